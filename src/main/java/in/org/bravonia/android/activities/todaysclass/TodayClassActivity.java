/*
 * Builds the student's class-of-the-day list and fills it from one of two listing calls. onCreate
 * reads the selected batch, or leaves selectedBatchId at -1, hands the shared subjects list to the
 * adapter, wires a tap to the session screen, and only then starts the request, so the adapter
 * exists before any reply arrives. fetchClass runs the request: it shows the loading state, and
 * the Retrofit callback either refills subjects or gives the adapter an error message.
 */
package in.org.bravonia.android.activities.todaysclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.adapters.todaysclass.TodayClassAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.todaysclass.TodayClassListingResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's class of the day, opened from the student home's attend and resume tiles: the
 * released sessions of the selected batch, newest first (getTodaysClass; for a guest, of the
 * guest's grade with guestgetTodaysClass). A session opens the session screen.
 */
public class TodayClassActivity extends BaseActivity {

    /**
     * Owned here and passed to the adapter by reference; fetchClass clears and refills it in place
     * and then notifies the adapter, so it must not be replaced with a new list.
     */
    private final List<TodayClassListingResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    private TodayClassAdapter adapter;
    /**
     * -1 means no batch is selected; in that case -1 is still what reaches the adapter,
     * getTodaysClass and the session screen.
     */
    private int selectedBatchId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_class);
        setTitle(R.string.title_todays_class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The batch is switched from the drawer, so there is nothing to edit here; the banner is the
        // institute's.
        findViewById(R.id.ibEdit).setVisibility(View.GONE);
        findViewById(R.id.banner).setVisibility(View.GONE);
        TextView tvBatch = findViewById(R.id.tvBatch);
        StudentBatchResponse.DataBean.BatchClassesBean batch = StudentBatchesBean.getSelectedBatch(this);
        if (batch != null) {
            selectedBatchId = batch.getId();
            tvBatch.setText(getString(R.string.current_batch, batch.getName()));
        } else {
            tvBatch.setVisibility(View.GONE);
        }
        // Guest mode is the int 1 under isGuest in the guestLogin preferences; a missing key reads
        // as 0, a regular student.
        boolean guest = getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("isGuest", 0) == 1;

        // The selected batch id fills two adapter parameters alike.
        adapter = new TodayClassAdapter(subjects, this, getString(R.string.class_details_not_available),
                selectedBatchId, selectedBatchId, Utils.isAasStudent(this));
        adapter.setCallback((recordedClassId, id, position, title, isPremium, classBean) -> {
            // Both ids arrive as strings and must hold integers, or Integer.parseInt throws
            // NumberFormatException before the screen opens.
            Intent intent = StudentSessionViewingActivityV3.getStartIntent(this, Integer.parseInt(recordedClassId),
                    Integer.parseInt(id), -1, "yes", selectedBatchId, -1, -1);
            intent.putExtra(Constants.subjectName, classBean.getSubject_name());
            startActivity(intent);
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        StudentApiInterface api = BaseApi.getClient(this).create(StudentApiInterface.class);
        // A guest with no stored grade requests grade 0.
        int guestGrade = getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("grade", 0);
        fetchClass(guest ? api.guestgetTodaysClass(guestGrade) : api.getTodaysClass(selectedBatchId));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchClass(Call<TodayClassListingResponse> call) {
        adapter.setLoading(true);
        call.enqueue(new Callback<TodayClassListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TodayClassListingResponse> call, @NonNull Response<TodayClassListingResponse> response) {
                adapter.setLoading(false);
                TodayClassListingResponse body = response.body();
                // The list is emptied before the check, so an unsuccessful reply shows the error
                // message over an empty list rather than over earlier sessions.
                subjects.clear();
                // Any missing level of the body counts as an error, so a successful reply with no
                // data or no subjects still shows ApiErrors' message for that response.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getSubjects() == null) {
                    adapter.setMessage(ApiErrors.message(TodayClassActivity.this, response));
                } else {
                    subjects.addAll(body.getData().getSubjects());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TodayClassListingResponse> call, @NonNull Throwable t) {
                // On a transport failure subjects is not touched; only the loading state and a
                // generic message change.
                adapter.setLoading(false);
                adapter.setMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
