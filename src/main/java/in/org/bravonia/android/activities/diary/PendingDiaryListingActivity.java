/*
 * Lists the pending diary notes for the selected teacher batch. onCreate resolves the batch id and
 * builds an adapter over the notes list. Each onResume sets the adapter to loading and fetches the
 * notes again, so a note answered in NoteCommentActivity drops out on return. The callbacks refill
 * the same list the adapter holds and then notify it.
 */
package in.org.bravonia.android.activities.diary;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.diary.TeacherNoteListingAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.notes.TeacherNoteListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityPendingDiaryBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The diary notes waiting for the class teacher's reply (the teacher home's pending diary figure);
 * a note opens with its comments, where the teacher answers. Read again on every return.
 */
public class PendingDiaryListingActivity extends BaseActivity {

    private TeacherApiInterface teacherApi;
    /**
     * The adapter holds this same list. It is cleared and refilled in place, so
     * notifyDataSetChanged shows the new notes.
     */
    private final List<TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean> notes = new ArrayList<>();
    private TeacherNoteListingAdapter adapter;
    private int batchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPendingDiaryBinding binding = ActivityPendingDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_pending_diary);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(this);
        // With no selected batch, 0 is sent as the batch id.
        batchId = batch == null ? 0 : batch.getId();
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        adapter = new TeacherNoteListingAdapter(this, notes);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setMessage(getString(R.string.no_notes_found));
        // position indexes notes, the list the adapter shows, so the tapped row opens that note's
        // comments.
        adapter.setCallback((position, tag) ->
                startActivity(NoteCommentActivity.getStartIntent(this, notes.get(position).getId())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading state is set before each request and cleared in both callbacks.
        adapter.setLoading(true);
        teacherApi.getPendingDiary(batchId).enqueue(new Callback<TeacherNoteListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherNoteListingResponse> call, @NonNull Response<TeacherNoteListingResponse> response) {
                adapter.setLoading(false);
                TeacherNoteListingResponse body = response.body();
                // The list is cleared before success is checked, so a failed or empty response
                // shows the empty state instead of old notes.
                notes.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getDiaryList() != null
                        && body.getData().getDiaryList().getNotes() != null) {
                    notes.addAll(body.getData().getDiaryList().getNotes());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(PendingDiaryListingActivity.this, ApiErrors.message(PendingDiaryListingActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherNoteListingResponse> call, @NonNull Throwable t) {
                // onFailure leaves the old notes in place and does not notify the adapter.
                t.printStackTrace();
                adapter.setLoading(false);
                Toast.makeText(PendingDiaryListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen directly instead of going through onBackPressed.
        finish();
        return true;
    }
}
