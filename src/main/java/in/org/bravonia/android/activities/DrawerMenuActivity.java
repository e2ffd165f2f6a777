/*
 * Runs the app's main screen: it puts one dashboard fragment, chosen by the stored user role,
 * inside a navigation drawer, and adds a toolbar with a notification badge, a share button, a star
 * counter and a profile picture. onCreate reads the guest flag and the role, starts the profile
 * and unread-count requests, wires the listeners, inflates the drawer menu for the role and
 * registers the push token when it has changed. Taps on menu items come back through
 * onNavigationItemSelected, which opens other screens. Guest sessions get a register dialog
 * instead for most actions. The star popup, the reward rules and the subject picker are each built
 * from Retrofit callbacks, and their results are cached in SharedPreferences.
 */
package in.org.bravonia.android.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.chapterviewing.DownloadedVideoListingActivity;
import in.org.bravonia.android.activities.diary.student.StudentNoteListingActivity;
import in.org.bravonia.android.activities.diary.teacher.TeacherNoteListingActivity;
import in.org.bravonia.android.activities.exams.TeacherListQuestion;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.feedback.FeedbackActivity;
import in.org.bravonia.android.activities.feeds.teacher.TeacherFeedListingActivity;
import in.org.bravonia.android.activities.fees.PaymentActivity;
import in.org.bravonia.android.activities.homework.HomeworkActivity;
import in.org.bravonia.android.activities.institute.InstituteAttendanceRegisterActivity;
import in.org.bravonia.android.activities.institute.InstituteFeesActivity;
import in.org.bravonia.android.activities.institute.InstituteProfileActivity;
import in.org.bravonia.android.activities.leaderboard.StudentLeaderBoardActivity;
import in.org.bravonia.android.activities.notification.NotificationActivity;
import in.org.bravonia.android.activities.parentaddchild.AddChildActivity;
import in.org.bravonia.android.activities.parentaddchild.ChildBasicDetailsActivity;
import in.org.bravonia.android.activities.parentchildlisting.ParentChildListingActivity;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.activities.settings.SettingsActivity;
import in.org.bravonia.android.activities.staffroom.StaffRoomActivity;
import in.org.bravonia.android.activities.student.ScheduleClassActivity;
import in.org.bravonia.android.activities.studentprofile.StudentProfileActivity;
import in.org.bravonia.android.activities.syllabus.SearchSyllabusWithHighlightActivity;
import in.org.bravonia.android.activities.syllabus.StudentFilterActivity2;
import in.org.bravonia.android.activities.syllabus.TeacherFilterActivity;
import in.org.bravonia.android.activities.teacher.CallListingActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.activities.teacheronlineclass.TeacherClassListingActivity;
import in.org.bravonia.android.activities.teacherprofile.TeacherProfileActivity;
import in.org.bravonia.android.activities.videolisting.VideoListingActivity;
import in.org.bravonia.android.activities.viewBenefits.ViewBenefits;
import in.org.bravonia.android.adapters.ShowRankersAdpter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.RequestModel;
import in.org.bravonia.android.api.request.SavePushTokenRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.SavePushTokenResponse;
import in.org.bravonia.android.api.response.StarLeaderBoardResponse;
import in.org.bravonia.android.api.response.StarRewardsConditionResponse;
import in.org.bravonia.android.api.response.Student_ranks;
import in.org.bravonia.android.api.response.UpdateLoginDifferenceResponse;
import in.org.bravonia.android.api.response.fees.CurrentSubscriptionResponse;
import in.org.bravonia.android.api.response.filter.StudentSubjectResponse;
import in.org.bravonia.android.api.response.notification.UnreadNotificationResponse;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.PaymentNote;
import in.org.bravonia.android.dialogs.RatingDialogFragment;
import in.org.bravonia.android.dialogs.StarConditionAlertDialog;
import in.org.bravonia.android.fragments.InstituteDashBoardFragment;
import in.org.bravonia.android.fragments.NewStudentDashboardFragment2;
import in.org.bravonia.android.fragments.ParentDashBoardFragment;
import in.org.bravonia.android.fragments.TeacherDashBoardFragment;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.nikartm.support.ImageBadgeView;

/**
 * Implements the drawer's item listener itself, so initUi registers this activity and every tap on
 * the menu that onCreate inflated arrives in onNavigationItemSelected, which closes the drawer
 * afterwards.
 */
