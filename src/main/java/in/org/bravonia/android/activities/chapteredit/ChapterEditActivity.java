/*
 * Edits one uploaded session, identified by its content id. onCreate reads the session's details,
 * video path and study-material list from the Intent, and two activity results bring back a picked
 * video and an edited material list. The picked video goes out as a background multipart upload
 * whose id is kept in uploadId. Both the Stop button and uploadReceiver use that id. The
 * receiver's callbacks update the progress overlay and finish in uploadEnded, which clears the id
 * and re-enables Upload. A finished upload or a changed list sets RESULT_OK for the caller.
 */
package in.org.bravonia.android.activities.chapteredit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.StudyMaterialListingActivityV2;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.ActivityChapterEditBinding;
import in.org.bravonia.android.utils.UploadReceiver;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadService;

/**
 * The teacher's session editor, opened from the session screen and from a session still to upload:
 * the session's syllabus place, its video (play it, or upload a new one in the background with its
 * progress, which can be stopped; the upload goes to review) and its study materials, which
 * StudyMaterialListingActivityV2 lists and changes. The caller gets RESULT_OK once something changed.
 */
public class ChapterEditActivity extends BaseActivity {

    private static final String EXTRA_GRADE = "grade";
    private static final String EXTRA_SUBJECT = "subjectName";
    private static final String EXTRA_CHAPTER = "chapter";
    private static final String EXTRA_SECTION = "section";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_MATERIALS = "studyMaterials";
    /**
     * These request codes are told apart in onActivityResult, and both results are ignored unless
     * they come back RESULT_OK with data.
     */
    private static final int REQUEST_PICK_VIDEO = 1000;
    private static final int REQUEST_STUDY_MATERIALS = 1001;

    private ActivityChapterEditBinding binding;
    private int contentId;
    private String contentPath;
    private ArrayList<StudyMaterialItem> studyMaterials;
    /**
     * Holds the id returned by startUpload for the running upload. It is null before the first
     * upload and after uploadEnded.
     */
    private String uploadId;

    /** The upload's progress and end, for this screen's upload only. */
    private final UploadReceiver uploadReceiver = new UploadReceiver() {
        @Override
        public void onProgress(Context context, UploadInfo uploadInfo) {
            super.onProgress(context, uploadInfo);
            // The percent from UploadInfo fills the upload_progress string, which upload() first
            // sets to 0 before any event arrives.
            binding.tvProgress.setText(getString(R.string.upload_progress, uploadInfo.getProgressPercent()));
        }

        @Override
        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
            super.onError(context, uploadInfo, serverResponse, exception);
            ErrorResponse error = null;
            // Any exception here, such as a null response or a body that isn't JSON, leaves error
            // null, and ApiErrors.message then receives null.
            try {
                error = new Gson().fromJson(serverResponse.getBodyAsString(), ErrorResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadEnded(ApiErrors.message(ChapterEditActivity.this, error));
        }

        @Override
        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
            super.onCompleted(context, uploadInfo, serverResponse);
            // Only 200 counts as success. Any other completed status, such as 201 or 500, is
            // handled as an error with no exception.
            if (serverResponse.getHttpCode() != HttpURLConnection.HTTP_OK) {
                onError(context, uploadInfo, serverResponse, null);
                return;
            }
            uploadEnded(getString(R.string.session_uploaded));
            // tvRight1 is shown, just as onCreate shows it for a session that already has a video
            // path.
            binding.tvRight1.setVisibility(View.VISIBLE);
            // Tells the caller the session changed. The result stays set when the screen is later
            // closed by Up or Back.
            ChapterEditActivity.this.setResult(RESULT_OK);
        }

        @Override
        public void onCancelled(Context context, UploadInfo uploadInfo) {
            super.onCancelled(context, uploadInfo);
            uploadEnded(getString(R.string.upload_stopped));
        }

        @Override
        protected boolean shouldAcceptEventFrom(UploadInfo uploadInfo) {
            // Filters events to this screen's upload. uploadId is null before the first upload and
            // after uploadEnded, and String.equals(null) is false, so no event passes then.
            return uploadInfo.getUploadId().equals(uploadId);
        }
    };

