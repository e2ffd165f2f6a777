/*
 * Shows and records one day's attendance of a class. onCreate sets up the base screen, hides the
 * summary line, hands mark to the adapter as the switch callback and loads the server's day. The
 * arrows move date by one day through shift, while daysBack counts how far the screen is from
 * today so it can't go past today. Each switch posts the student's status for the day shown and
 * updates the student only once the server accepts it.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.request.OfflineAttendanceRequestBody;
import in.org.bravonia.android.api.response.OfflineClassAttendanceResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attendance of an institute class, opened from the class pop-up menu: a day's students (today
 * first, earlier days with the arrows), each switched present or absent; every switch is saved.
 */
public class InstituteClassAttendanceActivity extends ClassAttendanceActivity {

    /**
     * Locale.US keeps the digits ASCII whatever the device's language.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /** The day shown, as the server gave it (null before the first reply: the server's today). */
    private String date;
    /** Days back from today. */
    private int daysBack;
    private TextView tvDay;
    private View ibNext;

    public static Intent getStartIntent(Context context, int classId) {
        return new Intent(context, InstituteClassAttendanceActivity.class).putExtra(Constants.classId, classId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.string.attendance, false);
        tvDay = findViewById(R.id.tvMonthName);
        ibNext = findViewById(R.id.ibNext);
        findViewById(R.id.tvSummary).setVisibility(View.GONE);
        adapter.setCallback(this::mark);
        fetchAttendance();
    }

    /** Attendance is taken for today and earlier days only. */
    @Override
    protected void move(int days) {
        // daysBack - days is the new distance from today: at 0, a tap on next (1) gives -1 and is
        // ignored, while a tap on back (-1) gives 1.
        if (daysBack - days < 0) {
            return;
        }
        // If the date is not known yet, neither date nor daysBack changes.
        String moved = shift(dayFormat, date, Calendar.DAY_OF_MONTH, days);
        if (moved == null) {
            return;
        }
        date = moved;
        daysBack -= days;
        fetchAttendance();
    }

    private void fetchAttendance() {
        // The next arrow is enabled only when the day shown is before today.
        ibNext.setEnabled(daysBack > 0);
        fetch(instituteApi.getClassAttendance(classId, date), data -> {
            // The date from the reply is kept, so mark posts attendance for exactly the day the
            // server returned.
            date = data.getDate();
            tvDay.setText(date);
        });
    }

    private void mark(OfflineClassAttendanceResponse.DataBean.StudentsBean student, boolean present) {
        // These two strings are both sent as the status and stored on the student.
        final String status = present ? "present" : "absent";
        instituteApi.postAttendance(new OfflineAttendanceRequestBody(classId, student.getStudent_id(), date, status))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // The student's status changes only after the server accepts it; the row
                        // is redrawn in both cases.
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
