/*
 * Shows one student's diary notes to a teacher, posts new notes under the current batch, and
 * switches batch. onCreate takes the student id from the launch intent and the stored batches,
 * picks the flagged batch, and connects the adapter to the shared list. fetchNotes runs on each
 * resume and after each successful post, and addNotes swaps the list's contents in place. A new
 * batch choice is saved and the app is restarted from SplashActivity in a cleared task rather than
 * refreshed here. tvBatchTitle and recycler come from NoteListingActivity, whose add-option hooks
 * are overridden here.
 */
package in.org.bravonia.android.activities.diary.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.NoteListingActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.diary.TeacherNoteListingAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.request.TeacherNoteCreateRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.notes.TeacherNoteListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.WriteCommentDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherNoteListingActivity extends NoteListingActivity {

    /**
     * getStartIntent writes and onCreate reads the id under this key, so both must use it.
     */
    private static final String STUDENT_ID = "student_id";
    private int studentId;
    private TeacherApiInterface teacherApi;

    /**
     * Shared with the adapter as one instance; addNotes refills it in place instead of replacing
     * it.
     */
    private List<TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean> list = new ArrayList<>();
    private TeacherNoteListingAdapter adapter;

    private TeacherBatchesBean mStudentBatchesBean;
    /**
     * Filled from the stored batches in onCreate when present; onActivityResult changes the
     * selected flags and stores the list again.
     */
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    private ArrayList<String> batchesString;
    /**
     * Name of the first flagged batch, shown in tvBatchTitle, preselected in the picker and
     * compared with the picker's result; keeps its default when no batch is flagged.
     */
    private String selectedBatchName;
    /**
     * Attached to each posted note, tying it to the batch current when the screen opened.
     */
    private int selectedBatchId;

    /**
     * Identifies the batch picker's result in onActivityResult.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;

    /**
     * id is the student whose notes are listed; without it onCreate reads -1 and finishes.
     */
    public static Intent getStartIntent(Context context, int id) {
        Intent intent = new Intent(context, TeacherNoteListingActivity.class);
        intent.putExtra(STUDENT_ID, id);
        return intent;
    }

    @Override
    public View.OnClickListener setOnAddClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteCommentDialog.show(TeacherNoteListingActivity.this, new WriteCommentDialog.Callback() {

                    @Override
                    public void onSubmit(String note) {
                        teacherApi.postNote(new TeacherNoteCreateRequestBody(studentId, note,selectedBatchId)).enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                if (response.isSuccessful()) {
                                    Toast.makeText(TeacherNoteListingActivity.this, R.string.note_posted_successfully, Toast.LENGTH_SHORT).show();
                                    fetchNotes(studentId);
                                } else {
                                    try {
                                        // Reading the body, parsing it and reading its message all
                                        // happen inside the try, so any exception from them ends
                                        // in the generic error toast.
                                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                        Toast.makeText(TeacherNoteListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TeacherNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Toast.makeText(TeacherNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        };
    }

    @Override
    public boolean shouldShowAddOption() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        // -1 stands for a missing extra and is checked below.
        studentId = getIntent().getIntExtra(STUDENT_ID, -1);
        mStudentBatchesBean = TeacherBatchesBean.getBatches(TeacherNoteListingActivity.this);
        if(mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        if(batches != null && !batches.isEmpty()) {
            // Takes only the first flagged batch: with flags true, false, true, index 0 is chosen
            // and the loop stops.
            for(int i=0; i<batches.size(); i++){
                if(batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    tvBatchTitle.setText(getResources().getString(R.string.current_batch,selectedBatchName));
                    break;
                }
            }
        }

        // Stops before the adapter is built, so no fetch setup happens without a student.
        if (studentId == -1) {
            finish();
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        // Backed by the shared list; the empty state pairs the syllabus icon with the no-notes
        // message.
        adapter = new TeacherNoteListingAdapter(this, list);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setMessage(getString(R.string.no_notes_found));
        adapter.setCallback(new TeacherNoteListingAdapter.Callback() {
            @Override
            public void onItemClick(int position, String tag) {
                TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean bean = list.get(position);
                Intent intent = NoteCommentActivity.getStartIntent(TeacherNoteListingActivity.this, bean.getId());
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen resumes, including after returning from a comment screen.
        fetchNotes(studentId);
    }

    /**
     * Sets loading, queues the notes request, and unsets loading on success, error or failure.
     * Notes from a success go to addNotes; an error response toasts the server message or a
     * fallback; a network failure toasts a generic error. Retrofit runs these callbacks on the
     * Android main thread, where the adapter is touched.
     */
    private void fetchNotes(int studentId) {
        Call<TeacherNoteListingResponse> notes = teacherApi.getNotes(studentId);
        adapter.setLoading(true);
        notes.enqueue(new Callback<TeacherNoteListingResponse>() {
            @Override
            public void onResponse(Call<TeacherNoteListingResponse> call, Response<TeacherNoteListingResponse> response) {
                adapter.setLoading(false);
                if (response.isSuccessful()) {
                    // The path through the body is data, diaryList, notes.
                    List<TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean> notes = response.body().getData().getDiaryList().getNotes();
                    addNotes(notes);
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(TeacherNoteListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(TeacherNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherNoteListingResponse> call, Throwable t) {
                adapter.setLoading(false);
                Toast.makeText(TeacherNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Clears before adding, so each fetch shows exactly the server's current notes with no
     * repeats.
     */
    private void addNotes(List<TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean> notes) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        list.addAll(notes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wired to ibEdit by the binding and ignored when there are no batches. Lists batch names in
     * order for a single choice, preselecting the current one; the result returns to
     * onActivityResult under REQUEST_SELECT_BATCH.
     */
    @OnClick(R.id.ibEdit)
    void onBatchClick() {
        if (batches != null && !batches.isEmpty()) {
            batchesString = new ArrayList<>();
            for (TeacherBatchesResponse.DataBean.BatchesBean batch : batches) {
                batchesString.add(batch.getName());
            }

            Intent i = new Intent(TeacherNoteListingActivity.this, ChoiceSelectionActivity.class);
            i.putExtra(Constants.items, batchesString);
            i.putExtra(Constants.title, getString(R.string.select_batch));
            i.putExtra(Constants.isMultiple, false);
            i.putExtra(Constants.selectedItem, selectedBatchName);
            startActivityForResult(i, REQUEST_SELECT_BATCH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the batch request counts, and an exact match with the current name
        // leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_BATCH) {
                String result = data.getStringExtra(Constants.selectedItem);
                if (!selectedBatchName.equals(result)) {
                    // Unflags all batches, then flags the first whose name equals the result
                    // ignoring case; at most one ends up flagged, and with no match
                    // selectedBatchId is left as it was.
                    for (TeacherBatchesResponse.DataBean.BatchesBean batch : batches) {
                        batch.setSelected(false);
                    }
                    for (int i = 0; i < batches.size(); i++) {
                        if (batches.get(i).getName().equalsIgnoreCase(result)) {
                            batches.get(i).setSelected(true);
                            selectedBatchId = batches.get(i).getId();
                            break;
                        }
                    }
                    // Saved first, then the task is cleared and SplashActivity starts fresh under
                    // the new batch; finish closes this screen.
                    TeacherBatchesBean.storeBatches(this, batches);
                    Intent nextIntent = new Intent(this, SplashActivity.class);
                    Toast.makeText(TeacherNoteListingActivity.this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(nextIntent);
                    finish();
                }
            }
        }
    }
}
