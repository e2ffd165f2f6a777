/*
 * Shows a student's report card for the selected batch: attendance, syllabus coverage and exam
 * results in three pager tabs, plus a list of subjects. onCreate first starts the weekly-report
 * request, which also creates the shared progress dialog. It then reads the stored batches to find
 * the selected batch id and requests this month's attendance. A successful attendance reply
 * triggers the report-card request, whose reply sums the subject totals and builds the Pager.
 * Results pass between these callbacks through activity fields, which Pager reads once when it is
 * constructed. Picking another batch stores it and restarts the app at the splash screen.
 */
package in.org.bravonia.android.activities.reportcard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.adapters.interfaces.OnItemClickListener;
import in.org.bravonia.android.adapters.reportcard.ReportCardAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.studentattendance.StudentAttendanceResponseBody;
import in.org.bravonia.android.api.response.studentreportcard.StudentReportCardResponse;
import in.org.bravonia.android.api.response.weeklyReport.WeeklyReportResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.fragments.ExamResultFragment;
import in.org.bravonia.android.fragments.ReportCardAttendanceFragment;
import in.org.bravonia.android.fragments.ReportCardSyllabusFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCardActivity extends BaseActivity {
    private static final String TAG = "ReportCardActivity";

    /**
     * Request code that ties the batch picker launched in onBatchClick to its result in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;

    /**
     * ReportCardAdapter receives this same instance, so getStudentReportCard refills it in place
     * and then notifies the adapter. The item-click handler indexes into it by position.
     */
    private List<StudentReportCardResponse.DataBean.SubjectsBean> list = new ArrayList<>();

    LayoutAnimationController controller;
    private ReportCardAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    ViewPager pager;

    RelativeLayout attendanceLayout;
    RelativeLayout syllabusLayout;
    RelativeLayout resultLayout;

    TextView attendance;
    TextView syllabus;
    TextView exams;

    CircleImageView attendanceImage;
    CircleImageView syllabusImage;
    CircleImageView examsImage;

    /**
     * Running sums over every subject in the report-card reply. examPercentage is derived from
     * them, and Pager passes all three to ExamResultFragment.
     */
    double obtainedMarks = 0, totalMarks = 0;
    /**
     * Monthly attendance percentage rounded to one decimal. The attendance callback computes it
     * into a local of the same name and then copies it here.
     */
    float percentage = 0;
    float examPercentage;
    float syl_percentage;

    /**
     * Weekly values copied by fetchWeeklyAnalysisReport from the last entry of each seven-day
     * array. They stay null until that reply arrives, and Pager reads them only at the moment it
     * is built.
     */
    private String getFirstWeekMinutes;
    private String getSecondWeeklyMinutes;
    private String getFirsttotal_lacture_attend;
    private String getSecondtotal_lacture_attend;
    private String getFirsttotal_exam_attend;
    private String getSecondtotal_exam_attend;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Progress dialog created in fetchWeeklyAnalysisReport and dismissed by all three request
     * callbacks, so that method must run before the other requests are sent.
     */
    CustomDialogFragment dFragment;
    FragmentManager fm;
    /**
     * Attendance counts come from fetchStudentAttendance (pre_days, tot_days), and the syllabus
     * period sums (syl_*) come from getStudentReportCard. All of them are handed to the Pager's
     * fragments.
     */
    int pre_days;
    int tot_days;
    int syl_total_days;
    int syl_released_days;
    int syl_present_days;
    LinearLayout parent_ll;
    @BindView(R.id.tvBatch)
    TextView tvBatchTitle;
    private StudentApiInterface studentApi;
    /**
     * Stored batch list. If nothing is stored it stays empty, and onBatchClick then does nothing.
     */
    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    private StudentBatchesBean mStudentBatchesBean;
    /**
     * Id and name of the first stored batch marked selected. When no batch is marked, the id stays
     * 0 and the name stays null.
     */
    private int selectedBatchId;
    private String selectedBatchName;
    private ArrayList<String> batchesString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_card);
        // Binds the @BindView fields and the @OnClick handler. It must follow setContentView so
        // that the bound views already exist.
        ButterKnife.bind(this);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.report_card);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView ivHome = findViewById(R.id.ivHome);
        ivHome.setVisibility(View.VISIBLE);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReportCardActivity.this, DrawerMenuActivity.class);
                // Clears the current task so the drawer menu becomes the only activity, and Back
                // cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        pager = (ViewPager) findViewById(R.id.pager);

        attendanceLayout = (RelativeLayout) findViewById(R.id.attendanceLayout);
        syllabusLayout = (RelativeLayout) findViewById(R.id.syllabusLayout);
        resultLayout = (RelativeLayout) findViewById(R.id.resultLayout);

        attendance = (TextView) findViewById(R.id.attendance);
        syllabus = (TextView) findViewById(R.id.syllabus);
        exams = (TextView) findViewById(R.id.exams);

        attendanceImage = (CircleImageView) findViewById(R.id.attendanceImage);
        syllabusImage = (CircleImageView) findViewById(R.id.syllabusImage);
        examsImage = (CircleImageView) findViewById(R.id.examsImage);

        parent_ll = (LinearLayout) findViewById(R.id.parent_ll);
        Button coupon_code = findViewById(R.id.use_coupon_code);
        // Created before fetchWeeklyAnalysisReport, which uses it immediately.
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        // Runs first because it creates dFragment, which the attendance and report-card callbacks
        // later dismiss.
        fetchWeeklyAnalysisReport();

        // The plan/coupon area shows only when "newstud" is stored as true; the default of false
        // hides it.
        SharedPreferences newStudentpref = getSharedPreferences("NewStudent", 0);
        boolean newstudent = newStudentpref.getBoolean("newstud", false);
        if (newstudent) {
            parent_ll.setVisibility(View.VISIBLE);
        } else {
            parent_ll.setVisibility(View.GONE);
        }
        coupon_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent batch_intent = new Intent(ReportCardActivity.this, PlanListingNewActivity.class);
                startActivity(batch_intent);
            }
        });

        // Null when nothing has been stored, which leaves batches as the empty list it was
        // initialised with.
        mStudentBatchesBean = StudentBatchesBean.getBatches(this);
        if (mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        // The first batch marked selected wins. If none is marked, the title keeps its layout text
        // and selectedBatchId stays 0 for the requests below.
        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    tvBatchTitle.setText(getResources().getString(R.string.current_batch, selectedBatchName));
                    break;
                }
            }
        }


        // The three tab headers map to pager pages 0 (attendance), 1 (syllabus) and 2 (exam
        // results), matching Pager.getItem.
        attendanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(0);
            }
        });

        syllabusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });

        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(2);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the shared list and a fallback message. It is attached to recyclerView
        // only once report-card data arrives.
        adapter = new ReportCardAdapter(list, this, getString(R.string.report_not_available));
        // Each row fades in over 500 ms while sliding down from one row height above over 100 ms.
        // The 0.5 delay starts each next row half the set's longest duration (250 ms) after the
        // previous one.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);
        controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // A position beyond the subject list has no subject to open, so it shows an error
                // toast instead of opening the exam hall.
                if (position < list.size()) {
                    int id = list.get(position).getSubject_id();
                    String title = list.get(position).getName();
                    Intent i = ExamHallActivity.getStartIntent(ReportCardActivity.this, id, title);
                    startActivity(i);
                } else {
                    Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });


        Utils.loadAdMobAds(this, mAdView);
        // Starts the attendance-then-report-card chain. It reads selectedBatchId, so it must come
        // after the batch lookup above.
        fetchStudentAttendance();

    }

    /**
     * Requests the subject-wise report for selectedBatchId. It is called only from a successful
     * attendance reply, so the attendance fields are already set when the Pager is built here.
     */
    private void getStudentReportCard() {

        studentApi.getStudentReportCard(selectedBatchId).enqueue(new Callback<StudentReportCardResponse>() {
            @Override
            public void onResponse(Call<StudentReportCardResponse> call, Response<StudentReportCardResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: is successful");
                    List<StudentReportCardResponse.DataBean.SubjectsBean> subjectsBeans = response.body().getData().getSubjects();
                    // Adds each subject's periods and marks into the activity fields, which Pager
                    // and the percentages below read.
                    for (int i = 0; i < subjectsBeans.size(); i++) {
                        syl_total_days += subjectsBeans.get(i).getTotalPeriods();
                        syl_released_days += subjectsBeans.get(i).getReleasedPeriods();
                        syl_present_days += subjectsBeans.get(i).getAttendedPeriods();
                        totalMarks += subjectsBeans.get(i).getTotal_marks();
                        obtainedMarks += subjectsBeans.get(i).getObtained_marks();

                    }
                    // With no released periods, the syllabus and exam percentages are not computed
                    // and keep their current value (0 on first load).
                    if (syl_released_days > 0) {
                        syl_percentage = Math.round(((syl_present_days / syl_released_days) * 100));
                        // Float division gives the share of released periods attended: 45 of 60
                        // gives 75.0, and 2 of 3 gives 66.666…, which the format rounds to 66.7.
                        // Locale.US keeps a dot separator so parseFloat can read the text back. A
                        // value of zero skips that round trip.
                        syl_percentage = (float) syl_present_days / syl_released_days * 100;
                        if (syl_percentage != 0) {
                            syl_percentage = Float.parseFloat(String.format(Locale.US, "%.1f", syl_percentage));
                        }
                        // For example, 37 of 50 marks gives 74.0. This is rounded to a whole
                        // number, unlike the one-decimal syllabus figure.
                        examPercentage = (float) Math.round((obtainedMarks / totalMarks) * 100);
                    }

                    if (pager != null) {
                        // Pager builds its fragments from the fields at this moment, so it has to
                        // be created after the sums above.
                        pager.setAdapter(new Pager(getSupportFragmentManager(), 3));
                    }
                    // Marks the selected page's tab with the white_bg background and blue text.
                    // The other two tabs lose their background and get white text.
                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (position == 0) {
                                attendanceLayout.setBackground(getResources().getDrawable(R.drawable.white_bg));
                                attendance.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_new, getTheme()));
                                syllabusLayout.setBackground(null);
                                syllabus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                                resultLayout.setBackground(null);
                                exams.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                            } else if (position == 1) {
                                syllabusLayout.setBackground(getResources().getDrawable(R.drawable.white_bg));
                                syllabus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_new, getTheme()));
                                attendanceLayout.setBackground(null);
                                attendance.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                                resultLayout.setBackground(null);
                                exams.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                            } else if (position == 2) {
                                resultLayout.setBackground(getResources().getDrawable(R.drawable.white_bg));
                                exams.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_new, getTheme()));
                                attendanceLayout.setBackground(null);
                                attendance.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                                syllabusLayout.setBackground(null);
                                syllabus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Replaced in place because the adapter holds this same list instance.
                    list.clear();
                    list.addAll(subjectsBeans);
                    adapter.notifyDataSetChanged();
                    // The list is first attached here, so it stays empty on screen until the
                    // report card arrives.
                    recyclerView.setAdapter(adapter);
                } else {

                    try {
                        Gson gson = new Gson();
                        // Error replies carry a JSON body that is parsed into ErrorResponse for
                        // its message. Any exception while reading or parsing it falls back to a
                        // generic toast and closes the screen.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ReportCardActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<StudentReportCardResponse> call, Throwable t) {
                // On a network failure the screen stays open with a generic toast, and the pager
                // and list stay unset.
                Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                dFragment.dismiss();
                Log.d(TAG, "onResponse: is not successful, catch block entered");
                t.printStackTrace();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no break, the home item still reaches super after onBackPressed, and super's result
        // is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the selected batch's attendance. Only a successful reply leads on to
     * getStudentReportCard, so an error here leaves the tabs and subject list unfilled.
     */
    private void fetchStudentAttendance() {
        Log.d(TAG, "fetchStudentAttendance: called");


        // The current month (1 to 12), as SeeAttendanceActivity asks for it. selectedBatchId is 0
        // when no stored batch is marked selected.
        studentApi.getStudentAttendance(selectedBatchId, Calendar.getInstance().get(Calendar.MONTH) + 1).enqueue(new Callback<StudentAttendanceResponseBody>() {

            @Override
            public void onResponse(Call<StudentAttendanceResponseBody> call, Response<StudentAttendanceResponseBody> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    StudentAttendanceResponseBody.DataBean dataBean = response.body().getData();
                    // The counts arrive as strings and are parsed here; a non-numeric value throws
                    // NumberFormatException inside this callback.
                    int present = Integer.valueOf(dataBean.getPresent_days());
                    int total = Integer.valueOf(dataBean.getTotal_days());
                    // A total of zero would divide by zero, so that case resets the counts and
                    // percentage to 0 instead. For example, 18 present of 24 gives 75.0, and 2 of
                    // 3 gives 66.7 after formatting.
                    if (total != 0) {
                        float percentage = ((float) present / total) * 100;
                        if (percentage != 0) {
                            percentage = Float.parseFloat(String.format(Locale.US, "%.1f", percentage));
                        }
                        pre_days = present;
                        tot_days = total;
                        // The local percentage shadows the field, which is why this assignment is
                        // qualified.
                        ReportCardActivity.this.percentage = percentage;
                    } else {
                        pre_days = 0;
                        tot_days = 0;
                        // The local is out of scope in this branch, so this assigns the field.
                        percentage = 0;
                    }
                    getStudentReportCard();
                } else {
                    dFragment.dismiss();
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ReportCardActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceResponseBody> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(ReportCardActivity.this, R.string.couldnt_fetch_student_attendance, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Opens the single-choice picker with every batch name, the current name preselected. The
     * chosen name comes back under Constants.selectedItem in onActivityResult.
     */
    @OnClick(R.id.tvBatch)
    void onBatchClick() {
        if (batches != null && !batches.isEmpty()) {
            batchesString = new ArrayList<>();
            for (StudentBatchResponse.DataBean.BatchClassesBean bean : batches) {
                batchesString.add(bean.getName());
            }
            Intent intent = new Intent(this, ChoiceSelectionActivity.class);
            intent.putExtra(Constants.items, batchesString);
            intent.putExtra(Constants.title, getString(R.string.select_batch));
            intent.putExtra(Constants.isMultiple, false);
            intent.putExtra(Constants.selectedItem, selectedBatchName);
            startActivityForResult(intent, REQUEST_SELECT_BATCH);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick of a different batch name changes anything. Cancelling, or picking
        // the current name, leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_BATCH) {
            String selectedBatchName = data.getStringExtra(Constants.selectedItem);
            if (!this.selectedBatchName.equals(selectedBatchName)) {
                // Clears every selected flag, then marks the first batch whose name matches
                // ignoring case, so at most one batch stays selected.
                for (StudentBatchResponse.DataBean.BatchClassesBean bean : batches) {
                    bean.setSelected(false);
                }
                for (int i = 0; i < batches.size(); i++) {
                    if (batches.get(i).getName().equalsIgnoreCase(selectedBatchName)) {
                        batches.get(i).setSelected(true);
                        selectedBatchId = batches.get(i).getId();
                        break;
                    }
                }
                // Stores the new selection so the next StudentBatchesBean.getBatches read sees it.
                // The splash restart with a cleared task then reloads the app under the new batch.
                StudentBatchesBean.storeBatches(this, batches);
                Intent intent = new Intent(this, SplashActivity.class);
                Toast.makeText(this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the bound ad view. The null check covers the case where
        // binding found no ad view.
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
     * Fixed three-page adapter. Each fragment is created once in the constructor from the activity
     * fields as they stand then, so later changes to those fields do not reach the fragments.
     */
    private class Pager extends FragmentPagerAdapter {
        private final ReportCardAttendanceFragment attendanceFragment;
        private final ReportCardAttendanceFragment weeklyAttendanceFragment;
        private final ReportCardSyllabusFragment syllabusFragment;
        private final ReportCardSyllabusFragment weeklySyllabusFragment;
        private final ExamResultFragment examResultFragment;
        private final ExamResultFragment weeklyExamResultFragment;
        int tabCount;

        public Pager(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
            attendanceFragment = ReportCardAttendanceFragment.newInstance(pre_days, tot_days, percentage);
            weeklyAttendanceFragment = ReportCardAttendanceFragment.newWeeklyReport(getFirstWeekMinutes, getSecondWeeklyMinutes);
            syllabusFragment = ReportCardSyllabusFragment.newInstance(syl_present_days, syl_released_days, syl_total_days, syl_percentage);
            weeklySyllabusFragment = ReportCardSyllabusFragment.newWeeklyReport(getFirsttotal_lacture_attend, getSecondtotal_lacture_attend);
            examResultFragment = ExamResultFragment.newInstance(obtainedMarks, totalMarks, examPercentage);
            weeklyExamResultFragment = ExamResultFragment.newWeeklyReport(getFirsttotal_exam_attend, getSecondtotal_exam_attend);

        }

        @Override
        public Fragment getItem(int position) {
            // Pages 0 to 2 match the tab clicks set in onCreate. The activity passes a tabCount of
            // 3, so the null fallback is not reached.
            switch (position) {
                case 0:
                    return attendanceFragment;
                case 1:
                    return syllabusFragment;
                case 2:
                    return examResultFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

    /**
     * Shows the progress dialog and requests the weekly report. An error reply or a network
     * failure closes the activity, while an empty first-week array only shows a toast.
     */
    private void fetchWeeklyAnalysisReport() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.filtering_data), false);
        dFragment.show(fm, "TAG");
        studentApi.getStudentWeeklyReport().enqueue(new Callback<WeeklyReportResponse>() {
            @Override
            public void onResponse(Call<WeeklyReportResponse> call, Response<WeeklyReportResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {

                    if (response.body().getData().getFirstsevendays().length != 0) {
                        // Each pass overwrites the same fields, so they end with the last entry's
                        // values; with three entries, for example, index 2 wins.
                        for (int i = 0; i < response.body().getData().getFirstsevendays().length; i++) {
                            getFirstWeekMinutes = response.body().getData().getFirstsevendays()[i].getView_minuts();
                            getFirsttotal_lacture_attend = response.body().getData().getFirstsevendays()[i].getTotal_lacture_attend();
                            getFirsttotal_exam_attend = response.body().getData().getFirstsevendays()[i].getTotal_exam_attend();
                        }
                        // The second-week array is read only when the first-week array is
                        // non-empty.
                        for (int j = 0; j < response.body().getData().getLastsevendays().length; j++) {
                            getSecondWeeklyMinutes = response.body().getData().getLastsevendays()[j].getView_minuts();
                            getSecondtotal_lacture_attend = response.body().getData().getLastsevendays()[j].getTotal_lacture_attend();
                            getSecondtotal_exam_attend = response.body().getData().getLastsevendays()[j].getTotal_exam_attend();
                        }
                    } else {
                        Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(ReportCardActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                    // Closes the screen after any error reply, once the toast has been shown.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<WeeklyReportResponse> call, Throwable t) {
                t.printStackTrace();
                dFragment.dismiss();
                Toast.makeText(ReportCardActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                finish();

            }
        });


    }
}
