/*
 * Shows one child's report card for a batch and lets the parent switch batches. The student id and
 * batch id arrive as intent extras from getStartIntent, and a missing student id closes the screen
 * at once. The stored parent batches feed both the batch name label and the choice list opened
 * through BoardGradePicker. Its answer comes back in onActivityResult and, when it names a
 * different batch, triggers a fresh fetchReportCard. Each fetch empties the shared subjects list,
 * shows the loader and recomputed totals, then refills the list and recomputes the chart
 * percentages from the answer.
 */
package in.org.bravonia.android.activities.parentchildlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.activities.teacherlisting.ParentChildTeacherListActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.reportcard.ReportCardAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityParentChildReportCardBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A child's report card for the parent, opened from the parent home and the children list: per
 * subject the syllabus attended of the released periods and the test marks, with the totals of both
 * on the charts. The batch can be changed here; the diary leads to the child's teachers, to whom the
 * parent writes.
 */
public class ParentChildReportCard extends BaseActivity {

    /**
     * Extra keys written by getStartIntent and read back in onCreate; the batch key carries a
     * single int id.
     */
    private static final String EXTRA_STUDENT_ID = "studentId";
    private static final String EXTRA_BATCH_ID = "batches";
    /**
     * Request code matched in onActivityResult to tell the batch picker's answer from any other
     * result.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;

    private ActivityParentChildReportCardBinding binding;
    private final List<StudentReportCardResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    private ReportCardAdapter adapter;
    /**
     * Replaced by the stored batches when present; otherwise it stays empty, which leaves the
     * label with its layout text and makes pickBatch do nothing.
     */
    private List<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    private int studentId;
    private int batchId;

    /** The position of the child's card is not needed here. */
    public static Intent getStartIntent(Context context, int studentId, int position, int batchId) {
        Intent intent = new Intent(context, ParentChildReportCard.class);
        intent.putExtra(EXTRA_STUDENT_ID, studentId);
        intent.putExtra(EXTRA_BATCH_ID, batchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentChildReportCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.report_card);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        studentId = getIntent().getIntExtra(EXTRA_STUDENT_ID, -1);
        // A missing batch extra gives -1, which matches no stored batch, so no name is shown, but
        // the fetch still goes out with -1.
        batchId = getIntent().getIntExtra(EXTRA_BATCH_ID, -1);
        // Without a student there is nothing to load, so the screen reports a generic error and
        // closes before any view is wired.
        if (studentId == -1) {
            showMessage(getString(R.string.some_error_occurred));
            finish();
            return;
        }
        TeacherBatchesBean stored = TeacherBatchesBean.getBatches(this);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            batches = stored.getBatchClassesBeans();
        }
        showBatchName();

        adapter = new ReportCardAdapter(subjects, this, getString(R.string.report_card_not_available));
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.ibEdit.setOnClickListener(v -> pickBatch());
        binding.tvBatch.setOnClickListener(v -> pickBatch());
        binding.btnDiary.setOnClickListener(v -> startActivity(
                ParentChildTeacherListActivity.getStartIntent(this, studentId, 0, batchId)));
        fetchReportCard();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void showBatchName() {
        // Sets the label from every stored batch whose id equals batchId; with no match the
        // previous text stays, and if ids repeat the last match wins.
        for (TeacherBatchesResponse.DataBean.BatchesBean batch : batches) {
            if (batch.getId() == batchId) {
                binding.tvBatch.setText(batch.getName());
            }
        }
    }

    private void pickBatch() {
        ArrayList<String> names = new ArrayList<>();
        // When no stored batch has the current id, no name is found and this keeps its initial
        // value as the picker's current choice.
        String selected = "";
        for (TeacherBatchesResponse.DataBean.BatchesBean batch : batches) {
            names.add(batch.getName());
            if (batch.getId() == batchId) {
                selected = batch.getName();
            }
        }
        // With no stored batches the picker is not opened at all.
        if (!names.isEmpty()) {
            BoardGradePicker.openChoices(this, names, R.string.select_batch, selected, REQUEST_SELECT_BATCH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer with data to the batch request is handled, so cancelling the picker
        // leaves the batch and the card unchanged.
        if (requestCode != REQUEST_SELECT_BATCH || resultCode != RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra(Constants.selectedItem);
        for (TeacherBatchesResponse.DataBean.BatchesBean batch : batches) {
            // Batches are matched back by name, so the first batch with that name and a different
            // id is taken; picking the current batch again causes no refetch.
            if (batch.getName().equals(name) && batch.getId() != batchId) {
                batchId = batch.getId();
                showBatchName();
                fetchReportCard();
                return;
            }
        }
    }

    private void fetchReportCard() {
        // Clearing and notifying before the request empties the table right away, and showTotals
        // then recomputes both chart texts from sums of zero.
        subjects.clear();
        adapter.setLoading(true);
        adapter.notifyDataSetChanged();
        showTotals();
        BaseApi.getClient(this).create(ParentAPIInterface.class).getChildReportCard(studentId, batchId)
                .enqueue(new Callback<StudentReportCardResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StudentReportCardResponse> call, @NonNull Response<StudentReportCardResponse> response) {
                        adapter.setLoading(false);
                        StudentReportCardResponse body = response.body();
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            showMessage(ApiErrors.message(ParentChildReportCard.this, response));
                            return;
                        }
                        // The title gets the student's name only after a usable answer; on errors
                        // it keeps the plain report card title.
                        setTitle(getString(R.string.report_card_of, body.getData().getStudent_name()));
                        if (body.getData().getSubjects() != null) {
                            // Subjects are appended to the list cleared when the fetch began; a
                            // null subjects array leaves it empty.
                            subjects.addAll(body.getData().getSubjects());
                        }
                        adapter.notifyDataSetChanged();
                        showTotals();
                    }

                    @Override
                    public void onFailure(@NonNull Call<StudentReportCardResponse> call, @NonNull Throwable t) {
                        adapter.setLoading(false);
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }

    /** The charts show the share of released periods attended and of test marks obtained, over all subjects. */
    private void showTotals() {
        // Sums the four counts across every subject and hands each pair to
        // ReportCardAdapter.percent; for example attended 3 and 5 over released 4 and 6 gives 8 of
        // 10.
        int attended = 0;
        int released = 0;
        int obtained = 0;
        int total = 0;
        for (StudentReportCardResponse.DataBean.SubjectsBean subject : subjects) {
            attended += subject.getAttendedPeriods();
            released += subject.getReleasedPeriods();
            obtained += subject.getObtained_marks();
            total += subject.getTotal_marks();
        }
        // The percentages are written as the charts' no-data text, so they appear as each chart's
        // message rather than as slices.
        binding.pieChartSyllabus.setNoDataText(getString(R.string.report_syllabus_percentage, ReportCardAdapter.percent(attended, released)));
        binding.pieChartExamResult.setNoDataText(getString(R.string.report_tests_percentage, ReportCardAdapter.percent(obtained, total)));
    }
}
