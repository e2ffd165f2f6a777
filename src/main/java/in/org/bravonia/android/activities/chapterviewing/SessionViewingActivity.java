/*
 * Plays one session video and shows its rating, view count, teacher, study materials and download
 * state for one of three roles read from the launch intent: student, teacher or offline class.
 * onCreate binds the views and reads the intent extras, then either rebuilds the screen from a
 * response saved in the state bundle or fetches one from the student, offline-class or teacher
 * API; a student without network falls back to the JSON stored with a downloaded copy. The chosen
 * response fills shared fields through initUi, and initVideo pushes those fields into the views
 * and picks a local file or a stream. Watched progress is kept as the highest viewed time in a
 * local SQLite cache and posted to the server unless the login is a guest. Download progress and
 * cancellation arrive as broadcasts, registered in onResume and unregistered in onPause.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FireBaseEvents;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapteredit.ChapterEditActivity;
import in.org.bravonia.android.activities.doubts.StudentDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.TeacherDoubtListingActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherProfileActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.InstituteApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.request.ContentRatingRequestBody;
import in.org.bravonia.android.api.request.ContentViewsRequestBody;
import in.org.bravonia.android.api.request.OfflineContentRatingRequestBody;
import in.org.bravonia.android.api.request.OfflineContentViewRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.RatingSubmitResponseBody;
import in.org.bravonia.android.api.response.contentview.StudentContentViewResponse;
import in.org.bravonia.android.api.response.contentview.StudentRatingPendingResponse;
import in.org.bravonia.android.api.response.contentview.StudentViewContentResponse;
import in.org.bravonia.android.api.response.contentview.TeacherViewContentResponse;
import in.org.bravonia.android.api.response.exams.SessionIncompleteResponse;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.beans.UploadedContentBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.customcontrols.CustomVideoView;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DownloadVideoPopup;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.SessionIncompleteDialogFragment;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.dialogs.StudyMaterialPopupDialog;
import in.org.bravonia.android.dialogs.SubscriptionAlertDialog;
import in.org.bravonia.android.dialogs.VideoRatingDialog;
import in.org.bravonia.android.services.FileDownloadService;
import in.org.bravonia.android.sqlite.SQLiteHelper;
import in.org.bravonia.android.sqlite.beans.CacheVideoBean;
import in.org.bravonia.android.sqlite.beans.DownloadedVideo;
import in.org.bravonia.android.utils.NetworkUtils;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SessionViewingActivity extends BaseActivity {
    /**
     * Role codes travel in the Constants.isTeacher extra. The getStartIntent overloads write only
     * ROLE_STUDENT or ROLE_OFFLINE_CLASS, and onCreate defaults to ROLE_TEACHER, so any launch
     * without that extra runs as a teacher.
     */
    private static final int ROLE_STUDENT = 0;
    private static final int ROLE_TEACHER = 1;
    private static final int ROLE_OFFLINE_CLASS = 2;
    private static final String TAG = "SessionViewingActivity";
    /**
     * Request code for the chapter edit screen. onActivityResult refetches the teacher's content
     * for it whatever result code comes back.
     */
    private final static int REQUEST_EDIT_CONTENT = 1000;
    /**
     * Set when the user taps the video to rotate it. While it is set and the screen is landscape,
     * back returns to portrait instead of leaving. It survives recreation under the "orientation"
     * bundle key.
     */
    private boolean hasOrientationChangedByUserClick = false;
    @BindView(R.id.videoView)
    CustomVideoView videoView;
    @BindView(R.id.rb)
    RatingBar contentRatingBar;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.teacher_image)
    CircleImageView teacherImage;
    @BindView(R.id.tvAvgRating)
    TextView tvAvgRating;
    @BindView(R.id.totalNoVoted)
    TextView tvTotalVoteCount;
    @BindView(R.id.tvOwnRating)
    TextView tvOwnRating;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvDownloadStatus)
    TextView tvDownloadStatus;
    @BindView(R.id.tvNoResourceFound)
    TextView tvNoResourceFound;
    @BindView(R.id.your_rating_section)
    RelativeLayout yourRatingSection;
    @BindView(R.id.btnViewExams)
    AppCompatButton btnViewExams;

    @BindView(R.id.actionPanel)
    FrameLayout actionPanel;
    @BindView(R.id.downloadButtonHolder)
    FrameLayout downloadButtonHolder;
    @BindView(R.id.tvChapterInfo)
    TextView tvChapterInfo;
    @BindView(R.id.tvChapterAndSession)
    TextView tvChapterAndSession;

    @BindView(R.id.btnDownloadVideo)
    LinearLayout btnDownloadVideo;
    @BindView(R.id.statusPanel)
    LinearLayout statusPanel;
    @BindView(R.id.downloadStatusHolder)
    LinearLayout downloadStatusHolder;
    @BindView(R.id.downloadedStatusHolder)
    LinearLayout downloadedStatusHolder;
    @BindView(R.id.btnDoubt)
    FrameLayout btnDoubt;
    @BindView(R.id.downloadedVideoOptionsHolder)
    LinearLayout downloadedVideoOptionsHolder;

    @BindView(R.id.progressIndicator)
    ProgressBar progressIndicator;

    @BindView(R.id.uploadedby)
    TextView tvUploadedby;
    @BindView(R.id.myaccount_image)
    CircleImageView ivUser;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.downloadFile)
    ImageButton downloadButton;
    @BindView(R.id.ivPlay)
    ImageButton ivPlay;
    /**
     * The ad view is paused, resumed and destroyed together with the activity in onPause, onResume
     * and onDestroy.
     */
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Local database with downloaded-video records and the per-user cache of watched time. It is
     * used by the offline fallback, initUi, initVideo, onResume and every progress save.
     */
    private SQLiteHelper helper;
    /**
     * Playback position carried across pause and recreation, with -1 meaning nothing saved yet.
     * initVideo then starts from the computed initialSeekLength and opens the link at 0, and
     * onResume leaves the start time alone.
     */
    private int duration = -1;
    /**
     * Localised "downloading" label, loaded in onCreate. It is the prefix of every progress text
     * written by the receiver and showDownloadProgress.
     */
    private String downloading = "";
    /**
     * Gate for the rate button. initUi sets it when the server marks the view complete and no own
     * rating exists. The first onCompletion also sets it, and onError only saves progress while it
     * is still false.
     */
    private boolean canStudentRateVideo = false;
    String grade;
    String session;
    String subjectName;
    String chapter;
    String section;
    /**
     * Path or URL of the video resource taken from the response. initVideo shows the no-video
     * error dialog when it stays null, and the download calls hand it to FileDownloadService.
     */
    String contentPath;
    private String status;
    /**
     * Id of the video resource, as distinct from contentId. It matches download broadcasts and
     * keys the watched-time cache, the view posts and the doubt listing.
     */
    int contentResourceId;
    private int viewCount = 0;
    LinearLayout parent_ll;
    /**
     * Holds the parsed response for both students and offline classes. It is written to the state
     * bundle and passed to FileDownloadService, which stores it with a download so the offline
     * path in onCreate can read it back.
     */
    private StudentViewContentResponse studentResponseBody;
    private TeacherViewContentResponse teacherResponseBody;
    private Gson gson = new Gson();
    /**
     * One of the ROLE_ codes, not a flag. It decides which API is called, which panels show and
     * whether progress and ratings are posted.
     */
    private int isTeacher;
    private int classId;
    int contentId;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private User mUser;
    private StudentApiInterface studentApi;
    private TeacherApiInterface teacherApi;
    private InstituteApiInterface offlineApi;
    /**
     * Stays 0 when no logged-in user can be found. It is part of the watched-time cache key.
     */
    private int user_id = 0;
    /**
     * Highest watched time last read from the cache, or -1 before any read. initUi and
     * onSaveInstanceState use it as a lower bound for the resume position.
     */
    private int cacheVideoTIme = -1;
    /**
     * View status reported by the server for this video. Empty means the server sent no view
     * status, and that case, like any status other than "complete", makes initUi consult the local
     * cache.
     */
    private String contentStatus = "";
    private int subjectId, chapterId, sectionId;
    private String profile_pic;
    private int teacherId;
    /**
     * Filled from the "guestLogin" preferences each time progress is about to be posted. Only
     * getGuest is tested, and a value of 1 skips the server post.
     */
    private int guestboard;
    private int guestGrade;
    private int getGuest;
    private String description;
    private int batchSectionId;
    CustomDialogFragment dFragment;
    FragmentManager fm;
    /**
     * The server's "success" string from the last fetch. onSaveInstanceState and onCreate use it
     * to pick which of the three response objects to save and restore.
     */
    private String success;
    private StudentApiInterface studentApiInterface;

    private SessionIncompleteResponse sessionIncompleteResponse;
    private StudentRatingPendingResponse ratingPendingResponse;

    /**
     * Position in the video where playback should start, or -1 when none is known. initUi derives
     * it from the server status, the saved duration and the cache, and initVideo hands it to the
     * video view.
     */
    private int initialSeekLength = -1;

    private float averageRating = 0;
    /**
     * Starts at -1 until a student response supplies the user's own rating. A successful rating
     * submission replaces it with the halved value.
     */
    private float ownRating = -1;
    /**
     * Non-video resources of the content, rebuilt on every initUi. It feeds the study material
     * dialog and the edit screen.
     */
    private ArrayList<UploadedContentBean> list = new ArrayList<>();
    private StudentAlertDialog dialog;
    /**
     * Mirrors the restored position for the log lines in onPause and onResume.
     */
    private int currrentDuration = -1;
    private boolean isPlaying = false;
    private String isActiveSyllabus;
    private int selectedBatchId;
    private int sessionNo;
    private String teacherName;
    /**
     * True once a fetch succeeded. onSaveInstanceState saves the response only then, and onCreate
     * rebuilds from the bundle instead of refetching when it comes back true.
     */
    private boolean isVideoInfoFetched = false;

    /**
     * Updates the download text for progress broadcasts that carry this screen's resource id and
     * ignores broadcasts for other downloads. A progress of exactly 100 switches the panel to the
     * downloaded state. Any other value is shown as the rounded percentage followed by the bytes
     * received and the total size, both formatted by Utils.humanReadableByteCount.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            float progress = intent.getFloatExtra(Constants.progress, 0f);

            // A missing id extra reads as 0 here, so it matches only while contentResourceId is
            // still 0.
            int receivedContentResourceId = intent.getIntExtra(Constants.contentResourceId, 0);
            if (contentResourceId == receivedContentResourceId) {
                if (progress == 100) {
                    btnClose.setVisibility(View.GONE);
                    tvDownloadStatus.setText(R.string.downloaded);
                    downloadedVideoOptionsHolder.setVisibility(View.VISIBLE);
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.VISIBLE);
                } else {
                    int total = intent.getIntExtra(Constants.total, -1);
                    int contentLength = intent.getIntExtra(Constants.contentLength, -1);
                    String totalHR = Utils.humanReadableByteCount(total, true);
                    String contentLengthHR = Utils.humanReadableByteCount(contentLength, true);
                    tvDownloadStatus.setText(downloading + " (" + Utils.getRoundedOffFloat(progress) + "% - " + totalHR + "/" + contentLengthHR + ")");
                }
            }
        }
    };

    /**
     * Handles the cancel broadcast for this resource by restoring the panel that offers a download
     * again. These are the same view changes onResume makes when no downloaded record exists.
     */
    private BroadcastReceiver downloadCancelledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id extra reads as -1, which a resource id set from a response is not
            // expected to equal.
            int receivedContentResourceId = intent.getIntExtra(Constants.contentResourceId, -1);
            if (contentResourceId == receivedContentResourceId) {
                Toast.makeText(context, R.string.cancelled, Toast.LENGTH_SHORT).show();
                downloadStatusHolder.setVisibility(View.GONE);
                actionPanel.setVisibility(View.VISIBLE);
                downloadButton.setEnabled(true);
                progressIndicator.setVisibility(View.GONE);
                btnDownloadVideo.setVisibility(View.VISIBLE);
                downloadButtonHolder.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Student launch that also carries the session number, which FileDownloadService receives on
     * download.
     */
    public static Intent getStartIntent(Context context, int contentId, int batchSectionId, int sessionNo) {
        Intent intent = new Intent(context, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.isTeacher, ROLE_STUDENT);
        intent.putExtra(Constants.sessionno, sessionNo);
        return intent;
    }

    /**
     * Student launch without a session number, so onCreate reads sessionNo as -1.
     * showPreviousSessionIncompleteDialog uses it to open the pending session when no class id is
     * known.
     */
    public static Intent getStartIntent(Context context, int contentId, int batchSectionId) {
        Intent intent = new Intent(context, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.isTeacher, ROLE_STUDENT);
        return intent;
    }

    /**
     * Student launch with the batch id as text. onCreate parses it with Integer.parseInt, so it
     * must be a plain decimal number such as "12", or the parse throws NumberFormatException.
     */
    public static Intent getStartIntent(Context context, int contentId, int batchSectionId, String selectedBatchId) {
        Intent intent = new Intent(context, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.isTeacher, ROLE_STUDENT);
        intent.putExtra("selectedBatchIDString", selectedBatchId);
        return intent;
    }

    /**
     * Offline-class launch with class id and the batch id as text. The class id makes the fetch,
     * rating and view posts go through the institute API.
     */
    public static Intent getStartIntent(Context context, int contentId, int classId, int batchSectionId, int sessionNo, String selectedBatchId) {
        Intent intent = new Intent(context, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.isTeacher, ROLE_OFFLINE_CLASS);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra(Constants.sessionno, sessionNo);
        intent.putExtra("selectedBatchIDString", selectedBatchId);
        return intent;
    }

    /**
     * Offline-class launch without a batch string. showPreviousSessionIncompleteDialog uses it
     * with sessionNo -1 when the current screen has a class id.
     */
    public static Intent getStartIntent(Context context, int contentId, int classId, int batchSectionId, int sessionNo) {
        Intent intent = new Intent(context, SessionViewingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.isTeacher, ROLE_OFFLINE_CLASS);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.classId, classId);
        intent.putExtra(Constants.sessionno, sessionNo);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen window flag is set before setContentView so the layout is measured
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.session_viewing_layout);
        // Binds every @BindView field and @OnClick method. All later view access in this method
        // depends on it.
        ButterKnife.bind(this);
        FireBaseEvents.logAttendClass(this);
        Utils.loadAdMobAds(this,mAdView);

        parent_ll = (LinearLayout) findViewById(R.id.parent_ll);
        // One Retrofit client backs all three API interfaces, so they share its configuration.
        Retrofit retrofit = BaseApi.getClient(this);
        studentApi = retrofit.create(StudentApiInterface.class);
        teacherApi = retrofit.create(TeacherApiInterface.class);
        offlineApi = retrofit.create(InstituteApiInterface.class);
        mSharedPreferencesHelper = new SharedPreferencesHelper(this);
        mUser = User.getLoggedInUserInstance(this);
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // A missing user is looked up once more. If it is still missing, user_id keeps its default
        // of 0.
        if (mUser != null) {
            user_id = mUser.getUser_id();
        } else {
            mUser = User.getLoggedInUserInstance(this);
            if (mUser != null)
                user_id = mUser.getUser_id();
        }
        // The "newstud" flag in the "NewStudent" preferences decides whether the parent_ll block
        // is shown.
        SharedPreferences newstudsharedPref = getSharedPreferences("NewStudent", Context.MODE_PRIVATE);
        if (newstudsharedPref.getBoolean("newstud", false)) {
            parent_ll.setVisibility(View.VISIBLE);
        } else {
            parent_ll.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        contentId = intent.getIntExtra(Constants.contentId, -1);
        classId = intent.getIntExtra(Constants.classId, -1);
        sessionNo = intent.getIntExtra(Constants.sessionno, -1);
        // A non-empty string extra takes precedence and is parsed, so "12" gives 12. Otherwise the
        // int extra "selectedBatchID" is used, or -1 when it is absent.
        if (!TextUtils.isEmpty(intent.getStringExtra("selectedBatchIDString"))) {
            selectedBatchId = Integer.parseInt(intent.getStringExtra("selectedBatchIDString"));
        } else {
            selectedBatchId = intent.getIntExtra("selectedBatchID", -1);
        }
        // isActiveSyllabus is only set when the extra is non-empty. While it stays null, the
        // student download and study material buttons do nothing.
        if (!TextUtils.isEmpty(intent.getStringExtra("isActiveSyllabus"))) {
            isActiveSyllabus = intent.getStringExtra("isActiveSyllabus");
        }
        // A null photo is replaced with an empty string before it reaches Glide, so the
        // placeholder drawable covers the missing image.
        String pic = User.getLoggedInUserInstance(this).getPhoto();
        if (pic == null) {
            pic = "";
        }
        batchSectionId = intent.getIntExtra(Constants.batchSectionId, -1);
        // Missing role extra means teacher, as the start-intent overloads never write
        // ROLE_TEACHER.
        isTeacher = intent.getIntExtra(Constants.isTeacher, ROLE_TEACHER);
        if (isTeacher == ROLE_OFFLINE_CLASS) {
            btnDoubt.setVisibility(View.GONE);
        }
        Log.d(TAG, "onCreate: batch section id:" + batchSectionId + ", content id:" + contentId);
        try {
            // Students and offline classes see only the status panel through showPanel, and
            // offline classes also lose the download button. The logged-in user's photo goes into
            // the rating area.
            if (isTeacher == ROLE_STUDENT || isTeacher == ROLE_OFFLINE_CLASS) {
                showPanel(statusPanel);
                if (isTeacher == ROLE_OFFLINE_CLASS) {
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                }
                // Glide loads are skipped once the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).asBitmap().load(pic).placeholder(R.drawable.default_user).into(ivUser);
                }

            } else {
                statusPanel.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.GONE);
                downloadButtonHolder.setVisibility(View.GONE);
                yourRatingSection.setVisibility(View.GONE);
                tvUploadedby.setText(R.string.uploaded_by);
                if (!isFinishing()) {
                    Glide.with(getApplicationContext()).asBitmap().load(pic).placeholder(R.drawable.default_teacher).into(teacherImage);
                    tvTeacherName.setText(R.string.you);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read once here so the broadcast receiver can build progress text without a resource
        // lookup on each update.
        downloading = getString(R.string.downloading);
        helper = new SQLiteHelper(SessionViewingActivity.this);

        Serializable serializable = null;
        // Restores the keys written by onSaveInstanceState. The seek and start time are applied
        // before any response is re-applied, and initialSeekLength is set to the saved position so
        // initUi starts from it.
        if (savedInstanceState != null) {
            duration = savedInstanceState.getInt("time");
            boolean isPlaying = savedInstanceState.getBoolean("isPlaying");
            hasOrientationChangedByUserClick = savedInstanceState.getBoolean("orientation");
            isVideoInfoFetched = savedInstanceState.getBoolean("isVideoInfoFetched");
            videoView.seekTo(duration, isPlaying);
            videoView.setStartTime(duration);

            initialSeekLength = duration;
            currrentDuration = duration;
            serializable = savedInstanceState.getSerializable("body");
            // The success string is only saved for non-teacher roles, so teachers have no value
            // restored here.
            if (isTeacher == ROLE_STUDENT || isTeacher == ROLE_OFFLINE_CLASS) {
                success = savedInstanceState.getString("success");
            }
        }

        // After recreation with a fetched response, the screen is rebuilt from the serialized body
        // without a network call. The body's runtime type selects the rating dialog, the
        // incomplete-session dialog or the normal view.
        if (isVideoInfoFetched) {
            if (isTeacher == ROLE_TEACHER) {
                teacherResponseBody = (TeacherViewContentResponse) serializable;
                initUi(teacherResponseBody);
            } else {
                if (serializable instanceof StudentRatingPendingResponse) {
                    ratingPendingResponse = (StudentRatingPendingResponse) serializable;
                    showRatingDialog(ratingPendingResponse);
                } else if (serializable instanceof SessionIncompleteResponse) {
                    sessionIncompleteResponse = (SessionIncompleteResponse) serializable;
                    showPreviousSessionIncompleteDialog(sessionIncompleteResponse);
                } else {
                    studentResponseBody = (StudentViewContentResponse) serializable;
                    initUi(studentResponseBody);
                }
            }
        } else {
            // No saved response: students fetch online when connected, offline classes and
            // teachers fetch from their own APIs.
            if (isTeacher == ROLE_STUDENT) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    getContentDetailsForStudent();
                } else {
                    // Offline student: the response JSON stored with a downloaded copy for this
                    // content and batch stands in for the server reply. Without such a record
                    // there is nothing to play, so the activity finishes.
                    DownloadedVideo downloadedVideo = helper.getDownloadVideoData(contentId, selectedBatchId);
                    if (downloadedVideo != null) {
                        String response = downloadedVideo.getJson();
                        studentResponseBody = gson.fromJson(response, StudentViewContentResponse.class);
                        initUi(studentResponseBody);
                    } else {
                        finish();
                    }
                }
            } else if (isTeacher == ROLE_OFFLINE_CLASS) {
                getContentDetailsForOfflineClass();
            } else {
                getContentViewForTeacher();
            }
        }
        Log.d(TAG, "onCreate: called");
    }


    /**
     * Converts each non-video resource into a StudyMaterialItem, using its link when one exists
     * and its path otherwise. It then opens the edit screen for result, and onActivityResult
     * refetches the content afterwards.
     */
    @OnClick(R.id.btnEdit)
    void editVideo() {
        ArrayList<StudyMaterialItem> materialItemArrayList = new ArrayList<>();
        StudyMaterialItem item;
        for (int i = 0; i < list.size(); i++) {
            UploadedContentBean bean = list.get(i);
            item = new StudyMaterialItem(String.valueOf(bean.getId()), bean.getType(), bean.getTitle(), bean.getLink() != null ? bean.getLink() : bean.getPath(), 100, bean.getStatus());
            materialItemArrayList.add(item);
        }

        Intent intent = ChapterEditActivity.getStartIntent(this, grade, subjectName, chapter, section, description,
                contentPath, ROLE_TEACHER, 1, 1, 1, contentResourceId, contentId, materialItemArrayList);
        startActivityForResult(intent, REQUEST_EDIT_CONTENT);
    }

    /**
     * Student download button. It needs a network and a non-empty isActiveSyllabus, and nothing
     * happens when that field is empty. "yes" in any case allows a download while fewer than 5
     * videos are stored: with 4 stored the download starts, and with 5 a popup leads to the
     * downloaded list. Any other value opens the subscription dialog.
     */
    @OnClick(R.id.btnDownloadVideo)
    void download() {
        if (Utils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(this.isActiveSyllabus)) {
                if (this.isActiveSyllabus.equalsIgnoreCase("yes")) {
                    int downloadedEntriesSize = helper.getDownloadedVideoCount();
                    helper.close();
                    if (downloadedEntriesSize < 5) {
                        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                        // The service receives the response body as well, so the offline path in
                        // onCreate can later rebuild this screen from the stored copy.
                        FileDownloadService.startFileDownload(this, contentId, contentResourceId, contentPath, subjectName, chapter, description, section, batchSectionId, sessionNo, studentResponseBody, selectedBatchId);
                        showDownloadProgress();
                    } else {
                        DownloadVideoPopup dialog = DownloadVideoPopup.getInstance(this, new DownloadVideoPopup.Callback() {
                            @Override
                            public void onClickListener() {
                                Intent intent = new Intent(SessionViewingActivity.this, DownloadedVideoListingActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getSupportFragmentManager(), dialog.getTag());
                    }
                } else {
                    showSubscriptionDialog();
                }
            }
        } else {
            Toast.makeText(this, R.string.you_are_offline, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Students need a non-empty isActiveSyllabus and pass the video resource id to the dialog.
     * Teachers and offline classes pass 0. In both cases the shared list of non-video resources is
     * shown.
     */
    @OnClick(R.id.btnStudyMaterials)
    void viewStudyMaterials() {
        if (isTeacher == ROLE_STUDENT) {

            if (!TextUtils.isEmpty(this.isActiveSyllabus)) {
                StudyMaterialPopupDialog dialog = StudyMaterialPopupDialog.getInstance(contentResourceId, this, list, this.studentApi, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }
        } else {
            StudyMaterialPopupDialog dialog = StudyMaterialPopupDialog.getInstance(0, this, list, this.studentApi, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    @OnClick(R.id.btnStudyMaterials)
    void addStudyMaterials() {

    }

    /**
     * Shows a non-cancelable progress dialog and fetches this content for the student's section
     * and batch. The body is read as raw JSON so its "success" string can choose the response type
     * before Gson parses it. showRatingDialog calls this method again after a pending rating is
     * accepted.
     */
    private void getContentDetailsForStudent() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_content), false);
        dFragment.show(fm, "TAG");
        studentApi.getContentData(contentId, batchSectionId, selectedBatchId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    gson = new Gson();
                    // Marked before parsing, so onSaveInstanceState stores whichever of the three
                    // responses this branch keeps.
                    isVideoInfoFetched = true;
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    success = jsonObject.get("success").getAsString();

                    // A pending rating or unfinished earlier sessions block the video with a
                    // dialog. Any other success value is treated as normal content.
                    switch (success) {
                        case "RATING_REQUIRED_FOR_PREVIOUS":
                            ratingPendingResponse = gson.fromJson(response.body(), StudentRatingPendingResponse.class);
                            showRatingDialog(ratingPendingResponse);
                            break;
                        case "COMPLETE_PREVIOUS_WEEKS_SESSIONS":
                            sessionIncompleteResponse = gson.fromJson(response.body(), SessionIncompleteResponse.class);
                            showPreviousSessionIncompleteDialog(sessionIncompleteResponse);
                            break;
                        default:
                            studentResponseBody = gson.fromJson(response.body(), StudentViewContentResponse.class);
                            initUi(studentResponseBody);
                            break;
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        String error = errorResponse.getError();
                        // Trial-limit and not-subscribed errors show an upgrade dialog. Both of
                        // its buttons finish this screen, and the upgrade button opens the plan
                        // list first.
                        if (error.equalsIgnoreCase("TRIAL_LIMIT_EXCEEDED")) {
                            NiruAlertDialog dialog = NiruAlertDialog.getInstance(SessionViewingActivity.this, getString(R.string.free_quota_over), getString(R.string.quota_expired), "info", getString(R.string.upgrade_now),
                                    "", new NiruAlertDialog.Callback() {
                                        @Override
                                        public void onClickListener() {
                                            Intent intent = new Intent(SessionViewingActivity.this, PlanListingNewActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onCloseClickListener() {
                                            finish();
                                        }
                                    });

                            dialog.setCancelable(false);
                            dialog.show(getSupportFragmentManager(), dialog.getTag());
                        } else if (error.equalsIgnoreCase("NOT_SUBSCRIBED")) {
                            NiruAlertDialog dialog = NiruAlertDialog.getInstance(SessionViewingActivity.this, getString(R.string.paid_feature), getString(R.string.freemium_popup), "info", getString(R.string.upgrade_now),
                                    "", new NiruAlertDialog.Callback() {
                                        @Override
                                        public void onClickListener() {
                                            Intent intent = new Intent(SessionViewingActivity.this, PlanListingNewActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onCloseClickListener() {
                                            finish();
                                        }
                                    });

                            dialog.setCancelable(false);
                            dialog.show(getSupportFragmentManager(), dialog.getTag());
                        } else {
                            String message = errorResponse.getMessage();
                            if (message != null) {
                                showErrorDialog(message);
                            } else {
                                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }


    /**
     * Offline-class counterpart of the student fetch, which also sends the class id. It branches
     * on "success" in the same three ways but has no trial or subscription handling on errors.
     */
    private void getContentDetailsForOfflineClass() {
        fm = getSupportFragmentManager();

        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_content), false);
        dFragment.show(fm, "TAG");

        offlineApi.getContentData(contentId, batchSectionId, classId, selectedBatchId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    gson = new Gson();
                    isVideoInfoFetched = true;
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    success = jsonObject.get("success").getAsString();

                    switch (success) {
                        case "RATING_REQUIRED_FOR_PREVIOUS":
                            ratingPendingResponse = gson.fromJson(response.body(), StudentRatingPendingResponse.class);
                            showRatingDialog(ratingPendingResponse);
                            break;
                        case "COMPLETE_PREVIOUS_WEEKS_SESSIONS":
                            sessionIncompleteResponse = gson.fromJson(response.body(), SessionIncompleteResponse.class);
                            showPreviousSessionIncompleteDialog(sessionIncompleteResponse);
                            break;
                        default:
                            studentResponseBody = gson.fromJson(response.body(), StudentViewContentResponse.class);
                            initUi(studentResponseBody);
                            break;
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        String message = errorResponse.getMessage();
                        if (message != null) {
                            showErrorDialog(message);
                        } else {
                            Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }

    /**
     * Blocks the current session until an earlier one is finished. A null response ends the
     * screen. The dialog's positive button replaces this activity with the pending session's
     * content, and cancelling ends the screen with a toast.
     */
    @SuppressWarnings("ConstantConditions")
    private void showPreviousSessionIncompleteDialog(SessionIncompleteResponse response) {

        if (response != null) {
            SessionIncompleteResponse.DataBean data = response.getData();
            if (data != null) {
                SessionIncompleteResponse.DataBean.ContentBean content = data.getContent();
                if (content != null) {
                    SessionIncompleteDialogFragment.showDialog(this, response.getMessage(), data.getGrade_name(), data.getSubject_name(), data.getSession_no(),
                            data.getChapter_name(), content.getVideo_thumbnail(), false, new SessionIncompleteDialogFragment.Callback() {
                                @Override
                                public void onPositiveButtonClick() {
                                    int contentId = content.getId();
                                    int sectionId = data.getSection_id();
                                    Intent intent;
                                    // A class id of -1 marks a student launch. Otherwise the
                                    // offline-class intent is built with session number -1.
                                    if (classId == -1) {
                                        intent = SessionViewingActivity.getStartIntent(SessionViewingActivity.this, contentId, sectionId);
                                    } else {
                                        intent = SessionViewingActivity.getStartIntent(SessionViewingActivity.this, contentId, classId, sectionId, -1);
                                    }
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    Toast.makeText(SessionViewingActivity.this, R.string.please_finish_previous_session_before_viewing_session, Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                }
            }
        } else {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Copies the student response into the shared fields, then walks the resources. Video
     * resources set contentResourceId, the start position and rating eligibility, and every other
     * resource goes into list. A later video resource overwrites an earlier one. initVideo applies
     * the result at the end.
     */
    private void initUi(StudentViewContentResponse response) {
        List<StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean> resources = response.getData().getContents().getResources();
        StudentViewContentResponse.DataBean.ContentsBean contents = response.getData().getContents();
        averageRating = contents.getAvg_rating();
        noOfRatings = contents.getNo_people_rated();
        ownRating = contents.getOwn_rating();
        viewCount = contents.getNo_people_viewed();
        grade = contents.getGrade();
        session = "";
        subjectName = contents.getSubject();
        chapter = contents.getChapter();
        section = contents.getSection();
        status = contents.getStatus();
        description = contents.getSection_description();
        subjectId = contents.getSubject_id();
        chapterId = contents.getChapter_id();
        sectionId = contents.getSection_id();
        if (contents.isIsExamExist()) {
            btnViewExams.setVisibility(View.VISIBLE);
        } else {
            btnViewExams.setVisibility(View.GONE);
        }

        tvDescription.setText(description);
        StudentViewContentResponse.DataBean.ContentsBean.TeacherBean teacher = contents.getTeacher();
        if (teacher != null) {
            profile_pic = teacher.getProfile_pic();
            if (profile_pic == null) {
                profile_pic = "";
            }
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).asBitmap().load(profile_pic).placeholder(R.drawable.default_user).into(teacherImage);
            }
            String firstName = teacher.getFname();
            String lastName = teacher.getLname();
            teacherId = teacher.getId();
            teacherName = firstName + " " + lastName;
            if (firstName != null && lastName != null) {
                tvTeacherName.setText(teacherName);
            }
        }
        list = new ArrayList<>();
        for (int i = 0; i < resources.size(); i++) {
            StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean resource = resources.get(i);
            // A null resource or type ends the screen with a toast. The loop still continues
            // because finish only schedules the close.
            if (resource == null || resource.getType() == null) {
                Toast.makeText(SessionViewingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
                continue;
            }
            if (resource.getType().equals("video")) {
                contentResourceId = resource.getId();
                StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean.ContentViewBean contentView = resource.getContent_view();
                if (contentView != null) {
                    contentStatus = contentView.getStatus();
                    // A completed view allows free seeking and starts at 0 unless a position is
                    // already set. Otherwise playback starts at the server's view_length and
                    // forward seeking is blocked. The server value must be a whole number string,
                    // so "120" gives 120.
                    if ("complete".equals(contentView.getStatus())) {
                        if (initialSeekLength == -1) {
                            initialSeekLength = 0;
                        }
                        videoView.canSeekVideoForward(true);
                    } else {
                        String viewLength = contentView.getView_length();
                        if (viewLength != null && !viewLength.trim().isEmpty()) {
                            initialSeekLength = Integer.parseInt(viewLength);
                            videoView.canSeekVideoForward(false);
                        }
                    }
                    // A completed view without an own rating unlocks rating. A positive own rating
                    // marks the video as rated, so rateContent opens no dialog.
                    if (contentView.getStatus() != null && contentView.getStatus().equals("complete") && ownRating <= 0) {
                        canStudentRateVideo = true;
                    } else if (contents.getOwn_rating() > 0) {
                        hasStudentRatedVideo = true;
                    }
                }
                // The local cache is consulted only when the server status is empty or not
                // complete. This lets progress saved offline lift the start position.
                if (TextUtils.isEmpty(contentStatus)) {
                    CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
                    if (cacheVideoBean != null) {
                        cacheVideoTIme = cacheVideoBean.getVideoTime();
                    }
                } else if (!contentStatus.equalsIgnoreCase("complete")) {
                    CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
                    if (cacheVideoBean != null) {
                        cacheVideoTIme = cacheVideoBean.getVideoTime();
                    }
                }

                // The final start is the larger of the saved position (or the server value when
                // nothing was saved) and the cached time. Example: server "120", cache 150 and no
                // saved position give 150, and a saved position of 90 with the same cache also
                // gives 150.
                if (duration != -1) {
                    initialSeekLength = duration;
                }
                if (cacheVideoTIme > initialSeekLength) {
                    initialSeekLength = cacheVideoTIme;
                }
                // The streaming URL of the video; a null value keeps any earlier path.
                String userContentPath = resource.getOnline_video();
                if (userContentPath != null) {
                    contentPath = userContentPath;
                }
            } else {
                // Non-video resources keep their streaming URL and additional video id so the
                // study material dialog can open them.
                UploadedContentBean bean = new UploadedContentBean(resource.getId(), resource.getType(), resource.getTitle(), resource.getStatus(),
                        resource.getExtension(), resource.getPath(), resource.getLink(), resource.getVideo_streaming_url(), resource.getAddition_video_id());
                list.add(bean);
            }
        }

        initVideo();
    }


    /**
     * Teacher counterpart of initUi. It reads only the first content entry and always allows
     * forward seeking. An approved video plays from its online path, and any other status plays
     * from the raw path.
     */
    private void initUi(TeacherViewContentResponse response) {
        TeacherViewContentResponse.DataBean.ContentsBean contentsBean = response.getData().getContents().get(0);
        List<TeacherViewContentResponse.DataBean.ContentsBean.ResourcesBean> resources = contentsBean.getResources();

        description = contentsBean.getSection_description();
        averageRating = contentsBean.getAvg_rating();
        noOfRatings = contentsBean.getNo_people_rated();
        viewCount = contentsBean.getNo_people_viewed();
        grade = contentsBean.getGrade();
        session = "";
        subjectName = contentsBean.getSubject();
        chapter = contentsBean.getChapter();
        section = contentsBean.getSection();
        status = contentsBean.getStatus();
        videoView.canSeekVideoForward(true);
        list = new ArrayList<>();
        for (int i = 0; i < resources.size(); i++) {
            TeacherViewContentResponse.DataBean.ContentsBean.ResourcesBean resource = resources.get(i);
            if (resource == null || resource.getType() == null) {
                Toast.makeText(SessionViewingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
                continue;
            }
            if (resource.getType().equals("video")) {
                contentResourceId = resource.getId();
                String userContentPath;
                if (resource.getStatus().equals("approved")) {
                    userContentPath = resource.getOnline_video_path();
                } else {
                    userContentPath = resource.getPath();
                }
                if (userContentPath != null) {
                    contentPath = userContentPath;
                }
            } else {
                UploadedContentBean bean = new UploadedContentBean(resource.getId(), resource.getType(), resource.getTitle(), resource.getStatus(),
                        resource.getExtension(), resource.getPath(), resource.getLink(), resource.getOnline_video_path(), resource.getOnline_video_path());
                list.add(bean);
            }

        }
        initVideo();
    }

    private int noOfRatings;

    /**
     * Shows the rating dialog for an earlier video that must be rated first. The dialog is fixed
     * as rateable with no existing rating. On success the current content is requested again
     * through the student API, a server error ends the screen, and cancelling the dialog also ends
     * it.
     */
    private void showRatingDialog(StudentRatingPendingResponse response) {
        StudentRatingPendingResponse.DataBean dataBean = response.getData();
        subjectName = dataBean.getSubject_name();
        session = "";
        chapter = dataBean.getChapter_name();
        section = dataBean.getSection_name();
        grade = dataBean.getGrade_name();
        String teacherName = dataBean.getTeacher_name();
        String teacherPhoto = dataBean.getTeacher_photo();
        float ownRating = 0;
        boolean canRateVideo = true;
        String sessionName = "";
        final int pendingRatingVideoContentId = dataBean.getContent_id();
        VideoRatingDialog dialog = VideoRatingDialog.getInstance(canRateVideo, grade, subjectName, sessionName, chapter, section, ownRating, teacherPhoto, teacherName);
        dialog.setCancelable(false);
        dialog.setCallback(new VideoRatingDialog.Callback() {
            @Override
            public void onRatingSubmitted(int rating) {
                // The rating is posted for the pending video's content id, not for this screen's
                // contentId.
                studentApi.postContentRating(new ContentRatingRequestBody(pendingRatingVideoContentId, rating, selectedBatchId)).enqueue(new Callback<RatingSubmitResponseBody>() {
                    @Override
                    public void onResponse(Call<RatingSubmitResponseBody> call, Response<RatingSubmitResponseBody> response) {
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(SessionViewingActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getContentDetailsForStudent();
                        } else {
                            try {
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(SessionViewingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RatingSubmitResponseBody> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
            }

            @Override
            public void onCancelled() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Fetches the teacher's view of this content, parsed directly into the typed response. Error
     * handling matches the student fetch without the trial and subscription cases.
     * onActivityResult also calls it to refresh after editing.
     */
    @SuppressWarnings("ConstantConditions")
    private void getContentViewForTeacher() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_video_details), false);
        dFragment.show(fm, "TAG");
        teacherApi.getContentResponse(String.valueOf(contentId)).enqueue(new Callback<TeacherViewContentResponse>() {
            @Override
            public void onResponse(Call<TeacherViewContentResponse> call, Response<TeacherViewContentResponse> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    isVideoInfoFetched = true;
                    teacherResponseBody = response.body();
                    initUi(teacherResponseBody);

                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        String message = errorResponse.getMessage();
                        if (message != null) {
                            showErrorDialog(message);
                        } else {
                            Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<TeacherViewContentResponse> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }

    /**
     * Only students and offline classes can rate, and only after canStudentRateVideo is set. If
     * the video is already rated, the tap does nothing. If it is not yet rateable, a toast
     * explains why.
     */
    @OnClick(R.id.btnRateContent)
    void rateContent() {
        if (Utils.isNetworkAvailable(this)) {
            if (isTeacher == ROLE_STUDENT || isTeacher == ROLE_OFFLINE_CLASS) {
                if (canStudentRateVideo) {
                    if (!hasStudentRatedVideo){
                        showRateContentDialog();
                    }
                } else {
                    Toast.makeText(this, R.string.rating_toast, Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(this, R.string.you_are_offline, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Set in initUi when the server already holds a positive own rating. It stops rateContent from
     * opening the dialog again.
     */
    private boolean hasStudentRatedVideo = false;

    /**
     * The dialog's integer rating is halved for display, so 7 becomes 3.5 stars. On success that
     * value is also written into the average rating bar and text. The request goes to the student
     * or institute API by role, with the class id added for offline classes.
     */
    private void showRateContentDialog() {
        VideoRatingDialog dialog = VideoRatingDialog.getInstance(canStudentRateVideo, grade, subjectName, session, chapter, section, ownRating, profile_pic, teacherName);
        dialog.setCallback(new VideoRatingDialog.Callback() {
            @Override
            public void onRatingSubmitted(int rating) {
                retrofit2.Callback<RatingSubmitResponseBody> callback = new retrofit2.Callback<RatingSubmitResponseBody>() {
                    @Override
                    public void onResponse(Call<RatingSubmitResponseBody> call, Response<RatingSubmitResponseBody> response) {
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(SessionViewingActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            float rat = rating / 2f;
                            contentRatingBar.setRating(rat);
                            tvAvgRating.setText(Utils.getRoundedOffFloat(rat));
                            ownRating = rat;
                            tvOwnRating.setText(getString(R.string.you_rated, String.valueOf(ownRating)));
                        } else {
                            try {
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                Toast.makeText(SessionViewingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RatingSubmitResponseBody> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(SessionViewingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                };

                if (isTeacher == ROLE_STUDENT) {
                    studentApi.postContentRating(new ContentRatingRequestBody(contentId, rating, selectedBatchId)).enqueue(callback);
                } else if (isTeacher == ROLE_OFFLINE_CLASS) {
                    offlineApi.postContentRating(new OfflineContentRatingRequestBody(contentId, rating, classId, selectedBatchId)).enqueue(callback);
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Pushes the fields set by initUi into the widgets and picks the video source. It applies the
     * start position and registers the playback callbacks that save and post progress. Both initUi
     * overloads call it last.
     */
    void initVideo() {
        ivPlay.setVisibility(View.GONE);
        contentRatingBar.setRating(averageRating);
        tvAvgRating.setText("" + Utils.getRoundedOffFloat(averageRating));
        tvTotalVoteCount.setText(String.valueOf(noOfRatings));

        if (ownRating != 0) {
            tvOwnRating.setText(getString(R.string.you_rated, String.valueOf(ownRating)));
        } else {
            tvOwnRating.setText("-");
        }
        String viewStr = getString(R.string.no_of_views, viewCount);
        tvViewCount.setText(viewStr);
        // Reattaches the progress panel when the service is already downloading this same
        // resource, for example after recreation.
        if (contentResourceId == FileDownloadService.getCurrentlyDownloadingId()) {
            showDownloadProgress();
        }
        tvNoResourceFound.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        // Both branches apply initialSeekLength. When a position was saved, initUi has already
        // folded it into that value.
        if (duration != -1) {
            videoView.setStartTime(initialSeekLength);
        } else if (initialSeekLength != -1) {
            videoView.setStartTime(initialSeekLength);
            Log.d(TAG, "initVideo: called, initial seek length:" + initialSeekLength);
        }
        // Without a local copy the URL is streamed. Either way the second argument is the saved
        // position, or 0 when none was saved. A local copy also switches the panel to the
        // downloaded options.
        if (contentPath != null) {
            // prefer an already downloaded copy over streaming
            String localPath = helper.getLocalContentPathFromUrl(contentPath, selectedBatchId);
            Log.d(TAG, "onCreate: path:" + localPath);
            if (localPath == null) {
                if (duration == -1) {
                    videoView.setLink(contentPath, 0);
                } else {
                    videoView.setLink(contentPath, duration);
                }
            } else {
                if (duration == -1) {
                    videoView.setVideoPath(localPath, 0);
                } else {
                    videoView.setVideoPath(localPath, duration);
                }
                downloadButtonHolder.setVisibility(View.GONE);
                downloadedVideoOptionsHolder.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
            }
        } else {
            showErrorDialog(getString(R.string.no_video_available));
        }

        tvChapterInfo.setText(getString(R.string.upload_chapter_info, grade, subjectName));
        tvStatus.setText(Utils.capitaliseFirstCharacter(status));
        tvChapterAndSession.setText(getString(R.string.chapter_and_session, chapter, section));

        // Playback callbacks. A tap toggles orientation and the video's back control goes through
        // this activity's onBackPressed, so the orientation rule applies.
        videoView.setCallback(new CustomVideoView.Callback() {
            @Override
            public void onItemClick() {
                hasOrientationChangedByUserClick = true;
                Log.d("test", "onItemClick: called");
                toggleOrientation();
            }

            @Override
            public void onBackPressed() {
                SessionViewingActivity.this.onBackPressed();
            }

            @Override
            public void onSizeChanged(int width, int height) {

            }

            @Override
            public void onCompletion() {
                // On the first completion a student or offline class becomes able to rate. If
                // anything was watched, the time is cached and the rating dialog opens when
                // online. Progress is then posted on every completion unless the login is a guest.
                if (!canStudentRateVideo && (isTeacher == ROLE_STUDENT || isTeacher == ROLE_OFFLINE_CLASS)) {
                    canStudentRateVideo = true;

                    if (videoView.getMaxViewedTime() != 0) {
                        updateLocalVideoTime();
                        if (Utils.isNetworkAvailable(SessionViewingActivity.this)) {
                            showRateContentDialog();
                        }

                    }
                }

                SharedPreferences sp = getSharedPreferences("guestLogin", 0);
                getGuest = sp.getInt("isGuest", 0);
                guestboard = sp.getInt("board", 0);
                guestGrade = sp.getInt("grade", 0);
                if (getGuest != 1) {
                    postVideoProgress();
                }
            }

            @Override
            public void onError() {
                // On a playback error, watched time is only saved and posted while rating is not
                // yet unlocked and something was watched.
                if (!canStudentRateVideo && (isTeacher == ROLE_STUDENT || isTeacher == ROLE_OFFLINE_CLASS)) {
                    if (videoView.getMaxViewedTime() != 0) {
                        updateLocalVideoTime();
                        SharedPreferences sp = getSharedPreferences("guestLogin", 0);
                        getGuest = sp.getInt("isGuest", 0);
                        guestboard = sp.getInt("board", 0);
                        guestGrade = sp.getInt("grade", 0);
                        if (getGuest != 1) {
                            postVideoProgress();
                        }
                    }
                }
            }
        });
        // A missing description shows a grey placeholder text instead.
        if (description != null) {
            tvDescription.setText(description);
        } else {
            tvDescription.setText(R.string.no_description_available);
            tvDescription.setTextColor(Color.GRAY);
        }
    }

    /**
     * Keeps the highest watched time per resource, user and batch. A missing row or a stored -1 is
     * filled with the current maximum. An existing value is replaced only by a larger one: stored
     * 200 stays at 200 after 150 and becomes 260 after 260. A maximum of 0 writes nothing.
     */
    private void updateLocalVideoTime() {
        if (videoView.getMaxViewedTime() != 0) {
            CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
            if (cacheVideoBean != null) {
                cacheVideoTIme = cacheVideoBean.getVideoTime();
                if (cacheVideoTIme == -1) {
                    helper.insertVideoCache(contentResourceId, user_id, selectedBatchId, videoView.getMaxViewedTime());
                } else {
                    if (videoView.getMaxViewedTime() > cacheVideoTIme) {
                        helper.updateVideoCache(contentResourceId, user_id, selectedBatchId, videoView.getMaxViewedTime());
                    }
                }
            } else {
                helper.insertVideoCache(contentResourceId, user_id, selectedBatchId, videoView.getMaxViewedTime());
            }
        }
    }

    /**
     * Starts the download directly, without the network, syllabus and stored-count checks that
     * download() makes.
     */
    @OnClick(R.id.downloadFile)
    void downloadFile() {
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        FileDownloadService.startFileDownload(this, contentId, contentResourceId, contentPath, subjectName, chapter, description, section, batchSectionId, sessionNo, studentResponseBody, selectedBatchId);
        showDownloadProgress();
    }

    /**
     * Shows the status holder in place of the other panels. The service's static progress supplies
     * the percentage, and -1 means it is not known yet, so only the label is shown.
     */
    void showDownloadProgress() {
        showPanel(downloadStatusHolder);
        downloadButtonHolder.setVisibility(View.GONE);
        divider1.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.VISIBLE);
        float progress = FileDownloadService.downloadProgress;
        if (progress != -1) {
            tvDownloadStatus.setText(downloading + " (" + progress + "%)");
        } else {
            tvDownloadStatus.setText(downloading);
        }
    }

    /**
     * Any orientation other than landscape, including an unspecified one, switches to landscape.
     */
    private void toggleOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The first back after the user rotated to landscape only rotates back. Otherwise the watched
     * time is cached and posted, unless the login is a guest, before the activity closes.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: called:" + hasOrientationChangedByUserClick + "," + (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        if (hasOrientationChangedByUserClick && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleOrientation();
        } else {
            updateLocalVideoTime();
            SharedPreferences sp = getSharedPreferences("guestLogin", 0);
            getGuest = sp.getInt("isGuest", 0);
            guestboard = sp.getInt("board", 0);
            guestGrade = sp.getInt("grade", 0);
            if (getGuest != 1) {
                postVideoProgress();
            }
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: called");
    }

    /**
     * Saves the larger of the current position and the cached time, so 80 seconds played with 150
     * cached saves 150. The video is paused first. The response is saved only after a successful
     * fetch, chosen by the success string for non-teacher roles.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int duration = videoView.getCurrentDuration();
        CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
        if (cacheVideoBean != null) {
            cacheVideoTIme = cacheVideoBean.getVideoTime();
        }
        if (cacheVideoTIme > duration) {
            duration = cacheVideoTIme;
        }
        boolean isPlaying = videoView.isPlaying();
        videoView.getVideoView().pause();
        if (isVideoInfoFetched) {
            if (isTeacher == ROLE_TEACHER) {
                outState.putSerializable("body", teacherResponseBody);
            } else {
                switch (success) {
                    case "RATING_REQUIRED_FOR_PREVIOUS":
                        outState.putSerializable("body", ratingPendingResponse);
                        break;
                    case "COMPLETE_PREVIOUS_WEEKS_SESSIONS":
                        outState.putSerializable("body", sessionIncompleteResponse);
                        break;
                    default:
                        outState.putSerializable("body", studentResponseBody);
                        break;
                }
                outState.putString("success", success);
            }
        }

        outState.putInt("time", duration);
        outState.putBoolean("isPlaying", isPlaying);
        outState.putBoolean("orientation", hasOrientationChangedByUserClick);
        outState.putBoolean("isVideoInfoFetched", isVideoInfoFetched);
    }

    /**
     * Applies the same bundle keys that onCreate already read, after onStart. It seeks the video
     * and resets initialSeekLength to the saved position again.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        duration = savedInstanceState.getInt("time");
        boolean isPlaying = savedInstanceState.getBoolean("isPlaying");
        hasOrientationChangedByUserClick = savedInstanceState.getBoolean("orientation");
        isVideoInfoFetched = savedInstanceState.getBoolean("isVideoInfoFetched");
        Log.d("lifecycle", "onRestoreInstanceState: called," + isVideoInfoFetched);
        videoView.seekTo(duration, isPlaying);
        videoView.setStartTime(duration);
        Log.d("test", "onRestoreInstanceState: duration" + duration);
        initialSeekLength = duration;
        currrentDuration = duration;
    }

    /**
     * Records position and playing state for onResume. The receivers are unregistered here because
     * onResume registers them again, so each pair stays balanced.
     */
    @Override
    protected void onPause() {
        Log.d("lifecycle", "onPause: called");

        if (mAdView != null) {
            mAdView.pause();
        }
        duration = videoView.getCurrentDuration();
        Log.d(TAG, "onSaveInstanceState: current duration:" + currrentDuration);
        isPlaying = videoView.isPlaying();
        videoView.pauseTrack();
        super.onPause();

        unregisterReceiver(downloadReceiver);
        unregisterReceiver(downloadCancelledReceiver);
    }

    /**
     * Registers the download receivers with the exported flag on Android 13 and later, where that
     * overload exists. It then resumes playback if the video was playing at pause and refreshes
     * the student's download panel from the database.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lifecycle", "onResume: called, current duration:" + currrentDuration + ",");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(downloadReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_PROGRESS"), Context.RECEIVER_EXPORTED);
                registerReceiver(downloadCancelledReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_CANCELLED"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(downloadReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_PROGRESS"));
                registerReceiver(downloadCancelledReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_CANCELLED"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mAdView != null) {
            mAdView.resume();
        }
        if (duration != -1) {
            videoView.setStartTime(duration);
            if (isPlaying) {
                videoView.startPlaying();
            }
        }

        // No download record offers the download button again. A record with status "Downloaded"
        // shows the downloaded options. Any other status leaves the panel as it is.
        if (isTeacher == ROLE_STUDENT) {
            DownloadedVideo downloadedVideo = helper.getDownloadVideoData(contentId, selectedBatchId);
            if (downloadedVideo == null) {
                downloadStatusHolder.setVisibility(View.GONE);
                actionPanel.setVisibility(View.VISIBLE);
                downloadButton.setEnabled(true);
                progressIndicator.setVisibility(View.GONE);
                btnDownloadVideo.setVisibility(View.VISIBLE);
                downloadButtonHolder.setVisibility(View.VISIBLE);
            } else {
                if (downloadedVideo.getStatus().equals("Downloaded")) {
                    btnClose.setVisibility(View.GONE);
                    tvDownloadStatus.setText(R.string.downloaded);
                    downloadedVideoOptionsHolder.setVisibility(View.VISIBLE);
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only tells the service to stop. The panel is reset by downloadCancelledReceiver when the
     * cancel broadcast for this resource arrives.
     */
    @OnClick(R.id.btnClose)
    void cancelDownload() {
        FileDownloadService.cancelDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Sends total duration and the highest watched time, both as strings. Students use the student
     * API and offline classes the institute API with class and batch ids. The responses are
     * ignored, and teachers send nothing.
     */
    private void postVideoProgress() {
        if (isTeacher == ROLE_STUDENT) {
            ContentViewsRequestBody requestBody = new ContentViewsRequestBody(contentResourceId, String.valueOf(videoView.getTotalDuration()), String.valueOf(videoView.getMaxViewedTime()), null, null);
            studentApi.postContentView(requestBody).enqueue(new Callback<StudentContentViewResponse>() {
                @Override
                public void onResponse(Call<StudentContentViewResponse> call, Response<StudentContentViewResponse> response) {

                }

                @Override
                public void onFailure(Call<StudentContentViewResponse> call, Throwable t) {

                }
            });
        } else if (isTeacher == ROLE_OFFLINE_CLASS) {
            OfflineContentViewRequestBody requestBody = new OfflineContentViewRequestBody(contentResourceId, classId, String.valueOf(videoView.getTotalDuration()), String.valueOf(videoView.getMaxViewedTime()), selectedBatchId);
            offlineApi.postContentView(requestBody).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Non-cancelable error dialog whose button closes the activity, so every error shown through
     * it ends this screen.
     */
    void showErrorDialog(String message) {
        dialog = StudentAlertDialog.getInstance(getString(R.string.oops), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Makes the given panel the only visible one of the three. Passing any other view hides all
     * three.
     */
    void showPanel(View showingPanel) {
        decideShouldShowPanel(actionPanel, showingPanel);
        decideShouldShowPanel(statusPanel, showingPanel);
        decideShouldShowPanel(downloadStatusHolder, showingPanel);
    }

    /**
     * Panels are compared by reference, so only the very same view object stays visible.
     */
    void decideShouldShowPanel(View controllingPanel, View showingPanel) {
        if (controllingPanel == showingPanel) {
            showingPanel.setVisibility(View.VISIBLE);
        } else {
            controllingPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The edit screen is the only request this activity makes, and any result triggers a fresh
     * teacher fetch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EDIT_CONTENT:
                getContentViewForTeacher();
                break;
        }
    }

    /**
     * Teachers viewing their own content get no profile screen. Others open the profile of the
     * teacher from the response, or id 0 when the response had no teacher.
     */
    @OnClick(R.id.teacher_profile)
    void profile() {
        if (isTeacher != ROLE_TEACHER) {
            Intent intent = new Intent(this, TeacherProfileActivity.class);
            intent.putExtra(Constants.id, teacherId);
            intent.putExtra(Constants.type, 1);
            startActivity(intent);
        }
    }

    /**
     * Teachers see the doubts on the content. Students and offline classes see the student listing
     * for the content and video resource, and the tap is logged as an analytics event.
     */
    @OnClick(R.id.btnDoubt)
    void gotoDoubts() {
        if (isTeacher == ROLE_TEACHER) {
            Intent intent = TeacherDoubtListingActivity.getStartIntent(this, contentId);
            startActivity(intent);
        } else {
            Intent in1 = StudentDoubtListingActivity.getStartIntent(this, contentId, String.valueOf(contentResourceId));
            startActivity(in1);
            FireBaseEvents.logAskDoubt(this);
        }
    }

    /**
     * Before the subscription prompt, playback is paused, progress is posted unless the login is a
     * guest, and the watched time is cached. Subscribing opens the plan list without closing this
     * screen, and closing the prompt does nothing more.
     */
    private void showSubscriptionDialog() {
        if (videoView.isPlaying()) {
            videoView.pauseTrack();
        }
        SharedPreferences sp = getSharedPreferences("guestLogin", 0);
        getGuest = sp.getInt("isGuest", 0);
        guestboard = sp.getInt("board", 0);
        guestGrade = sp.getInt("grade", 0);
        if (getGuest != 1) {
            postVideoProgress();
        }
        updateLocalVideoTime();
        SubscriptionAlertDialog dialog = SubscriptionAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.subscribe_now_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(SessionViewingActivity.this, PlanListingNewActivity.class);
                        startActivity(i);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Opens the exam hall with the subject, chapter and section ids set by the student initUi. The
     * button is only made visible there when exams exist.
     */
    @OnClick(R.id.btnViewExams)
    void onExamClick() {
        Intent intent = ExamHallActivity.getStartIntent(this, subjectName, subjectId, chapterId, chapter, sectionId, section);
        startActivity(intent);
    }
}
