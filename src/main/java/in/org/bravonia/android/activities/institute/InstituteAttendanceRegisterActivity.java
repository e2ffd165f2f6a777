/*
 * Shows the month's register of one class: onCreate fetches at once when the intent names a class,
 * or else first asks the user to pick one. Picking fetches the classes of the batch marked
 * selected in the stored batches, opens BoardGradePicker with their names, and onActivityResult
 * maps the chosen name back to a class id. fetchRegister then loads the register through the
 * base's fetch. The first request carries no month, so the server picks it, and the month from
 * each reply is kept so the arrows can move from it. Any failure while choosing closes the screen,
 * as there is no class to show.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.response.ClassListResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attendance register of an institute class, opened from the class pop-up menu (with the class) and
 * from the drawer (the class is chosen first): per student the month's days present and absent, and
 * the days attendance was taken; the arrows change the month.
 */
public class InstituteAttendanceRegisterActivity extends ClassAttendanceActivity {

    /**
     * Tells the picker's result apart in onActivityResult.
     */
    private static final int REQUEST_SELECT_CLASS = 1001;

    /**
     * The classes offered in the picker, in the same order as their names; onActivityResult
     * searches them by name.
     */
    private final List<ClassListResponse.DataBean.ClassesBean> classes = new ArrayList<>();
    /**
     * Locale.US keeps the digits ASCII whatever the device's language.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
    /** The month shown, as the server gave it (null before the first reply: the server's month). */
    private String month;
    private TextView tvMonth;
    private TextView tvSummary;

    public static Intent getStartIntent(Context context, int classId) {
        return new Intent(context, InstituteAttendanceRegisterActivity.class).putExtra(Constants.classId, classId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.string.view_attendance, true);
        tvMonth = findViewById(R.id.tvMonthName);
        tvSummary = findViewById(R.id.tvSummary);
        // -1 means the screen was opened without a class, as from the drawer.
        if (classId == -1) {
            chooseClass();
        } else {
            fetchRegister();
        }
    }

    @Override
    protected void move(int months) {
        // Before the first reply month is null and shift returns null, so the arrows do nothing
        // until the month is known.
        String moved = shift(monthFormat, month, Calendar.MONTH, months);
        if (moved == null) {
            return;
        }
        month = moved;
        fetchRegister();
    }

    /** From the drawer: the classes of the batch chosen on the institute home, to pick one. */
    private void chooseClass() {
        // Stays -1 when no stored batch is selected; if several are marked selected, the last one
        // wins.
        int batchId = -1;
        TeacherBatchesBean stored = TeacherBatchesBean.getBatches(this);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            for (TeacherBatchesResponse.DataBean.BatchesBean batch : stored.getBatchClassesBeans()) {
                if (batch.isSelected()) {
                    batchId = batch.getId();
                }
            }
        }
        instituteApi.getClassList("", batchId).enqueue(new Callback<ClassListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClassListResponse> call, @NonNull Response<ClassListResponse> response) {
                // Without a class list nothing can be chosen, so the screen closes.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    showMessage(ApiErrors.message(InstituteAttendanceRegisterActivity.this, response));
                    finish();
                    return;
                }
                classes.addAll(response.body().getData().getClasses());
                if (classes.isEmpty()) {
                    showMessage(getString(R.string.no_class_found));
                    finish();
                    return;
                }
                ArrayList<String> names = new ArrayList<>();
                for (ClassListResponse.DataBean.ClassesBean c : classes) {
                    names.add(c.getClass_name());
                }
                // The picker's answer comes back to onActivityResult under REQUEST_SELECT_CLASS.
                BoardGradePicker.openChoices(InstituteAttendanceRegisterActivity.this, names, R.string.select_class, "", REQUEST_SELECT_CLASS);
            }

            @Override
            public void onFailure(@NonNull Call<ClassListResponse> call, @NonNull Throwable t) {
                showMessage(getString(R.string.some_error_occurred));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT_CLASS) {
            return;
        }
        // A cancelled pick or a result without data gives null, which matches no class, so the
        // loop falls through to finish.
        String name = resultCode == RESULT_OK && data != null ? data.getStringExtra(Constants.selectedItem) : null;
        for (ClassListResponse.DataBean.ClassesBean c : classes) {
            // Classes are matched by name, so when two classes share a name the first in the list
            // is taken.
            if (c.getClass_name().equals(name)) {
                classId = c.getOffline_class_id();
                fetchRegister();
                return;
            }
        }
        finish();
    }

    private void fetchRegister() {
        // Cleared so the previous month's count is not shown while the next one loads.
        tvSummary.setText("");
        fetch(instituteApi.getAttendanceRegister(classId, month), data -> {
            // The server's month replaces the local one, so the next arrow tap moves from the
            // month the server actually returned.
            month = data.getMonth();
            tvMonth.setText(month);
            tvSummary.setText(getString(R.string.attendance_days_marked, data.getDays_marked()));
        });
    }
}
