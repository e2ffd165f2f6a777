package in.org.bravonia.android.activities.diary.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Choice of the teacher to write a note to, opened from the student's diary.
 */
public class StudentTeacherSelectionActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentTeacherSelectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_select_teacher);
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
