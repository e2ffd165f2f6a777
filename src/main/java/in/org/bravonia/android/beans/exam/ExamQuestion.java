/*
 * Carries one exam question and its choices as a Serializable object, so it can be written to a
 * Bundle or stream. Only the option list can change after it is built, through setOptions.
 */
package in.org.bravonia.android.beans.exam;

import java.io.Serializable;
import java.util.List;

/**
 * A question of an exam being taken: its id, its text and/or image and its choices.
 */
public class ExamQuestion implements Serializable {

    private int id;
    private String text;
    private String image;
    private List<MCQOption> options;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public List<MCQOption> getOptions() {
        return options;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getOptions.
     */
    public void setOptions(List<MCQOption> options) {
        this.options = options;
    }
}
