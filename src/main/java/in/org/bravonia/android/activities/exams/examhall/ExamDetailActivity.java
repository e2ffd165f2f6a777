/*
 * Shows one exam from the values its starter packs into the Intent, with no network call, and
 * gives its button at most one action. getStartIntent writes the extras and onCreate reads them
 * back under the same keys, so the two must change together. The exam id is the only required
 * value. Marks, when present, decide the action: they open the result. Without marks, a released
 * exam can be started.
 */
package in.org.bravonia.android.activities.exams.examhall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.exams.ExamActivity;
import in.org.bravonia.android.databinding.ActivityExamDetailBinding;
import in.org.bravonia.android.utils.Utils;

/**
 * An exam of the section listing: its publish date, status and marks as the listing passes them.
 * A released exam without marks can be taken (ExamActivity); one with marks opens its result
 * (ExamResultActivity).
 */
public class ExamDetailActivity extends BaseActivity {

    /**
     * These Intent extra keys belong to this screen only; the exam id and the status go under
     * shared Constants keys instead.
     */
    private static final String KEY_PUBLISH_DATE = "publishDate";
    private static final String KEY_OBTAINED_MARKS = "obtainedMarks";
    private static final String KEY_SELECTED_BATCH_ID = "selectedBatchID";

    /**
     * The last two ints are passed as -1 by the only caller (StudentSectionListingActivity) and are
     * not used.
     */
    public static Intent getStartIntent(Context context, int examId, String publishDate, String status,
                                        int obtainedMarks, int selectedBatchId, int unused1, int unused2) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra(Constants.exam_id, examId);
        intent.putExtra(KEY_PUBLISH_DATE, publishDate);
        intent.putExtra(Constants.status, status);
        intent.putExtra(KEY_OBTAINED_MARKS, obtainedMarks);
        // The batch id is not shown here; it is passed on to ExamActivity or ExamResultActivity
        // when the button is pressed.
        intent.putExtra(KEY_SELECTED_BATCH_ID, selectedBatchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExamDetailBinding binding = ActivityExamDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // -1 marks a missing value for all three ints. For obtainedMarks it also means no marks
        // yet, and that is what hasMarks below tests.
        final int examId = intent.getIntExtra(Constants.exam_id, -1);
        final int selectedBatchId = intent.getIntExtra(KEY_SELECTED_BATCH_ID, -1);
        final int obtainedMarks = intent.getIntExtra(KEY_OBTAINED_MARKS, -1);
        String publishDate = intent.getStringExtra(KEY_PUBLISH_DATE);
        String status = intent.getStringExtra(Constants.status);
        // Without an exam id neither button target could be opened, so the screen shows an error
        // and closes at once.
        if (examId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.exam);
        }

        final String title = getString(R.string.exam);
        binding.tvTitle.setText(title);
        binding.tvSubject.setVisibility(View.GONE);
        // An empty or null date skips parsing. If getReadableDate yields nothing, the raw string
        // is shown instead, so an unparsable date still appears as sent.
        String readableDate = TextUtils.isEmpty(publishDate) ? "" : Utils.getReadableDate(publishDate);
        binding.tvDate.setText(TextUtils.isEmpty(readableDate) ? publishDate : readableDate);

        String statusText = Utils.capitaliseFirstCharacter(status);
        binding.tvStatus.setText(statusText);
        // The colour is looked up by the capitalised status text. When the lookup has no entry,
        // the view keeps its layout colour.
        Integer color = Utils.getExamColorMap(this, statusText);
        if (color != null) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, color));
        }

        // Nothing else about the exam is passed, so only these views are filled.
        binding.cardExamInstructions.setVisibility(View.GONE);
        binding.questionLayout.setVisibility(View.GONE);
        binding.totalMarksHolder.setVisibility(View.GONE);
        binding.percentageLayout.setVisibility(View.GONE);
        binding.cardFailed.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        binding.watchSession.setVisibility(View.GONE);

        // Marks take priority over status. For example, obtainedMarks 12 gives the result button
        // even when the exam is released. With -1 and status "Released" (case ignored), the exam
        // is offered instead.
        final boolean hasMarks = obtainedMarks >= 0;
        if (hasMarks) {
            binding.tvMarksCount.setText(getString(R.string.report_marks_obtained, String.valueOf(obtainedMarks)));
        } else {
            binding.tvMarksCount.setVisibility(View.GONE);
        }
        if (hasMarks) {
            binding.btnRetest.setText(R.string.view_result);
            binding.btnRetest.setOnClickListener(v ->
                    startActivity(ExamResultActivity.getStartIntent(this, examId, title, selectedBatchId)));
        } else if ("released".equalsIgnoreCase(status)) {
            binding.btnRetest.setText(R.string.take_exam);
            // This screen finishes after starting the exam, so leaving ExamActivity returns to the
            // listing rather than to this detail, which no longer matches the exam's state.
            binding.btnRetest.setOnClickListener(v -> {
                startActivity(ExamActivity.getStartIntent(this, examId, title, selectedBatchId));
                finish();
            });
        } else {
            // Any status other than released, with no marks, leaves the screen without an action.
            binding.btnRetest.setVisibility(View.GONE);
        }

        Utils.loadAdMobAds(this, binding.adView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
