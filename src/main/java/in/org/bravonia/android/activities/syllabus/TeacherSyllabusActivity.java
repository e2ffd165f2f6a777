/*
 * Shows one month of the teacher's scheduled sessions for a grade and subject, fetched per month
 * from the teacher API. onCreate reads the ids from the intent and the selected batch, then wires
 * a calendar grid and a list to the shared periods list before calling fetchMonth. The previous
 * and next buttons shift the shared month calendar and fetch again. Each reply replaces periods,
 * recounts the status legend and refreshes both adapters, so the grid and the list always show the
 * same sessions. CalendarAdapter reads month and periods directly, and taps from the list and the
 * day sheet both go through openSession.
 */
package in.org.bravonia.android.activities.syllabus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.adapters.syllabus.DaysAdapter;
import in.org.bravonia.android.adapters.syllabus.TeacherSyllabusAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody.DataBean.PeriodsBean;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.bottomsheets.SessionDisplayBottomSheet;
import in.org.bravonia.android.databinding.ActivitySyllabusBinding;
import in.org.bravonia.android.databinding.GridDayItemViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's sessions of a grade's subject (as the syllabus filter picked them) month by month:
 * a calendar whose days take the colour of their sessions' review status, the month's sessions as
 * a list, and the count of each status. A day opens its sessions in a bottom sheet; a session opens
 * in the teacher role. The filter button goes back to the syllabus filter.
 */
public class TeacherSyllabusActivity extends BaseActivity {

    /**
     * Keys used only by this screen; the subject and grade ids travel under the shared Constants
     * keys, so callers should build the intent with getStartIntent.
     */
    private static final String EXTRA_BOARD_ID = "boardId";
    private static final String EXTRA_SUBJECT_NAME = "subjectName";
    private static final String EXTRA_GRADE_NAME = "gradeName";

    private ActivitySyllabusBinding binding;
    private TeacherApiInterface teacherApi;
    private int gradeId, subjectId, batchId;
    /**
     * The month on display; from onCreate on it stays on the 1st, because leadingBlanks needs the
     * weekday of the 1st and month arithmetic must not spill into a later month.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Typed as Object so the same list can be handed to TeacherSyllabusAdapter and the day sheet;
     * every element is a PeriodsBean, and the code here casts without checking.
     */
    private final List<Object> periods = new ArrayList<>();
    private TeacherSyllabusAdapter listAdapter;
    private CalendarAdapter calendarAdapter;

    public static Intent getStartIntent(Context context, int boardId, int subjectId, int gradeId,
                                        String subjectName, String gradeName) {
        return new Intent(context, TeacherSyllabusActivity.class)
                .putExtra(EXTRA_BOARD_ID, boardId).putExtra(Constants.subjectId, subjectId).putExtra(Constants.gradeId, gradeId)
                .putExtra(EXTRA_SUBJECT_NAME, subjectName).putExtra(EXTRA_GRADE_NAME, gradeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyllabusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.syllabus);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // A missing extra gives -1, and that value is still sent with the schedule request.
        gradeId = intent.getIntExtra(Constants.gradeId, -1);
        subjectId = intent.getIntExtra(Constants.subjectId, -1);
        binding.tvTitle.setText(getString(R.string.chapter_and_session, intent.getStringExtra(EXTRA_GRADE_NAME),
                intent.getStringExtra(EXTRA_SUBJECT_NAME)));
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(this);
        // With no selected batch, id 0 goes to the request and the batch label is left blank.
        batchId = batch == null ? 0 : batch.getId();
        binding.tvBatch.setText(batch == null ? "" : getString(R.string.current_batch, batch.getName()));
        // The shared syllabus layout has controls this screen does not use, so they are hidden.
        binding.ibEdit.setVisibility(View.GONE);
        binding.imgBanner.setVisibility(View.GONE);
        binding.examIndicator.setVisibility(View.GONE);
        binding.btnClearFilter.setVisibility(View.GONE);
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);

