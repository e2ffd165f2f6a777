/*
 * Shows a teacher's profile to a parent and lets the parent post a note about the teacher or ask
 * to connect with them. onCreate reads the teacher, user, student and batch ids from the launching
 * intent, and when the teacher id is present fetchTeacherProfile loads the profile. setValues then
 * fills the views, and the name, photo, intro video and alternate number are kept in fields for
 * the later click handlers. The play overlay opens the stored intro video, the diary button sends
 * typed text through postNote, and the connect button runs connectCall, which the isCallRequested
 * flag limits to one request in flight. Failed note and call responses are decoded as
 * ErrorResponse, and a PAID_FEATURE error shows a payment dialog instead of a toast.
 */
package in.org.bravonia.android.activities.teacherprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.request.ParentCreateNoteRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacher_profile.ParentTeacherProfileResponse;
import in.org.bravonia.android.dialogs.AVChatTimeSlotDialog;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.dialogs.WriteCommentDialog;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network callback here runs on the main thread, as enqueue delivers them, so the callbacks
 * touch views and fields directly without locking.
 */
public class ParentTeacherProfileActivity extends BaseActivity {
    private static final String TAG = "ParentTeacherProfileActivity";
    @BindView(R.id.tvNoIntroVideo)
    TextView tvNointroVideo;
    @BindView(R.id.play_overlay)
    View playOverlay;
    /**
     * Set only when the profile arrives, so before that playVideo does nothing.
     */
    private String introVideo;
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvExperience)
    TextView tvExperience;
    @BindView(R.id.tvSubjects)
    TextView tvSubjects;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rating)
    RatingBar ratingBar;
    private String name;
    private String profilePhoto;
    @BindView(R.id.experienceHolder)
    View experienceHolder;
    /**
     * Shared by fetchTeacherProfile and connectCall; each request stores its progress dialog here,
     * and the callbacks dismiss whatever dialog the field holds when they run.
     */
    FragmentManager fm;
    CustomDialogFragment dFragment;
    @BindView(R.id.btnConnect)
    AppCompatButton btnConnect;

    /**
     * Teacher id and student id from the intent, or -1 when the extra is absent; id is also the
     * teacher reference sent with a note.
     */
    private int id, studentId;
    private ParentAPIInterface api;
    /**
     * Read from the "batches" and "selectedBatchID" extras, -1 when absent; both go into the note
     * body, and selectedBatchId also goes into the profile request.
     */
    private int batchID;
    private int selectedBatchId;
    /**
     * Filled from the profile before setValues runs; it decides whether the connect button appears
     * and is the number handed to WhatsApp.
     */
    private String alternate_number;

    /**
     * Sent as a string as the first argument of the connect-call request.
     */
    private int user_id;
    /**
     * True from the moment a connect request is sent until either of its callbacks runs; extra
     * taps in between are ignored.
     */
    private boolean isCallRequested = false;
    /**
     * Kept in a field so its own button callback can reach the instance and dismiss it.
     */
    private AVChatTimeSlotDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_teacher_profile);
        final ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(getString(R.string.child_teacher));
        final Intent intent = getIntent();
        // -1 is the "not supplied" marker that onCreate checks below before fetching.
        id = intent.getIntExtra(Constants.id, -1);
        user_id = intent.getIntExtra(Constants.user_id, -1);
        studentId = intent.getIntExtra(Constants.studentId, -1);
        final int type = intent.getIntExtra(Constants.type, 0);
        batchID = getIntent().getIntExtra("batches", -1);
        selectedBatchId = getIntent().getIntExtra("selectedBatchID", -1);
        // Must follow setContentView, because the views are looked up in the window that the
        // layout has just filled, and must precede the fetch so setValues finds its fields bound.
        ButterKnife.bind(this);

        // Created before the fetch, which uses it at once; postNote later uses the same client.
        api = BaseApi.getClient(this).create(ParentAPIInterface.class);
        // With no teacher id, no request is sent and the screen keeps its layout defaults.
        if (id != -1) {
            fetchTeacherProfile(id, type);
        }
    }

    @OnClick(R.id.play_overlay)
    void playVideo() {
        if (introVideo != null) {
            // Start playing in a video player.
            final Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra(Constants.type, 1);
            intent.putExtra(Constants.path, introVideo);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnDiary)
    void addNote() {
        // The dialog hands the typed text to onSubmit; cancelling sends nothing.
        WriteCommentDialog.show(this, new WriteCommentDialog.Callback() {
            @Override
            public void onSubmit(final String content) {
                postNote(content);
            }

            @Override
            public void onCancel() {
                // DO nothing
            }
        });
    }

    private void postNote(final String content) {
        // The body carries the teacher id, the note text, the student id and both batch ids; any
        // missing extra is sent as -1.
        final Call<JsonElement> call = api.postNote(new ParentCreateNoteRequestBody(id, content, studentId, batchID, selectedBatchId));
        // The progress dialog is shown before the request is queued, and both callbacks dismiss
        // it, so it never outlives the call.
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.posting_note), false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(ParentTeacherProfileActivity.this, R.string.note_posted_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    // Any exception while reading or parsing the error body, such as a null body,
                    // malformed JSON or a null error field, falls through to the generic error
                    // toast.
                    try {
                        final String msg = response.errorBody().string();
                        final ErrorResponse errorResponse = new Gson().fromJson(msg, ErrorResponse.class);
                        // The error code is compared without regard to case, so "paid_feature"
                        // also opens the payment dialog.
                        if (errorResponse.getError().equalsIgnoreCase("PAID_FEATURE")) {
                            showPaymentError();
                        } else {
                            Toast.makeText(ParentTeacherProfileActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ParentTeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(final Call<JsonElement> call, final Throwable t) {
                dialog.dismiss();
                Toast.makeText(ParentTeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }


    /**
     * Shows a progress dialog, then requests the profile by teacher id, selected batch and
     * student. On success it fills the views; on any error or network failure it shows a toast and
     * closes the screen, since there is no profile to show.
     */
    private void fetchTeacherProfile(final int id, final int type) {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_profile), false);
        // Show DialogFragment
        dFragment.show(fm, "TAG");

        api.getTeacherProfile(id, selectedBatchId, studentId).enqueue(new Callback<ParentTeacherProfileResponse>() {
            @Override
            public void onResponse(Call<ParentTeacherProfileResponse> call, Response<ParentTeacherProfileResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    final ParentTeacherProfileResponse parentTeacherProfileResponse = response.body();
                    final ParentTeacherProfileResponse.DataBean dataBean = parentTeacherProfileResponse.getData();
                    final ParentTeacherProfileResponse.DataBean.ProfileDetailsBean profileDetails = dataBean.getProfileDetails();
                    final List<ParentTeacherProfileResponse.DataBean.SubjectsBean> subjects = dataBean.getSubjects();

                    // First and last name joined by a single space.
                    name = profileDetails.getFname() + " " + profileDetails.getLname();
                    alternate_number = profileDetails.getAlternate_number();
                    final String description = profileDetails.getDescription();
                    final int expInt = profileDetails.getYrs_exp();
                    final String exp;
                    // Zero years becomes null, which makes setValues hide the experience row; for
                    // example, 5 becomes "5 " followed by the localized word for years.
                    if (expInt == 0) {
                        exp = null;
                    } else {
                        exp = expInt + " " + getString(R.string.years);
                    }
                    profilePhoto = profileDetails.getPhoto();
                    introVideo = profileDetails.getIntro_video();
                    final float rating = profileDetails.getRating();
                    ratingBar.setRating(rating);
                    // Joins the subject names with ", " and no trailing separator: Maths, Science
                    // becomes "Maths, Science". A null or empty list leaves an empty string.
                    String subjectString = "";
                    if (subjects != null) {
                        for (int i = 0; i < subjects.size(); i++) {
                            subjectString += subjects.get(i).getName();
                            if (i != subjects.size() - 1) {
                                subjectString += ", ";
                            }
                        }
                    }
                    boolean is_class_teacher = profileDetails.isIs_class_teacher();
                    // alternate_number was assigned above, and setValues reads that field to
                    // decide on the connect button, so this call has to come after the assignment.
                    setValues(name, description, exp, subjectString, profilePhoto, introVideo, rating,is_class_teacher);
                } else {
                    try {
                        final String errorMsg = response.errorBody().string();
                        final ErrorResponse errorResponse = new Gson().fromJson(errorMsg, ErrorResponse.class);
                        Toast.makeText(ParentTeacherProfileActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ParentTeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either error toast, so a failed load always closes the screen.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ParentTeacherProfileResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(ParentTeacherProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                // A network failure closes the screen just as an error response does.
                finish();
            }
        });
    }

    /**
     * Writes the loaded profile into the views. A null description or experience shows the
     * "unspecified" text, a blank video URL hides the play overlay, and the connect button appears
     * only for a class teacher with an alternate number.
     */
    private void setValues(String name, String description, String experience, String subjectsString, String profileImgUrl, String introVideoUrl, float rating, boolean is_class_teacher) {
        tvName.setText(name);
        tvDescription.setText(description == null ? getString(R.string.unspecified) : description);
        // Only hides the row; nothing here shows it again. The text below is still set, even
        // though the row stays hidden.
        if (experience == null) {
            experienceHolder.setVisibility(View.GONE);
        }
        tvExperience.setText(experience == null ? getString(R.string.unspecified) : experience);
        tvSubjects.setText(subjectsString);
        // A null URL becomes an empty string so that load always receives a non-null string.
        profileImgUrl = profileImgUrl == null ? "" : profileImgUrl;
        // Glide.with throws for a destroyed activity, and the response can arrive after finish()
        // has been called or after the activity was destroyed (a turn of the device).
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this)
                    .asBitmap()
                    .load(profileImgUrl)
                    .placeholder(R.drawable.default_teacher)
                    .into(ivProfilePic);
        }

        // A whitespace-only URL counts as missing, and hiding the overlay keeps playVideo from
        // being reached in that case.
        if (introVideoUrl == null || introVideoUrl.trim().isEmpty()) {
            tvNointroVideo.setVisibility(View.VISIBLE);
            playOverlay.setVisibility(View.GONE);
        } else {
            tvNointroVideo.setVisibility(View.GONE);
            playOverlay.setVisibility(View.VISIBLE);
        }
        ratingBar.setRating(rating);

		// The button keeps its layout visibility unless both conditions hold.
		if(is_class_teacher && !TextUtils.isEmpty(alternate_number)){
			btnConnect.setVisibility(View.VISIBLE);
		}
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // This local id shadows the teacher id field inside this method.
        final int id = item.getItemId();
        // Only the toolbar's up arrow is handled here; it acts like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnTextChat)
    void onTextChat() {
    }

    /**
     * Bound to the connect button, which setValues shows only for a class teacher with an
     * alternate number.
     */
    @OnClick(R.id.btnConnect)
    void onVideoChatClick() {
        connectCall();
    }

    /**
     * Shown when a note or call request fails with PAID_FEATURE; the user can dismiss it by
     * cancelling.
     */
    private void showPaymentError() {
        final StudentAlertDialog alertDialog = StudentAlertDialog.getInstance(getString(R.string.paid_feature),
                getString(R.string.child_payment), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        alertDialog.setCancelable(true);
        alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
    }

    /**
     * Sends a connect request for this user and student and acts on the reply. CALL_INITIATED
     * opens WhatsApp with the teacher's alternate number. Any other reply may show a "video
     * blocked" dialog and the teacher's available time slots, or a toast saying the teacher is not
     * available.
     */
    private void connectCall() {
        // Stops repeated taps from sending duplicate requests while one is pending.
        if (!isCallRequested) {
            isCallRequested = true;
            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog(getString(R.string.requesting_call), false);
            // Show DialogFragment
            dFragment.show(fm, "TAG");
            // A separate chat client is built for each request; the parent api field is not used
            // for this call.
            BaseApi.getClient(this).create(ChatApiInterface.class)
                    .postConnectCall(new ConnectCallRequest(String.valueOf(user_id), String.valueOf(studentId)))
                    .enqueue(new Callback<ConnectCallResponse>() {
                        @Override
                        public void onResponse(final Call<ConnectCallResponse> call, final Response<ConnectCallResponse> response) {
                            dFragment.dismiss();
                            // Cleared before the reply is handled, so the user can try again even
                            // if handling the reply fails.
                            isCallRequested = false;
                            if (response.isSuccessful()) {
                                final ConnectCallResponse connectCallResponse = response.body();
                                
                                // The success field is compared without regard to case. Any value
                                // other than CALL_INITIATED is explained by the features and time
                                // slots in data.
                                if(!connectCallResponse.getSuccess().equalsIgnoreCase("CALL_INITIATED")) {
                                    final ConnectCallResponse.DataBean data = connectCallResponse.getData();
                                    final List<String> features = data.getFeatures();
                                    // A non-empty feature list shows the blocked dialog, and
                                    // clicking it closes the screen.
                                    if (features != null && !features.isEmpty()) {
                                        final StudentAlertDialog alertDialog = StudentAlertDialog.getInstance(getString(R.string.oops),
                                                getString(R.string.video_blocked), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                });
                                        alertDialog.setCancelable(true);
                                        alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
                                    }

                                    // Checked separately from the features, so the blocked dialog
                                    // and the time-slot dialog can both appear.
                                    final List<ConnectCallResponse.DataBean.TimeSlotsBean> timeSlots = data.getTimeSlots();
                                    if (timeSlots != null && !timeSlots.isEmpty()) {
                                        final ArrayList<String> timeSlotsArray = new ArrayList<>();
                                        // Each slot becomes "from - to" after formatting by
                                        // Utils.getAvChatTimeSlot; a slot whose formatting throws
                                        // is logged and skipped, so the list shown can be shorter
                                        // than the one received, or even empty.
                                        for (final ConnectCallResponse.DataBean.TimeSlotsBean timeSlot : timeSlots) {
                                            final String from = timeSlot.getFrom();
                                            final String to = timeSlot.getTo();
                                            try {
                                                final String slot = Utils.getAvChatTimeSlot(from) + " - " + Utils.getAvChatTimeSlot(to);
                                                timeSlotsArray.add(slot);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        dialog = AVChatTimeSlotDialog.getInstance(getString(R.string.teacher_availability), timeSlotsArray, new AVChatTimeSlotDialog.Callback() {
                                            @Override
                                            public void onButtonClick() {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.setCancelable(true);
                                        dialog.show(getSupportFragmentManager(), dialog.getTag());
                                    } else if (timeSlots != null && timeSlots.isEmpty()) {
                                        Toast.makeText(ParentTeacherProfileActivity.this, getString(R.string.teacher_not_available), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
									// Passes the fixed prefix "91" together with the stored
									// alternate number.
									Utils.openWhatsApp(ParentTeacherProfileActivity.this,"91", alternate_number);
								}
                            } else {
                                // Same decoding as in postNote: PAID_FEATURE opens the payment
                                // dialog, other errors show the server message, and a body that
                                // cannot be parsed shows the generic error.
                                final Gson gson = new Gson();
                                try {
                                    final String errorMsg = response.errorBody().string();
                                    final ErrorResponse errorResponse = gson.fromJson(errorMsg, ErrorResponse.class);
                                    if (errorResponse.getError().equalsIgnoreCase("PAID_FEATURE")) {
                                        showPaymentError();
                                    } else {
                                        Toast.makeText(ParentTeacherProfileActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(ParentTeacherProfileActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ConnectCallResponse> call, Throwable t) {
                            dFragment.dismiss();
                            // Cleared on failure as well, so a failed request never leaves the
                            // connect button locked.
                            isCallRequested = false;
                            t.printStackTrace();
                            Toast.makeText(ParentTeacherProfileActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
