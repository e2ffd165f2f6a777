/*
 * Loads one teacher's profile, fills the screen, and offers three actions: playing the intro
 * video, posting a diary note, and requesting a call. onCreate checks the teacher id, finds the
 * selected batch, and picks one of two profile requests from the type extra; a failed or empty
 * load closes the screen. showProfile stores the intro video, user id and alternate number in
 * fields that the video and call actions read, and those actions' views stay hidden until it
 * reveals them. Note and call errors both go through handleError, where a paid-feature error
 * offers the plans.
 */
package in.org.bravonia.android.activities.teacherlisting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherProfileResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.databinding.ActivityTeacherProfileBinding;
import in.org.bravonia.android.dialogs.AVChatTimeSlotDialog;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A teacher's profile as a student sees it: photo, rating, subjects, experience, description and
 * intro video, with a diary note to the teacher (paid) and, for the class teacher, a call request.
 * Extras: Constants.id, the teacher; Constants.type 1 looks the teacher up without the batch
 * (class teacher, session and doubt screens), otherwise in the selected batch class.
 */
public class TeacherProfileActivity extends BaseActivity {

    private ActivityTeacherProfileBinding binding;
    private StudentApiInterface api;
    private SharedPreferencesHelper preferences;
    /**
     * -1 when the Constants.id extra is missing, in which case onCreate closes the screen at once.
     */
    private int teacherId;
    /** The teacher's user id, which the call request names (as on the teachers list). */
    private int teacherUserId;
    /**
     * Stays 0 when no batch is stored or none is selected, and 0 is then what the profile and note
     * requests carry.
     */
    private int selectedBatchId;
    /**
     * Read by playIntroVideo, which ignores taps while it is empty.
     */
    private String introVideo;
    /**
     * The number WhatsApp opens with; connectCall's button only appears when it is non-empty.
     */
    private String alternateNumber;
    /**
     * Blocks a second call request while one is in flight. Both callbacks clear it, so a failure
     * does not lock the button for good.
     */
    private boolean isCallRequested;
    /**
     * Held in a field so the dialog's own close callback can dismiss it.
     */
    private AVChatTimeSlotDialog slotDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_teacher_profile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        teacherId = getIntent().getIntExtra(Constants.id, -1);
        int type = getIntent().getIntExtra(Constants.type, 0);
        if (teacherId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            // Returning after finish keeps the rest of onCreate from running with the -1 id.
            return;
        }
        // The first batch marked selected wins; the loop stops there.
        StudentBatchesBean batches = StudentBatchesBean.getBatches(this);
        if (batches != null && batches.getBatchClassesBeans() != null) {
            for (StudentBatchResponse.DataBean.BatchClassesBean batch : batches.getBatchClassesBeans()) {
                if (batch.isSelected()) {
                    selectedBatchId = batch.getId();
                    break;
                }
            }
        }
        preferences = new SharedPreferencesHelper(this);
        api = BaseApi.getClient(this).create(StudentApiInterface.class);

        // Text chat is never made visible by this class. Connect and the play overlay are shown
        // later by showProfile only when the profile allows.
        binding.btnConnect.setVisibility(View.GONE);
        binding.btnTextChat.setVisibility(View.GONE);
        binding.playOverlay.setVisibility(View.GONE);
        binding.playOverlay.setOnClickListener(v -> playIntroVideo());
        binding.btnDiary.setOnClickListener(v -> writeNote());
        binding.btnConnect.setOnClickListener(v -> connectCall());

