/*
 * Lists a teacher's syllabus sessions for one grade and subject across all chapters, with an
 * optional search term sent to the server. fetchIndex reads the search field and asks
 * getTeacherIndex for the selected teacher batch. It then replaces the periods list, which the
 * inner adapter reads directly. The adapter builds on CheckEmptyAdapter: it is told when loading
 * starts and ends, and it supplies getListItemCount and getEmptyString. Tapping a row hands that
 * period to TeacherSyllabusActivity.openSession.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.TeacherSyllabusAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody.DataBean.PeriodsBean;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityStudentIndexBinding;
import in.org.bravonia.android.databinding.ItemTeacherIndexBinding;
import in.org.bravonia.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chapter index of a grade's subject for the teacher, opened from the syllabus filter: the
 * teacher's sessions chapter by chapter with their date and review status, searched by chapter or
 * section name. A session opens in the teacher role.
 */
public class TeacherIndexActivity extends BaseActivity {

    /**
     * Key for the subject-name extra, written by getStartIntent and read in onCreate.
     */
    private static final String EXTRA_SUBJECT_NAME = "subjectName";

    private ActivityStudentIndexBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Missing grade or subject extras become -1, and no selected teacher batch makes batchId 0.
     */
    private int gradeId, subjectId, batchId;
    /**
     * Owned by the activity and read by position in the inner adapter, so every change must be
     * followed by notifyDataSetChanged.
     */
    private final List<PeriodsBean> periods = new ArrayList<>();
    private IndexAdapter adapter;

    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName) {
        return new Intent(context, TeacherIndexActivity.class).putExtra(Constants.gradeId, gradeId)
                .putExtra(Constants.subjectId, subjectId).putExtra(EXTRA_SUBJECT_NAME, subjectName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_index);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        gradeId = getIntent().getIntExtra(Constants.gradeId, -1);
        subjectId = getIntent().getIntExtra(Constants.subjectId, -1);
        binding.tvTitle.setText(getIntent().getStringExtra(EXTRA_SUBJECT_NAME));
        // This layout's status panel is not used on this screen.
        binding.statusPanel.setVisibility(View.GONE);
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(this);
        batchId = batch == null ? 0 : batch.getId();
        // Created once and reused by every search.
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndexAdapter();
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        binding.recyclerView.setAdapter(adapter);
        binding.btnSearch.setOnClickListener(v -> fetchIndex());
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fetchIndex();
                return true;
            }
            return false;
        });
        // Empties the field, then reloads the index with no search term.
        binding.btnClear.setOnClickListener(v -> {
            binding.etSearch.setText("");
            fetchIndex();
        });
        // The first load runs with an empty field, so no term is sent.
        fetchIndex();
    }

    private void fetchIndex() {
        // The keyboard is hidden on every load, whether it comes from the button, the keyboard
        // action or clear.
        Utils.hideKeyboard(this);
        String search = binding.etSearch.getText().toString().trim();
        adapter.setLoading(true);
        // A blank term is sent as null rather than "", so "  " and "" both mean no search.
        teacherApi.getTeacherIndex(batchId, gradeId, subjectId, TextUtils.isEmpty(search) ? null : search)
                .enqueue(new Callback<TeacherScheduleResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Response<TeacherScheduleResponseBody> response) {
                        adapter.setLoading(false);
                        TeacherScheduleResponseBody body = response.body();
                        // Cleared before the response is checked, so any outcome other than
                        // success with periods leaves the list empty.
                        periods.clear();
                        if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getPeriods() != null) {
                            periods.addAll(body.getData().getPeriods());
                        } else if (!response.isSuccessful()) {
                            Toast.makeText(TeacherIndexActivity.this, ApiErrors.message(TeacherIndexActivity.this, response), Toast.LENGTH_SHORT).show();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Throwable t) {
                        // On failure the rows already in periods stay; only the loading state is
                        // turned off.
                        t.printStackTrace();
                        adapter.setLoading(false);
                        Toast.makeText(TeacherIndexActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * An inner class, so it reads periods and getString straight from the activity.
     */
    private class IndexAdapter extends CheckEmptyAdapter<IndexAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(ItemTeacherIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            // position runs over getListItemCount, that is, over periods.size().
            PeriodsBean period = periods.get(position);
            ItemTeacherIndexBinding row = holder.row;
            row.tvChapterName.setText(period.getChapter_name());
            row.tvPeriodName.setText(period.getSection_name());
            row.tvSubjectName.setText(period.getSubject_name());
            row.tvGrade.setText(period.getGrade_name());
            row.tvTotalCount.setText(getString(R.string.session_number, period.getSession_no()));
            // The left stripe's colour comes from the period's review status.
            row.leftView.setBackgroundResource(TeacherSyllabusAdapter.reviewColor(period.getStatus()));
            try {
                // The date is parsed as "yyyy-MM-dd" in Locale.US and shown as day number, short
                // month and short weekday in the device locale. If parsing throws, including for a
                // null date, the exception is caught and those three views are not set.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(period.getDate());
                row.tvDate.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                row.tvMonth.setText(new SimpleDateFormat("MMM", Locale.getDefault()).format(date));
                row.tvDay.setText(new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens the session in the teacher role through TeacherSyllabusActivity.
            row.getRoot().setOnClickListener(v -> TeacherSyllabusActivity.openSession(TeacherIndexActivity.this, period));
        }

        @Override
        public int getListItemCount() {
            return periods.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.teacher_syllabus_not_available);
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTeacherIndexBinding row;

            Holder(ItemTeacherIndexBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
