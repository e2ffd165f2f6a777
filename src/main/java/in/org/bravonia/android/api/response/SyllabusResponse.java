/*
 * Holds the syllabus as a flat list of periods. The outer object wraps a DataBean whose periods
 * list gives one PeriodsBean per session. Each period repeats its subject, grade, chapter and
 * section by id or name, so grouping by chapter or section means comparing those fields across
 * entries. The content object nested in each period carries an id, an is_vimeo flag and a
 * thumbnail link.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

public class SyllabusResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent. Entries stay in the order received, and nothing here sorts
         * them by session_no.
         */
        private List<PeriodsBean> periods;

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public void setPeriods(List<PeriodsBean> periods) {
            this.periods = periods;
        }

        /**
         * A session of the syllabus with what the player needs to open it.
         */
        public static class PeriodsBean {
            private int subject_id;
            private String subject_name;
            /**
             * grade_name has no matching grade id field, unlike subject, chapter and section.
             */
            private String grade_name;
            private int chapter_id;
            private String chapter_name;
            private int section_id;
            private String section_name;
            /**
             * A plain int, so a missing value reads 0 and sorts ahead of any positive session
             * number.
             */
            private int session_no;
            /**
             * status is a free string, not an enum, and any value the reply sends is kept as it
             * is.
             */
            private String status;
            /**
             * isExamExist is a boolean, but isActiveSyllabus just below is a String. The first is
             * tested directly and the second by comparing text.
             */
            private boolean isExamExist;
            private String isActiveSyllabus;
            /**
             * Null if the period has no content object, so check it before calling
             * getContent().getId().
             */
            private ContentBean content;

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public void setChapter_name(String chapter_name) {
                this.chapter_name = chapter_name;
            }

            public int getSection_id() {
                return section_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public String getSection_name() {
                return section_name;
            }

            public void setSection_name(String section_name) {
                this.section_name = section_name;
            }

            public int getSession_no() {
                return session_no;
            }

            public void setSession_no(int session_no) {
                this.session_no = session_no;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isExamExist() {
                return isExamExist;
            }

            /**
             * The setter is named setExamExist and the getter isExamExist, but both touch the same
             * field.
             */
            public void setExamExist(boolean isExamExist) {
                this.isExamExist = isExamExist;
            }

            public String getIsActiveSyllabus() {
                return isActiveSyllabus;
            }

            public void setIsActiveSyllabus(String isActiveSyllabus) {
                this.isActiveSyllabus = isActiveSyllabus;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public static class ContentBean {
                private int id;
                /**
                 * A missing flag reads false, so an entry without it behaves the same as one set
                 * to false.
                 */
                private boolean is_vimeo;
                private String video_thumbnail;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean getIs_vimeo() {
                    return is_vimeo;
                }

                public void setIs_vimeo(boolean is_vimeo) {
                    this.is_vimeo = is_vimeo;
                }

                /**
                 * video_thumbnail has a getter but no setter, so no code outside this class can
                 * change it through a method.
                 */
                public String getVideo_thumbnail() {
                    return video_thumbnail;
                }
            }
        }
    }
}
