/*
 * Maps the materials reply into a list of entries, each carrying its type, title, a file path, a
 * link and a nested view record. The top-level success and message have setters, while the nested
 * beans are read-only, so the parsed materials are used as received.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * Reply of StudentApiInterface.getAttendClassNotes / getAttendClassGuestNotes: a session's study
 * materials (its resources other than the video), each with the student's view of it.
 */
public class AttendClassMaterialResponse {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This field has no initializer, so it is null when the reply omits materials; check it
         * before iterating.
         */
        private List<MaterialsBean> materials;

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        public static class MaterialsBean {
            private int id;
            private String type;
            private String title;
            /**
             * path and link are separate fields, and either may be null when the reply leaves it
             * out.
             */
            private String path;
            private String link;
            /**
             * May be null when the reply has no view record for the material, so check it before
             * calling getStatus.
             */
            private ContentViewBean content_view;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getPath() {
                return path;
            }

            public String getLink() {
                return link;
            }

            public ContentViewBean getContent_view() {
                return content_view;
            }

            /** "complete" once the student opened it. */
            public static class ContentViewBean {
                private String status;

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
