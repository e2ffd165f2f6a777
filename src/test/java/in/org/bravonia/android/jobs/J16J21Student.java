package in.org.bravonia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentViewsRequestBody;

import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Response;

/** Test steps shared by the J16 to J21 job tests: a student's session and what the app did before. */
final class J16J21Student {

    private J16J21Student() {
    }

    /** Signs the student in through the sign-in screen; the session is stored as the app keeps it. */
    static void signIn(AppRun run, String mobile) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        ((EditText) signIn.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextInputLayout) signIn.findViewById(R.id.etPassword)).getEditText().setText("student123");
        signIn.findViewById(R.id.btnSignIn).performClick();
        run.settle();
        Intent next = run.nextStarted();
        assertNotNull("signed in", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The student watched a video (as the session screen reports it): a view, a present day. */
    static void watched(AppRun run, int resourceId, long watchedMs, long durationMs) throws IOException {
        Response<?> reply = BaseApi.getClient(run.app).create(StudentApiInterface.class)
                .postContentView(new ContentViewsRequestBody(resourceId, String.valueOf(durationMs),
                        String.valueOf(watchedMs), null, null)).execute();
        assertEquals(200, reply.code());
    }

    /** Every text shown under a view, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
