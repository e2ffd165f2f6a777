package in.org.bravonia.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.commons.CropImageActivity;
import in.org.bravonia.android.activities.commons.MultiRowChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.ExamActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.fragments.ExamResultFragment;
import in.org.bravonia.android.fragments.ReportCardAttendanceFragment;
import in.org.bravonia.android.fragments.ReportCardSyllabusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class S3ScreensTest {

    // Retrofit delivers callbacks on the main thread only on Android, which it detects by this
    // property; on the JVM they would arrive on OkHttp's threads.
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    private HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> requests = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                String query = exchange.getRequestURI().getQuery();
                requests.put(path, body.size() > 0 ? body.toString("UTF-8") : (query == null ? "" : query));
            }
            String reply = replies.get(path);
            byte[] bytes = (reply == null ? "{}" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        BaseApi.removeClient();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(BaseApi.BASE_URL_PROPERTY);
        BaseApi.removeClient();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choiceSelectionReturnsTheTappedName() {
        Intent intent = new Intent();
        intent.putExtra(Constants.items, new ArrayList<>(java.util.Arrays.asList("Batch A", "Batch B", "Batch C")));
        intent.putExtra(Constants.title, "Select batch");
        intent.putExtra(Constants.isMultiple, false);
        intent.putExtra(Constants.selectedItem, "Batch B");
        ChoiceSelectionActivity activity = Robolectric.buildActivity(ChoiceSelectionActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);

        row(recycler, 2).performClick();
        activity.findViewById(R.id.btnDone).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Batch C", shadowOf(activity).getResultIntent().getStringExtra(Constants.selectedItem));
    }

    @Test
    public void multiRowChoiceReturnsTheTappedIndex() {
        ArrayList<MultiRowChoiceSelectionActivity.TwoItemBean> rows = new ArrayList<>();
        rows.add(new MultiRowChoiceSelectionActivity.TwoItemBean("Section 1", "Basics"));
        rows.add(new MultiRowChoiceSelectionActivity.TwoItemBean("Section 2", "More"));
        Intent intent = MultiRowChoiceSelectionActivity.getStartIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), "Select section", rows, -1);
        MultiRowChoiceSelectionActivity activity = Robolectric.buildActivity(MultiRowChoiceSelectionActivity.class, intent).setup().get();

        activity.findViewById(R.id.btnDone).performClick();
        assertTrue(!activity.isFinishing());

        row(activity.findViewById(R.id.recycler), 1).performClick();
        activity.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(Constants.index, -1));
    }

    @Test
    public void reportCardFragmentsShowTheirFigures() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] fragments = {
                ReportCardAttendanceFragment.newInstance(17, 20, 85.0f),
                ReportCardSyllabusFragment.newInstance(3, 4, 10, 75.0f),
                ExamResultFragment.newInstance(45, 60, 75.0f),
                ExamResultFragment.newWeeklyReport("2", "5")};
        for (Fragment fragment : fragments) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        assertEquals("Days present: 17", ((TextView) fragments[0].getView().findViewById(R.id.daysattended)).getText().toString());
        assertEquals("85.0%", ((TextView) fragments[0].getView().findViewById(R.id.percentage)).getText().toString());
        assertEquals("Periods released: 4", ((TextView) fragments[1].getView().findViewById(R.id.releasedDays)).getText().toString());
        assertEquals("Marks obtained: 45", ((TextView) fragments[2].getView().findViewById(R.id.daysattended)).getText().toString());
        assertEquals("5", ((TextView) fragments[3].getView().findViewById(R.id.last_week_minutes)).getText().toString());
    }

    @Test
    public void examHallListsExamsAndOpensAReleasedOne() throws Exception {
        replies.put("student/list-exams", "{\"data\":{\"exams\":[{\"id\":7,\"title\":\"Unit test\",\"subject_name\":\"Maths\","
                + "\"publish_date\":\"2024-05-06\",\"status\":\"released\",\"total_marks\":10}]}}");
        Intent intent = ExamHallActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), 3, "Maths");
        ExamHallActivity activity = Robolectric.buildActivity(ExamHallActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);

        waitFor(() -> recycler.getAdapter().getItemCount() == 1 && requests.containsKey("student/list-exams")
                && row(recycler, 0).findViewById(R.id.tvTitle) != null
                && "Unit test".contentEquals(((TextView) row(recycler, 0).findViewById(R.id.tvTitle)).getText()));
        assertTrue(requests.get("student/list-exams").contains("subject_id=3"));

        row(recycler, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra(Constants.exam_id, -1));
    }

    @Test
    public void examStartsShowsQuestionsAndSubmitsTheChosenOptions() throws Exception {
        replies.put("student/start-test", "{\"data\":{\"questions\":["
                + "{\"id\":11,\"text\":\"2 + 2?\",\"options\":[{\"id\":1,\"text\":\"3\"},{\"id\":2,\"text\":\"4\"}]},"
                + "{\"id\":12,\"text\":\"3 + 3?\",\"options\":[{\"id\":3,\"text\":\"6\"},{\"id\":4,\"text\":\"7\"}]}]}}");
        replies.put("student/submit-test", "{}");
        Intent intent = ExamActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), 7, "Unit test", 5);
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        TextView index = activity.findViewById(R.id.tvQuestionIndex);

        waitFor(() -> "Question 1 of 2".contentEquals(index.getText()));
        JsonObject start = JsonParser.parseString(requests.get("student/start-test")).getAsJsonObject();
        assertEquals(7, start.get("exam_id").getAsInt());
        assertEquals(5, start.get("batch_class_id").getAsInt());

        RecyclerView options = activity.findViewById(R.id.container_pager).findViewById(R.id.recyclerOptions);
        assertNotNull(options);
        row(options, 1).findViewById(R.id.holder).performClick();
        assertEquals("Unanswered: 1", ((TextView) activity.findViewById(R.id.tvRemainingQuestionCount)).getText().toString());

        activity.findViewById(R.id.ibNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Question 2 of 2", index.getText().toString());
        activity.findViewById(R.id.ibNext).performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation's yes button hands the exam in.
        androidx.fragment.app.DialogFragment confirm = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof in.org.bravonia.android.dialogs.ExamSubmitAlertDialog) {
                confirm = (androidx.fragment.app.DialogFragment) f;
            }
        }
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.btnOk).performClick();

        waitFor(activity::isFinishing);
        JsonObject submit = JsonParser.parseString(requests.get("student/submit-test")).getAsJsonObject();
        assertEquals(1, submit.getAsJsonArray("answers").size());
        assertEquals(11, submit.getAsJsonArray("answers").get(0).getAsJsonObject().get("question_id").getAsInt());
        assertEquals(2, submit.getAsJsonArray("answers").get(0).getAsJsonObject().get("answer_id").getAsInt());
    }

    @Test
    public void cropImageReturnsThePathOfThePickedImage() throws Exception {
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        java.io.File picked = java.io.File.createTempFile("picked", ".jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));

        // The uCrop stand-in copies the image to the destination and reports it.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(Constants.path);
        assertEquals(3, new java.io.File(path).length());
    }
}
