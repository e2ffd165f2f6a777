package in.org.bravonia.android.api.request.student;

/**
 * Body of StudentApiInterface.startGuestTest. No screen of the app builds one yet, so it declares
 * no fields.
 */
public class StartGuestTest {
}
