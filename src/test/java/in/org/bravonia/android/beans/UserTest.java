package in.org.bravonia.android.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MyApp;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInIsStoredReadBackAndSignedOut() {
        assertTrue(context instanceof MyApp);
        assertTrue(MyApp.getStartTime() > 0);
        assertNull(User.getLoggedInUserInstance(context));

        String json = "{\"success\":\"LOGIN_SUCCESS\",\"data\":{\"token\":\"tok-1\",\"user\":{"
                + "\"fname\":\"Asha\",\"lname\":\"Rao\",\"photo\":\"https://img.example/a.jpg\","
                + "\"role\":\"student\",\"mobile\":\"9000000001\",\"user_id\":41,\"grade_id\":7,"
                + "\"going_to_school\":\"0\",\"student_id\":12,\"created_at\":\"2024-06-01\","
                + "\"batchClasses\":[{\"id\":3,\"status\":\"yes\"},{\"id\":4,\"status\":\"no\"}]}}}";
        UserSignInResponse response = new Gson().fromJson(json, UserSignInResponse.class);
        User.storeUserDetails(response, context);

        User user = User.getLoggedInUserInstance(context);
        assertNotNull(user);
        assertEquals("tok-1", user.getAuthToken());
        assertEquals("Asha", user.getFirstName());
        assertEquals("student", user.getRole());
        assertEquals(41, user.getUser_id());
        assertEquals(7, user.getGrade_id());
        assertEquals(12, user.getStudent_id());
        assertEquals("9000000001", user.getPhoneNumber());
        assertEquals("0", user.getIsAasStudent());
        assertEquals("2024-06-01", User.getUserDetails(context).getData().getUser().getCreated_at());

        SharedPreferences prefs = context.getSharedPreferences(Constants.prefs, Context.MODE_PRIVATE);
        assertFalse(prefs.getString(Constants.signedInUserData, "").isEmpty());
        assertEquals("https://img.example/a.jpg", prefs.getString(Constants.profilePicture, ""));
        User.updatePhoto("https://img.example/b.jpg");
        assertEquals("https://img.example/b.jpg", prefs.getString(Constants.profilePicture, ""));

        ArrayList<StudentBatchResponse.DataBean.BatchClassesBean> batches = response.getData().getUser().getBatchClasses();
        batches.get(0).setSelected(true);
        StudentBatchesBean.storeBatches(context, batches);
        StudentBatchesBean stored = StudentBatchesBean.getBatches(context);
        assertEquals(2, stored.getBatchClassesBeans().size());
        assertTrue(stored.getBatchClassesBeans().get(0).isSelected());
        assertFalse(stored.getBatchClassesBeans().get(1).isSelected());

        // A new sign-in replaces the user but keeps the batches.
        User.removeUser(context);
        assertNull(User.getLoggedInUserInstance(context));
        assertNull(User.getUserDetails(context));
        assertNotNull(StudentBatchesBean.getBatches(context));

        User.saveToSharedPrefs(new User("Ravi", null, null, "teacher", "tok-2", null, null, 5, null, null,
                null, null, 0, null), context);
        assertEquals("tok-2", User.getLoggedInUserInstance(context).getAuthToken());

        User.SignOutUser(context, "Logged out");
        assertNull(User.getLoggedInUserInstance(context));
        assertNull(StudentBatchesBean.getBatches(context));
        assertNull(TeacherBatchesBean.getBatches(context));
    }
}
