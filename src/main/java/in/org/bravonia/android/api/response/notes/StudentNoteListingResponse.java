/*
 * Holds the student's note list. data.diaryList.notes is a list of notes, each with an id, text, a
 * comment count, and created_by, teacher and student parts. Reaching a note takes null checks on
 * data, diaryList and notes, because each is null when the reply leaves it out. The nested types
 * match those of TeacherNoteListingResponse except for TeacherBean, which holds teacher_name here
 * where that class holds name. The two sets of classes are separate types and cannot be swapped.
 */
package in.org.bravonia.android.api.response.notes;

import java.util.List;

public class StudentNoteListingResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DiaryListBean diaryList;

        public DiaryListBean getDiaryList() {
            return diaryList;
        }

        public void setDiaryList(DiaryListBean diaryList) {
            this.diaryList = diaryList;
        }

        public static class DiaryListBean {
            /**
             * getNotes returns the stored list itself, so sorting or filtering it in place changes
             * what later calls see.
             */
            private List<NotesBean> notes;

            public List<NotesBean> getNotes() {
                return notes;
            }

            public void setNotes(List<NotesBean> notes) {
                this.notes = notes;
            }

            public static class NotesBean {
                private int id;
                private String note;
                /**
                 * Taken straight from the reply and not counted from any list in this class. The
                 * comment thread fetched separately is what holds the actual messages.
                 */
                private int comments_count;
                /**
                 * Nothing here links created_by to teacher or student. The three parts are read on
                 * their own, and each may be null.
                 */
                private CreatedByBean created_by;
                private TeacherBean teacher;
                private StudentBean student;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public int getComments_count() {
                    return comments_count;
                }

                public void setComments_count(int comments_count) {
                    this.comments_count = comments_count;
                }

                public CreatedByBean getCreated_by() {
                    return created_by;
                }

                public void setCreated_by(CreatedByBean created_by) {
                    this.created_by = created_by;
                }

                public TeacherBean getTeacher() {
                    return teacher;
                }

                public void setTeacher(TeacherBean teacher) {
                    this.teacher = teacher;
                }

                public StudentBean getStudent() {
                    return student;
                }

                public void setStudent(StudentBean student) {
                    this.student = student;
                }

                public static class CreatedByBean {
                    private String name;
                    private String role;
                    /**
                     * All four fields are Strings, null when absent, and created_date has no
                     * format checked here.
                     */
                    private String userPhoto;
                    private String created_date;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getRole() {
                        return role;
                    }

                    public void setRole(String role) {
                        this.role = role;
                    }

                    public String getUserPhoto() {
                        return userPhoto;
                    }

                    public void setUserPhoto(String userPhoto) {
                        this.userPhoto = userPhoto;
                    }

                    public String getCreated_date() {
                        return created_date;
                    }

                    public void setCreated_date(String created_date) {
                        this.created_date = created_date;
                    }
                }

                public static class TeacherBean {
                    /**
                     * Holds teacher_name, so callers read getTeacher_name(), unlike
                     * TeacherNoteListingResponse's TeacherBean, which uses getName().
                     */
                    private String teacher_name;

                    public String getTeacher_name() {
                        return teacher_name;
                    }

                    public void setTeacher_name(String teacher_name) {
                        this.teacher_name = teacher_name;
                    }
                }

                public static class StudentBean {
                    /**
                     * student_name is the only field, so the student on a note is known here by
                     * name alone, with no id.
                     */
                    private String student_name;

                    public String getStudent_name() {
                        return student_name;
                    }

                    public void setStudent_name(String student_name) {
                        this.student_name = student_name;
                    }
                }
            }
        }
    }
}
