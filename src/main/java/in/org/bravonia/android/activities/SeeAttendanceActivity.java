/*
 * Shows a student's attendance for one month as a calendar grid, along with coin, streak and day
 * counts, and shows a streak leaderboard on demand. The shared Calendar field month holds the
 * month on screen. It is set in onCreate, moved by the previous and next buttons, and read by
 * fetchStudentAttendance, which requests that month's data for the selected batch and rebuilds the
 * grid adapter once the reply arrives. refreshCalendar hides the grid before each fetch, and a
 * successful reply shows it again. The ad view is resumed, paused and destroyed along with the
 * activity's lifecycle.
 */
package in.org.bravonia.android.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.ShowStreakLeaderboardAdpter;
import in.org.bravonia.android.adapters.StudentAttendanceAdapter;
import in.org.bravonia.android.adapters.StudentAttendanceAdapter2;
import in.org.bravonia.android.adapters.syllabus.DaysAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StreakRankingResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.studentattendance.StudentAttendanceResponseBody;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets a student view the monthly attendance calendar and the streak leaderboard for the batch
 * marked as selected in the stored batch list.
 */
public class SeeAttendanceActivity extends BaseActivity {
    private static final int REQUEST_SELECT_BATCH = 1002;

    private String TAG = "SeeAttendanceActivity";
    GridView daysGrid;
    GridView grid;
    ImageButton ibPrevious;
    ImageButton ibNext;
    TextView tvMonthName;
    CustomDialogFragment customDialogFragment;
    private StudentAttendanceAdapter adapter;
    private String getFirstWeekMinutes;
    private String getSecondWeeklyMinutes;
    private String getFirsttotal_exam_attend;
    private String getFirsttotal_lacture_attend;
    private String getSecondtotal_exam_attend;
    private String getSecondtotal_lacture_attend;
    private List<StudentReportCardResponse.DataBean.SubjectsBean> list = new ArrayList<>();
    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    private StudentAttendanceAdapter2 calenderAadapter;
    private StudentApiInterface studentApi;
    private String selectedBatchName;
    /**
     * Keeps the int default of 0 when no stored batch is marked selected, and that 0 is then sent
     * as the batch id in every attendance request.
     */
    private int selectedBatchId;
    private ArrayList<String> batchesString;

    /**
     * Both values are 1-based month numbers (Calendar.MONTH + 1), so March gives 3. currentMonth
     * stays fixed at the month the activity opened in, while monthNo follows the month being
     * shown.
     */
    private int monthNo = -1;
    private int currentMonth = -1;
    /**
     * Day of the month at creation, parsed in onCreate; it stays -1 only if parsing the formatted
     * date fails.
     */
    private int currentDate = -1;
    private RecyclerView calender_recyler;
    private LinearLayout layout;

