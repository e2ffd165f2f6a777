/*
 * Holds an exam's graded questions as data.questions. Each question has text, an optional image,
 * an answer_id, a correctAnswer flag and its options. Each option has an id, text, an image, a
 * correct_answer string and an attempted flag. Nothing here computes marks; the flags and ids are
 * kept as sent.
 */
package in.org.bravonia.android.api.response.exams;

import java.util.List;

public class ExamResultReponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply carries no questions key.
         */
        private List<QuestionsBean> questions;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public static class QuestionsBean {
            private String text;
            private String image;
            /**
             * answer_id is an int like OptionsBean.id and reads 0 when never set.
             */
            private int answer_id;
            /**
             * Null when a question comes without options, so check it before looping.
             */
            private List<OptionsBean> options;
            /**
             * correctAnswer is a camelCase boolean among snake_case fields. It defaults to false,
             * so an unset value reads false.
             */
            private boolean correctAnswer;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getAnswer_id() {
                return answer_id;
            }

            public void setAnswer_id(int answer_id) {
                this.answer_id = answer_id;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public boolean isCorrectAnswer() {
                return correctAnswer;
            }

            public void setCorrectAnswer(boolean correctAnswer) {
                this.correctAnswer = correctAnswer;
            }

            public static class OptionsBean {
                private int id;
                private String text;
                private String image;
                /**
                 * correct_answer is a String, unlike the boolean attempted beside it, so compare
                 * its text; it is null when absent.
                 */
                private String correct_answer;
                /**
                 * Defaults to false when the reply leaves it out.
                 */
                private boolean attempted;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getCorrect_answer() {
                    return correct_answer;
                }

                public void setCorrect_answer(String correct_answer) {
                    this.correct_answer = correct_answer;
                }

                public boolean isAttempted() {
                    return attempted;
                }

                public void setAttempted(boolean attempted) {
                    this.attempted = attempted;
                }
            }
        }
    }
}
