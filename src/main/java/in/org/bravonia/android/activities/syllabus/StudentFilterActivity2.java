/*
 * Lets a student pick a batch and a subject, then open the month calendar or the chapter index for
 * that pair; the syllabus search is also reachable here. Batches come from local storage, while
 * subjects are fetched for the student's grade each time the subject button is pressed. Both
 * pickers go through BoardGradePicker, which returns the chosen name to onActivityResult. There
 * the name is matched back to a bean. The two view buttons sit in a bottom bar that is shown only
 * once both batch and subject are set, so their handlers never run with either one null.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.BoardGradePicker;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivityStudentFilter2Binding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's syllabus filter, opened from the student drawer: a batch (the selected one at
 * first) and a subject of the student's syllabus, then the month calendar (StudentSyllabusActivity)
 * or the chapter index (ActivityStudentIndexNew) of that subject; or the syllabus search.
 */
public class StudentFilterActivity2 extends BaseActivity {

    /**
     * Tells the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_SELECT_BATCH = 1001;
    private static final int REQUEST_SELECT_SUBJECT = 1002;

    private ActivityStudentFilter2Binding binding;
    /**
     * Stored batch beans, kept so a picked name can be mapped back to its bean.
     */
    private final List<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    private final List<StudentSubjectResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    private StudentBatchResponse.DataBean.BatchClassesBean batch;
    private StudentSubjectResponse.DataBean.SubjectsBean subject;
    /**
     * Stays -1 unless a batch has status "yes"; it is passed on to the index screen.
     */
    private int activeBatchId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentFilter2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.syllabus);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        StudentBatchesBean stored = StudentBatchesBean.getBatches(this);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            batches.addAll(stored.getBatchClassesBeans());
        }
        // The status match ignores case, and if several batches say "yes" the last one in list
        // order wins.
        for (StudentBatchResponse.DataBean.BatchClassesBean b : batches) {
            if ("yes".equalsIgnoreCase(b.getStatus())) {
                activeBatchId = b.getId();
            }
        }
        // Starts from the stored selected batch, which may be null; then no batch name shows until
        // one is picked.
        batch = StudentBatchesBean.getSelectedBatch(this);
        if (batch != null) {
            binding.tvBatch.setText(batch.getName());
        }
        // Hidden at start even when a batch is stored, because no subject is chosen yet.
        binding.bottomBar.setVisibility(View.GONE);
        binding.btnTeachingBatch.setOnClickListener(v -> {
            ArrayList<String> names = new ArrayList<>();
            for (StudentBatchResponse.DataBean.BatchClassesBean b : batches) {
                names.add(b.getName());
            }
            // The current batch name is preselected, or "" when there is none.
            BoardGradePicker.openChoices(this, names, R.string.select_batch, batch == null ? "" : batch.getName(), REQUEST_SELECT_BATCH);
        });
        binding.btnTeachingLanguage.setOnClickListener(v -> fetchSubjects());
        binding.btnSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchSyllabusWithHighlightActivity.class)));
        // Reachable only while the bottom bar is visible, which requires both batch and subject to
        // be non-null.
        binding.btnViewCalendar.setOnClickListener(v -> startActivity(StudentSyllabusActivity.getStartIntent(this,
                batch.getId(), subject.getId(), subject.getName())));
        binding.btnViewIndex.setOnClickListener(v -> startActivity(ActivityStudentIndexNew.getStartIntent(this,
                gradeId(), subject.getId(), subject.getName(), batch.getId(), activeBatchId)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The signed-in student's grade, or the stored one. */
    private int gradeId() {
        User user = User.getLoggedInUserInstance(this);
        // A missing user or a grade id of 0 counts as unset and falls back to the stored
        // preference.
        return user != null && user.getGrade_id() != 0 ? user.getGrade_id() : new SharedPreferencesHelper(this).getGradeId();
    }

    private void fetchSubjects() {
        // Shown before the request and dismissed in both callbacks.
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        BaseApi.getClient(this).create(StudentApiInterface.class).getStudentListSubjects(gradeId())
                .enqueue(new Callback<StudentSubjectResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StudentSubjectResponse> call, @NonNull Response<StudentSubjectResponse> response) {
                        progress.dismiss();
                        StudentSubjectResponse body = response.body();
                        if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getSubjects() == null) {
                            showMessage(ApiErrors.message(StudentFilterActivity2.this, response));
                            return;
                        }
                        // The subject list is replaced only on success, so a failed fetch keeps
                        // the previous subjects for name matching.
                        subjects.clear();
                        subjects.addAll(body.getData().getSubjects());
                        ArrayList<String> names = new ArrayList<>();
                        for (StudentSubjectResponse.DataBean.SubjectsBean s : subjects) {
                            names.add(s.getName());
                        }
                        // The current subject name is preselected, or "" before the first pick.
                        BoardGradePicker.openChoices(StudentFilterActivity2.this, names, R.string.select_subject,
                                subject == null ? "" : subject.getName(), REQUEST_SELECT_SUBJECT);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StudentSubjectResponse> call, @NonNull Throwable t) {
                        progress.dismiss();
                        showMessage(getString(R.string.couldnt_process_request));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, and the bottom bar keeps its state.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String chosen = data.getStringExtra(Constants.selectedItem);
        if (requestCode == REQUEST_SELECT_BATCH) {
            for (StudentBatchResponse.DataBean.BatchClassesBean b : batches) {
                // Matched by name: a name not in the list leaves the choice unchanged, and if two
                // batches share a name the later one wins.
                if (b.getName().equals(chosen)) {
                    batch = b;
                    binding.tvBatch.setText(b.getName());
                }
            }
        } else if (requestCode == REQUEST_SELECT_SUBJECT) {
            for (StudentSubjectResponse.DataBean.SubjectsBean s : subjects) {
                // Same name rule as batches: the last subject with the picked name becomes the
                // choice.
                if (s.getName().equals(chosen)) {
                    subject = s;
                    binding.tvSubjects.setText(s.getName());
                }
            }
        }
        // Both views need a batch and a subject.
        binding.bottomBar.setVisibility(batch != null && subject != null ? View.VISIBLE : View.GONE);
    }
}
