package in.org.bravonia.android.activities.chapteredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.databinding.ActivityChapterEditBinding;

import java.util.ArrayList;

/**
 * The teacher's session editor, opened from the session screen (which reloads on return).
 */
public class ChapterEditActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, String grade, String subjectName, String chapter, String section,
                                        String description, String contentPath, int role, int flag1, int flag2, int flag3,
                                        int contentResourceId, int contentId, ArrayList<StudyMaterialItem> studyMaterials) {
        return new Intent(context, ChapterEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChapterEditBinding binding = ActivityChapterEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_edit_chapter);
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
