package in.org.bravonia.android.activities.parentaddchild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.BaseApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Parent home, add child: a registered child by number (parent/add-child) or a new one by name (parent/create-child). */
@RunWith(RobolectricTestRunner.class)
public class AddChildActivityTest {

    private HttpServer server;
    private final AtomicReference<String> requestPath = new AtomicReference<>();
    private final AtomicReference<String> requestBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        HttpHandler handler = exchange -> {
            requestPath.set(exchange.getRequestURI().getPath());
            requestBody.set(read(exchange.getRequestBody()));
            byte[] reply = "{\"success\":\"CHILD_ADDED\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        };
        server.createContext("/api/parent/add-child", handler);
        server.createContext("/api/parent/create-child", handler);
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

    @Test
    public void addsRegisteredChildAndClosesWithOk() throws Exception {
        AddChildActivity activity = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        pickRelation(activity, 1);
        assertEquals(activity.getString(R.string.relation_mother),
                ((TextView) activity.findViewById(R.id.tvRelation)).getText().toString());
        ((EditText) activity.findViewById(R.id.etStudentNumber)).setText("9876543210");
        activity.findViewById(R.id.btnAdd).performClick();

        awaitFinish(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/api/parent/add-child", requestPath.get());
        JsonObject sent = JsonParser.parseString(requestBody.get()).getAsJsonObject();
        assertEquals("9876543210", sent.get("contact_no").getAsString());
        assertEquals("mother", sent.get("parent_type").getAsString());
    }

    @Test
    public void addsNewChildFromBasicDetails() throws Exception {
        ChildBasicDetailsActivity activity = Robolectric.buildActivity(ChildBasicDetailsActivity.class).setup().get();
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.fname_required),
                ((EditText) activity.findViewById(R.id.etFirstName)).getError().toString());

        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Asha");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Rao");
        pickRelation(activity, 0);
        activity.findViewById(R.id.btnSubmit).performClick();

        awaitFinish(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/api/parent/create-child", requestPath.get());
        JsonObject sent = JsonParser.parseString(requestBody.get()).getAsJsonObject();
        assertEquals("Asha", sent.get("fname").getAsString());
        assertEquals("Rao", sent.get("lname").getAsString());
        assertEquals("father", sent.get("parent_type").getAsString());
    }

    private static void pickRelation(Activity activity, int position) {
        activity.findViewById(R.id.spnParentType).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