        binding.daysGrid.setAdapter(new DaysAdapter(this));
        // Seven columns, to line up with the seven weekday headers from DaysAdapter.
        binding.calendarGrid.setLayoutManager(new GridLayoutManager(this, 7));
        calendarAdapter = new CalendarAdapter();
        binding.calendarGrid.setAdapter(calendarAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the periods list itself, so fetchMonth only has to refill it and call
        // notifyDataSetChanged.
        listAdapter = new TeacherSyllabusAdapter(this, periods, getString(R.string.teacher_syllabus_not_available));
        listAdapter.setCallback(period -> openSession(this, period));
        binding.recycler.setAdapter(listAdapter);

        // Pinned to the 1st before any month is added: from day 31, moving one month back would
        // otherwise land on a 30-day month's overflow, and the grid's blank count would use the
        // wrong weekday.
        month.set(Calendar.DAY_OF_MONTH, 1);
        binding.ibPrevious.setOnClickListener(v -> {
            // With the day fixed at 1, Calendar.add changes only the month, and the year rolls
            // over when stepping back from January or forward from December.
            month.add(Calendar.MONTH, -1);
            fetchMonth();
        });
        binding.ibNext.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            fetchMonth();
        });
        binding.ibFilter.setOnClickListener(v -> {
            startActivity(new Intent(this, TeacherFilterActivity.class));
            // This screen is finished as the filter opens, so pressing back in the filter does not
            // come back here.
            finish();
        });
        fetchMonth();
    }

    /**
     * Opens a session of the teacher's syllabus in the teacher role (only the content id); one still
     * to upload has nothing to play yet.
     */
    static void openSession(Activity activity, PeriodsBean period) {
        // The status is compared by exact string; any other value, null included, goes on to open
        // the session.
        if ("To be uploaded".equals(period.getStatus())) {
            Toast.makeText(activity, R.string.session_not_uploaded, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the period id is passed, under the content-id key.
        activity.startActivity(new Intent(activity, SessionViewingActivity.class).putExtra(Constants.contentId, period.getId()));
    }

    private void fetchMonth() {
        // The header uses the device locale for the month name. The request parameter below uses
        // Locale.US with yyyy-MM, so it is always a four-digit year, a dash and a two-digit month
        // in ASCII digits.
        binding.tvMonthName.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        binding.loadingFrame.setVisibility(View.VISIBLE);
        String monthParam = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        teacherApi.getTeacherSchedule(batchId, gradeId, subjectId, monthParam).enqueue(new Callback<TeacherScheduleResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Response<TeacherScheduleResponseBody> response) {
                binding.loadingFrame.setVisibility(View.GONE);
                TeacherScheduleResponseBody body = response.body();
                // Cleared on every reply, so an error or an empty reply leaves an empty month
                // instead of the previous month's sessions.
                periods.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getPeriods() != null) {
                    periods.addAll(body.getData().getPeriods());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(TeacherSyllabusActivity.this, ApiErrors.message(TeacherSyllabusActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                // The legend and both views are rebuilt from the refilled list.
                showLegend();
                calendarAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Throwable t) {
                t.printStackTrace();
                binding.loadingFrame.setVisibility(View.GONE);
                Toast.makeText(TeacherSyllabusActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                // A network failure also empties the month, the same way an error reply does.
                periods.clear();
                showLegend();
                calendarAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /** How many of the month's sessions have each review status. */
    private void showLegend() {
        int approved = 0, review = 0, rejected = 0, toUpload = 0;
        // Any status other than the three named, null included, counts as to be uploaded, so the
        // four counts always add up to periods.size().
        for (Object o : periods) {
            String status = ((PeriodsBean) o).getStatus();
            if ("Approved".equals(status)) {
                approved++;
            } else if ("Under review".equals(status)) {
                review++;
            } else if ("Rejected".equals(status)) {
                rejected++;
            } else {
                toUpload++;
            }
        }
        binding.tvApproved.setText(getString(R.string.legend_approved_count, approved));
        binding.tvUnderReview.setText(getString(R.string.legend_under_review_count, review));
        binding.tvRejected.setText(getString(R.string.legend_rejected_count, rejected));
        binding.tvToBeUploaded.setText(getString(R.string.legend_to_be_uploaded_count, toUpload));
    }

    /** The month's sessions on a day of it. */
    private List<Object> periodsOn(int day) {
        // Builds yyyy-MM-dd for the shown month with the day padded to two digits, so day 5
        // becomes "-05". A session matches only if getDate returns exactly that text. Each call
        // scans the whole list, so binding the grid costs days times sessions.
        String date = new SimpleDateFormat("yyyy-MM-", Locale.US).format(month.getTime()) + String.format(Locale.US, "%02d", day);
        List<Object> out = new ArrayList<>();
        for (Object o : periods) {
            if (date.equals(((PeriodsBean) o).getDate())) {
                out.add(o);
            }
        }
        return out;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The month as a 7-column grid, Sunday first like DaysAdapter: blank cells up to the 1st, then the days. */
    private class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.Holder> {

        private int leadingBlanks() {
            // DAY_OF_WEEK of the 1st minus SUNDAY, which is 1: a month that starts on a Sunday
            // gets 0 blanks, and one that starts on a Saturday gets 6.
            return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GridDayItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // With 3 blanks, positions 0 to 2 give a day of 0 or less and become blank cells, and
            // position 3 gives day 1.
            int day = position - leadingBlanks() + 1;
            GridDayItemViewBinding cell = holder.cell;
            // Blank cells get an empty list, so they are drawn like a day without sessions and get
            // no click.
            final List<Object> onDay = day < 1 ? new ArrayList<>() : periodsOn(day);
            cell.tvDayName.setText(day < 1 ? "" : String.valueOf(day));
            cell.tvDayName.setTypeface(null, onDay.isEmpty() ? Typeface.NORMAL : Typeface.BOLD);
            cell.tvDayName.setTextColor(ContextCompat.getColor(TeacherSyllabusActivity.this,
                    onDay.isEmpty() ? R.color.profile_card_title_color : R.color.white));
            // A day's colour comes from the status of its first session only, in the order the
            // server sent them.
            cell.getRoot().setBackgroundColor(onDay.isEmpty() ? ContextCompat.getColor(TeacherSyllabusActivity.this, android.R.color.transparent)
                    : ContextCompat.getColor(TeacherSyllabusActivity.this, TeacherSyllabusAdapter.reviewColor(((PeriodsBean) onDay.get(0)).getStatus())));
            // The listener is set to null on empty cells because holders are reused and could
            // still carry a listener from an earlier bind.
            cell.getRoot().setOnClickListener(onDay.isEmpty() ? null : v -> {
                // The sheet gets the list built at bind time for this day, not the live periods
                // list.
                SessionDisplayBottomSheet sheet = SessionDisplayBottomSheet.getInstance(onDay);
                sheet.setCallback(period -> openSession(TeacherSyllabusActivity.this, period));
                sheet.show(getSupportFragmentManager(), sheet.getTag());
            });
        }

        @Override
        public int getItemCount() {
            // Cell count is blanks plus days in the month: 3 blanks and 31 days give 34 cells, so
            // the last row may be only partly filled.
            return leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        class Holder extends RecyclerView.ViewHolder {
            final GridDayItemViewBinding cell;

            Holder(GridDayItemViewBinding cell) {
                super(cell.getRoot());
                this.cell = cell;
            }
        }
    }
}
