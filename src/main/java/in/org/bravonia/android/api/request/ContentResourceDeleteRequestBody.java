package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.createAdditionalContentViews. No screen of the app builds one yet, so
 * it declares no fields.
 */
public class ContentResourceDeleteRequestBody {
}
