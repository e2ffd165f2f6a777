/*
 * Shows one subject's syllabus for a batch, a month at a time, as a calendar grid and a
 * date-sorted list. fetchMonth loads the month held in the month field and stores the reply in
 * data. show() then rebuilds everything from data and the current filter, so changing the filter
 * redraws without a new request. The list adapter reads the shared shown list. The calendar
 * adapter is rebuilt on every show(), with fresh day sets and a click handler tied to that call's
 * maps. Taps from the list and from the day sheet both go to open().
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.activities.exams.examhall.ExamDetailActivity;
import in.org.bravonia.android.adapters.syllabus.DaysAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSyllabusListAdapter;
import in.org.bravonia.android.adapters.syllabus.SyllabusCalendarAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.syllabus.StudentSyllabusResponseBody;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.syllabus.StudentExamBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.bottomsheets.HolidayDisplayBottomSheet;
import in.org.bravonia.android.bottomsheets.StudentSessionDisplayBottomSheet;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's month-by-month syllabus calendar of one subject, opened from the syllabus filter:
 * the month's sessions, tests and holidays (getStudentSyllabus) on a calendar and in a list below
 * it. A day opens its holiday (HolidayDisplayBottomSheet) or its sessions and tests
 * (StudentSessionDisplayBottomSheet); a session opens its section's sub-menu and a released test
 * its details. The filter shows only sessions or only tests.
 */
public class StudentSyllabusActivity extends BaseActivity {

    /**
     * Identifies the type picker's result in onActivityResult.
     */
    private static final int REQUEST_FILTER = 1001;

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it.
     */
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

    /**
     * Starts at the current date and moves by whole months. add(MONTH) clamps the day to the new
     * month's length, which does not matter because only year and month are formatted.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Holds only StudentSessionBean and StudentExamBean items and is shared with the list adapter;
     * dateOf relies on these being the only two types.
     */
    private final ArrayList<Object> shown = new ArrayList<>();
    /**
     * The last loaded month, or null after an error or failure; show() reads it.
     */
    private StudentSyllabusResponseBody.DataBean data;
    private StudentSyllabusListAdapter listAdapter;
    private int batchClassId;
    private int subjectId;
    /** The item type shown (R.string.periods or R.string.exams), or 0 for both. */
    private int filter;

