/*
 * Lists the sessions released today for one batch, loaded by a single request made in onCreate.
 * The reply fills the periods list that the adapter holds. The adapter shows a loading state while
 * the request runs and a message when nothing comes back. Tapping a row passes its
 * StudentSessionBean and the batch id to SessionSubMenu.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSectionSyllabusListAdapterV2;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.syllabus.TodaySectionListingResponse;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sections of the day, opened from the student's session screen when the session asked for is
 * not released yet: the class's sessions released today (getTodaySection). A row opens the
 * section's sub-menu (video, doubts, notes, test).
 */
public class TodaySectionActivity extends BaseActivity {

    private final ArrayList<StudentSessionBean> periods = new ArrayList<>();
    private StudentSectionSyllabusListAdapterV2 adapter;
    private int batchId;

    public static Intent getStartIntent(Context context, int batchId) {
        return new Intent(context, TodaySectionActivity.class).putExtra("selectedBatchID", batchId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_list);
        setTitle(R.string.title_todays_sections);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Read under the same key getStartIntent writes; a missing extra gives -1, which is still
        // sent with the request.
        batchId = getIntent().getIntExtra("selectedBatchID", -1);
        ((TextView) findViewById(R.id.tvHeader)).setText(R.string.released_today);
        // The adapter keeps this list, so clearing and refilling it and then calling
        // notifyDataSetChanged updates the rows.
        adapter = new StudentSectionSyllabusListAdapterV2(periods, this, getString(R.string.no_sections_today), batchId, batchId);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        // The callback's object is cast to StudentSessionBean, which relies on the adapter only
        // passing back items from periods.
        adapter.setCallback(object -> startActivity(SessionSubMenu.getStartIntent(this, (StudentSessionBean) object, batchId)));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        fetchSections();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchSections() {
        // Loading is switched on before the call and switched off first in both callbacks, so it
        // never outlasts the request.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(StudentApiInterface.class).getTodaySection(batchId)
                .enqueue(new Callback<TodaySectionListingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TodaySectionListingResponse> call, @NonNull Response<TodaySectionListingResponse> response) {
                        adapter.setLoading(false);
                        TodaySectionListingResponse body = response.body();
                        // Cleared before anything else, so every reply replaces the earlier rows.
                        periods.clear();
                        if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getPeriods() == null) {
                            // An HTTP error or a reply without periods sets the adapter's message
                            // from ApiErrors in place of rows.
                            adapter.setMessage(ApiErrors.message(TodaySectionActivity.this, response));
                        } else {
                            periods.addAll(body.getData().getPeriods());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TodaySectionListingResponse> call, @NonNull Throwable t) {
                        adapter.setLoading(false);
                        // A network failure leaves the list as it was and only sets the message.
                        adapter.setMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
