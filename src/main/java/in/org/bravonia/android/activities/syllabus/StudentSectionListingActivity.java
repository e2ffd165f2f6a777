/*
 * Shows the paged list of sessions ("period" items) for one chapter, fetched from a schedule API,
 * and lets the user open an item either directly when a payment flag is set or after watching a
 * rewarded ad. onCreate reads the chapter and batch extras and the guest-login preferences, then
 * wires the list, adapter and scroll pagination. onResume resets page to 0 and calls loadFeeds;
 * loadFeeds builds the query and hands it to getSyllabus, whose callback passes the JSON to
 * setData, which fills periodList. isLoading is shared by the scroll callback, onResume and the
 * network callbacks so that only one page request runs at a time. A tapped item is kept in
 * objectData so the rewarded ad's dismiss callback can open it later through
 * redirectToVideoDetailsScreen.
 */
package in.org.bravonia.android.activities.syllabus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.AdditionalContentActivity;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.exams.examhall.ExamDetailActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSectionSyllabusListAdapterV2;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ScheduleApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.beans.syllabus.StudentExamBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's Callback so taps on list rows arrive in onItemClick.
 */
public class StudentSectionListingActivity extends BaseActivity implements StudentSectionSyllabusListAdapterV2.Callback {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvChapter)
    TextView tvChapter;
    @BindView(R.id.tvChapterCount)
    TextView tvChapterCount;
    /**
     * Not bound through ButterKnife; onCreate looks it up with findViewById instead.
     */
    Button btnadditionalcontent;
    private int gradeId = -1;
    private int selectedSubjectId = -1;
    private int selectedChapterId = -1;
    private String chapterName, subjectName;
    private FragmentManager fm;
    private StudentSectionSyllabusListAdapterV2 listingAdapter;
    private LinearLayoutManager manager;
    /**
     * Last page number requested, starting at 1; 0 means nothing has been requested yet, so the
     * next loadFeeds asks for page 1.
     */
    private int page = 0;
    private ScheduleApiInterface scheduleApi;
    /**
     * Computed with Math.ceil in setData. It stays 0 until the first response arrives, which is
     * why loadFeeds lets page 1 through without checking it.
     */
    private double totalPages = 0;
    /**
     * True while a page request is in flight; loadMoreItems and onResume skip loading while it is
     * set.
     */
    private boolean isLoading = false;
    private CustomDialogFragment dFragment;
    /**
     * Assigned only in onCreate, to the "none" string, so the type filter in setData lets every
     * period item through.
     */
    private String selectedType;
    private int selectedBatchId = -1;
    private int activeBatchId = -1;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private RewardedAd rewardedAd;
    /**
     * The item last tapped in the list, kept so the ad's dismiss callback can open it after a
     * reward is earned.
     */
    private Object objectData;
    /**
     * The same list instance is handed to the adapter, so setData changes it in place and then
     * notifies the adapter.
     */
    ArrayList<StudentSessionBean> periodList = new ArrayList<>();
    private final String TAG = "StudentSectionListing";
    /**
     * Amount reported by the last earned reward; the ad dismiss callback opens objectData only
     * when this is above 0.
     */
    private int rewardAmount = 0;
    /**
     * 1 means guest mode; it switches both the query parameters and the API method used.
     */
    private int getGuest;
    /**
     * Board id sent in place of the batch class id when in guest mode.
     */
    private int guestboard;

    /**
     * The extra keys must match the reads in onCreate; note that activeBatchId travels under the
     * key "batches" and the chapter and batch ids use literal keys rather than Constants.
     */
    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName, int chapterId, String chapterName, int selectedBatchId, int activeBatchId) {
        return new Intent(context, StudentSectionListingActivity.class)
                .putExtra(Constants.gradeId, gradeId)
                .putExtra(Constants.selectedSubjectId, subjectId)
                .putExtra(Constants.subjectName, subjectName)
                .putExtra("selectedChapterId", chapterId)
                .putExtra(Constants.chapterName, chapterName)
                .putExtra("selectedBatchID", selectedBatchId)
                .putExtra("batches", activeBatchId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_section);
        ButterKnife.bind(this);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitleTB = findViewById(R.id.tvTitle);
        tvTitleTB.setText(R.string.syllabuss);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivHome = findViewById(R.id.ivHome);
        ivHome.setVisibility(View.VISIBLE);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudentSectionListingActivity.this, DrawerMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                StudentSectionListingActivity.this.startActivity(intent);
                StudentSectionListingActivity.this.finish();
            }
        });
        mSharedPreferencesHelper = new SharedPreferencesHelper(this);


        // Loads a rewarded ad right away so one may be ready by the time a non-paying user taps an
        // item.
        loadRewardAd();
        btnadditionalcontent = findViewById(R.id.btnadditionalcontent);


        Utils.loadAdMobAds(this, mAdView);
        // Both values default to 0 when absent, so a device with no guest login is treated as a
        // signed-in student.
        SharedPreferences guestmode = getSharedPreferences("guestLogin",
                Context.MODE_PRIVATE);
        getGuest = guestmode.getInt("isGuest", 0);
        guestboard = guestmode.getInt("board", 0);
        Bundle bundle = getIntent().getExtras();
        // Without extras the ids stay -1 and both names stay null, and those values are sent in
        // the query as they are.
        if (bundle != null) {
            gradeId = bundle.getInt(Constants.gradeId, -1);
            selectedSubjectId = bundle.getInt(Constants.selectedSubjectId, -1);
            subjectName = bundle.getString(Constants.subjectName);
            selectedChapterId = bundle.getInt("selectedChapterId", -1);
            chapterName = bundle.getString(Constants.chapterName);
            selectedBatchId = bundle.getInt("selectedBatchID", -1);
            activeBatchId = bundle.getInt("batches", -1);
        }
        tvChapter.setText(chapterName);
        tvSubject.setText(subjectName);

        // The API client must exist before onResume, which runs after onCreate and calls loadFeeds
        // for the first page.
        scheduleApi = BaseApi.getClient(this).create(ScheduleApiInterface.class);
        selectedType = getString(R.string.none);
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter receives the two batch ids and the text to show when the list is empty.
        listingAdapter = new StudentSectionSyllabusListAdapterV2(periodList, this, getString(R.string.periods_not_available), activeBatchId, selectedBatchId);
        listingAdapter.setCallback(this);
        mRecyclerView.setLayoutManager(manager);
        listingAdapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        mRecyclerView.setAdapter(listingAdapter);
        // The extra-content button is shown only when is_institute_student equals "yes" in any
        // case; if the user or the value is null, the layout's default visibility is left
        // unchanged.
        UserSignInResponse user = User.getUserDetails(this);
        if (user != null) {
            String value = user.getData().getUser().getIs_institute_student();
            if (value != null) {
                if (value.equalsIgnoreCase("yes")) {
                    btnadditionalcontent.setVisibility(View.VISIBLE);
                } else {
                    btnadditionalcontent.setVisibility(View.GONE);

                }
            }
        }

        btnadditionalcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same grade, subject, chapter and batch values this screen received.
                Intent intent = AdditionalContentActivity.getStartIntent(StudentSectionListingActivity.this, gradeId, selectedSubjectId, subjectName, selectedChapterId, chapterName, selectedBatchId, activeBatchId);
                startActivity(intent);

            }
        });

        // Pagination: when the scroll callback decides more rows are needed, it goes through
        // loadMoreItems so a request already in flight is not duplicated.
        mRecyclerView.addOnScrollListener(new PaginationScrollCallback(manager) {
            @Override
            public void loadItems() {
                loadMoreItems();
            }
        });
    }

    private void loadMoreItems() {
        if (!isLoading) {
            loadFeeds();
        }
    }

    /**
     * page is raised before the range check. Example: 25 rows at 10 per page gives totalPages 3,
     * so pages 1, 2 and 3 are requested; the next call raises page to 4, fails the check and sends
     * nothing. The page == 1 case passes even while totalPages is still 0.
     */
    private void loadFeeds() {
        page++;
        HashMap<String, String> params = new HashMap<>();
        if (page == 1 || (page <= totalPages)) {
            // Guests are scoped by board, signed-in students by their batch class; the remaining
            // parameters are the same for both.
            if (getGuest == 1) {
                params.put("board_id", String.valueOf(guestboard));
            } else {
                params.put("batch_class_id", String.valueOf(selectedBatchId));// Login Student
            }
            params.put("grade_id", String.valueOf(gradeId));
            params.put("subject_id", String.valueOf(selectedSubjectId));
            params.put("chapter_id", String.valueOf(selectedChapterId));
            params.put("page", String.valueOf(page));

            getSyllabus(params);
        }
    }

    /**
     * Marks a request as in flight and shows a progress dialog that setData or the error paths
     * later dismiss. The guest flag chooses between the guest and the student schedule endpoints.
     */
    private void getSyllabus(HashMap<String, String> params) {
        isLoading = true;
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_syllabus), false);
        dFragment.show(fm, "TAG");
        final Call<JsonElement> call = getGuest == 1 ? scheduleApi.guestgetStudentSchedule(params) :
                scheduleApi.getStudentSchedule(params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // isLoading is cleared before parsing; setData clears it again and dismisses the
                // dialog on the success path.
                isLoading = false;
                if (response.isSuccessful()) {
                    // Parsing errors inside setData are caught here and only printed.
                    try {
                        JsonElement jsonResponse = response.body();
                        setData(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    dFragment.dismiss();
                    try {
                        Gson gson = new Gson();
                        // The error body is parsed as an ErrorResponse to show the server's
                        // message; if the body cannot be read or parsed, the generic error toast
                        // is shown instead.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(StudentSectionListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(StudentSectionListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On network failure the dialog is dismissed and isLoading cleared, so a later
                // scroll or resume can retry the same page.
                dFragment.dismiss();
                isLoading = false;
                Toast.makeText(StudentSectionListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Reads data.data_per_page, data.total_rows and data.periods from the response; only entries
     * whose "type" is "period" become StudentSessionBean items, and entries of any other type are
     * dropped.
     */
    private void setData(JsonElement jsonResponse) {
        ArrayList<StudentSessionBean> alItems = new ArrayList<>();
        Gson gson = new Gson();

        JsonObject responseObject = jsonResponse.getAsJsonObject();
        JsonObject dataRootObject = responseObject.get("data").getAsJsonObject();
        int dataPerPage = dataRootObject.get("data_per_page").getAsInt();
        int totalRows = dataRootObject.get("total_rows").getAsInt();
        // Example: 45 rows at 20 per page gives 2.25, which rounds up to 3 pages.
        totalPages = Math.ceil((double) totalRows / dataPerPage);

        // Displays total_rows from the response with a fixed suffix.
        tvChapterCount.setText(totalRows + " Chapters");
        JsonArray periodList = dataRootObject.get("periods").getAsJsonArray();
        for (int i = 0; i < periodList.size(); i++) {
            JsonObject periodObject = periodList.get(i).getAsJsonObject();
            String type = periodObject.get("type").getAsString();
            if ("period".equals(type)) {
                if (selectedType.equalsIgnoreCase(getString(R.string.none)) || selectedType.equalsIgnoreCase(getString(R.string.periods))) {
                    try {
                        // An entry that fails to deserialize is skipped on its own without
                        // dropping the rest of the page.
                        StudentSessionBean item = gson.fromJson(periodObject, StudentSessionBean.class);
                        alItems.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // Page 1 replaces the list, for example on the reload done in onResume; later pages are
        // appended.
        if (page == 1) {
            this.periodList.clear();
        }
        this.periodList.addAll(alItems);
        listingAdapter.notifyDataSetChanged();
        dFragment.dismiss();
        isLoading = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Paying users open the item immediately; others get the pay-or-watch-ad dialog, and the item
     * is kept in objectData for use after the ad.
     */
    @Override
    public void onItemClick(Object object) {
        this.objectData = object;

        if (mSharedPreferencesHelper.isPayment()) {
            redirectToVideoDetailsScreen(object);
        } else {
            watchAdForOneTimeAccess();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Returning to the screen reloads from page 1, because loadFeeds raises page to 1; this
        // also supplies the first load after onCreate. It is skipped while a request is still
        // running.
        if (!isLoading) {
            page = 0;
            loadFeeds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }


    /**
     * Loads one rewarded ad into rewardedAd, or leaves it null on failure. The full-screen
     * callback clears the ad once it is dismissed or fails to show, because a rewarded ad can be
     * shown only once.
     */
    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.rewarded_ad_id),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewarded) {
                        rewardedAd = rewarded;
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
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                rewardedAd = null;
                                // Starts loading a fresh ad right away so the next tap can use it.
                                loadRewardAd();
                                // Opens the stored item only after the ad is closed and a reward
                                // was earned.
                                if (rewardAmount > 0) {
                                    redirectToVideoDetailsScreen(objectData);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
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

    /**
     * Shows the paid-feature dialog. The dialog's onClickListener opens the plan listing and
     * finishes this screen. Its onCloseClickListener plays the rewarded ad if one is loaded, and
     * otherwise shows a toast asking the user to try later.
     */
    private void watchAdForOneTimeAccess() {

        NiruAlertDialog infoDialog = NiruAlertDialog.getInstance(this,
                getString(R.string.paid_feature),
                "Subscribe to AAS Bravonia premium plan to access OR Watch a short ad for one-time free access.", "info",
                "Pay now",
                "Watch Ad",
                new NiruAlertDialog.Callback() {
                    @Override
                    public void onClickListener() {
                        Intent intent = new Intent(StudentSectionListingActivity.this, PlanListingNewActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCloseClickListener() {
                        if (rewardedAd != null) {
                            Activity activityContext = StudentSectionListingActivity.this;
                            rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Handle the reward.
                                    Log.d("Ads", "The user earned the reward.");
                                    // Stores the reward so the dismiss callback set in
                                    // loadRewardAd can open objectData.
                                    rewardAmount = rewardItem.getAmount();
                                    rewardItem.getType();
                                }
                            });
                        } else {
                            Toast.makeText(StudentSectionListingActivity.this, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Not cancelable, so the dialog can be left only through one of its two callbacks.
        infoDialog.setCancelable(false);
        infoDialog.show(getSupportFragmentManager(), infoDialog.getTag());
    }

    /**
     * Session items open the content viewer, and exam items open the exam detail screen. An object
     * of any other type is ignored.
     */
    private void redirectToVideoDetailsScreen(Object object) {
        if (object instanceof StudentSessionBean) {
            StudentSessionBean bean = (StudentSessionBean) object;
            // A session without content cannot be played, so a toast is shown instead.
            if (bean.getContent() == null) {
                Toast.makeText(this, R.string.no_video_available, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, StudentSessionViewingActivityV3.class);
                bean.getContent().getIs_vimeo();
                intent.putExtra(Constants.grade, bean.getGrade_name());
                intent.putExtra(Constants.session, "");
                intent.putExtra(Constants.subjectName, bean.getSubject_name());
                intent.putExtra(Constants.subjectId, bean.getSubject_id());
                intent.putExtra(Constants.chapterName, bean.getChapter_name());
                intent.putExtra(Constants.chapterId, bean.getChapter_id());
                intent.putExtra(Constants.sectionName, bean.getSection_name());
                intent.putExtra(Constants.contentId, bean.getContent().getId());
                // The content id is sent under both the content id key and the resource id key.
                intent.putExtra(Constants.contentResourceId, bean.getContent().getId());
                intent.putExtra(Constants.status, bean.getStatus());
                intent.putExtra(Constants.batchSectionId, bean.getSection_id());
                intent.putExtra("isExamExist", bean.isExamExist());
                intent.putExtra(Constants.isTeacher, 0);

                intent.putExtra(Constants.isVimeo, bean.getContent().getIs_vimeo());
                intent.putExtra(Constants.sessionno, bean.getSession_no());
                intent.putExtra("selectedBatchID", selectedBatchId);
                intent.putExtra("isActiveSyllabus", bean.getIsActiveSyllabus());
                startActivity(intent);
            }
        } else if (object instanceof StudentExamBean) {
            StudentExamBean bean = (StudentExamBean) object;
            StudentExamBean.RetestResultBean retestResultBean = bean.getRetestResult();
            // Defaults used when no marks or status are present. A retest result, when present,
            // takes precedence over the exam's own marks and status.
            int obtained_marks = -1;
            String status = "";
            if (retestResultBean != null) {
                if (bean.getRetestResult().getObtained_marks() != -1) {
                    obtained_marks = bean.getRetestResult().getObtained_marks();
                }
                if (bean.getRetestResult().getStatus() != null) {
                    status = bean.getRetestResult().getStatus();
                }
            } else {
                if (bean.getObtained_marks() != -1) {
                    obtained_marks = bean.getObtained_marks();
                }
                status = bean.getStatus();
            }
            // Exams with status "pending" are not opened; every other status goes to the detail
            // screen with the chosen marks.
            if (status.equals("pending")) {
                Toast.makeText(this, R.string.exam_yet_to_release, Toast.LENGTH_SHORT).show();
            } else {
                startActivity(ExamDetailActivity.getStartIntent(this, bean.getId(), bean.getPublish_date(), status, obtained_marks, selectedBatchId, -1, -1));
            }
        }
    }
}
