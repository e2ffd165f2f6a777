/*
 * Read-only holder for the question-bank reply. The outer object wraps a DataBean, which wraps the
 * list of QuestionsBean rows. No class here has a setter or a constructor that takes values, so
 * every field keeps its Java default (0 for int, null for String and List) unless deserialization
 * fills it. Callers go through getData, then getQuestions, then each row, checking for null at
 * each step.
 */
package in.org.bravonia.android.api.response;

import java.util.List;

/**
 * The teacher's questions in the question bank, as the authoring steps gave them (AddQuestionBean's
 * fields) with their syllabus part.
 */
public class QuestionBankResponse {
    /**
     * Null when the reply carries no data object, so check it before calling getQuestions.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent, so check it before iterating.
         */
        private List<QuestionsBean> questions;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public static class QuestionsBean {
            /**
             * Reads 0 when missing, which looks the same as a real id of 0.
             */
            private int id;
            private String question;
            /**
             * question_type, option_type and type are three separate strings, and nothing in this
             * class ties one to another.
             */
            private String question_type;
            private String option_type;
            private String type;
            /**
             * The four options are separate fields rather than a list, and any option that is
             * missing reads null.
             */
            private String option1;
            private String option2;
            private String option3;
            private String option4;
            /**
             * Held as a String, so comparing it with an option is a text comparison that counts
             * case and spacing.
             */
            private String correctAnswer;
            private String level;
            private String questionImage;
            /**
             * The five ids and the five name strings below give the same syllabus path twice, once
             * as numbers and once as text. A missing id reads 0.
             */
            private int board_id;
            private int grade_id;
            private int subject_id;
            private int chapter_id;
            private int section_id;
            private String board;
            private String grade;
            private String subject;
            private String chapter;
            private String section;

            public int getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getQuestion_type() {
                return question_type;
            }

            public String getOption_type() {
                return option_type;
            }

            public String getType() {
                return type;
            }

            public String getOption1() {
                return option1;
            }

            public String getOption2() {
                return option2;
            }

            public String getOption3() {
                return option3;
            }

            public String getOption4() {
                return option4;
            }

            public String getCorrectAnswer() {
                return correctAnswer;
            }

            public String getLevel() {
                return level;
            }

            public String getQuestionImage() {
                return questionImage;
            }

            public int getBoard_id() {
                return board_id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public int getSection_id() {
                return section_id;
            }

            public String getBoard() {
                return board;
            }

            public String getGrade() {
                return grade;
            }

            public String getSubject() {
                return subject;
            }

            public String getChapter() {
                return chapter;
            }

            public String getSection() {
                return section;
            }
        }
    }
}
