package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Sections of a chapter for a guest, opened from the chapter index.
 */
public class GuestStudentSectionListingActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName,
                                        int chapterId, String chapterName,
                                        int selectedBatchId, int activeBatchId) {
        return new Intent(context, GuestStudentSectionListingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_sections);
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
