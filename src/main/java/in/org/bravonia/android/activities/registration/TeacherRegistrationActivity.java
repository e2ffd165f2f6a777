package in.org.bravonia.android.activities.registration;

import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Where a teacher whose profile is incomplete is sent. The first commit has no layout for it.
 */
public class TeacherRegistrationActivity extends BaseActivity {
}
