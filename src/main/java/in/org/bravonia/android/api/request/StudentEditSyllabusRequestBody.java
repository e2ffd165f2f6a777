/*
 * Nests subject ids with their chapter ids into a JSON array of objects, built bottom-up: the
 * SubjectChapters first, then their list into this body.
 */
package in.org.bravonia.android.api.request;

import java.util.List;

/**
 * The subjects (and within each the chapters) a student picked for a custom course. A null list is
 * left out of the JSON and stands for the regular course.
 */
public class StudentEditSyllabusRequestBody {

    private List<SubjectChapters> subjects;

    public StudentEditSyllabusRequestBody(List<SubjectChapters> subjects) {
        this.subjects = subjects;
    }

    /**
     * For example, subject "3" with chapters "10" and "11" serialises as
     * {"subject_id":"3","topic_ids":["10","11"]}.
     */
    public static class SubjectChapters {

        private String subject_id;
        private List<String> topic_ids;

        public SubjectChapters(String subject_id, List<String> topic_ids) {
            this.subject_id = subject_id;
            this.topic_ids = topic_ids;
        }
    }
}
