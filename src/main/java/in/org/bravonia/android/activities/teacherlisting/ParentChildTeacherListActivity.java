/*
 * Loads a child's class teacher and subject teachers for one batch in a single request. The class
 * teacher goes in a fixed card, and the subject teachers go in a TeacherListingAdapter backed by
 * subjectTeachers. onCreate checks the student id, hides buttons this screen does not use, wires
 * the adapter and card clicks, then calls fetchTeachers. showTeachers stores the class teacher and
 * the batch class id from the reply for openProfile to use later. Every click path ends in
 * openProfile, and any failed load toasts and closes the screen.
 */
package in.org.bravonia.android.activities.teacherlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.teacherprofile.ParentTeacherProfileActivity;
import in.org.bravonia.android.adapters.teacherlisting.TeacherListingAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.databinding.ActivityParentChildTeacherListBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A child's teachers for the parent, opened from a child's card on the parent home: the class
 * teacher on top and the subject teachers below. A teacher opens ParentTeacherProfileActivity,
 * where the parent can write the teacher a note or ask for a call.
 */
public class ParentChildTeacherListActivity extends BaseActivity {

    /**
     * The batch id travels under "batches", the same literal key openProfile uses for the profile
     * screen.
     */
    private static final String EXTRA_STUDENT_ID = "studentId";
    private static final String EXTRA_BATCH_ID = "batches";

    private ActivityParentChildTeacherListBinding binding;
    private final List<TeacherListingResponse.DataBean.SubjectTeacherBean> subjectTeachers = new ArrayList<>();
    private TeacherListingAdapter adapter;
    /**
     * Null until the reply arrives, and stays null when the child has no class teacher; the card's
     * click checks for this.
     */
    private TeacherListingResponse.DataBean.ClassTeacherBean classTeacher;
    private int studentId;
    private int batchId;
    /**
     * Stays 0 until showTeachers runs, and is sent to the profile under "selectedBatchID".
     */
    private int batchClassId;

    /** The position of the child's card is not needed here. */
    public static Intent getStartIntent(Context context, int studentId, int position, int batchId) {
        Intent intent = new Intent(context, ParentChildTeacherListActivity.class);
        intent.putExtra(EXTRA_STUDENT_ID, studentId);
        intent.putExtra(EXTRA_BATCH_ID, batchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentChildTeacherListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.teachers);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        studentId = getIntent().getIntExtra(EXTRA_STUDENT_ID, -1);
        batchId = getIntent().getIntExtra(EXTRA_BATCH_ID, -1);
        // Only a missing student id closes the screen; a missing batch id stays -1 and is still
        // sent with the request.
        if (studentId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Notes and calls are on the teacher's profile; the batch is chosen on the parent home.
        binding.btnConnect.setVisibility(View.GONE);
        binding.btnDiary.setVisibility(View.GONE);
        binding.btnTextChat.setVisibility(View.GONE);
        binding.ibEdit.setVisibility(View.GONE);
        binding.tvBatch.setVisibility(View.GONE);
        // The ad view is resumed, paused and destroyed along with this activity in the lifecycle
        // methods below.
        Utils.loadAdMobAds(this, binding.adView);

        adapter = new TeacherListingAdapter(subjectTeachers, Glide.with(this), this, getString(R.string.teacher_list_not_available));
        // Every action except text chat opens the same subject teacher's profile; text chat does
        // nothing. The position indexes subjectTeachers.
        adapter.setCallback(new TeacherListingAdapter.Callback() {
            @Override
            public void onItemClick(int position) {
                openSubjectTeacher(position);
            }

            @Override
            public void onViewProfileClick(int position) {
                openSubjectTeacher(position);
            }

            @Override
            public void onConnectClick(int position) {
                openSubjectTeacher(position);
            }

            @Override
            public void onDairyClick(int position) {
                openSubjectTeacher(position);
            }

            @Override
            public void onTextChatClick(int position) {
            }

            @Override
            public void onViewQueryClick(int position) {
                openSubjectTeacher(position);
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // One listener serves both the card and its profile button. Clicks made before the reply
        // arrives are ignored, since classTeacher is still null.
        View.OnClickListener openClassTeacher = v -> {
            if (classTeacher != null) {
                openProfile(classTeacher.getId(), classTeacher.getUser_id(), 1);
            }
        };
        binding.classTeacherHolder.setOnClickListener(openClassTeacher);
        binding.btnProfile.setOnClickListener(openClassTeacher);
        fetchTeachers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.adView.resume();
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity pauses and destroyed before it is destroyed, the
        // reverse of the order in onResume.
        binding.adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.adView.destroy();
        super.onDestroy();
    }

    private void fetchTeachers() {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.fetching_teacher_list), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        // The progress dialog and the adapter's loading state are both cleared first in each
        // callback.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(ParentAPIInterface.class).getChildTeacherList(studentId, batchId)
                .enqueue(new Callback<TeacherListingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherListingResponse> call, @NonNull Response<TeacherListingResponse> response) {
                        progress.dismiss();
                        adapter.setLoading(false);
                        TeacherListingResponse body = response.body();
                        // Unlike the lists on other screens, a failed reply closes the screen,
                        // since there would be nothing to show.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            Toast.makeText(ParentChildTeacherListActivity.this,
                                    ApiErrors.message(ParentChildTeacherListActivity.this, response), Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        showTeachers(body.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherListingResponse> call, @NonNull Throwable t) {
                        progress.dismiss();
                        adapter.setLoading(false);
                        t.printStackTrace();
                        Toast.makeText(ParentChildTeacherListActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    private void showTeachers(TeacherListingResponse.DataBean data) {
        batchClassId = data.getBatch_class_id();
        classTeacher = data.getClass_teacher();
        // With no class teacher the card says not assigned and its profile button is hidden; a tap
        // on the card does nothing because of the null check.
        if (classTeacher != null) {
            binding.tvName.setText(classTeacher.getName());
            binding.rb.setRating(classTeacher.getRating());
            Glide.with(this).asBitmap().load(classTeacher.getProfilePhoto()).placeholder(R.drawable.default_user)
                    .into(binding.ivProfile);
        } else {
            binding.tvName.setText(R.string.not_assigned);
            binding.btnProfile.setVisibility(View.GONE);
        }
        // Cleared before the refill so the rows match the reply; a null subject teacher list
        // leaves the list empty.
        subjectTeachers.clear();
        if (data.getSubject_teacher() != null) {
            subjectTeachers.addAll(data.getSubject_teacher());
        }
        adapter.notifyDataSetChanged();
    }

    private void openSubjectTeacher(int position) {
        // The position comes from the adapter, which was given this same list, so it indexes the
        // teacher that was tapped.
        TeacherListingResponse.DataBean.SubjectTeacherBean teacher = subjectTeachers.get(position);
        openProfile(teacher.getId(), teacher.getUser_id(), 0);
    }

    /** The profile's extras: the teacher, the child, the batch and the child's batch class. */
    private void openProfile(int teacherId, int userId, int type) {
        // type is 1 for the class teacher and 0 for a subject teacher, as the two callers pass it.
        Intent intent = new Intent(this, ParentTeacherProfileActivity.class);
        intent.putExtra(Constants.id, teacherId);
        intent.putExtra(Constants.user_id, userId);
        intent.putExtra(Constants.studentId, studentId);
        intent.putExtra(Constants.type, type);
        intent.putExtra("batches", batchId);
        // The child's batch class id goes under "selectedBatchID", while the plain batch id goes
        // under "batches".
        intent.putExtra("selectedBatchID", batchClassId);
        startActivity(intent);
    }
}
