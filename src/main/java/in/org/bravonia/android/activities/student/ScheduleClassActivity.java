/*
 * Lists the scheduled sessions for the student's selected batch and opens a tapped one in the
 * session screen. onCreate builds the adapter over periods and then calls fetchClasses. The
 * response fills two lists in step: classes gets the scheduled entries and periods gets each
 * entry's session, both at the same position. A tap maps the session back to its entry through
 * that shared position, and open sends the entry's id along with the session's content, section
 * and number.
 */
package in.org.bravonia.android.activities.student;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSyllabusListAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.syllabus.ScheduleClassResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.databinding.ActivityScheduleClassBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Schedule class, opened from the student drawer: the sessions the class's teachers scheduled, on
 * the day they are scheduled for (getScheduledClasses). A session opens in the session screen as a
 * scheduled class (flagType 2), so watching it counts for the schedule.
 */
public class ScheduleClassActivity extends BaseActivity {

    /** The session screen's flagType for a session opened from the schedule. */
    private static final int FLAG_SCHEDULE = 2;

    /**
     * Rows the adapter shows, one session per scheduled entry, kept index-aligned with classes so
     * that a tapped row can find its entry.
     */
    private final ArrayList<Object> periods = new ArrayList<>();
    /**
     * The scheduled entries behind the rows; only these carry the schedule id that open passes on.
     */
    private final List<ScheduleClassResponse.DataBean.ClassesBean> classes = new ArrayList<>();
    private StudentSyllabusListAdapter adapter;
    /**
     * Read once in onCreate; it scopes the request and the adapter, and is passed to the session
     * screen as the batch.
     */
    private int selectedBatchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScheduleClassBinding binding = ActivityScheduleClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_schedule_class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        selectedBatchId = StudentBatchesBean.getSelectedBatchId(this);
        // The same batch id fills both of the adapter's batch arguments.
        adapter = new StudentSyllabusListAdapter(periods, this, getString(R.string.no_scheduled_classes),
                selectedBatchId, selectedBatchId, false);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_CLASSES);
        // The callback hands back the session object, and its position in periods is its entry's
        // position in classes; for example, the third row maps to classes.get(2).
        adapter.setCallback(item -> open(classes.get(periods.indexOf(item))));
        binding.scheduleClass.setLayoutManager(new LinearLayoutManager(this));
        binding.scheduleClass.setAdapter(adapter);
        fetchClasses();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchClasses() {
        // The loading state stays on until one of the two callbacks clears it.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(StudentApiInterface.class).getScheduledClasses(selectedBatchId)
                .enqueue(new Callback<ScheduleClassResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ScheduleClassResponse> call, @NonNull Response<ScheduleClassResponse> response) {
                        adapter.setLoading(false);
                        ScheduleClassResponse body = response.body();
                        // Both lists are cleared together on any response, so a failed reload
                        // shows an empty list with the error message rather than stale rows.
                        classes.clear();
                        periods.clear();
                        // A missing level anywhere in the body counts as an error, and ApiErrors
                        // builds the message from the response.
                        if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getClasses() == null) {
                            adapter.setMessage(ApiErrors.message(ScheduleClassActivity.this, response));
                        } else {
                            for (ScheduleClassResponse.DataBean.ClassesBean scheduled : body.getData().getClasses()) {
                                // The entry and its session are appended in the same step, which
                                // keeps the two lists aligned.
                                classes.add(scheduled);
                                periods.add(scheduled.getPeriod());
                            }
                        }
                        // Called on both branches, so the empty or error state is drawn as well.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ScheduleClassResponse> call, @NonNull Throwable t) {
                        adapter.setLoading(false);
                        adapter.setMessage(getString(R.string.some_error_occurred));
                    }
                });
    }

    private void open(ScheduleClassResponse.DataBean.ClassesBean scheduled) {
        StudentSessionBean period = scheduled.getPeriod();
        // A session without content has nothing to play, so a message is shown and no screen
        // opens.
        if (period.getContent() == null) {
            showMessage(getString(R.string.no_video_available));
            return;
        }
        // The content id selects the video, while the schedule entry id together with
        // FLAG_SCHEDULE ties the viewing to this scheduled class.
        startActivity(StudentSessionViewingActivityV3.getStartIntent(this, period.getContent().getId(), period.getSection_id(),
                period.getSession_no(), period.getIsActiveSyllabus(), selectedBatchId, scheduled.getId(), FLAG_SCHEDULE));
    }
}
