package in.org.bravonia.android.api.response.exams;

// No screen reads this reply's fields yet; the Retrofit call only needs the type.
public class ExamDetailsResponse {
}
