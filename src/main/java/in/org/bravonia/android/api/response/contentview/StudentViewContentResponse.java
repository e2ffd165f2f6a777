/*
 * Models the detail reply for one piece of content as a student sees it. data.contents holds
 * ratings, a view count, the grade, subject, chapter and section labels and ids, an exam flag, the
 * teacher, and a list of resources. Each resource carries its own view record in content_view.
 * Every nested class implements Serializable, so the whole tree can be serialized as one value. A
 * non-serializable type added anywhere in the tree would make that throw NotSerializableException.
 */
package in.org.bravonia.android.api.response.contentview;

import java.io.Serializable;
import java.util.List;

/**
 * Like the nested classes, this declares no serialVersionUID. The runtime computes one from the
 * class's fields and methods, so any field change stops copies serialized before it from reading
 * back.
 */
public class StudentViewContentResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * contents is a single object here, whereas the teacher reply holds a list of them; it is
         * null when the key is absent.
         */
        private ContentsBean contents;

        public ContentsBean getContents() {
            return contents;
        }

        public void setContents(ContentsBean contents) {
            this.contents = contents;
        }

        public static class ContentsBean implements Serializable {
            /**
             * avg_rating and own_rating are floats while the counts are ints. An unset rating
             * reads 0.0, so an own_rating of 0.0 cannot be told apart from no rating at all.
             */
            private float avg_rating;
            private int no_people_rated;
            private float own_rating;
            private int no_people_viewed;
            private String grade;
            private String subject;
            private String chapter;
            private String section;
            /**
             * status is free text, and this class puts no limit on its values.
             */
            private String status;
            private String section_description;
            /**
             * subject_id, chapter_id and section_id are the numeric keys that sit beside the name
             * strings above; each reads 0 when unset.
             */
            private int subject_id;
            private int chapter_id;
            private int section_id;
            /**
             * Because the boolean field's name already starts with "is", the bean-style getter
             * comes out as isIsExamExist. The value reads false when unset.
             */
            private boolean isExamExist;
            /**
             * Null when the reply has no teacher object, so check it before reading fname or
             * lname.
             */
            private TeacherBean teacher;
            /**
             * Holds one entry per attached resource and is null when the key is absent.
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

            public float getOwn_rating() {
                return own_rating;
            }

            public void setOwn_rating(float own_rating) {
                this.own_rating = own_rating;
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

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public int getSection_id() {
                return section_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public boolean isIsExamExist() {
                return isExamExist;
            }

            public void setIsExamExist(boolean isExamExist) {
                this.isExamExist = isExamExist;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public void setTeacher(TeacherBean teacher) {
                this.teacher = teacher;
            }

            public List<ResourcesBean> getResources() {
                return resources;
            }

            public void setResources(List<ResourcesBean> resources) {
                this.resources = resources;
            }

            /**
             * First and last names arrive separately. Joining them for display needs a null check,
             * because string concatenation turns a null into the text "null", so "Asha " + null
             * gives "Asha null".
             */
            public static class TeacherBean implements Serializable {
                private int id;
                private String fname;
                private String lname;
                private String profile_pic;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getFname() {
                    return fname;
                }

                public void setFname(String fname) {
                    this.fname = fname;
                }

                public String getLname() {
                    return lname;
                }

                public void setLname(String lname) {
                    this.lname = lname;
                }

                public String getProfile_pic() {
                    return profile_pic;
                }

                public void setProfile_pic(String profile_pic) {
                    this.profile_pic = profile_pic;
                }
            }

            /**
             * Each resource can point to content in several ways: path, link, online_video,
             * video_streaming_url and addition_video_id, all optional strings. Nothing here
             * chooses among them, and type and extension are also plain strings with no fixed set
             * of values.
             */
            public static class ResourcesBean implements Serializable {
                private int id;
                private String type;
                private String title;
                private String status;
                private String extension;
                private String path;
                private String link;
                private String online_video;
                private String video_streaming_url;
                private String addition_video_id;
                /**
                 * The per-resource view record; it is null when the reply omits it.
                 */
                private ContentViewBean content_view;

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

                public String getOnline_video() {
                    return online_video;
                }

                public void setOnline_video(String online_video) {
                    this.online_video = online_video;
                }

                public String getVideo_streaming_url() {
                    return video_streaming_url;
                }

                public void setVideo_streaming_url(String video_streaming_url) {
                    this.video_streaming_url = video_streaming_url;
                }

                public String getAddition_video_id() {
                    return addition_video_id;
                }

                public void setAddition_video_id(String addition_video_id) {
                    this.addition_video_id = addition_video_id;
                }

                public ContentViewBean getContent_view() {
                    return content_view;
                }

                public void setContent_view(ContentViewBean content_view) {
                    this.content_view = content_view;
                }

                public static class ContentViewBean implements Serializable {
                    /**
                     * This status is the view record's own field. It is separate from
                     * ResourcesBean.status and ContentsBean.status, so three fields share that
                     * name at three levels.
                     */
                    private String status;
                    /**
                     * view_length is a String, so any arithmetic first needs parsing. For example,
                     * "125" parses to 125, while a null or non-numeric value makes
                     * Integer.parseInt throw NumberFormatException.
                     */
                    private String view_length;

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getView_length() {
                        return view_length;
                    }

                    public void setView_length(String view_length) {
                        this.view_length = view_length;
                    }
                }
            }
        }
    }
}
