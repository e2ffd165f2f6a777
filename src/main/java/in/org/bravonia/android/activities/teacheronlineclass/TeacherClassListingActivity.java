/*
 * Loads the teacher's classes for one batch from the server and lists each with the teacher's role
 * and its student counts by plan. onCreate reads the stored batch list and the selected batch,
 * sets up the adapter and fetches. The edit button opens a single-choice picker of batch names;
 * the chosen name is matched back to a batch, which replaces this screen's batch and triggers a
 * refetch. Every response clears and refills the classes list that the adapter reads. A class row
 * opens TeacherAllStudentsActivity for its class id, and the student button opens it with class id
 * -1, both with status "all".
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherClassListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityTeacherClassListingBinding;
import in.org.bravonia.android.databinding.TeacherClassListingItemViewNewBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's classes in a batch (the selected one, or another picked here): the teacher's part
 * in each and its students by plan. A class opens its students; the button all the teacher's
 * students. Opened from the drawer and the teacher home.
 */
public class TeacherClassListingActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to know the result comes from the batch picker.
     */
    private static final int REQUEST_SELECT_BATCH = 1000;

    private ActivityTeacherClassListingBinding binding;
    private TeacherApiInterface teacherApi;
    private final List<TeacherClassListingResponse.DataBean.ClassesBean> classes = new ArrayList<>();
    private ClassAdapter adapter;
    /**
     * Stays empty when no batches are stored, and then pickBatch does nothing.
     */
    private List<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    /**
     * May be null; then batch id 0 is sent and the batch label is empty.
     */
    private TeacherBatchesResponse.DataBean.BatchesBean batch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherClassListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_my_classes);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        TeacherBatchesBean stored = TeacherBatchesBean.getBatches(this);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            batches = stored.getBatchClassesBeans();
        }
        batch = TeacherBatchesBean.getSelected(this);
        binding.banner.setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassAdapter();
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_CLASSES);
        binding.recycler.setAdapter(adapter);
        // An empty search, class id -1 and status "all" ask for all the teacher's students in the
        // class-teacher classes.
        binding.btnStudent.setOnClickListener(v ->
                startActivity(TeacherAllStudentsActivity.getStartIntent(this, "", -1, "all")));
        binding.ibEdit.setOnClickListener(v -> pickBatch());
        fetchClasses();
    }

    private void fetchClasses() {
        // The label is set on every fetch so it follows a newly picked batch.
        binding.tvBatch.setText(batch == null ? "" : getString(R.string.current_batch, batch.getName()));
        adapter.setLoading(true);
        teacherApi.getTeacherClasses(batch == null ? 0 : batch.getId()).enqueue(new Callback<TeacherClassListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherClassListingResponse> call, @NonNull Response<TeacherClassListingResponse> response) {
                adapter.setLoading(false);
                TeacherClassListingResponse body = response.body();
                // Cleared before the checks, so a failed or empty response shows the empty state;
                // a network failure below leaves the old rows.
                classes.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getClasses() != null) {
                    classes.addAll(body.getData().getClasses());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(TeacherClassListingActivity.this, ApiErrors.message(TeacherClassListingActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherClassListingResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                adapter.setLoading(false);
                Toast.makeText(TeacherClassListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Another batch's classes, for this screen only (the app's batch stays as selected). */
    private void pickBatch() {
        // Nothing to choose from, so no picker opens.
        if (batches.isEmpty()) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (TeacherBatchesResponse.DataBean.BatchesBean b : batches) {
            names.add(b.getName());
        }
        Intent intent = new Intent(this, ChoiceSelectionActivity.class);
        // Only the names are passed; the result is matched back by name in onActivityResult.
        intent.putExtra(Constants.items, names);
        intent.putExtra(Constants.title, getString(R.string.select_batch));
        intent.putExtra(Constants.isMultiple, false);
        // Preselects the current batch by name, or nothing when no batch is set.
        intent.putExtra(Constants.selectedItem, batch == null ? null : batch.getName());
        startActivityForResult(intent, REQUEST_SELECT_BATCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the batch as it was and does not fetch.
        if (requestCode == REQUEST_SELECT_BATCH && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra(Constants.selectedItem);
            for (TeacherBatchesResponse.DataBean.BatchesBean b : batches) {
                // If no batch has the returned name, nothing changes; if two share a name, the
                // first one in the list is used.
                if (b.getName().equals(name)) {
                    batch = b;
                    fetchClasses();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private class ClassAdapter extends CheckEmptyAdapter<ClassAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(TeacherClassListingItemViewNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            TeacherClassListingResponse.DataBean.ClassesBean item = classes.get(position);
            TeacherClassListingItemViewNewBinding row = holder.row;
            row.tvClassName.setText(item.getName());
            String role = item.isIs_class_teacher() ? getString(R.string.class_teacher) : getString(R.string.subject_teacher);
            // The role stands alone when the subjects are null or empty; otherwise it is formatted
            // together with the subjects.
            row.tvTeacherRole.setText(item.getSubjects() == null || item.getSubjects().isEmpty() ? role
                    : getString(R.string.teacher_role_subjects, role, item.getSubjects()));
            // The plural form is chosen by the total, for example 1 gives the singular form and 5
            // the plural, and the same total fills the number in the text.
            row.tvStudentCount.setText(getResources().getQuantityString(R.plurals.student_count, item.getTotal_students(), item.getTotal_students()));
            row.tvPaidStudent.setText(getString(R.string.paid_students, item.getPaid_students()));
            row.tvTrialStudent.setText(getString(R.string.trial_students, item.getTrial_students()));
            row.tvUnPaidStudent.setText(getString(R.string.unpaid_students, item.getUnpaid_students()));
            row.itemHolder.setOnClickListener(v -> startActivity(TeacherAllStudentsActivity.getStartIntent(
                    TeacherClassListingActivity.this, "", item.getId(), "all")));
        }

        @Override
        public int getListItemCount() {
            return classes.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_data_is_found);
        }

        /**
         * Keeps the row binding so binding a row needs no view lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TeacherClassListingItemViewNewBinding row;

            Holder(TeacherClassListingItemViewNewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
