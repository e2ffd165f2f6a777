package in.org.bravonia.android.activities;

/**
 * Reply of StudentApiInterface.postSholarshipDetail. No screen of the app reads it yet, so it
 * declares no fields.
 */
public class ScholarshipResponseDetails {
}