public class DrawerMenuActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "DrawerMenuActivity";
    private User user;
    /**
     * The toolbar picture, the drawer, the name labels, the referral code and the star views are
     * public static, so they can be reached without an instance. Each onCreate reassigns them to
     * the views of the activity being created.
     */
    public static CircleImageView ivProfile;
    public static DrawerLayout drawer;
    private UserApiInterface api;
    /**
     * Latest unread count from fetchNotifications, pushed onto the toolbar badge each time a
     * response succeeds.
     */
    private int count = 0;
    NavigationView navigationView;
    CircleImageView ivProfilePic;
    public static TextView tvName, tvNameDrawerToolbar;
    TextView tvPhoneNumber;
    private RequestManager glide;
    /**
     * Last successful profile response. The reward dialog callbacks read it after
     * getStudentProfile returns, and it is serialized into the saveProfile preferences.
     */
    private StudentProfileResponse body;
    /**
     * Set to true just before getStarCondition starts from the earn-stars row, so repeated taps
     * while no rules are cached do not start a second request.
     */
    private boolean isStarApiCalling = false;
    private String role;
    private StudentApiInterface studentApi;
    ImageBadgeView action_notification;
    ImageView action_share,ivDrawerMenu;
    public static TextView tvReferralCode;
    TextView tvProfile,tvSearch;
    public static TextView iv_star_count;
    /**
     * In-memory copy of the star reward rules. It is filled either from the cached JSON or from
     * getStarCondition and is handed to showRewardsPopup.
     */
    private ArrayList<StarRewardsConditionResponse.DataBean.RewardsBean> rewardsCondition=new ArrayList<>();
    public static GifImageView iv_star;
    private StudentApiInterface studentApiInterface;
    CurrentSubscriptionResponse.DataBean data;
    /**
     * 1 means a guest session. It is read from the isGuest key of the guestLogin preferences in
     * onCreate, and most click handlers check it to show the register dialog instead of opening a
     * screen.
     */
    private int getGuest;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private static final int PERMISSION_REQUEST_CODE = 100;
    View view;
    /**
     * Star totals and referral stars that getStudentProfile fills. The View Benefits link passes
     * them on as extras, so they are null until that response has arrived.
     */
    public static String totalStar,referStar,referralStar;
    TextView tvViewBenefits;
    /**
     * Static flag read by onBackPressed to decide whether to show the subscription offer before
     * leaving. It is not assigned in this class.
     */
    public static boolean is24HoursOnGoing;
    CustomDialogFragment dFragment;
    private static final int REQUEST_SELECT_SUBJECT = 100;
    FragmentManager fm;
    private ArrayList<StudentSubjectResponse.DataBean.SubjectsBean> subjects;
    ArrayList<String> subjectList = new ArrayList<>();
    private String selectedSubject = "";
    /**
     * Launch intent for a notification tap. onCreate reads the id back with a default of -1 and,
     * when one is present, marks that notification read through readNotification.
     */
    public static Intent getStartIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, DrawerMenuActivity.class);
        intent.putExtra(Constants.id, notificationId);
        return intent;
    }

    /**
     * Launch intent that carries a board id and a grade id as extras under the Constants keys, for
     * starts from SelectBoardActivity.
     */
    public static Intent getStartIntent(
            SelectBoardActivity context,
            int boardId,
            int gradeId) {

        Intent intent = new Intent(context, DrawerMenuActivity.class);
        intent.putExtra(Constants.boardId, boardId);//put all extra
        intent.putExtra(Constants.gradeId, gradeId);

        return intent;
    }


    /**
     * The order of steps matters. Views are looked up before listeners use them, the guest flag
     * and role are read before the menu is chosen, and initUi and setValues run last because
     * setValues draws through glide and ivProfilePic, which are assigned just before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_menu);
        Retrofit retrofit = BaseApi.getClient(this);
        api = BaseApi.getClient(this).create(UserApiInterface.class);
        studentApi = retrofit.create(StudentApiInterface.class);
        ButterKnife.bind(this);
        ivProfile = findViewById(R.id.ivProfile);
        navigationView = findViewById(R.id.nav_view);
        tvSearch = findViewById(R.id.tvSearch);
        action_notification = findViewById(R.id.action_notification);
        action_share = findViewById(R.id.action_share);
        view = findViewById(R.id.view);
        iv_star = findViewById(R.id.iv_star);
        ivDrawerMenu = findViewById(R.id.ivDrawerMenu);
        iv_star_count = findViewById(R.id.iv_star_count);
        sharedPreferencesHelper = new SharedPreferencesHelper(this);
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // The guest flag lives in its own preferences file, guestLogin. The default of 0 means a
        // missing key counts as a logged-in user.
        SharedPreferences preferences = getSharedPreferences("guestLogin", Context.MODE_PRIVATE);
        getGuest = preferences.getInt("isGuest", 0);
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(this);
        role = preferencesHelper.getRole();
        view.setVisibility(View.GONE);
        iv_star.setVisibility(View.GONE);
        iv_star_count.setVisibility(View.GONE);
        // The first visibility pass uses the stored role. A logged-in student gets the profile
        // fetch (stars and referral code), the unread count, and the badge, divider and star
        // views. A guest student keeps the badge hidden. Any other role only fetches the unread
        // count.
        if (role.equalsIgnoreCase("student")) {
            if (getGuest==1){
                action_notification.setVisibility(View.GONE);
            }else {
                getStudentProfile();
                fetchNotifications();
                action_notification.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                iv_star.setVisibility(View.VISIBLE);
                iv_star_count.setVisibility(View.VISIBLE);
            }
        }else {
            fetchNotifications();
        }
        // A guest is forced to the student role, so the switch below inflates the student menu and
        // dashboard. For a logged-in user it clears the onboarding and campaign state, loads the
        // cached user and reloads the role.
        if (getGuest==1){
            role="student";
        }else {
            SharedPreferencesHelper preferencesHelper1 = new SharedPreferencesHelper(DrawerMenuActivity.this);
            preferencesHelper1.setFirstTimeLaunch(false); //not goto onboarding activity if student is logged in
            preferencesHelper1.setAuthCalled(true);
            preferencesHelper1.clearCampaignPreferences();
            user = User.getLoggedInUserInstance(this);
            role = preferencesHelper1.getRole();
        }

        action_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get the register dialog; everyone else opens the notification list.
                if (getGuest==1){
                    showGuestDialog();
                }else {
                    startActivity(new Intent(DrawerMenuActivity.this, NotificationActivity.class));
                }

            }
        });
        action_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get the register dialog. Others get the app-share intent that Utils
                // builds.
                if (getGuest==1){
                    showGuestDialog();
                }else {
                    Intent shareAppIntent = Utils.getShareAppIntent(DrawerMenuActivity.this);
                    startActivity(shareAppIntent);
                }

            }
        });
        iv_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the star icon or the star count opens the same leaderboard popup through
                // getRanking.
                getRanking();
            }
        });
        ivDrawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drawer is assigned in initUi, which runs at the end of onCreate. A tap can only
                // arrive after that, so the field is set by then.
                drawer.openDrawer(GravityCompat.START);
            }
        });
        iv_star_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRanking();
            }
        });
        // The referral code, share icon and View Benefits link sit in the first header view of the
        // navigation drawer, not in the activity layout.
        View headerView = navigationView.getHeaderView(0);
         tvViewBenefits= headerView.findViewById(R.id.tvViewBenefits);
        tvReferralCode= headerView.findViewById(R.id.tvCode);
        ImageView icShare= headerView.findViewById(R.id.icShare);
        // Copies the text currently shown as the referral code to the clipboard as plain text.
        // Before the profile response arrives this is whatever the layout holds.
        tvReferralCode.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            ClipData clip = null;
            clip = ClipData.newPlainText("text",tvReferralCode.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Referral code copied", Toast.LENGTH_LONG).show();
        });
        icShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The share text puts the code in parentheses between two string resources and adds
            // the store listing built from this package name. For code ABC it reads: first half,
            // space, (ABC), hyphen, space, second half, space, newline, then the listing address.
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getApplicationContext().getString(R.string.inviting_first_half) +" "+ "("+ tvReferralCode.getText().toString()+")"+ "-" + " "+getApplicationContext().getString(R.string.inviting_second_half)+ " " + "\n" + "https://play.google.com/store/apps/details?id=" +getPackageName());
            startActivity(Intent.createChooser(sharingIntent, "Share Referral Code"));
        });
        tvViewBenefits.setOnClickListener(v -> {
        // Sends the referral code and the three static star values to ViewBenefits as string
        // extras. Any value not yet fetched goes as null.
        Intent intent=new Intent(this, ViewBenefits.class);
        intent.putExtra("referralCode",tvReferralCode.getText().toString());
        intent.putExtra("totalStar",totalStar);
        intent.putExtra("referStar",referStar);
        intent.putExtra("referralStar",referralStar);
            startActivity(intent);
        });
        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get the register dialog. Teachers and institutes open their own profile
                // screens. A parent tap does nothing, and any other role opens the student
                // profile.
                if (getGuest==1){
                    showGuestDialog();
                }else if ("teacher".equals(role)) {
                    startActivity(new Intent(DrawerMenuActivity.this, TeacherProfileActivity.class));
                }else if ("institute".equals(role)) {
                    startActivity(new Intent(DrawerMenuActivity.this, InstituteProfileActivity.class));
                }else if (!"parent".equals(role)) {
                    startActivity(new Intent(DrawerMenuActivity.this, StudentProfileActivity.class));
                }
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // -1 is the default for a missing id, so only a launch built by the notification
            // getStartIntent marks a notification read.
            int notificationId = extras.getInt(Constants.id, -1);
            if (notificationId != -1) {
                readNotification(notificationId);
            }

            // Deep link parameters are read but not used
            int param1 = extras.getInt(Constants.DeepLinkParam1, -1);
            int param2 = extras.getInt(Constants.DeepLinkParam2, -1);
            int param3 = extras.getInt(Constants.DeepLinkParam3, -1);
            int param4 = extras.getInt(Constants.DeepLinkParam4, -1);
            int param5 = extras.getInt(Constants.DeepLinkParam5, -1);
            int param6 = extras.getInt(Constants.DeepLinkParam6, -1);
            int param7 = extras.getInt(Constants.DeepLinkParam7, -1);
            int param8 = extras.getInt(Constants.DeepLinkParam8, -1);
        }
        // The token is posted only when it differs from the cached one, and never for guests. The
        // cache is written once the server accepts the token, so the same token is not posted twice.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && getGuest != 1) {
                        if (!sharedPreferencesHelper.getFcmToken()
                                .equals(task.getResult())) {
                            postPushToken(task.getResult());
                        }
                    }
                });

            // A launch carrying comingfromthankyou equal to showpopup shows the PaymentNote dialog
            // once. Its callbacks do nothing, and the isAdded check keeps the fragment from being
            // shown twice.
            String commingFromthankyou = getIntent().getStringExtra("comingfromthankyou");
            if (commingFromthankyou != null && commingFromthankyou.equals("showpopup")) {
                PaymentNote note = PaymentNote.getInstance(DrawerMenuActivity.this, new PaymentNote.Callback() {
                    @Override
                    public void onClickListener() {

                    }

                    @Override
                    public void onCloseClickListener() {

                    }
                });
                if (!note.isAdded())
                    note.show(getSupportFragmentManager(),note.getTag());
        }

        // Each role inflates its own drawer menu and replaces R.id.frame with its dashboard.
        // commitAllowingStateLoss lets the commit go through even if the state has already been
        // saved, at the cost of the transaction possibly being lost on restore.
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "student":
                    navigationView.inflateMenu(R.menu.student_drawer_menu);
                    // For students the syllabus entry is retitled with the syllabuss string.
                    navigationView.getMenu().findItem(R.id.nav_student_syllabus).setTitle(R.string.syllabuss);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, new NewStudentDashboardFragment2()).commitAllowingStateLoss();
                    break;
                case "teacher":
                    navigationView.inflateMenu(R.menu.teacher_drawer_menu);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, new TeacherDashBoardFragment()).commitAllowingStateLoss();
                    break;
                case "parent":
                    navigationView.inflateMenu(R.menu.parent_drawer_menu);
                    // Parents have no profile link in the drawer header, which matches the parent
                    // no-op in both profile click handlers.
                    tvProfile = headerView.findViewById(R.id.tvProfile);
                    tvProfile.setVisibility(View.GONE);
                    ParentDashBoardFragment parentDashBoardFragment = new ParentDashBoardFragment();
                    // The parent dashboard reports a new picture URL and Glide loads it into the
                    // header image. ivProfilePic is assigned only after this switch, but the
                    // callback fires later, when the fragment calls it.
                    parentDashBoardFragment.setOnParentImageChangeListener(new ParentDashBoardFragment.OnParentImageChangeListener() {
                        @Override
                        public void onParentImageChange(String url) {
                            Glide.with(DrawerMenuActivity.this).asBitmap()
                                    .load(url)
                                    .placeholder(R.drawable.default_user)
                                    .into(ivProfilePic);

                        }
                    });

                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, parentDashBoardFragment).commitAllowingStateLoss();
                    break;
                case "institute":
                    navigationView.inflateMenu(R.menu.institute_drawer_menu);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, new InstituteDashBoardFragment()).commitAllowingStateLoss();
                    break;
                // An unknown role falls back to the student menu and dashboard, and also shows the
                // search box. The syllabus title is changed only when Utils.isAasStudent returns
                // false.
                default:
                    navigationView.inflateMenu(R.menu.student_drawer_menu);
                    if (!Utils.isAasStudent(this))
                        navigationView.getMenu().findItem(R.id.nav_student_syllabus).setTitle(R.string.syllabuss);
                     tvSearch.setVisibility(View.VISIBLE);
                    tvSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the highlighted syllabus search and logs the search event
                            // through FireBaseEvents.
                            Intent i=new Intent(DrawerMenuActivity.this, SearchSyllabusWithHighlightActivity.class);
                            startActivity(i);
                            FireBaseEvents.logSearch(DrawerMenuActivity.this);
                        }
                    });

                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, new NewStudentDashboardFragment2()).commitAllowingStateLoss();
                    break;
            }
        }
        // Header name, picture and phone views, plus the toolbar name. setValues fills them from
        // the cached user and the saved picture path.
        ivProfilePic = headerView.findViewById(R.id.iv_profile_pic);
        tvName = headerView.findViewById(R.id.tvName);
            tvNameDrawerToolbar = findViewById(R.id.tvNameDrawerToolbar);
        tvPhoneNumber = headerView.findViewById(R.id.tvPhoneNumber);
        LinearLayout llProfile = headerView.findViewById(R.id.llProfile);
        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header profile row opens the profile screen for the role, closing the drawer
                // first when it is open, and does nothing for parents. It reads role at tap time,
                // so a guest forced to student reaches StudentProfileActivity from here.
                switch (role) {

                    case "student":
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawer(GravityCompat.START);
                            startActivity(new Intent(DrawerMenuActivity.this, StudentProfileActivity.class));
                        }else {
                            startActivity(new Intent(DrawerMenuActivity.this, StudentProfileActivity.class));

                        }
                        break;
                    case "parent":
                        break;
                    case "teacher":
                        if (drawer.isDrawerOpen(GravityCompat.START)){
                            drawer.closeDrawer(GravityCompat.START);
                            startActivity(new Intent(DrawerMenuActivity.this, TeacherProfileActivity.class));
                        }else {
                            startActivity(new Intent(DrawerMenuActivity.this, TeacherProfileActivity.class));

                        }
                        break;
                    case "institute":
                        if (drawer.isDrawerOpen(GravityCompat.START)){
                            drawer.closeDrawer(GravityCompat.START);
                            startActivity(new Intent(DrawerMenuActivity.this, InstituteProfileActivity.class));
                        }else {
                            startActivity(new Intent(DrawerMenuActivity.this, InstituteProfileActivity.class));

                        }
                        break;
                }
            }
        });

    // Glide request manager bound to this activity's lifecycle. It must exist before setValues
    // loads the profile picture with it.
    glide = Glide.with(this);

// initUi assigns the static drawer and the item listener; setValues then fills the name and the
// picture.
initUi();
setValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideKeyboard(this);
        if (getGuest==1){

        }else {
            fetchNotifications();
            setValues();
        }
    }

    /**
     * Loads the cached user once, then writes the same display name to the drawer header and the
     * toolbar. For first name A and a null last name both show A. With last name B they show A B.
     */
    private void setValues() {
        if (user == null) {
            user = User.getLoggedInUserInstance(this);
            if (user != null) {
                if (user.getLastName() == null) {
                    tvName.setText(user.getFirstName());
                    tvNameDrawerToolbar.setText(user.getFirstName());
                } else {
                    tvName.setText(user.getFirstName() + " " + user.getLastName());
                    tvNameDrawerToolbar.setText(user.getFirstName() + " " + user.getLastName());

                }

            }
        } else {
            if (user.getLastName() == null) {
                tvName.setText(user.getFirstName());
                tvNameDrawerToolbar.setText(user.getFirstName());
            } else {
                tvName.setText(user.getFirstName() + " " + user.getLastName());
                tvNameDrawerToolbar.setText(user.getFirstName() + " " + user.getLastName());
            }
        }
        // The picture path comes from the shared prefs file under Constants.profilePicture, not
        // from the User object. The placeholder is shown while Glide loads it, and
        // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk.
        SharedPreferences prefs = getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
        String photo = prefs.getString(Constants.profilePicture, "");
        Log.e(TAG, "setValues: photo:"+photo );
        glide.asBitmap()
                .load(photo)
                .placeholder(R.drawable.default_user)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivProfilePic);
    }

    /**
     * Assigns the static drawer and registers this activity as the menu listener on the nav view.
     */
    private void initUi() {
        drawer = findViewById(R.id.drawer_layout);
        // The toggle gets no toolbar, so it draws no hamburger icon. The drawer is opened through
        // ivDrawerMenu instead, and the toggle only tracks open and close state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Hides the soft keyboard whenever the drawer finishes opening, so it does not
                // cover the menu.
                Utils.hideKeyboard(DrawerMenuActivity.this);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


    }

    /**
     * Back is handled in order: an open drawer is closed first, then a guest is asked to log out,
     * then the offer dialog appears if is24HoursOnGoing is set, and otherwise the normal back
     * action runs.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getGuest==1){

            // Confirming the logout clears the isGuest and guestLogin preference files, which ends
            // the guest session, then opens SignInActivity as a fresh task.
            new SweetAlertDialog(DrawerMenuActivity.this,SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getResources().getString(R.string.confirmlogout))
                    .setConfirmButton(getResources().getString(R.string.rating_ok), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            SharedPreferences preferences = getSharedPreferences("isGuest", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.apply();
                            SharedPreferences preference = getSharedPreferences("guestLogin", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = preference.edit();
                            editor1.clear();
                            editor1.apply();
                            Intent intent = new Intent(DrawerMenuActivity.this, SignInActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the current back stack, so
                            // Back from sign-in does not return to this guest screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            // Calls the superclass back action directly, so this override does not
                            // run again and show the dialog a second time.
                            backButton();
                        }
                    }).setCancelButton(getResources().getString(R.string.cancel), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();

        }else if(is24HoursOnGoing)
        {

            // The offer dialog cannot be dismissed by tapping outside it. Accepting opens the plan
            // list and keeps this screen. Declining finishes the activity, which is how Back then
            // leaves.
            NiruAlertDialog alertDialog = NiruAlertDialog.getInstance(this,
                    "Back to school",
                    "Enjoy 50% off on your 1st month subscription. \nUse code: </b>Thank you</b>", "info", "Yes, I need it", "No thanks", new NiruAlertDialog.Callback() {
                        @Override
                        public void onClickListener() {
                             Intent intent=new Intent(DrawerMenuActivity.this, PlanListingNewActivity.class);
                            startActivity(intent);
                        }
                        @Override
                        public void onCloseClickListener() {
                            finish();
                        }
                    });
            alertDialog.setCancelable(false);
            alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
        }
            else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the star leaderboard popup for batch "5". The progress dialog is dismissed on every
     * outcome. An unsuccessful response shows an error toast and builds no popup.
     */
    private void getRanking() {
        // ranksList feeds the popup adapter. studentId holds the same entries' ids so the
        // logged-in student's presence can be checked after the loop.
        ArrayList<Student_ranks> ranksList=new ArrayList<>();
        ArrayList<String> studentId=new ArrayList<>();
        String title="";
        CustomDialogFragment dFragment = Utils.getCustomProgressDialog(title, false);
        dFragment.show(getSupportFragmentManager(), dFragment.getTag());
        RequestModel requestModel = new RequestModel();
        requestModel.setBatch_id("5");
        studentApi.getStarRankingBoard(requestModel).enqueue(new Callback<StarLeaderBoardResponse>() {
            @Override
            public void onResponse(Call<StarLeaderBoardResponse> call, Response<StarLeaderBoardResponse> response) {
                // On success the popup is inflated from starleaderboard_pop_up and its rows are
                // wired before the dialog is shown, so the listeners exist when it appears.
                if (response.isSuccessful()) {
                    String message = String.valueOf(response.body());
                    dFragment.dismiss();
                    String message1 = response.body().getMessage();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DrawerMenuActivity.this);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View view = layoutInflater.inflate(R.layout.starleaderboard_pop_up, null);
                    RecyclerView myRecyclerView = view.findViewById(R.id.my_recycler);
                    myRecyclerView.setLayoutManager(new LinearLayoutManager(DrawerMenuActivity.this, LinearLayoutManager.VERTICAL, false));
                    LinearLayout tv_how_to_earn_star = view.findViewById(R.id.tv_how_to_earn_star);
                    LinearLayout star_leaderboard=view.findViewById(R.id.star_leaderboard);
                    LinearLayout tv_how_to_redeem_star = view.findViewById(R.id.tv_how_to_redeem_star);
                    LinearLayout tv_how_to_share_star = view.findViewById(R.id.tv_how_to_share_star);
                    TextView your_rank=view.findViewById(R.id.your_rank);
                    TextView tvRank=view.findViewById(R.id.tvRank);
                    TextView your_name=view.findViewById(R.id.your_name);
                    TextView yourstars=view.findViewById(R.id.yourstars);
                    ImageView close=view.findViewById(R.id.close);
                    Button use_coupon_code=view.findViewById(R.id.use_coupon_code);
                    LinearLayout parent_ll=view.findViewById(R.id.parent_ll);
                    tv_how_to_redeem_star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(DrawerMenuActivity.this, PaymentActivity.class);
                            startActivity(intent);
                        }
                    });
                    // Sharing renders the star_leaderboard layout to a bitmap through its drawing
                    // cache, saves it as a JPEG and hands the path to sharePic. Any error is
                    // printed and nothing is shared.
                    tv_how_to_share_star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If checkPermission fails, the runtime permission prompt is raised
                            // instead, and the user has to tap share again after granting.
                            if (checkPermission()){
                                DateFormat df = new DateFormat();
                                String name_of_image =  df.format("yyyy-MM-dd_hh:mm:ss",new Date()).toString();
                                try {
                                    //Enable view for drawingCache
                                    star_leaderboard.setDrawingCacheEnabled(true);

                                    //Get bitmap from drawingCache
                                    Bitmap largeIcon = Bitmap.createBitmap(star_leaderboard.getDrawingCache());

                                    //Disable drawingCache
                                    star_leaderboard.setDrawingCacheEnabled(false);
                                    String path = saveImage(largeIcon);
                                    sharePic(path);

                                } catch (Throwable e) {
                                    e.printStackTrace();

                                }
                            }
                            else {
                                requestPermission();
                            }
                        }

                    });
                    // The coupon section is shown only when the newstud flag in the NewStudent
                    // preferences is true.
                    SharedPreferences preferences=getSharedPreferences("NewStudent", Context.MODE_PRIVATE);
                    boolean isNewStudent= preferences.getBoolean("newstud",false);
                    if (isNewStudent){
                        parent_ll.setVisibility(View.VISIBLE);
                    }else {
                        parent_ll.setVisibility(View.GONE);
                    }

                    use_coupon_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(DrawerMenuActivity.this, PlanListingNewActivity.class);
                            startActivity(intent);
                        }
                    });
                    // Copies every returned rank into the adapter list and records each student id
                    // for the membership test below.
                    if (response.body().getData().getStudent_ranks().length != 0) {
                        for (int i = 0; i < response.body().getData().getStudent_ranks().length; i++) {
                            ranksList.add(response.body().getData().getStudent_ranks()[i]);
                            studentId.add(response.body().getData().getStudent_ranks()[i].getStudent_id());

                        }
                    }
                    User obj= User.getLoggedInUserInstance(DrawerMenuActivity.this);
                    // The logged-in id is turned into a String so contains can compare it with the
                    // String ids the ranks carry.
                    String userId=String.valueOf(obj.getStudent_id());
                    if (response.body().getData().getMy_rank()!=null) {
                        your_rank.setText(response.body().getData().getMy_rank().getRank());
                        tvRank.setText("Your Rank: "+response.body().getData().getMy_rank().getRank());
                        yourstars.setText(response.body().getData().getMy_rank().getTotal_stars());
                    }
                    your_name.setText(obj.getFirstName() + " " + obj.getLastName());
                    // When the user is not among the returned ranks, an extra row is appended for
                    // them. Example: ranks for ids 11 and 12 and user id 30 give three rows, the
                    // last built from my_rank when the server sent one.
                    if (!studentId.contains(userId)) {
                        Student_ranks student_ranks = new Student_ranks();
                        if (response.body().getData().getMy_rank()!=null){
                            student_ranks.setRank(response.body().getData().getMy_rank().getRank());
                            student_ranks.setStudent_id(response.body().getData().getMy_rank().getStudent_id());
                            student_ranks.setStudent_name(obj.getFirstName() + " " + obj.getLastName());
                            student_ranks.setTotal_stars(response.body().getData().getMy_rank().getTotal_stars());
                        }else {
                            // Without my_rank the extra row gets rank 0, the logged-in id, the
                            // user's name and the star count saved earlier by the preferences
                            // helper.
                            String star=sharedPreferencesHelper.getSaveStars();
                            student_ranks.setRank("0");
                            student_ranks.setStudent_id(userId);
                            student_ranks.setStudent_name(obj.getFirstName() + " " + obj.getLastName());
                            student_ranks.setTotal_stars(star);
                        }
                        ranksList.add(student_ranks);
                        ShowRankersAdpter adapter = new ShowRankersAdpter(DrawerMenuActivity.this, ranksList);
                        myRecyclerView.setAdapter(adapter);
                    } else {
                        ShowRankersAdpter adapter = new ShowRankersAdpter(DrawerMenuActivity.this, ranksList);
                        myRecyclerView.setAdapter(adapter);
                    }
                    // The dialog is created by show, so the close listener is attached afterwards,
                    // once alertDialog exists to cancel.
                    dialogBuilder.setView(view);
                   AlertDialog alertDialog= dialogBuilder.show();
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.cancel();
                        }
                    });
                    tv_how_to_earn_star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getPreferences(0) opens this activity's private preferences file,
                            // the same one getStarCondition writes starCondition into. Cached
                            // rules are parsed with Gson and shown without a network call.
                            SharedPreferences sharedPreferences = getPreferences(0);
                            Gson gson = new Gson();
                            String urlJson = sharedPreferences.getString("starCondition", "");
                            if (!urlJson.equals("")) {
                                String json= String.valueOf(sharedPreferences.getString("starCondition", ""));
                                StarRewardsConditionResponse response = gson.fromJson(json, StarRewardsConditionResponse.class);

                                StarRewardsConditionResponse.DataBean data = response.getData();
                                rewardsCondition.clear();
                                rewardsCondition.addAll(data.getRewards());
                                showRewardsPopup(rewardsCondition);
                            } else {
                                // With no cache the in-memory list is used if filled. Otherwise
                                // getStarCondition is started, guarded by isStarApiCalling so only
                                // one request runs.
                                if (rewardsCondition.isEmpty()) {
                                    if (!isStarApiCalling) {
                                        isStarApiCalling = true;
                                        getStarCondition();
                                    }
                                } else {
                                    showRewardsPopup(rewardsCondition);
                                }
                            }
                        }
                    });
                    // A view keeps a single click listener, so this assignment replaces the one
                    // set earlier on this row: taps on it open PlanListingNewActivity.
                    tv_how_to_redeem_star.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(DrawerMenuActivity.this, PlanListingNewActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    dFragment.dismiss();
                    Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<StarLeaderBoardResponse> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Asks for storage, audio and camera below API 33, and media images, audio and camera above
     * API 32.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                try {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (Build.VERSION.SDK_INT > 32) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] perm = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                    try {
                        ActivityCompat.requestPermissions(this, perm, PERMISSION_REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * The FileProvider authority must match a provider declared for this package, or getUriForFile
     * throws. The read and write grant flags let the receiving app open the content URI, and the
     * store link goes along as text.
     */
    private void sharePic(String path) {
        File imagePath = new File(path);
        Uri contentUri = FileProvider.getUriForFile(this, "in.org.bravonia.android.provider", imagePath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=in.org.bravonia.android");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        startActivity(shareIntent);
    }
    /**
     * Starts from READ_EXTERNAL_STORAGE. On API 33 and above, when WRITE_EXTERNAL_STORAGE is not
     * granted, it uses the READ_MEDIA_IMAGES result instead, and returns whether the chosen result
     * is granted.
     */
    private boolean checkPermission() {
        int result = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT > 32) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                result = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            }
        }
        return (result == PackageManager.PERMISSION_GRANTED);

    }


    /**
     * Saves into the app-specific external files directory, which needs no storage permission. If
     * the directory is missing it tries to create it, and on failure shows the image_does_not_save
     * toast and writes no file.
     */
    String saveImage(Bitmap myBitmap) throws IOException {
        File externalFilesDir = getExternalFilesDir(null);
        String abspath=  externalFilesDir.getPath() + File.separator;
        String ret = "";

        File myDir = new File(abspath);
        if(myDir.isDirectory()){
            ret = saveImageBitmap(myBitmap, myDir);
        }else {
            if(myDir.mkdir()){
                Log.d(">>","director created");
                ret = saveImageBitmap(myBitmap, myDir);
            }else{
                Log.d(">>","couldn't create directory");
                Toast.makeText(this, getString(R.string.image_does_not_save), Toast.LENGTH_SHORT).show();
            }
        }
        return ret;
    }

    /**
     * The file name comes from the current time in milliseconds, for example testIMG1234.jpg when
     * the clock reads 1234, so shares made in different milliseconds do not overwrite each other.
     * The JPEG is written at quality 100.
     */
    private String saveImageBitmap(Bitmap myBitmap, File myDir) throws IOException {
        String fileName = "testIMG" + System.currentTimeMillis() + ".jpg";
        File file = new File (myDir, fileName);
        FileOutputStream fos = new FileOutputStream(file);

        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        return file.getAbsolutePath();
    }

    void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
    /**
     * Fetches the star reward rules behind a progress dialog and shows them at once. On success it
     * also caches the whole response as JSON so later taps skip the network.
     */
    private void getStarCondition() {

        String title = "";
        CustomDialogFragment dFragment = Utils.getCustomProgressDialog(title, false);
        dFragment.show(getSupportFragmentManager(), dFragment.getTag());

        studentApiInterface.getConditions().enqueue(new Callback<StarRewardsConditionResponse>() {
            @Override
            public void onResponse(Call<StarRewardsConditionResponse> call, Response<StarRewardsConditionResponse> response) {
                if (response.isSuccessful()) {
                    dFragment.dismiss();
                    StarRewardsConditionResponse response1 = response.body();
                    if (response1 != null) {
                        StarRewardsConditionResponse.DataBean data = response1.getData();
                        if (data != null) {
                            rewardsCondition.clear();
                            rewardsCondition.addAll(data.getRewards());
                            showRewardsPopup(rewardsCondition);
                            // Written to the activity's private preferences file under
                            // starCondition, the key the earn-stars listener reads.
                            SharedPreferences sharedPreferences = getPreferences(0);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(response1);
                            editor.putString("starCondition", json);
                            editor.apply();

                        }
                    }


                } else {
                    // Error bodies are parsed as ErrorResponse for the toast message. If parsing
                    // throws, the exception is only printed.
                    dFragment.dismiss();
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(DrawerMenuActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        isStarApiCalling = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isStarApiCalling = true;
                    }

                }
            }

            @Override
            public void onFailure(Call<StarRewardsConditionResponse> call, Throwable t) {
                dFragment.dismiss();
                t.printStackTrace();
                Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                isStarApiCalling = true;
            }
        });
    }

    /**
     * The rules dialog cannot be dismissed by tapping outside it. Its refresh callback calls
     * getStarCondition again, which shows a new dialog with the fetched rules.
     */
    private void showRewardsPopup(ArrayList<StarRewardsConditionResponse.DataBean.RewardsBean> rewardsCondition) {
        StarConditionAlertDialog starConditionAlertDialog = StarConditionAlertDialog.getInstance(DrawerMenuActivity.this, rewardsCondition, new StarConditionAlertDialog.Callback() {
            @Override
            public void onClickListener() {

            }

            @Override
            public void onCloseClickListener() {

            }

            @Override
            public void RefreshStarCondition() {
                SharedPreferences mPrefs =getPreferences(0);
                SharedPreferences.Editor prefsEditor = mPrefs.edit();
                prefsEditor.remove("starCondition");
                prefsEditor.clear();
                getStarCondition();
            }
        });
        starConditionAlertDialog.setCancelable(false);
        starConditionAlertDialog.show(getSupportFragmentManager(), starConditionAlertDialog.getTag());
    }
    private void openScreenshot(File imagePath) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(imagePath);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }
    private void logoutGuest(){
        new SweetAlertDialog(DrawerMenuActivity.this,SweetAlertDialog.WARNING_TYPE)
                .setContentText(getResources().getString(R.string.confirmlogout))
                .setConfirmButton(getResources().getString(R.string.rating_ok), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        SharedPreferences preferences = getSharedPreferences("isGuest", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.clear();
                        editor.apply();
                        finishAffinity();
                        SharedPreferences preference = getSharedPreferences("guestLogin", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = preference.edit();
                        editor1.clear();
                        editor1.apply();
                        Intent intent = new Intent(DrawerMenuActivity.this, SignInActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        backButton();
                    }
                }).setCancelButton(getResources().getString(R.string.cancel), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }
    /**
     * Runs the superclass back handling directly, skipping this class's onBackPressed and its
     * drawer, guest and offer checks.
     */
    private void backButton(){
        super.onBackPressed();

    }

    /**
     * The register dialog's confirm action clears the guestLogin file, so the next launch is not
     * treated as a guest, then opens sign-in as a new task. Closing it does nothing.
     */
    private void showGuestDialog() {
        SharedPreferences preference = getSharedPreferences("guestLogin", Context.MODE_PRIVATE);
        GuestUserDialog niruAlertDialog = GuestUserDialog.getInstance(DrawerMenuActivity.this, getResources().getString(R.string.registerApp), null, new GuestUserDialog.Callback() {
            @Override
            public void onClickListener() {
                SharedPreferences.Editor editor = preference.edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(DrawerMenuActivity.this, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            @Override
            public void onCloseClickListener() {

            }
        });
        // isAdded stops the same dialog fragment from being shown twice.
        if (!niruAlertDialog.isAdded()) {
            niruAlertDialog.show(getSupportFragmentManager(), niruAlertDialog.getTag());
        }
    }

    /**
     * Lets a parent choose between two child flows: the first listener opens AddChildActivity and
     * the second opens ChildBasicDetailsActivity. The dialog can be cancelled.
     */
    private void showAddChild() {
        ExamSubmitAlertDialog niruAlertDialog = ExamSubmitAlertDialog.getInstance(
                getString(R.string.info),
                getString(R.string.child_popup),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(DrawerMenuActivity.this, AddChildActivity.class));

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(DrawerMenuActivity.this, ChildBasicDetailsActivity.class));
                    }
                });
        niruAlertDialog.setCancelable(true);
        niruAlertDialog.show(getSupportFragmentManager(), niruAlertDialog.getTag());
    }

    /**
     * Dispatches on the tapped item's id. Most student entries show the register dialog for
     * guests, and the drawer is closed for every id, including ids with no action.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        if (id == R.id.nav_camera) {
        } else if (id == R.id.nav_online_class) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, TeacherClassListingActivity.class));
            }

        } else if (id == R.id.nav_videos) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, VideoListingActivity.class));
            }

        } else if (id == R.id.nav_syllabus) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, TeacherFilterActivity.class));
            }

        } else if (id == R.id.action_settings) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, SettingsActivity.class));
            }

        } else if (id == R.id.nav_send) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
                ratingDialogFragment.show(getSupportFragmentManager(), ratingDialogFragment.getTag());
            }

        } else if (id == R.id.nav_my_teacher) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, TeacherListingActivity.class));
            }

        } else if(id==R.id.livesessions){

        }else if (id == R.id.nav_todays_class) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                // Today's class starts by loading the student's subjects. selectTeachingLanguage
                // then opens the subject picker.
                selectTeachingLanguage();
            }
        } else if (id == R.id.nav_career) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, CareerCounselling.class));
            }

        } else if (id == R.id.nav_homework) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                // Without a payment flag in preferences, homework shows the premium alert, whose
                // buttons do nothing, instead of opening HomeworkActivity.
                if (!sharedPreferencesHelper.isPayment()) {
                    NiruAlertDialog premiumAlert = NiruAlertDialog.getInstance(DrawerMenuActivity.this, getString(R.string.premium_subscription),
                            getString(R.string.activate_premium), "sad", getString(R.string.ok), getString(R.string.cancel),
                            new NiruAlertDialog.Callback() {
                                @Override
                                public void onClickListener() {
                                }

                                @Override
                                public void onCloseClickListener() {

                                }
                            });
                    if (!premiumAlert.isAdded()) {
                        premiumAlert.show(getSupportFragmentManager(), premiumAlert.getTag());
                    }
                } else {
                    startActivity(new Intent(DrawerMenuActivity.this, HomeworkActivity.class));

                }
            }

        } else if (id == R.id.schedule_class) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, ScheduleClassActivity.class));
            }

        } else if (id == R.id.schedule_exam) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                Intent intent = new Intent(DrawerMenuActivity.this, ExamHallActivity.class);
                intent.putExtra("isScheduleExam", 1);
                startActivity(intent);
            }

        } else if (id == R.id.nav_student_syllabus) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, StudentFilterActivity2.class));
            }

        } else if (id == R.id.nav_student_report_card) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, ReportCardActivity.class));
            }

        } else if (id == R.id.nav_apply_for_scholarship) {
            // When the data field holds a subscription, the premium_student toast is shown
            // instead. Otherwise the scholarship status string that getStudentProfile saved
            // chooses the action.
            if (getGuest==1){
                showGuestDialog();
            } else if (data != null) {
                String ms = getString(R.string.premium_student);
                Toast.makeText(this, ms, Toast.LENGTH_SHORT).show();
            } else {
                String scholarshipStatus = new SharedPreferencesHelper(this).getScholarshipStatus();
                try {
                    // Status 0 shows the already_applied_scholarship toast, 1 shows the submitted
                    // dialog, and 2, null or empty opens ScholarshipCriteriaActivity. Any other
                    // value does nothing.
                    if (scholarshipStatus != null && !scholarshipStatus.equalsIgnoreCase("")) {
                        if (scholarshipStatus.equalsIgnoreCase("0")) {
                            String Message = getString(R.string.already_applied_scholarship);
                            Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
                        } else if (scholarshipStatus.equalsIgnoreCase("1")) {
                            NiruAlertDialog emailNotVerifiedToast = NiruAlertDialog.getInstance(DrawerMenuActivity.this, getString(R.string.well_done),
                                    getString(R.string.scholarshipform_submitted), "happy", getString(R.string.ok), "",
                                    new NiruAlertDialog.Callback() {
                                        @Override
                                        public void onClickListener() {
                                        }

                                        @Override
                                        public void onCloseClickListener() {
                                        }
                                    });
                            if (!emailNotVerifiedToast.isAdded()) {
                                emailNotVerifiedToast.show(getSupportFragmentManager(), emailNotVerifiedToast.getTag());
                            }

                        } else if (scholarshipStatus.equalsIgnoreCase("2")) {
                            startActivity(new Intent(DrawerMenuActivity.this, ScholarshipCriteriaActivity.class));
                        }
                    } else {
                        startActivity(new Intent(DrawerMenuActivity.this, ScholarshipCriteriaActivity.class));
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.nav_add_child) {
            // Parent, teacher and institute entries such as this one skip the guest check. Guests
            // are forced to the student role, so they get the student menu.
            showAddChild();

        } else if (id == R.id.nav_my_children) {
            startActivity(new Intent(DrawerMenuActivity.this, ParentChildListingActivity.class));

        } else if(id==R.id.nav_question){

                startActivity(new Intent(DrawerMenuActivity.this, TeacherListQuestion.class));

        }else if (id == R.id.nav_student_exam) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, ExamHallActivity.class));
                FireBaseEvents.logTakeExamTestSideBar(DrawerMenuActivity.this);
            }

        } else if (id == R.id.nav_classes) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, ReportCardActivity.class));
            }

        }else if(id == R.id.nav_staff_room){
            // Staff room, teacher notes, about, earnings, fees, attendance, support, feed,
            // leaderboard, report and action-list entries open their screens directly.
            startActivity(StaffRoomActivity.getStartIntent(this));
        } else if (id == R.id.nav_student_subsctiption) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, PlanListingNewActivity.class));
                FireBaseEvents.logMyCourcesandfees(DrawerMenuActivity.this);
            }

        } else if (id == R.id.nav_notes) {
            startActivity(new Intent(DrawerMenuActivity.this, TeacherNoteListingActivity.class));

        } else if (id == R.id.nav_student_notes) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(StudentNoteListingActivity.getStartIntent(DrawerMenuActivity.this, ""));
            }
        } else if (id == R.id.nav_student_browser) {
            startActivity(new Intent(DrawerMenuActivity.this, AboutUsActivity.class));

        } else if (id == R.id.nav_earnings) {
            startActivity(new Intent(DrawerMenuActivity.this, TeacherEarningsActivity.class));

        } else if (id == R.id.nav_download) {
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, DownloadedVideoListingActivity.class));
            }

        }else if(id == R.id.nav_watch_history){
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(new Intent(DrawerMenuActivity.this, WatchHistoryActivity.class));

            }
        }

        else if(id == R.id.nav_fees){
            startActivity(new Intent(DrawerMenuActivity.this, InstituteFeesActivity.class));
        }
        else if(id == R.id.nav_rate_app){
            // Rate app hands off to Utils.goToPlayStore. Share uses the same app-share intent as
            // the toolbar button.
            Utils.goToPlayStore(this);
        }
        else if(id == R.id.nav_feedback){
            if (getGuest==1){
                showGuestDialog();
            }else {
                startActivity(FeedbackActivity.getStartIntent(this));
            }

        }
        else if (id == R.id.nav_share) {
            Intent shareAppIntent = Utils.getShareAppIntent(this);
            startActivity(shareAppIntent);

        }
        else if (id == R.id.nav_attendance){
             startActivity(new Intent(DrawerMenuActivity.this,
                     InstituteAttendanceRegisterActivity.class));
        }
        else if (id == R.id.nav_support){
            startActivity(new Intent(DrawerMenuActivity.this,
                    SupportActivity.class));
       }

        else if (id == R.id.nav_feed){
            startActivity(new Intent(DrawerMenuActivity.this, TeacherFeedListingActivity.class));
        }
        else if (id == R.id.nav_leader_board){
            startActivity(new Intent(DrawerMenuActivity.this,
                    StudentLeaderBoardActivity.class));
        }else if (id == R.id.nav_report){
            startActivity(new Intent(DrawerMenuActivity.this,
                   ReportToAdminActivity.class));
        }
        else if (id == R.id.nav_action_list){
            startActivity(new Intent(DrawerMenuActivity.this,
                    CallListingActivity.class));
        }
        // Returning true marks the tapped item as selected in the navigation view.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Asks the server for the unread count and writes it to the toolbar badge. A failed call
     * leaves the badge as it was.
     */
    private void fetchNotifications() {
        api.getUnreadCount().enqueue(new Callback<UnreadNotificationResponse>() {
            @Override
            public void onResponse(Call<UnreadNotificationResponse> call, Response<UnreadNotificationResponse> response) {
                if (response.isSuccessful()) {
                    UnreadNotificationResponse unreadNotificationResponse = response.body();
                    count = unreadNotificationResponse.getData().getCount();
                    action_notification.setBadgeValue(count);
                    // Invalidating the options menu makes the system call the menu callbacks again
                    // after the count changes.
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onFailure(Call<UnreadNotificationResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Marks the notification that launched the activity as read. Only success is logged; the
     * response body is ignored.
     */
    private void readNotification(int id) {
        api.postReadNotification(id).enqueue(new Callback<JsonElement>() {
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
     * Posts the push token and caches it locally only after the server accepts it. The comparison
     * in onCreate then skips the post on the next launch with the same token.
     */
    private void postPushToken(String token)
    {
        SavePushTokenRequestBody requestBody = new SavePushTokenRequestBody(token);
        api.postSavePushToken(requestBody).enqueue(new Callback<SavePushTokenResponse>()
        {
            @Override
            public void onResponse(Call<SavePushTokenResponse> call,
                                   Response<SavePushTokenResponse> response)
            {
                if (response.isSuccessful())
                {
                    Log.d(TAG, "onSuccess: response.isSuccessful()"+response.isSuccessful());
                    sharedPreferencesHelper.setFcmToken(token);
                }
                else
                {
                    try
                    {
                        // A rejected token shows the server's error message. If the error body
                        // cannot be parsed, the exception is only logged.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(DrawerMenuActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onSuccess: response.errorResponse()"+errorResponse);
                    }
                    catch (Exception e)
                    {
                        Log.d(TAG, "onSuccess: response.e()"+e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SavePushTokenResponse> call, Throwable t)
            {
                t.printStackTrace();
                Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the update after the user closes the missed-you dialog. A successful response is
     * ignored and a failure shows the generic error toast.
     */
    private void updateLoginDifference() {
        studentApi.updateLoginDifference().enqueue(new Callback<UpdateLoginDifferenceResponse>() {
            @Override
            public void onResponse(Call<UpdateLoginDifferenceResponse> call, Response<UpdateLoginDifferenceResponse> response) {

            }

            @Override
            public void onFailure(Call<UpdateLoginDifferenceResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the student profile. It fills the static star values, the referral code and the star
     * counter, then chains the reward, subject and missed-you dialogs. A failed or rejected call
     * finishes the activity.
     */
    private void getStudentProfile() {

        studentApi.getStudentProfileResponse().enqueue(new Callback<StudentProfileResponse>() {
            @Override
            public void onResponse(Call<StudentProfileResponse> call, Response<StudentProfileResponse> response) {
                if (response.isSuccessful()) {
                    body = response.body();
                    if (body!= null){
                        totalStar=body.getData().getBasic_details().getTotal_stars();
                        referStar=body.getData().getBasic_details().getRefer_star();
                        referralStar=body.getData().getBasic_details().getReferal_star();
                        tvReferralCode.setText(body.getData().getBasic_details().getReferal_code());
                        iv_star_count.setText(totalStar);
                        // The subject-not-assigned dialog is built before the branch so the direct
                        // path and both reward buttons can share it, with isAdded preventing a
                        // second show.
                        NiruAlertDialog classTeacherDialog = NiruAlertDialog.getInstance(DrawerMenuActivity.this, "Subject not assigned",
                                "Subject not assigned to you please contact Northwind Academy team", "happy",
                                "OK", null, new NiruAlertDialog.Callback() {
                                    @Override
                                    public void onClickListener() {
                                    }

                                    @Override
                                    public void onCloseClickListener() {
                                    }
                                });
                        // With no referral stars in the profile, only the subject check runs. The
                        // dialog appears when the professional details report no assigned subject.
                        if (body.getData().getBasic_details().getStudent_refer_Star().isEmpty()&&body.getData().getBasic_details().getStudent_referal_Star().isEmpty()) {
                            if (!body.getData().getProfessional_details().isSubject_assigned() && !classTeacherDialog.isAdded()) {
                                classTeacherDialog.show(getSupportFragmentManager(), classTeacherDialog.getTag());
                            }
                        } else {
                            // The message uses the referal value when present, else the refer
                            // value. With refer 10 and referal 5 the message is: You've earned ★5
                            // referral coins. With only refer 10 the message uses 10.
                            String student_Referal_Star="";
                            String student_Refer_Star="";
                            if (!body.getData().getBasic_details().getStudent_refer_Star().isEmpty()){
                                 student_Refer_Star = "You've earned ★" + body.getData().getBasic_details().getStudent_refer_Star() + " referral coins.";

                            }
                            if (!body.getData().getBasic_details().getStudent_referal_Star().isEmpty()){
                                 student_Referal_Star = "You've earned ★" + body.getData().getBasic_details().getStudent_referal_Star() + " referral coins.";
                                student_Refer_Star=student_Referal_Star;
                            }


                            // Both Redeem Now and Later lead to the same subject check, so the
                            // subject dialog shows after the reward dialog.
                            NiruAlertDialog alertDialog = NiruAlertDialog.getInstance(DrawerMenuActivity.this, "Reward",
                                    student_Refer_Star, "happy",
                                    "Redeem Now", "Later", new NiruAlertDialog.Callback() {
                                        @Override
                                        public void onClickListener() {
                                            if (!body.getData().getProfessional_details().isSubject_assigned() && !classTeacherDialog.isAdded()) {
                                                classTeacherDialog.show(getSupportFragmentManager(), classTeacherDialog.getTag());
                                            }
                                        }

                                        @Override
                                        public void onCloseClickListener() {
                                            if (!body.getData().getProfessional_details().isSubject_assigned() && !classTeacherDialog.isAdded()) {
                                                classTeacherDialog.show(getSupportFragmentManager(), classTeacherDialog.getTag());
                                            }

                                        }
                                    });
                            if (!alertDialog.isAdded()) {
                                alertDialog.show(

                                        getSupportFragmentManager(), alertDialog.getTag());
                            }
                        }
                        // When the profile's login date difference is 15 or more, a missed-you
                        // dialog addressed by first name is shown. Either button reports back
                        // through updateLoginDifference.
                        if (response.body().getData().getBasic_details().getLogin_date_difference()>=15){
                            NiruAlertDialog loginDifferenceAlertDialog = NiruAlertDialog.getInstance(DrawerMenuActivity.this, null,
                                    "Hey " + response.body().getData().getBasic_details().getFirst_name() + ", we missed you in class! Is everything alright? Let us know if there's anything we can do to support you.", "sad",
                                    "OK", null, new NiruAlertDialog.Callback() {
                                        @Override
                                        public void onClickListener() {
                                            updateLoginDifference();
                                        }

                                        @Override
                                        public void onCloseClickListener() {
                                            updateLoginDifference();
                                        }
                                    });

                            loginDifferenceAlertDialog.show(getSupportFragmentManager(), loginDifferenceAlertDialog.getTag());

                        }

                    }
                    // The whole response is stored as JSON under MyObject in the saveProfile file.
                    // commit writes synchronously, so the value is on disk before the method
                    // continues.
                    SharedPreferences preferences = getSharedPreferences("saveProfile", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(body);
                    prefsEditor.putString("MyObject", json);
                    prefsEditor.commit();
                    SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(DrawerMenuActivity.this);
                    // Saves the scholarship flag that the apply-for-scholarship menu item reads
                    // later.
                    preferencesHelper.setScholarshipStatus(body.getData().getStudent_info().getScholarship_apply());
                } else {
                    Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    // Leaving the screen when the profile cannot be loaded means a logged-in
                    // student never stays on a dashboard without profile data.
                    finish();
                }

            }

            @Override
            public void onFailure(Call<StudentProfileResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(DrawerMenuActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    /**
     * Shows a progress dialog, works out the student's grade, loads that grade's subjects and then
     * opens ActivitySelectSubject for a result.
     */
    void selectTeachingLanguage() {

        fm = getSupportFragmentManager();
        int studentGrade;
        dFragment = Utils.getCustomProgressDialog(getString(R.string.getting_subjects_list), false);
        dFragment.show(fm, "TAG");
        // When the UpgradedStudent key is absent, the cached user's grade is used, falling back to
        // the preferences grade if it is 0 or there is no user. When the key is present the
        // preferences grade is used directly, for example after a promotion.
        SharedPreferences upgradedStudent = getSharedPreferences("studentPromoted", Context.MODE_PRIVATE);
        String isUpgraded = upgradedStudent.getString("UpgradedStudent", null);
        if (isUpgraded == null) {
            User user = User.getLoggedInUserInstance(this);
            if (user != null) {
                studentGrade = user.getGrade_id();
                if (studentGrade == 0) {
                    SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(DrawerMenuActivity.this);
                    preferencesHelper.setFirstTimeLaunch(false); //not goto onboarding activity if student is logged in
                    preferencesHelper.setAuthCalled(true);
                    preferencesHelper.clearCampaignPreferences();
                    studentGrade = preferencesHelper.getGradeId();
                }
            } else {
                studentGrade = new SharedPreferencesHelper(DrawerMenuActivity.this).getGradeId();
            }
        } else {
            studentGrade = new SharedPreferencesHelper(this).getGradeId();
        }
        Call<StudentSubjectResponse> call;
        // Guests use the guest endpoint with grade 0, and the resolved grade is not used.
        if (getGuest == 1) {
            call = this.studentApi.guestgetStudentSubjects(0);
        } else {
            call = this.studentApi.getStudentListSubjects(studentGrade);
        }

        call.enqueue(new Callback<StudentSubjectResponse>() {
            @Override
            public void onResponse(Call<StudentSubjectResponse> call,
                                   Response<StudentSubjectResponse> response) {
                if (response.isSuccessful()) {
                    StudentSubjectResponse studentSubjectResponse = response.body();
                    subjects = new ArrayList<>();
                    subjects.addAll(studentSubjectResponse.getData().getSubjects());
                    subjectList = new ArrayList<>();
                    for (int i = 0; i < subjects.size(); i++) {
                        subjectList.add(subjects.get(i).getName());
                    }
                    subjectList = new ArrayList<>();
                    // Logged-in users also cache the response JSON under getSubjects in this
                    // activity's preferences and set the savedSubjects flag. Guests skip both.
                    if (getGuest != 1) {
                        SharedPreferences getSubjects = getPreferences(Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefsEditor1 = getSubjects.edit();
                        Gson gson1 = new Gson();
                        String json1 = gson1.toJson(studentSubjectResponse);
                        prefsEditor1.putString("getSubjects", json1);
                        prefsEditor1.apply();
                        SharedPreferences savedSubjects = getSharedPreferences("savedSubject", Context.MODE_PRIVATE);
                        SharedPreferences.Editor savedSubjectEditor = savedSubjects.edit();
                        savedSubjectEditor.putBoolean("savedSubjects", true);
                        savedSubjectEditor.apply();
                    }
                    for (int i = 0; i < subjects.size(); i++) {
                        subjectList.add(subjects.get(i).getName());
                    }
                    // The picker gets the subject names, a title, single-choice mode, the previous
                    // selection and the full subject objects as parcelables.
                    dFragment.dismiss();
                    Intent intent = new Intent(DrawerMenuActivity.this, ActivitySelectSubject.class);
                    intent.putExtra(Constants.items, subjectList);
                    intent.putExtra(Constants.title, getString(R.string.select_subject));
                    intent.putExtra(Constants.isMultiple, false);
                    intent.putExtra(Constants.selectedItem, selectedSubject);
                    intent.putParcelableArrayListExtra("subjects", subjects);
                    startActivityForResult(intent, REQUEST_SELECT_SUBJECT);
                } else {
                    // Server errors show the parsed message. If parsing fails, the generic error
                    // toast is shown, and the progress dialog is dismissed first in both cases.
                    dFragment.dismiss();
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(DrawerMenuActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(DrawerMenuActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentSubjectResponse> call, Throwable t) {
                // A network failure dismisses the progress dialog and shows the generic error, so
                // the picker is not opened.
                dFragment.dismiss();
                Toast.makeText(DrawerMenuActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }
}
