package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.postStudentProfile. No screen of the app builds one yet, so it declares no fields.
 */
public class StudentProfileDataUpdateRequestBody {
}
