/*
 * Maps a reply listing classes. Each class has an offline class id and a name, and may link to one
 * batch class with its own id and name. Setters exist at every level except the batch name, so
 * most values can be edited after parsing.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class ClassListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public static class ClassesBean {
            /**
             * offline_class_id and the nested batch id are different ids, so pass whichever one
             * the target call expects.
             */
            private int offline_class_id;
            private String class_name;
            /**
             * Null when a class has no batch in the reply, so check it before reading the batch id
             * or name.
             */
            private BatchClassBean batch_class;

            public int getOffline_class_id() {
                return offline_class_id;
            }

            public void setOffline_class_id(int offline_class_id) {
                this.offline_class_id = offline_class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public BatchClassBean getBatch_class() {
                return batch_class;
            }

            public void setBatch_class(BatchClassBean batch_class) {
                this.batch_class = batch_class;
            }

            public static class BatchClassBean {
                /**
                 * A primitive int, so this is 0 when the batch omits its id.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
