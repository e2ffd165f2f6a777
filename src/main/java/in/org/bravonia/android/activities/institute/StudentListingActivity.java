package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudentListingBinding;

/**
 * Students of an institute class, opened from the class pop-up menu.
 */
public class StudentListingActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, String className, int classId) {
        return new Intent(context, StudentListingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentListingBinding binding = ActivityStudentListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_students);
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
