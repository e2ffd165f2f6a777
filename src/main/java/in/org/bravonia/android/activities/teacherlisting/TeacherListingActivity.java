/*
 * Shows a student the class teacher and subject teachers of the selected batch, and lets them open
 * a teacher's profile, ask the server to connect a call, or post a note with an optional image and
 * recorded audio. onCreate finds the selected batch among the stored batches, binds views, wires
 * the adapter callbacks and header buttons, then calls getTeachers. getTeachers fetches the list
 * for that batch, caches the raw response in preferences, and fills the class-teacher header and
 * the subject_teacher list the adapter draws. user_id and alternate_number carry the teacher from
 * the latest connect click into connectCall and its callback. Picking another batch stores the
 * choice and restarts the task at SplashActivity rather than reloading in place.
 */
package in.org.bravonia.android.activities.teacherlisting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MainPresenter;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.adapters.teacherlisting.TeacherListingAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ChatApiInterface;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;
import in.org.bravonia.android.api.response.teacherlisting.TeacherListingResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.AVChatTimeSlotDialog;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.PaymentAlertDialog;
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

public class TeacherListingActivity extends BaseActivity {
    /**
     * Built in onCreate from a fade plus a slide and attached to the recycler, so rows animate in
     * one after another instead of all at once.
     */
    LayoutAnimationController controller;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.rb)
    RatingBar classTeacherRatingBar;
    /**
     * fm and dFragment are shared by every request on this screen: each request shows a fresh
     * progress dialog stored in dFragment, and its callback dismisses whatever dFragment holds
     * when the response arrives.
     */
    FragmentManager fm;
    @BindView(R.id.classTeacherHolder)
    View classTeacherHolder;
    @BindView(R.id.tvName)
    TextView tvName;
    CustomDialogFragment dFragment;
    /**
     * Looked up with findViewById after binding instead of being bound, and read by getTeachers to
     * stop the pull-to-refresh spinner.
     */
    SwipeRefreshLayout simpleSwipeRefreshLayout;
    private final static String TAG = "TeacherListingActivity";
    /**
     * The same list object is handed to the adapter in onCreate, so getTeachers must clear and
     * refill it in place; assigning a new list here would leave the adapter drawing the old one.
     * Positions from the adapter callbacks index into it.
     */
    private List<TeacherListingResponse.DataBean.SubjectTeacherBean> subject_teacher = new ArrayList<>();
    private TeacherListingAdapter adapter;
    private StudentApiInterface api;
    /**
     * Null before the first successful fetch and whenever the server sends no class teacher; every
     * class-teacher click handler checks it and does nothing while it is null.
     */
    private TeacherListingResponse.DataBean.ClassTeacherBean class_teacher;
    /**
     * The teacher to call, set by the connect click handlers just before connectCall, which sends
     * it as a string in ConnectCallRequest.
     */
    private int user_id;
    /**
     * Teacher id used by the class teacher's diary button as the note's teacher part; the
     * adapter's note handlers use a local id instead and leave this field alone.
     */
    private int id;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    @BindView(R.id.ivProfile)
    ImageView ivprofile;
    private AppCompatButton btnProfile;
    private ImageView btnConnect, btnDiary;
    /**
     * Number handed to Utils.openWhatsApp when the server answers CALL_INITIATED; it holds the
     * value from the latest connect click, or from the class teacher after a fetch.
     */
    private String alternate_number;
    /**
     * Batch holder read once in onCreate; only its list of batches is used afterwards.
     */
    private StudentBatchesBean mStudentBatchesBean;
    @BindView(R.id.tvBatch)
    TextView tvBatchTitle;
    /**
     * Batch names in the same order as batches, rebuilt on each batch click and passed to the
     * choice screen.
     */
    private ArrayList<String> batchesString;
    /**
     * Batch id sent with the teacher-list request and with every note; it stays 0 when no stored
     * batch is marked selected.
     */
    private int selectedBatchId;
    /**
     * Name of the selected batch, compared with the picked name in onActivityResult and
     * preselected in the choice screen; null when no stored batch is marked selected.
     */
    private String selectedBatchName;
    /**
     * Request code that ties the batch picker started in onBatchClick to its result in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_BATCH = 1002;
    /**
     * Client used for note uploads, while api serves the teacher list; both come from
     * BaseApi.getClient(this) with the same interface.
     */
    private StudentApiInterface studentApiInterface;
    /**
     * Request code for the permission request in checkPermission; onRequestPermissionsResult only
     * passes results on to super.
     */
    private final int AUDIO_REQ = 106;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Set when a connect request starts and cleared in both of its callbacks, so extra taps while
     * one request is pending are ignored.
     */
    private boolean isCallRequested = false;
    /**
     * Time-slot dialog kept in a field so its own button callback can dismiss it; the callback
     * reads the field when clicked, after the assignment has happened.
     */
    private AVChatTimeSlotDialog dialog;
    /**
     * Starts as an empty list so the batch code works with no stored batches; it can be replaced
     * by the stored list, which is why later reads still check for null.
     */
    private ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_revised_teacher_listing);
        // The action bar is used without a null check, so the activity's theme has to supply one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.my_teachers));
        // Must run before any bound view is used; tvBatchTitle and recyclerView are read a few
        // lines further down.
        ButterKnife.bind(this);

        // Asked up front because the note dialogs can attach pictures and recorded audio.
        checkPermission();
        simpleSwipeRefreshLayout = findViewById(R.id.simpleSwipeRefreshLayout);
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        mSharedPreferencesHelper = new SharedPreferencesHelper(this);

        Utils.loadAdMobAds(this, mAdView);
        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface.class);
        // Reads the batches saved by StudentBatchesBean.storeBatches; null when none were stored,
        // which leaves batches as the empty list.
        mStudentBatchesBean = StudentBatchesBean.getBatches(this);
        if (mStudentBatchesBean != null) {
            batches = mStudentBatchesBean.getBatchClassesBeans();
        }
        // Takes the first batch flagged selected. With batches A (id 3) and B (id 7, selected) the
        // id becomes 7 and the title shows B; if none is flagged, the id stays 0, the name stays
        // null and the title keeps its layout text.
        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    selectedBatchName = batches.get(i).getName();
                    batches.get(i).setSelected(true);
                    tvBatchTitle.setText(getResources().getString(R.string.current_batch, selectedBatchName));
                    break;
                }
            }
        }
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so the list
        // never scrolls on its own and scrolling is left to whatever contains it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter shares subject_teacher, gets Glide for teacher photos, and receives the text
        // it shows when the list is empty.
        adapter = new TeacherListingAdapter(subject_teacher, Glide.with(this), this, getString(R.string.teacher_list_not_available));
        adapter.setCallback(new TeacherListingAdapter.Callback() {
            // Row tap and the row's profile button both open TeacherProfileActivity with the
            // subject teacher's id and no type extra, unlike the class-teacher header, which adds
            // type 1.
            @Override
            public void onItemClick(int pos) {
                int id = subject_teacher.get(pos).getId();
                Intent intent = new Intent(TeacherListingActivity.this, TeacherProfileActivity.class);
                intent.putExtra(Constants.id, id);
                startActivity(intent);
            }

            @Override
            public void onViewProfileClick(int position) {
                int id = subject_teacher.get(position).getId();
                Intent intent = new Intent(TeacherListingActivity.this, TeacherProfileActivity.class);
                intent.putExtra(Constants.id, id);
                startActivity(intent);
            }

            // Copies the row's user id and alternate number into fields first, because connectCall
            // and its callback read them from there.
            @Override
            public void onConnectClick(int position) {

                TeacherListingResponse.DataBean.SubjectTeacherBean teacherBean = subject_teacher.get(position);
                user_id = teacherBean.getUser_id();
                alternate_number = teacherBean.getAlternate_number();
                connectCall();
            }

            @Override
            public void onDairyClick(int position) {
                // Notes are a paid feature: without the payment flag kept by
                // SharedPreferencesHelper the free-quota dialog is shown instead. The id below is
                // a local that shadows the field.
                boolean payment = mSharedPreferencesHelper.isPayment();
                if (payment) {
                    int id = subject_teacher.get(position).getId();
                    if (payment) {
                        DoubtDialogAttachment.showDialog(TeacherListingActivity.this, null, 1, new DoubtDialogAttachment.Callback() {
                            // Runs when the note dialog is submitted and builds a multipart
                            // request: an optional image part named attachment from path, an
                            // optional audio part named audio_attach from the shared
                            // Constants.getFile, and text parts for the teacher id, the
                            // description and selectedBatchId.
                            @Override
                            public void onSubmit(String description, File file, String path) {
                                fm = getSupportFragmentManager();
                                dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);

                                dFragment.show(fm, "TAG");
                                // Left null when no image was picked; Retrofit then sends the
                                // request without an image part.
                                MultipartBody.Part attachment = null;
                                if (path != null) {
                                    File originalFile = new File(path);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), originalFile);
                                    attachment = MultipartBody.Part.createFormData("attachment", originalFile.getName(), requestBody);
                                }
                                MultipartBody.Part audio = null;
                                // Constants.getFile is static state filled outside this class;
                                // whatever recording it points at when the note is submitted gets
                                // attached.
                                if (Constants.getFile != null) {
                                    File originalFile = new File(Constants.getFile.getPath());
                                    RequestBody file1 = RequestBody.create(MediaType.parse("audio/*"), originalFile);
                                    audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), file1);
                                }
                                RequestBody fileToUpload = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
                                RequestBody fileToUpload2 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedBatchId));
                                RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), description);
                                // postNote takes the parts in the order image, audio, teacher id,
                                // description, batch id, which differs from the order they are
                                // built in above.
                                studentApiInterface.postNote(attachment, audio, fileToUpload, filename, fileToUpload2).enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // The progress dialog is dismissed first so it closes on
                                        // success and on error alike.
                                        dFragment.dismiss();
                                        String res = response.toString();
                                        // On an HTTP error only a toast is shown, and no local
                                        // files are removed.
                                        if (!response.isSuccessful()) {
                                            Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // On success the shared voice message list is replaced
                                        // with a fresh empty one.
                                        MainPresenter.voiceMessages = null;
                                        MainPresenter.voiceMessages = new ArrayList<>();
                                        // Local cleanup runs only when Constants.photoURI1 is set:
                                        // the file or directory at that URI's string form is
                                        // removed, then every entry of the recorder directory.
                                        if (Constants.photoURI1 != null) {
                                            File file = new File(String.valueOf(Constants.photoURI1));
                                            if (file.exists()) {
                                                FileUtils.deleteDirectory(file);
                                                file.delete();
                                                if (file.delete()) {
                                                    System.out.println("file Deleted :" + path);
                                                } else {
                                                    System.out.println("file not Deleted :" + path);
                                                }
                                            }

                                            try {
                                                // Each entry of the recorder directory is deleted
                                                // one by one; any exception is caught and ignored so
                                                // cleanup never blocks the success dialog.
                                                File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                                if (voice_file.isDirectory()) {
                                                    String[] children = voice_file.list();

                                                    for (int i = 0; i < children.length; i++) {
                                                        new File(voice_file, children[i]).delete();
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                        showSuccess();
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        // A network failure puts the exception's own text in the
                                        // toast rather than a translated message.
                                        dFragment.dismiss();
                                        Toast.makeText(TeacherListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                                    }

                                });
                                // This clearing of the recorder directory runs right after
                                // enqueue, without waiting for the server's answer.
                                try {
                                    File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                    if (voice_file.isDirectory()) {
                                        String[] children = voice_file.list();

                                        for (int i = 0; i < children.length; i++) {
                                            new File(voice_file, children[i]).delete();
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        showNotesErrorDialog();
                    }
                } else {
                    showNotesErrorDialog();
                }
            }

            @Override
            public void onTextChatClick(int position) {
                TeacherListingResponse.DataBean.SubjectTeacherBean teacherBean = subject_teacher.get(position);
            }

            @Override
            public void onViewQueryClick(int position) {
                // Same upload path as onDairyClick with a single payment check; the teacher id is
                // read from the row before that check.
                int id = subject_teacher.get(position).getId();
                boolean payment = mSharedPreferencesHelper.isPayment();
                if (payment) {
                    DoubtDialogAttachment.showDialog(TeacherListingActivity.this, null, 1, new DoubtDialogAttachment.Callback() {
                        @Override
                        public void onSubmit(String description, File file, String path) {
                            // The progress dialog replaces any earlier one held in dFragment; the
                            // upload callback below dismisses it.
                            fm = getSupportFragmentManager();
                            dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);

                            dFragment.show(fm, "TAG");
                            MultipartBody.Part attachment = null;
                            if (path != null) {
                                File originalFile = new File(path);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), originalFile);
                                attachment = MultipartBody.Part.createFormData("attachment", originalFile.getName(), requestBody);
                            }
                            MultipartBody.Part audio = null;
                            if (Constants.getFile != null) {
                                File originalFile = new File(Constants.getFile.getPath());
                                RequestBody file1 = RequestBody.create(MediaType.parse("audio/*"), originalFile);
                                audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), file1);
                            }
                            RequestBody fileToUpload = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
                            RequestBody fileToUpload2 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedBatchId));
                            RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), description);
                            // The callback repeats the handling of the other note flows: dismiss,
                            // toast on error, reset voice messages, clean up files, then
                            // showSuccess.
                            studentApiInterface.postNote(attachment, audio, fileToUpload, filename, fileToUpload2).enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    dFragment.dismiss();
                                    String res = response.toString();
                                    if (!response.isSuccessful()) {
                                        Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    MainPresenter.voiceMessages = null;
                                    MainPresenter.voiceMessages = new ArrayList<>();
                                    if (Constants.photoURI1 != null) {
                                        File file = new File(String.valueOf(Constants.photoURI1));
                                        if (file.exists()) {
                                            FileUtils.deleteDirectory(file);
                                            file.delete();
                                            if (file.delete()) {
                                                System.out.println("file Deleted :" + path);
                                            } else {
                                                System.out.println("file not Deleted :" + path);
                                            }
                                        }

                                        try {
                                            File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                            if (voice_file.isDirectory()) {
                                                String[] children = voice_file.list();

                                                for (int i = 0; i < children.length; i++) {
                                                    new File(voice_file, children[i]).delete();
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    showSuccess();
                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    dFragment.dismiss();
                                    Toast.makeText(TeacherListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                                }

                            });
                            try {
                                File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                if (voice_file.isDirectory()) {
                                    String[] children = voice_file.list();

                                    for (int i = 0; i < children.length; i++) {
                                        new File(voice_file, children[i]).delete();
                                    }
                                }
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else showNotesErrorDialog();
            }
        });
        // Rows fade in over 500 ms while sliding down from one own height above their place in 100
        // ms; the set shares one interpolator for both parts.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);
        // The 0.5 delay is a fraction of the set's 500 ms length, so each row starts 250 ms after
        // the one before: the third row begins at 500 ms.
        controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
        // The header opens the class teacher's profile with type 1, which the adapter rows and the
        // profile button do not send.
        classTeacherHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (class_teacher != null) {
                    int id = class_teacher.getId();
                    Intent intent = new Intent(TeacherListingActivity.this, TeacherProfileActivity.class);
                    intent.putExtra(Constants.id, id);
                    intent.putExtra(Constants.type, 1);
                    startActivity(intent);
                }
            }
        });
        // These three buttons are found with findViewById instead of being bound.
        btnProfile = findViewById(R.id.btnProfile);
        btnConnect = findViewById(R.id.btnConnect);
        btnDiary = findViewById(R.id.btnDiary);
        btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (class_teacher != null) {
                    int id = class_teacher.getId();
                    Intent intent = new Intent(TeacherListingActivity.this, TeacherProfileActivity.class);
                    intent.putExtra(Constants.id, id);
                    startActivity(intent);
                }
            }
        });
        // btnConnect is made visible in getTeachers only when the class teacher has an alternate
        // number; the click still checks class_teacher.
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (class_teacher != null) {
                    user_id = class_teacher.getUser_id();
                    alternate_number = class_teacher.getAlternate_number();
                    connectCall();
                }
            }
        });
        // Same note upload as the adapter rows, but the teacher id goes through the id field,
        // which this handler sets before the dialog opens.
        btnDiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (class_teacher != null) {
                    id = class_teacher.getId();
                    boolean payment = mSharedPreferencesHelper.isPayment();
                    if (payment) {
                        DoubtDialogAttachment.showDialog(TeacherListingActivity.this, null, 1, new DoubtDialogAttachment.Callback() {
                            @Override
                            public void onSubmit(String description, File file, String path) {
                                // The id field was set by this button's tap, and adapter rows
                                // never change it, so the note goes to the class teacher.
                                fm = getSupportFragmentManager();
                                dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);

                                dFragment.show(fm, "TAG");
                                MultipartBody.Part attachment = null;
                                if (path != null) {
                                    File originalFile = new File(path);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), originalFile);
                                    attachment = MultipartBody.Part.createFormData("attachment", originalFile.getName(), requestBody);
                                }
                                MultipartBody.Part audio = null;
                                if (Constants.getFile != null) {
                                    File originalFile = new File(Constants.getFile.getPath());
                                    RequestBody file1 = RequestBody.create(MediaType.parse("audio/*"), originalFile);
                                    audio = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), file1);
                                }
                                RequestBody fileToUpload = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
                                RequestBody fileToUpload2 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedBatchId));
                                RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), description);
                                studentApiInterface.postNote(attachment, audio, fileToUpload, filename, fileToUpload2).enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        dFragment.dismiss();
                                        String res = response.toString();
                                        if (!response.isSuccessful()) {
                                            Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        MainPresenter.voiceMessages = null;
                                        MainPresenter.voiceMessages = new ArrayList<>();
                                        if (Constants.photoURI1 != null) {
                                            File file = new File(String.valueOf(Constants.photoURI1));
                                            if (file.exists()) {
                                                FileUtils.deleteDirectory(file);
                                                file.delete();
                                                if (file.delete()) {
                                                    System.out.println("file Deleted :" + path);
                                                } else {
                                                    System.out.println("file not Deleted :" + path);
                                                }
                                            }

                                            try {
                                                File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                                if (voice_file.isDirectory()) {
                                                    String[] children = voice_file.list();

                                                    for (int i = 0; i < children.length; i++) {
                                                        new File(voice_file, children[i]).delete();
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                        showSuccess();
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        dFragment.dismiss();
                                        Toast.makeText(TeacherListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                                    }

                                });
                                try {
                                    File voice_file = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");

                                    if (voice_file.isDirectory()) {
                                        String[] children = voice_file.list();

                                        for (int i = 0; i < children.length; i++) {
                                            new File(voice_file, children[i]).delete();
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else showNotesErrorDialog();
                }
            }
        });
        // A pull clears the teacherlist preference entry through an editor and then fetches again;
        // getTeachers writes a new cached copy after a successful response.
        simpleSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SharedPreferences prefs = getSharedPreferences("teacherlist", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove("teacherlist");
                editor.clear();
                getTeachers();
            }
        });

        // First fetch; selectedBatchId has already been resolved from the stored batches above.
        getTeachers();
    }

    /**
     * Fetches teachers for selectedBatchId behind a blocking progress dialog and fills the header
     * and list from the response. Any unsuccessful response or network failure shows a toast and
     * closes the activity.
     */
    private void getTeachers() {
        // The swipe spinner is stopped at once because the progress dialog takes over as the
        // loading indicator.
        if (simpleSwipeRefreshLayout.isRefreshing())
            simpleSwipeRefreshLayout.setRefreshing(false);
        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_teacher_list), false);

        dFragment.show(fm, "TAG");
        // Puts the adapter in its loading state until either callback clears it.
        adapter.setLoading(true);
        api.getTeacherList(selectedBatchId).enqueue(new Callback<TeacherListingResponse>() {
            @Override
            public void onResponse(Call<TeacherListingResponse> call, Response<TeacherListingResponse> response) {
                dFragment.dismiss();
                adapter.setLoading(false);
                if (response.isSuccessful()) {
                    // A successful response is expected to carry a body with data; neither is
                    // checked for null here.
                    TeacherListingResponse teacherListingResponse = response.body();
                    TeacherListingResponse.DataBean dataBean = teacherListingResponse.getData();
                    // The whole response is cached as JSON under key teacherlist in preferences of
                    // the same name; apply writes it in the background.
                    SharedPreferences sharedPreference = getSharedPreferences("teacherlist", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreference.edit();
                    editor.putString("teacherlist", new Gson().toJson(teacherListingResponse));
                    editor.apply();
                    class_teacher = dataBean.getClass_teacher();
                    // Without a class teacher the header shows the not-assigned text, an empty
                    // photo path and a rating of 0.
                    if (class_teacher != null) {
                        alternate_number = class_teacher.getAlternate_number();
                        // The button is only ever switched to visible here, never hidden again.
                        if (!TextUtils.isEmpty(alternate_number)) {
                            btnConnect.setVisibility(View.VISIBLE);
                        }
                        setClassTeacherData(class_teacher.getName(), class_teacher.getProfilePhoto(), class_teacher.getRating());
                    } else {
                        setClassTeacherData(getString(R.string.not_assigned), "", 0);
                    }
                    // This local shadows the field, hence the qualified name below; a null list
                    // from the server leaves the previous rows in place.
                    List<TeacherListingResponse.DataBean.SubjectTeacherBean> subject_teacher = dataBean.getSubject_teacher();
                    if (subject_teacher != null) {
                        TeacherListingActivity.this.subject_teacher.clear();
                        TeacherListingActivity.this.subject_teacher.addAll(subject_teacher);
                    }
                    // The adapter is attached to the recycler on each successful fetch, not in
                    // onCreate.
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                } else {
                    try {
                        // The error body is parsed as ErrorResponse for its message; if reading or
                        // parsing fails a generic toast is used. Either way the activity then
                        // finishes.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(TeacherListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TeacherListingResponse> call, Throwable t) {
                // A network failure also closes the screen, after clearing the loading state.
                dFragment.dismiss();
                adapter.setLoading(false);
                Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                finish();
            }
        });
    }


    /**
     * Loads the photo as a bitmap with default_user as placeholder and sets name and rating;
     * called with the class teacher's values or with the not-assigned defaults.
     */
    private void setClassTeacherData(String name, String photo, float rating) {
        Glide.with(this)
                .asBitmap()
                .load(photo)
                .placeholder(R.drawable.default_user)
                .into(ivprofile);
        tvName.setText(name);
        classTeacherRatingBar.setRating(rating);
    }

    /**
     * The home arrow behaves like back; there is no break, and the result of super is returned for
     * every item, home included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only successful results of the batch picker are handled. A pick equal to the current name
     * does nothing; any other pick stores a new selection and restarts the app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_BATCH:
                    // data is read without a null check; ChoiceSelectionActivity is expected to
                    // return the picked name under Constants.selectedItem.
                    String selectedItem = data.getStringExtra(Constants.selectedItem);
                    if (!selectedBatchName.equals(selectedItem)) {
                        for (StudentBatchResponse.DataBean.BatchClassesBean b : batches) {
                            b.setSelected(false);
                        }
                        // Example: on Batch A the user picks batch b; every flag is cleared, the
                        // batch named Batch B matches ignoring case and takes the flag and its id.
                        // If no name matches, every batch is stored unselected.
                        for (int i = 0; i < batches.size(); i++) {
                            if (batches.get(i).getName().equalsIgnoreCase(selectedItem)) {
                                batches.get(i).setSelected(true);
                                selectedBatchId = batches.get(i).getId();
                                break;
                            }
                        }
                        // The selection is saved before the restart so the next onCreate finds it
                        // through StudentBatchesBean.
                        StudentBatchesBean.storeBatches(this, batches);
                        Intent intent = new Intent(this, SplashActivity.class);
                        Toast.makeText(this, R.string.batched_changed_successfully, Toast.LENGTH_SHORT).show();
                        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so
                        // the whole app reloads for the new batch starting at SplashActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Asks the server to connect to user_id. "CALL_INITIATED" opens WhatsApp with country code
     * "91" and that teacher's alternate number. Any other success value reports why no call
     * happened: blocked features, the teacher's time slots, or no availability.
     */
    private void connectCall() {
        // isCallRequested makes a tap during a pending request a no-op.
        if (!isCallRequested) {
            isCallRequested = true;
            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog(getString(R.string.requesting_call), false);
            dFragment.show(fm, "TAG");
            // A ChatApiInterface client is created on each call; user_id is sent as a string.
            BaseApi.getClient(this).create(ChatApiInterface.class).postConnectCall(new ConnectCallRequest(String.valueOf(user_id))).enqueue(new Callback<ConnectCallResponse>() {
                @Override
                public void onResponse(Call<ConnectCallResponse> call, Response<ConnectCallResponse> response) {
                    // The progress dialog is dismissed before anything else so it never outlives
                    // the request, whatever the outcome.
                    dFragment.dismiss();
                    // The flag is cleared before the body is examined, so a later tap works even
                    // if the handling below throws.
                    isCallRequested = false;
                    if (response.isSuccessful()) {
                        ConnectCallResponse connectCallResponse = response.body();
                        // Any success value other than CALL_INITIATED, compared ignoring case, is
                        // treated as a refusal explained by data; for CALL_INITIATED,
                        // alternate_number is read from the field when the response arrives.
                        if (!connectCallResponse.getSuccess().equalsIgnoreCase("CALL_INITIATED")) {
                            ConnectCallResponse.DataBean data = connectCallResponse.getData();
                            List<String> features = data.getFeatures();
                            // Blocked features show an alert whose button and close both finish
                            // the activity.
                            if (features != null && !features.isEmpty()) {
                                final NiruAlertDialog dialog = NiruAlertDialog.getInstance(TeacherListingActivity.this, getString(R.string.oops), TeacherListingActivity.this.getString(R.string.video_blocked), "info", "", "", new NiruAlertDialog.Callback() {
                                    @Override
                                    public void onClickListener() {
                                        TeacherListingActivity.this.finish();
                                    }

                                    @Override
                                    public void onCloseClickListener() {
                                        TeacherListingActivity.this.finish();
                                    }
                                });
                                dialog.setCancelable(true);
                                dialog.show(getSupportFragmentManager(), dialog.getTag());
                            }
                            // Time slots are checked independently of features, so both dialogs
                            // can appear for the same response.
                            List<ConnectCallResponse.DataBean.TimeSlotsBean> timeSlots = data.getTimeSlots();
                            if (timeSlots != null && !timeSlots.isEmpty()) {
                                ArrayList<String> times = new ArrayList<>();
                                for (ConnectCallResponse.DataBean.TimeSlotsBean timeSlotsBean : timeSlots) {
                                    String from = timeSlotsBean.getFrom();
                                    String to = timeSlotsBean.getTo();
                                    // Each slot's from and to go through Utils.getAvChatTimeSlot,
                                    // and a slot that throws is skipped: with three slots and one
                                    // bad value the dialog lists two lines, each in the form from
                                    // - to.
                                    try {
                                        String f = Utils.getAvChatTimeSlot(from);
                                        String t = Utils.getAvChatTimeSlot(to);
                                        times.add(f + " - " + t);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                dialog = AVChatTimeSlotDialog.getInstance(getString(R.string.teacher_availability), times, new AVChatTimeSlotDialog.Callback() {
                                    @Override
                                    public void onButtonClick() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(true);
                                dialog.show(getSupportFragmentManager(), dialog.getTag());
                            } else if (timeSlots != null && timeSlots.isEmpty()) {
                                Toast.makeText(TeacherListingActivity.this, getString(R.string.teacher_not_available), Toast.LENGTH_SHORT).show();
                            }
                        } else
                            Utils.openWhatsApp(TeacherListingActivity.this, "91", alternate_number);
                    } else {
                        // On HTTP errors the error code PAID_FEATURE opens the payment dialog,
                        // other codes show the server's message, and an unreadable body gives a
                        // generic toast.
                        Gson gson = new Gson();
                        try {
                            ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse.getError().equalsIgnoreCase("PAID_FEATURE")) {
                                showPaymentError();
                            } else {
                                Toast.makeText(TeacherListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ConnectCallResponse> call, Throwable t) {
                    dFragment.dismiss();
                    isCallRequested = false;
                    t.printStackTrace();
                    Toast.makeText(TeacherListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Pay now opens PlanListingNewActivity and finishes this screen, while closing the dialog
     * leaves the screen as it is.
     */
    private void showPaymentError() {
        final NiruAlertDialog dialog = NiruAlertDialog.getInstance(this, getString(R.string.paid_feature), getString(R.string.whatsapp_premium_feature), "info", getString(R.string.pay_now_text), "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
                Intent i = new Intent(TeacherListingActivity.this, PlanListingNewActivity.class);
                startActivity(i);
                TeacherListingActivity.this.finish();
            }

            @Override
            public void onCloseClickListener() {

            }
        });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Only records the class teacher's user_id; no screen is opened from here.
     */
    @OnClick(R.id.btnChat)
    void onTextChat() {
        if (class_teacher != null) {
            user_id = class_teacher.getUser_id();
        }
    }

    /**
     * Opens the single-choice batch picker with names in batch order and the current name
     * preselected; with no batches the tap does nothing. The answer arrives in onActivityResult
     * under REQUEST_SELECT_BATCH.
     */
    @OnClick(R.id.tvBatch)
    void onBatchClick() {
        if (batches != null && !batches.isEmpty()) {
            batchesString = new ArrayList<>();
            for (StudentBatchResponse.DataBean.BatchClassesBean b : batches) {
                batchesString.add(b.getName());
            }
            Intent myintent = new Intent(this, ChoiceSelectionActivity.class);
            myintent.putExtra(Constants.items, batchesString);
            myintent.putExtra(Constants.title, getString(R.string.select_batch));
            myintent.putExtra(Constants.isMultiple, false);
            myintent.putExtra(Constants.selectedItem, selectedBatchName);
            startActivityForResult(myintent, REQUEST_SELECT_BATCH);
        }
    }

    /**
     * Shown when a note is attempted without the payment flag; the first button opens the plans
     * screen and finishes this one, the second does nothing.
     */
    void showNotesErrorDialog() {
        final FreeQuotaExpiredAlertDialog dialog = FreeQuotaExpiredAlertDialog.getInstance(getString(R.string.paid_feature), getString(R.string.note_premium),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(TeacherListingActivity.this, PlanListingNewActivity.class);
                        startActivity(i);
                        TeacherListingActivity.this.finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Keeps the ad view's lifecycle in step with the activity: resumed here, paused in onPause and
     * destroyed in onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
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

    // Below Android 12 storage is requested as READ_EXTERNAL_STORAGE, from Android 13 on as READ_MEDIA_IMAGES;
    // Android 12 and 12L request nothing here.
    private void checkPermission() {
        // S and S_V2 are API 31 and 32; only above S_V2, that is API 33 and later, are media,
        // audio and camera permissions requested.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                // A single missing permission triggers one request for all three.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    try {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, AUDIO_REQ);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Below API 31 the same check is made with READ_EXTERNAL_STORAGE in place of
            // READ_MEDIA_IMAGES.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                try {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, AUDIO_REQ);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Results are passed to super only; nothing on this screen reacts to a grant or denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Confirms a submitted note; setCancelable(false) keeps back presses and outside taps from
     * closing it, and the OK listener itself does nothing.
     */
    private void showSuccess() {

        final PaymentAlertDialog dialog = PaymentAlertDialog.getInstance(null, getString(R.string.query_submitted_successfully), getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }
}
