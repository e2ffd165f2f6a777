/*
 * Maps the additional-content reply down to a list of content entries, each with its file path,
 * extension and section. status is the only field with a setter, so an entry's read or new state
 * can be changed on the parsed object while everything else stays as received.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * A chapter's additional content for an institute student (student/additional-content): files of
 * the chapter's sessions, each "read" or "new".
 */
public class AdditionalContentResponse {
    private String success;
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This field has no initializer, so it stays null if the reply omits contents; check it
         * before iterating.
         */
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        public static class ContentsBean {
            private int id;
            private String title;
            private String type;
            private String extension;
            private String path;
            private String section_name;
            private String status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getExtension() {
                return extension;
            }

            public String getPath() {
                return path;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Changing status here alters only the parsed object in memory, not anything stored
             * elsewhere.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
