package in.org.bravonia.android.activities.doubts;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * The subject teacher's doubt listing screen. Nothing in the app opens it yet; it only shows its
 * layout.
 */
public class SubjectTeacherDoubtListingActivity extends BaseActivity {

    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_teacher_doubt_listing);
        ButterKnife.bind(this);
    }
}
