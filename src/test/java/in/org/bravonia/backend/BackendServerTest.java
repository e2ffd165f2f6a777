package in.org.bravonia.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.SimpleOTPRequestBody;
import in.org.bravonia.android.api.request.UserSignupRequestBody;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.StudentDoubtListingResponse;
import in.org.bravonia.android.api.response.signin.UserSignInResponse;
import in.org.bravonia.android.api.response.syllabus.ProperSyllabusResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The stand-in through the app's own Retrofit interfaces, with the Bearer header added here. */
public class BackendServerTest {

    /** The app has no sign-in call in its interfaces yet: the stand-in's user/signin. */
    interface SignIn {
        @POST("user/signin")
        Call<JsonElement> signIn(@Body JsonObject body);
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T> T api(Class<T> type, String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                : chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    private String signIn(String mobile, String password, String expectedSuccess) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("contact_no", mobile);
        body.addProperty("password", password);
        body.addProperty("country_code", "91");
        JsonElement reply = api(SignIn.class, null).signIn(body).execute().body();
        assertEquals(expectedSuccess, reply.getAsJsonObject().get("success").getAsString());
        return new Gson().fromJson(reply, UserSignInResponse.class).getData().getToken();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void signUpVerifySignInAndList() throws Exception {
        assertEquals(server.url(), System.getProperty("bravonia.api.url"));
        UserApiInterface users = api(UserApiInterface.class, null);
        UserSignupRequestBody signup = new UserSignupRequestBody();
        signup.setFname("Nila");
        signup.setLname("Das");
        signup.setPassword("secret-pass");
        signup.setConf_password("secret-pass");
        signup.setContact_no("9111111111");
        signup.setCountry_code("91");
        signup.setRole("student");
        assertEquals("MOBILE_NOT_VERIFIED", users.postUserSignup(signup).execute().body().getSuccess());

        SimpleOTPRequestBody otp = new SimpleOTPRequestBody();
        otp.setContact_no("9111111111");
        otp.setCountry_code("91");
        otp.setOtp_code("1");
        assertEquals(422, users.sendSimpleOTP(otp).execute().code());
        otp.setOtp_code(server.otpFor("9111111111"));
        assertEquals("OTP_VERIFIED", users.sendSimpleOTP(otp).execute().body().getSuccess());

        String token = signIn("9111111111", "secret-pass", "PROFILE_INCOMPLETE");
        assertNotNull(token);
        ProperSyllabusResponse boards = api(UserApiInterface.class, token).getProperSyllabus().execute().body();
        assertEquals("CBSE", boards.getData().getBoards().get(0).getName());
        assertEquals(2, boards.getData().getBoards().size());
    }

    @Test
    public void noTokenIsUnauthorized() throws Exception {
        Response<?> response = api(StudentApiInterface.class, null).getStudentBatches().execute();
        assertEquals(401, response.code());
        ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
        assertEquals("UNAUTHORIZED", error.getError());
    }

    @Test
    public void doubtAskedThenAnswered() throws Exception {
        String asha = signIn("9000000001", "student123", "LOGIN_SUCCESS");
        StudentApiInterface student = api(StudentApiInterface.class, asha);
        assertTrue(student.createDoubt(null, null, text("5"), text("Which crops need the most water?"), text("51"), text("2"))
                .execute().isSuccessful());
        StudentDoubtListingResponse.DataBean list = student.getDoubts(5).execute().body().getData();
        StudentDoubtListingResponse.DataBean.DoubtsBean doubt = list.getDoubts().get(list.getDoubts().size() - 1);
        assertEquals("Which crops need the most water?", doubt.getQuestion());

        String arjun = signIn("9000000004", "teacher123", "LOGIN_SUCCESS");
        int doubtId = api(TeacherApiInterface.class, arjun).getQueries(new java.util.HashMap<>(java.util.Map.of("status", "pending")))
                .execute().body().getData().getPendingQueries().get(0).getId();
        assertTrue(api(TeacherApiInterface.class, arjun).postDoubtAnswer(null, null, text(String.valueOf(doubtId)), text("Paddy does."))
                .execute().isSuccessful());
        list = student.getDoubts(5).execute().body().getData();
        assertEquals("Paddy does.", list.getDoubts().get(list.getDoubts().size() - 1).getAnswer());
    }
}
