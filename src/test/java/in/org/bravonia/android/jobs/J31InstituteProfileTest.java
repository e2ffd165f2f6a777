/*
 * Robolectric tests for the institute's account. The first test views the profile, edits it
 * through a form started for a result and changes the photo through the crop flow and an upload.
 * The second lists a class's sessions for today and queries the server for the content that a
 * session opens. The helper cropped runs CropImageActivity by hand: it answers the system picker,
 * then runs the uCrop screen and feeds its result back. Results are passed between activities with
 * shadowOf(...).receiveResult, because Robolectric does not deliver them by itself.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.activities.institute.InstituteClassTodaysClassActivity;
import in.org.bravonia.android.activities.institute.InstituteProfileActivity;
import in.org.bravonia.android.activities.institute.InstituteProfileEditActivity;
import in.org.bravonia.android.beans.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J31 The institute's profile (view, edit, change photo) and a class's sessions of today. */
@RunWith(RobolectricTestRunner.class)
public class J31InstituteProfileTest {

    /** Picks an image on the crop screen (system picker, then the cropper) and returns the screen's result. */
    static Intent cropped(Intent cropScreen) throws Exception {
        // setup() takes the crop screen through creation, which at once launches the system picker
        // for a result.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropScreen).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A three-byte temporary file stands in as the chosen image; the test does not delete it.
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Returning RESULT_OK with the file's Uri makes the crop screen start uCrop next.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropper = shadowOf(crop).getNextStartedActivityForResult().intent;
        Activity uCrop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropper).setup().get();
        // The uCrop screen's own result code and data are sent back unchanged to the crop screen.
        shadowOf(crop).receiveResult(cropper, shadowOf(uCrop).getResultCode(), shadowOf(uCrop).getResultIntent());
        // The crop screen must end with RESULT_OK; its result intent is what the profile screen
        // expects.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return shadowOf(crop).getResultIntent();
    }

    @Test
    public void instituteSeesEditsAndChangesThePhotoOfItsProfile() throws Exception {
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123", MEDIA);
            InstituteProfileActivity screen = run.start(InstituteProfileActivity.class);
            assertEquals("Bright Future", text(screen, R.id.tvName));
            // On this screen tvDob shows the institute's full name.
            assertEquals("Bright Future Academy", text(screen, R.id.tvDob));
            assertEquals("Pune", text(screen, R.id.tvLocation));

            screen.findViewById(R.id.btnEditBasicDetails).performClick();
            run.settle();
            // The edit form is started for a result, so its result is returned by hand below.
            Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
            InstituteProfileEditActivity form = run.start(InstituteProfileEditActivity.class, edit);
            assertEquals("Bright Future Academy", ((EditText) form.findViewById(R.id.etSchoolName)).getText().toString());
            ((EditText) form.findViewById(R.id.etSchoolName)).setText("Bright Future Junior College");
            ((EditText) form.findViewById(R.id.tvLocation)).setText("Nashik");
            form.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            // Submit closes the form.
            assertTrue(form.isFinishing());
            // Delivering the form's result is what makes the profile show the new values.
            shadowOf(screen).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
            run.settle();
            // Both edited fields are displayed on the profile at once.
            assertEquals("Bright Future Junior College", text(screen, R.id.tvDob));
            assertEquals("Nashik", text(screen, R.id.tvLocation));

            screen.findViewById(R.id.ibChooseProfilePic).performClick();
            run.settle();
            Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The photo button leads to the crop screen.
            assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
            Intent photo = cropped(crop);
            shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, photo);
            // The progress bar stays visible until run.upload() answers the pending upload.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
            // The upload goes to the photo host named in the screen, which the stand-in answers
            int toasts = ShadowToast.shownToastCount();
            run.upload();
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
            assertEquals("no error shown", toasts, ShadowToast.shownToastCount());
            // The server's profile now points at an uploaded file under /media/uploads/.
            String stored = run.get("institute/my-profile").getAsJsonObject("data").get("profile").getAsString();
            assertTrue(stored, stored.contains("/media/uploads/"));
            // The same value is saved to the app's preferences under profilePicture.
            assertEquals(stored, run.app.getSharedPreferences(Constants.prefs, 0).getString(Constants.profilePicture, ""));
            // The logged-in User keeps the local cropped path from the crop result, not the server
            // path.
            assertEquals(photo.getStringExtra(Constants.path), User.getLoggedInUserInstance(run.app).getPhoto());
        }
    }

    @Test
    public void instituteOpensASessionOfTodaysClass() {
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123", MEDIA);
            InstituteClassTodaysClassActivity today = run.start(InstituteClassTodaysClassActivity.class,
                    InstituteClassTodaysClassActivity.getStartIntent(run.app, 1, 2));
            RecyclerView list = today.findViewById(R.id.recycler);
            // There are six sessions today, and row 0 is "Word problems".
            assertEquals(6, list.getAdapter().getItemCount());
            View first = row(list, 0);
            assertEquals("Word problems", ((TextView) first.findViewById(R.id.tvUploadSession)).getText().toString());
            first.findViewById(R.id.session_frame_holder).performClick();
            // The session frame opens SessionViewingActivity for class 1.
            Intent open = run.started(SessionViewingActivity.class);
            assertEquals(1, open.getIntExtra(Constants.classId, -1));
            // The session screen asks the server for this content in this class (institute/content-views).
            JsonObject content = run.get("institute/content-views?content_id=" + open.getIntExtra(Constants.contentId, -1)
                    + "&batch_section_id=" + open.getIntExtra(Constants.batchSectionId, -1) + "&class_id=1&batch_id=5");
            // The full response is the failure message, so a mismatch shows what the server
            // returned.
            assertEquals(content.toString(), "Word problems",
                    content.getAsJsonObject("data").getAsJsonObject("contents").get("title").getAsString());
        }
    }
}
