/*
 * Lists the teacher's students, fetched from the server by search text, class id, status and batch
 * id, and shows each one in one of two row layouts chosen per student. onCreate reads the filters
 * from the intent, takes the batch id from the stored selection, sets up the adapter and makes the
 * first fetch. A search submitted from the menu replaces the search text and fetches again with
 * the other filters unchanged. Every response clears and refills the shared students list that the
 * adapter reads by position. Tapping a row opens that student's profile by id.
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.TeacherStudentListingResponse;
import in.org.bravonia.android.api.response.teacher.TeacherStudentListingResponse.DataBean.StudentsBean;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ClassChildrenListingItemViewBinding;
import in.org.bravonia.android.databinding.ClassTeacherChildrenListingItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's students, found by name: of one class, or of the classes the teacher is class
 * teacher of (-1); all of them or the active ones (on a plan). A class teacher's row shows the
 * student's attendance, sessions and tests, a subject teacher's the sessions finished. A student
 * opens their profile. Opened from the teacher home and the class list.
 */
public class TeacherAllStudentsActivity extends BaseActivity {

    /**
     * Key of the search extra; class id and status use keys from Constants.
     */
    private static final String EXTRA_SEARCH = "search";
    /**
     * View types that getListItemViewType returns and onViewHolderCreated uses to pick the row
     * layout.
     */
    private static final int ROW_SUBJECT_TEACHER = 1;
    private static final int ROW_CLASS_TEACHER = 2;

    private TeacherApiInterface teacherApi;
    /**
     * The only row data; cleared and refilled on each successful or error response, and read by
     * the adapter by position.
     */
    private final List<StudentsBean> students = new ArrayList<>();
    private StudentAdapter adapter;
    /**
     * Sent as it is, so it is null when the intent had no search extra; a submitted query replaces
     * it.
     */
    private String search;
    /**
     * -1 when the intent has no class id extra.
     */
    private int classId;
    private String status;
    /**
     * 0 when no batch is stored as selected.
     */
    private int batchId;

