package in.org.bravonia.android.activities.syllabus;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * The student's month-by-month syllabus calendar. Nothing in the app opens it yet; it only shows
 * its layout.
 */
public class StudentSyllabusActivity extends BaseActivity {

    RecyclerView grid;
    GridView daysGrid;
    TextView tvMonthName;
    View calendarGrid;
    View listSection;
    RecyclerView recyclerView;
    FrameLayout loadingFrame;
    TextView tvTitle;
    ImageButton btnClearFilter;
    ImageButton ibPrevious;
    ImageButton ibNext;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_syllabus);
        ButterKnife.bind(this);
    }

    // No syllabus is loaded here, so there is no month to move to and nothing to filter.

    void clearFilter() {
    }

    void onPreviousMonthClick() {
    }

    void onNextMonthClick() {
    }

    void filterData() {
    }
}
