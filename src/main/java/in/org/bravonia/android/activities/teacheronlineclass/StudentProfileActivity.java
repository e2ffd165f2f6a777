/*
 * Shows a teacher one student's profile and report, using the student id passed in the starting
 * intent, and lets the teacher post a note about that student. onCreate reads the extras and picks
 * the selected batch from the stored batch bean. It then builds the API clients and the list
 * animation, marks an optional notification as read, and starts getStudentProfile. A successful
 * profile response fills the header views and stores batch_class_id, then calls
 * fetchStudentDetail, which needs that id to load the per-subject rows into the shared list behind
 * StudentReportAdapter. connectCall requests a call for the student's user_id, guarded by
 * isCallRequested, and chooses between a blocked alert, a time-slot dialog, a toast or a hand-off
 * to Utils.openWhatsApp, depending on the response.
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.reportcard.StudentReportAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.request.TeacherNoteCreateRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacher_my_class.StudentProfileResponse;
import in.org.bravonia.android.api.response.teacher_my_class.TeacherStudentProfileResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.AVChatTimeSlotDialog;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.dialogs.WriteCommentDialog;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentProfileActivity extends BaseActivity {

    /**
     * Log tag used by the notification and subject-ordering debug logs.
     */
    private static final String TAG = "StudentProfileActivity";
    /**
     * Intent extra key for the student id, taken from Constants so the starter and the reader
     * agree.
     */
    private static final String EXTRA_STUDENT_ID = Constants.studentId;
    /**
     * Optional extra key for a notification id. When it is present, onCreate marks that
     * notification as read.
     */
    private static final String EXTRA_ID = Constants.id;
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvProfileName)
    TextView tvProfileName;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.tvBoard)
    TextView tvBoard;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNumber;
    @BindView(R.id.btnParentVideoChat)
    Button btnParentVideoChat;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private StudentApiInterface studentApiInterface;
    private LayoutAnimationController controller;
    private StudentReportAdapter adapter;
    /**
     * Backing list handed to StudentReportAdapter. fetchStudentDetail clears and refills this same
     * instance, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<TeacherStudentProfileResponse.DataBean.SubjectsBean> list = new ArrayList<>();
    /**
     * Set to -1 when the extra is missing. onCreate finishes the activity in that case before any
     * request is made.
     */
    private int studentId;
    /**
     * Id of the first stored batch flagged as selected. It stays 0 when no batch is flagged, and
     * it is sent with every posted note.
     */
    private int selectedBatchId;
    /**
     * Set to "student" or "parent" by the two video-chat click handlers.
     */
    private String callingParty = "";
    /**
     * Progress dialog for connectCall, kept as a field so that both of its callbacks dismiss the
     * same instance.
     */
    private CustomDialogFragment dFragment;
    /**
     * Time-slot dialog, kept as a field so that its own button callback can dismiss it.
     */
    private AVChatTimeSlotDialog dialog;
    private String selectedBatchName;
    private ArrayList<String> batchesString;
    private TeacherBatchesBean mStudentBatchesBean;
    /**
     * Filled from the profile response and passed to getStudentDetail, which is why the detail
     * fetch runs only after the profile succeeds.
     */
    private int batch_class_id;
    private TeacherApiInterface teacherApi;
    private String profile_pic;
    /**
     * The student's user id from the profile response. connectCall sends it as a string.
     */
    private int user_id;
    private String studentName;
    /**
     * Stops a second connect-call request while one is pending. Both callbacks reset it so the
     * user can try again.
     */
    private boolean isCallRequested = false;
    private String parentName;
    private String parentProfilePhoto;
    private int parentUser_id;
    /**
     * Starts empty but is replaced by the stored bean's list. That list may be null, which the
     * check in onCreate handles.
     */
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();

    /**
     * Starts the activity for a student without a notification id, so no notification is marked as
     * read.
     */
    public static Intent getStartIntent(Context context, int studentId) {
        Intent starter = new Intent(context, StudentProfileActivity.class);
        starter.putExtra(EXTRA_STUDENT_ID, studentId);
        return starter;
    }

    /**
     * Same as the one-argument overload, but also carries a notification id that onCreate marks as
     * read.
     */
    public static Intent getStartIntent(Context context, int studentId, int id) {
        Intent starter = new Intent(context, StudentProfileActivity.class);
        starter.putExtra(EXTRA_STUDENT_ID, studentId);
        starter.putExtra(EXTRA_ID, id);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revised_profile_layout);
        ButterKnife.bind(this);
        // The action bar can be absent depending on the theme, so the up arrow and title are set
        // only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.student_details));
        }
        // The default of -1 marks a missing extra. It is checked only after the batch lookup
        // below.
        studentId = getIntent().getIntExtra(EXTRA_STUDENT_ID, -1);
        // Loads the teacher's stored batches through a context-based lookup. The result may be
        // null, in which case batches keeps its empty default.
        mStudentBatchesBean = TeacherBatchesBean.getBatches(this);
        if (mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        if (batches != null && !batches.isEmpty()) {
            // Picks the first batch flagged as selected. For example, [A unselected, B selected, C
            // selected] sets selectedBatchId to B's id and stops there.
            for (int i = 0; i < batches.size(); ++i) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    batches.get(i).setSelected(true);
                    break;
                }
            }
        }

        // Exits before any API client or view setup, so no request is ever sent with student id
        // -1.
        if (studentId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        studentApiInterface = BaseApi.getClient(this)
                .create(StudentApiInterface.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));

        // The adapter is created now but attached to the RecyclerView only in fetchStudentDetail,
        // after rows arrive.
        adapter = new StudentReportAdapter(list, this);

        // Passing true makes the fade and the slide share the set's interpolator.
        AnimationSet set = new AnimationSet(true);

        // Fades each row in from transparent to opaque over 500 ms.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        // Slides each row down from one of its own heights above (Y from -1.0 relative to self) to
        // its resting place over 100 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        // The delay of 0.5 is a fraction of the set's duration, which is the 500 ms of its longest
        // child. Each row therefore starts about 250 ms after the previous one.
        controller = new LayoutAnimationController(set, 0.5f);

        recyclerView.setLayoutAnimation(controller);

        // Marking the notification read is fire-and-forget and does not depend on the profile
        // load.
        int notificationId = getIntent().getIntExtra(EXTRA_ID, -1);
        if (notificationId != -1) {
            readNotification(notificationId);
        }
        // teacherApi must exist before getStudentProfile, which uses it right away, and before any
        // note or detail request.
        teacherApi = BaseApi.getClient(this)
                .create(TeacherApiInterface.class);

        getStudentProfile();
    }

    /**
     * Loads the header profile while a progress dialog is shown. The dialog is dismissed in both
     * the response and failure paths, and only a successful response chains on to
     * fetchStudentDetail.
     */
    private void getStudentProfile() {
        final CustomDialogFragment dialog = Utils.getCustomProgressDialog(getString(R.string.fetching_student_profile),
                false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        teacherApi.viewStudentProfile(studentId)
                .enqueue(new Callback<StudentProfileResponse>() {

                    @Override
                    public void onResponse(Call<StudentProfileResponse> call, Response<StudentProfileResponse> response) {
                        // Dismissed before branching, so success and error responses both leave no
                        // dialog on screen.
                        dialog.dismiss();
                        if (response.isSuccessful()) {

                            StudentProfileResponse.DataBean dataBean = response.body().getData();
                            user_id = dataBean.getUser_id();
                            studentName = dataBean.getName();
                            batch_class_id = dataBean.getBatch_class_id();
                            String dateOfBirth = dataBean.getDate_of_birth();
                            String locationName = dataBean.getLocation_name();
                            String mobileNumber = dataBean.getMobile_number();
                            String languageName = dataBean.getLanguage_name();
                            String boardName = dataBean.getBoard_name();
                            String gradeName = dataBean.getGrade_name();
                            profile_pic = dataBean.getProfile_pic();
                            // A null picture URL is turned into an empty string, so profile_pic is
                            // never null after a successful load.
                            if (profile_pic == null) {
                                profile_pic = "";
                            }

                            // The parent video-chat button is shown only when the response
                            // includes a parent. Without one, the parent fields keep their
                            // defaults.
                            StudentProfileResponse.DataBean.ParentBean parentBean = dataBean.getParent();
                            if (parentBean != null) {
                                btnParentVideoChat.setVisibility(View.VISIBLE);
                                parentUser_id = parentBean.getUser_id();
                                parentName = parentBean.getName();
                                parentProfilePhoto = parentBean.getProfilePhoto();
                            }

                            // Each text goes through Utils.getValidString with this activity as
                            // context before it is shown.
                            tvName.setText(Utils.getValidString(studentName, StudentProfileActivity.this));
                            tvProfileName.setText(Utils.getValidString(studentName, StudentProfileActivity.this));
                            tvDob.setText(Utils.getValidString(dateOfBirth, StudentProfileActivity.this));
                            tvLocation.setText(Utils.getValidString(locationName, StudentProfileActivity.this));
                            tvLanguage.setText(Utils.getValidString(languageName, StudentProfileActivity.this));
                            tvBoard.setText(Utils.getValidString(boardName, StudentProfileActivity.this));
                            tvGrade.setText(Utils.getValidString(gradeName, StudentProfileActivity.this));
                            // The mobile line is built from a format string with two arguments,
                            // the country code and the number.
                            tvMobileNumber.setText(getString(R.string.mobile_number_text, dataBean.getMobile_country_code(), mobileNumber));
                            Glide.with(StudentProfileActivity.this)
                                    .asBitmap()
                                    .load(profile_pic)
                                    .placeholder(R.drawable.default_user)
                                    .into(ivProfilePic);
                            // Runs only here because the detail request needs the batch_class_id
                            // just stored.
                            fetchStudentDetail();
                        } else {
                            // Reads the error body as an ErrorResponse JSON. Any read or parse
                            // exception falls back to the generic error toast.
                            try {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse =
                                        gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(StudentProfileActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(StudentProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<StudentProfileResponse> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(StudentProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow behaves like back, and the item is still passed to super.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnAddNote)
    void onAddNoteClick() {
        postNotes();
    }

    /**
     * Only records that the student is the calling party. No request is started here.
     */
    @OnClick(R.id.btnVideoChat)
    void onVideoChatClick() {
        callingParty = "student";
    }

    @OnClick(R.id.tvTextChat)
    void onTextChat() {
    }

    /**
     * Opens a comment dialog. On submit it posts the text with studentId and selectedBatchId, then
     * shows a success toast or the server's error message. Cancelling does nothing.
     */
    void postNotes() {
        WriteCommentDialog.show(this, new WriteCommentDialog.Callback() {
            @Override
            public void onSubmit(String comment) {
                TeacherNoteCreateRequestBody body = new TeacherNoteCreateRequestBody(studentId,
                        comment, selectedBatchId);
                teacherApi.postNote(body)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                if (response.isSuccessful()) {
                                    Toast.makeText(StudentProfileActivity.this, R.string.note_posted_successfully,
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // The server's error message is shown when the body parses.
                                    // Otherwise a generic error toast is shown.
                                    try {
                                        Gson gson = new Gson();
                                        ErrorResponse errorResponse =
                                                gson.fromJson(response.errorBody().string(),
                                                        ErrorResponse.class);
                                        Toast.makeText(StudentProfileActivity.this, errorResponse
                                                        .getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(StudentProfileActivity.this, R.string
                                                        .some_error_occurred,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Toast.makeText(StudentProfileActivity.this, R.string
                                                .some_error_occurred,
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Posts the read receipt through a client built on the application context. Success is only
     * logged and failure only prints the stack trace, so the screen is unaffected either way.
     */
    private void readNotification(int notificationId) {
        BaseApi.getClient(getApplicationContext())
                .create(UserApiInterface.class)
                .postReadNotification(notificationId)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse:  Success");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Loads the per-subject report for studentId within batch_class_id, reorders the subjects,
     * refills the shared list and attaches the adapter.
     */
    private void fetchStudentDetail() {
        FragmentManager fm = getSupportFragmentManager();
        // This local dialog shadows the dFragment field, so it is separate from the one
        // connectCall shows.
        final CustomDialogFragment dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_details),
                false);
        dFragment.show(fm, "TAG");

        teacherApi.getStudentDetail(studentId, batch_class_id)
                .enqueue(new Callback<TeacherStudentProfileResponse>() {
                    @Override
                    public void onResponse(Call<TeacherStudentProfileResponse> call, Response<TeacherStudentProfileResponse> response) {
                        dFragment.dismiss();
                        if (response.isSuccessful()) {
                            TeacherStudentProfileResponse.DataBean dataBean = response.body().getData();
                            String gradeName = dataBean.getGrade_name();
                            // The grade label is overwritten with the formatted grade only when
                            // the detail carries one. Otherwise the value from the profile
                            // response remains.
                            if (gradeName != null) {
                                tvGrade.setText(getString(R.string.grade_with_placeholder, gradeName));
                            }

                            List<TeacherStudentProfileResponse.DataBean.SubjectsBean> subjects = dataBean.getSubjects();
                            // Cleared before refilling so a repeated call does not duplicate rows.
                            list.clear();
                            // Move the teacher's own subjects to the front of the list
                            for (int i = 0; i < subjects.size(); ++i) {
                                TeacherStudentProfileResponse.DataBean.SubjectsBean subjectBean = subjects.get(i);
                                if (subjectBean.isMySubject()) {
                                    Log.d(TAG, "onResponse: subject:" + subjectBean.getName() + ", " + subjectBean.isMySubject());
                                    // Example: for [A, B(mine)], index 1 removes B and reinserts
                                    // it at 0, giving [B, A].
                                    subjects.remove(i);
                                    subjects.add(0, subjectBean);
                                }
                            }
                            // The reordered subjects are copied into the adapter's list, then the
                            // adapter is notified.
                            list.addAll(subjects);
                            adapter.notifyDataSetChanged();
                            // Attaches the adapter once data exists. Later calls set the same
                            // adapter again.
                            recyclerView.setAdapter(adapter);
                        } else {
                            try {
                                Gson gson = new Gson();
                                ErrorResponse errorResponse =
                                        gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(StudentProfileActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(StudentProfileActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherStudentProfileResponse> call, Throwable t) {
                        // On failure, shows a generic toast, logs the error and closes the detail
                        // progress dialog.
                        Toast.makeText(StudentProfileActivity.this, R.string
                                        .some_error_occurred,
                                Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        dFragment.dismiss();
                    }
                });
    }

    @OnClick(R.id.btnParentVideoChat)
    void onParentVideoChatClick() {
        // Only records that the parent is the calling party. No request is started here.
        callingParty = "parent";
    }

    /**
     * Requests a call for the student's user id, with a progress dialog while it is pending. Which
     * dialog, toast or hand-off follows depends on the response's features and time slots.
     */
    private void connectCall() {
        // Ignores the tap while a request is pending, so repeated taps send only one request.
        if (!isCallRequested) {
            isCallRequested = true;
            FragmentManager fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog(getString(R.string.requesting_call),
                    false);
            dFragment.show(fm, "TAG");

            BaseApi.getClient(this)
                    .create(ChatApiInterface.class)
                    .postConnectCall(new ConnectCallRequest(String.valueOf(user_id)))
                    .enqueue(new Callback<ConnectCallResponse>() {
                        @Override
                        public void onResponse(Call<ConnectCallResponse> call, Response<ConnectCallResponse> response) {
                            // The dialog is dismissed and the flag cleared before any branch, so
                            // every response outcome allows a new request.
                            dFragment.dismiss();
                            isCallRequested = false;
                            if (response.isSuccessful()) {
                                ConnectCallResponse.DataBean mCallBean;
                                mCallBean = response.body().getData();
                                List<String> features = mCallBean.getFeatures();
                                // A non-empty features list shows an alert whose button closes the
                                // activity. The time-slot handling below still runs after it.
                                if (features != null && !features.isEmpty()) {
                                    StudentAlertDialog alertDialog = StudentAlertDialog.getInstance(getString(R.string.oops),
                                            getString(R.string.video_blocked),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            });
                                    alertDialog.setCancelable(true);
                                    alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
                                }
                                List<ConnectCallResponse.DataBean.TimeSlotsBean> timeSlots = mCallBean.getTimeSlots();
                                // Each slot becomes "from - to" via Utils.getAvChatTimeSlot, and a
                                // slot whose conversion throws is skipped. For example, with two
                                // slots where the second fails, the dialog lists one entry.
                                if (timeSlots != null && !timeSlots.isEmpty()) {
                                    ArrayList<String> slots = new ArrayList<>();
                                    for (ConnectCallResponse.DataBean.TimeSlotsBean bean : timeSlots) {
                                        String from = bean.getFrom();
                                        String to = bean.getTo();
                                        try {
                                            String fromTime = Utils.getAvChatTimeSlot(from);
                                            String toTime = Utils.getAvChatTimeSlot(to);
                                            slots.add(fromTime + " - " + toTime);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    dialog = AVChatTimeSlotDialog.getInstance(getString(R.string.teacher_availability),
                                            slots, new AVChatTimeSlotDialog.Callback() {
                                                @Override
                                                public void onButtonClick() {
                                                    dialog.dismiss();
                                                }
                                            });
                                    dialog.setCancelable(true);
                                    dialog.show(getSupportFragmentManager(), dialog.getTag());

                                } else if (timeSlots != null && timeSlots.isEmpty()) {
                                    Toast.makeText(StudentProfileActivity.this,
                                            getString(R.string.teacher_not_available),
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Utils.openWhatsApp(StudentProfileActivity.this,
                                            "",
                                            ""
                                            );
                                }
                            } else {
                                Gson gson = new Gson();
                                try {
                                    ErrorResponse errorResponse =
                                            gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                    // The error code is matched case-insensitively. PAID_FEATURE
                                    // opens the payment dialog, and any other code shows the
                                    // server message. A parse failure or a null error code lands
                                    // in the catch and shows a generic toast.
                                    if (errorResponse.getError().equalsIgnoreCase("PAID_FEATURE")) {
                                        showPaymentError();
                                    } else {
                                        Toast.makeText(StudentProfileActivity.this,
                                                errorResponse.getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(StudentProfileActivity.this,
                                            getString(R.string.some_error_occurred),
                                            Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<ConnectCallResponse> call, Throwable t) {
                            // On failure, the dialog is closed and the flag is cleared so the user
                            // can retry, then a generic toast is shown.
                            dFragment.dismiss();
                            isCallRequested = false;
                            t.printStackTrace();
                            Toast.makeText(StudentProfileActivity.this,
                                    getString(R.string.some_error_occurred),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Shows a cancelable alert with the paid-feature title and the child-payment message. Its
     * button listener does nothing.
     */
    private void showPaymentError() {
        StudentAlertDialog alertDialog = StudentAlertDialog.getInstance(getString(R.string.paid_feature),
                getString(R.string.child_payment),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        alertDialog.setCancelable(true);
        alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
    }
}