    /**
     * The class list, for example, passes ("", the class id, "all") and its student button passes
     * ("", -1, "all").
     */
    public static Intent getStartIntent(Context context, String search, int classId, String status) {
        return new Intent(context, TeacherAllStudentsActivity.class)
                .putExtra(EXTRA_SEARCH, search).putExtra(Constants.classId, classId).putExtra(Constants.status, status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_all_students);
        search = getIntent().getStringExtra(EXTRA_SEARCH);
        classId = getIntent().getIntExtra(Constants.classId, -1);
        status = getIntent().getStringExtra(Constants.status);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_students);
            // Only the exact status "active" gives the active subtitle; any other value, null
            // included, gives all students, and the constant-first equals avoids a null pointer.
            getSupportActionBar().setSubtitle("active".equals(status) ? R.string.active_students : R.string.all_students);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(this);
        batchId = batch == null ? 0 : batch.getId();
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudentAdapter();
        // The adapter exists before fetchStudents runs, since the fetch calls setLoading on it
        // straight away.
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        recycler.setAdapter(adapter);
        fetchStudents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.class_children, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.search_student));
        // Only a submitted query fetches; onQueryTextChange returns false and fetches nothing, so
        // typing or clearing the box leaves the list as it is until the next submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                fetchStudents();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    /**
     * Shows the loading state, then asks the server asynchronously with the current search, class
     * id, status and batch id; the callbacks update the list and end the loading state.
     */
    private void fetchStudents() {
        adapter.setLoading(true);
        teacherApi.getTeacherStudents(search, classId, status, batchId).enqueue(new Callback<TeacherStudentListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherStudentListingResponse> call, @NonNull Response<TeacherStudentListingResponse> response) {
                adapter.setLoading(false);
                TeacherStudentListingResponse body = response.body();
                // The list is cleared before the checks, so a failed or empty response shows the
                // empty state instead of the previous rows.
                students.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getStudents() != null) {
                    students.addAll(body.getData().getStudents());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(TeacherAllStudentsActivity.this, ApiErrors.message(TeacherAllStudentsActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                // Notified in every case, since the list was cleared above.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherStudentListingResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // On a network failure the students list is not cleared, so the rows from the
                // previous fetch stay on screen.
                adapter.setLoading(false);
                Toast.makeText(TeacherAllStudentsActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private class StudentAdapter extends CheckEmptyAdapter<RecyclerView.ViewHolder> {

        @Override
        protected int getListItemViewType(int position) {
            // The row layout depends on each student's class-teacher flag, not on the screen as a
            // whole.
            return students.get(position).isIs_class_teacher() ? ROW_CLASS_TEACHER : ROW_SUBJECT_TEACHER;
        }

        @Override
        public RecyclerView.ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == ROW_CLASS_TEACHER) {
                ClassTeacherChildrenListingItemViewBinding row = ClassTeacherChildrenListingItemViewBinding.inflate(inflater, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }
            ClassChildrenListingItemViewBinding row = ClassChildrenListingItemViewBinding.inflate(inflater, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onViewHolderBound(RecyclerView.ViewHolder holder, int position) {
            StudentsBean student = students.get(position);
            // The plan text comes from the status: "paid" gives paid, "trial" gives trial, and any
            // other value, null included, gives expired.
            String plan = getString("paid".equals(student.getStatus()) ? R.string.plan_paid
                    : "trial".equals(student.getStatus()) ? R.string.plan_trial : R.string.plan_expired);
            // The type is worked out again from the same student, so it matches the layout
            // inflated for this holder.
            if (getListItemViewType(position) == ROW_CLASS_TEACHER) {
                ClassTeacherChildrenListingItemViewBinding row = ClassTeacherChildrenListingItemViewBinding.bind(holder.itemView);
                row.tvName.setText(student.getName());
                row.tvStatus.setText(plan);
                row.tvAttendance.setText(getString(R.string.student_detail_percentage, student.getAttendance()));
                row.tvSession.setText(getString(R.string.student_detail_sessions, student.getAttended_sessions(), student.getReleased_sessions()));
                row.tvTest.setText(getString(R.string.student_detail_marks, student.getObtained_marks(), student.getTotal_marks()));
                load(student, row.iv);
                // Set on every bind so a recycled row opens the student it now shows.
                row.itemHolder.setOnClickListener(v -> open(student));
            } else {
                ClassChildrenListingItemViewBinding row = ClassChildrenListingItemViewBinding.bind(holder.itemView);
                row.tvName.setText(student.getName());
                row.tvStatus.setText(plan);
                row.tvSessionAttended.setText(getString(R.string.student_detail_sessions, student.getAttended_sessions(), student.getReleased_sessions()));
                row.tvTotalCount.setText(getString(R.string.total_sessions, student.getTotal_sessions()));
                // The maximum is at least 1, so a total of 0 still gives the bar a range. With
                // total 20, released 12 and attended 9, the bar shows 9 of 20 over a secondary 12
                // of 20.
                row.progressView.setMax(Math.max(1, student.getTotal_sessions()));
                row.progressView.setSecondaryProgress(student.getReleased_sessions());
                row.progressView.setProgress(student.getAttended_sessions());
                load(student, row.iv);
                row.itemHolder.setOnClickListener(v -> open(student));
            }
        }

        private void load(StudentsBean student, android.widget.ImageView iv) {
            // The placeholder shows until the photo loads; tying the request to the activity makes
            // Glide stop it when the activity is destroyed.
            Glide.with(TeacherAllStudentsActivity.this).load(student.getPhoto()).placeholder(R.drawable.default_user).into(iv);
        }

        private void open(StudentsBean student) {
            startActivity(StudentProfileActivity.getStartIntent(TeacherAllStudentsActivity.this, student.getId()));
        }

        @Override
        public int getListItemCount() {
            return students.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_data_is_found);
        }
    }
}
