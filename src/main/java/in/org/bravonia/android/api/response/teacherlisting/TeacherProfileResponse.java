package in.org.bravonia.android.api.response.teacherlisting;

// No screen reads this reply's fields yet; the Retrofit call only needs the type.
public class TeacherProfileResponse {
}
