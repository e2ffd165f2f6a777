/*
 * Models the teacher's content reply, where data.contents is a list of content entries. Each entry
 * has rating and view totals, grade, subject, chapter and section labels, and its resources.
 * Compared with the student detail reply, it has no own rating, no ids, no teacher and no exam
 * flag. Its resources carry a single online_video_path and no view record. All nested classes are
 * Serializable, so the list can be serialized as a whole.
 */
package in.org.bravonia.android.api.response.contentview;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes. The runtime derives one from each
 * class's shape, so any field change invalidates earlier serialized copies.
 */
public class TeacherViewContentResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Holds one ContentsBean per content entry; it is null when the key is absent and may be
         * empty.
         */
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        public static class ContentsBean implements Serializable {
            /**
             * avg_rating is a float, while no_people_rated and no_people_viewed are whole counts,
             * and all read 0 when unset. The average is kept as sent: a value such as 4.5 with
             * no_people_rated 2 is stored as is and never recomputed from the count here.
             */
            private float avg_rating;
            private int no_people_rated;
            private int no_people_viewed;
            private String grade;
            private String subject;
            private String chapter;
            private String section;
            private String status;
            private String section_description;
            /**
             * Null when the reply has no resources key, so check it before iterating.
             */
            private List<ResourcesBean> resources;

            public float getAvg_rating() {
                return avg_rating;
            }

            public void setAvg_rating(float avg_rating) {
                this.avg_rating = avg_rating;
            }

            public int getNo_people_rated() {
                return no_people_rated;
            }

            public void setNo_people_rated(int no_people_rated) {
                this.no_people_rated = no_people_rated;
            }

            public int getNo_people_viewed() {
                return no_people_viewed;
            }

            public void setNo_people_viewed(int no_people_viewed) {
                this.no_people_viewed = no_people_viewed;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getChapter() {
                return chapter;
            }

            public void setChapter(String chapter) {
                this.chapter = chapter;
            }

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public List<ResourcesBean> getResources() {
                return resources;
            }

            public void setResources(List<ResourcesBean> resources) {
                this.resources = resources;
            }

            /**
             * Shares id, type, title, status, extension, path and link with the student resource.
             * It has online_video_path where the student resource has online_video, and it has no
             * streaming URL, extra video id or view record, so the two types cannot be swapped for
             * each other.
             */
            public static class ResourcesBean implements Serializable {
                private int id;
                private String type;
                private String title;
                private String status;
                private String extension;
                private String path;
                private String link;
                /**
                 * Null when the resource has no online video path, and the getter returns it
                 * unchanged.
                 */
                private String online_video_path;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getExtension() {
                    return extension;
                }

                public void setExtension(String extension) {
                    this.extension = extension;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getOnline_video_path() {
                    return online_video_path;
                }

                public void setOnline_video_path(String online_video_path) {
                    this.online_video_path = online_video_path;
                }
            }
        }
    }
}