    private TextView tvCoin;
    private AdView mAdView;
    private TextView tvStreakCount;
    private TextView tvDays;
    private StudentBatchesBean mStudentBatchesBean;
    private StudentApiInterface studentApiInterface;
    Button btnDashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_attendance);
        daysGrid = (GridView) findViewById(R.id.days_grid);
        grid = (GridView) findViewById(R.id.calendar_grid);
        ibPrevious = (ImageButton) findViewById(R.id.ibPrevious);
        ibNext = (ImageButton) findViewById(R.id.ibNext);
        tvMonthName = (TextView) findViewById(R.id.tvMonthName);
        calender_recyler = findViewById(R.id.calender);
        layout = findViewById(R.id.layout);

        mAdView = findViewById(R.id.adView);
        tvCoin = findViewById(R.id.tvCoin);
        tvStreakCount = findViewById(R.id.tvStreakCount);
        tvDays = findViewById(R.id.tvDays);
        btnDashboard = findViewById(R.id.btnDashboard);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.calendar));
        }

        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        mStudentBatchesBean = StudentBatchesBean.getBatches(this);

        if (mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        // Takes the first batch whose isSelected flag is set and stops there. If none is flagged,
        // selectedBatchId stays 0 and selectedBatchName stays null.
        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    break;
                }
            }
        }

        // Seven columns give one column per weekday. Turning off vertical scrolling leaves
        // scrolling to the enclosing layout.
        calender_recyler.setLayoutManager(new GridLayoutManager(this, 7, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Fills the weekday header row shown above the calendar cells.
        daysGrid.setAdapter(new DaysAdapter(this));
        // month must be set before fetchStudentAttendance at the end of onCreate, because that
        // method reads the month number from it.
        month = Calendar.getInstance();
        currentMonth = month.get(Calendar.MONTH) + 1;
        monthNo = month.get(Calendar.MONTH) + 1;
        // Splitting the "dd-MM-yyyy" text with a limit of 2 leaves the two-digit day as the first
        // piece, so "07" parses to 7.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String dateonly[] = formatter.format(month.getTime()).split("-", 2);
        if (dateonly.length == 2) {
            currentDate = Integer.parseInt(dateonly[0]);
        }
        Log.e("CURRENTDATE", String.valueOf(currentDate));
        // The month name is always shown in US English and upper case, so the name heard as March
        // displays as "MARCH" whatever the device locale is.
        tvMonthName.setText(month.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.US).toUpperCase());
        fetchStudentAttendance();

        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In December (the highest MONTH value) the calendar jumps to the first of January
                // of the next year. Otherwise it moves forward one month within the same year.
                if (month.get(Calendar.MONTH) == month.getActualMaximum(Calendar.MONTH)) {
                    month.set(
                            (month.get(Calendar.YEAR) + 1),
                            month.getActualMinimum(Calendar.MONTH),
                            1
                    );
                } else {
                    // Move to the first day so a shorter month does not roll over
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    month.set(Calendar.MONTH, month.get(Calendar.MONTH) + 1);
                }
                refreshCalendar();
            }
        });

        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In January the calendar jumps back to the first of December of the previous
                // year. Otherwise it moves back one month within the same year.
                if (month.get(Calendar.MONTH) == month.getActualMinimum(Calendar.MONTH)) {
                    month.set(
                            (month.get(Calendar.YEAR) - 1),
                            month.getActualMaximum(Calendar.MONTH),
                            1
                    );
                } else {
                    // Move to the first day so a shorter month does not roll over
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    month.set(Calendar.MONTH, month.get(Calendar.MONTH) - 1);
                }
                refreshCalendar();
            }
        });

        // Opens the streak leaderboard popup, fetching fresh ranking data on each tap.
        btnDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStreakDashboard();
            }
        });
        Utils.loadAdMobAds(SeeAttendanceActivity.this, mAdView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Shows its own progress dialog, held in a local variable that shadows the field, so it does
     * not replace the one used by an attendance fetch. It requests the streak ranking and, on
     * success, inflates the leaderboard popup and fills it with the user's name, the user's own
     * rank and the ranked student list. If the reply is not successful, the progress dialog simply
     * closes with no message.
     */
    private void getStreakDashboard() {
        CustomDialogFragment customDialogFragment = Utils.getCustomProgressDialog("", false);
        customDialogFragment.show(getSupportFragmentManager(), customDialogFragment.getTag());

        Call<StreakRankingResponse> streakRankingResponseCall = studentApi.getStreakRanking();
        streakRankingResponseCall.enqueue(new Callback<StreakRankingResponse>() {
            @Override
            public void onResponse(Call<StreakRankingResponse> call, Response<StreakRankingResponse> response) {
                if (response.isSuccessful()) {
                    String token = String.valueOf(response.body());
                    customDialogFragment.dismiss();
                    String message = response.body().getMessage();
                    AlertDialog.Builder builder = new AlertDialog.Builder(SeeAttendanceActivity.this);
                    View dialog = getLayoutInflater().inflate(R.layout.streak_leaderboard_pop_up, null);
                    RecyclerView my_recycler = dialog.findViewById(R.id.my_recycler);
                    my_recycler.setLayoutManager(new LinearLayoutManager(SeeAttendanceActivity.this, RecyclerView.VERTICAL, false));

                    LinearLayout leaderboard = dialog.findViewById(R.id.star_leaderboard);
                    ImageView close = dialog.findViewById(R.id.close);
                    TextView your_name = dialog.findViewById(R.id.your_name);
                    TextView tvYourRank = dialog.findViewById(R.id.tvYourRank);
                    TextView yourStreak = dialog.findViewById(R.id.yourStreak);
                    // The displayed name comes from the locally stored logged-in user, not from
                    // the ranking reply.
                    User user = User.getLoggedInUserInstance(SeeAttendanceActivity.this);

                    String date = String.valueOf(user.getStudent_id());

                    // The rank and streak fields are filled only when the reply contains the
                    // user's own rank entry. Otherwise they keep whatever the popup layout sets.
                    if (response.body().getData().getMy_rank() != null) {
                        tvYourRank.setText("Your Rank: " + response.body().getData().getMy_rank().getRank());
                        yourStreak.setText(response.body().getData().getMy_rank().getTotal_streak() + "");
                    }

                    your_name.setText(user.getFirstName() + " " + user.getLastName());
                    ArrayList<StreakRankingResponse.Data.StudentRank> student_ranks = new ArrayList<>();
                    student_ranks = response.body().getData().getStudent_ranks();

                    ShowStreakLeaderboardAdpter showStreakLeaderboardAdpter = new ShowStreakLeaderboardAdpter(SeeAttendanceActivity.this, student_ranks);
                    my_recycler.setAdapter(showStreakLeaderboardAdpter);
                    builder.setView(dialog);
                    // builder.show() returns the dialog it displays, and that reference is kept so
                    // the close icon can cancel it.
                    final AlertDialog show = builder.show();
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            show.cancel();
                        }
                    });
                } else {
                    customDialogFragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<StreakRankingResponse> call, Throwable t) {
                // Network or conversion failures land here, where they close the progress dialog
                // and show a generic error toast.
                customDialogFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(SeeAttendanceActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call creates a new progress dialog, stores it in the field, recomputes monthNo from
     * month, and requests attendance by batch id and month number only. No year is sent, so the
     * same month in different years produces the same request.
     */
    private void fetchStudentAttendance() {
        customDialogFragment = Utils.getCustomProgressDialog(
                getString(R.string.fetching_attendance),
                false
        );
        customDialogFragment.show(getSupportFragmentManager(), customDialogFragment.getTag());
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        Log.d(TAG, "fetchStudentAttendance: called");
        monthNo = month.get(Calendar.MONTH) + 1;
        Log.e("Month:", String.valueOf(monthNo));
        Call<StudentAttendanceResponseBody> studentAttendanceResponseBodyCall =
                studentApi.getStudentAttendance(
                        selectedBatchId, monthNo);
        studentAttendanceResponseBodyCall.enqueue(new Callback<StudentAttendanceResponseBody>() {
            @Override
            public void onResponse(Call<StudentAttendanceResponseBody> call,
                                   Response<StudentAttendanceResponseBody> response) {
                if (response.isSuccessful()) {
                    // The present dates go into the static Constants.attendancearray before the
                    // adapter is built. That array is shared process-wide, and each successful
                    // fetch overwrites it.
                    Constants.attendancearray = response.body().getData().getPresent_date();
                    // A new adapter is built for every fetch. It receives the same month Calendar
                    // object that the navigation buttons later change, together with today's
                    // month, the displayed month and today's day.
                    calenderAadapter = new StudentAttendanceAdapter2(SeeAttendanceActivity.this, month, currentMonth, monthNo, currentDate);
                    calender_recyler.setAdapter(calenderAadapter);
                    // Shows the grid views again after refreshCalendar hid them, so the calendar
                    // appears only once new data has been bound.
                    showItem();
                    customDialogFragment.dismiss();
                    tvCoin.setText(response.body().getData().getTotal_coin());

                    tvStreakCount.setText(response.body().getData().getTotal_streak());
                    tvDays.setText("Day " + response.body().getData().getDay());
                } else {
                    customDialogFragment.dismiss();
                    // Reads the error body as a JSON ErrorResponse and shows its message. Any
                    // exception while reading or parsing the body falls back to the generic error
                    // toast.
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(
                                response.errorBody().string(),
                                ErrorResponse.class
                        );
                        Toast.makeText(SeeAttendanceActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SeeAttendanceActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<StudentAttendanceResponseBody> call, Throwable t) {
                // Runs for transport failures, where no HTTP reply was received, and shows a
                // message specific to attendance.
                customDialogFragment.dismiss();
                Toast.makeText(SeeAttendanceActivity.this, R.string.couldnt_fetch_student_attendance,
                        Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Together with hideItem, toggles the same three views: the weekday header, the calendar grid
     * and the surrounding layout.
     */
    private void showItem() {
        daysGrid.setVisibility(View.VISIBLE);
        calender_recyler.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
    }

    private void hideItem() {
        daysGrid.setVisibility(View.GONE);
        calender_recyler.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    /**
     * The displayed month, shared by the navigation listeners, fetchStudentAttendance and each
     * attendance adapter built from it.
     */
    private Calendar month;

    /**
     * Hides the calendar first so the previous month's cells are not shown while the new month
     * loads. The month title changes right away, before the data arrives.
     */
    private void refreshCalendar() {
        hideItem();
        tvMonthName.setText(month.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.US).toUpperCase());
        fetchStudentAttendance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the action bar's up arrow as a back press, and the item still passes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
