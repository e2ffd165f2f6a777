/*
 * Shows one diary note with its sender, receiver, date, attachments and comment thread, and lets
 * the user post text or attachment comments on it. The note id comes from the start intent, and
 * onCreate loads the note through fetchNoteDetails. Each successful post calls fetchNoteDetails
 * again, so the header, the attachment views and the shared comment list are rebuilt from the
 * server each time. An image or document attachment opens in a dialog or a web view. An audio
 * attachment plays through the single mPlayer field, which playaudio replaces on each tap and the
 * seek bar listeners read.
 */
package in.org.bravonia.android.activities.diary;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MainPresenter;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.teacheronlineclass.StudentDetailsActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.diary.NoteCommentsAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.NoteAPIInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.CreateNoteCommentRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.notes.NoteCommentListingResponse;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.chrometabs.WebViewActivity;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.utils.FileUtils;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteCommentActivity extends BaseActivity {

    private static final String TAG = "NoteCommentActivity";
    /**
     * Intent extra key for the note id; onCreate treats a missing value, read as -1, as invalid
     * and closes the screen.
     */
    private static final String NOTE_ID = "note_id";
    private NoteAPIInterface noteApi;
    private int noteId;
    private NoteCommentsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so setList changes it in place instead of
     * replacing it.
     */
    private List<NoteCommentListingResponse.DataBean.MessagesBean> list = new ArrayList<>();
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.comment_container)
    FrameLayout commentContainer;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btnSend)
    View btnSend;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    private FragmentManager fm;
    private CustomDialogFragment dFragment;
    /**
     * Set while a getNote call is in flight; the swipe-refresh listener checks it so pulls do not
     * start overlapping fetches.
     */
    private boolean isFetchingNotes;
    /**
     * Id of whichever party of the note has the student role, taken from the last successful
     * fetch; it stays 0 until one is found.
     */
    private int studentID;
    @BindView(R.id.studentLayout)
    LinearLayout studentLayout;
    /**
     * Role of the logged-in user, or null when there is none; it picks the paid-feature dialog and
     * gates the student-profile tap.
     */
    private String role;
    MediaPlayer mPlayer;

    private LinearLayout attachment_layout;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    @BindView(R.id.viewDoc)
    TextView viewDoc;

    private ImageView img_view;
    private ImageView playaudio;
    /**
     * Playback position and length in milliseconds, read from mPlayer by the progress updater in
     * fetchNoteDetails.
     */
    double current_pos, total_duration;
    private SeekBar audioattach;
    /**
     * Request code for the permission prompt; onRequestPermissionsResult compares against it.
     */
    private int REQUEST_PERMISSION = 123;

    /**
     * Builds an intent that opens the note without marking any notification as read.
     */
    public static Intent getStartIntent(Context context, int noteId) {
        Intent intent = new Intent(context, NoteCommentActivity.class);
        intent.putExtra(NOTE_ID, noteId);
        return intent;
    }

    /**
     * Also stores the notification id under Constants.id, which onCreate reads and sends to
     * readNotification before it loads the note.
     */
    public static Intent getStartIntent(Context context, int noteId, int notification_id) {
        Intent intent = new Intent(context, NoteCommentActivity.class);
        intent.putExtra(Constants.id, notification_id);
        intent.putExtra(NOTE_ID, noteId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_comment);
        // Views must be bound before anything below touches them; the attachment and audio views
        // are looked up by hand because they have no bindings.
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        noteId = intent.getIntExtra(NOTE_ID, -1);
        int n_id = intent.getIntExtra(Constants.id, -1);
        img_view = findViewById(R.id.img_view);
        playaudio = findViewById(R.id.playaudio);
        audioattach = findViewById(R.id.audioattach);
        attachment_layout = findViewById(R.id.attachment_layout);
        getPermission();
        // The notification is marked read before the note id is checked, so it is still marked
        // when the note id is missing.
        if (n_id != -1) {
            readNotification(n_id);
        }
        if (noteId == -1) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "onCreate: note id is invalid");
            finish();
            return;
        }
        User loggedInUser = User.getLoggedInUserInstance(NoteCommentActivity.this);
        if (loggedInUser != null)
            role = loggedInUser.getRole();


        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.note_detail);
        }
        noteApi = BaseApi.getClient(this).create(NoteAPIInterface.class);
        mSharedPreferencesHelper = new SharedPreferencesHelper(this);


        // This layout manager refuses vertical scrolling, so the comment list never scrolls on its
        // own.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // role may still be null here when no user is logged in.
        adapter = new NoteCommentsAdapter(this, list, role);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setMessage(getString(R.string.no_comments_found));
        recycler.setAdapter(adapter);
        fetchNoteDetails(noteId);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while a fetch is running is ignored; that fetch's callback clears
                // the spinner.
                if (!isFetchingNotes)
                    fetchNoteDetails(noteId);
            }
        });


        adapter.setCallback(new NoteCommentsAdapter.Callback() {
            @Override
            public void onStudentClick(NoteCommentListingResponse.DataBean.MessagesBean bean) {
                // Opens the student found by the last fetch, not a student taken from the tapped
                // comment.
                final Intent intent = StudentDetailsActivity.getStartIntent(NoteCommentActivity.this, studentID);
                startActivity(intent);
            }
        });


    }

    /**
     * Parses the server's timestamp as India time and formats it in the device's default zone and
     * locale, as day, short month, year and 12-hour time. If parsing fails, the exception is
     * printed and tvDate keeps its old text.
     */
    public void setDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

        try {
            String strdate = sdf2.format(sdf.parse(date));
            tvDate.setText(strdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the attachment dialog and uploads the description together with an optional image and
     * an optional recorded audio file as one multipart request.
     */
    @OnClick(R.id.btnAdd)
    void postComment2() {
        DoubtDialogAttachment.showDialog(this, null, 3, new DoubtDialogAttachment.Callback() {
            @Override
            public void onSubmit(String description, File photoFile, String pathHolder) {
                fm = getSupportFragmentManager();
                dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);
                dFragment.show(fm, "TAG");


                // Either part may stay null when that kind of attachment was not chosen; both are
                // passed to postComment2 either way.
                MultipartBody.Part body = null;
                MultipartBody.Part body1 = null;

                if (pathHolder != null) {
                    File file = new File(pathHolder);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    body = MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
                }

                // The recorded audio file is read from the shared static Constants.getFile, not
                // from the dialog callback.
                if (Constants.getFile != null) {
                    File file1 = new File(Constants.getFile.getPath());
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse("audio/*"), file1);
                    body1 = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), requestFile1);
                }


                // Parsing "text/plain", turning it back into text and parsing it again still gives
                // text/plain, so both fields go as plain text.
                RequestBody noteid = RequestBody.create(MediaType.parse(String.valueOf(MediaType.parse("text/plain"))), String.valueOf(noteId));
                RequestBody comment = RequestBody.create(MediaType.parse(String.valueOf(MediaType.parse("text/plain"))), description);


                noteApi.postComment2(body, body1, comment, noteid).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        dFragment.dismiss();
                        response.toString();
                        // Resets the shared list of recorded voice messages to empty whatever the
                        // result of the upload.
                        MainPresenter.voiceMessages = null;
                        MainPresenter.voiceMessages = new ArrayList<>();
                        // Local cleanup only happens when a captured photo location is set; it
                        // deletes that file and clears the recorder folder.
                        if (Constants.photoURI1 != null) {
                            File file = new File(String.valueOf(Constants.photoURI1));
                            if (file.exists()) {
                                FileUtils.deleteDirectory(file);
                                file.delete();

                                if (file.delete()) {
                                    System.out.println("file Deleted :" + pathHolder);
                                } else {
                                    System.out.println("file not Deleted :" + pathHolder);
                                }
                            }

                            try {
                                File dir = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");
                                if (dir.isDirectory()) {
                                    String[] children = dir.list();
                                    for (int i = 0; i < children.length; i++) {
                                        new File(dir, children[i]).delete();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (response.isSuccessful()) {
                            fetchNoteDetails(noteId);
                        } else {
                            // This branch only runs when the response was not successful, so the
                            // check is always true here.
                            if (!response.isSuccessful()) {
                                try {
                                    ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                    // A PAID_FEATURE error shows students the plan-upgrade dialog
                                    // and everyone else the payment dialog; any other error shows
                                    // the server's message.
                                    if (error.getError().equalsIgnoreCase("PAID_FEATURE")) {
                                        if (role.equalsIgnoreCase("student"))
                                            showErrorDialog();
                                        else
                                            showPaymentError();
                                    } else {
                                        Toast.makeText(NoteCommentActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    adapter.setMessage(getString(R.string.no_data_is_found));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                                    adapter.setMessage(getString(R.string.some_error_occurred));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dFragment.dismiss();
                        Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        adapter.setMessage(getString(R.string.some_error_occurred));
                    }
                });
                // Runs right after the request is queued and does not wait for its result; any
                // exception, such as a null listing, is swallowed.
                try {
                    File dir = new File(Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder");
                    if (dir.isDirectory()) {
                        String[] children = dir.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(dir, children[i]).delete();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Posts the typed text as a plain comment; an empty field does nothing and shows no dialog.
     */
    @OnClick(R.id.btnSend)
    void postComment() {
        String text = etComment.getText().toString();
        if (!text.isEmpty()) {
            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog("", false);
            dFragment.show(fm, "TAG");
            noteApi.postComment(new CreateNoteCommentRequestBody(noteId, text)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The progress dialog is dismissed before the result is examined, so it closes
                    // on every outcome.
                    dFragment.dismiss();
                    if (response.isSuccessful()) {
                        Toast.makeText(NoteCommentActivity.this, R.string.comment_posted, Toast.LENGTH_SHORT).show();
                        // The field is cleared only on success, so failed text stays for another
                        // try.
                        etComment.setText("");
                        fetchNoteDetails(noteId);
                    } else {
                        try {
                            // Same paid-feature handling as the attachment upload: the role picks
                            // the dialog and other errors show the server message.
                            ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (error.getError().equalsIgnoreCase("PAID_FEATURE")) {
                                if (role.equalsIgnoreCase("student"))
                                    showErrorDialog();
                                else
                                    showPaymentError();
                            } else {
                                Toast.makeText(NoteCommentActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            adapter.setMessage(getString(R.string.no_data_is_found));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                            adapter.setMessage(getString(R.string.some_error_occurred));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dFragment.dismiss();
                    Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                    adapter.setMessage(getString(R.string.some_error_occurred));
                }
            });
        }
    }

    /**
     * Offers the upgrade: the first button opens the plan listing and closes this screen, and the
     * second does nothing apart from closing the dialog.
     */
    private void showErrorDialog() {
        FreeQuotaExpiredAlertDialog dialog = FreeQuotaExpiredAlertDialog
                .getInstance(
                        getString(R.string.paid_feature),
                        getString(R.string.note_premium),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent startIntent = new Intent(NoteCommentActivity.this, PlanListingNewActivity.class);
                                startActivity(startIntent);
                                finish();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Loads the note and its comments and rebuilds the header, attachment views and click handlers
     * from the response. On success or failure the refresh spinner, adapter loading flag and fetch
     * guard are cleared before anything else.
     */
    private void fetchNoteDetails(int noteId) {
        // Hidden first so that a note without attachments leaves the layout hidden after a
        // refresh.
        attachment_layout.setVisibility(View.GONE);
        final Call<NoteCommentListingResponse> noteCommentCall = noteApi.getNote(noteId);
        swipeRefreshLayout.setRefreshing(true);
        adapter.setLoading(true);
        isFetchingNotes = true;
        noteCommentCall.enqueue(new Callback<NoteCommentListingResponse>() {
            @Override
            public void onResponse(Call<NoteCommentListingResponse> call, Response<NoteCommentListingResponse> response) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setLoading(false);
                isFetchingNotes = false;
                if (response.isSuccessful()) {
                    // The body is assumed to hold data, the from party and the to party; a null in
                    // any of them throws inside this callback.
                    final NoteCommentListingResponse noteCommentListingResponse = response.body();
                    List<NoteCommentListingResponse.DataBean.MessagesBean> messages = noteCommentListingResponse.getData().getMessages();
                    // A null message list keeps the comments already shown instead of clearing
                    // them.
                    if (messages != null)
                        setList(messages);
                    String profile_pic = noteCommentListingResponse.getData().getFrom().getProfile_pic();
                    String note = noteCommentListingResponse.getData().getNote();
                    String username = noteCommentListingResponse.getData().getFrom().getName();
                    String receiverName = noteCommentListingResponse.getData().getTo().getName();
                    String to = noteCommentListingResponse.getData().getTo().getRole();
                    String from = noteCommentListingResponse.getData().getFrom().getRole();
                    String attachment = noteCommentListingResponse.getData().getAttachment();
                    String audio_attach = noteCommentListingResponse.getData().getAudio_attach();
                    // Both roles must be present. The receiver wins when both are students, and
                    // studentID keeps its earlier value when neither is one.
                    if (!TextUtils.isEmpty(to) && !TextUtils.isEmpty(from)) {
                        if (to.equalsIgnoreCase("student")) {
                            studentID = noteCommentListingResponse.getData().getTo().getId();
                        } else if (from.equalsIgnoreCase("student")) {
                            studentID = noteCommentListingResponse.getData().getFrom().getId();
                        }
                    }
                    final String date = noteCommentListingResponse.getData().getCreated_date();
                    studentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only teachers can open the student's profile from the header; other
                            // roles get no reaction.
                            if (role.equalsIgnoreCase("teacher")) {
                                final Intent intent = StudentDetailsActivity.getStartIntent(NoteCommentActivity.this, studentID);
                                startActivity(intent);
                            }
                        }
                    });
                    // A missing picture is loaded as an empty path, so Glide shows the default
                    // user placeholder instead.
                    String img = profile_pic == null ? "" : profile_pic;
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(img)
                            .placeholder(R.drawable.default_user)
                            .into(ivUser);
                    tvNote.setText(note);
                    tvUserName.setText(username);
                    tvReceiver.setText(receiverName);
                    // The layout becomes visible when either field is non-null, even if both are
                    // empty strings.
                    if (attachment != null || audio_attach != null) {
                        attachment_layout.setVisibility(View.VISIBLE);
                        if (attachment != null && !attachment.isEmpty()) {
                            // Any link containing ".pdf" or "doc", which also matches ".docx", is
                            // shown as a document link; every other link is loaded as an image.
                            if (attachment.contains(".pdf") || attachment.contains("doc")) {
                                viewDoc.setVisibility(View.VISIBLE);
                            } else {
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(attachment)
                                        .placeholder(R.drawable.default_user)
                                        .into(img_view);
                                img_view.setVisibility(View.VISIBLE);
                            }
                        }
                        // The play button and seek bar appear only for a non-empty audio link and
                        // are hidden otherwise.
                        if (audio_attach != null && !audio_attach.isEmpty()) {
                            playaudio.setVisibility(View.VISIBLE);
                            audioattach.setVisibility(View.VISIBLE);
                        } else {
                            playaudio.setVisibility(View.GONE);
                            audioattach.setVisibility(View.GONE);
                        }
                    }
                    viewDoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The document link is opened in the in-app web view, titled "Doc".
                            final Intent intent = WebViewActivity.getStartIntent(NoteCommentActivity.this, attachment, "Doc");
                            startActivity(intent);
                        }
                    });
                    img_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tapped image opens enlarged in a dialog, falling back to the
                            // default picture if loading fails.
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NoteCommentActivity.this);
                            View dialogView = LayoutInflater.from(NoteCommentActivity.this).inflate(R.layout.go_pro_dialog_layout, null);
                            ImageView imgproduct = dialogView.findViewById(R.id.img);
                            Glide.with(NoteCommentActivity.this)
                                    .asBitmap()
                                    .load(attachment)
                                    .placeholder(R.drawable.default_user)
                                    .error(R.drawable.default_user)
                                    .into(imgproduct);
                            dialogBuilder.setView(dialogView);
                            dialogBuilder.setNeutralButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            dialogBuilder.show();
                        }
                    });
                    // Only when a player already exists at fetch time, after an earlier play, a
                    // loop is started that copies the playback position into the seek bar once per
                    // second.
                    if (mPlayer != null) {
                        current_pos = mPlayer.getCurrentPosition();
                        total_duration = mPlayer.getDuration();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    current_pos = mPlayer.getCurrentPosition();
                                    audioattach.setProgress((int) current_pos);
                                    // The loop reschedules itself every second and only stops when
                                    // getCurrentPosition throws IllegalStateException, such as
                                    // after the player is released.
                                    handler.postDelayed(this, 1000);
                                } catch (IllegalStateException ed) {
                                    ed.printStackTrace();
                                }
                            }
                        }, 1000);
                    }
                    playaudio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playaudio(audio_attach);
                        }
                    });
                    audioattach.setOnSeekBarChangeListener(
                            new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    Math.ceil(progress / 1000.0F);
                                    // Whenever progress changes while the player exists but is not
                                    // playing, the icon goes back to play and the bar is reset to
                                    // 0.
                                    if (mPlayer != null) {
                                        if (!mPlayer.isPlaying()) {
                                            playaudio.setImageDrawable(ContextCompat.getDrawable(NoteCommentActivity.this, android.R.drawable.ic_media_play));
                                            seekBar.setProgress(0);
                                        }
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    // when user select position of seek-bar, this function will call
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    if (mPlayer != null) {
                                        if (mPlayer.isPlaying()) {
                                            // Maps the bar position onto the track length; with
                                            // progress 50 of max 100 and a 200000 ms track this
                                            // seeks to 100000 ms. The long cast keeps the product
                                            // from overflowing int.
                                            mPlayer.seekTo((int) ((long) seekBar.getProgress() * mPlayer.getDuration() / seekBar.getMax())); //when current seek bar changes it change the current media player position
                                        }
                                    }
                                }
                            });
                    // The date is set last, after all views and listeners are updated.
                    setDate(date);
                } else {
                    // Error body parse failures, including a null body, fall back to the generic
                    // message.
                    try {
                        ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(NoteCommentActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NoteCommentListingResponse> call, Throwable t) {
                // Clears the fetch guard first so the user can pull to refresh again after a
                // network failure.
                isFetchingNotes = false;
                swipeRefreshLayout.setRefreshing(false);
                adapter.setLoading(false);
                Toast.makeText(NoteCommentActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Each tap builds a new player from the link and plays it from the start. Playback starts
     * once the source has been prepared in the background.
     */
    private void playaudio(String audio) {
        // The previous player is released first, so earlier playback stops and its resources are
        // freed before the new one is made.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        run();
        // The pause icon is shown at once, before the source is prepared, and onCompletion
        // switches it back.
        playaudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_circle_filled_black_24dp));
        // run() has just made this tap's player.
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(audio);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    Toast.makeText(NoteCommentActivity.this, "Playing", Toast.LENGTH_SHORT).show();
                }
            });
            // Preparation runs in the background, so this returns at once and the listener above
            // starts playback. If setDataSource throws, the error is printed and the player stays
            // unprepared.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playaudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                Toast.makeText(NoteCommentActivity.this, "End", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces mPlayer with a brand-new player, which playaudio depends on. The loop only
     * continues while the player reports it is playing and its position is below its duration,
     * sleeping a second and copying the position into the seek bar each time.
     */
    public void run() {
        mPlayer = new MediaPlayer();
        int currentPosition = mPlayer.getCurrentPosition();
        int total = mPlayer.getDuration();

        while (mPlayer != null && mPlayer.isPlaying() && currentPosition < total) {
            try {
                Thread.sleep(1000);
                currentPosition = mPlayer.getCurrentPosition();
            } catch (Exception e) {
                return;
            }
            audioattach.setProgress(currentPosition);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back, and the event is still passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refills the adapter's own list in place and redraws every row.
     */
    public void setList(List<NoteCommentListingResponse.DataBean.MessagesBean> messages) {
        list.clear();
        list.addAll(messages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the notification as read without waiting for the result or showing anything; success
     * is only logged and failures only printed.
     */
    private void readNotification(int n_id) {
        UserApiInterface userApiInterface = BaseApi.getClient(getApplicationContext()).create(UserApiInterface.class);

        userApiInterface.postReadNotification(n_id).enqueue(new Callback<JsonElement>() {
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
     * Tells non-student users that the feature is paid, with both dialog callbacks left empty.
     */
    private void showPaymentError() {
        final NiruAlertDialog dialog = NiruAlertDialog.getInstance(this, getString(R.string.paid_feature), getString(R.string.child_payment), "info", "", "", new NiruAlertDialog.Callback() {
            @Override
            public void onClickListener() {
            }

            @Override
            public void onCloseClickListener() {
            }
        });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * If any one of microphone, storage read or camera access is missing, all of them are
     * requested again in a single prompt.
     */
    public void getPermission() {
        int write_audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int read_phone = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (write_audio != PackageManager.PERMISSION_GRANTED
                || read_phone != PackageManager.PERMISSION_GRANTED
                || camera != PackageManager.PERMISSION_GRANTED) {

            String[] PERMISSION_ANDROID_12 = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.RECORD_AUDIO};
            requestPermissions(PERMISSION_ANDROID_12, REQUEST_PERMISSION);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            Toast.makeText(this, "You must give permissions to use this app. App is exiting.", Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
    }
}
