package in.org.bravonia.android.activities.registration;

import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityInstituteRegistrationBinding;

/**
 * Where an institute whose profile is incomplete is sent.
 */
public class InstituteRegistrationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityInstituteRegistrationBinding.inflate(getLayoutInflater()).getRoot());
    }
}