        // Type 1 asks for the class-teacher profile by id alone. Any other type also sends the
        // batch, for example type 0 with batch 12 calls getTeacherProfile("7", 12).
        fetchProfile(type == 1 ? api.getClassTeacherProfile(String.valueOf(teacherId))
                : api.getTeacherProfile(String.valueOf(teacherId), selectedBatchId));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchProfile(Call<TeacherProfileResponse> call) {
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.fetching_profile), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        call.enqueue(new Callback<TeacherProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherProfileResponse> call, @NonNull Response<TeacherProfileResponse> response) {
                progress.dismiss();
                TeacherProfileResponse body = response.body();
                // The screen needs a 2xx reply with data and profile details. Anything less shows
                // the error body's message and closes, because there is nothing to display.
                if (response.isSuccessful() && body != null && body.getData() != null
                        && body.getData().getProfileDetails() != null) {
                    showProfile(body.getData());
                } else {
                    Toast.makeText(TeacherProfileActivity.this, errorMessage(response.errorBody()), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TeacherProfileResponse> call, @NonNull Throwable t) {
                progress.dismiss();
                t.printStackTrace();
                Toast.makeText(TeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void showProfile(TeacherProfileResponse.DataBean data) {
        TeacherProfileResponse.DataBean.ProfileDetailsBean details = data.getProfileDetails();
        // nonNull keeps a missing name part from printing as "null", and trim drops the joining
        // space. A first name with a null last name shows as just the first name.
        String name = (nonNull(details.getFname()) + " " + nonNull(details.getLname())).trim();
        binding.tvName.setText(name);
        binding.tvDescription.setText(TextUtils.isEmpty(details.getDescription()) ? getString(R.string.unspecified) : details.getDescription());
        // Zero years hides the whole experience row instead of showing "0 years".
        if (details.getYrs_exp() == 0) {
            binding.experienceHolder.setVisibility(View.GONE);
        } else {
            binding.tvExperience.setText(details.getYrs_exp() + " " + getString(R.string.years));
        }
        // Null entries and blank names are skipped, so the joined text never has empty items such
        // as "Maths, , Physics".
        List<String> subjects = new ArrayList<>();
        if (data.getSubjects() != null) {
            for (TeacherProfileResponse.DataBean.SubjectsBean subject : data.getSubjects()) {
                if (subject != null && !TextUtils.isEmpty(subject.getName())) {
                    subjects.add(subject.getName());
                }
            }
        }
        binding.tvSubjects.setText(TextUtils.join(", ", subjects));
        binding.rating.setRating(details.getRating());
        // The profile arrives asynchronously, and Glide rejects a destroyed activity, so the image
        // load is skipped once the screen is going away.
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this).asBitmap().load(nonNull(details.getPhoto())).placeholder(R.drawable.default_teacher)
                    .into(binding.ivProfilePic);
        }
        introVideo = details.getIntro_video();
        // TextUtils.isEmpty covers null and the empty string. The trim check also treats a
        // whitespace-only path as no video.
        boolean hasVideo = !TextUtils.isEmpty(introVideo) && !introVideo.trim().isEmpty();
        binding.tvNoIntroVideo.setVisibility(hasVideo ? View.GONE : View.VISIBLE);
        binding.playOverlay.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        teacherUserId = details.getUser_id();
        // Calls go through the class teacher's WhatsApp number, as on the teachers list.
        alternateNumber = details.getAlternate_number();
        // The button is offered only to class teachers with a number, since a successful request
        // opens WhatsApp on that number.
        if (details.isIs_class_teacher() && !TextUtils.isEmpty(alternateNumber)) {
            binding.btnConnect.setVisibility(View.VISIBLE);
        }
    }

    private void playIntroVideo() {
        // Guards the case where the overlay is tapped with no video stored.
        if (!TextUtils.isEmpty(introVideo)) {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra(Constants.type, 1);
            intent.putExtra(Constants.path, introVideo);
            startActivity(intent);
        }
    }

    /** Diary notes are for paying students, as on the teachers list. */
    private void writeNote() {
        // Unpaid users get the plans offer, and no dialog opens.
        if (!preferences.isPayment()) {
            showUpsell(getString(R.string.note_premium));
            return;
        }
        // The callback's File argument is unused; the note sends the text and the image path.
        // Recorded audio is read by postNote from Constants.getFile.
        DoubtDialogAttachment.showDialog(this, null, 1, new DoubtDialogAttachment.Callback() {
            @Override
            public void onSubmit(String text, File file, String path) {
                postNote(text, path);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void postNote(String text, String imagePath) {
        MultipartBody.Part attachment = null;
        // Both attachments are optional. A null path or a null Constants.getFile leaves that part
        // null, while the teacher id, text and batch id are always sent.
        if (imagePath != null) {
            File image = new File(imagePath);
            attachment = MultipartBody.Part.createFormData("attachment", image.getName(),
                    RequestBody.create(MediaType.parse("image/*"), image));
        }
        MultipartBody.Part audio = null;
        if (Constants.getFile != null) {
            audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(),
                    RequestBody.create(MediaType.parse("audio/*"), Constants.getFile));
        }
        MediaType plain = MediaType.parse("text/plain");
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        // Parts go in this order: image, audio, teacher id, text, then batch id. The ids travel as
        // plain-text bodies.
        api.postNote(attachment, audio, RequestBody.create(plain, String.valueOf(teacherId)), RequestBody.create(plain, text),
                RequestBody.create(plain, String.valueOf(selectedBatchId))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                progress.dismiss();
                // The shared audio file is cleared after any server reply, so the next note will
                // not resend it. On a network failure it is kept.
                Constants.getFile = null;
                if (response.isSuccessful()) {
                    Toast.makeText(TeacherProfileActivity.this, R.string.note_posted_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    // A paid-feature error shows the note upsell; any other error shows the
                    // server's message.
                    handleError(response.errorBody(), getString(R.string.note_premium));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progress.dismiss();
                t.printStackTrace();
                Toast.makeText(TeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server for a call: "CALL_INITIATED" opens WhatsApp with the teacher's number,
     * otherwise the teacher's time slots are shown (or that the teacher is not available).
     */
    private void connectCall() {
        // Extra taps while a request is pending are dropped, not queued.
        if (isCallRequested) {
            return;
        }
        isCallRequested = true;
        final CustomDialogFragment progress = Utils.getCustomProgressDialog(getString(R.string.requesting_call), false);
        progress.show(getSupportFragmentManager(), progress.getTag());
        // The request names the teacher by user id from the profile, not by teacherId, and it uses
        // a chat client built for this call.
        BaseApi.getClient(this).create(ChatApiInterface.class).postConnectCall(new ConnectCallRequest(String.valueOf(teacherUserId)))
                .enqueue(new Callback<ConnectCallResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ConnectCallResponse> call, @NonNull Response<ConnectCallResponse> response) {
                        progress.dismiss();
                        // Cleared before branching, so any outcome lets the user request again.
                        isCallRequested = false;
                        ConnectCallResponse body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            handleError(response.errorBody(), getString(R.string.whatsapp_premium_feature));
                        } else if ("CALL_INITIATED".equalsIgnoreCase(body.getSuccess())) {
                            // The country code is always 91 here, whatever the teacher's number.
                            Utils.openWhatsApp(TeacherProfileActivity.this, "91", alternateNumber);
                        } else {
                            // Missing data passes null, which ends in the "not available" toast.
                            showTimeSlots(body.getData() == null ? null : body.getData().getTimeSlots());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ConnectCallResponse> call, @NonNull Throwable t) {
                        progress.dismiss();
                        isCallRequested = false;
                        t.printStackTrace();
                        Toast.makeText(TeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showTimeSlots(List<ConnectCallResponse.DataBean.TimeSlotsBean> timeSlots) {
        ArrayList<String> slots = new ArrayList<>();
        if (timeSlots != null) {
            for (ConnectCallResponse.DataBean.TimeSlotsBean slot : timeSlots) {
                // A slot whose times fail to format is skipped, and its exception is printed, so
                // one bad entry does not hide the others.
                try {
                    slots.add(Utils.getAvChatTimeSlot(slot.getFrom()) + " - " + Utils.getAvChatTimeSlot(slot.getTo()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // No usable slot, or no slots at all, means the teacher is reported as not available, and
        // no dialog is shown.
        if (slots.isEmpty()) {
            Toast.makeText(this, R.string.teacher_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        slotDialog = AVChatTimeSlotDialog.getInstance(getString(R.string.teacher_availability), slots, () -> slotDialog.dismiss());
        slotDialog.setCancelable(true);
        slotDialog.show(getSupportFragmentManager(), slotDialog.getTag());
    }

    /** A PAID_FEATURE error offers the plans; any other shows the server's message. */
    private void handleError(ResponseBody errorBody, String upsellMessage) {
        ErrorResponse error = ApiErrors.read(errorBody);
        // PAID_FEATURE is matched ignoring case. A null error or any other code goes to
        // ApiErrors.message for the text.
        if (error != null && "PAID_FEATURE".equalsIgnoreCase(error.getError())) {
            showUpsell(upsellMessage);
        } else {
            Toast.makeText(this, ApiErrors.message(this, error), Toast.LENGTH_SHORT).show();
        }
    }

    private String errorMessage(ResponseBody errorBody) {
        return ApiErrors.message(this, ApiErrors.read(errorBody));
    }

    private void showUpsell(String message) {
        // The positive button opens the plans and closes this screen. The negative button does
        // nothing, and the dialog can also be cancelled.
        FreeQuotaExpiredAlertDialog dialog = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature), message,
                v -> {
                    startActivity(new Intent(this, PlanListingNewActivity.class));
                    finish();
                }, v -> {
                });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Used for name parts and the photo URL, so Glide gets "" rather than null.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
