/*
 * Plays one session video in an embedded YouTube IFrame player for a student, guest or teacher,
 * and tracks how far it has been watched. onCreate reads the launch extras and preferences. It
 * then restores a saved server response, fetches content details, or falls back to the JSON stored
 * with a downloaded copy. getContentDetailsForStudent routes the reply by its success field to a
 * pending-rating dialog, a previous-session dialog, or initUi, which fills the screen, picks the
 * resume point and starts the player. maxViewedTime merges the server's view length, the local
 * video cache and the player tracker, and postVideoProgress and updateLocalVideoTime write it back
 * on pause, end and back. Around this sit download broadcasts, rating, doubts, notes and exam
 * shortcuts, paywall and rewarded-ad dialogs, and a usage timer that reports app time while
 * payment is false.
 */
package in.org.bravonia.android.activities.chapterviewing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.NewYoutubePlayerActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.doubts.StudentDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.TeacherDoubtListingActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.syllabus.TodaySectionActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassStudyMaterialActivity;
import in.org.bravonia.android.adapters.RelatedVideoAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentRatingRequestBody;
import in.org.bravonia.android.api.request.ContentViewsRequestBody;
import in.org.bravonia.android.api.response.AppUsageRequest;
import in.org.bravonia.android.api.response.AppUsageResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.GuestUSer;
import in.org.bravonia.android.api.response.RatingSubmitResponseBody;
import in.org.bravonia.android.api.response.contentview.StudentContentViewResponse;
import in.org.bravonia.android.api.response.contentview.StudentRatingPendingResponse;
import in.org.bravonia.android.api.response.contentview.StudentViewContentResponse;
import in.org.bravonia.android.api.response.exams.SessionIncompleteResponse;
import in.org.bravonia.android.beans.UploadedContentBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.customcontrols.customcountdown.Hourglass;
import in.org.bravonia.android.customyoutubeui.DefaultPlayerUiController;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DownloadVideoPopup;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NGTSUpgradeNowAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.NiruMotivationalAlertDialog;
import in.org.bravonia.android.dialogs.SessionIncompleteDialogFragment;
import in.org.bravonia.android.dialogs.StudyMaterialPopupDialog;
import in.org.bravonia.android.dialogs.VideoRatingDialog;
import in.org.bravonia.android.services.FileDownloadService;
import in.org.bravonia.android.sqlite.SQLiteHelper;
import in.org.bravonia.android.sqlite.beans.CacheVideoBean;
import in.org.bravonia.android.sqlite.beans.DownloadedVideo;
import in.org.bravonia.android.utils.NetworkUtils;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.io.Serializable;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentSessionViewingActivityV3 extends BaseActivity {

    private static final String TAG = "StudentSessionViewingAc";
    /**
     * Keys for the instance-state Bundle, written in onSaveInstanceState and read back in
     * onCreate. KEY_SUCCESS is also the name of the JSON field read from the content response, so
     * renaming it changes both the saved-state key and the field that getContentDetailsForStudent
     * parses.
     */
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_POSITION = "position";
    private static final String KEY_FULL_SCREEN = "full_screen";
    private static final String KEY_RATE_VIDEO = "canRateVideo";
    private static final String KEY_ORIENTATION = "orientation";
    private static final String KEY_MAX_WATCHED = "maxTime";
    private static final String KEY_JSON = "body";
    private static final String KEY_SUCCESS = "success";
    private static final String KEY_ELAPSED_TIME = "elapsedTime";
    private static final String KEY_INFO_FETCHED = "infoFetched";
    private static final String KEY_FETCH_FROM_CACHE = "cacheFetched";
    /**
     * One manager is shared by every instance. The static block limits it to cookies from the
     * server that set them, and onCreate installs it as the process-wide default CookieHandler.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Resume position in milliseconds. -1 means no position has been set yet. clearStartPosition
     * replaces it with a large negative marker on a fresh start, and initUi later chooses between
     * the server time and the cached time. The player starts at 0 for any value that is not
     * positive.
     */
    private long startPosition = -1L;
    /**
     * Local SQLite store holding the video-time cache (keyed by resource, user and batch) and the
     * downloaded-video rows. It is created in onCreate and queried from onResume, initUi,
     * onSaveInstanceState and the download button.
     */
    private SQLiteHelper helper;
    private int user_id;
    @BindView(R.id.myaccount_image)
    CircleImageView ivUser;
    @BindView(R.id.statusPanel)
    LinearLayout statusPanel;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.llShareVideo)
    LinearLayout llShareVideo;
    @BindView(R.id.tvChapterInfo)
    TextView tvChapterInfo;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.downloadButtonHolder)
    FrameLayout downloadButtonHolder;
    @BindView(R.id.downloadStatusHolder)
    LinearLayout downloadStatusHolder;
    @BindView(R.id.tvDownloadStatus)
    TextView tvDownloadStatus;
    @BindView(R.id.downloadFile)
    ImageButton downloadButton;
    @BindView(R.id.downloadedStatusHolder)
    LinearLayout downloadedStatusHolder;
    private boolean hasOrientationChangedByUserClick = false;
    /**
     * Furthest watched point in milliseconds. initUi, the player's pause and end events and
     * onBackPressed only ever raise it. postVideoProgress reports it, updateLocalVideoTime caches
     * it, and it survives recreation through KEY_MAX_WATCHED.
     */
    private long maxViewedTime = 0;
    /**
     * Usage countdown, created in onResume only while payment is false. onPause pauses it, and
     * postAppUsage restarts it with a full period after each report.
     */
    private Hourglass timer;
    /**
     * Localised downloading label, read once in onCreate and used as the prefix of every progress
     * text in the download panel.
     */
    private String downloading = "";
    private float averageRating = 0F;
    /**
     * Stays -1 until initUi copies the server's own rating. initVideo treats only 0 as not rated,
     * and a successful rating replaces it with the halved dialog value.
     */
    private float ownRating = -1F;
    private int noOfRatings;
    /**
     * Non-video resources of the content, rebuilt on each initUi. The related-videos list is
     * filtered from it, and the study-material dialog receives it whole.
     */
    private ArrayList<UploadedContentBean> list = new ArrayList<>();
    /**
     * Stage counter for showNiruPopup. Each call handles the current stage and moves to the next,
     * so stages 0, 1 and 2 each run at most once per activity.
     */
    int getClicked = 0;
    private FrameLayout fullScreenContainer;
    /**
     * Set once a content response has been parsed. onSaveInstanceState then stores the parsed
     * object, so a recreated activity rebuilds the same screen or dialog without another request.
     */
    private boolean isVideoInfoFetched = false;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private User mUser;
    /**
     * True when the server already holds this student's rating. It stops rateContent and the
     * post-reward prompt from opening the rating dialog again.
     */
    private boolean hasStudentRatedVideo = false;
    String androidId = "";
    private GuestUSer body;
    private String photo = "";
    private int viewCount = 0;
    private StudentApiInterface studentApi;
    /**
     * Amount from the last rewarded ad's reward callback. When the ad is dismissed, a value above
     * 0 opens the feature the ad was watched for.
     */
    private int rewardAmount = 0;
    //  TeacherInfo
    @BindView(R.id.uploadedby)
    TextView tvUploadedby;
    @BindView(R.id.teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.teacher_image)
    CircleImageView teacherImage;
    private int teacherId;
    private String teacherName;
    @BindView(R.id.tvChapterAndSession)
    TextView tvChapterAndSession;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.divider1)
    View divider1;
    //youtubeplayer
    private YouTubePlayerView youTubePlayerView;
    /**
     * IFrame player handed over in onReady. It is null until the player is ready, and the paywall
     * dialogs use it to pause playback before a rewarded ad.
     */
    private com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
    private String grade = "";
    private String videoId = "";
    /**
     * Chooses what a dismissed rewarded ad unlocks. 1 opens the related video last clicked; 2
     * opens the study-material screen.
     */
    private Integer adLoadFrom = 1;
    /**
     * Video id of the related-video row clicked last. The rewarded-ad dismiss handler opens it
     * when adLoadFrom is 1.
     */
    private String additionalVideoId = "";

    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    /**
     * Guest grade and board as stored in the guestLogin preferences. They are sent with every
     * guest profile request and written back after one succeeds.
     */
    private int guestGrade, guestboard;
    /**
     * 1 when the guestLogin preferences mark a guest session. Several methods re-read it from
     * preferences before testing it, so it follows changes made while the screen is open.
     */
    private int getGuest;
    private int subjectId;
    private int chapterId;
    private int sectionId;

    private String session = "";
    private String subjectName = "";
    private String chapter = "";
    private String section = "";
    private String status = "";
    private String description = "";
    private String contentStatus = "";

    @BindView(R.id.rb)
    RatingBar contentRatingBar;
    @BindView(R.id.viewAdditionalVideoList)
    View viewAdditionalVideoList;

    /**
     * Id of the video resource within the content. It keys the video cache, matches download
     * broadcasts, and is passed to doubts, study materials and the progress report.
     */
    private int contentResourceId;//resource id
    /**
     * Content id from the launch extras, -1 when missing. It is used for fetching, rating,
     * sharing, downloads and the doubt screens.
     */
    private int contentId;
    private int sessionNo;
    private int batchSectionId;

    @BindView(R.id.progressIndicator)
    ProgressBar progressIndicator;
    @BindView(R.id.your_rating_section)
    RelativeLayout yourRatingSection;
    @BindView(R.id.btnViewExams)
    AppCompatButton btnViewExams;
    @BindView(R.id.tvAvgRating)
    TextView tvAvgRating;
    @BindView(R.id.totalNoVoted)
    TextView tvTotalVoteCount;
    @BindView(R.id.tvOwnRating)
    TextView tvOwnRating;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;

    /**
     * True once the student may rate. initUi sets it when the server reports the view complete
     * with no own rating; the first pause or end in the player also sets it. It is kept across
     * recreation.
     */
    private boolean canStudentRateVideo = false;
    private StudentRatingPendingResponse ratingPendingResponse;
    @BindView(R.id.downloadedVideoOptionsHolder)
    LinearLayout downloadedVideoOptionsHolder;
    /**
     * Batch id from the extras, -1 when none was given. It is part of every cache and download
     * lookup and of the content and rating requests.
     */
    private int selectedBatchId = -1;
    /**
     * Homework schedule id sent with the progress report. flagType decides which field of the
     * request carries it.
     */
    private int homeworkScheduleContentId = -1;
    private int flagType;
    /**
     * Last time read from the local video cache in milliseconds. It stays 0 when no cached row was
     * found.
     */
    private int cacheVideoTime = 0;
    /**
     * Online video URL of the video resource, or empty when there was none. initVideo maps it to a
     * local file to detect a downloaded copy, and the download service receives it as the source.
     */
    private String contentPath = "";
    /**
     * Content id of the earlier video named in a RATING_REQUIRED_FOR_PREVIOUS response. The
     * pending rating is posted against this id, not against contentId.
     */
    private int pendingRatingVideoContentId;
    private Gson gson = new Gson();
    /**
     * Launch extra. An empty value blocks downloads and study materials for students. The value
     * "yes", in any case, allows downloads; any other value shows the subscription dialog when the
     * user tries to download.
     */
    private String isActiveSyllabus = "";

    @BindView(R.id.rvRelatedVideos)
    RecyclerView rvRelatedVideos;
    @BindView(R.id.tvAdditionalVideoTitle)
    TextView tvAdditionalVideoTitle;
    @BindView(R.id.tvNoResourceFound)
    TextView tvNoResourceFound;

    private SessionIncompleteResponse sessionIncompleteResponse;

    @BindView(R.id.btnDoubt)
    FrameLayout btnDoubt;
    @BindView(R.id.clDoubt)
    ConstraintLayout clDoubt;
    @BindView(R.id.actionPanel)
    FrameLayout actionPanel;
    @BindView(R.id.clTest)
    ConstraintLayout clTest;
    @BindView(R.id.clNotes)
    ConstraintLayout clNotes;
    /**
     * Watch time in milliseconds parsed from the server's view_length when the view is not
     * complete. It stays 0 otherwise.
     */
    private long viewedTimeFromBackend = 0L;

    /**
     * Set the first time initUi derives startPosition and kept across recreation, so a later
     * initUi does not move the resume point.
     */
    private boolean isTimeSyncFromCache = false;
    /**
     * Video length in milliseconds, taken from the tracker on pause or end. Until then it stays -1
     * and is sent to the server as "-1".
     */
    private long contentDuration = -1L;

    // app usage //
    private long elapsedTime = 0;
    /**
     * One usage period: 15 × 60 × 1000 = 900000 ms. The timer counts down from it, and each
     * finished period adds it to totalAppUsageTime.
     */
    private long APP_TIME = 15 * 60 * 1000;
    /**
     * Gates the interstitial, the usage timer and the usage reports, which run only while it is
     * false. onCreate sets it to true.
     */
    private boolean payment = false;
    /**
     * Result of Utils.isAasStudent, read in onCreate. When true, a pause or end in the player does
     * not report app usage.
     */
    private boolean aasStudent = true;
    /**
     * Usage in milliseconds that the server has not yet accepted. onCreate loads it from
     * preferences, and a successful report resets it to 0.
     */
    private long totalAppUsageTime = 0L;
    private int checkedItem = 2;
    /**
     * Role flag from the extras, 0 when missing. 0 and 2 get the student layout, with 2 losing the
     * download controls; any other value gets the teacher layout, and 1 gets the teacher doubt
     * screen.
     */
    private int isTeacher;
    @BindView(R.id.btnDownloadVideo)
    LinearLayout btnDownloadVideo;

    /**
     * Interstitial loaded in onCreate. onBackPressed shows it once while payment is false. It is
     * null when loading failed or after the ad was dismissed.
     */
    private InterstitialAd mInterstitialAd;
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * All five playback callbacks have empty bodies.
     */
    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onBuffering(boolean isBuffering) {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onPlaying() {
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
        }

        @Override
        public void onStopped() {
        }
    };

    /**
     * Only onError does anything here, logging the error reason's name.
     */
    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            Log.e("Error", errorReason.name());
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onLoaded(String videoId) {
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onVideoStarted() {
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * All three seek bar callbacks have empty bodies.
     */
    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Builds the intent for a student view; isTeacher is always 0 here. The extra keys must match
     * the ones onCreate reads. A null or empty isActiveSyllabus leaves the field empty after
     * launch, which later blocks downloads and study materials.
     */
    public static Intent getStartIntent(Context context, int contentId, int batchSectionId, int sessionNo, String isActiveSyllabus, int selectedBatchId, int homeworkScheduleContentId, int flagType) {
        Intent intent = new Intent(context, StudentSessionViewingActivityV3.class);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(Constants.batchSectionId, batchSectionId);
        intent.putExtra(Constants.isTeacher, 0);
        intent.putExtra(Constants.sessionno, sessionNo);
        intent.putExtra("isActiveSyllabus", isActiveSyllabus);
        intent.putExtra("selectedBatchID", selectedBatchId);
        intent.putExtra("homeworkScheduleContentId", homeworkScheduleContentId);
        intent.putExtra("flagType", flagType);
        return intent;
    }

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the screen awake for as long as this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_student_session_viewing_v3);
        // Binds the @BindView fields; every view field read before this call would be null.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();

        // Starts the Mobile Ads SDK. The completion callback is empty, so the ad loads below go
        // ahead without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads one interstitial in the background. A failed load leaves the field null, so
        // onBackPressed goes straight to the normal exit.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }
        });

        // Preloads a rewarded ad so the paywall dialogs can offer one immediately.
        loadRewardAd();

        Utils.isAasStudent(StudentSessionViewingActivityV3.this);
        SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
        getGuest = sharedPreferences.getInt("isGuest", 0);
        guestboard = sharedPreferences.getInt("board", 0);
        guestGrade = sharedPreferences.getInt("grade", 0);

        // Without extras, the ids keep their -1 defaults and isTeacher stays 0. With extras, each
        // missing id falls back to -1 and isTeacher falls back to 0.
        if (extras != null) {
            contentId = extras.getInt(Constants.contentId, -1);
            sessionNo = extras.getInt(Constants.sessionno, -1);
            selectedBatchId = extras.getInt("selectedBatchID", -1);
            homeworkScheduleContentId = extras.getInt("homeworkScheduleContentId", -1);
            flagType = extras.getInt("flagType", -1);

            // A null or empty extra leaves isActiveSyllabus at its empty default.
            if (!TextUtils.isEmpty(extras.getString("isActiveSyllabus"))) {
                isActiveSyllabus = extras.getString("isActiveSyllabus");
            }

            batchSectionId = extras.getInt(Constants.batchSectionId, -1);
            isTeacher = extras.getInt(Constants.isTeacher, 0);
        }

        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        fullScreenContainer = findViewById(R.id.full_screen_view_container);
        // Must be off before the manual initialize call in initUi, which passes custom IFrame
        // options; the player library rejects manual initialization while automatic initialization
        // is enabled.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        Utils.loadAdMobAds(this, mAdView);

        SharedPreferences sharedPreferences1 = getSharedPreferences("guestLogin", MODE_PRIVATE);
        getGuest = sharedPreferences1.getInt("isGuest", 0);
        guestboard = sharedPreferences1.getInt("board", 0);
        guestGrade = sharedPreferences1.getInt("grade", 0);

        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);

        mSharedPreferencesHelper = new SharedPreferencesHelper(StudentSessionViewingActivityV3.this);

        // Carries over usage from earlier reports that did not reach the server, so the next
        // postAppUsage sends the accumulated total.
        totalAppUsageTime = mSharedPreferencesHelper.getAppUsageTime();

        payment = true;

        aasStudent = Utils.isAasStudent(StudentSessionViewingActivityV3.this);

        // Set by an earlier usage report that hit the server limit. When true, no content is
        // loaded and only the limit dialog appears.
        boolean isLimitExceed = mSharedPreferencesHelper.isLimitExceed();

        mUser = User.getLoggedInUserInstance(this);

        helper = new SQLiteHelper(StudentSessionViewingActivityV3.this);
        // Student roles 0 and 2 get the status panel with rating and downloads, and role 2 hides
        // the download part. Other roles see an uploaded-by header naming "you" as teacher, with
        // rating and download hidden.
        try {
            if (isTeacher == 0 || isTeacher == 2) {
                showPanel(statusPanel);
                if (isTeacher == 2) {
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                }
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(photo)
                        .placeholder(R.drawable.default_user)
                        .into(ivUser);
            } else {
                statusPanel.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.GONE);
                downloadButtonHolder.setVisibility(View.GONE);
                yourRatingSection.setVisibility(View.GONE);
                tvUploadedby.setText(R.string.uploaded_by);

                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(photo)
                        .placeholder(R.drawable.default_teacher)
                        .into(teacherImage);
                tvTeacherName.setText(R.string.you);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        downloading = getString(R.string.downloading);
        // Installs the shared cookie manager as the JVM-wide default only when another handler is
        // in place, so repeated launches keep the same instance.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }


        // The second lookup covers a null first result. user_id must be set before any cache key
        // is built, and a missing photo becomes an empty string.
        if (mUser != null) {
            user_id = mUser.getUser_id();
            photo = mUser.getPhoto() == null ? "" : mUser.getPhoto();
        } else {
            mUser = User.getLoggedInUserInstance(StudentSessionViewingActivityV3.this);
            if (mUser != null) {
                user_id = mUser.getUser_id();
                photo = mUser.getPhoto() == null ? "" : mUser.getPhoto();
            }
        }

        if (!isLimitExceed) {
            Serializable response = null;
            // A recreated activity restores progress, flags and the parsed response, so it does
            // not send a second request. success is restored only for roles 0 and 2.
            if (savedInstanceState != null) {
                startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
                startPosition = savedInstanceState.getLong(KEY_POSITION);
                maxViewedTime = savedInstanceState.getLong(KEY_MAX_WATCHED);
                hasOrientationChangedByUserClick = savedInstanceState.getBoolean(KEY_ORIENTATION);
                response = savedInstanceState.getSerializable(KEY_JSON);
                isVideoInfoFetched = savedInstanceState.getBoolean(KEY_INFO_FETCHED);
                isTimeSyncFromCache = savedInstanceState.getBoolean(KEY_FETCH_FROM_CACHE);
                canStudentRateVideo = savedInstanceState.getBoolean(KEY_RATE_VIDEO);
                elapsedTime = savedInstanceState.getLong(KEY_ELAPSED_TIME);
                if (isTeacher == 0 || isTeacher == 2) {
                    success = savedInstanceState.getString(KEY_SUCCESS);
                }
            } else {
                // A fresh launch turns autoplay on and sets the negative no-position marker,
                // leaving initUi to pick the start from the server or the cache.
                clearStartPosition();
            }

            // Replays whatever the saved response led to, using the same three-way split as
            // getContentDetailsForStudent.
            if (isVideoInfoFetched) {
                if (response instanceof StudentRatingPendingResponse) {
                    ratingPendingResponse = (StudentRatingPendingResponse) response;
                    showRatingDialog(ratingPendingResponse);
                } else if (response instanceof SessionIncompleteResponse) {
                    sessionIncompleteResponse = (SessionIncompleteResponse) response;
                    showPreviousSessionIncompleteDialog(sessionIncompleteResponse);
                } else {
                    studentResponseBody = (StudentViewContentResponse) response;
                    initUi(studentResponseBody);
                }
            } else {
                // Only role 0 loads content here. When online, details come from the server. When
                // offline, the JSON stored with a downloaded copy is parsed and shown; without a
                // downloaded copy the activity closes.
                if (isTeacher == 0) {
                    if (NetworkUtils.isNetworkAvailable(StudentSessionViewingActivityV3.this)) {
                        getContentDetailsForStudent();
                    } else {
                        DownloadedVideo downloadVideoData = helper.getDownloadVideoData(contentId, selectedBatchId);
                        if (downloadVideoData != null) {
                            String json = downloadVideoData.getJson();
                            studentResponseBody = gson.fromJson(json, StudentViewContentResponse.class);
                            initUi(studentResponseBody);
                        } else {
                            finish();
                        }
                    }
                }
            }
        } else {
            showAppUsageDialog();
        }

        // The share text joins the content, session, batch, homework, flag, syllabus, section and
        // role values with "/" in this order, so anything that reads the link depends on that
        // order. Without a logged-in user the name is "Guest User"; a null last name leaves only
        // the first name.
        llShareVideo.setOnClickListener(view -> {
            User user = User.getLoggedInUserInstance(StudentSessionViewingActivityV3.this);
            String username = "Guest User";
            if (user != null)
                if (user.getLastName() == null) {
                    username = user.getFirstName();
                } else {
                    username = user.getFirstName() + " " + user.getLastName();
                }
            String shareText = "Your friend " + username + " wants you to see this \n\n www.studynest.example/app/" + contentId + "/" + sessionNo + "/" + selectedBatchId + "/" + homeworkScheduleContentId + "/" + flagType + "/" + isActiveSyllabus + "/" + batchSectionId + "/" + isTeacher;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share Session Video"));
        });

    }

    private RewardedAd rewardedAd;

    /**
     * Loads one rewarded ad. A shown ad cannot be shown again, so the dismiss handler drops it and
     * loads the next. A load failure leaves rewardedAd null, and the paywall dialogs answer that
     * case with a toast.
     */
    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.rewarded_ad_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                Log.d(TAG, "Ad was loaded.");

                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        // Dropping and reloading here keeps a fresh ad ready for the next paywall
                        // prompt.
                        rewardedAd = null;
                        loadRewardAd();
                        // Opens the unlocked feature only if the reward callback set a positive
                        // amount. adLoadFrom 1 opens the chosen related video from time "0".
                        // Otherwise study materials open, with subject, chapter and section copied
                        // from this activity's launch intent.
                        if (rewardAmount > 0) {
                            if (adLoadFrom == 1) {
                                Intent intent = new Intent(StudentSessionViewingActivityV3.this, NewYoutubePlayerActivity.class);
                                intent.putExtra("passPlaylistId", 0);
                                intent.putExtra("videoId", additionalVideoId);
                                intent.putExtra("passTime", "0");
                                intent.putExtra("thumbnail", "");
                                intent.putExtra("isFrom", "AdditionalVideo");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(StudentSessionViewingActivityV3.this, AttendClassStudyMaterialActivity.class);
                                intent.putExtra(in.org.bravonia.android.Constants.contentId, getIntent().getExtras().getInt(in.org.bravonia.android.Constants.contentId));
                                intent.putExtra("selectedBatchID", getIntent().getExtras().getInt("selectedBatchID"));
                                intent.putExtra(in.org.bravonia.android.Constants.subjectName, getIntent().getExtras().getString(Constants.subjectName));
                                intent.putExtra(in.org.bravonia.android.Constants.chapterName, getIntent().getExtras().getString(Constants.chapterName));
                                intent.putExtra(Constants.sectionName, getIntent().getExtras().getString(Constants.sectionName));
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        // A failed show does not reload; rewardedAd stays null until loadRewardAd
                        // runs again.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(TAG, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ad showed fullscreen content.");
                    }
                });

            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // From API 33 on, registration uses the overload that takes an export flag. Both receivers
        // listen for the download service's broadcasts and are removed in onPause, so each resume
        // registers them exactly once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_PROGRESS"), RECEIVER_EXPORTED);
            registerReceiver(downloadCancelledReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_CANCELLED"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_PROGRESS"));
            registerReceiver(downloadCancelledReceiver, new IntentFilter("in.org.bravonia.android.services.action.ACTION_DOWNLOAD_CANCELLED"));
        }
        if (mAdView != null) {
            mAdView.resume();
        }

        // For students, an existing downloaded-video row switches the panel to the downloaded
        // state. A missing row restores the download button, which also resets the panel after a
        // download was cancelled while the screen was away.
        if (isTeacher == 0) {
            DownloadedVideo downloadVideoData = helper.getDownloadVideoData(contentId, selectedBatchId);
            if (downloadVideoData == null) {
                downloadStatusHolder.setVisibility(View.GONE);
                downloadButton.setEnabled(true);
                progressIndicator.setVisibility(View.GONE);
                btnDownloadVideo.setVisibility(View.VISIBLE);
                downloadButtonHolder.setVisibility(View.VISIBLE);
            } else {
                // Only the exact status "Downloaded" changes the panel; rows with any other status
                // leave it as it is.
                if (downloadVideoData.getStatus().equals("Downloaded")) {
                    btnClose.setVisibility(View.GONE);
                    tvDownloadStatus.setText(R.string.downloaded);
                    downloadedVideoOptionsHolder.setVisibility(View.VISIBLE);
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs only while payment is false. The first resume counts down APP_TIME minus time
        // already used in this period: an elapsedTime of 300000 gives 900000 − 300000 = 600000 ms.
        // Later resumes continue the paused timer.
        if (!payment) {
            if (timer == null) {
                long l;
                if (elapsedTime > 0) {
                    l = APP_TIME - elapsedTime;
                } else {
                    l = APP_TIME;
                }
                timer = new Hourglass() {
                    @Override
                    public void onTimerTick(long timeRemaining) {
                        // Converts time remaining into time used in this period: 599000 ms
                        // remaining gives 900000 − 599000 = 301000 ms.
                        elapsedTime = APP_TIME - timeRemaining;

                    }

                    @Override
                    public void onTimerFinish() {
                        // A finished period moves 900000 ms into totalAppUsageTime and reports it;
                        // postAppUsage then restarts the countdown.
                        elapsedTime = 0;
                        totalAppUsageTime = totalAppUsageTime + APP_TIME;
                        postAppUsage(false);
                    }
                };
                timer.setTime(l);
                timer.setInterval(1000L);
                timer.startTimer();
            } else {
                timer.resumeTimer();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
        // Removes the receivers added in onResume, and pauses the timer so time in the background
        // is not counted.
        unregisterReceiver(downloadReceiver);
        unregisterReceiver(downloadCancelledReceiver);
        if (timer != null) {
            timer.pauseTimer();
        }
    }


    /**
     * Walks getClicked through three stages, each shown at most once. Stage 0 shows a motivation
     * dialog whose close button finishes the activity. Stage 1 offers doubts when the progress bar
     * is under 50, and stage 2 warns that few minutes remain when it is over 50. At exactly 50
     * neither stage shows a dialog, but the stage still advances.
     */
    private void showNiruPopup() {
        if (getClicked == 0) {
            getClicked = 1;
            NiruMotivationalAlertDialog nad = NiruMotivationalAlertDialog.getInstance(this, null,
                    getString(R.string.motivation), "info", getString(R.string.ok), null, new NiruMotivationalAlertDialog.Callback() {
                        @Override
                        public void onCloseClickListener() {
                            finish();
                        }

                        @Override
                        public void onClickListener() {
                            // Do nothing
                        }
                    });
            nad.setCancelable(false);
            nad.show(getSupportFragmentManager(), nad.getTag());

        } else if (getClicked == 1) {
            getClicked = 2;
            if (progressIndicator.getProgress() < 50) {
                NiruMotivationalAlertDialog nad = NiruMotivationalAlertDialog.getInstance(this, getString(R.string.info),
                        getString(R.string.doyouhavequery), "info", getString(R.string.yes), getString(R.string.no), new NiruMotivationalAlertDialog.Callback() {
                            @Override
                            public void onClickListener() {
                                // The doubt screen needs a paid plan; without one, the premium
                                // dialog appears instead.
                                if (mSharedPreferencesHelper.isPayment()) {
                                    // Doubt
                                    Intent intent = StudentDoubtListingActivity.getStartIntent(StudentSessionViewingActivityV3.this, contentId, String.valueOf(contentResourceId));
                                    startActivity(intent);

                                } else {
                                    showErrorDialogq();
                                }
                            }

                            @Override
                            public void onCloseClickListener() {
                                // Do nothing
                            }
                        });
                nad.setCancelable(false);
                nad.show(getSupportFragmentManager(), nad.getTag());
            }
        } else if (getClicked == 2) {
            getClicked = 3;
            if (progressIndicator.getProgress() > 50) {
                NiruMotivationalAlertDialog nad = NiruMotivationalAlertDialog.getInstance(this, getString(R.string.info),
                        getString(R.string.fewminremaining), "info", getString(R.string.ok), null, new NiruMotivationalAlertDialog.Callback() {
                            @Override
                            public void onCloseClickListener() {
                                finish();
                            }

                            @Override
                            public void onClickListener() {
                                // Do nothing.
                            }
                        });
                nad.setCancelable(false);
                nad.show(getSupportFragmentManager(), nad.getTag());
            }
        }
    }


    /**
     * Saves the resume state and the parsed response, choosing the response by success, so
     * onCreate can replay the same dialog or screen.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
        outState.putBoolean(KEY_ORIENTATION, hasOrientationChangedByUserClick);
        outState.putLong(KEY_POSITION, startPosition);
        outState.putBoolean(KEY_FETCH_FROM_CACHE, isTimeSyncFromCache);
        outState.putBoolean(KEY_RATE_VIDEO, canStudentRateVideo);
        outState.putLong(KEY_ELAPSED_TIME, elapsedTime);
        // Refreshes cacheVideoTime from the local cache before comparing. A server time above the
        // cached time replaces maxViewedTime outright; otherwise the server time is used only when
        // it exceeds maxViewedTime.
        CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
        if (cacheVideoBean != null) {
            cacheVideoTime = cacheVideoBean.getVideoTime();
        }
        if (viewedTimeFromBackend > cacheVideoTime) {
            maxViewedTime = viewedTimeFromBackend;
        } else {
            if (viewedTimeFromBackend > maxViewedTime) {
                maxViewedTime = viewedTimeFromBackend;
            }
        }
        outState.putLong(KEY_MAX_WATCHED, maxViewedTime);
        // The object stored under KEY_JSON follows the success value, and onCreate tells the three
        // types apart with instanceof.
        if (isVideoInfoFetched) {
            switch (success) {
                case "RATING_REQUIRED_FOR_PREVIOUS":
                    outState.putSerializable(KEY_JSON, ratingPendingResponse);
                    break;
                case "COMPLETE_PREVIOUS_WEEKS_SESSIONS":
                    outState.putSerializable(KEY_JSON, sessionIncompleteResponse);
                    break;
                default:
                    outState.putSerializable(KEY_JSON, studentResponseBody);
                    break;
            }
        }
        outState.putString(KEY_SUCCESS, success);
        outState.putBoolean(KEY_INFO_FETCHED, isVideoInfoFetched);

    }

    /**
     * Marks a fresh start: autoplay on, and startPosition set to Long.MIN_VALUE + 1. initUi
     * replaces that negative value, and loadVideo treats any non-positive value as 0.
     */
    private void clearStartPosition() {
        startAutoPlay = true;
        startPosition = -9223372036854775807L;
    }

    @Override
    public void onBackPressed() {
        // With an interstitial loaded and payment false, back first shows the ad. Its dismissal
        // clears the field and calls onBackPressed again, which then takes the normal exit.
        if (mInterstitialAd != null && payment == false) {
            mInterstitialAd.show(StudentSessionViewingActivityV3.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    onBackPressed();
                }
            });

        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
            getGuest = sharedPreferences.getInt("isGuest", 0);
            guestboard = sharedPreferences.getInt("board", 0);
            guestGrade = sharedPreferences.getInt("grade", 0);
            // After the user switched to landscape, back restores the orientation instead of
            // leaving.
            if (hasOrientationChangedByUserClick && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleOrientation();
            } else {
                if (!payment && getGuest != 1) {
                    postAppUsage(true);
                }
                // Raises maxViewedTime to the server value before leaving and writes it to the
                // local cache, so the cache does not end below what the server reported.
                if (maxViewedTime < viewedTimeFromBackend) {
                    maxViewedTime = viewedTimeFromBackend;
                    updateLocalVideoTime();
                }
                // Guests re-fetch their profile using the device ANDROID_ID, the stored grade and
                // board, and the guest section id. The request runs in the background while the
                // activity is already closing below.
                if (getGuest == 1) {
                    // Guest side
                    try {
                        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
                        androidId = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", androidId);
                        jsonObject.addProperty("grade_id", guestGrade);
                        jsonObject.addProperty("board_id", guestboard);
                        jsonObject.addProperty("session_id", Constants.guestSection_id);
                        studentApi.getStudentProfileResponse(jsonObject).enqueue(new Callback<GuestUSer>() {
                            @Override
                            public void onResponse(Call<GuestUSer> call, Response<GuestUSer> response) {
                                // dFragment is assigned only by getContentDetailsForStudent, so
                                // it is null when that fetch did not run.
                                if (dFragment != null) {
                                    dFragment.dismiss();
                                }
                                // On success, the guest profile JSON goes into storeGuestDetails,
                                // the role becomes "student", and the guestLogin values are
                                // rewritten. An unsuccessful response toasts and finishes.
                                if (response.isSuccessful()) {
                                    body = response.body();
                                    Gson gson = new Gson();
                                    String pojoBean = gson.toJson(body);
                                    SharedPreferences prefs = getSharedPreferences("storeGuestDetails", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("object", pojoBean);
                                    editor.apply();

                                    SharedPreferencesHelper mSharedPreferencesHelper1 = new SharedPreferencesHelper(StudentSessionViewingActivityV3.this);
                                    mSharedPreferencesHelper1.setRole("student");

                                    SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
                                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                                    editor1.putInt("isGuest", 1);
                                    editor1.putInt("board", guestboard);
                                    editor1.putInt("grade", guestGrade);
                                    editor1.apply();
                                } else {
                                    Toast.makeText(StudentSessionViewingActivityV3.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Call<GuestUSer> call, Throwable t) {
                                t.printStackTrace();
                                if (dFragment != null) {
                                    dFragment.dismiss();
                                }
                                Toast.makeText(StudentSessionViewingActivityV3.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Signed-in users report usage (only when unpaid) and progress on the way out;
                    // the requests are queued and the activity closes without waiting for them.
                    if (!payment) {
                        postAppUsage(true);
                    }
                    postVideoProgress();
                }
                releasePlayer();
                super.onBackPressed();
            }
        }
    }

    private void doLayout() {
    }

    private void initializePlayer() {
    }

    /**
     * The body is empty; the embedded player view is instead registered as a lifecycle observer in
     * initUi.
     */
    private void releasePlayer() {
    }

    private void toggleOrientation() {
    }

    /**
     * Shows exactly one of the status panel and the download status holder, whichever is passed
     * in; passing any other view hides both.
     */
    private void showPanel(View view) {
        decideShouldShowPanel(statusPanel, view);
        decideShouldShowPanel(downloadStatusHolder, view);
    }

    private void decideShouldShowPanel(View panel, View view) {
        panel.setVisibility(panel == view ? View.VISIBLE : View.GONE);
    }

    /**
     * Parsed content response. It is saved on rotation and handed to
     * FileDownloadService.startFileDownload. Offline launches parse the JSON stored with a
     * downloaded video into this same type.
     */
    private StudentViewContentResponse studentResponseBody;
    private StudentApiInterface studentApiInterface;
    private String profile_pic;
    /**
     * Set after the first successful initUi from the network, so a later fetch, such as the one
     * after a pending rating is submitted, does not initialize the player again.
     */
    private boolean isPlayerViewInitialize = false;
    /**
     * The success field of the content response. It chooses which object onSaveInstanceState
     * stores and is saved under KEY_SUCCESS.
     */
    private String success;

    /**
     * Copies the rating, view and topic fields, then fills the title, description and teacher
     * info. It walks the resources: a video resource sets the resume point, the video id and the
     * player, and every other resource is collected into list. Video and link entries of list feed
     * the related-videos adapter, and initVideo completes the screen.
     */
    private void initUi(StudentViewContentResponse response) {
        StudentViewContentResponse.DataBean.ContentsBean content = response.getData().getContents();
        averageRating = content.getAvg_rating();
        noOfRatings = content.getNo_people_rated();
        ownRating = content.getOwn_rating();
        viewCount = content.getNo_people_viewed();
        grade = content.getGrade();
        session = "";
        subjectName = content.getSubject();
        chapter = content.getChapter();
        section = content.getSection();
        status = content.getStatus();
        description = content.getSection_description();
        subjectId = content.getSubject_id();
        chapterId = content.getChapter_id();
        sectionId = content.getSection_id();

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> finish());

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(section);
        tvDescription.setText(description);

        StudentViewContentResponse.DataBean.ContentsBean.TeacherBean teacherBean = content.getTeacher();
        // Without a teacher object the teacher views keep their layout defaults. With one, the
        // name is shown only when both the first and last name are present.
        if (teacherBean != null) {
            profile_pic = teacherBean.getProfile_pic();
            if (profile_pic == null) {
                profile_pic = "";
            }
            if (!isFinishing()) {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(profile_pic)
                        .placeholder(R.drawable.default_user)
                        .into(teacherImage);
            }
            String fname = teacherBean.getFname();
            String lname = teacherBean.getLname();
            teacherId = teacherBean.getId();

            String name = fname + " " + lname;
            teacherName = name;
            if (fname != null && lname != null) {
                tvTeacherName.setText(name);
            }
        }
        list = new ArrayList<>();
        List<StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean> resources = content.getResources();
        String resourceType;
        for (int i = 0; i < resources.size(); i++) {
            StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean bean = resources.get(i);

            // A resource without a type shows an error and finishes the activity, but the loop
            // still goes on through the remaining resources.
            if (bean == null || bean.getType() == null) {
                Toast.makeText(this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
                continue;
            }

            resourceType = bean.getType();
            // Only the type "video" drives playback. contentResourceId and videoId take their
            // values from the last video resource in the list.
            if (resourceType.equals("video")) {
                contentResourceId = bean.getId();
                StudentViewContentResponse.DataBean.ContentsBean.ResourcesBean.ContentViewBean contentView = bean.getContent_view();
                if (contentView != null) {
                    contentStatus = contentView.getStatus();
                    // For a view that is not complete, the resume data is merged from the local
                    // cache and the server's view_length.
                    if (!"complete".equals(contentView.getStatus())) {
                        CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
                        if (cacheVideoBean != null) {
                            cacheVideoTime = cacheVideoBean.getVideoTime();
                        }
                        String viewLength = contentView.getView_length();
                        // view_length is a millisecond string that may be an integer or a decimal.
                        // "125000" parses directly; "125000.7" fails Long.parseLong, falls back to
                        // Double and is truncated to 125000.
                        if (viewLength != null && !viewLength.trim().isEmpty()) {
                            long timeFromBackend;
                            try {
                                timeFromBackend = Long.parseLong(viewLength);
                            } catch (NumberFormatException e) {
                                timeFromBackend = (long) Double.parseDouble(viewLength);
                            }

                            // maxViewedTime takes the server time when larger, else the cached
                            // time when larger. With maxViewedTime 0, server 120000 and cache
                            // 150000 it becomes 120000, because the first branch wins. With server
                            // 0, the cache value 150000 is used.
                            if (timeFromBackend > 0) {
                                viewedTimeFromBackend = timeFromBackend;

                                // check max views time and update.
                                if (timeFromBackend > maxViewedTime) {
                                    maxViewedTime = timeFromBackend;
                                } else if (cacheVideoTime > maxViewedTime) {
                                    maxViewedTime = cacheVideoTime;
                                }
                            } else {
                                if (cacheVideoTime > maxViewedTime) {
                                    maxViewedTime = cacheVideoTime;
                                }
                            }
                            Utils.isAasStudent(StudentSessionViewingActivityV3.this);
                        }
                    } else {
                        // For a complete view, the position changes only when it is still the
                        // plain -1 default, which becomes 0.
                        if (startPosition == -1L) {
                            startPosition = 0L;
                        }
                    }

                    // Rating opens for a complete view with no own rating. Otherwise a positive
                    // own rating marks the video as already rated, which suppresses later prompts.
                    if (contentView.getStatus() != null && contentView.getStatus().equals("complete") && ownRating <= 0) {
                        canStudentRateVideo = true;
                    } else if (content.getOwn_rating() > 0) {
                        hasStudentRatedVideo = true;
                    }
                }

                // With no view status, either because content_view is missing or its status is
                // empty, the local cache alone sets maxViewedTime.
                if (TextUtils.isEmpty(contentStatus)) {
                    CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
                    if (cacheVideoBean != null) {
                        cacheVideoTime = cacheVideoBean.getVideoTime();
                    }
                    if (cacheVideoTime > maxViewedTime) {
                        maxViewedTime = cacheVideoTime;
                    }
                }
                // Runs only on the first initUi, because the flag survives recreation. The server
                // time wins when it is above the cache; otherwise the cached time is used if it is
                // above startPosition. Server 120000 and cache 90000 give 120000 ms; server 0,
                // cache 0 and the fresh-start marker give 0.
                if (!isTimeSyncFromCache) {
                    isTimeSyncFromCache = true;
                    // setting the default value on the basis of max
                    if (viewedTimeFromBackend > cacheVideoTime) {
                        startPosition = viewedTimeFromBackend;
                    } else if (cacheVideoTime > startPosition) {
                        startPosition = cacheVideoTime;
                    }
                }
                String contentPath1 = bean.getOnline_video();
                // The id is the text after the first "=": "watch?v=abc123" gives "abc123". With
                // further "=" signs, only the text up to the next one is kept. online_video is
                // read after the streaming URL, so it overrides it when both are set, and a URL
                // without "=" only shows a toast.
                if (bean.getVideo_streaming_url() != null) {
                    String[] split = bean.getVideo_streaming_url().split("=");
                    if (split.length >= 2) {
                        videoId = split[1];
                    } else {
                        Toast.makeText(this, "URL not Correct", Toast.LENGTH_SHORT).show();
                    }
                }
                if (contentPath1 != null) {
                    contentPath = contentPath1;
                    String[] split = contentPath1.split("=");
                    if (split.length >= 2) {
                        videoId = split[1];
                    } else {
                        Toast.makeText(this, "URL not Correct", Toast.LENGTH_SHORT).show();
                    }
                }
                // Builds the player once. controls(0) hides YouTube's own controls in favour of
                // DefaultPlayerUiController, and fullscreen(1) keeps the fullscreen button.
                // onReady stores the player, attaches the tracker, swaps in the custom controls
                // without menu or title, and loads the video at the resume point.
                if (!isPlayerViewInitialize) {
                    youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer1) {

                            youTubePlayer = youTubePlayer1;

                            // The tracker must be attached before playback so onStateChange can
                            // read the current second and the duration.
                            youTubePlayer1.addListener(tracker);

                            DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer1);

                            defaultPlayerUiController.showMenuButton(false);
                            defaultPlayerUiController.showVideoTitle(false);

                            youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                            // Playback starts at startPosition, converted from milliseconds to
                            // seconds; a negative "no position" marker starts at 0.
                            youTubePlayer1.loadVideo(videoId, startPosition > 0 ? startPosition / 1000f : 0);


                        }

                        @Override
                        public void onError(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
                            Log.e("YoutubeError", error.toString());
                        }


                        @Override
                        public void onVideoDuration(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float duration) {
                            Log.e("duration", duration + "");
                        }

                        @Override
                        public void onStateChange(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                            // Pause and end are the save points. The tracked second is cut to
                            // whole seconds, so 125.8 s becomes 125000 ms, and raises
                            // maxViewedTime when larger. The video length goes into
                            // contentDuration for the progress report.
                            if (state == PlayerConstants.PlayerState.ENDED || state == PlayerConstants.PlayerState.PAUSED) {
                                int videoTimePassed = (int) tracker.getCurrentSecond();  //for seconds
                                int videofullTime11 = (int) tracker.getVideoDuration();  //for seconds


                                long videoTimePassedMillis = TimeUnit.SECONDS.toMillis(videoTimePassed);  // for milllis
                                contentDuration = TimeUnit.SECONDS.toMillis(videofullTime11);  // for milllis

                                if (videoTimePassedMillis > maxViewedTime) {
                                    maxViewedTime = videoTimePassedMillis;
                                }

                                Log.d(TAG, "onPlayerStateChanged: Ended");
                                // The first pause or end unlocks rating for student roles and
                                // writes the cache once; while canStudentRateVideo stays true,
                                // later pauses skip this block.
                                if (!canStudentRateVideo && (isTeacher == 0 || isTeacher == 2)) {
                                    canStudentRateVideo = true;
                                    if (maxViewedTime != 0) {
                                        updateLocalVideoTime();
                                    }
                                }
                                postVideoProgress();
                                SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
                                getGuest = sharedPreferences.getInt("isGuest", 0);
                                guestboard = sharedPreferences.getInt("board", 0);
                                guestGrade = sharedPreferences.getInt("grade", 0);

                                if (getGuest != 1) {
                                    postVideoProgress();
                                }
                                // Usage is reported on pause or end only while payment is false
                                // and aasStudent is false.
                                if (!payment && !aasStudent) {
                                    postAppUsage(false);
                                }
                                // An ended video rewinds to 0 so a replay starts from the
                                // beginning.
                                if (state == PlayerConstants.PlayerState.ENDED) {
                                    youTubePlayer.seekTo(0F);
                                }
                            }
                        }

                    }, new IFramePlayerOptions.Builder().controls(0).fullscreen(1).build());
                    // Entering fullscreen moves the library's fullscreen view into
                    // fullScreenContainer and hides the inline player. Exiting reverses this and
                    // empties the container, so the view is never attached twice.
                    youTubePlayerView.addFullscreenListener(new FullscreenListener() {
                        @Override
                        public void onEnterFullscreen(@NonNull View view, @NonNull Function0<Unit> function0) {
                            youTubePlayerView.setVisibility(View.GONE);
                            fullScreenContainer.setVisibility(View.VISIBLE);
                            fullScreenContainer.addView(view);
                        }

                        @Override
                        public void onExitFullscreen() {
                            youTubePlayerView.setVisibility(View.VISIBLE);
                            fullScreenContainer.setVisibility(View.GONE);
                            fullScreenContainer.removeAllViews();
                        }
                    });
                }

                // Registers the player view with the activity lifecycle so it follows the
                // activity's start, stop and destroy.
                getLifecycle().addObserver(youTubePlayerView);
            } else {
                // Non-video resources keep their id, type, title, status, extension, path, link,
                // streaming URL and additional video id for the adapter and the study-material
                // dialog.
                list.add(new UploadedContentBean(bean.getId(), bean.getType(), bean.getTitle(), bean.getStatus(), bean.getExtension(), bean.getPath(), bean.getLink(), bean.getVideo_streaming_url(), bean.getAddition_video_id()));
            }
        }
        // Only video and link entries appear as related videos. With none, the list, its title and
        // its container are hidden.
        ArrayList<UploadedContentBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("video") || list.get(i).getType().equals("link")) {
                list1.add(list.get(i));
            }
        }
        if (!list1.isEmpty()) {
            rvRelatedVideos.setVisibility(View.VISIBLE);
            tvAdditionalVideoTitle.setVisibility(View.VISIBLE);
            viewAdditionalVideoList.setVisibility(View.VISIBLE);

            RelatedVideoAdapter relatedVideoAdapter = new RelatedVideoAdapter(this, list1, studentApiInterface, subjectName, chapter, section, (position, title, type, thumbnail, link, videoId) -> {

                // Unpaid users choose between the plan listing, which closes this screen, and a
                // rewarded ad. Paid users open the chosen video directly in
                // NewYoutubePlayerActivity from time "0".
                boolean payment = mSharedPreferencesHelper.isPayment();
                additionalVideoId = videoId;
                if (!payment) {
                    NiruAlertDialog nad = NiruAlertDialog.getInstance(this, getString(R.string.paid_feature),
                            "Subscribe to StudyNest premium plan to access OR Watch a short ad for one-time free access.", "info", "Pay now", "Watch Ad", new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {
                                    Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onCloseClickListener() {

                                    if (rewardedAd != null) {
                                        // Pauses the main video before the ad. adLoadFrom 1 makes
                                        // the dismiss handler open additionalVideoId.
                                        youTubePlayer.pause();
                                        adLoadFrom = 1;
                                        rewardedAd.show(StudentSessionViewingActivityV3.this, rewardItem -> {
                                            Log.d(TAG, "The user earned the reward.");
                                            rewardAmount = rewardItem.getAmount();
                                            rewardItem.getType();
                                        });
                                    } else {
                                        Toast.makeText(StudentSessionViewingActivityV3.this, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    nad.setCancelable(false);
                    nad.show(getSupportFragmentManager(), nad.getTag());
                } else {
                    Intent intent = new Intent(this, NewYoutubePlayerActivity.class);
                    intent.putExtra("passPlaylistId", 0);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("passTime", "0");
                    intent.putExtra("thumbnail", "");
                    intent.putExtra("isFrom", "AdditionalVideo");
                    startActivity(intent);
                }
            });
            rvRelatedVideos.setAdapter(relatedVideoAdapter);
        } else {
            rvRelatedVideos.setVisibility(View.GONE);
            viewAdditionalVideoList.setVisibility(View.GONE);
            tvAdditionalVideoTitle.setVisibility(View.GONE);
        }

        initVideo();
    }

    /**
     * Shown when the server requires a rating for an earlier video before this one plays. The
     * rating is posted against pendingRatingVideoContentId. Success re-fetches this content; a
     * rejection shows the server message and closes; cancelling closes. A network failure only
     * dismisses the dialog and shows a toast.
     */
    private void showRatingDialog(StudentRatingPendingResponse response) {
        StudentRatingPendingResponse.DataBean data = response.getData();
        subjectName = data.getSubject_name();
        session = "";
        chapter = data.getChapter_name();
        section = data.getSection_name();
        grade = data.getGrade_name();
        String teacherName = data.getTeacher_name();
        String profilePicture = data.getTeacher_photo();
        pendingRatingVideoContentId = data.getContent_id();
        VideoRatingDialog dialog = VideoRatingDialog.getInstance(true, grade, subjectName, "", chapter, section, 0, profilePicture, teacherName);
        dialog.setCancelable(false);
        dialog.setCallback(new VideoRatingDialog.Callback() {
            @Override
            public void onRatingSubmitted(int rating) {
                studentApi.postContentRating(new ContentRatingRequestBody(pendingRatingVideoContentId, rating, selectedBatchId)).enqueue(new Callback<RatingSubmitResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<RatingSubmitResponseBody> call, @NonNull Response<RatingSubmitResponseBody> response) {
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(StudentSessionViewingActivityV3.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getContentDetailsForStudent();
                        } else {
                            try {
                                String json = response.errorBody().string();
                                ErrorResponse errorResponse = new Gson().fromJson(json, ErrorResponse.class);
                                Toast.makeText(StudentSessionViewingActivityV3.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RatingSubmitResponseBody> call, @NonNull Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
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
     * Offers the earlier session that must be finished first, by relaunching this screen for that
     * content, section and session while keeping the batch, syllabus, homework and flag values.
     * Declining shows a toast and closes. A null response closes the activity; missing data or
     * content shows no dialog at all.
     */
    private void showPreviousSessionIncompleteDialog(@Nullable SessionIncompleteResponse response) {
        if (response != null) {
            SessionIncompleteResponse.DataBean data = response.getData();
            if (data != null) {
                SessionIncompleteResponse.DataBean.ContentBean content = data.getContent();
                if (content != null) {
                    SessionIncompleteDialogFragment.showDialog(StudentSessionViewingActivityV3.this, response.getMessage(), data.getGrade_name(), data.getSubject_name(), data.getSession_no(), data.getChapter_name(), content.getVideo_thumbnail(), false, new SessionIncompleteDialogFragment.Callback() {
                        @Override
                        public void onPositiveButtonClick() {
                            int contentId = content.getId();
                            int sectionId = data.getSection_id();
                            int sessionNo = data.getSession_no();
                            Intent intent = getStartIntent(StudentSessionViewingActivityV3.this, contentId, sectionId, sessionNo, isActiveSyllabus, selectedBatchId, homeworkScheduleContentId, flagType);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(StudentSessionViewingActivityV3.this, R.string.please_finish_previous_session_before_viewing_session, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        } else {
            Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Shows a blocking progress dialog, then requests the content as raw JSON so that the success
     * field can choose the model class. Guests use the guest endpoint, with the ids from Constants
     * when both are non-zero and the launch ids otherwise. Signed-in users also send the selected
     * batch.
     */
    private void getContentDetailsForStudent() {
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getResources().getString(R.string.fetching_content), false);
        dFragment.show(fm, "TAG");
        Call<JsonElement> call;
        if (getGuest == 1) {
            if (Constants.guestContent_id != 0 && Constants.guestSection_id != 0) {
                call = studentApi.guestgetContentData(Constants.guestContent_id, Constants.guestSection_id);
            } else {
                call = studentApi.guestgetContentData(contentId, batchSectionId);
            }
        } else {
            call = studentApi.getContentData(contentId, batchSectionId, selectedBatchId);

        }
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    gson = new Gson();  // gson object create
                    isVideoInfoFetched = true;
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    // RATING_REQUIRED_FOR_PREVIOUS and COMPLETE_PREVIOUS_WEEKS_SESSIONS open
                    // blocking dialogs; every other value is parsed as playable content.
                    String status = jsonObject.get(KEY_SUCCESS).getAsString();
                    success = status;
                    switch (status) {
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
                            // Set after initUi so the next successful fetch reuses the running
                            // player.
                            isPlayerViewInitialize = true;
                            break;
                    }
                } else {
                    // Error codes are compared ignoring case. An unreadable error body or a
                    // missing error code falls into the catch, which shows a toast and closes.
                    try {
                        String json = response.errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(json, ErrorResponse.class);
                        String errorCode = errorResponse.getError();
                        if (errorCode.equalsIgnoreCase("TRIAL_LIMIT_EXCEEDED")) {
                            showAppUsageDialog();
                        } else if (errorCode.equalsIgnoreCase("NOT_SUBSCRIBED")) {
                            // Upgrade opens the plan listing and closes; the close button also
                            // closes. The dialog is not cancelable, so the user cannot stay on a
                            // session they are not subscribed to.
                            NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.paid_feature), getString(R.string.freemium_popup), "info", getString(R.string.upgrade_now), "", new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {
                                    Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onCloseClickListener() {
                                    finish();
                                }
                            });
                            nad.setCancelable(false);
                            nad.show(getSupportFragmentManager(), nad.getTag());
                        } else if (errorCode.equalsIgnoreCase("SESSION_NOT_RELEASED")) {
                            showNGTSSubscriptionDialog();
                        } else {
                            String message = errorResponse.getMessage();
                            if (message != null) {
                                showErrorDialog(message);
                            } else {
                                Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A transport failure closes the activity; the request is not retried.
                dFragment.dismiss();
                Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }

    /**
     * Offers three exits: upgrade opens the plan listing, the class button opens today's sections
     * for the selected batch, and close leaves. Each one finishes this activity.
     */
    private void showNGTSSubscriptionDialog() {
        NGTSUpgradeNowAlertDialog dialog = NGTSUpgradeNowAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.session_not_released_ngts), new NGTSUpgradeNowAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCloseClickListener() {
                finish();
            }

            @Override
            public void onClassClickListener() {
                Intent startIntent = TodaySectionActivity.getStartIntent(StudentSessionViewingActivityV3.this, selectedBatchId);
                startActivity(startIntent);
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Fills the rating, view count, download state and labels from the fields initUi set. The
     * panel switches to progress when the service is downloading this resource, and to the
     * downloaded options when the content path maps to a local file.
     */
    private void initVideo() {
        contentRatingBar.setRating(averageRating);
        tvAvgRating.setText(String.valueOf(Utils.getRoundedOffFloat(averageRating)));
        tvTotalVoteCount.setText(String.valueOf(noOfRatings));
        // 0 counts as not rated and shows "-". Any other value, including the initial -1, is shown
        // as the user's own rating.
        if (ownRating != 0) {
            tvOwnRating.setText(getString(R.string.you_rated, String.valueOf(ownRating)));
        } else {
            tvOwnRating.setText("-");
        }
        String a = getString(R.string.no_of_views, viewCount);
        tvViewCount.setText(a + "\nViews");

        // Picks up a download of this resource that was started before this screen opened.
        if (contentResourceId == FileDownloadService.getCurrentlyDownloadingId()) {
            showDownloadProgress();
        }

        tvNoResourceFound.setVisibility(View.GONE);

        if (contentPath != null) {
            // Maps the online URL and batch to a local file; a match hides the download button and
            // shows the downloaded-video options.
            String localContentPathFromUrl = helper.getLocalContentPathFromUrl(contentPath, selectedBatchId);
            if (localContentPathFromUrl != null) {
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

        // A missing description gets a placeholder text in grey.
        if (description != null) {
            tvDescription.setText(description);
        } else {
            tvDescription.setText(R.string.no_description_available);
            tvDescription.setTextColor(Color.GRAY);
        }
    }

    /**
     * Premium dialog for doubts. Pay opens the plan listing and closes this screen; the other
     * button's listener is empty.
     */
    private void showErrorDialog() {
        FreeQuotaExpiredAlertDialog fqd = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.doubt_premium), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        fqd.setCancelable(true);
        fqd.show(getSupportFragmentManager(), fqd.getTag());
    }

    /**
     * Error dialog that closes the activity whichever button is pressed. It is not cancelable, so
     * the user cannot dismiss it and stay.
     */
    private void showErrorDialog(String message) {
        NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.oops), message, "sad", "", "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                finish();
            }

            @Override
            public void onCloseClickListener() {
                finish();
            }
        });
        nad.setCancelable(false);
        nad.show(getSupportFragmentManager(), nad.getTag());
    }

    /**
     * Releases the player and leaves landscape before closing, from either button.
     */
    private void showVideoError(String message) {
        NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.oops), message, "sad", "", "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                releasePlayer();
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                }
                finish();
            }

            @Override
            public void onCloseClickListener() {
                releasePlayer();
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                }
                finish();
            }
        });
        nad.setCancelable(false);
        nad.show(getSupportFragmentManager(), nad.getTag());
    }

    /**
     * Asks the download service to cancel. The panel resets when the cancellation broadcast for
     * this resource reaches downloadCancelledReceiver.
     */
    @OnClick(R.id.btnClose)
    void cancelDownload() {
        FileDownloadService.cancelDownload();
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other resources are ignored. A progress of exactly 100 switches the
            // panel to the downloaded state. Lower values show the rounded percentage with
            // downloaded and total sizes; a missing size extra is read as -1.
            float progress = intent.getFloatExtra(in.org.bravonia.android.Constants.progress, 0f);
            int id = intent.getIntExtra(in.org.bravonia.android.Constants.contentResourceId, 0);
            if (contentResourceId == id) {
                if (progress == 100.0f) {
                    btnClose.setVisibility(View.GONE);
                    tvDownloadStatus.setText(R.string.downloaded);
                    downloadedVideoOptionsHolder.setVisibility(View.VISIBLE);
                    downloadButtonHolder.setVisibility(View.GONE);
                    divider1.setVisibility(View.VISIBLE);
                } else {
                    int downloadedSize = intent.getIntExtra(in.org.bravonia.android.Constants.total, -1);
                    int totalSize = intent.getIntExtra(in.org.bravonia.android.Constants.contentLength, -1);

                    String downloadedMb = Utils.humanReadableByteCount(downloadedSize, true);
                    String totalSizeMb = Utils.humanReadableByteCount(totalSize, true);
                    tvDownloadStatus.setText(downloading + " (" + Utils.getRoundedOffFloat(progress) + "% - " + downloadedMb + "/" + totalSizeMb + ")");
                }
            }
        }
    };
    private BroadcastReceiver downloadCancelledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A cancellation for this resource restores the download button and hides the progress
            // views; other ids are ignored.
            int id = intent.getIntExtra(in.org.bravonia.android.Constants.contentResourceId, -1);
            if (contentResourceId == id) {
                Toast.makeText(context, R.string.cancelled, Toast.LENGTH_SHORT).show();
                downloadStatusHolder.setVisibility(View.GONE);
                downloadButton.setEnabled(true);
                progressIndicator.setVisibility(View.GONE);
                btnDownloadVideo.setVisibility(View.VISIBLE);
                downloadButtonHolder.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Shows the progress panel at once with the service's last known progress. A value of -1 means
     * no progress yet, so only the label appears.
     */
    private void showDownloadProgress() {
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
     * Writes maxViewedTime into the local cache for this resource, user and batch. A missing row,
     * or one holding -1, gets an insert; a smaller cached time gets an update; a larger cached
     * time is kept. Nothing is written while maxViewedTime is 0.
     */
    private void updateLocalVideoTime() {
        if (maxViewedTime != 0) {
            CacheVideoBean cacheVideoBean = helper.getCacheVideoBean(contentResourceId, user_id, selectedBatchId);
            if (cacheVideoBean != null) {
                cacheVideoTime = cacheVideoBean.getVideoTime();
                if (cacheVideoTime == -1) {
                    // The cast goes through float and then int; millisecond values up to 16777216
                    // convert exactly.
                    int videoTime = (int) (float) maxViewedTime;
                    helper.insertVideoCache(contentResourceId, user_id, selectedBatchId, videoTime);
                } else {
                    if (maxViewedTime > cacheVideoTime) {
                        int videoTime = (int) (float) maxViewedTime;
                        helper.updateVideoCache(contentResourceId, user_id, selectedBatchId, videoTime);
                    }
                }
            } else {
                // Math.round on a long widens it to float and returns an int.
                int videoTime = Math.round(maxViewedTime);
                helper.insertVideoCache(contentResourceId, user_id, selectedBatchId, videoTime);
            }

        }
    }

    /**
     * Only role 0 sends a rating; role 2 can open the dialog, but nothing is posted. On success
     * the dialog value is halved for display, so 7 becomes 3.5, and both the bar and the average
     * and own-rating texts show it. A rejected or failed call closes the activity.
     */
    private void showRateContentDialog() {
        VideoRatingDialog dialog = VideoRatingDialog.getInstance(canStudentRateVideo, grade, subjectName, session, chapter, section, ownRating, profile_pic, teacherName);

        dialog.setCallback(new VideoRatingDialog.Callback() {
            @Override
            public void onRatingSubmitted(int rateing) {
                Callback<RatingSubmitResponseBody> apiCallback = new Callback<RatingSubmitResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<RatingSubmitResponseBody> call, @NonNull Response<RatingSubmitResponseBody> response) {
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(StudentSessionViewingActivityV3.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            float currentRating = (float) rateing / 2;
                            contentRatingBar.setRating(currentRating);
                            tvAvgRating.setText(Utils.getRoundedOffFloat(currentRating));
                            ownRating = currentRating;
                            tvOwnRating.setText(getString(R.string.you_rated, String.valueOf(ownRating)));
                        } else {
                            try {
                                String json = response.errorBody().string();
                                ErrorResponse errorResponse = new Gson().fromJson(json, ErrorResponse.class);
                                Toast.makeText(StudentSessionViewingActivityV3.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RatingSubmitResponseBody> call, @NonNull Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(StudentSessionViewingActivityV3.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        finish();
                    }
                };
                if (isTeacher == 0) {
                    studentApi.postContentRating(new ContentRatingRequestBody(contentId, rateing, selectedBatchId)).enqueue(apiCallback);
                }
            }

            @Override
            public void onCancelled() {
            }
        });

        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Role 0 only. Sends the resource id, the duration and the furthest watched time, both times
     * as millisecond strings. flagType 1 or 2 puts homeworkScheduleContentId into the fourth or
     * fifth argument; other values send neither. Rewards in the reply open the star popup, and
     * failures are ignored.
     */
    private void postVideoProgress() {
        if (isTeacher == 0) {
            ContentViewsRequestBody contentViewsRequestBody;
            if (flagType == 1) {
                contentViewsRequestBody = new ContentViewsRequestBody(contentResourceId, String.valueOf(contentDuration), String.valueOf(maxViewedTime), homeworkScheduleContentId, null);

            } else if (flagType == 2) {
                contentViewsRequestBody = new ContentViewsRequestBody(contentResourceId, String.valueOf(contentDuration), String.valueOf(maxViewedTime), null, homeworkScheduleContentId);

            } else {
                contentViewsRequestBody = new ContentViewsRequestBody(contentResourceId, String.valueOf(contentDuration), String.valueOf(maxViewedTime), null, null);
            }

            studentApi.postContentView(contentViewsRequestBody).enqueue(new Callback<StudentContentViewResponse>() {
                @Override
                public void onResponse(@NonNull Call<StudentContentViewResponse> call, @NonNull Response<StudentContentViewResponse> response) {
                    if (response.isSuccessful()) {
                        StudentContentViewResponse body = response.body();
                        if (body != null) {
                            StudentContentViewResponse.DataBean data = body.getData();
                            if (data != null) {
                                List<StudentContentViewResponse.DataBean.RewardsBean> rewards = data.getRewards();
                                if (rewards != null && !rewards.isEmpty()) {
                                    shouldShowStarPopup(rewards);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StudentContentViewResponse> call, @NonNull Throwable t) {
                }
            });
        }
    }

    /**
     * Adds up the stars of all rewards, so rewards of 2 and 3 show 5. Guests first re-sync their
     * profile through setGuestExam. Either button then offers the rating dialog when online and
     * the video is not yet rated.
     */
    private void shouldShowStarPopup(List<StudentContentViewResponse.DataBean.RewardsBean> rewards) {
        if (rewards != null && !rewards.isEmpty()) {
            int reward = 0;
            for (StudentContentViewResponse.DataBean.RewardsBean rewardsBean : rewards) {
                reward = reward + rewardsBean.getNo_of_stars();
            }
            if (getGuest == 1) {
                setGuestExam();
            }

            NiruAlertDialog dialog = NiruAlertDialog.getInstance(this, getString(R.string.well_done), getString(R.string.star_earned, reward), "happy", "", "", new NiruAlertDialog.Callback() {
                @Override
                public void onClickListener() {
                    if (Utils.isNetworkAvailable(StudentSessionViewingActivityV3.this)) {
                        if (!hasStudentRatedVideo) {
                            showRateContentDialog();
                        }
                    }
                }

                @Override
                public void onCloseClickListener() {
                    if (Utils.isNetworkAvailable(StudentSessionViewingActivityV3.this)) {
                        if (!hasStudentRatedVideo) {
                            showRateContentDialog();
                        }
                    }
                }
            });

            // Prevents the same dialog instance from being shown twice.
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner AdView together with the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @OnClick(R.id.btnDoubt)
    void gotoDoubts() {
        // Guests get the sign-up prompt. Teachers (role 1) need a paid plan. Every other role
        // opens the student doubt list for this content and resource without a payment check.
        if (getGuest == 1) {
            showGuestDialogQuery();
        } else {
            boolean isPayment = mSharedPreferencesHelper.isPayment();
            if (isTeacher == 1) {
                if (isPayment) {
                    startActivity(TeacherDoubtListingActivity.getStartIntent(this, contentId));
                } else {
                    showErrorDialogq();
                }
            } else {
                startActivity(StudentDoubtListingActivity.getStartIntent(this, contentId, String.valueOf(contentResourceId)));
            }
        }
    }

    void showErrorDialogq() {
        FreeQuotaExpiredAlertDialog fqd = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.doubt_premium), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        fqd.setCancelable(true);
        fqd.show(getSupportFragmentManager(), fqd.getTag());
    }

    /**
     * Unlike the plan dialogs above, paying here opens the plan listing without closing this
     * screen.
     */
    private void showSubscriptionDialog() {
        NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.paid_feature), getString(R.string.subscribe_now_message), "info", getResources().getString(R.string.pay_now_text), "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCloseClickListener() {
            }
        });
        nad.setCancelable(true);
        nad.show(getSupportFragmentManager(), nad.getTag());
    }

    /**
     * Re-syncs the guest profile after a star reward. The request carries the device ANDROID_ID,
     * the guest grade and board, and the session string that initUi cleared. Success stores the
     * profile, sets the student role, rewrites guestLogin and then runs onBackPressed, which
     * leaves the screen. A failure closes it.
     */
    private void setGuestExam() {
        FragmentManager fm = getSupportFragmentManager();
        CustomDialogFragment dFragment = Utils.getCustomProgressDialog(getString(R.string.submit_exam), false);
        dFragment.show(fm, dFragment.getTag());
        StudentApiInterface studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        String android_Id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", android_Id);
        jsonObject.addProperty("grade_id", guestGrade);
        jsonObject.addProperty("board_id", guestboard);
        jsonObject.addProperty("session_id", session);
        studentApi.getStudentProfileResponse(jsonObject).enqueue(new Callback<GuestUSer>() {
            @Override
            public void onResponse(Call<GuestUSer> call, Response<GuestUSer> response) {
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    body = response.body();
                    Gson gson = new Gson();
                    String pojoBean = gson.toJson(body);
                    SharedPreferences prefs = getSharedPreferences("storeGuestDetails", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("object", pojoBean);
                    editor.apply();

                    SharedPreferencesHelper mSharedPreferencesHelper = new SharedPreferencesHelper(StudentSessionViewingActivityV3.this);
                    mSharedPreferencesHelper.setRole("student");

                    SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putInt("isGuest", 1);
                    editor1.putInt("board", guestboard);
                    editor1.putInt("grade", guestGrade);
                    editor1.apply();
                    onBackPressed();
                } else {
                    Toast.makeText(StudentSessionViewingActivityV3.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GuestUSer> call, Throwable t) {
                t.printStackTrace();
                dFragment.dismiss();
                Toast.makeText(StudentSessionViewingActivityV3.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @OnClick(R.id.clDoubt)
    void redirectToDoubtScreen() {
        // Same routing as gotoDoubts, for the doubt card.
        if (getGuest == 1) {
            showGuestDialogQuery();
        } else {
            boolean isPayment = mSharedPreferencesHelper.isPayment();
            if (isTeacher == 1) {
                if (isPayment) {
                    startActivity(TeacherDoubtListingActivity.getStartIntent(this, contentId));
                } else {
                    showErrorDialogq();
                }
            } else {
                startActivity(StudentDoubtListingActivity.getStartIntent(this, contentId, String.valueOf(contentResourceId)));
            }
        }
    }

    //Notes
    @OnClick(R.id.clNotes)
    void redirectToNotesScreen() {
        // Unpaid users choose between a plan and a rewarded ad, with adLoadFrom 2 so the ad's
        // dismissal opens study materials. Paid users open them at once, with subject, chapter and
        // section copied from the launch intent.
        if (!mSharedPreferencesHelper.isPayment()) {
            NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.paid_feature), "Subscribe to StudyNest premium plan to access OR Watch a short ad for one-time free access.", "info", "Pay now", "Watch Ad", new NiruAlertDialog.Callback() {
                @Override
                public void onClickListener() {
                    Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCloseClickListener() {
                    if (rewardedAd != null) {
                        youTubePlayer.pause();
                        adLoadFrom = 2;
                        rewardedAd.show(StudentSessionViewingActivityV3.this, rewardItem -> {
                            Log.d(TAG, "The user earned the reward.");
                            rewardAmount = rewardItem.getAmount();
                            rewardItem.getType();
                        });
                    } else {
                        Toast.makeText(StudentSessionViewingActivityV3.this, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                    }


                }
            });
            nad.setCancelable(false);
            nad.show(getSupportFragmentManager(), nad.getTag());
        } else {
            Intent intent = new Intent(this, AttendClassStudyMaterialActivity.class);
            intent.putExtra(in.org.bravonia.android.Constants.contentId, getIntent().getExtras().getInt(in.org.bravonia.android.Constants.contentId));
            intent.putExtra("selectedBatchID", getIntent().getExtras().getInt("selectedBatchID"));
            intent.putExtra(in.org.bravonia.android.Constants.subjectName, getIntent().getExtras().getString(Constants.subjectName));
            intent.putExtra(in.org.bravonia.android.Constants.chapterName, getIntent().getExtras().getString(Constants.chapterName));
            intent.putExtra(Constants.sectionName, getIntent().getExtras().getString(Constants.sectionName));
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnViewExams)
    void onExamClick() {
        // Uses the subject, chapter and section ids and names that initUi filled in.
        startActivity(ExamHallActivity.getStartIntent(this, subjectName, subjectId, chapterId, chapter, sectionId, section));
    }

    @OnClick(R.id.clTest)
    void redirectToTestScreen() {
        // Reads the isExamExist extra; when absent it is false and the not-released dialog
        // appears. The exam screen takes its ids and names from the launch extras and passes
        // batchSectionId as the section id.
        if (getIntent().getExtras().getBoolean("isExamExist")) {
            startActivity(ExamHallActivity.getStartIntent(this,
                    getIntent().getExtras().getString(Constants.subjectName), getIntent().getExtras().getInt(Constants.subjectId),
                    getIntent().getExtras().getInt(Constants.chapterId)
                    , getIntent().getExtras().getString(Constants.chapterName), getIntent().getExtras().getInt(Constants.batchSectionId), getIntent().getExtras().getString(Constants.sectionName)));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.exam);
            builder.setMessage(R.string.This_exam_is_not_released_yet)
                    .setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                //setting positive button of the alert box
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            //finally creating the alert box
            AlertDialog alert = builder.create();
            //Showing the alert box using the method show()
            alert.show();
        }
    }

    @OnClick(R.id.downloadFile)
    void downloadFile() {
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        // Passes the parsed response along with the content details, then shows progress without
        // waiting for the first broadcast.
        FileDownloadService.startFileDownload(this, contentId, contentResourceId, contentPath, subjectName, chapter, description, section, batchSectionId, sessionNo, studentResponseBody, selectedBatchId);
        showDownloadProgress();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape stretches the player to fill its parent; portrait returns it to wrap-content
        // height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView.matchParent();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.wrapContent();
        }
    }

    @OnClick(R.id.rateContent)
    void rateContent() {
        // Online student roles may rate only after canStudentRateVideo is set. An already rated
        // video opens nothing, and one not yet eligible shows a hint.
        if (Utils.isNetworkAvailable(this)) {
            if (isTeacher == 0 || isTeacher == 2) {
                if (canStudentRateVideo) {
                    if (!hasStudentRatedVideo) {
                        showRateContentDialog();
                    }
                } else {
                    Toast.makeText(this, R.string.rating_toast, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, R.string.you_are_offline, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnDownloadVideo)
    void download() {

        // Downloads need a signed-in user, a network connection and isActiveSyllabus equal to
        // "yes"; an empty value does nothing. At most five downloads are kept: with 4 stored the
        // download starts, and with 5 a popup points to the downloaded-video list.
        if (getGuest == 1) {
            showGuestDialog();
        } else {
            if (Utils.isNetworkAvailable(StudentSessionViewingActivityV3.this)) {
                if (!TextUtils.isEmpty(isActiveSyllabus)) {
                    if (isActiveSyllabus.equalsIgnoreCase("yes")) {
                        int downloadedVideoCount = helper.getDownloadedVideoCount();
                        helper.close();
                        if (downloadedVideoCount < 5) {
                            Toast.makeText(StudentSessionViewingActivityV3.this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                            FileDownloadService.startFileDownload(StudentSessionViewingActivityV3.this, contentId, contentResourceId, contentPath, subjectName, chapter, description, section, batchSectionId, sessionNo, studentResponseBody, selectedBatchId);
                            showDownloadProgress();
                        } else {
                            DownloadVideoPopup downloadVideoPopup = DownloadVideoPopup.getInstance(StudentSessionViewingActivityV3.this, new DownloadVideoPopup.Callback() {
                                @Override
                                public void onClickListener() {
                                    Intent intent = new Intent(StudentSessionViewingActivityV3.this, DownloadedVideoListingActivity.class);
                                    startActivity(intent);
                                }
                            });
                            downloadVideoPopup.setCancelable(false);
                            downloadVideoPopup.show(getSupportFragmentManager(), downloadVideoPopup.getTag());
                        }
                    } else {
                        showSubscriptionDialog();
                    }
                }
            } else {
                Toast.makeText(StudentSessionViewingActivityV3.this, R.string.you_are_offline, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(2131362126)
    void viewStudyMaterials() {

        // Students who are not guests need a non-empty isActiveSyllabus, and autoplay is switched
        // off before the dialog opens. Other roles see the materials directly. The dialog gets
        // list, which holds the non-video resources.
        if (isTeacher == 0) {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                if (!TextUtils.isEmpty(isActiveSyllabus)) {
                    stopvideoplayer(false, View.GONE, 0);

                    StudyMaterialPopupDialog studyMaterialPopupDialog = StudyMaterialPopupDialog.getInstance(contentResourceId, StudentSessionViewingActivityV3.this, list, studentApiInterface, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    studyMaterialPopupDialog.setCancelable(false);
                    studyMaterialPopupDialog.show(getSupportFragmentManager(), studyMaterialPopupDialog.getTag());
                }

            }

        } else {
            StudyMaterialPopupDialog studyMaterialPopupDialog = StudyMaterialPopupDialog.getInstance(contentResourceId, StudentSessionViewingActivityV3.this, list, studentApiInterface, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            studyMaterialPopupDialog.setCancelable(false);
            studyMaterialPopupDialog.show(getSupportFragmentManager(), studyMaterialPopupDialog.getTag());
        }

    }

    /**
     * Only the autoplay flag is used; the panel and fullscreen parameters have no effect.
     */
    private void stopvideoplayer(boolean autoplay, int dontdisplaypanel, int fullscreen) {
        startAutoPlay = autoplay;
    }

    private boolean startAutoPlay;

    /**
     * Reports usage as the stored total plus the current period: 900000 + 120000 = 1020000 ms.
     * Success clears the stored total, then either records the limit (showing the dialog unless
     * leaving) or restarts the 15-minute countdown. A failure saves the sum in preferences, so the
     * next report includes it, and restarts the countdown.
     */
    private void postAppUsage(boolean isBack) {

        long usedTime;
        usedTime = totalAppUsageTime + elapsedTime;
        studentApi.postAppUsage(new AppUsageRequest(usedTime)).enqueue(new Callback<AppUsageResponse>() {
            @Override
            public void onResponse(Call<AppUsageResponse> call, Response<AppUsageResponse> response) {
                if (response.isSuccessful()) {
                    totalAppUsageTime = 0;
                    mSharedPreferencesHelper.setAppUsageTime(0L);
                    AppUsageResponse body = response.body();
                    if (body != null) {
                        // The limit flag persists in preferences; onCreate reads it on the next
                        // launch and shows only the limit dialog.
                        if (body.getData().is_limit_exceeded()) {
                            mSharedPreferencesHelper.setLimitExceed(true);
                            if (!isBack) {
                                showAppUsageDialog();
                            }
                        } else {
                            if (timer != null) {
                                timer.setTime(APP_TIME);
                                timer.startTimer();
                            }
                        }
                    }
                } else {
                    mSharedPreferencesHelper.setAppUsageTime(usedTime);
                    timer.setTime(APP_TIME);
                    timer.startTimer();
                }
            }

            @Override
            public void onFailure(Call<AppUsageResponse> call, Throwable t) {
                mSharedPreferencesHelper.setAppUsageTime(usedTime);
                t.printStackTrace();
                timer.setTime(APP_TIME);
                timer.startTimer();
            }
        });
    }

    private void showAppUsageDialog() {
        // Not cancelable, and both buttons close the activity, so a user over the limit cannot
        // stay on the screen.
        NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.info), getString(R.string.limit_over), "info", getResources().getString(R.string.pay_now_text), "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCloseClickListener() {
                finish();
            }
        });
        nad.setCancelable(false);
        nad.show(getSupportFragmentManager(), nad.getTag());
    }

    private void showGuestDialog() {
        // Signing up clears the isGuest and guestLogin preferences, closes every activity of the
        // task, and starts SignInActivity in a new, cleared task.
        GuestUserDialog guestUserDialog = GuestUserDialog.getInstance(this, getResources().getString(R.string.guest_trial_premiumfeature), null, new GuestUserDialog.Callback() {
            @Override
            public void onClickListener() {
                SharedPreferences prefs = getSharedPreferences("isGuest", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.apply();
                finishAffinity();
                SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.clear();
                editor1.apply();

                Intent intent = new Intent(StudentSessionViewingActivityV3.this, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            @Override
            public void onCloseClickListener() {

            }
        });
        if (!guestUserDialog.isAdded())
            guestUserDialog.show(getSupportFragmentManager(), guestUserDialog.getTag());
    }

    private void showGuestDialogQuery() {
        // Same flow as showGuestDialog, with the doubt-specific message.
        GuestUserDialog guestUserDialog = GuestUserDialog.getInstance(this, getResources().getString(R.string.guest_teacher_query),
                null, new GuestUserDialog.Callback() {
                    @Override
                    public void onClickListener() {
                        SharedPreferences prefs = getSharedPreferences("isGuest", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.clear();
                        editor.apply();
                        finishAffinity();
                        SharedPreferences sharedPreferences = getSharedPreferences("guestLogin", MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = sharedPreferences.edit();
                        editor1.clear();
                        editor1.apply();

                        Intent intent = new Intent(StudentSessionViewingActivityV3.this, SignInActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);


                    }

                    @Override
                    public void onCloseClickListener() {

                    }
                });
        if (!guestUserDialog.isAdded())
            guestUserDialog.show(getSupportFragmentManager(), guestUserDialog.getTag());
    }

    /**
     * Listener attached in onReady; onStateChange reads its current second and video duration.
     */
    YouTubePlayerTracker tracker = new YouTubePlayerTracker();

    private void showPremiumpopup() {
        // Same content and behaviour as showSubscriptionDialog: pay opens the plan listing without
        // closing this screen.
        NiruAlertDialog nad = NiruAlertDialog.getInstance(StudentSessionViewingActivityV3.this, getString(R.string.paid_feature), getString(R.string.subscribe_now_message), "info", getResources().getString(R.string.pay_now_text), "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(StudentSessionViewingActivityV3.this, PlanListingNewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCloseClickListener() {
            }
        });
        nad.setCancelable(true);
        nad.show(getSupportFragmentManager(), nad.getTag());
    }

}
