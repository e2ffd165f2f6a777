/*
 * Tests session viewing and the handling of session videos and study materials across roles. An
 * institute class plays, pauses, resumes and rates a session, and the test checks positions and
 * ratings on the server. A teacher lists, filters and opens her sessions, uploads a recorded video
 * through the upload service and edits study materials, and a student downloads a session and
 * plays it offline. Playback is driven by hand through the VideoView shadow, with the duration set
 * and the prepared and completion callbacks fired by the test. Uploads and downloads build their
 * services with Robolectric and then loop the main looper until the screen or the database shows
 * the end, with a 15 second limit.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.StudyMaterialListingActivityV2;
import in.org.bravonia.android.activities.chapteredit.ChapterEditActivity;
import in.org.bravonia.android.activities.chapterviewing.DownloadedVideoListingActivity;
import in.org.bravonia.android.activities.chapterviewing.FilterActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.doubts.TeacherDoubtListingActivity;
import in.org.bravonia.android.activities.institute.InstituteClassTodaysClassActivity;
import in.org.bravonia.android.activities.videolisting.VideoListingActivity;
import in.org.bravonia.android.beans.StudyMaterialItem;
import in.org.bravonia.android.customcontrols.CustomVideoView;
import in.org.bravonia.android.dialogs.DownloadVideoPopup;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StudyMaterialPopupDialog;
import in.org.bravonia.android.dialogs.VideoRatingDialog;
import in.org.bravonia.android.services.FileDownloadService;
import in.org.bravonia.android.sqlite.SQLiteHelper;

import net.gotev.uploadservice.UploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import in.org.bravonia.android.activities.syllabus.StudentSectionListingActivity;

/**
 * J12: session viewing for an institute's class (play, resume, rate) and for its teacher (materials,
 * doubts, the session filter); downloads for offline viewing.
 */
@RunWith(RobolectricTestRunner.class)
public class J12SessionViewingTest {

    /**
     * One class watches part of a session, leaves, comes back to the saved position, finishes the
     * session and rates it.
     */
    @Test
    public void instituteClassWatchesResumesAndRatesASession() {
        try (AppRun run = new AppRun()) {
            run.home("9000000006", "institute123");
            InstituteClassTodaysClassActivity today = run.start(InstituteClassTodaysClassActivity.class,
                    InstituteClassTodaysClassActivity.getStartIntent(run.app, 1, 2));
            row(today.findViewById(R.id.recycler), 0).findViewById(R.id.session_frame_holder).performClick();
            Intent open = run.started(SessionViewingActivity.class);

            SessionViewingActivity session = run.start(SessionViewingActivity.class, open);
            assertEquals("Linear Equations in One Variable | Word problems", text(session, R.id.tvChapterAndSession));
            assertEquals("Meera Iyer", text(session, R.id.teacher_name));
            assertTrue("the ratings panel shows", session.findViewById(R.id.tvOwnRating).isShown());
            ShadowVideoView player = shadowOf(player(session));
            // The video address is the server's address with the API path replaced by the media
            // path, plus a version query.
            assertEquals(run.server.url().replace("api/", "media/session-4.mp4?v=session-4"), player.getVideoURIString());
            session.findViewById(R.id.rbHolder).performClick();
            // Rating before the session is watched is refused with a toast.
            assertEquals(session.getString(R.string.rating_toast), ShadowToast.getTextOfLatestToast());

            // 200 of the 540 seconds watched, paused, left
            player.setDuration(540_000);
            // Prepared is fired after the duration is set, so the screen sees a playable video of
            // that length.
            player.getOnPreparedListener().onPrepared(null);
            player(session).seekTo(200_000);
            session.findViewById(R.id.pause).performClick();
            // Pause and then Back: the position is sent to the server as the screen closes. It is
            // stored in milliseconds, so 200 seconds is 200000.
            session.onBackPressed();
            run.settle();
            // resource returns the first resource of the reply's contents, which carries the
            // content_view holding the saved length.
            JsonObject video = resource(run.get("institute/content-views?content_id=4&class_id=1"));
            assertEquals("200000", video.getAsJsonObject("content_view").get("view_length").getAsString());

            // back again: it goes on from there, then is watched to the end and rated
            SessionViewingActivity again = run.start(SessionViewingActivity.class, open);
            player = shadowOf(player(again));
            player.setDuration(540_000);
            player.getOnPreparedListener().onPrepared(null);
            assertEquals(200_000, player(again).getCurrentPosition());
            player(again).seekTo(540_000);
            player.getOnCompletionListener().onCompletion(null);
            run.settle();
            // Completion shows the rating dialog. Four stars are sent and then shown as 4.0 in the
            // own-rating text.
            VideoRatingDialog rate = shown(again, VideoRatingDialog.class);
            ((RatingBar) rate.getView().findViewById(R.id.rating)).setRating(4f);
            rate.getView().findViewById(R.id.btnOk).performClick();
            run.settle();
            assertEquals(again.getString(R.string.you_rated, "4.0"), text(again, R.id.tvOwnRating));
            JsonObject contents = run.get("institute/content-views?content_id=4&class_id=1").getAsJsonObject("data").getAsJsonObject("contents");
            // Rating and status are read back from the server, which shows they were stored and
            // not only displayed.
            assertEquals(4.0, contents.get("own_rating").getAsDouble(), 0);
            assertEquals("complete", contents.get("status").getAsString());
        }
    }

