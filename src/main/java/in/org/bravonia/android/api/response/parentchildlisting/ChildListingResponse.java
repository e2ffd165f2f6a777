/*
 * Describes a reply that lists children under data.childs, each with an id, a name, a picture
 * link, a grade name and a star total. Callers walk getData().getChilds() and read each ChildsBean
 * in turn. No method here checks or changes a value, so a null data object or list passes straight
 * through to the caller.
 */
package in.org.bravonia.android.api.response.parentchildlisting;

import java.util.List;

public class ChildListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Keeps the key spelling childs; it is null when the reply has no such list, so callers
         * must check before iterating.
         */
        private List<ChildsBean> childs;

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            /**
             * Unlike the text fields, an absent id reads as 0, which cannot be told apart from a
             * real id of 0.
             */
            private int student_id;
            private String student_name;
            private String profile_pic;
            private String grade_name;
            /**
             * The star total is text, not a number, so callers that add or compare stars must
             * parse it first; an unset value is null rather than zero.
             */
            private String total_stars;

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public String getStudent_name() {
                return student_name;
            }

            public void setStudent_name(String student_name) {
                this.student_name = student_name;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public void setProfile_pic(String profile_pic) {
                this.profile_pic = profile_pic;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getTotal_stars() {
                return total_stars;
            }

            public void setTotal_stars(String total_stars) {
                this.total_stars = total_stars;
            }
        }
    }
}
