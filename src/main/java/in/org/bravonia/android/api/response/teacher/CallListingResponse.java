/*
 * Holds a list of call entries under data, each with an id, a name, a role, a direction flag, a
 * mobile number, a creation date and a student name. All of them have getters only, so code reads
 * them but cannot change them.
 */
package in.org.bravonia.android.api.response.teacher;

import java.util.List;

/**
 * Calls asked of the teacher (incoming) or made by them, newest first, with the other side's number.
 */
public class CallListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CallsBean> calls;

        public List<CallsBean> getCalls() {
            return calls;
        }

        public static class CallsBean {
            private int id;
            private String name;
            private String role;
            /**
             * A boolean, so an entry whose reply lacks this key reads false and is treated as not
             * incoming.
             */
            private boolean incoming;
            private String mobile;
            /**
             * Kept as text and not parsed here; the list keeps the reply's order and this class
             * never re-sorts it.
             */
            private String created_date;
            private String student_name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }

            public boolean isIncoming() {
                return incoming;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreated_date() {
                return created_date;
            }

            public String getStudent_name() {
                return student_name;
            }
        }
    }
}
