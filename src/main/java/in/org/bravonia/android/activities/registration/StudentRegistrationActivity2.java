package in.org.bravonia.android.activities.registration;

import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudentRegistrationBinding;

/**
 * Where a student whose profile is incomplete or who has no class yet is sent.
 */
public class StudentRegistrationActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityStudentRegistrationBinding.inflate(getLayoutInflater()).getRoot());
    }
}
