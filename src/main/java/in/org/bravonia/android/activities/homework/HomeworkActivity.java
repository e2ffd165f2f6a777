/*
 * Lists the student's homework and opens one of its sessions when an item is tapped. The list is
 * fetched again on every onResume into the homework list that backs the adapter. The adapter shows
 * a loading state while the call runs and a message when it fails. A tap passes the item's id to
 * openHomework, which fetches the homework's periods under a progress dialog. It picks the first
 * period whose status is not "complete", or the first period if all are, and starts the session
 * screen with the homework id and FLAG_HOMEWORK.
 */
package in.org.bravonia.android.activities.homework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.adapters.HomeworkAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.homework.HomeWorkDetailResponse;
import in.org.bravonia.android.api.response.homework.HomeWorkResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Homework, opened from the student drawer for premium students: the homework of the student's
 * classes (getHomeWorkList). A homework's details (getHomeworkDetails) give its sessions; the first
 * one not yet watched opens in the session screen as homework (flagType 1), so watching it counts
 * for the homework.
 */
public class HomeworkActivity extends BaseActivity {

    /** The session screen's flagType for a session opened as homework. */
    private static final int FLAG_HOMEWORK = 1;

    /**
     * Handed to the adapter in onCreate. fetchHomework clears and refills this one instance, then
     * notifies the adapter, and never replaces it.
     */
    private final List<HomeWorkResponse.DataBean.HomeworkBean> homework = new ArrayList<>();
    private HomeworkAdapter adapter;
    private StudentApiInterface api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_list);
        setTitle(R.string.title_homework);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.tvHeader).setVisibility(View.GONE);
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        // The click lambda reads only the item's id; openHomework fetches the details fresh.
        adapter = new HomeworkAdapter(homework, this, item -> openHomework(item.getId()));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate, so the first load of the list happens here as well.
        super.onResume();
        // Back from a session, the homework's status may have changed.
        fetchHomework();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Each call replaces the whole list. If two calls overlap, the one that answers last decides
     * what is shown.
     */
    private void fetchHomework() {
        adapter.setLoading(true);
        api.getHomeWorkList().enqueue(new Callback<HomeWorkResponse>() {
            @Override
            public void onResponse(@NonNull Call<HomeWorkResponse> call, @NonNull Response<HomeWorkResponse> response) {
                adapter.setLoading(false);
                HomeWorkResponse body = response.body();
                // Cleared on every response, so an error response shows its message over an empty
                // list. A network failure in onFailure leaves the old items in place.
                homework.clear();
                // A missing level anywhere in the body counts as an error; the text comes from
                // ApiErrors.message for this response.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getHomework() == null) {
                    adapter.setMessage(ApiErrors.message(HomeworkActivity.this, response));
                } else {
                    homework.addAll(body.getData().getHomework());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<HomeWorkResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                adapter.setMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void openHomework(int homeworkId) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.fetching_details), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        api.getHomeworkDetails(homeworkId).enqueue(new Callback<HomeWorkDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<HomeWorkDetailResponse> call, @NonNull Response<HomeWorkDetailResponse> response) {
                progress.dismiss();
                HomeWorkDetailResponse body = response.body();
                // An empty period list is handled like an error, because there would be no session
                // to open.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getPeriods() == null
                        || body.getData().getPeriods().isEmpty()) {
                    showMessage(ApiErrors.message(HomeworkActivity.this, response));
                    return;
                }
                // Starts from the first period, so when every period is "complete" the first one
                // opens again. Otherwise the loop stops at the first period with any other status:
                // for statuses complete, X, complete it picks the second period.
                StudentSessionBean next = body.getData().getPeriods().get(0);
                for (StudentSessionBean period : body.getData().getPeriods()) {
                    if (!"complete".equals(period.getStatus())) {
                        next = period;
                        break;
                    }
                }
                // Only the chosen period is checked for content; the loop does not move on to a
                // later period when this one has none.
                if (next.getContent() == null) {
                    showMessage(getString(R.string.no_video_available));
                    return;
                }
                // The homework id comes from the details body, not from the tapped item, and the
                // batch is StudentBatchesBean's saved selection.
                startActivity(StudentSessionViewingActivityV3.getStartIntent(HomeworkActivity.this, next.getContent().getId(),
                        next.getSection_id(), next.getSession_no(), next.getIsActiveSyllabus(),
                        StudentBatchesBean.getSelectedBatchId(HomeworkActivity.this), body.getData().getId(), FLAG_HOMEWORK));
            }

            @Override
            public void onFailure(@NonNull Call<HomeWorkDetailResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
