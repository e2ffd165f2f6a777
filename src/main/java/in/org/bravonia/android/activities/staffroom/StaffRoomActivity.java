/*
 * Lists the colleagues of the selected batch. onCreate reads the batch id and builds one
 * TeacherApiInterface and the adapter, then fetchStaff fills the shared teachers list that
 * StaffAdapter reads. Each row binds its teacher's buttons to three actions: connect, which asks
 * ChatApiInterface for a call before opening WhatsApp; writeNote, which posts a note for the same
 * batch; and the diary screen. Errors appear as short toasts.
 */
package in.org.bravonia.android.activities.staffroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.diary.teacher.StaffRoomNoteListingActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.request.TeacherNoteCreateRequestBody;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacher.StaffRoomResponse;
import in.org.bravonia.android.api.response.teacher.StaffRoomResponse.DataBean.TeachersBean;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityStaffRoomBinding;
import in.org.bravonia.android.databinding.StaffRoomItemViewBinding;
import in.org.bravonia.android.dialogs.WriteCommentDialog;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Staff room, opened from the teacher drawer: the colleagues who teach the teacher's classes, with
 * their subjects, sessions and rating. A colleague can be called, written a note, or their diary
 * with the teacher opened (StaffRoomNoteListingActivity).
 */
public class StaffRoomActivity extends BaseActivity {

    private ActivityStaffRoomBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Shared with StaffAdapter, which reads its rows and count from it; only fetchStaff changes
     * it.
     */
    private final List<TeachersBean> teachers = new ArrayList<>();
    private StaffAdapter adapter;
    /**
     * 0 when no batch is selected, and sent as 0 to both the staff list and new notes.
     */
    private int batchId;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StaffRoomActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaffRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_staff_room);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Utils.loadAdMobAds(this, binding.adView);
        TeacherBatchesResponse.DataBean.BatchesBean batch = TeacherBatchesBean.getSelected(this);
        // Read only here, so a batch changed elsewhere takes effect only when the screen is
        // created again.
        batchId = batch == null ? 0 : batch.getId();
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffAdapter();
        binding.recycler.setAdapter(adapter);
        fetchStaff();
    }

    private void fetchStaff() {
        // The adapter's loading state stays on until one of the callbacks turns it off.
        adapter.setLoading(true);
        teacherApi.getStaffRoom(batchId).enqueue(new Callback<StaffRoomResponse>() {
            @Override
            public void onResponse(@NonNull Call<StaffRoomResponse> call, @NonNull Response<StaffRoomResponse> response) {
                adapter.setLoading(false);
                StaffRoomResponse body = response.body();
                // Cleared on every response, so a failed status or a body without teachers ends
                // with an empty list; onFailure keeps whatever was there.
                teachers.clear();
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getTeachers() != null) {
                    teachers.addAll(body.getData().getTeachers());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(StaffRoomActivity.this, ApiErrors.message(StaffRoomActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<StaffRoomResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                adapter.setLoading(false);
                Toast.makeText(StaffRoomActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Calls a colleague on WhatsApp once the server lets the call through (within its call hours). */
    private void connect(final TeachersBean teacher) {
        // The teacher id goes to the server as a string, and WhatsApp opens only when the reply's
        // success field reads CALL_INITIATED, in any letter case.
        BaseApi.getClient(this).create(ChatApiInterface.class).postConnectCall(new ConnectCallRequest(String.valueOf(teacher.getId())))
                .enqueue(new Callback<ConnectCallResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ConnectCallResponse> call, @NonNull Response<ConnectCallResponse> response) {
                        ConnectCallResponse body = response.body();
                        if (response.isSuccessful() && body != null && "CALL_INITIATED".equalsIgnoreCase(body.getSuccess())) {
                            // Uses the teacher's alternate number, passed with the fixed "91" as
                            // Utils.openWhatsApp's second argument.
                            Utils.openWhatsApp(StaffRoomActivity.this, "91", teacher.getAlternate_number());
                        } else if (response.isSuccessful()) {
                            Toast.makeText(StaffRoomActivity.this, R.string.teacher_not_available, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(StaffRoomActivity.this, ApiErrors.message(StaffRoomActivity.this, response), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ConnectCallResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(StaffRoomActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void writeNote(final TeachersBean teacher) {
        WriteCommentDialog.show(this, new WriteCommentDialog.Callback() {
            @Override
            public void onSubmit(String note) {
                // The note carries the teacher's id and this screen's batchId; a failed status
                // shows ApiErrors' message instead of the success text.
                teacherApi.postNote(new TeacherNoteCreateRequestBody(teacher.getId(), note, batchId)).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        Toast.makeText(StaffRoomActivity.this, response.isSuccessful() ? getString(R.string.note_posted_successfully)
                                : ApiErrors.message(StaffRoomActivity.this, response), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(StaffRoomActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Reads the activity's teachers list directly, so fetchStaff only has to call
     * notifyDataSetChanged after changing it; getEmptyString supplies CheckEmptyAdapter's text for
     * an empty list.
     */
    private class StaffAdapter extends CheckEmptyAdapter<StaffAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(StaffRoomItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            TeachersBean teacher = teachers.get(position);
            StaffRoomItemViewBinding row = holder.row;
            row.tvName.setText(teacher.getName());
            row.tvSubjects.setText(teacher.getSubjects());
            // getQuantityString picks the plural form from the count and also formats the count
            // into it, so 1 and 12 can get different wording.
            row.tvVideoCount.setText(getResources().getQuantityString(R.plurals.video_count, teacher.getTotal_videos(), teacher.getTotal_videos()));
            row.rb.setRating(teacher.getRating());
            // default_teacher shows while the photo loads or when there is none.
            Glide.with(StaffRoomActivity.this).load(teacher.getPhoto()).placeholder(R.drawable.default_teacher).into(row.ivProfile);
            // The listeners are set again on every bind, so a recycled row acts on the teacher it
            // now shows.
            row.btnConnect.setOnClickListener(v -> connect(teacher));
            row.btnNote.setOnClickListener(v -> writeNote(teacher));
            // The diary opens with only this colleague's id; the batch is not passed.
            row.btnDiary.setOnClickListener(v -> startActivity(StaffRoomNoteListingActivity.getStartIntent(StaffRoomActivity.this, teacher.getId())));
        }

        @Override
        public int getListItemCount() {
            return teachers.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_data_is_found);
        }

        /**
         * Keeps the row binding so that each row's views are looked up only once.
         */
        class Holder extends RecyclerView.ViewHolder {
            final StaffRoomItemViewBinding row;

            Holder(StaffRoomItemViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
