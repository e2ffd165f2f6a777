/*
 * Shows a student's diary notes for the currently selected batch, reloading them from the server
 * each time the screen resumes, and lets the student switch batch. initUi reads the stored
 * batches, takes the one marked selected as selectedBatchId and the title, and wires the recycler
 * adapter over the list field. fetchNoteList requests notes for selectedBatchId and hands them to
 * updateNotes, which refills that same list object and notifies the adapter. Tapping the edit
 * button opens a single-choice picker. Choosing a different batch stores the new selection and
 * restarts the app from the splash screen in a cleared task.
 */
package in.org.bravonia.android.activities.diary.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.diary.NoteCommentActivity;
import in.org.bravonia.android.activities.diary.NoteListingActivity;
import in.org.bravonia.android.adapters.base.Callback;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.diary.StudentNoteListingAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.notes.StudentNoteListingResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudentNoteListingActivity extends NoteListingActivity {
    /**
     * Request code that onActivityResult checks to recognise the batch picker's result.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;
    /**
     * This list object is passed to the adapter in initUi, and updateNotes refills it in place
     * instead of reassigning it.
     */
    private List<StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean> list = new ArrayList<>();
    private StudentApiInterface studentApi;
    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    private StudentNoteListingAdapter adapter;

    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    private ArrayList<String> batchesString;
    /**
     * Stays 0 when no stored batch is marked selected, and that 0 is what fetchNoteList then
     * sends.
     */
    private int selectedBatchId;
    private StudentBatchesBean mStudentBatchesBean;
    private String selectedBatchName;

    /**
     * Builds the launch intent with the teacher id stored under the "teacher_id" extra.
     */
    public static Intent getStartIntent(Context context, String teacherId) {
        Intent intent = new Intent(context, StudentNoteListingActivity.class);
        intent.putExtra("teacher_id", teacherId);
        return intent;
    }

    @Override
    public boolean shouldShowAddOption() {
        return true;
    }

    @Override
    public View.OnClickListener setOnAddClickListener() {
        // The add button opens teacher selection, and the note list is fetched again when this
        // screen resumes.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = StudentTeacherSelectionActivity.getStartIntent(StudentNoteListingActivity.this);
                startActivity(intent);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client must exist before onResume, because fetchNoteList uses it as soon as the
        // activity first resumes.
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        // initUi has to run before the first fetch, because fetchNoteList calls setLoading on the
        // adapter that initUi creates.
        initUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after the user returns from the comment or
        // teacher-selection screens.
        fetchNoteList();
    }

    private void initUi() {
        mStudentBatchesBean = StudentBatchesBean.getBatches(this);
        if (mStudentBatchesBean != null)
            batches = mStudentBatchesBean.getBatchClassesBeans();
        // The first batch with its flag set wins. If none is flagged, the title is left unchanged
        // and the id stays 0.
        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    String batchTitle = selectedBatchName;
                    tvBatchTitle.setText(getResources().getString(R.string.current_batch, batchTitle));
                    break;
                }
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentNoteListingAdapter(this, list);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setMessage(getString(R.string.no_notes_found));

        // The tapped position indexes the activity's list. Any exception, such as a position past
        // the end of the list, becomes a generic error toast.
        adapter.setCallback(new Callback() {
            @Override
            public void onItemClick(int position, String value) {
                try {
                    StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean notesBean = list.get(position);
                    Intent intent = NoteCommentActivity.getStartIntent(StudentNoteListingActivity.this, notesBean.getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(StudentNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });

        recycler.setAdapter(adapter);
    }

    private void fetchNoteList() {
        fm = getSupportFragmentManager();
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.fetching_notes), false);
        dFragment = dialog;
        dFragment.show(fm, "TAG");
        Call<StudentNoteListingResponse> call = studentApi.getNoteList(selectedBatchId);
        // Loading stays on while the request is in flight. Both callbacks turn it off and dismiss
        // the dialog before anything else.
        adapter.setLoading(true);
        call.enqueue(new retrofit2.Callback<StudentNoteListingResponse>() {
            @Override
            public void onResponse(Call<StudentNoteListingResponse> call, Response<StudentNoteListingResponse> response) {
                adapter.setLoading(false);
                dialog.dismiss();
                // A successful body is unwrapped through data, then diary list, then notes, before
                // it replaces the displayed list.
                if (response.isSuccessful()) {
                    StudentNoteListingResponse noteListingResponse = response.body();
                    List<StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean> list = noteListingResponse.getData().getDiaryList().getNotes();
                    updateNotes(list);
                } else {
                    // The error body is parsed as a JSON ErrorResponse and its message is toasted.
                    // If reading or parsing throws, the generic error toast is shown instead.
                    try {
                        String strErrorResponse = response.errorBody().string();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(strErrorResponse, ErrorResponse.class);
                        String msg = errorResponse.getMessage();
                        Toast.makeText(StudentNoteListingActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(StudentNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentNoteListingResponse> call, Throwable t) {
                adapter.setLoading(false);
                dialog.dismiss();
                Toast.makeText(StudentNoteListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();

            }
        });
    }

    /**
     * Replaces the contents rather than appending. For example, with 5 notes shown and 3 received,
     * the list ends with exactly those 3.
     */
    public void updateNotes(List<StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean> notes) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        this.list.clear();
        this.list.addAll(notes);
        adapter.notifyDataSetChanged();
    }

    /**
     * ButterKnife binds this through StudentNoteListingActivity_ViewBinding, so rapid repeat taps
     * are debounced.
     */
    @OnClick(R.id.ibEdit)
    void onBatchClick() {
        // With no stored batches the tap does nothing.
        if (batches != null && !batches.isEmpty()) {
            batchesString = new ArrayList<>();
            for (StudentBatchResponse.DataBean.BatchClassesBean batch : batches) {
                batchesString.add(batch.getName());
            }
            Intent intent = new Intent(this, ChoiceSelectionActivity.class);
            intent.putExtra(Constants.items, batchesString);
            intent.putExtra(Constants.title, getString(R.string.select_batch));
            intent.putExtra(Constants.isMultiple, false);
            // The current batch name is passed so the picker can mark it as already chosen.
            intent.putExtra(Constants.selectedItem, selectedBatchName);
            startActivityForResult(intent, REQUEST_SELECT_BATCH);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the batch picker is handled. Cancelling leaves everything
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_BATCH) {
            String selectedBatch = data.getStringExtra(Constants.selectedItem);
            // Picking the batch that is already selected does nothing.
            if (!selectedBatchName.equals(selectedBatch)) {
                // All flags are cleared first, and then only the first batch whose name matches
                // (ignoring case) is flagged. So at most one batch ends up selected.
                for (StudentBatchResponse.DataBean.BatchClassesBean currentBatch : batches) {
                    currentBatch.setSelected(false);
                }
                for (int i = 0; i < batches.size(); i++) {
                    if (batches.get(i).getName().equalsIgnoreCase(selectedBatch)) {
                        batches.get(i).setSelected(true);
                        selectedBatchId = batches.get(i).getId();
                        break;
                    }
                }
                // The new selection is persisted so that initUi reads it when the screen is built
                // again after the restart.
                StudentBatchesBean.storeBatches(StudentNoteListingActivity.this, batches);
                Intent intent = new Intent(StudentNoteListingActivity.this, SplashActivity.class);
                Toast.makeText(StudentNoteListingActivity.this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                // These flags clear the whole task and start it again at the splash screen, and
                // finish() removes this activity as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }
}
