/*
 * Shows the teachers of one institute class and lets the user reach each of them. onCreate reads
 * the class id and batch class id from the start intent, connects the adapter's connect and chat
 * callbacks, and starts a single fetch. The reply fills two things: a separate class-teacher card,
 * and the shared subjectTeachers list that the adapter draws from. Buttons on the card and on
 * adapter rows all end in the same connect method, so the call request and its reply are handled
 * in one place.
 */
package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.institute.InstituteTeacherListingAdapter;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.databinding.ActivityInstituteTeacherListingBinding;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teachers of an institute class, opened from the class pop-up menu: the class teacher on top and
 * the subject teachers below. Connect asks the server for a call (within its time slots) and then
 * opens WhatsApp with the teacher's number; text chat opens WhatsApp directly.
 */
public class InstituteTeacherListingActivity extends BaseActivity {

    /**
     * Extra key for the batch class id. The class id uses the shared Constants key, so callers
     * should build the intent through getStartIntent to be sure both ids are present.
     */
    private static final String EXTRA_BATCH_CLASS_ID = "batchClassId";

    private ActivityInstituteTeacherListingBinding binding;
    /**
     * Passed to the adapter by reference. showTeachers refills this list in place and then
     * notifies the adapter, so the list object must never be replaced.
     */
    private final List<TeacherListingResponse.DataBean.SubjectTeacherBean> subjectTeachers = new ArrayList<>();
    private InstituteTeacherListingAdapter adapter;
    private int classId;
    private int batchClassId;

    /**
     * Builds the intent this screen reads. Both ids are needed because the teacher request is
     * keyed by the pair.
     */
    public static Intent getStartIntent(Context context, int classId, int batchClassId) {
        Intent intent = new Intent(context, InstituteTeacherListingActivity.class);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra(EXTRA_BATCH_CLASS_ID, batchClassId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstituteTeacherListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.teachers);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra gives -1. That value is not checked here and goes straight into the
        // teacher request.
        classId = getIntent().getIntExtra(Constants.classId, -1);
        batchClassId = getIntent().getIntExtra(EXTRA_BATCH_CLASS_ID, -1);
        // An institute has no notes to teachers and no teacher profile screen.
        binding.btnDiary.setVisibility(View.GONE);
        binding.btnProfile.setVisibility(View.GONE);
        // The class-teacher card stays hidden until a reply names a class teacher, so a class
        // without one shows only the subject list.
        binding.classTeacherHolder.setVisibility(View.GONE);

        // The adapter gets the shared list, an image loader tied to this screen, and the text it
        // shows when the list is empty.
        adapter = new InstituteTeacherListingAdapter(subjectTeachers, Glide.with(this), this, getString(R.string.teacher_list_not_available));
        adapter.setCallback(new InstituteTeacherListingAdapter.Callback() {
            @Override
            public void onConnectClick(int userId, String alternateNumber) {
                connect(userId, alternateNumber);
            }

            @Override
            public void onTextChatClick(String alternateNumber) {
                Utils.openWhatsApp(InstituteTeacherListingActivity.this, "91", alternateNumber);
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // Runs once per onCreate and there is no refresh action, so a recreated screen fetches
        // again.
        fetchTeachers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchTeachers() {
        // The loading state is cleared on both reply paths below, so the adapter never stays in
        // its loading view after the call ends.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(InstituteApiInterface.class).getClassTeachers(classId, batchClassId)
                .enqueue(new Callback<TeacherListingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherListingResponse> call, @NonNull Response<TeacherListingResponse> response) {
                        adapter.setLoading(false);
                        TeacherListingResponse body = response.body();
                        // An error status, an empty body or a body without data all show the
                        // server's message and leave the list as it was.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            showMessage(ApiErrors.message(InstituteTeacherListingActivity.this, response));
                            return;
                        }
                        showTeachers(body.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherListingResponse> call, @NonNull Throwable t) {
                        adapter.setLoading(false);
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }

    private void showTeachers(TeacherListingResponse.DataBean data) {
        final TeacherListingResponse.DataBean.ClassTeacherBean classTeacher = data.getClass_teacher();
        // With no class teacher in the reply, the card keeps its current visibility, which after
        // onCreate is hidden.
        if (classTeacher != null) {
            binding.classTeacherHolder.setVisibility(View.VISIBLE);
            binding.tvName.setText(classTeacher.getName());
            binding.rb.setRating(classTeacher.getRating());
            Glide.with(this).asBitmap().load(classTeacher.getProfilePhoto()).placeholder(R.drawable.default_user)
                    .into(binding.ivProfile);
            // The lambdas capture this reply's class teacher, so the card's buttons always act on
            // the teacher whose name and photo it shows.
            binding.btnConnect.setOnClickListener(v -> connect(classTeacher.getUser_id(), classTeacher.getAlternate_number()));
            binding.btnTextChat.setOnClickListener(v -> Utils.openWhatsApp(this, "91", classTeacher.getAlternate_number()));
        }
        // Clearing before adding means a repeated reply replaces the rows rather than appending. A
        // null subject list leaves the list empty, and the adapter then shows its empty text.
        subjectTeachers.clear();
        if (data.getSubject_teacher() != null) {
            subjectTeachers.addAll(data.getSubject_teacher());
        }
        adapter.notifyDataSetChanged();
    }

    /** Outside the call slots the server says so; a granted call opens WhatsApp with the teacher. */
    private void connect(int userId, String alternateNumber) {
        // The teacher's user id goes to the server as a string. The number used for WhatsApp comes
        // from the caller, not from the reply.
        BaseApi.getClient(this).create(ChatApiInterface.class).postConnectCall(new ConnectCallRequest(String.valueOf(userId)))
                .enqueue(new Callback<ConnectCallResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ConnectCallResponse> call, @NonNull Response<ConnectCallResponse> response) {
                        ConnectCallResponse body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            showMessage(ApiErrors.message(InstituteTeacherListingActivity.this, response));
                        } else if ("CALL_INITIATED".equalsIgnoreCase(body.getSuccess())) {
                            Utils.openWhatsApp(InstituteTeacherListingActivity.this, "91", alternateNumber);
                        } else {
                            showMessage(getString(R.string.teacher_not_available));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ConnectCallResponse> call, @NonNull Throwable t) {
                        // A network failure shows the generic message and opens no chat.
                        showMessage(getString(R.string.some_error_occurred));
                    }
                });
    }
}
