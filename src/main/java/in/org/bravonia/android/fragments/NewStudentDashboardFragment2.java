/*
 * Drives a student home dashboard. onCreateView binds each tile to an activity, gates most tiles
 * on the guest flag read from the "guestLogin" preferences, and wires the subject and session
 * lists. It also starts a rewarded-ad load and fires the subject-listing and streak requests.
 * onResume then requests the profile, and that response feeds setUI for the paid or free banner,
 * the referral reward prompt, the star popup that chains into checktwentyFourLogin and
 * showNiruPopup, the feeds pager and the update check in checkForecUpdate. A tapped session opens
 * the player at once for paying users; other users go through watchAdForOneTimeAccess, whose
 * ad-dismiss callback opens the stored session once a reward was earned. State shared across these
 * paths includes getGuest, isApiCalling, customDialogFragment, the dFragment progress field, and
 * static views and counters on DrawerMenuActivity.
 */
package in.org.bravonia.android.fragments;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.viewpagerindicator.CirclePageIndicator;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.ActivitySelectSubject;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.FireBaseEvents;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.PreferenceManager;
import in.org.bravonia.android.activities.SeeAttendanceActivity;
import in.org.bravonia.android.activities.ShortsActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.TakeABreakCategoryActivity;
import in.org.bravonia.android.activities.appupdate.AppUpdate;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.feeds.student.StudentFeedDetailActivity;
import in.org.bravonia.android.activities.fees.PaymentActivity;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.activities.studentprofile.StudentProfileActivity;
import in.org.bravonia.android.activities.syllabus.SearchSyllabusWithHighlightActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.activities.todaysclass.TodayClassActivity;
import in.org.bravonia.android.adapters.SessionListingDashboardAdapter;
import in.org.bravonia.android.adapters.ShowRankersAdpter;
import in.org.bravonia.android.adapters.SubjectSelectionDashboardAdapter;
import in.org.bravonia.android.adapters.feeds.student.StudentDashboardFeedsAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.RequestModel;
import in.org.bravonia.android.api.request.UpdatePromptStatusRequest;
import in.org.bravonia.android.api.request.UpdatePromptStatusResponse;
import in.org.bravonia.android.api.response.AddStreakResponse;
import in.org.bravonia.android.api.response.AppUpdate.ForceUpdate;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.ShortsSubjectListResponse;
import in.org.bravonia.android.api.response.StarLeaderBoardResponse;
import in.org.bravonia.android.api.response.StarRewardsConditionResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.Student_ranks;
import in.org.bravonia.android.api.response.SyllabusResponse;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.api.response.home.FeedListData;
import in.org.bravonia.android.api.response.home.MyProfileResponse;
import in.org.bravonia.android.api.response.home.RewardsDetails;
import in.org.bravonia.android.api.response.home.SubscriptionDetails;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.chrometabs.VideoEnabledWebViewActivity;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StarConditionAlertDialog;
import in.org.bravonia.android.dialogs.UpdateDialogue;
import in.org.bravonia.android.utils.ImageUtils;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Keeps all dashboard state in instance fields, and many view fields are declared further down the
 * class. Most network callbacks check isAdded before touching the UI, because a response can
 * arrive after the fragment has been detached from its activity.
 */
public class NewStudentDashboardFragment2 extends Fragment {

    /**
     * Request code shared by the speech recognizer started from ivMic and the subject picker
     * started by selectTeachingLanguage. onActivityResult handles both under this one case and
     * reads RecognizerIntent.EXTRA_RESULTS for both. It also equals PERMISSION_REQUEST_CODE, but
     * that request is made on the activity, so its result goes to the activity's own callback.
     */
    private static final int REQUEST_SELECT_SUBJECT = 100;
    /**
     * Retrofit service built from the fragment context. It serves the profile, shorts subjects,
     * streak, dashboard sessions and star conditions. studentApi, built the same way from the
     * activity, serves ranking, prompt status and the subject lists.
     */
    private StudentApiInterface studentApiInterface;
    private SharedPreferencesHelper sharedPreferencesHelper;
    LinearLayout premiumLayout;
    private TextView tvTitleUpgradeNow, tvSubTitleUpgradeNow, tvStreakCount,tvUpgradeNow;
    private ConstraintLayout clSearch;
    private EditText edtSearch;
    ConstraintLayout ll_premium;
    private RecyclerView rvSubject, rvClasses;
    private SubjectSelectionDashboardAdapter subjectAdapter;
    private SessionListingDashboardAdapter sessionAdapter;
    /**
     * Session most recently tapped in rvClasses. It is kept so the rewarded-ad dismiss callback in
     * loadRewardAd can open it after the user earns a reward, once the tap handler itself has
     * already returned.
     */
    private SyllabusResponse.DataBean.PeriodsBean periodsBeanData;
    private NestedScrollView scrollView;
    /**
     * Holds the loaded ad or null. It is null before the first load finishes, after a failed load,
     * after dismissal and after a failed show. While it is null, watchAdForOneTimeAccess shows a
     * toast instead of an ad.
     */
    private RewardedAd rewardedAd;
    /**
     * Epoch milliseconds read from the "LogoutFromDevice" preferences by checktwentyFourLogin;
     * zero means no timestamp has been stored yet.
     */
    long check24Login;
    private final String TAG = "NewStudentDashboard";

