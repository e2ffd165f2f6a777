package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.submitTest. No screen of the app builds one yet, so it declares no fields.
 */
public class SubmitTestRequestBody {
}
