/*
 * Lists the doubts raised on one content item, gives instant text answers to typed questions, and
 * submits new doubts with an optional image and audio attachment. onCreate picks the selected
 * batch, reads the intent extras, and then starts the asynchronous work: the doubt fetch, the
 * profile fetch that supplies gradeName for answers, the rewarded-ad load and an optional
 * notification read. Paid students go straight to an answer or the doubt dialog. Other students
 * get a dialog offering the plan screen or a rewarded ad, and adsType records which action the ad
 * unlocks when it closes. showDoubtDialog uses a local SQLite row per content item to decide
 * between submitting a doubt and pointing to a video call, and every completed submit refetches
 * the list.
 */
package in.org.bravonia.android.activities.doubts;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MainPresenter;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherProfileActivity;
import in.org.bravonia.android.adapters.doubts.StudentDoubtAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.AskDoubtApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.response.DoubtAnswerResponse;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.StudentDoubtListingResponse;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.sqlite.SQLiteHelper;
import in.org.bravonia.android.utils.FileUtils;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the list of doubts for a content item and lets the student ask new ones
 */
public class StudentDoubtListingActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    @BindView(R.id.btnAddDoubt)
    Button btnAddDoubt;
    @BindView(R.id.edtQuestion)
    EditText edtQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.btnConnectTeacher)
    Button btnConnectTeacher;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    /**
     * Local store of a per-content doubt count; getResult reads it before each doubt dialog, and
     * the submit callbacks insert or raise it only after a successful server response.
     */
    SQLiteHelper sqLiteHelper;

    private StudentApiInterface studentApiInterface;
    private AskDoubtApi askDoubtApi;
    private StudentDoubtAdapter adapter;
    private CustomDialogFragment dFragment;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private int REQUEST_PERMISSION = 123;
    private FragmentManager fm;
    /**
     * Read from the "content_id" extra; getInt gives 0 when the extra is absent, and 0 is then
     * sent to getDoubts and createDoubt as is.
     */
    private int content_id;
    /**
     * Id of the first batch flagged as selected in the stored batches; stays 0 when none is
     * flagged or no batches are stored, and is sent as the batch part of every submitted doubt.
     */
    private int selectedBatchId;
    /**
     * Set by getResult from the SQLite row for content_id; null means no row, which
     * showDoubtDialog treats as the first doubt for this content.
     */
    private String content_id_uniq;
    /**
     * The stored "number_of_doubt" column kept as text; it is only assigned when getResult reads a
     * row, so it is only compared after a non-null content_id_uniq.
     */
    private String getDoubtCount;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private StudentBatchesBean mStudentBatchesBean;
    /**
     * Starts empty so the selection loop in onCreate runs on an empty list when no batch bean is
     * stored; replaced by the bean's list when one exists.
     */
    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();
    /**
     * -1 means the screen was not opened from a notification; any other value is posted as read
     * once in onCreate.
     */
    private int notificationID = -1;
    /**
     * Null until the profile request succeeds; getAnswer sends whatever value it holds when the
     * question is asked.
     */
    private String gradeName;
    /**
     * Defaults to an empty string so the content part of createDoubt is never built from null when
     * the third start intent was not used.
     */
    private String contentResourceId = "";
    /**
     * Filled from the listing response; empty until the first successful fetch returns data.
     */
    private String content_status= "";

    /**
     * Replaced by the server's list on each successful fetch and handed to the adapter by
     * reference.
     */
    private List<StudentDoubtListingResponse.DataBean.DoubtsBean> doubtList = new ArrayList<>();

    /**
     * Holds a loaded ad ready to show; null while none is loaded and after the ad is dismissed or
     * fails to show, which makes both unpaid flows show the no-ads toast.
     */
    private RewardedAd rewardedAd;

    /**
     * Reward amount from the last earned-reward callback; the dismissal callback only unlocks a
     * feature when it is above zero.
     */
    private int rewardAmount = 0;

    /**
     * Selects what a dismissed, rewarded ad unlocks: 0 opens the doubt dialog (add-doubt flow), 1
     * fetches an instant answer for the typed question (send flow).
     */
    private int adsType = 0;

    /**
     * Opens the screen for a content item only; onCreate then sees notificationID as -1 and
     * contentResourceId as "".
     */
    public static Intent getStartIntent(Context context, int content_id) {
        Intent intent = new Intent(context, StudentDoubtListingActivity.class);
        intent.putExtra("content_id", content_id);
        return intent;
    }

    /**
     * Stores the notification id under Constants.id so onCreate marks that notification read as
     * the screen opens.
     */
    public static Intent getStartIntent(Context context, int content_id, int notificationId) {
        Intent intent = new Intent(context, StudentDoubtListingActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra(Constants.id, notificationId);
        return intent;
    }

    /**
     * Adds the resource id that createDoubt sends as its content part; without it an empty string
     * is sent.
     */
    public static Intent getStartIntent(Context context, int content_id, String content_resource_id) {
        Intent intent = new Intent(context, StudentDoubtListingActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra(Constants.contentResourceId, content_resource_id);
        return intent;
    }

    /**
     * Order matters here: views must be bound before listeners are set and before fetchDoubts
     * touches the recycler, and the batch id and extras must be read before any request uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_doubt_listing);
        ButterKnife.bind(this);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle(getString(R.string.doubts));
        }
        sqLiteHelper = new SQLiteHelper(this);
        mSharedPreferencesHelper = new SharedPreferencesHelper(this);

        // The stored batch bean may be null, in which case batches keeps its empty list and
        // selectedBatchId stays 0.
        mStudentBatchesBean = StudentBatchesBean.getBatches(this);

        if (mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        // Asks for camera, microphone and (on some versions) storage access up front, because the
        // doubt dialog can record audio and attach images.
        getPermission();
        // Takes the first batch whose selected flag is set and stops there; for example with
        // batches [A unselected, B selected, C selected] the id of B is used.
        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    String selectedBaatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    break;
                }
            }
        }

        // Two clients: the main API for listing, profile and doubt creation, and a separate client
        // used only for instant answers.
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        askDoubtApi = BaseApi.getAskDoubtClient().create(AskDoubtApi.class);

        // Extras may be absent altogether; the defaults then stay in place (content_id 0,
        // notificationID -1, contentResourceId "").
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            content_id = extras.getInt("content_id");
            notificationID = extras.getInt(Constants.id, -1);
            contentResourceId = extras.getString(Constants.contentResourceId, "");
        }

        // Marking the notification read is fire-and-forget and does not hold up the listing.
        if (notificationID != -1) {
            readNotification(notificationID);
        }

        // The layout manager must be set before fetchDoubts attaches an adapter in its response.
        initRecyclerView();
        fetchDoubts();
        // The grade name from this call is needed by getAnswer; if the call fails the screen
        // closes.
        getStudentProfile();
        // Starts loading a rewarded ad early so one is ready by the time an unpaid student taps
        // send or add.
        loadAd();
        // The question is trimmed before both the empty check and the request, so input made only
        // of spaces counts as empty.
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtQuestion.getText().toString().trim())) {
                    Toast.makeText(
                            StudentDoubtListingActivity.this,
                            "Enter Question",
                            Toast.LENGTH_SHORT
                    ).show();

                } else if (mSharedPreferencesHelper.isPayment()) {
                    // Clears the previous answer and hides the connect button, so they only
                    // reappear when the new answer arrives.
                    tvAnswer.setText("");
                    tvAnswer.setVisibility(View.GONE);
                    btnConnectTeacher.setVisibility(View.GONE);
                    getAnswer(edtQuestion.getText().toString().trim());
                } else {
                    // Positive button opens the plan screen and closes this one; the close button,
                    // labelled "Watch Ad", shows the rewarded ad when one is loaded.
                    final NiruAlertDialog dialog5 = NiruAlertDialog.getInstance(
                            StudentDoubtListingActivity.this,
                            getString(R.string.paid_feature),
                            "Subscribe to Sunrise Academy premium plan to access OR Watch a short ad for one-time free access.",
                            "info", "Pay now", "Watch Ad", new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {
                                    final Intent intent = new Intent(StudentDoubtListingActivity.this, PlanListingNewActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onCloseClickListener() {
                                    // adsType 1 makes the dismissal callback fetch an answer for
                                    // the text still in edtQuestion, not open the doubt dialog.
                                    if (rewardedAd != null) {
                                        adsType = 1;
                                        rewardedAd.show(StudentDoubtListingActivity.this, new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                // Handle the reward.

                                                Log.d(TAG, "The user earned the reward.");
                                                // Only records the amount; the answer is fetched
                                                // later, when the ad is dismissed and the amount is
                                                // above zero.
                                                rewardAmount = rewardItem.getAmount();
                                                String rewardType = rewardItem.getType();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(StudentDoubtListingActivity.this, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    // Not cancelable, so the student has to choose between paying and watching an
                    // ad.
                    dialog5.setCancelable(false);
                    dialog5.show(getSupportFragmentManager(), dialog5.getTag());
                }
            }
        });
        // Reuses the add-doubt button's handler, so connecting to a teacher goes through the same
        // paid or ad check as adding a doubt.
        btnConnectTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAddDoubt.performClick();
            }
        });
    }

    private final String TAG = "Reward Ad Tag";

    /**
     * Loads one rewarded ad for the ad unit id in resources; a failure only logs and leaves
     * rewardedAd null, so the unpaid dialogs show the no-ads toast until a later load succeeds.
     */
    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.rewarded_ad_id),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");

                        // The full-screen callback is attached to each newly loaded ad, so
                        // dismissal handling applies to every ad this screen shows.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Cleared right away so a dismissed ad is not shown again; a fresh
                                // load starts at the end of this callback.
                                rewardedAd = null;
                                // The unlock only happens when the earned-reward callback stored a
                                // positive amount; closing the ad without earning the reward
                                // unlocks nothing.
                                if (rewardAmount > 0){
                                    // For free view
                                    if (adsType == 0){
                                        // The doubt dialog opens whatever the content status is.
                                        if (!TextUtils.isEmpty(content_status) && content_status.equalsIgnoreCase("complete")){
                                            showDoubtDialog();
                                        }else {
                                            showDoubtDialog();
                                        }
                                    }else {
                                        // Same steps as the paid send path: hide the old answer
                                        // and connect button, then ask for an answer to the
                                        // current trimmed question.
                                        tvAnswer.setText("");
                                        tvAnswer.setVisibility(View.GONE);
                                        btnConnectTeacher.setVisibility(View.GONE);
                                        getAnswer(edtQuestion.getText().toString().trim());
                                    }
                                }
                                // Reloads so a new ad is available for the next unpaid request.
                                loadAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // Clearing the reference makes the next unpaid request show the
                                // no-ads toast, not call show on an ad that already failed.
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

    /*
     * method used for Initialize the recycler view
     */
    private void initRecyclerView() {
        // Vertical, non-reversed list; the adapter itself is only set once the doubts response
        // arrives.
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /***
     * Opens the doubt dialog for subscribed students.
     * Non-subscribed students can watch an ad to get one doubt free.
     */

    @OnClick(R.id.btnAddDoubt)
    public void onViewClicked() {

        // Paid students open the doubt dialog directly, whatever the content status is;
        // showDoubtDialog then applies the per-content count from SQLite.
        if (mSharedPreferencesHelper.isPayment()) {
            if (!TextUtils.isEmpty(content_status) && content_status.equalsIgnoreCase("complete")){
                showDoubtDialog();
            }else {
                showDoubtDialog();
            }
        } else {
            // Same choice as the send flow, but the ad unlocks the doubt dialog, not an instant
            // answer.
            final NiruAlertDialog dialog5 = NiruAlertDialog.getInstance(
                    StudentDoubtListingActivity.this,
                    getString(R.string.paid_feature),
                    "Subscribe to Sunrise Academy premium plan to access OR Watch a short ad for one-time free access.",
                    "info", "Pay now", "Watch Ad", new NiruAlertDialog.Callback() {
                        @Override
                        public void onClickListener() {
                            final Intent intent = new Intent(StudentDoubtListingActivity.this, PlanListingNewActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCloseClickListener() {
                            if (rewardedAd != null) {
                                // adsType 0 routes the dismissal callback to showDoubtDialog.
                                adsType = 0;
                                rewardedAd.show(StudentDoubtListingActivity.this, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Handle the reward.
                                        Log.d(TAG, "The user earned the reward.");
                                        rewardAmount = rewardItem.getAmount();
                                        String rewardType = rewardItem.getType();
                                    }
                                });
                            } else {
                                Toast.makeText(StudentDoubtListingActivity.this, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // Not cancelable, so the student has to pick paying or watching.
            dialog5.setCancelable(false);
            dialog5.show(getSupportFragmentManager(), dialog5.getTag());

        }


    }

    /* method used for hide the student doubt list
     */

    private void hideLayout() {
        // Only the recycler is hidden; data_layout keeps its current visibility, so the question
        // area stays available when there are no doubts.
        recycler.setVisibility(View.GONE);
    }

    /* method used for show the doubts list
     */
    private void showLayout() {
        // Shows both the container and the list, since data_layout may start hidden in the layout.
        data_layout.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.VISIBLE);
    }

    /*
     *  method used for fetching the doubts of the content
     * */
    private void fetchDoubts() {
        // The old list is cleared before the request, so a response without data gives the adapter
        // an empty list.
        doubtList.clear();
        // A non-cancelable progress dialog stays up until the response or the failure callback
        // dismisses it.
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.gettting_doubts), false);
        dFragment.show(fm, "TAG");
        // Fetches the doubts for the current content_id; each submit callback calls this again to
        // refresh the list.
        studentApiInterface.getDoubts(content_id).enqueue(new Callback<StudentDoubtListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentDoubtListingResponse> call, @NonNull Response<StudentDoubtListingResponse> response) {
                // The progress dialog is dismissed first so it goes away on every response path,
                // including error responses.
                dFragment.dismiss();
                if (response.isSuccessful()) {
                    // The body of a successful response is read without a null check; its data
                    // block may be null, which takes the empty-adapter branch below.
                    StudentDoubtListingResponse.DataBean dataBean = response.body().getData();
                    if (dataBean != null) {
                        // The list reference is replaced by the server's list, not copied into the
                        // cleared one.
                        doubtList = dataBean.getDoubts();
                        // Shows the list when it has at least one doubt and hides only the
                        // recycler when it has none.
                        if (doubtList.size() != 0 && doubtList.size() > 0) {
                            showLayout();
                        } else {
                            hideLayout();
                        }
                        // Stored for the dialog-opening checks in onViewClicked and the ad
                        // dismissal callback.
                        content_status = dataBean.getContent_status();
                        // Tapping an image in a doubt opens a dialog with that image loaded at
                        // full size by Glide, using the default user drawable while loading and on
                        // error.
                        adapter = new StudentDoubtAdapter(StudentDoubtListingActivity.this, doubtList, new StudentDoubtAdapter.ImageClickListener() {
                            @Override
                            public void onImageClick(String imageUrl) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StudentDoubtListingActivity.this);

                                LayoutInflater inflater = LayoutInflater.from(StudentDoubtListingActivity.this);
                                final View subView = inflater.inflate(R.layout.go_pro_dialog_layout, null);
                                ImageView img = subView.findViewById(R.id.img);
                                Glide.with(StudentDoubtListingActivity.this)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .placeholder(R.drawable.default_user)
                                        .error(R.drawable.default_user)
                                        .into(img);

                                alertDialog.setView(subView);
                                alertDialog.setNeutralButton(StudentDoubtListingActivity.this.getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            // The OK button only closes the dialog.
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        });
                                alertDialog.show();
                            }
                        });
                        // A new adapter is set on every fetch, so the list always reflects the
                        // latest response.
                        recycler.setAdapter(adapter);

                        // Tapping a doubt's teacher opens that teacher's profile, passing the
                        // teacher id and type 1.
                        adapter.setCallback(new StudentDoubtAdapter.Callback() {
                            @Override
                            public void onItemClick(StudentDoubtListingResponse.DataBean.DoubtsBean.TeacherBean teacherBean) {
                                Intent intent = new Intent(StudentDoubtListingActivity.this, TeacherProfileActivity.class);
                                intent.putExtra(Constants.id, teacherBean.getId());
                                intent.putExtra(Constants.type, 1);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Without data the adapter gets the already cleared list, so the recycler
                        // shows nothing; no teacher-click callback is set in this branch.
                        adapter = new StudentDoubtAdapter(StudentDoubtListingActivity.this, doubtList, new StudentDoubtAdapter.ImageClickListener() {
                            @Override
                            public void onImageClick(String imageUrl) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StudentDoubtListingActivity.this);

                                LayoutInflater inflater = LayoutInflater.from(StudentDoubtListingActivity.this);
                                final View subView = inflater.inflate(R.layout.go_pro_dialog_layout, null);
                                ImageView img = subView.findViewById(R.id.img);
                                Glide.with(StudentDoubtListingActivity.this)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .placeholder(R.drawable.default_user)
                                        .error(R.drawable.default_user)
                                        .into(img);

                                alertDialog.setView(subView);
                                alertDialog.setNeutralButton(StudentDoubtListingActivity.this.getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        });
                                alertDialog.show();
                            }
                        });
                        recycler.setAdapter(adapter);
                    }
                } else {
                    // Parses the error body as an ErrorResponse and shows its message; any
                    // exception while reading or parsing falls back to the generic error toast.
                    try {
                        ErrorResponse errorResponse = (new Gson()).fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(StudentDoubtListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StudentDoubtListingResponse> call, @NonNull Throwable t) {
                // On a network failure the progress dialog is dismissed and the generic error
                // toast is shown; doubtList stays cleared.
                dFragment.dismiss();
                Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /*
     *  method used for get an answers
     * */
    private void getAnswer(String question) {

        // The progress dialog is replaced each time, and the dFragment field then points at this
        // one so the callbacks dismiss the right dialog.
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.loading), false);
        dFragment.show(fm, "TAG");

            // Any board other than "cbse" (case-insensitive) is sent as "ssc"; for example a
            // stored "CBSE" gives "cbse" and "ICSE" gives "ssc".
            String boardName = !mSharedPreferencesHelper.getBoardName().equalsIgnoreCase("cbse") ? "ssc" : "cbse";
            // The question is sent with the grade from the profile request and the board, to the
            // separate answer client.
            askDoubtApi.getAnswer(question, gradeName, boardName).enqueue(new Callback<DoubtAnswerResponse>() {
                @Override
                public void onResponse(Call<DoubtAnswerResponse> call, Response<DoubtAnswerResponse> response) {
                    dFragment.dismiss();
                    if (response.isSuccessful()) {
                        // Shows the answer and the connect button together, so the student can
                        // move from the automatic answer to a teacher doubt.
                        tvAnswer.setVisibility(View.VISIBLE);
                        btnConnectTeacher.setVisibility(View.VISIBLE);
                        // The body is rendered as HTML, so markup in the answer shows as formatted
                        // text.
                        tvAnswer.setText(Html.fromHtml(response.body().getBody()));
                    } else {
                        Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DoubtAnswerResponse> call, Throwable t) {
                    dFragment.dismiss();
                    Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            });

    }

    /*
     *  method used for  onOptionsItemSelected perform the backpressed
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back button; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the notification id as read and ignores the response; a failure is only logged.
     */
    private void readNotification(int id) {
        // Uses the application context, so the request is not tied to this activity.
        Context context = getApplicationContext();
        BaseApi.getClient(context).create(UserApiInterface.class).postReadNotification(id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /*
     *   method used for showing the dialog to submit a doubt, depending on the doubts already stored for this content
     * */
    void showDoubtDialog() {
        // Looks up the SQLite row for content_id; getResult also fills getDoubtCount when a row
        // exists.
        content_id_uniq = getResult();
        if (content_id_uniq != null) {
            // Count "1" means one doubt was already accepted for this content, so one more
            // submission is allowed.
            if (getDoubtCount.equals("1")) {

                // The dialog returns the typed question and the path of a picked image, if any;
                // the audio clip comes from Constants.getFile.
                DoubtDialogAttachment.showDialog(this, null, 1, new DoubtDialogAttachment.Callback() {
                    @Override
                    public void onSubmit(String question, File capturedImageFile, String pathholder) {

                        // A non-cancelable progress dialog stays up until the create request
                        // finishes.
                        fm = getSupportFragmentManager();
                        dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);
                        dFragment.show(fm, "TAG");

                        // The image part uses the form field "attachment" and is only added when
                        // the dialog returned a path.
                        MultipartBody.Part image = null;
                        if (pathholder != null) {
                            File file = new File(pathholder);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            image = MultipartBody.Part.createFormData("attachment", file.getName(), requestBody);
                        }

                        MultipartBody.Part audio = null;
                        // The recorded audio is shared through Constants.getFile; when present it
                        // is sent under the form field "audio_attach".
                        if (Constants.getFile != null) {
                            File filenew = new File(Constants.getFile.getPath());
                            RequestBody requestBody1 = RequestBody.create(MediaType.parse("audio/*"), filenew);
                            audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), requestBody1);
                        }

                        // Text parts are sent as plain text; for example content_id 42 and batch 7
                        // are sent as "42" and "7".
                        RequestBody content_uniq_name = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(content_id));
                        RequestBody question_body = RequestBody.create(MediaType.parse("text/plain"), question);
                        RequestBody contentName = RequestBody.create(MediaType.parse("text/plain"), contentResourceId);
                        RequestBody batchIdbody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedBatchId));


                        // The callback is untyped, so the response body is not read; only its
                        // success status matters here.
                        studentApiInterface.createDoubt(image, audio, content_uniq_name, question_body, contentName, batchIdbody).enqueue(new Callback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                dFragment.dismiss();
                                response.toString();
                                // Raises this content's stored count to 2 once the server accepts
                                // the doubt, so the next call to showDoubtDialog takes the
                                // video-call branch.
                                if (response.isSuccessful()) {
                                    sqLiteHelper.updateQueryData(content_id, selectedBatchId, 2);
                                }

                                // Resets the shared voice message list so the next doubt dialog
                                // starts without earlier recordings.
                                MainPresenter.voiceMessages = null;
                                MainPresenter.voiceMessages = new ArrayList<>();
                                // Cleared so the next submission does not attach the same audio
                                // file again.
                                Constants.getFile = null;
                                // Removes the picked image file once the request has finished,
                                // whatever its result.
                                if (pathholder != null) {
                                    File file = new File(pathholder);
                                    if (file.exists()) {
                                        FileUtils.deleteDirectory(file);
                                        file.delete();
                                        if (file.delete()) {
                                            System.out.println("file Deleted :" + pathholder);
                                        } else {
                                            System.out.println("file not Deleted :" + pathholder);
                                        }

                                    }

                                    // Also deletes every file in the voice recorder directory; any
                                    // exception is swallowed, so cleanup never blocks the refresh.
                                    try {
                                        String dir = Environment.getExternalStorageDirectory() + "" + "NazdikaVoiceRecorder";
                                        File f = new File(dir);
                                        if (f.isDirectory()) {
                                            String[] files = f.list();
                                            for (String name : files) {

                                                File file1 = new File(f, name);
                                                boolean deleted = file1.delete();
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }

                                }
                                // The list is refetched after every completed response, successful
                                // or not.
                                fetchDoubts();

                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                dFragment.dismiss();
                                // On failure the throwable text is shown, and the SQLite count is
                                // left as it was.
                                Toast.makeText(StudentDoubtListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();

                            }
                        });
                        // This cleanup runs right after the request is queued, without waiting for
                        // the response.
                        try {
                            String dir = Environment.getExternalStorageDirectory() + "" + "NazdikaVoiceRecorder";
                            File f = new File(dir);
                            if (f.isDirectory()) {
                                String[] files = f.list();
                                for (String name : files) {

                                    File file = new File(f, name);
                                    boolean deleted = file.delete();
                                }
                            }
                        } catch (Exception ex) {
                        }

                    }

                    // Cancelling the dialog does nothing; no request is made and the count is
                    // unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
            } else if (getDoubtCount.equals("2")) {
                // Count "2" means the allowed doubts for this content are used up; the dialog
                // points to a video call and its button opens the teacher list and closes this
                // screen.
                final NiruAlertDialog dialog9 = NiruAlertDialog.getInstance(StudentDoubtListingActivity.this, getString(R.string.info), getString(R.string.requestVideocall), "info", "", "", new NiruAlertDialog.Callback() {
                    @Override
                    public void onClickListener() {
                        Intent intent = new Intent(StudentDoubtListingActivity.this, TeacherListingActivity.class);
                        startActivity(intent);
                        finish();
                    }


                    @Override
                    public void onCloseClickListener() {

                    }
                });
                // Cancelable, so the student can dismiss the dialog and stay on the list.
                dialog9.setCancelable(true);
                dialog9.show(getSupportFragmentManager(), dialog9.getTag());

            }

        } else {
            // No row for this content: this is the first doubt, so the same submission flow runs
            // and a row is created on success.
            DoubtDialogAttachment.showDialog(this, null, 1, new DoubtDialogAttachment.Callback() {
                @Override
                public void onSubmit(String question, File capturedImageFile, String pathholder) {

                    // A non-cancelable progress dialog stays up until the create request finishes.
                    fm = getSupportFragmentManager();
                    dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);
                    dFragment.show(fm, "TAG");

                    // The image part uses the form field "attachment" and is only added when a
                    // picked image path came back.
                    MultipartBody.Part image = null;
                    if (pathholder != null) {
                        File file = new File(pathholder);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        image = MultipartBody.Part.createFormData("attachment", file.getName(), requestBody);
                    }

                    // The audio part is only added when a recording is shared through
                    // Constants.getFile.
                    MultipartBody.Part audio = null;
                    if (Constants.getFile != null) {
                        File filenew = new File(Constants.getFile.getPath());
                        RequestBody requestBody1 = RequestBody.create(MediaType.parse("audio/*"), filenew);
                        audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), requestBody1);
                    }

                    // Text parts are sent as plain text: the content id, the question, the
                    // resource id and the selected batch id.
                    RequestBody content_uniq_name = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(content_id));
                    RequestBody question_body = RequestBody.create(MediaType.parse("text/plain"), question);
                    RequestBody contentName = RequestBody.create(MediaType.parse("text/plain"), contentResourceId);
                    RequestBody batchIdbody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedBatchId));


                    // The untyped callback only checks the success status; the response body is
                    // not used.
                    studentApiInterface.createDoubt(image, audio, content_uniq_name, question_body, contentName, batchIdbody).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            dFragment.dismiss();
                            // The first doubt for a content item inserts a row with count 1 once
                            // the server accepts it; a later call then finds the row through
                            // getResult and takes the count branch.
                            if (response.isSuccessful()) {
                                sqLiteHelper.insertQueries(content_id, selectedBatchId, 1);
                            }
                            // Cleared so the next submission does not reattach this audio.
                            Constants.getFile = null;
                            // Deletes the picked image file and then the recorder directory's
                            // files once the response is in.
                            if (pathholder != null) {
                                File file = new File(pathholder);
                                if (file.exists()) {
                                    FileUtils.deleteDirectory(file);
                                    file.delete();
                                    if (file.delete()) {
                                        System.out.println("file Deleted :" + pathholder);
                                    } else {
                                        System.out.println("file not Deleted :" + pathholder);
                                    }

                                }

                                try {
                                    String dir = Environment.getExternalStorageDirectory() + "" + "NazdikaVoiceRecorder";
                                    File f = new File(dir);
                                    if (f.isDirectory()) {
                                        String[] files = f.list();
                                        for (String name : files) {

                                            File file1 = new File(f, name);
                                            boolean deleted = file1.delete();
                                        }
                                    }
                                } catch (Exception ex) {
                                }

                            }
                            // The list is refetched after every completed response, so a newly
                            // accepted doubt shows up.
                            fetchDoubts();

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A failed request shows the throwable text, and no SQLite row is
                            // inserted, so the next attempt still counts as the first doubt.
                            dFragment.dismiss();
                            Toast.makeText(StudentDoubtListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();

                        }
                    });
                    // Runs right after the request is queued, without waiting for the response,
                    // and swallows any exception.
                    try {
                        String dir = Environment.getExternalStorageDirectory() + "" + "NazdikaVoiceRecorder";
                        File f = new File(dir);
                        if (f.isDirectory()) {
                            String[] files = f.list();
                            for (String name : files) {

                                File file = new File(f, name);
                                boolean deleted = file.delete();
                            }
                        }
                    } catch (Exception ex) {
                    }



                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Walks the cursor for content_id and keeps the values of the last row read. A null cursor
     * sets content_id_uniq to null; an empty cursor leaves both fields as they were, which on the
     * first call is null.
     */
    private String getResult() {
        Cursor res = sqLiteHelper.selectSingleData(content_id);
        if (res != null && !res.equals("")) {
            while (res.moveToNext()) {
                // Column names must match the SQLiteHelper table; getColumnIndex returns -1 for a
                // missing column.
                content_id_uniq = res.getString(res.getColumnIndex("content_id"));
                getDoubtCount = res.getString(res.getColumnIndex("number_of_doubt"));
            }
        } else {
            content_id_uniq = null;
        }
        return content_id_uniq;
    }

    /*
     *  method used for  show error dialog
     * */
    void showErrorDialog() {
        // Offers the plan screen; the positive listener opens it and closes this activity, and the
        // other listener does nothing.
        FreeQuotaExpiredAlertDialog dialog2 = FreeQuotaExpiredAlertDialog.getInstance(
                getString(R.string.paid_feature),
                getString(R.string.doubt_premium),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(StudentDoubtListingActivity.this, PlanListingNewActivity.class);
                        startActivity(intent);
                        finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        // Cancelable, so dismissing the dialog keeps the student on this screen.
        dialog2.setCancelable(true);
        dialog2.show(getSupportFragmentManager(), dialog2.getTag());

    }

    /***
     * method used to request the permissions
     * audio, camera and storage
     */

    public void getPermission() {
        // On API 23 through 28, storage read access is requested along with camera and microphone;
        // on any other version only camera and microphone are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                // Requests all three together when any one is missing, in the order storage,
                // camera, audio that onRequestPermissionsResult expects.
                this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

            ) {
                // Two permissions are requested here, which is why the result handler expects
                // exactly two results outside the storage range.
                this.requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION);
            }
        }
    }

    /**
     * Any denial, or a result array of a different length (for example an empty one when the
     * request is interrupted), shows a toast and closes every activity in the task through
     * finishAffinity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                // The expected length of 3 matches the storage, camera and audio request made for
                // this version range.
                if (grantResults.length != 3 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must give permissions to use this app. App is exiting.", Toast.LENGTH_SHORT).show();
                    finishAffinity();
                }
            } else {
                // The expected length of 2 matches the camera and audio request made for all other
                // versions.
                if (grantResults.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must give permissions to use this app. App is exiting.", Toast.LENGTH_SHORT).show();
                    finishAffinity();
                }
            }
        }
    }

    /**
     * method used to get student profile and fetch grade name
     */

    private void getStudentProfile() {
        // Gets the student profile to read the grade name that getAnswer sends; on an error
        // response or a network failure a toast is shown and the screen closes.
        studentApiInterface.getStudentProfileResponse().enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudentProfileResponse> call, @NonNull Response<StudentProfileResponse> response) {

                if (response.isSuccessful()) {
                    // Follows the chain body, data, professional details, grade name without null
                    // checks; this value replaces gradeName for all later answer requests.
                    gradeName = response.body().getData().getProfessional_details().getGrade_name();

                } else {
                    Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StudentProfileResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Toast.makeText(StudentDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

}
