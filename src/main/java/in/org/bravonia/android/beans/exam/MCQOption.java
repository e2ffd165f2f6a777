/*
 * Holds one answer choice of an exam question. Id, text and image are fixed by the constructor,
 * and only the correctAnswer flag can change afterwards. Being Serializable, it can be written to
 * a Bundle along with its question.
 */
package in.org.bravonia.android.beans.exam;

import java.io.Serializable;

/**
 * One choice of a multiple-choice exam question: text and/or image. correctAnswer marks the
 * choice the student has picked.
 */
public class MCQOption implements Serializable {

    private int id;
    private String text;
    private String image;
    private boolean correctAnswer;

    public MCQOption(int id, String text, String image, boolean correctAnswer) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.correctAnswer = correctAnswer;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public boolean isCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * Changes this option only. A caller that keeps a single pick per question must clear the flag
     * on the other options itself.
     */
    public void setCorrectAnswer(boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
