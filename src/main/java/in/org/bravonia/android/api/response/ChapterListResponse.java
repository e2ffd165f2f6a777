/*
 * Maps a reply listing chapters, each with an id, a name and a subject name. Every level has
 * setters, so a caller can also build or edit the list itself, for instance to filter chapters
 * before showing them.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class ChapterListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply omits chapters; the setter can replace the list.
         */
        private List<ChaptersBean> chapters;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public static class ChaptersBean {
            /**
             * A primitive int, so an absent id reads as 0.
             */
            private int id;
            private String name;
            private String subject_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }
        }
    }
}
