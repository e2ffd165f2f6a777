/*
 * Lists the teachers of the student's selected batch and posts a diary note to the teacher the
 * student taps. onCreate reads the selected batch from the stored batches and then starts
 * fetchTeachers. The reply fills the class teacher card and the shared teachers list that
 * TeacherAdapter draws. A tap on the card or on a row calls writeNote, and its dialog hands the
 * text to postNote; a successful post finishes the activity. An error reply to either request goes
 * through showError. Both requests send selectedBatchId, so it is set before fetchTeachers runs.
 */
package in.org.bravonia.android.activities.diary.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StudentAddNoteRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.databinding.ActivitySelectionTeacherListingBinding;
import in.org.bravonia.android.databinding.TeacherListingSelectionItemViewBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.WriteCommentDialog;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Choice of the teacher to write a diary note to, opened from the student's diary: the class
 * teacher and the subject teachers of the selected batch. A tap on one opens the note dialog, and
 * a posted note closes the screen so the diary reloads.
 */
public class StudentTeacherSelectionActivity extends BaseActivity {

    private ActivitySelectionTeacherListingBinding binding;
    private StudentApiInterface api;
    /**
     * Id of the batch marked selected in the stored batches. It stays 0 when no batch is stored or
     * none is marked, and that 0 is then sent with both the teacher list request and the note.
     */
    private int selectedBatchId;
    /**
     * Rows of the adapter, one per distinct subject teacher id. Each successful reply replaces
     * them in full, and onViewHolderBound reads them by position.
     */
    private final List<Teacher> teachers = new ArrayList<>();
    private TeacherAdapter adapter;
    /**
     * Progress dialog of the note being posted. Each postNote replaces it, and both of its
     * callbacks dismiss it.
     */
    private CustomDialogFragment dFragment;

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentTeacherSelectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectionTeacherListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_select_teacher);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        Utils.loadAdMobAds(this, binding.adView);

        // The batch is the one selected in the diary; it is changed there, not here.
        binding.ibEdit.setVisibility(View.GONE);
        // Only the first batch with isSelected set counts, and its name fills the batch header.
        // When no batch matches, the header keeps its layout text.
        StudentBatchesBean stored = StudentBatchesBean.getBatches(this);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            for (StudentBatchResponse.DataBean.BatchClassesBean batch : stored.getBatchClassesBeans()) {
                if (batch.isSelected()) {
                    selectedBatchId = batch.getId();
                    binding.tvBatch.setText(getString(R.string.current_batch, batch.getName()));
                    break;
                }
            }
        }

        // The class teacher card stays hidden until a reply names a class teacher, so a batch
        // without one shows only the list.
        binding.classTeacherHolder.setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TeacherAdapter();
        adapter.setMessage(getString(R.string.teacher_list_not_available));
        binding.recycler.setAdapter(adapter);
        // The fetch runs last, after the adapter is attached, because its callbacks call
        // adapter.setLoading and notifyDataSetChanged.
        fetchTeachers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchTeachers() {
        // The loading state stays on until either callback runs. Both callbacks turn it off first,
        // so a failed request does not leave it showing.
        adapter.setLoading(true);
        api.getTeacherList(selectedBatchId).enqueue(new Callback<TeacherListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherListingResponse> call, @NonNull Response<TeacherListingResponse> response) {
                adapter.setLoading(false);
                // A reply counts only when it is successful and carries data. An error reply and a
                // successful reply without data both go to showError and leave the list as it was.
                TeacherListingResponse.DataBean data = response.body() != null ? response.body().getData() : null;
                if (!response.isSuccessful() || data == null) {
                    showError(response);
                    return;
                }
                final TeacherListingResponse.DataBean.ClassTeacherBean classTeacher = data.getClass_teacher();
                if (classTeacher != null) {
                    binding.classTeacherHolder.setVisibility(View.VISIBLE);
                    binding.tvName.setText(classTeacher.getName());
                    binding.rb.setRating(classTeacher.getRating());
                    // The photo loads as a bitmap, with default_user shown while it loads.
                    Glide.with(StudentTeacherSelectionActivity.this).asBitmap().load(classTeacher.getProfilePhoto())
                            .placeholder(R.drawable.default_user).into(binding.ivProfile);
                    // The listener captures the class teacher of this reply, so a tap writes to
                    // the id from the latest successful reply.
                    binding.classTeacherHolder.setOnClickListener(v -> writeNote(classTeacher.getId()));
                }
                // A teacher of several subjects is one row that names them all.
                Map<Integer, Teacher> byId = new LinkedHashMap<>();
                if (data.getSubject_teacher() != null) {
                    for (TeacherListingResponse.DataBean.SubjectTeacherBean bean : data.getSubject_teacher()) {
                        // Rows are keyed by teacher id in a LinkedHashMap, so they keep the order
                        // in which each teacher first appears. The name, photo and rating come
                        // from that first entry. Example: entries (7, Maths), (9, Physics), (7,
                        // Chemistry) give two rows: 7 with "Maths, Chemistry" and 9 with
                        // "Physics".
                        Teacher teacher = byId.get(bean.getId());
                        if (teacher == null) {
                            byId.put(bean.getId(), new Teacher(bean));
                        } else if (bean.getSubject_name() != null) {
                            teacher.subjects = teacher.subjects == null ? bean.getSubject_name()
                                    : teacher.subjects + ", " + bean.getSubject_name();
                        }
                    }
                }
                // The list is cleared and refilled rather than appended, so it never holds rows
                // from an earlier reply.
                teachers.clear();
                teachers.addAll(byId.values());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherListingResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                // A transport failure only shows the generic toast; the list and the class teacher
                // card keep what they had.
                t.printStackTrace();
                Toast.makeText(StudentTeacherSelectionActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the note dialog for teacherId. Cancelling does nothing, and a submitted text goes
     * straight to postNote with the same id.
     */
    private void writeNote(final int teacherId) {
        WriteCommentDialog.show(this, new WriteCommentDialog.Callback() {
            @Override
            public void onSubmit(String note) {
                postNote(teacherId, note);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends the teacher id, the note text and selectedBatchId while a progress dialog shows. Both
     * callbacks dismiss the dialog before anything else.
     */
    private void postNote(int teacherId, String note) {
        dFragment = Utils.getCustomProgressDialog(getString(R.string.loading), false);
        dFragment.show(getSupportFragmentManager(), "TAG");
        api.postNote(new StudentAddNoteRequestBody(teacherId, note, selectedBatchId)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(StudentTeacherSelectionActivity.this, R.string.note_posted_successfully, Toast.LENGTH_SHORT).show();
                    // Closing here returns to the screen that opened this one; an error reply
                    // keeps the screen open instead.
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(StudentTeacherSelectionActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Notes are part of the paid plans: PAID_FEATURE offers the plans, other errors show the server's message. */
    private void showError(Response<?> response) {
        // ApiErrors.read may give null. The null check sends that case to the toast branch, which
        // then passes null to ApiErrors.message. The PAID_FEATURE match ignores case.
        ErrorResponse error = ApiErrors.read(response);
        if (error != null && "PAID_FEATURE".equalsIgnoreCase(error.getError())) {
            FreeQuotaExpiredAlertDialog dialog = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature),
                    getString(R.string.note_premium),
                    v -> {
                        // The first button opens the plan listing and closes this screen. The
                        // second listener is empty, so dismissing the dialog leaves the list as it
                        // was.
                        startActivity(new Intent(StudentTeacherSelectionActivity.this, PlanListingNewActivity.class));
                        finish();
                    },
                    v -> {
                    });
            // Cancelable, so the user can close the dialog without choosing either button.
            dialog.setCancelable(true);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else {
            Toast.makeText(this, ApiErrors.message(this, error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One row of the list, built from the first entry seen for a teacher id. Only subjects changes
     * after that, as later entries with the same id append their subject names.
     */
    private static class Teacher {
        final int id;
        final String name;
        final String photo;
        final float rating;
        String subjects;

        Teacher(TeacherListingResponse.DataBean.SubjectTeacherBean bean) {
            id = bean.getId();
            name = bean.getName();
            photo = bean.getProfilePhoto();
            rating = bean.getRating();
            subjects = bean.getSubject_name();
        }
    }

    /**
     * Draws the teachers list through the CheckEmptyAdapter hooks. The item count is the size of
     * teachers, so the notifyDataSetChanged after a refill is what shows the new rows.
     */
    private class TeacherAdapter extends CheckEmptyAdapter<TeacherAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(TeacherListingSelectionItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            final Teacher teacher = teachers.get(position);
            holder.row.tvName.setText(teacher.name);
            holder.row.tvSubjects.setText(teacher.subjects);
            holder.row.rb.setRating(teacher.rating);
            Glide.with(StudentTeacherSelectionActivity.this).asBitmap().load(teacher.photo)
                    .placeholder(R.drawable.default_user).into(holder.row.ivProfile);
            // The click listener is set on every bind, so a recycled view always writes to the
            // teacher now at its position.
            holder.itemView.setOnClickListener(v -> writeNote(teacher.id));
        }

        @Override
        public int getListItemCount() {
            return teachers.size();
        }

        @Override
        public String getEmptyString() {
            return null;
        }

        class Holder extends RecyclerView.ViewHolder {
            final TeacherListingSelectionItemViewBinding row;

            Holder(TeacherListingSelectionItemViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
