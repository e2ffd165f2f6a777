/*
 * Lists every session of an institute class and opens a released one for viewing. getStartIntent
 * carries the class id and the batch-class id, and onCreate reads them back and sets up the
 * adapter. onResume fetches the syllabus, so every return to the screen refreshes the rows. Taps
 * arrive in open, which blocks upcoming sessions and passes the class id along with the session's
 * id, section and number.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.TeacherSyllabusAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Syllabus of an institute class, opened from the class pop-up menu: every session of the class in
 * order, with its date and the class's progress (upcoming, released, complete). A released session
 * opens in SessionViewingActivity for the class; watching it to the end completes it here.
 */
public class OfflineSyllabusActivity extends BaseActivity {

    /**
     * The extra key shared by getStartIntent and onCreate.
     */
    private static final String EXTRA_BATCH_CLASS_ID = "batchClassId";

    /**
     * Typed as Object to suit the adapter; it holds the PeriodsBean entries from the response.
     */
    private final List<Object> periods = new ArrayList<>();
    private TeacherSyllabusAdapter adapter;
    private int classId;
    private int batchClassId;

    public static Intent getStartIntent(Context context, int classId, int batchClassId) {
        Intent intent = new Intent(context, OfflineSyllabusActivity.class);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra(EXTRA_BATCH_CLASS_ID, batchClassId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_syllabus);
        setTitle(R.string.syllabus);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Missing extras become -1 and are sent to the server with that value.
        classId = getIntent().getIntExtra(Constants.classId, -1);
        batchClassId = getIntent().getIntExtra(EXTRA_BATCH_CLASS_ID, -1);
        adapter = new TeacherSyllabusAdapter(this, periods, getString(R.string.syllabus_not_available));
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setCallback(this::open);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // There is no fetch here because onResume runs after onCreate and does the first load.
        recycler.setAdapter(adapter);
    }

    /** Loaded on each return, so a session watched to the end shows as complete. */
    @Override
    protected void onResume() {
        super.onResume();
        fetchSyllabus();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void open(TeacherScheduleResponseBody.DataBean.PeriodsBean period) {
        // Only the upcoming status blocks opening; any other status, such as released or complete,
        // opens the session.
        if ("upcoming".equals(period.getStatus())) {
            showMessage(getString(R.string.This_session_is_not_released_yet));
            return;
        }
        startActivity(SessionViewingActivity.getStartIntent(this, period.getId(), classId, period.getSection_id(), period.getSession_no()));
    }

    private void fetchSyllabus() {
        // The loading state shows only while the list is empty, so later reloads keep the current
        // rows visible until the new list arrives.
        adapter.setLoading(periods.isEmpty());
        BaseApi.getClient(this).create(InstituteApiInterface.class).getClassSyllabus(classId, batchClassId)
                .enqueue(new Callback<TeacherScheduleResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Response<TeacherScheduleResponseBody> response) {
                        adapter.setLoading(false);
                        TeacherScheduleResponseBody body = response.body();
                        // On an error the old rows stay, because the list is cleared only after a
                        // good response.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            showMessage(ApiErrors.message(OfflineSyllabusActivity.this, response));
                            return;
                        }
                        // Cleared and refilled in one step, so repeated resumes never duplicate
                        // rows.
                        periods.clear();
                        periods.addAll(body.getData().getPeriods());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherScheduleResponseBody> call, @NonNull Throwable t) {
                        // A network failure also leaves the previous rows in place.
                        adapter.setLoading(false);
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
