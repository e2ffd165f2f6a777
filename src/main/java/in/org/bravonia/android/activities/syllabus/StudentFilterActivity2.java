package in.org.bravonia.android.activities.syllabus;

import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudentFilter2Binding;

/**
 * The student's syllabus filter, opened from the student drawer.
 */
public class StudentFilterActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentFilter2Binding binding = ActivityStudentFilter2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.syllabus);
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