    ImageView animatedstars;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_children_dashboard, container, false);
        animatedstars=(ImageView) view.findViewById(R.id.animatedstars);
        take_a_break = view.findViewById(R.id.take_a_break);
        LinearLayout takeTopicInfoLayout = view.findViewById(R.id.starsLayout);
        LinearLayout atendClassLayout = view.findViewById(R.id.attendClassLayout);
        LinearLayout resumeClassLayout = view.findViewById(R.id.llResumeClass);
        LinearLayout shortsLayout = view.findViewById(R.id.menuShorts);
        LinearLayout referLayout = view.findViewById(R.id.referLayout);
        LinearLayout profileLayout = view.findViewById(R.id.profileLayout);
        TextView tvSellAllFreeClass = view.findViewById(R.id.tvSellAllFreeClass);
        TextView tvFreeClassesTitle = view.findViewById(R.id.tvFreeClassesTitle);
        LinearLayout rewardLayout = view.findViewById(R.id.rewardLayout);
        ConstraintLayout takeTestLayout = view.findViewById(R.id.takeTestLayout);
        RelativeLayout viewAttendance = view.findViewById(R.id.viewAttendance);
        ConstraintLayout viewSyllabusLayout = view.findViewById(R.id.viewSyllabusLayout);
        RelativeLayout reportCardLayout = view.findViewById(R.id.reportCardLayout);
        ConstraintLayout subjectTeacherLayout = view.findViewById(R.id.subjectTeacherLayout);
        feedsLayout = view.findViewById(R.id.feedsLayout);
        viewPager = view.findViewById(R.id.viewPager);
        viewPagerCountDots = view.findViewById(R.id.viewPagerCountDots);
        tvStar = view.findViewById(R.id.tvStar);
        ivFreeMinuteToday = view.findViewById(R.id.ivFreeMinuteToday);
        feesLayout = view.findViewById(R.id.feesLayout);
        rvSubject = view.findViewById(R.id.rvSubject);

        rvClasses = view.findViewById(R.id.rvClasses);

        scrollView = view.findViewById(R.id.scrollView);


        indicator = view.findViewById(R.id.indicator);
        ivDrawer = view.findViewById(R.id.ivDrawer);
        ivSearch = view.findViewById(R.id.ivSearch);
        ivMic = view.findViewById(R.id.ivMic);
        edtSearch = view.findViewById(R.id.edtSearch);
        clSearch = view.findViewById(R.id.clSearch);
        guest_layout = view.findViewById(R.id.guest_layout);
        premiumLayout = view.findViewById(R.id.premiumLayout);
        ll_premium = view.findViewById(R.id.ll_premium);
        ivMicrosoftPartner = view.findViewById(R.id.ivMicrosoftPartner);
        tvTitleUpgradeNow = view.findViewById(R.id.tvTitleUpgradeNow);
        tvSubTitleUpgradeNow = view.findViewById(R.id.tvSubTitleUpgradeNow);
        tvUpgradeNow = view.findViewById(R.id.tvUpgradeNow);
        tvStreakCount = view.findViewById(R.id.tvStreakCount);
    Glide.with(requireActivity()).load(R.drawable.newstars).into(animatedstars);

        // The load starts here, well before any session tap, so an ad is more likely to be ready
        // when watchAdForOneTimeAccess needs one. The load is asynchronous and sets rewardedAd
        // only when it completes.
        loadRewardAd();

        tvExpiry = view.findViewById(R.id.tvExpiry);
        studentApiInterface = BaseApi.getClient(requireContext()).create(StudentApiInterface.class);
        sharedPreferencesHelper = new SharedPreferencesHelper(requireContext());
        // The guest flag and guest grade live in their own "guestLogin" file. A missing key reads
        // as 0, so only an explicit isGuest of 1 marks a guest. showGuestDialog clears this whole
        // file when the guest chooses to register.
        SharedPreferences preferences = requireActivity().getSharedPreferences("guestLogin", MODE_PRIVATE);
        getGuest = preferences.getInt("isGuest", 0);
        guestGrade = preferences.getInt("grade", 0);
        String role = new SharedPreferencesHelper(requireContext()).getRole();
        // Role comparisons ignore case, so "Student" and "STUDENT" both count as student here and
        // in the search-bar block below.
        boolean isStudent = role.equalsIgnoreCase("student");
        boolean isTeacher = role.equalsIgnoreCase("teacher");
        // Every branch of this block hides the search bar, whatever the role or guest state.
        if (isStudent || isTeacher){
            if (getGuest==1){
                clSearch.setVisibility(View.GONE);
            }else{
                clSearch.setVisibility(View.GONE);
            }
        }else{
            clSearch.setVisibility(View.GONE);
        }
        // This is the only place the bar becomes visible. After both blocks it is shown just for a
        // role of "student" who is not a guest; every other role or guest state leaves it hidden.
        if (isStudent) {
            if (getGuest==1) {
                clSearch.setVisibility(View.GONE);
            }
            else{
                clSearch.setVisibility(View.VISIBLE);
            }
        }
        // The query text is trimmed before it is passed as "searchQuery", which drops surrounding
        // spaces from typing or from speech results. An empty query is still sent to the search
        // screen.
        ivSearch.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SearchSyllabusWithHighlightActivity.class);
            intent.putExtra("searchQuery", edtSearch.getText().toString().trim());
            startActivity(intent);
            FireBaseEvents.logSearch(requireActivity());
        });


        // Reuses the syllabus tile's listener through performClick, so this link also runs
        // selectTeachingLanguage and logs the syllabus event.
        tvSellAllFreeClass.setOnClickListener(v -> {
            viewSyllabusLayout.performClick();
        });

        // Clicks the static star icon held by DrawerMenuActivity, so the reward tile behaves
        // exactly like that icon. The static field must already be set when this runs.
        rewardLayout.setOnClickListener(v -> {
            DrawerMenuActivity.iv_star.performClick();
        });
        profileLayout.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                Intent intent = new Intent(requireContext(), StudentProfileActivity.class);
                startActivity(intent);
            }

        });

        // Forwards to feesLayout, so a guest sees the guest dialog and other users reach the plan
        // list with the pay-fees event logged.
        tvUpgradeNow.setOnClickListener(v -> {
            feesLayout.performClick();
        });

        // Starts free-form speech recognition in the device locale. The recognized text comes back
        // through onActivityResult under REQUEST_SELECT_SUBJECT and is written into edtSearch.
        // Devices with no recognizer throw ActivityNotFoundException, which is turned into a
        // toast.
        ivMic.setOnClickListener(v -> {
            Intent intent
                    = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.getDefault());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    "Need to speak");
            try {
                startActivityForResult(intent, REQUEST_SELECT_SUBJECT);
            } catch (ActivityNotFoundException mine) {
                Toast
                        .makeText(requireContext(),
                                "Sorry your device not supported",
                                Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // One progress dialog is shared by the dashboard. It is shown below only for signed-in
        // users, whose onResume starts getMyProfile, and it is dismissed in that call's success
        // path or in setUI. Guests skip the profile request, so they never see it.
        customDialogFragment = Utils.getCustomProgressDialog("", false);

        if (getGuest == 1) {
            guest_layout.setVisibility(View.VISIBLE);
            feedsLayout.setVisibility(View.GONE);
            // Writes straight into the drawer's static name view. setUserData and onResume also
            // write this view, and whichever runs last decides the shown name.
            DrawerMenuActivity.tvName.setText("Guest User");
        } else {
            guest_layout.setVisibility(View.GONE);
            feedsLayout.setVisibility(View.VISIBLE);
            customDialogFragment.show(NewStudentDashboardFragment2.this.getChildFragmentManager(), customDialogFragment.getTag());
        }




        // The free-minutes banner opens the plan list without a guest check.
        ivFreeMinuteToday.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PlanListingNewActivity.class);
            startActivity(intent);
        });

        // Opens the navigation drawer held in a static field of DrawerMenuActivity from the start
        // edge. GravityCompat.START follows layout direction, so it is the right edge in
        // right-to-left layouts.
        ivDrawer.setOnClickListener(v -> {
            DrawerMenuActivity.drawer.openDrawer(GravityCompat.START);
        });

        // The partner badge shows the partner_msg string rendered as legacy HTML. Pressing OK
        // opens a fixed page in VideoEnabledWebViewActivity; dismissing the dialog does nothing.
        ivMicrosoftPartner.setOnClickListener(v -> {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireContext());
            builder.setTitle("Microsoft Partner");
            builder.setMessage(Html.fromHtml(getString(R.string.partner_msg), Html.FROM_HTML_MODE_LEGACY));
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                Intent intent = VideoEnabledWebViewActivity.getStartIntent(requireContext(), "https://india.myp2e.org/");
                startActivity(intent);
            });
            builder.show();
        });

        //variable set up
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#");
        // Second Retrofit service, built with the activity rather than the fragment context; see
        // studentApiInterface for how calls are split between the two.
        studentApi = BaseApi.getClient(requireActivity()).create(StudentApiInterface.class);
        preferenceManager = new PreferenceManager(requireActivity());
        SharedPreferences pref = requireActivity().getSharedPreferences("callonce", MODE_PRIVATE);
        gettime = pref.getLong("timeinmilli", 0);


        if (getGuest != 1) {
            if (gettime != 0) {
                try {
                    long days = (System.currentTimeMillis() - gettime) / (24 * 60 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // For signed-in users, only the first batch class whose status is "yes" (any case) is
            // marked selected. The break leaves later matches untouched, and a null bean or an
            // empty list is skipped.
            StudentBatchesBean studentBatchesBeans = StudentBatchesBean.getBatches(requireContext());
            if (studentBatchesBeans != null) {
                ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batchClassesBeans = studentBatchesBeans.getBatchClassesBeans();
                if (batchClassesBeans != null && !batchClassesBeans.isEmpty()) {
                    for (int i = 0; i < batchClassesBeans.size(); i++) {
                        if (batchClassesBeans.get(i).getStatus().equalsIgnoreCase("yes")) {
                            batchClassesBeans.get(i).setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
        // The view intent is pinned to one messaging app with setPackage, so on a device without
        // that app no other handler is chosen. Starting it then throws ActivityNotFoundException,
        // which the catch below turns into a toast.
        premiumLayout.setOnClickListener(v -> {

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setAction(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + "+91 9000000000" + "&text=" + "";
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                requireActivity().startActivity(intent);
            }
            try {
                requireActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
            }
        });

        // One listener serves the class tiles: guests get the registration dialog, and everyone
        // else opens TodayClassActivity.
        View.OnClickListener todayClassListener = v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                Intent intent = new Intent(requireContext(), TodayClassActivity.class);
                startActivity(intent);
            }
        };

        atendClassLayout.setOnClickListener(todayClassListener);
        // Delegates to atendClassLayout, so both tiles share the same guest check and destination.
        resumeClassLayout.setOnClickListener(v -> {
            atendClassLayout.performClick();
        });

        shortsLayout.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                startActivity(new Intent(requireContext(), ShortsActivity.class));
            }
        });

        // Builds the share text from two string resources placed around the referral code
        // currently shown in DrawerMenuActivity.tvReferralCode, plus a store listing built from
        // this app's package name. That view is filled by getMyProfile, so before the profile
        // arrives the code part holds whatever text the view already had.
        referLayout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, requireContext().getString(R.string.inviting_first_half) +
                    " (" + DrawerMenuActivity.tvReferralCode.getText().toString() + ")" +
                    "- " + requireContext().getString(R.string.inviting_second_half) +
                    " \nhttps://play.google.com/store/apps/details?id=" +
                    requireContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share Referral Code"));
        });


        take_a_break.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                startActivity(new Intent(requireContext(), TakeABreakCategoryActivity.class));
            }
        });

        // The test, attendance and syllabus tiles open without any guest check. The profile,
        // class, shorts, break, report-card, fees and star tiles all check first.
        takeTestLayout.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), ExamHallActivity.class));
            FireBaseEvents.logTakeExamTest(requireActivity());
        });


        viewAttendance.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), SeeAttendanceActivity.class));
        });


        viewSyllabusLayout.setOnClickListener(v -> {
            selectTeachingLanguage();
            FireBaseEvents.logViewSyllabus(requireActivity());
        });

        reportCardLayout.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                startActivity(new Intent(requireContext(), ReportCardActivity.class));
            }
        });
        // Payment is checked before guest status, so a guest reaches showGuestDialogTeacherHelp
        // only when the stored payment flag is true. That flag is written by getMyProfile, which
        // onResume never starts for guests. Anyone without the flag sees showErrorDialog.
        subjectTeacherLayout.setOnClickListener(v -> {
            if (sharedPreferencesHelper.isPayment()) {
                if (getGuest == 1) {
                    showGuestDialogTeacherHelp();
                } else {
                    startActivity(new Intent(requireContext(), TeacherListingActivity.class));
                    FireBaseEvents.logMyTeacherHomeScreen(requireActivity());
                }
            } else {

                showErrorDialog();

            }
        });

        feesLayout.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                startActivity(new Intent(requireContext(), PlanListingNewActivity.class));
                FireBaseEvents.logPayFees(requireActivity());
            }
        });


        // Signed-in users open the star leaderboard, which getRanking builds only once its network
        // request returns.
        takeTopicInfoLayout.setOnClickListener(v -> {
            if (getGuest == 1) {
                showGuestDialog();
            } else {
                getRanking();
            }
        });

        // A subject tap highlights the subject by name, records its batch class id for
        // redirectToVideoPlayerScreen, and reloads rvClasses for that subject, grade and batch.
        // All three ids are sent to the server as strings.
        subjectAdapter = new SubjectSelectionDashboardAdapter(new ArrayList<>(), new SubjectSelectionDashboardAdapter.OnItemClickListener() {
            @Override
            public void onItemCLick(ShortsSubjectListResponse.Data data, int position) {
                subjectAdapter.changeSelection(data.getName());
                selectedBatchId = (data.getBatch_class_id());
                getSubjectWiseSessionListing(String.valueOf(data.getId()),
                        String.valueOf(data.getGrade_id()), String.valueOf(data.getBatch_class_id()));
            }
        });
        rvSubject.setAdapter(subjectAdapter);

        // The tapped session is stored first so the ad path can open it later. Paying users go
        // straight to the player; others get the pay-or-watch-ad dialog.
        sessionAdapter = new SessionListingDashboardAdapter(new ArrayList<>(), new SessionListingDashboardAdapter.OnItemClickListener() {
            @Override
            public void onItemCLick(SyllabusResponse.DataBean.PeriodsBean data, int position) {
                periodsBeanData = data;
                if (sharedPreferencesHelper.isPayment()) {
                    redirectToVideoPlayerScreen(data);
                } else {
                    watchAdForOneTimeAccess();
                }

            }
        });
        rvClasses.setAdapter(sessionAdapter);


        // Each tour item waits 200 ms before it appears. The sequence ID lets the library remember
        // that this tour has run, so it is not repeated each time the dashboard is created.
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(200);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(requireActivity(), "dashboard");
        sequence.setConfig(config);
        sequence.addSequenceItem(viewSyllabusLayout,
                "Attend class to watch unlimited sessions", "GOT IT");

        sequence.addSequenceItem(takeTestLayout,
                "With take test, you can practice unlimited Q&A", "GOT IT");

        sequence.addSequenceItem(tvFreeClassesTitle,
                "Watch free classes", "GOT IT");

        sequence.addSequenceItem(shortsLayout,
                "Watch video shorts", "GOT IT");

        sequence.start();

        // Positions are zero-based. After item 1, the test tile, the view scrolls to the bottom so
        // the free-classes title and shorts tile come into view; after item 3, the last, it
        // returns to the top. post defers each scroll until after the pending layout pass.
        sequence.setOnItemDismissedListener((materialShowcaseView, position) -> {
            if (position == 1) {
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));

            } else if (position == 3) {
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));
            }
        });
        // Both requests run asynchronously and fill only the subject list, the session list and
        // the streak counter; the profile request is started separately in onResume.
        getSubjectListing();

        addStreakApiCall();
        // The sign-up flag is cleared only from the dialog's main button. Closing the dialog
        // leaves the flag set, so the dialog appears again the next time this view is created.
        if (sharedPreferencesHelper.getIsFromSignUp()) {
            NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), "Unlimited 24 hours free access", "Congratulations, you've unlocked 24 hours unlimited access for FREE", "happy", "Happy Studying", null, new NiruAlertDialog.Callback() {
                @Override
                public void onClickListener() {
                    sharedPreferencesHelper.setIsFromSignUp(false);
                }

                @Override
                public void onCloseClickListener() {

                }
            });
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }
        }
        return view;
    }

    /**
     * Shown when a non-paying user taps the teacher tile. The first listener opens the plan list
     * and the second does nothing. The dialog is cancelable, so the user can also leave without
     * choosing.
     */
    private void showErrorDialog() {
        FreeQuotaExpiredAlertDialog dialog = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.doubt_premium), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), PlanListingNewActivity.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Days are counted by integer division of the elapsed milliseconds, so any gap of one day or
     * more passes. For example, 30 hours is 108,000,000 ms, which divides by 86,400,000 to 1 and
     * shows the popup, while 23 hours gives 0 and does nothing. A stored value of zero skips the
     * check entirely.
     */
    private void checktwentyFourLogin() {
        SharedPreferences preferences = requireActivity().getSharedPreferences("LogoutFromDevice", MODE_PRIVATE);
        if (preferences != null) {
            check24Login = preferences.getLong("timeinmilliforNotification", 0);
            if (check24Login != 0) {
                if (check24Login != 0) {
                    try {
                        int days = (int) ((System.currentTimeMillis() - check24Login) / (24 * 60 * 60 * 1000));
                        if (days > 1 || days == 1) {
                            // setFlag is written false and then read back at once. apply updates
                            // the in-memory preferences immediately, so the read-back check always
                            // passes, and the popup then depends only on the "setNewStudet" flag
                            // in the "newStud" file.
                            SharedPreferences.Editor editor1 = requireActivity().getSharedPreferences("show", MODE_PRIVATE).edit();
                            editor1.putBoolean("setFlag", false);
                            editor1.apply();
                            SharedPreferences flagpref = requireActivity().getSharedPreferences("show", MODE_PRIVATE);
                            SharedPreferences getNewStud = requireActivity().getSharedPreferences("newStud", Context.MODE_PRIVATE);
                            if (!flagpref.getBoolean("setFlag", false)) {
                                if (!getNewStud.getBoolean("setNewStudet", false)) {
                                    showNiruPopup();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Both buttons do the same work. Each sets the "show" flag and restarts the clock by storing
     * the current time and the user's phone number in "LogoutFromDevice", so another full day must
     * pass before the next popup.
     */
    private void showNiruPopup() {
        NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), null, requireContext().getString(R.string.niru_loggedinafteroneday), "sad", requireContext().getString(R.string.ok), "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                SharedPreferences.Editor editor1 = requireActivity().getSharedPreferences("show", MODE_PRIVATE).edit();
                editor1.putBoolean("setFlag", true);
                editor1.apply();
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("LogoutFromDevice", MODE_PRIVATE).edit();
                long milliSeconds = System.currentTimeMillis();
                String getMobile = User.getLoggedInUserInstance(requireActivity()).getPhoneNumber();
                editor.putLong("timeinmilliforNotification", milliSeconds);
                editor.putString("getMobile", getMobile);
                editor.apply();
            }

            @Override
            public void onCloseClickListener() {
                SharedPreferences.Editor editor1 = requireActivity().getSharedPreferences("show", MODE_PRIVATE).edit();
                editor1.putBoolean("setFlag", true);
                editor1.apply();
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("LogoutFromDevice", MODE_PRIVATE).edit();
                long milliSeconds = System.currentTimeMillis();
                String getMobile = User.getLoggedInUserInstance(requireActivity()).getPhoneNumber();
                editor.putLong("timeinmilliforNotification", milliSeconds);
                editor.putString("getMobile", getMobile);
                editor.apply();

            }
        });

        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), dialog.getTag());
        }
    }

    /**
     * A force_status of "1" opens the mandatory AppUpdate screen for the store listing. "0" offers
     * UpdateDialogue, whose button opens the listing through a view intent. Any other value does
     * nothing, and a failed request is ignored.
     */
    private void checkForecUpdate() {
        api = BaseApi.getClient(requireContext()).create(UserApiInterface.class);
        Call<ForceUpdate> call = api.getForceUpdate();
        call.enqueue(new Callback<ForceUpdate>() {
            @Override
            public void onResponse(Call<ForceUpdate> call, Response<ForceUpdate> response) {
                if (response.isSuccessful()) {
                    if (isAdded()) {
                        String forceStatus = response.body().getData().getForce_status();
                        if (isAdded()) {
                            if (forceStatus.equals("1")) {
                                Intent intent = AppUpdate.getIntent(requireActivity(), "https://play.google.com/store/apps/details?id=in.org.bravonia.android&hl=en");
                                startActivity(intent);
                            } else if (forceStatus.equals("0")) {
                                UpdateDialogue updateDialogue = UpdateDialogue.getInstance(requireContext(), new UpdateDialogue.Callback() {
                                    @Override
                                    public void onClickListener() {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.org.bravonia.android&hl=en"));
                                        startActivity(browserIntent);
                                    }

                                    @Override
                                    public void onCloseClickListener() {

                                    }
                                });

                                if (!updateDialogue.isAdded()) {
                                    updateDialogue.show(getChildFragmentManager(), updateDialogue.getTag());
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ForceUpdate> call, Throwable t) {
            }
        });
    }


    /**
     * Shows a progress dialog, then requests the star leaderboard, always for batch id "5". On
     * success it builds an AlertDialog from starleaderboard_pop_up with the ranks and the share,
     * earn and redeem actions. On failure it dismisses the progress dialog and shows a generic
     * error toast.
     */
    private void getRanking() {
        ArrayList<Student_ranks> rankersList = new ArrayList<>();
        ArrayList<String> studentIdList = new ArrayList<>();
        CustomDialogFragment dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getChildFragmentManager(), dFragment.getTag());
        RequestModel model = new RequestModel();
        model.setBatch_id("5");
        studentApi.getStarRankingBoard(model).enqueue(new Callback<StarLeaderBoardResponse>() {
            @Override
            public void onResponse(Call<StarLeaderBoardResponse> call, Response<StarLeaderBoardResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    String responses = String.valueOf(response.body());
                    dFragment.dismiss();
                    // The server's message is shown as a toast before the leaderboard dialog
                    // opens; a null body here would throw before the dialog is built.
                    String msg = response.body().getMessage();
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireActivity());
                    final View customLayout = getLayoutInflater().inflate(R.layout.starleaderboard_pop_up, null);
                    RecyclerView recyclerView = customLayout.findViewById(R.id.my_recycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                    LinearLayout tvEarnStar = customLayout.findViewById(R.id.tv_how_to_earn_star);
                    LinearLayout starLeaderBoardLayout = customLayout.findViewById(R.id.star_leaderboard);
                    LinearLayout tvRedeemStar = customLayout.findViewById(R.id.tv_how_to_redeem_star);
                    LinearLayout tvShareStar = customLayout.findViewById(R.id.tv_how_to_share_star);
                    ImageView leaderboardClose = customLayout.findViewById(R.id.close);
                    Button btnCoupon = customLayout.findViewById(R.id.use_coupon_code);
                    LinearLayout parentLayout = customLayout.findViewById(R.id.parent_ll);
                    tvRedeemStar.setOnClickListener(v -> {
                        Intent intent = new Intent(requireActivity(), PaymentActivity.class);
                        startActivity(intent);
                    });
                    // With read permission granted, the leaderboard section is captured from its
                    // drawing cache, saved by saveImage and shared through sharePic; without it,
                    // only the permission request runs. In both cases the whole window is then
                    // captured again, written as a JPEG under external storage and sent through
                    // openScreenshot. Any failure in either part is only logged.
                    tvShareStar.setOnClickListener(view -> {
                        if (checkPermission()) {
                            Date now = new Date();
                            DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
                            try {
                                starLeaderBoardLayout.setDrawingCacheEnabled(true);
                                Bitmap bitmap = Bitmap.createBitmap(starLeaderBoardLayout.getDrawingCache());
                                starLeaderBoardLayout.setDrawingCacheEnabled(false);
                                String filePath = saveImage(bitmap);
                                sharePic(filePath);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        } else {
                            requestPermission();
                        }
                        Date now1 = new Date();
                        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now1);
                        try {
                            String imgFilepath = Environment.getExternalStorageDirectory().toString() + "/" + now1 + ".jpg";
                            View view2 = requireActivity().getWindow().getDecorView();
                            View rootView = view2.getRootView();
                            rootView.setDrawingCacheEnabled(true);
                            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                            rootView.setDrawingCacheEnabled(false);
                            File imageFile = new File(imgFilepath);
                            FileOutputStream outputStream = new FileOutputStream(imageFile);
                            int quality = 100;
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            openScreenshot(imageFile);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    });
                    // The extra section in the popup is shown only when the "NewStudent"
                    // preferences hold newstud true; a missing key counts as false.
                    SharedPreferences prefs = requireContext().getSharedPreferences("NewStudent", MODE_PRIVATE);
                    boolean getNewStud = prefs.getBoolean("newstud", false);
                    if (getNewStud) {
                        parentLayout.setVisibility(View.VISIBLE);
                    } else {
                        parentLayout.setVisibility(View.GONE);
                    }
                    btnCoupon.setOnClickListener(v -> {
                        Intent intent = new Intent(requireContext(), PlanListingNewActivity.class);
                        startActivity(intent);
                    });
                    // Ranks are copied in server order. Their ids are collected separately so the
                    // current student can be looked up by string id below.
                    if (response.body().getData().getStudent_ranks().length != 0) {
                        for (int i = 0; i < response.body().getData().getStudent_ranks().length; i++) {
                            rankersList.add(response.body().getData().getStudent_ranks()[i]);
                            studentIdList.add(response.body().getData().getStudent_ranks()[i].getStudent_id());
                        }
                    }
                    // If the current student is not among the returned ranks, one extra row is
                    // appended. It uses my_rank from the server when present, otherwise rank "0"
                    // and the star count that getMyProfile saved through setSaveStars. Ids are
                    // compared as strings, so a student id of 42 matches an entry "42" but not
                    // "042".
                    User user = User.getLoggedInUserInstance(getContext());
                    String student_id = String.valueOf(user.getStudent_id());
                    if (!studentIdList.contains(student_id)) {
                        Student_ranks myRank = new Student_ranks();
                        if (response.body().getData().getMy_rank() != null) {
                            myRank.setRank(response.body().getData().getMy_rank().getRank());
                            myRank.setStudent_id(response.body().getData().getMy_rank().getStudent_id());
                            myRank.setStudent_name(user.getFirstName() + " " + user.getLastName());
                            myRank.setTotal_stars(response.body().getData().getMy_rank().getTotal_stars());
                        } else {
                            String total_stars = sharedPreferencesHelper.getSaveStars();
                            myRank.setRank("0");
                            myRank.setStudent_id(student_id);
                            myRank.setStudent_name(user.getFirstName() + " " + user.getLastName());
                            myRank.setTotal_stars(total_stars);

                        }
                        rankersList.add(myRank);
                        recyclerView.setAdapter(new ShowRankersAdpter(requireContext(), rankersList));
                    } else {
                        recyclerView.setAdapter(new ShowRankersAdpter(requireContext(), rankersList));
                    }
                    builder.setView(customLayout);
                    // show both builds and displays the dialog; the reference is kept so the close
                    // icon can cancel it.
                    android.app.AlertDialog dialog = builder.show();

                    leaderboardClose.setOnClickListener(v -> dialog.cancel());
                    // Condition data comes from the activity-level cache under "starCondition"
                    // first. With no cache, the in-memory list is shown if it has entries. A fetch
                    // runs only when that list is empty and isStarApiCalling is false, and the
                    // flag is set first so repeated taps do not start another fetch.
                    // getPreferences ties this cache to the host activity's own preferences file.
                    tvEarnStar.setOnClickListener(view -> {
                        SharedPreferences preferences = requireActivity().getPreferences(MODE_PRIVATE);
                        Gson gson = new Gson();
                        String json = preferences.getString("starCondition", "");
                        if (!json.equals("")) {
                            StarRewardsConditionResponse.DataBean data = gson.fromJson(json, StarRewardsConditionResponse.class).getData();
                            rewardsCondition.clear();
                            rewardsCondition.addAll(data.getRewards());
                            showRewardsPopup(rewardsCondition);
                        } else {
                            if (rewardsCondition.isEmpty()) {
                                if (!isStarApiCalling) {
                                    isStarApiCalling = true;
                                    getStarCondition();
                                }

                            } else {
                                showRewardsPopup(rewardsCondition);
                            }

                        }

                    });
                    // This replaces the listener assigned to tvRedeemStar above, so redeem opens
                    // the plan list rather than PaymentActivity.
                    tvRedeemStar.setOnClickListener(view -> {

                        Intent intent = new Intent(getContext(), PlanListingNewActivity.class);
                        startActivity(intent);


                    });
                } else if (isAdded()) {
                    dFragment.dismiss();
                    Toast.makeText(requireActivity(), requireContext().getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StarLeaderBoardResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(requireActivity(), requireContext().getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Sent with a permission request made on the activity, so the grant result is delivered to the
     * activity's callback and not to this fragment.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    // function to let's the user to requesting Storage Permission
    private void requestPermission() {
        // When the system says a rationale should be shown, only a toast appears and no request is
        // made; otherwise the request is sent. Either way the share itself does not run, so the
        // user must tap share again after granting.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(requireActivity(), "Write External Storage permission allows us to save files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The saved file path is parsed directly into the stream Uri and sent with the store listing
     * as text. No chooser is wrapped around the intent, so the system picks how to resolve it.
     */
    private void sharePic(final String filePath) {
        Uri imageUri = Uri.parse(filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=in.org.bravonia.android");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(shareIntent);
    }

    // function to check permission
    private boolean checkPermission() {
        int result1 = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * getDir creates the app-private "AAS" directory when needed and returns it, so the directory
     * branch is the usual one. If the directory still cannot be created, a toast is shown and the
     * path is empty. When ImageUtils.compressImage yields a file that exists, the uncompressed
     * JPEG is deleted and the compressed path is returned instead.
     */
    String saveImage(Bitmap myBitmap) throws IOException {
        ContextWrapper cw = new ContextWrapper(requireContext());
        File file = cw.getDir("AAS", Context.MODE_PRIVATE);
        file = new File(file.getPath() + File.separator);
        String filePath;
        if (file.isDirectory()) {
            filePath = saveImageBitmap(myBitmap, file);
        } else {
            if (file.mkdir()) {
                Log.d(">>", "director created");
                filePath = saveImageBitmap(myBitmap, file);
            } else {
                Log.d(">>", "couldn't create directory");
                Toast.makeText(requireActivity(), requireContext().getString(R.string.image_does_not_save), Toast.LENGTH_SHORT).show();
                filePath = "";
            }
        }
        String compressedFile = ImageUtils.compressImage(filePath, requireActivity());
        if (compressedFile != null && new File(compressedFile).exists()) {
            new File(filePath).delete();
            filePath = compressedFile;
        }
        return filePath;
    }

    /**
     * The file name uses the current epoch milliseconds, so two saves within the same millisecond
     * would get the same name. The method writes a full-quality JPEG, closes the stream, and
     * registers the file with MediaStore before returning its absolute path.
     */
    private String saveImageBitmap(Bitmap myBitmap, File file) throws IOException {
        String name = "testIMG" + System.currentTimeMillis() + ".jpg";
        file = new File(file, name);
        FileOutputStream fout = new FileOutputStream(file);
        int quality = 100;
        myBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fout);
        fout.flush();
        fout.close();

        String filePath = file.getAbsolutePath();
        Log.d(">>", filePath);
        addImageToGallery(filePath, requireActivity());
        return filePath;
    }

    /**
     * Inserts a MediaStore row that points at the file through the DATA column, with the current
     * time as DATE_TAKEN; the returned Uri is not kept.
     */
    void addImageToGallery(final String filePath, final Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Shows its own progress dialog for the request. On success the rewards list is replaced, the
     * popup opens, and the whole response is cached as JSON under "starCondition" in the activity
     * preferences, the key the earn-star tap reads. Server errors show the message parsed from the
     * error body; network failures show a generic toast.
     */
    private void getStarCondition() {
        CustomDialogFragment dFragment = Utils.getCustomProgressDialog("", false);
        dFragment.show(getChildFragmentManager(), dFragment.getTag());
        studentApiInterface.getConditions().enqueue(new Callback<StarRewardsConditionResponse>() {
            @Override
            public void onResponse(Call<StarRewardsConditionResponse> call, Response<StarRewardsConditionResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    dFragment.dismiss();
                    StarRewardsConditionResponse body = response.body();
                    if (body != null) {
                        StarRewardsConditionResponse.DataBean data = body.getData();
                        if (data != null) {
                            rewardsCondition.clear();
                            rewardsCondition.addAll(data.getRewards());
                            showRewardsPopup(rewardsCondition);
                            // The cache is written after the popup is opened, so the popup does
                            // not wait on the preferences write.
                            SharedPreferences.Editor editor = requireActivity().getPreferences(MODE_PRIVATE).edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(body);
                            editor.putString("starCondition", json);
                            editor.apply();
                        }
                    }
                } else {
                    if (isAdded()) {
                        dFragment.dismiss();
                        try {
                            ErrorResponse errorBody = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                            Toast.makeText(requireContext(), errorBody.getMessage(), Toast.LENGTH_SHORT).show();
                            isStarApiCalling = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isStarApiCalling = true;
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<StarRewardsConditionResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(requireContext(), requireContext().getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    isStarApiCalling = true;
                }
            }
        });
    }

    /**
     * The popup cannot be dismissed with back. Its refresh action calls getStarCondition again,
     * which on success rewrites the cached JSON and opens a new popup.
     */
    private void showRewardsPopup(ArrayList<StarRewardsConditionResponse.DataBean.RewardsBean> values) {
        StarConditionAlertDialog conditionAlertDialog = StarConditionAlertDialog.getInstance(requireContext(), values, new StarConditionAlertDialog.Callback() {
            @Override
            public void RefreshStarCondition() {
                SharedPreferences.Editor editor = requireActivity().getPreferences(MODE_PRIVATE).edit();
                editor.remove("starCondition");
                editor.clear();
                getStarCondition();
            }

            @Override
            public void onClickListener() {

            }

            @Override
            public void onCloseClickListener() {

            }
        });
        conditionAlertDialog.setCancelable(false);
        conditionAlertDialog.show(getChildFragmentManager(), conditionAlertDialog.getTag());
    }

    /**
     * With no rewards in the last profile, the method goes straight to the day-gap check.
     * Otherwise it sums the stars (rewards of 3 and 2 give 5), shows the well-done dialog, and
     * runs checktwentyFourLogin from either button, so the day-gap popup follows only after this
     * dialog is answered.
     */
    private void shouldShowStarPopup() {
        if (rewards == null || rewards.isEmpty()) {
            try {
                checktwentyFourLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int gelStars = 0;
            for (RewardsDetails rewardsDetails : rewards) {
                gelStars = gelStars + rewardsDetails.getNo_of_stars();
            }
            // The summed total fills the star_earned format string; the dialog's two button labels
            // are passed empty.
            NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), requireContext().getString(R.string.well_done), getString(R.string.star_earned, gelStars), "happy", "", "", new NiruAlertDialog.Callback() {
                @Override
                public void onClickListener() {
                    checktwentyFourLogin();
                }

                @Override
                public void onCloseClickListener() {
                    checktwentyFourLogin();
                }
            });
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }
        }
    }

    /**
     * Writes the drawer header from the logged-in user: the full name goes through the
     * leader_board_name format, and the photo loads through Glide with the launcher icon as
     * placeholder. Guests get only the fixed name.
     */
    private void setUserData(User loggedInUserInstance) {
        if (getGuest == 1) {
            DrawerMenuActivity.tvName.setText("Guest User");
        } else {
            DrawerMenuActivity.tvName.setText(requireContext().getString(R.string.leader_board_name, loggedInUserInstance.getFirstName(), loggedInUserInstance.getLastName()));
            Glide.with(requireContext())
                    .asBitmap()
                    .load(loggedInUserInstance.getPhoto())
                    .placeholder(R.mipmap.ic_launcher_round)
                    .into(DrawerMenuActivity.ivProfile);
        }
    }


    /**
     * Guests skip everything here. isApiCalling stops a second profile request while one is
     * pending. It is cleared in getMyProfile's success path and in setUI, so each later return to
     * the fragment refreshes the profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getGuest != 1) {
            if (!isApiCalling) {
                isApiCalling = true;
                getMyProfile();
            }

            if (getGuest == 1) {
                DrawerMenuActivity.tvName.setText("Guest User");
            } else {
                // The drawer name and photo are rewritten on every resume, so edits made on the
                // profile screen show up when the user comes back.
                User loggedInUserInstance = User.getLoggedInUserInstance(requireContext());
                if (loggedInUserInstance != null) {
                    setUserData(loggedInUserInstance);
                } else {
                    loggedInUserInstance = User.getLoggedInUserInstance(requireContext());
                    if (loggedInUserInstance != null) {
                        setUserData(loggedInUserInstance);
                    }
                }
            }

        }
    }

    /**
     * When hasPayment is false, the banner keeps the upgrade content, the free-minutes image and
     * fee tile show, and the paid section hides; the progress dialog is closed here only for
     * Utils.isAasStudent users. When hasPayment is true, the dialog closes, the limit flag is
     * reset, and the banner shows either the first-day countdown or the plan expiry.
     */
    private void setUI(boolean hasPayment, String planValidity) {
        if (!hasPayment) {
            if (Utils.isAasStudent(requireContext())) {
                customDialogFragment.dismiss();
                isApiCalling = false;
            }
            premiumLayout.setVisibility(View.VISIBLE);
            ivFreeMinuteToday.setVisibility(View.VISIBLE);
            feesLayout.setVisibility(View.VISIBLE);
            ll_premium.setVisibility(View.GONE);
        } else {
            customDialogFragment.dismiss();
            isApiCalling = false;
            sharedPreferencesHelper.setLimitExceed(false);
            premiumLayout.setVisibility(View.VISIBLE);
            ivFreeMinuteToday.setVisibility(View.GONE);
            feesLayout.setVisibility(View.VISIBLE);
            ll_premium.setVisibility(View.VISIBLE);
            tvTitleUpgradeNow.setText("Aage Badho, Champion Bano");
            tvSubTitleUpgradeNow.setVisibility(View.GONE);
            String date = User.getUserDetails(requireActivity()).getData().getUser().getCreated_at();
            // The first-day window is measured from the account's created_at. getDateDiff gives 0
            // for anything under 24 hours, and the countdown length is created_at plus 24 hours
            // minus now. An unparseable created_at throws out of setUI as a RuntimeException.
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                try {
                    Date createdAt = sdf.parse(date);
                    calendar.setTime(createdAt);
                    calendar.add(Calendar.HOUR_OF_DAY, 24);

                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                long difference = getDateDiff(sdf, date, sdf.format(new Date()));
                Log.e("difference", "" + difference);
                if (difference < 1) {
                    // For an account created 10 hours 30 minutes ago, diffInMs is 13.5 hours,
                    // which is 48,600,000 ms; the timer then ticks once a second.
                    long diffInMs = calendar.getTime().getTime() - System.currentTimeMillis();
                    Log.e("diffInMs", "" + diffInMs);

                    // Static flag that tells other screens the free day is still running; both
                    // other branches set it false.
                    DrawerMenuActivity.is24HoursOnGoing = true;
                    tvTitleUpgradeNow.setText("Congrats, you\u2019ve got 24 hours free unlimited access, click to know");
                    tvTitleUpgradeNow.setOnClickListener(v -> {
                        NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), "Access unlimited access for 24 hours",
                                "<br>Watch video sessions</br><br>Unlimited Q&A practice</br><br>Ask doubts</br><br>Additional notes</br><br>No ads</br>",
                                "happy", "Start learning", null, new NiruAlertDialog.Callback() {
                                    @Override
                                    public void onClickListener() {

                                    }

                                    @Override
                                    public void onCloseClickListener() {

                                    }
                                });
                        if (!dialog.isAdded()) {
                            dialog.show(getChildFragmentManager(), dialog.getTag());
                        }
                    });
                    new CountDownTimer(diffInMs, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each unit is reduced by the next larger one, so 48,600,000 ms prints
                            // as "13:30:00". Because the window is under a day, the day part
                            // subtracted from the hours is 0.
                            String time = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.
                                    toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.
                                    toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            tvUpgradeNow.setText("Free access\n" + time);
                        }

                        @Override
                        public void onFinish() {

                            tvUpgradeNow.setText("Upgrade Now");
                            tvTitleUpgradeNow.setText("Aage Badho, Champion Bano");
                        }
                    }.start();


                } else {
                    tvTitleUpgradeNow.setOnClickListener(null);
                    DrawerMenuActivity.is24HoursOnGoing = false;
                    tvTitleUpgradeNow.setText("Aage Badho, Champion Bano");
                    tvUpgradeNow.setText("Plan Expires On\n" + planValidity);
                    tvSubTitleUpgradeNow.setVisibility(View.GONE);
                }
            } else {
                tvTitleUpgradeNow.setOnClickListener(null);
                DrawerMenuActivity.is24HoursOnGoing = false;
                tvTitleUpgradeNow.setText("Aage Badho, Champion Bano");
                tvUpgradeNow.setText("Plan Expires On\n" + planValidity);
                tvSubTitleUpgradeNow.setVisibility(View.GONE);
            }

        }
    }


    /**
     * One profile response updates, in this order, the drawer counters, the referral prompt, the
     * payment flag and banner, the update check, the star popup chain, the feeds, the star count,
     * the usage limits and the cached JSON. A non-success response or a network failure shows a
     * toast and finishes the host activity.
     */
    private void getMyProfile() {
        studentApiInterface.getMyProfileResponse().enqueue(new Callback<MyProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyProfileResponse> call, @NonNull Response<MyProfileResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    customDialogFragment.dismiss();
                    MyProfileResponse myProfileResponse = response.body();
                    if (myProfileResponse != null) {
                        // These static fields on DrawerMenuActivity hold the star counts for the
                        // drawer, and the total is also written into its static star-count view.
                        DrawerMenuActivity.totalStar = myProfileResponse.getData().getBasic_details().getTotal_stars();
                        DrawerMenuActivity.referStar = myProfileResponse.getData().getBasic_details().getRefer_star();
                        DrawerMenuActivity.referralStar = myProfileResponse.getData().getBasic_details().getReferal_star();
                        DrawerMenuActivity.tvReferralCode.setText(myProfileResponse.getData().getBasic_details().getReferal_code());
                        DrawerMenuActivity.iv_star_count.setText(DrawerMenuActivity.totalStar);

                        // If both referral values are non-empty, the second check overwrites the
                        // first, so the message and type come from the referal value. For example,
                        // refer "10" and referal "20" give a message with 20 and type "referal".
                        // updatePromptStatus receives that type and whether Redeem Now was
                        // pressed.
                        if (!myProfileResponse.getData().getBasic_details().getStudent_refer_Star().isEmpty() || !myProfileResponse.getData().getBasic_details().getStudent_referal_Star().isEmpty()) {
                            String msg = "";
                            String referType = "";
                            if (!myProfileResponse.getData().getBasic_details().getStudent_refer_Star().isEmpty()) {
                                msg = "You've earned ★" + myProfileResponse.getData().getBasic_details().getStudent_refer_Star() + " referral coins.";
                                referType = "refer";
                            }
                            if (!myProfileResponse.getData().getBasic_details().getStudent_referal_Star().isEmpty()) {
                                msg = "You've earned ★" + myProfileResponse.getData().getBasic_details().getStudent_referal_Star() + " referral coins.";
                                referType = "referal";
                            }
                            String finalReferType = referType;
                            NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), "Reward", msg, "happy", "Redeem Now", "Later", new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {
                                    updatePromptStatus(finalReferType, true);
                                }

                                @Override
                                public void onCloseClickListener() {
                                    // Later still reports the prompt, but with redeem false, so
                                    // only the server status changes and no screen opens.
                                    updatePromptStatus(finalReferType, false);
                                }
                            });
                            if (!dialog.isAdded()) {
                                dialog.show(getChildFragmentManager(), dialog.getTag());
                            }
                        }


                        SubscriptionDetails subscription = myProfileResponse.getData().getSubscription();

                        // A null msg means an active subscription. The expiry is parsed as
                        // "Asia/Calcutta" time and reformatted as dd-MMM-yyyy in the device zone
                        // for tvExpiry. If parsing fails, tvExpiry keeps its old text and setUI
                        // gets an empty validity, but the payment flag is still set true.
                        if (subscription.getMsg() == null) {
                            String planValidity = subscription.getExpiry_date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                            try {
                                Date d = sdf.parse(planValidity);
                                planValidity = sdf2.format(d);
                                tvExpiry.setText(requireContext().getString(R.string.subscription_valid_till, planValidity));
                            } catch (Exception e) {
                                e.printStackTrace();
                                planValidity = "";
                            }
                            sharedPreferencesHelper.setPayment(true);
                            if (isAdded() && getContext() != null) {
                                setUI(true, planValidity);
                            }
                            premiumLayout.setVisibility(View.VISIBLE);
                        } else {
                            sharedPreferencesHelper.setPayment(false);
                            if (isAdded() && getContext() != null) {
                                setUI(false, "");
                            }
                        }

                        String onlineAppVerison = myProfileResponse.getData().getBasic_details().getAas_app_version();
                        // Versions are compared part by part, so "7.60" and "8.0" are newer than
                        // "7.59". A newer server version marks the app as outdated and asks for the
                        // force-update check.
                        if (ParentDashBoardFragment.compareVersions(onlineAppVerison, "7.59") > 0) {
                            // Nothing in this class resets isVersionIpdated. Once a newer server
                            // version is seen, the star count below stops being saved or shown for
                            // this fragment instance.
                            isVersionIpdated = "1";
                            checkForecUpdate();
                        }

                        // The rewards list is replaced, not merged, before shouldShowStarPopup
                        // sums it.
                        rewards.clear();
                        rewards.addAll(myProfileResponse.getData().getRewards());
                        shouldShowStarPopup();
                        // Marks the "counselling" flag true on every successful profile load.
                        SharedPreferences counsheling = requireContext().getSharedPreferences("counselling", MODE_PRIVATE);
                        counsheling.edit().putBoolean("counselling", true).apply();

                        // A non-empty feed list gets a fresh pager adapter whose tap opens the
                        // feed detail, with the dots redrawn on each page change. An empty or null
                        // list hides the feeds section.
                        List<FeedListData> feedListData = myProfileResponse.getData().getFeeds();
                        if (feedListData != null) {
                            if (!feedListData.isEmpty()) {
                                StudentDashboardFeedsAdapter adapter = new StudentDashboardFeedsAdapter(requireContext(), feedListData);
                                viewPager.setAdapter(adapter);
                                adapter.setCallback(new StudentDashboardFeedsAdapter.Callback() {
                                    @Override
                                    public void onClick(FeedListData bean) {
                                        int feedId = bean.getId();
                                        Intent intent = StudentFeedDetailActivity.getStartIntent(requireContext(), feedId);
                                        startActivity(intent);
                                    }
                                });
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        currentPage = position;
                                        // The field is updated before the redraw so addBottomDots
                                        // and later profile loads start from the page now on
                                        // screen.
                                        addBottomDots(feedListData.size(), currentPage);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                                addBottomDots(feedListData.size(), currentPage);
                            } else {
                                feedsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            feedsLayout.setVisibility(View.GONE);
                        }
                        if (!isVersionIpdated.equals("1")) {
                            String starCount = myProfileResponse.getData().getBasic_details().getTotal_stars();
                            sharedPreferencesHelper.setSaveStars(starCount);
                            tvStar.setText(starCount);
                        }
                        myProfileResponse.getData().getBasic_details().getDuration();
                        // Usage data is saved for other screens: the total duration and whether
                        // the free limit is exceeded. This runs after setUI, so the server's limit
                        // value overwrites the false that setUI's paid branch wrote.
                        long totalduration = myProfileResponse.getData().getBasic_details().getTotal_duration();
                        boolean exceeded = myProfileResponse.getData().getBasic_details().is_limit_exceeded();
                        sharedPreferencesHelper.setLimitExceed(exceeded);
                        sharedPreferencesHelper.setTotalDuration(totalduration);
                        isApiCalling = false;
                    }

                    // The whole response is cached as JSON under "MyObject" in "saveProfile".
                    // commit writes it synchronously on the main thread before the scholarship
                    // status is stored.
                    SharedPreferences preferences = requireContext().getSharedPreferences("saveProfile", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(myProfileResponse);
                    editor.putString("MyObject", json);
                    editor.commit();
                    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(requireContext());
                    sharedPreferencesHelper.setScholarshipStatus(myProfileResponse.getData().getStudent_info().getScholarship_apply());
                } else {
                    // A failed profile request closes the host activity after the toast, not just
                    // this fragment.
                    if (isAdded()) {
                        Toast.makeText(requireContext(), getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        requireActivity().finish();
                    }

                }
            }

            @Override
            public void onFailure(Call<MyProfileResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    t.printStackTrace();
                    Toast.makeText(requireContext(), getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    if (isAdded()) {
                        requireActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * Both strings are parsed with the same format, and the millisecond gap is converted to whole
     * days, truncated toward zero. For example, 30 hours gives 1, 23 hours 59 minutes gives 0, and
     * a creation time 5 hours in the future also gives 0. A parse error returns 0.
     */
    public long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reports the referral prompt as handled by sending 1 together with the referral type. The
     * plan list opens only when the user chose Redeem Now and the response carries a success
     * value. The progress dialog sits in the shared dFragment field, which selectTeachingLanguage
     * also assigns, and the callback dismisses whatever that field holds when the response
     * arrives.
     */
    private void updatePromptStatus(String from, Boolean redeem) {
        fm = getChildFragmentManager();
        dFragment = Utils.getCustomProgressDialog("", false);
        final UpdatePromptStatusRequest request = new UpdatePromptStatusRequest(1, from);
        dFragment.show(fm, "TAG");
        studentApi.updatePromptStatus(request).enqueue(new Callback<UpdatePromptStatusResponse>() {
            @Override
            public void onResponse(Call<UpdatePromptStatusResponse> call, Response<UpdatePromptStatusResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    dFragment.dismiss();
                    if (response.body().getSuccess() != null && redeem) {
                        Intent intent = new Intent(requireContext(), PlanListingNewActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdatePromptStatusResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    dFragment.dismiss();
                    t.printStackTrace();
                    Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Draws the page dots for the feeds pager and highlights the current page
    private void addBottomDots(int totalDots, int currentPage) {

        // Each dot gets the inactive color for the current page, and the current dot then gets the
        // active color. Both color arrays are indexed by currentPage, so they need an entry for
        // every page index.
        TextView[] dots = new TextView[totalDots];

        int[] activeColors = requireContext().getResources().getIntArray(R.array.array_dot_active_blue);
        int[] inactiveColors = requireContext().getResources().getIntArray(R.array.array_dot_inactive_white);

        // Old dots are removed first; without this, each page change would append another full row
        // of dots.
        viewPagerCountDots.removeAllViews();

        for (int i = 0; i < totalDots; i++) {
            dots[i] = new TextView(requireContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(30);
            dots[i].setTextColor(inactiveColors[currentPage]);
            viewPagerCountDots.addView(dots[i]);
        }
        // Skips the highlight when there are no pages, because indexing an empty array would
        // throw.
        if (totalDots > 0)
            dots[currentPage].setTextColor(activeColors[currentPage]);


        // The circle indicator is bound to the same pager. Its radius of 5 is scaled by screen
        // density, so it becomes 15 pixels at density 3.
        indicator.setViewPager(viewPager);
        final float density = getResources().getDisplayMetrics().density;
        //Set circle indicator radius
        indicator.setRadius(5 * density);

    }

    ImageView ivDrawer, ivSearch, ivMic, ivMicrosoftPartner;
    /**
     * Index of the feed page on screen; the pager listener updates it and passes it to
     * addBottomDots.
     */
    private int currentPage = 0;
    private TextView tvExpiry, tvStar;
    private LinearLayout feesLayout;
    FrameLayout guest_layout;
    private RelativeLayout feedsLayout;
    private CirclePageIndicator indicator;
    private LinearLayout viewPagerCountDots;
    private ViewPager viewPager;
    private CustomDialogFragment customDialogFragment;
    /**
     * Guard for getMyProfile so onResume does not start a second request while one is pending.
     */
    private boolean isApiCalling = false;
    private DecimalFormat formatter;
    private StudentApiInterface studentApi;
    PreferenceManager preferenceManager;
    GuestUserDialog instance;
    long gettime;
    AlertDialog.Builder builder;
    /**
     * getGuest is 1 for guests and 0 otherwise; guestGrade is the grade a guest browses and is
     * sent with the guest subject request.
     */
    private int getGuest, guestGrade;
    ImageView ivFreeMinuteToday;
    FragmentManager fm;
    CustomDialogFragment dFragment;
    GifImageView take_a_break;

    /**
     * Rewards from the latest profile response, which shouldShowStarPopup sums.
     */
    private ArrayList<RewardsDetails> rewards = new ArrayList<>();
    /**
     * Set true before getStarCondition runs and on its error paths; no code in this class sets it
     * back to false.
     */
    private boolean isStarApiCalling = false;
    private ArrayList<StarRewardsConditionResponse.DataBean.RewardsBean> rewardsCondition = new ArrayList<>();
    /**
     * Becomes "1" once the server reports a newer app version, and then blocks the star-count
     * update in getMyProfile.
     */
    private String isVersionIpdated = "";
    private UserApiInterface api;

    /**
     * Shows a progress dialog on the activity's fragment manager, works out the grade, and fetches
     * that grade's subjects; guests use guestGrade and the guest endpoint. It then opens
     * ActivitySelectSubject with the subject names and the parcelable subject list.
     */
    void selectTeachingLanguage() {
        fm = requireActivity().getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");
        int gradeId;
        SharedPreferences prefs = requireActivity().getSharedPreferences("studentPromoted", MODE_PRIVATE);
        String restoredText = prefs.getString("UpgradedStudent", null);


        // Without the promoted-student marker, the logged-in user's grade is used. A grade of 0
        // resets the first-launch, auth and campaign preferences and falls back to the stored
        // grade id. A promoted student, or a missing user, always uses the stored grade id.
        if (restoredText == null) {
            User bean = User.getLoggedInUserInstance(requireActivity());
            if (bean != null) {
                gradeId = bean.getGrade_id();
                if (gradeId == 0) {
                    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(requireActivity());
                    sharedPreferencesHelper.setFirstTimeLaunch(false);
                    sharedPreferencesHelper.setAuthCalled(true);
                    sharedPreferencesHelper.clearCampaignPreferences();
                    gradeId = sharedPreferencesHelper.getGradeId();
                }
            } else {
                gradeId = new SharedPreferencesHelper(requireActivity()).getGradeId();
            }
        } else {
            gradeId = new SharedPreferencesHelper(requireActivity()).getGradeId();
        }
        Call<StudentSubjectResponse> call;
        if (getGuest == 1) {
            call = studentApi.guestgetStudentSubjects(guestGrade);
        } else {
            call = studentApi.getStudentListSubjects(gradeId);
        }
        call.enqueue(new Callback<StudentSubjectResponse>() {
            @Override
            public void onResponse(Call<StudentSubjectResponse> call, Response<StudentSubjectResponse> response) {
                if (response.isSuccessful() && isAdded()) {

                    StudentSubjectResponse bean = response.body();
                    subjects = new ArrayList<>();
                    subjects.addAll(response.body().getData().getSubjects());
                    subjectList = new ArrayList<>();
                    for (int i = 0; i < subjects.size(); i++) {
                        subjectList.add(subjects.get(i).getName());
                    }
                    subjectList = new ArrayList<>();
                    // For signed-in users, the raw response is also cached as JSON under
                    // "getSubjects" in the activity preferences, and a "savedSubjects" marker is
                    // set true.
                    if (getGuest != 1) {
                        SharedPreferences.Editor editor = requireActivity().getPreferences(MODE_PRIVATE).edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(bean);
                        editor.putString("getSubjects", json);
                        editor.apply();
                        SharedPreferences.Editor savedSubjects = requireActivity().getSharedPreferences("savedSubject", MODE_PRIVATE).edit();
                        savedSubjects.putBoolean("savedSubjects", true);
                        savedSubjects.apply();
                    }
                    // The names list is filled here in the same order as subjects, so index i in
                    // both lists refers to the same subject.
                    for (int i = 0; i < subjects.size(); i++) {
                        subjectList.add(subjects.get(i).getName());

                    }
                    dFragment.dismiss();
                    Intent intent = new Intent(requireActivity(), ActivitySelectSubject.class);
                    intent.putExtra(Constants.items, subjectList);
                    intent.putExtra(Constants.title, getString(R.string.select_subject));
                    intent.putExtra(Constants.isMultiple, false);
                    intent.putExtra(Constants.selectedItem, selectedSubject);
                    intent.putParcelableArrayListExtra("subjects", subjects);
                    // The picker's result comes back under REQUEST_SELECT_SUBJECT and so reaches
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_SELECT_SUBJECT);
                } else {
                    if (isAdded()) {
                        dFragment.dismiss();
                        try {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                            Toast.makeText(requireActivity(), errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(requireActivity(), requireContext().getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentSubjectResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    dFragment.dismiss();
                    Toast.makeText(requireActivity(), requireContext().getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Registering clears the whole "guestLogin" file so the next launch is not a guest, then
     * starts SignInActivity with NEW_TASK and CLEAR_TASK so the dashboard's task is replaced.
     * Closing only dismisses the dialog. The dialog is shown on the activity's fragment manager.
     */
    private void showGuestDialog() {
        instance = GuestUserDialog.getInstance(requireActivity(), getResources().getString(R.string.registerApp), null, new GuestUserDialog.Callback() {
            @Override
            public void onClickListener() {
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("guestLogin", MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(requireActivity(), SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                requireActivity().startActivity(intent);
            }

            @Override
            public void onCloseClickListener() {
                instance.dismiss();


            }
        });

        if (!instance.isAdded()) {
            instance.show(requireActivity().getSupportFragmentManager(), instance.getTag());
        }


    }

    /**
     * Same registration flow as showGuestDialog, with the teacher-help message instead of the
     * general one.
     */
    private void showGuestDialogTeacherHelp() {
        instance = GuestUserDialog.getInstance(requireActivity(), getResources().getString(R.string.guest_teacherhelp), null, new GuestUserDialog.Callback() {
            @Override
            public void onClickListener() {
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("guestLogin", MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(requireActivity(), SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                requireActivity().startActivity(intent);
            }

            @Override
            public void onCloseClickListener() {
                instance.dismiss();


            }
        });

        if (!instance.isAdded()) {
            instance.show(requireActivity().getSupportFragmentManager(), instance.getTag());
        }

    }

    /**
     * Only RESULT_OK with data is handled. The first entry of EXTRA_RESULTS, the recognizer's top
     * match, fills the search box. The subject picker's results arrive under the same code and are
     * read the same way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_SUBJECT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> res = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    edtSearch.setText(res.get(0));
                }
                break;
        }
    }


    private ArrayList<StudentSubjectResponse.DataBean.SubjectsBean> subjects;
    ArrayList<String> subjectList = new ArrayList<>();
    private String selectedSubject = "";


    /**
     * On success the first subject is selected by default, its batch class id recorded and its
     * sessions loaded, so the dashboard opens with a filled session list. An empty subject list
     * leaves both lists empty, and failures are ignored.
     */
    private void getSubjectListing() {
        studentApiInterface.getShortsSubjectList().enqueue(new Callback<ShortsSubjectListResponse>() {
            @Override
            public void onResponse(Call<ShortsSubjectListResponse> call, Response<ShortsSubjectListResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    ShortsSubjectListResponse body = response.body();
                    if (!body.getData().isEmpty()) {
                        List<ShortsSubjectListResponse.Data> data = body.getData();
                        subjectAdapter.setData(data);
                        subjectAdapter.changeSelection(data.get(0).getName());
                        selectedBatchId = data.get(0).getBatch_class_id();
                        getSubjectWiseSessionListing(String.valueOf(data.get(0).getId()), String.valueOf(data.get(0).getGrade_id()), String.valueOf(data.get(0).getBatch_class_id()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ShortsSubjectListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Records today's streak on the server and shows the returned total. The body is read without
     * a success check, but Retrofit returns a null body for error responses, so an error just
     * leaves the counter unchanged.
     */
    private void addStreakApiCall() {
        studentApiInterface.addStreak().enqueue(new Callback<AddStreakResponse>() {
            @Override
            public void onResponse(Call<AddStreakResponse> call, Response<AddStreakResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    if (isAdded()) {
                        tvStreakCount.setText(response.body().getData().getTotal_streak());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddStreakResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Stays -1 until a subject is chosen, either by the default in getSubjectListing or by a tap;
     * it is passed to the player as "selectedBatchID".
     */
    private int selectedBatchId = -1;

    /**
     * Replaces the session list with the periods of the requested subject. Calls are not
     * cancelled, so after quick taps the last response to arrive decides what is shown. Failures
     * leave the list as it was.
     */
    private void getSubjectWiseSessionListing(String subjectId, String gradeId, String batchId) {
        studentApiInterface.getDashboardSessionList(subjectId, gradeId, batchId).enqueue(new Callback<SyllabusResponse>() {
            @Override
            public void onResponse(Call<SyllabusResponse> call, Response<SyllabusResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    SyllabusResponse body = response.body();
                    sessionAdapter.setData(body.getData().getPeriods());
                }
            }

            @Override
            public void onFailure(Call<SyllabusResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Amount from the last earned reward. Nothing in this class clears it, so once it is above 0,
     * every later ad dismissal opens periodsBeanData.
     */
    private int rewardAmount = 0;

    /**
     * Loads one rewarded ad for the rewarded_ad_id unit and installs the full-screen callbacks
     * once it arrives. After each dismissal the reference is dropped and a new load starts, so a
     * loaded ad is shown at most once.
     */
    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(requireContext(), getString(R.string.rewarded_ad_id),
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
                                // A new load starts at once for the next locked session. The
                                // stored session opens only if the reward listener in
                                // watchAdForOneTimeAccess set rewardAmount before this dismissal.
                                rewardedAd = null;
                                loadRewardAd();
                                if (rewardAmount > 0) {
                                    redirectToVideoPlayerScreen(periodsBeanData);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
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
     * The dialog cannot be cancelled, so the user must pick a button. The main one opens the plan
     * list; the second, labelled Watch Ad, shows the loaded ad, or a toast when none is ready.
     */
    private void watchAdForOneTimeAccess() {
        NiruAlertDialog dialog = NiruAlertDialog.getInstance(requireContext(), getString(R.string.paid_feature), "Subscribe to Learnwise premium plan to access OR Watch a short ad for one-time free access.", "info", "Pay now", "Watch Ad", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {

                Intent intent = new Intent(requireContext(), PlanListingNewActivity.class);
                startActivity(intent);


            }

            @Override
            public void onCloseClickListener() {
                if (rewardedAd != null) {
                    rewardedAd.show(requireActivity(), new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Handle the reward.
                            Log.d("Ads", "The user earned the reward.");
                            // Recording the amount here is what lets the dismiss callback in
                            // loadRewardAd open the session afterward.
                            rewardAmount = rewardItem.getAmount();
                            String rewardTitle = rewardItem.getType();
                        }
                    });
                } else {
                    Toast.makeText(requireContext(), "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.getTag());

    }


    /**
     * Opens the session player with extras taken from the tapped period. contentId and
     * contentResourceId both get the content id, the session name is empty, and isTeacher is 0.
     * The batch comes from the subject selection rather than the period. The period's content must
     * be non-null.
     */
    private void redirectToVideoPlayerScreen(SyllabusResponse.DataBean.PeriodsBean data) {
        Intent intent = new Intent(requireContext(), StudentSessionViewingActivityV3.class);
        boolean isVimeo = data.getContent().getIs_vimeo();
        intent.putExtra(Constants.grade, data.getGrade_name());
        intent.putExtra(Constants.session, "");
        intent.putExtra(Constants.subjectName, data.getSubject_name());
        intent.putExtra(Constants.subjectId, data.getSubject_id());
        intent.putExtra(Constants.chapterName, data.getChapter_name());
        intent.putExtra(Constants.chapterId, data.getChapter_id());
        intent.putExtra(Constants.sectionName, data.getSection_name());
        intent.putExtra(Constants.contentId, data.getContent().getId());
        intent.putExtra(Constants.contentResourceId, data.getContent().getId());
        intent.putExtra(Constants.status, data.getStatus());
        intent.putExtra(Constants.batchSectionId, data.getSection_id());
        intent.putExtra("isExamExist", data.isExamExist());
        intent.putExtra(Constants.isTeacher, 0);
        intent.putExtra(Constants.isVimeo, data.getContent().getIs_vimeo());
        intent.putExtra(Constants.sessionno, data.getSession_no());
        intent.putExtra("selectedBatchID", selectedBatchId);
        intent.putExtra("isActiveSyllabus", data.getIsActiveSyllabus());
        startActivity(intent);
    }


}
