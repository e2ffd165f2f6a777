package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * The teacher's students (active or all), opened from the teacher home.
 */
public class TeacherAllStudentsActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, String search, int classId, String status) {
        return new Intent(context, TeacherAllStudentsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
