package in.org.bravonia.android.activities.studentprofile;

import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudentProfile2Binding;

/**
 * The logged-in student's profile, opened from the drawer header and the dashboard.
 */
public class StudentProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentProfile2Binding binding = ActivityStudentProfile2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_my_profile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