    @Test
    public void teacherFindsHerSessionsFiltersThemAndViewsOne() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123");
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.cardMyContent).performClick();
            VideoListingActivity videos = run.start(VideoListingActivity.class, run.started(VideoListingActivity.class));
            // The home's My content card must open the listing on page 1 of the pager.
            assertEquals("the home's My content opens the uploaded sessions", 1, ((ViewPager) videos.findViewById(R.id.vPager)).getCurrentItem());
            View uploaded = tab(videos, "uploaded");
            RecyclerView list = uploaded.findViewById(R.id.recyclerView);
            // her eight sessions with a video in 2025-26, the latest first: one rejected, one under review
            assertEquals(8, list.getAdapter().getItemCount());
            View rejected = row(list, 0);
            assertEquals("Estimating square roots", text(rejected, R.id.tvUploadSession));
            assertEquals("Rejected", text(rejected, R.id.tvStatus));
            assertEquals("The sound is too low. Please record it again.", text(rejected, R.id.tvRejectedReason));
            assertEquals("Under review", text(row(list, 1), R.id.tvStatus));

            // the session filter: grade, subject (of that grade) and review status narrow the list
            uploaded.findViewById(R.id.ibFilter).performClick();
            Intent request = run.started(FilterActivity.class);
            FilterActivity filter = run.start(FilterActivity.class, request);
            // Grade choices come one per teaching row, so a grade taught twice is offered twice.
            // The subject list then holds only the subjects of the chosen grade.
            assertEquals(Arrays.asList("Class 8", "Class 9", "Class 8"), run.answerChoice(filter, R.id.btnSelectGrade, "Class 8"));
            assertEquals(Arrays.asList("Mathematics"), run.answerChoice(filter, R.id.btnSelectSubject, "Mathematics"));
            ((ListView) filter.findViewById(R.id.lv)).performItemClick(null, 2, 2);
            filter.findViewById(R.id.btnDone).performClick();
            // The filter's result is handed to the listing by hand, with the original request.
            shadowOf(videos).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            run.settle();
            assertEquals("Class 8 | Mathematics | Approved", text(uploaded, R.id.tvTitle));
            // Four of the eight sessions match the grade, the subject and Approved.
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals("What is a rational number?", text(row(list, 3), R.id.tvUploadSession));
            row(list, 3).performClick();

            // her session screen: the role is the default of a launch with only the content
            SessionViewingActivity mine = run.start(SessionViewingActivity.class, run.started(SessionViewingActivity.class));
            assertEquals(mine.getString(R.string.you), text(mine, R.id.teacher_name));
            // Her own session has no download button and plays without a version query, unlike the
            // class's session.
            assertFalse(mine.findViewById(R.id.btnDownloadVideo).isShown());
            assertEquals(run.server.url().replace("api/", "media/session-1.mp4"), shadowOf(player(mine)).getVideoURIString());
            mine.findViewById(R.id.btnViewStudyMaterials).performClick();
            run.settle();
            // Study materials open in a popup dialog, which lists one note for this session.
            StudyMaterialPopupDialog materials = shown(mine, StudyMaterialPopupDialog.class);
            RecyclerView items = materials.getView().findViewById(R.id.recycler);
            assertEquals(1, items.getAdapter().getItemCount());
            assertEquals("Notes: rational numbers", ((TextView) row(items, 0).findViewById(R.id.txt_study_content)).getText().toString());
            materials.dismiss();
            mine.findViewById(R.id.btnDoubt).performClick();
            // Doubts open for content 1. The extra is read with -1 as the default, so a missing
            // extra fails the assertion.
            assertEquals(1, run.started(TeacherDoubtListingActivity.class).getIntExtra(Constants.contentId, -1));
        }
    }

    @Test
    public void teacherUploadsASessionAndChangesItsStudyMaterials() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123", AppRun.MEDIA);
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_videos, 0);
            VideoListingActivity videos = run.start(VideoListingActivity.class, run.started(VideoListingActivity.class));
            RecyclerView toUpload = tab(videos, "pending").findViewById(R.id.recyclerView);
            assertEquals(1, toUpload.getAdapter().getItemCount());
            assertEquals("Squares and Square Roots | Square roots of decimals", text(row(toUpload, 0), R.id.tvChapterName));
            row(toUpload, 0).performClick();
            ChapterEditActivity editor = run.start(ChapterEditActivity.class, run.started(ChapterEditActivity.class));
            assertEquals("1 study material", text(editor, R.id.tvStudyMaterials));

            // a recorded video is picked and sent by the upload service, which reports back to the editor
            editor.findViewById(R.id.btnUpload).performClick();
            // Upload asks for a video with ACTION_GET_CONTENT for a result. The test answers it
            // with a content address whose bytes are registered on the resolver, so the upload has
            // something to read.
            Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            Uri video = Uri.parse("content://media/external/video/media/9");
            shadowOf(editor.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("recorded session".getBytes()));
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
            // The overlay shows from the pick until the upload reports back, and the wait loop
            // below watches it.
            assertEquals(View.VISIBLE, editor.findViewById(R.id.progress_overlay).getVisibility());
            // The upload service the pick started is built and run by hand from the recorded
            // service intent.
            Robolectric.buildService(UploadService.class, shadowOf(run.app).getNextStartedService()).create().startCommand(0, 1);
            // Idles the main looper until the overlay hides or 15 seconds pass. On a timeout the
            // toast check below fails instead of the test hanging.
            long end = System.currentTimeMillis() + 15_000;
            while (editor.findViewById(R.id.progress_overlay).getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("The session was uploaded. It is under review now.", ShadowToast.getTextOfLatestToast());
            // The status in the query is URL-encoded. The first session in that state must be the
            // one just sent.
            JsonObject mine = run.get("teacher/sessions?type=uploaded&status=Under%20review").getAsJsonObject("data")
                    .getAsJsonArray("sessions").get(0).getAsJsonObject();
            assertEquals("Square roots of decimals", mine.get("title").getAsString());

            // the study materials: a link is added, the worksheet deleted
            editor.findViewById(R.id.btnAddStudyMaterials).performClick();
            Intent open = run.started(StudyMaterialListingActivityV2.class);
            StudyMaterialListingActivityV2 materials = run.start(StudyMaterialListingActivityV2.class, open);
            RecyclerView rows = materials.findViewById(R.id.recycler);
            assertEquals("Worksheet: decimals", text(row(rows, 0), R.id.tvTitle));
            ((EditText) materials.findViewById(R.id.etTitle)).setText("Practice sheet");
            ((EditText) materials.findViewById(R.id.etLink)).setText("https://example.org/squares.html");
            // A link material is added as under review, at the end of the list.
            materials.findViewById(R.id.btnAdd).performClick();
            run.settle();
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("Under review", text(row(rows, 1), R.id.tvStatus));
            row(rows, 0).findViewById(R.id.ibDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run.settle();
            assertEquals(1, rows.getAdapter().getItemCount());
            // The listing's result is handed back to the editor, which updates its material count
            // from it.
            shadowOf(editor).receiveResult(open, shadowOf(materials).getResultCode(), shadowOf(materials).getResultIntent());
            assertEquals("1 study material", text(editor, R.id.tvStudyMaterials));
            JsonObject content = run.get("teacher/content-views?content_id=14").getAsJsonObject("data").getAsJsonArray("contents").get(0).getAsJsonObject();
            assertEquals(2, content.getAsJsonArray("resources").size());
            assertEquals("Practice sheet", content.getAsJsonArray("resources").get(1).getAsJsonObject().get("title").getAsString());
        }
    }

    @Test
    public void anUploadTheServerRefusesEndsWithItsMessage() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", AppRun.MEDIA);
            // Arjun's session: not hers to upload
            ChapterEditActivity editor = run.start(ChapterEditActivity.class, ChapterEditActivity.getStartIntent(run.app,
                    "Class 8", "Science", "Crop Production and Management", "Agricultural practices", "", null, 1, 1, 1, 1, 0, 5, null));
            // A session of another teacher goes through the same pick and upload steps as the test
            // above.
            editor.findViewById(R.id.btnUpload).performClick();
            Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
            Uri video = Uri.parse("content://media/external/video/media/10");
            shadowOf(editor.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("recorded session".getBytes()));
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
            // The same hand-run service and overlay wait as the upload test; here the overlay
            // hides after the refusal.
            Robolectric.buildService(UploadService.class, shadowOf(run.app).getNextStartedService()).create().startCommand(0, 1);
            long end = System.currentTimeMillis() + 15_000;
            while (editor.findViewById(R.id.progress_overlay).getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("This is another teacher's session.", ShadowToast.getTextOfLatestToast());
            // After the refusal the upload button is enabled again, so the upload can be retried,
            // and tvRight1 stays invisible.
            assertTrue(editor.findViewById(R.id.btnUpload).isEnabled());
            assertEquals(View.INVISIBLE, editor.findViewById(R.id.tvRight1).getVisibility());
        }
    }

    /**
     * Checks the two checks of the add form and adds a material from a file. It then gives the
     * existing notes a new file, which sends them back to review.
     */
    @Test
    public void aStudyMaterialNeedsATitleAndALinkOrFileAndAChangeIsReviewedAgain() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123", AppRun.MEDIA);
            // The list starts with one approved PDF note whose path is on the server's media
            // address.
            ArrayList<StudyMaterialItem> notes = new ArrayList<>(Arrays.asList(new StudyMaterialItem("12", "pdf",
                    "Notes: rational numbers", run.server.url().replace("api/", "media/notes-1.pdf"), 100, "approved")));
            StudyMaterialListingActivityV2 materials = run.start(StudyMaterialListingActivityV2.class,
                    StudyMaterialListingActivityV2.getStartIntent(run.app, 1, notes));
            RecyclerView rows = materials.findViewById(R.id.recycler);
            assertEquals("Approved", text(row(rows, 0), R.id.tvStatus));
            // The title is checked first and reported on the field. With a title set, a missing
            // link or file is reported by a toast.
            run.tap(materials.findViewById(R.id.btnAdd));
            assertEquals("Please enter a title", ((EditText) materials.findViewById(R.id.etTitle)).getError().toString());
            ((EditText) materials.findViewById(R.id.etTitle)).setText("Worked examples");
            run.tap(materials.findViewById(R.id.btnAdd));
            assertEquals("Add a link or choose a file", ShadowToast.getTextOfLatestToast());

            // a file instead of a link
            ((RadioButton) materials.findViewById(R.id.rbUploadFile)).setChecked(true);
            run.tap(materials.findViewById(R.id.file_select_section));
            pickFile(materials, "content://media/external/file/examples.pdf");
            assertEquals("examples.pdf", text(materials, R.id.tvFileName));
            run.tap(materials.findViewById(R.id.btnAdd));
            assertEquals(2, rows.getAdapter().getItemCount());

            // the notes get a new file: back to review
            run.tap(row(rows, 0).findViewById(R.id.ibEdit));
            AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Notes: rational numbers", ((TextView) edit.findViewById(R.id.tvResourceName)).getText().toString());
            // The edit dialog refuses OK until a new link or file is given, with the same toast as
            // the add form.
            run.tap(edit.findViewById(R.id.btnOk));
            assertEquals("Add a link or choose a file", ShadowToast.getTextOfLatestToast());
            run.tap(edit.findViewById(R.id.file_select_section));
            pickFile(materials, "content://media/external/file/notes-v2.pdf");
            run.tap(edit.findViewById(R.id.btnOk));
            assertEquals("Under review", text(row(rows, 0), R.id.tvStatus));
            // On the server the notes are the second resource and the new material the third. The
            // changed notes are under review with the new file's path.
            JsonObject content = run.get("teacher/content-views?content_id=1").getAsJsonObject("data").getAsJsonArray("contents").get(0).getAsJsonObject();
            JsonObject changed = content.getAsJsonArray("resources").get(1).getAsJsonObject();
            assertEquals("under_review", changed.get("status").getAsString());
            assertTrue(changed.get("path").getAsString().endsWith("notes-v2.pdf"));
            assertEquals("Worked examples", content.getAsJsonArray("resources").get(2).getAsJsonObject().get("title").getAsString());
        }
    }

    /** Answers the file picker that the screen just opened with a file of that address. */
    private static void pickFile(Activity screen, String address) {
        Uri uri = Uri.parse(address);
        // The bytes are registered before the result is sent, so the screen can read the file when
        // it handles the pick.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("a file".getBytes()));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Fails if the screen's last request for a result was not a content pick.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Picks a grade and a subject, then another grade, and checks the ids the result carries.
     */
    @Test
    public void sessionFilterReturnsItsPicksAndANewGradeDropsTheSubject() {
        try (AppRun run = new AppRun()) {
            run.home("9000000003", "teacher123");
            FilterActivity filter = run.start(FilterActivity.class, new Intent(run.app, FilterActivity.class)
                    .putExtra(Constants.selectedGrade, "").putExtra(Constants.selectedSubject, ""));
            run.answerChoice(filter, R.id.btnSelectGrade, "Class 8");
            run.answerChoice(filter, R.id.btnSelectSubject, "Mathematics");
            // Choosing a new grade clears the subject picked for the old one, so the subject is
            // chosen again below.
            run.answerChoice(filter, R.id.btnSelectGrade, "Class 9");
            assertEquals("Class 9", text(filter, R.id.tvGrade));
            run.answerChoice(filter, R.id.btnSelectSubject, "Mathematics");
            ((ListView) filter.findViewById(R.id.lv)).performItemClick(null, 2, 2);
            filter.findViewById(R.id.btnDone).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            Intent result = shadowOf(filter).getResultIntent();
            assertEquals(3, result.getIntExtra(Constants.id, -1));       // the teacher's Class 9 row
            assertEquals(2, result.getIntExtra(Constants.gradeId, -1));
            assertEquals(3, result.getIntExtra(Constants.subjectId, -1)); // Class 9 Mathematics
            assertEquals("Approved", result.getStringExtra(Constants.sessionType));

            // opened again with that filter: another grade drops the subject picked for the old one
            FilterActivity again = run.start(FilterActivity.class, new Intent(run.app, FilterActivity.class).putExtras(result));
            assertEquals("Class 9", text(again, R.id.tvGrade));
            assertEquals(2, ((ListView) again.findViewById(R.id.lv)).getCheckedItemPosition());
            // Another grade with no new subject must give an empty subject name and subject id -1.
            // The id is read with 0 as the default, so the -1 must really be written.
            run.answerChoice(again, R.id.btnSelectGrade, "Class 8");
            again.findViewById(R.id.btnDone).performClick();
            result = shadowOf(again).getResultIntent();
            assertEquals(2, result.getIntExtra(Constants.id, -1));
            assertEquals("", result.getStringExtra(Constants.selectedSubject));
            assertEquals(-1, result.getIntExtra(Constants.subjectId, 0));
        }
    }

    /**
     * A student downloads a session and the network is then switched off. The downloads list plays
     * the stored copy and then deletes it.
     */
    @Test
    public void studentDownloadsASessionAndWatchesItOffline() throws Exception {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123");
            // The yes marks the session as part of the active syllabus, which a download requires.
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 1, "yes"));
            session.findViewById(R.id.btnDownloadVideo).performClick();
            run.settle();
            // The download service the tap started is built and run by hand, and awaitDownloads
            // waits for it to finish.
            Robolectric.buildService(FileDownloadService.class, shadowOf(run.app).getNextStartedService()).create().startCommand(0, 1);
            awaitDownloads(run, 1);
            assertEquals(session.getString(R.string.downloaded), text(session, R.id.tvDownloadStatus));
            assertFalse(session.findViewById(R.id.btnDownloadVideo).isShown());

            // later, with no network: the app offers the downloads, which play from the stored copy
            shadowOf((ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            DownloadedVideoListingActivity downloads = run.start(DownloadedVideoListingActivity.class,
                    new Intent(run.app, DownloadedVideoListingActivity.class).putExtra("setFlag", "splash"));
            RecyclerView list = downloads.findViewById(R.id.recyclerDownloaded);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Mathematics | Rational Numbers", ((TextView) row(list, 0).findViewById(R.id.tvChapterName)).getText().toString());
            row(list, 0).performClick();
            SessionViewingActivity offline = run.start(SessionViewingActivity.class, run.started(SessionViewingActivity.class));
            assertFalse(offline.isFinishing());
            assertEquals("Class 8 | Mathematics", text(offline, R.id.tvChapterInfo));
            // The offline player's address is a local path, so it is checked as a file that
            // exists.
            File copy = new File(shadowOf(player(offline)).getVideoURIString());
            assertTrue(copy.isFile());

            // deleting it frees the file; Back from the launch offer leaves the app
            row(list, 0).findViewById(R.id.btnAction).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run.settle();
            // Deleting the row removes both the file and the database entry, so the stored count
            // drops to zero.
            assertFalse(copy.exists());
            assertEquals(0, new SQLiteHelper(run.app).getDownloadedVideoCount());
            downloads.onBackPressed();
            assertTrue(downloads.isFinishing());
        }
    }

    @Test
    public void downloadNeedsTheActiveSyllabusAndRoomForIt() {
        try (AppRun run = AppRun.withData(AppRun.paid(1))) {
            run.home("9000000001", "student123");
            // a session of last year's class (not the active syllabus), as its chapter lists it: downloading is for subscribers
            StudentSectionListingActivity lastYear = run.start(StudentSectionListingActivity.class,
                    StudentSectionListingActivity.getStartIntent(run.app, 1, 1, "Mathematics", 1, "Rational Numbers", 1, 5));
            // The first session row of the section listing opens the session screen with
            // isActiveSyllabus set to no.
            row(lastYear.findViewById(R.id.recyclerView), 0).performClick();
            Intent pastSession = run.started(StudentSessionViewingActivityV3.class);
            assertEquals("no", pastSession.getStringExtra("isActiveSyllabus"));
            StudentSessionViewingActivityV3 past = run.start(StudentSessionViewingActivityV3.class, pastSession);
            past.findViewById(R.id.btnDownloadVideo).performClick();
            run.settle();
            NiruAlertDialog subscribe = shown(past, NiruAlertDialog.class);
            assertEquals(past.getString(R.string.paid_feature), ((TextView) subscribe.getView().findViewById(R.id.tvTitle)).getText().toString());
            // No download service starts for a session outside the active syllabus. The dialog's
            // OK opens the plans screen instead.
            assertNull(shadowOf(run.app).getNextStartedService());
            subscribe.getView().findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);

            // five videos kept already: no sixth, the downloads are offered instead
            SQLiteHelper helper = new SQLiteHelper(run.app);
            // Five entries, 101 to 105, are written straight to the database, so the stored count
            // reaches five without any download.
            for (int content = 101; content <= 105; content++) {
                helper.insertDownloadedVideo(content, content, 2, 1, 1, "Mathematics", "Rational Numbers", "",
                        "Earlier session", "http://example.invalid/" + content + ".mp4", "/nowhere/" + content + ".mp4", null);
            }
            StudentSessionViewingActivityV3 session = run.start(StudentSessionViewingActivityV3.class, sessionIntent(run, 1, "yes"));
            session.findViewById(R.id.btnDownloadVideo).performClick();
            run.settle();
            // With five kept, the tap starts no service and shows the download popup, whose OK
            // opens the downloads list.
            assertNull(shadowOf(run.app).getNextStartedService());
            DownloadVideoPopup full = shown(session, DownloadVideoPopup.class);
            assertNotNull(full);
            full.getView().findViewById(R.id.btnOk).performClick();
            run.started(DownloadedVideoListingActivity.class);
        }
    }

    /** A session as the chapter's session list opens it for the student (batch class 2). */
    private static Intent sessionIntent(AppRun run, int contentId, String isActiveSyllabus) {
        // The same number is used as content id, batch section and session number. The student
        // role is 0 and the selected batch is 5.
        return new Intent(run.app, StudentSessionViewingActivityV3.class)
                .putExtra(Constants.contentId, contentId).putExtra(Constants.batchSectionId, contentId)
                .putExtra(Constants.sessionno, contentId).putExtra(Constants.isTeacher, 0)
                .putExtra("selectedBatchID", 5).putExtra("isActiveSyllabus", isActiveSyllabus);
    }

    private static void awaitDownloads(AppRun run, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        SQLiteHelper helper = new SQLiteHelper(run.app);
        // Loops until no download is in progress, shown by the id -1, and the database holds at
        // least count videos. It idles the main looper and sleeps 20 ms between checks, and fails
        // once 15 seconds have passed.
        while (FileDownloadService.getCurrentlyDownloadingId() != -1 || helper.getDownloadedVideoCount() < count) {
            assertTrue("download timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last settle runs the callbacks left after the loop, so the caller's checks see the
        // finished screen.
        run.settle();
    }

    /** The list of a tab of the teacher's videos ("pending" or "uploaded"). */
    private static View tab(VideoListingActivity videos, String type) {
        for (Fragment f : videos.getSupportFragmentManager().getFragments()) {
            // Tabs are found by their fragment's type argument, not by position, so the order of
            // the pages does not matter.
            if (f.getArguments() != null && type.equals(f.getArguments().getString(Constants.type))) {
                return f.requireView();
            }
        }
        throw new AssertionError("no " + type + " tab");
    }

    private static VideoView player(Activity screen) {
        // The screen's CustomVideoView wraps the VideoView whose shadow the tests drive.
        return ((CustomVideoView) screen.findViewById(R.id.videoView)).getVideoView();
    }

    private static JsonObject resource(JsonObject contentViews) {
        // Returns the first resource of the reply's contents; the institute test reads its
        // content_view.
        return contentViews.getAsJsonObject("data").getAsJsonObject("contents").getAsJsonArray("resources").get(0).getAsJsonObject();
    }
}