    /**
     * The role and the three flags are the caller's and unread here: the screen edits what the
     * content itself has.
     */
    public static Intent getStartIntent(Context context, String grade, String subjectName, String chapter, String section,
                                        String description, String contentPath, int role, int flag1, int flag2, int flag3,
                                        int contentResourceId, int contentId, ArrayList<StudyMaterialItem> studyMaterials) {
        Intent intent = new Intent(context, ChapterEditActivity.class);
        intent.putExtra(EXTRA_GRADE, grade);
        intent.putExtra(EXTRA_SUBJECT, subjectName);
        intent.putExtra(EXTRA_CHAPTER, chapter);
        intent.putExtra(EXTRA_SECTION, section);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(Constants.path, contentPath);
        intent.putExtra(Constants.contentResourceId, contentResourceId);
        intent.putExtra(Constants.contentId, contentId);
        intent.putExtra(EXTRA_MATERIALS, studyMaterials);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChapterEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_edit_chapter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // The default is -1 when the extra is missing. Any id at or below 0 closes the screen
        // before the listeners and the receiver are set up.
        contentId = intent.getIntExtra(Constants.contentId, -1);
        if (contentId <= 0) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        contentPath = intent.getStringExtra(Constants.path);
        // This is an unchecked cast of the Serializable ArrayList put in by getStartIntent. A null
        // list is replaced by an empty one, so showStudyMaterials and the list screen always get a
        // list.
        studyMaterials = (ArrayList<StudyMaterialItem>) intent.getSerializableExtra(EXTRA_MATERIALS);
        if (studyMaterials == null) {
            studyMaterials = new ArrayList<>();
        }
        binding.tvChapterDetails.setText(getString(R.string.chapter_edit_details,
                intent.getStringExtra(EXTRA_GRADE), intent.getStringExtra(EXTRA_SUBJECT),
                intent.getStringExtra(EXTRA_CHAPTER), intent.getStringExtra(EXTRA_SECTION)));
        binding.tvChapterDescription.setText(intent.getStringExtra(EXTRA_DESCRIPTION));
        // INVISIBLE keeps the mark's layout space, while the Play button is removed with GONE when
        // there is no video path.
        binding.tvRight1.setVisibility(TextUtils.isEmpty(contentPath) ? View.INVISIBLE : View.VISIBLE);
        binding.btnPlay.setVisibility(TextUtils.isEmpty(contentPath) ? View.GONE : View.VISIBLE);
        binding.progressOverlay.setVisibility(View.GONE);
        showStudyMaterials();

        binding.btnPlay.setOnClickListener(v -> startActivity(new Intent(this, VideoViewActivity.class)
                .putExtra(Constants.type, 1).putExtra(Constants.path, contentPath)));
        binding.btnUpload.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO));
        // Uses the id kept by upload(), so only this screen's upload is stopped.
        binding.btnStopUpload.setOnClickListener(v -> UploadService.stopUpload(uploadId));
        binding.btnAddStudyMaterials.setOnClickListener(v -> startActivityForResult(
                StudyMaterialListingActivityV2.getStartIntent(this, contentId, studyMaterials), REQUEST_STUDY_MATERIALS));
        // Registered here and unregistered in onDestroy, so progress keeps updating while this
        // screen is in the background.
        uploadReceiver.register(this);
    }

    private void showStudyMaterials() {
        // getQuantityString picks the plural form from the count and formats the same count into
        // it. For example, 1 gives the singular text and 3 gives the plural.
        binding.tvStudyMaterials.setText(getResources().getQuantityString(R.plurals.study_material_count,
                studyMaterials.size(), studyMaterials.size()));
        binding.tvRight2.setVisibility(studyMaterials.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /** Sends the picked video to the server in the background; the receiver follows it. */
    private void upload(Uri uri) {
        try {
            // The picked Uri goes through Utils.copyToCache to get a File whose path the request
            // can upload. With contentId 57 the name is session_57_ followed by the current
            // milliseconds and .mp4, so repeated uploads don't share a name.
            File file = Utils.copyToCache(this, uri, "session_" + contentId + "_" + System.currentTimeMillis() + ".mp4");
            User user = User.getLoggedInUserInstance(this);
            // The endpoint is built on BaseApi's base URL. The video travels in the part named
            // video, and content_id names the session it belongs to.
            uploadId = new MultipartUploadRequest(this, BaseApi.getBaseUrl() + "teacher/upload-content")
                    .addFileToUpload(file.getPath(), "video")
                    .addParameter("content_id", String.valueOf(contentId))
                    .addHeader("Authorization", "Bearer " + (user == null ? "" : user.getAuthToken()))
                    .setNotificationConfig(null)
                    .startUpload();
            // The overlay and the disabled Upload button are set only after startUpload returns. A
            // failure above therefore leaves the screen as it was and only shows the toast.
            binding.tvProgress.setText(getString(R.string.upload_progress, 0));
            binding.progressOverlay.setVisibility(View.VISIBLE);
            binding.btnUpload.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadEnded(String message) {
        // Clearing the id makes shouldAcceptEventFrom reject any later event for the ended upload.
        uploadId = null;
        binding.progressOverlay.setVisibility(View.GONE);
        binding.btnUpload.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A pick that returns no Uri is ignored.
        if (requestCode == REQUEST_PICK_VIDEO && data.getData() != null) {
            upload(data.getData());
        } else if (requestCode == REQUEST_STUDY_MATERIALS) {
            ArrayList<StudyMaterialItem> changed = (ArrayList<StudyMaterialItem>)
                    data.getSerializableExtra(StudyMaterialListingActivityV2.EXTRA_STUDY_MATERIALS);
            if (changed != null) {
                // The returned list replaces the held one, so the next opening of the list screen
                // starts from it and the count label matches.
                studyMaterials = changed;
                showStudyMaterials();
                setResult(RESULT_OK);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes, returning to whichever screen opened this one with the result set so
        // far.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            uploadReceiver.unregister(this);
        }
    }
}
