/*
 * Loads a student's details in two steps. viewStudentProfile fills the contact and profile fields
 * and supplies the batch class id. fetchSubjects needs that id for getStudentDetail, whose
 * per-subject sessions and marks feed both the summary totals and SubjectAdapter. The subjects
 * list is shared between that fetch and the adapter. Fields with nothing to show are hidden
 * through show(), and rows the replies never fill are hidden up front.
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.diary.teacher.TeacherNoteListingActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher_my_class.StudentProfileResponse;
import in.org.bravonia.android.api.response.teacher_my_class.TeacherStudentProfileResponse;
import in.org.bravonia.android.databinding.ActivityStudentDetailBinding;
import in.org.bravonia.android.databinding.ItemStudentDetailBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student's details for a teacher, opened from a note: contact and profile, then sessions
 * attended and test marks per subject of the student's class. From here the teacher can call the
 * student or open the student's diary notes.
 */
public class StudentDetailsActivity extends BaseActivity {

    /**
     * Extra key shared by getStartIntent and onCreate. Starting the screen through getStartIntent
     * keeps the two in agreement.
     */
    private static final String STUDENT_ID = "student_id";

    private ActivityStudentDetailBinding binding;
    private TeacherApiInterface teacherApi;
    private int studentId;
    /**
     * Number dialled by the call button. It is null until the profile arrives and is prefixed with
     * "+code " when a country code is present.
     */
    private String mobile;
    /**
     * Filled by fetchSubjects and read by SubjectAdapter. It is cleared before each refill.
     */
    private final List<TeacherStudentProfileResponse.DataBean.SubjectsBean> subjects = new ArrayList<>();
    private SubjectAdapter adapter;

    public static Intent getStartIntent(Context context, int studentId) {
        Intent intent = new Intent(context, StudentDetailsActivity.class);
        intent.putExtra(STUDENT_ID, studentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_student_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra reads as 0. Any id at or below 0 closes the screen before a request is
        // made.
        studentId = getIntent().getIntExtra(STUDENT_ID, 0);
        if (studentId <= 0) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);

        // Nothing in the replies fills these: enrolment, paid month and payment status.
        binding.imgDate.setVisibility(View.GONE);
        binding.tvEnrolmentDate.setVisibility(View.GONE);
        binding.imgPaidMonth.setVisibility(View.GONE);
        binding.tvMonth.setVisibility(View.GONE);
        binding.tvPaymentStatus.setVisibility(View.GONE);
        binding.pager.setVisibility(View.GONE);
        binding.fabParent.setVisibility(View.GONE);
        binding.fabCrm.setVisibility(View.GONE);
        // fabCall starts hidden. fetchProfile shows it again only when a mobile number came back.
        binding.fabCall.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SubjectAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.fabViewDiary.setOnClickListener(v ->
                startActivity(TeacherNoteListingActivity.getStartIntent(StudentDetailsActivity.this, studentId)));
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        binding.fabCall.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))));
        fetchProfile();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchProfile() {
        // Subjects are fetched only from this success path, because that request needs the
        // profile's batch class id. A failed profile leaves the summary and the list empty.
        teacherApi.viewStudentProfile(studentId).enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentProfileResponse> call, @NonNull Response<StudentProfileResponse> response) {
                StudentProfileResponse.DataBean data = response.body() != null ? response.body().getData() : null;
                if (!response.isSuccessful() || data == null) {
                    showError(response);
                    return;
                }
                // The title switches from the generic one to the student's name.
                setTitle(data.getName());
                mobile = data.getMobile_number();
                // The code is added only when both parts exist. Code C and number N give "+C N",
                // while a number with no code is shown as it came.
                if (!TextUtils.isEmpty(data.getMobile_country_code()) && !TextUtils.isEmpty(mobile)) {
                    mobile = "+" + data.getMobile_country_code() + " " + mobile;
                }
                show(binding.tvMobileNumber, mobile);
                binding.fabCall.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
                show(binding.tvDob, data.getDate_of_birth());
                show(binding.tvLocation, data.getLocation_name());
                show(binding.tvLanguage, data.getLanguage_name());
                // With no parent the text is null, which show() turns into a hidden row.
                show(binding.tvParentNumber, data.getParent() == null ? null
                        : getString(R.string.student_parent, data.getParent().getName()));
                // Grade and board are joined with a space. An empty board leaves the grade alone.
                show(binding.tvSession, TextUtils.isEmpty(data.getBoard_name()) ? data.getGrade_name()
                        : data.getGrade_name() + " " + data.getBoard_name());
                fetchSubjects(data.getBatch_class_id());
            }

            @Override
            public void onFailure(@NonNull Call<StudentProfileResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(StudentDetailsActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchSubjects(int batchClassId) {
        teacherApi.getStudentDetail(studentId, batchClassId).enqueue(new Callback<TeacherStudentProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherStudentProfileResponse> call, @NonNull Response<TeacherStudentProfileResponse> response) {
                TeacherStudentProfileResponse.DataBean data = response.body() != null ? response.body().getData() : null;
                if (!response.isSuccessful() || data == null) {
                    showError(response);
                    return;
                }
                subjects.clear();
                if (data.getSubjects() != null) {
                    subjects.addAll(data.getSubjects());
                }
                // Sums across all subjects for the two summary lines. With no subjects, both read
                // zero out of zero.
                int attended = 0, released = 0, obtained = 0, total = 0;
                for (TeacherStudentProfileResponse.DataBean.SubjectsBean subject : subjects) {
                    attended += subject.getAttendedPeriods();
                    released += subject.getReleasedPeriods();
                    obtained += subject.getObtained_marks();
                    total += subject.getTotal_marks();
                }
                binding.tvAttendance.setText(getString(R.string.student_detail_sessions, attended, released));
                binding.tvTestTaken.setText(getString(R.string.student_detail_marks, obtained, total));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherStudentProfileResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(StudentDetailsActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the text and hides the view when the text is null or empty, so absent fields leave no
     * blank rows.
     */
    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Used by both fetches when a reply is unsuccessful or lacks data. The message comes from
     * ApiErrors.
     */
    private void showError(Response<?> response) {
        Toast.makeText(this, ApiErrors.message(this, response), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the outer subjects list directly. It shows nothing until fetchSubjects fills that list
     * and calls notifyDataSetChanged.
     */
    private class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemStudentDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TeacherStudentProfileResponse.DataBean.SubjectsBean subject = subjects.get(position);
            holder.row.tvSubject.setText(subject.getName());
            holder.row.tvSession.setText(getString(R.string.student_detail_sessions,
                    subject.getAttendedPeriods(), subject.getReleasedPeriods()));
            holder.row.tvTest.setText(getString(R.string.student_detail_marks,
                    subject.getObtained_marks(), subject.getTotal_marks()));
            // The percent is an integer and is truncated. 37 of 50 gives 3700 / 50 = 74, and 2 of
            // 3 gives 200 / 3 = 66. A total of zero shows 0 instead of dividing by zero.
            int percent = subject.getTotal_marks() > 0 ? subject.getObtained_marks() * 100 / subject.getTotal_marks() : 0;
            holder.row.tvPercentage.setText(getString(R.string.student_detail_percentage, percent));
        }

        @Override
        public int getItemCount() {
            return subjects.size();
        }

        /**
         * Holds the row's binding so binding a row reaches its views without lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ItemStudentDetailBinding row;

            Holder(ItemStudentDetailBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
