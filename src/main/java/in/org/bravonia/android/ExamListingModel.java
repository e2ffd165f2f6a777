package in.org.bravonia.android;

/**
 * Reply of StudentApiInterface.getSubjectWiseExam. No screen of the app reads it yet, so it
 * declares no fields.
 */
public class ExamListingModel {
}
