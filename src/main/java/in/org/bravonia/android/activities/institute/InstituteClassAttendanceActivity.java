package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.institute.OfflineClassAttendanceAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.OfflineAttendanceRequestBody;
import in.org.bravonia.android.api.response.OfflineClassAttendanceResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attendance of an institute class, opened from the class pop-up menu: a day's students (today
 * first, earlier days with the arrows), each switched present or absent; every switch is saved.
 */
public class InstituteClassAttendanceActivity extends BaseActivity {

    private final List<OfflineClassAttendanceResponse.DataBean.StudentsBean> students = new ArrayList<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /** The day shown, as the server gave it (null before the first reply: the server's today). */
    private String date;
    /** Days back from today. */
    private int daysBack;
    private OfflineClassAttendanceAdapter adapter;
    private InstituteApiInterface instituteApi;
    private TextView tvDay;
    private View ibNext;
    private int classId;

    public static Intent getStartIntent(Context context, int classId) {
        return new Intent(context, InstituteClassAttendanceActivity.class).putExtra(Constants.classId, classId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_attendance);
        setTitle(R.string.attendance);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        classId = getIntent().getIntExtra(Constants.classId, -1);
        instituteApi = BaseApi.getClient(this).create(InstituteApiInterface.class);
        tvDay = findViewById(R.id.tvMonthName);
        ibNext = findViewById(R.id.ibNext);
        findViewById(R.id.tvSummary).setVisibility(View.GONE);
        findViewById(R.id.ibPrevious).setOnClickListener(v -> moveDay(-1));
        ibNext.setOnClickListener(v -> moveDay(1));

        adapter = new OfflineClassAttendanceAdapter(students, this, getString(R.string.no_student_in_class), false);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        adapter.setCallback(this::mark);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        fetchAttendance();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Attendance is taken for today and earlier days only. */
    private void moveDay(int days) {
        if (date == null || daysBack - days < 0) {
            return;
        }
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(dayFormat.parse(date));
            day.add(Calendar.DAY_OF_MONTH, days);
            date = dayFormat.format(day.getTime());
            daysBack -= days;
        } catch (ParseException e) {
            return;
        }
        fetchAttendance();
    }

    private void fetchAttendance() {
        ibNext.setEnabled(daysBack > 0);
        students.clear();
        adapter.setLoading(true);
        adapter.notifyDataSetChanged();
        instituteApi.getClassAttendance(classId, date).enqueue(new Callback<OfflineClassAttendanceResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineClassAttendanceResponse> call, @NonNull Response<OfflineClassAttendanceResponse> response) {
                adapter.setLoading(false);
                OfflineClassAttendanceResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    showMessage(ApiErrors.message(InstituteClassAttendanceActivity.this, response));
                    return;
                }
                setTitle(body.getData().getClass_name());
                date = body.getData().getDate();
                tvDay.setText(date);
                students.addAll(body.getData().getStudents());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<OfflineClassAttendanceResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void mark(OfflineClassAttendanceResponse.DataBean.StudentsBean student, boolean present) {
        final String status = present ? "present" : "absent";
        instituteApi.postAttendance(new OfflineAttendanceRequestBody(classId, student.getStudent_id(), date, status))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            student.setStatus(status);
                        } else {
                            showMessage(ApiErrors.message(InstituteClassAttendanceActivity.this, response));
                        }
                        adapter.notifyItemChanged(students.indexOf(student));
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        showMessage(getString(R.string.some_error_occurred));
                        adapter.notifyItemChanged(students.indexOf(student));
                    }
                });
    }
}
