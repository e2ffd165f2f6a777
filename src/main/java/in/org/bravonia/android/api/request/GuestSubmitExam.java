package in.org.bravonia.android.api.request;

/**
 * Body of the guest form of StudentApiInterface.submitTest. No screen of the app builds one yet, so
 * it declares no fields.
 */
public class GuestSubmitExam {
}
