/*
 * Bundles a finished exam for submission: an outer body holds the exam and batch class, and a list
 * of AnswersBean pairs holds the answers. Everything is set in constructors and read back through
 * getters.
 */
package in.org.bravonia.android.api.request;

import java.util.List;

/**
 * Body of StudentApiInterface.submitTest: the exam, the student's batch class and, per answered
 * question, the chosen option (answer_id, as the exam result reports it back).
 */
public class SubmitTestRequestBody {

    private int exam_id;
    private int batch_class_id;
    /**
     * A skipped question has no entry, and an empty list submits the exam with no answers.
     */
    private List<AnswersBean> answers;

    public SubmitTestRequestBody(int exam_id, int batch_class_id, List<AnswersBean> answers) {
        this.exam_id = exam_id;
        this.batch_class_id = batch_class_id;
        this.answers = answers;
    }

    public int getExam_id() {
        return exam_id;
    }

    public int getBatch_class_id() {
        return batch_class_id;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    /**
     * One pair per question; for example, question 5 answered with option 21 is new AnswersBean(5,
     * 21) and serialises as {"question_id":5,"answer_id":21}.
     */
    public static class AnswersBean {
        private int question_id;
        private int answer_id;

        public AnswersBean(int question_id, int answer_id) {
            this.question_id = question_id;
            this.answer_id = answer_id;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getAnswer_id() {
            return answer_id;
        }
    }
}