    public static Intent getStartIntent(Context context, int batchClassId, int subjectId, String subjectName) {
        return new Intent(context, StudentSyllabusActivity.class)
                .putExtra("selectedBatchID", batchClassId)
                .putExtra(Constants.selectedSubjectId, subjectId)
                .putExtra(Constants.subjectName, subjectName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_syllabus);
        ButterKnife.bind(this);
        setTitle(R.string.syllabus);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Falls back to the stored selected batch when the extra is missing; a missing subject
        // becomes -1.
        batchClassId = getIntent().getIntExtra("selectedBatchID", StudentBatchesBean.getSelectedBatchId(this));
        subjectId = getIntent().getIntExtra(Constants.selectedSubjectId, -1);
        tvTitle.setText(getIntent().getStringExtra(Constants.subjectName));
        Utils.loadAdMobAds(this, mAdView);
        daysGrid.setAdapter(new DaysAdapter(this));
        // Seven columns, one per day of the week.
        grid.setLayoutManager(new GridLayoutManager(this, 7));
        listAdapter = new StudentSyllabusListAdapter(shown, this, getString(R.string.periods_not_available),
                batchClassId, batchClassId, Utils.isAasStudent(this));
        // List taps go through open(), the same as taps in the day sheet.
        listAdapter.setCallback(this::open);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        // No filter at start, so the clear button stays hidden until a type is chosen.
        btnClearFilter.setVisibility(View.GONE);
        fetchMonth();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    void clearFilter() {
        // Goes back to both types and redraws the already loaded month without a request.
        filter = 0;
        btnClearFilter.setVisibility(View.GONE);
        show();
    }

    void onPreviousMonthClick() {
        // Each step refetches, and the current filter carries over to the new month.
        month.add(Calendar.MONTH, -1);
        fetchMonth();
    }

    void onNextMonthClick() {
        month.add(Calendar.MONTH, 1);
        fetchMonth();
    }

    void filterData() {
        ArrayList<String> types = new ArrayList<>();
        types.add(getString(R.string.periods));
        types.add(getString(R.string.exams));
        // With no filter nothing is preselected; otherwise the current type's label is.
        BoardGradePicker.openChoices(this, types, R.string.filter, filter == 0 ? "" : getString(filter), REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && result != null) {
            // Any pick other than the exams label becomes the periods filter.
            filter = getString(R.string.exams).equals(result.getStringExtra(Constants.selectedItem)) ? R.string.exams : R.string.periods;
            btnClearFilter.setVisibility(View.VISIBLE);
            show();
        }
    }

    private void fetchMonth() {
        // The header uses the device locale for the month name. The request uses Locale.US
        // "yyyy-MM", so the parameter is always a four-digit year, a dash and a two-digit month in
        // ASCII digits.
        tvMonthName.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        // Stays visible until one of the callbacks hides it.
        loadingFrame.setVisibility(View.VISIBLE);
        String monthParam = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        BaseApi.getClient(this).create(StudentApiInterface.class).getStudentSyllabus(batchClassId, subjectId, monthParam)
                .enqueue(new Callback<StudentSyllabusResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<StudentSyllabusResponseBody> call, @NonNull Response<StudentSyllabusResponseBody> response) {
                        loadingFrame.setVisibility(View.GONE);
                        StudentSyllabusResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            // On error data is cleared, so the grid and list show an empty month
                            // with the message rather than the previous month.
                            data = null;
                            listAdapter.setMessage(ApiErrors.message(StudentSyllabusActivity.this, response));
                        } else {
                            data = body.getData();
                        }
                        show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<StudentSyllabusResponseBody> call, @NonNull Throwable t) {
                        loadingFrame.setVisibility(View.GONE);
                        data = null;
                        listAdapter.setMessage(getString(R.string.some_error_occurred));
                        show();
                    }
                });
    }

    /** The month's items of the chosen type, by date, on the calendar and in the list. */
    private void show() {
        // Everything is rebuilt from scratch on each call, from data and filter.
        shown.clear();
        final Map<String, ArrayList<Object>> byDate = new HashMap<>();
        final Map<String, StudentSyllabusResponseBody.DataBean.HolidaysBean> holidays = new HashMap<>();
        Set<String> examDays = new HashSet<>();
        Set<String> sessionDays = new HashSet<>();
        if (data != null) {
            // A filter of R.string.exams hides sessions and R.string.periods hides exams; 0 shows
            // both. Sessions are keyed by date and exams by publish date.
            if (filter != R.string.exams && data.getPeriods() != null) {
                for (StudentSessionBean period : data.getPeriods()) {
                    shown.add(period);
                    sessionDays.add(period.getDate());
                    add(byDate, period.getDate(), period);
                }
            }
            if (filter != R.string.periods && data.getExams() != null) {
                for (StudentExamBean exam : data.getExams()) {
                    shown.add(exam);
                    examDays.add(exam.getPublish_date());
                    add(byDate, exam.getPublish_date(), exam);
                }
            }
            // Holidays are always shown, whatever the filter.
            if (data.getHolidays() != null) {
                for (StudentSyllabusResponseBody.DataBean.HolidaysBean holiday : data.getHolidays()) {
                    // One holiday per date; a later entry on the same date replaces the earlier
                    // one.
                    holidays.put(holiday.getDate(), holiday);
                }
            }
        }
        // Dates are compared as strings, which gives date order only when they share a
        // zero-padded, year-first form. A missing date is treated as "" and sorts first.
        shown.sort((a, b) -> dateOf(a).compareTo(dateOf(b)));
        listAdapter.notifyDataSetChanged();
        // A new calendar adapter each time, because its day sets and the click maps change with
        // data and filter.
        grid.setAdapter(new SyllabusCalendarAdapter(this, month, holidays.keySet(), examDays, sessionDays, date -> {
            // A holiday takes precedence over sessions or tests on the same day; a day with
            // neither does nothing on tap.
            if (holidays.containsKey(date)) {
                HolidayDisplayBottomSheet.getInstance(holidays.get(date)).show(getSupportFragmentManager(), "holiday");
            } else if (byDate.containsKey(date)) {
                StudentSessionDisplayBottomSheet sheet = StudentSessionDisplayBottomSheet.getInstance(byDate.get(date),
                        batchClassId, batchClassId, Utils.isAasStudent(this));
                sheet.setCallback(this::open);
                sheet.show(getSupportFragmentManager(), "periods");
            }
        }));
    }

    /**
     * Groups items by date and creates each day's list on first use; a null date works as a
     * HashMap key.
     */
    private static void add(Map<String, ArrayList<Object>> byDate, String date, Object item) {
        if (!byDate.containsKey(date)) {
            byDate.put(date, new ArrayList<>());
        }
        byDate.get(date).add(item);
    }

    private static String dateOf(Object item) {
        // Anything that is not a session is cast to an exam, which is why shown may hold only
        // these two types.
        String date = item instanceof StudentSessionBean ? ((StudentSessionBean) item).getDate() : ((StudentExamBean) item).getPublish_date();
        return date == null ? "" : date;
    }

    private void open(Object item) {
        if (item instanceof StudentSessionBean) {
            startActivity(SessionSubMenu.getStartIntent(this, (StudentSessionBean) item, batchClassId));
        } else if (item instanceof StudentExamBean) {
            StudentExamBean exam = (StudentExamBean) item;
            // A "pending" test is not opened and only shows a message; any other status, null
            // included, opens the details.
            if ("pending".equals(exam.getStatus())) {
                showMessage(getString(R.string.exam_yet_to_release));
            } else {
                startActivity(ExamDetailActivity.getStartIntent(this, exam.getId(), exam.getPublish_date(), exam.getStatus(),
                        exam.getObtained_marks(), batchClassId, -1, -1));
            }
        }
    }
}
