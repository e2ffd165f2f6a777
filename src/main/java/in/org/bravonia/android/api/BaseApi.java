/*
 * Builds the app's two Retrofit instances lazily and caches them in static fields, guarded by the
 * class lock. Both use the same base URL, Gson conversion and main-thread callbacks. The main
 * client carries an interceptor that adds the signed-in user's bearer token to each request; the
 * doubt client is a plain OkHttp client. removeClient clears both caches, so the next getter
 * builds a new instance and reads the base URL property again.
 */
package in.org.bravonia.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import in.org.bravonia.android.beans.User;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and caches the app's Retrofit clients. The API base URL is a single setting, the system
 * property {@value #BASE_URL_PROPERTY}, read each time a client is built.
 */
public class BaseApi {

    public static final String BASE_URL_PROPERTY = "bravonia.api.url";
    /**
     * Used when the property is unset or blank; it already ends with a slash.
     */
    public static final String DEFAULT_BASE_URL = "https://www.learning-app.example/api/";

    /**
     * Null until the first getClient, and null again after removeClient. It is only read or
     * written inside synchronized methods.
     */
    private static Retrofit retrofit;
    private static Retrofit askDoubtRetrofit;

    /**
     * The client every API interface is created from. Each request carries the signed-in user's
     * token as "Authorization: Bearer &lt;token&gt;"; with nobody signed in the header is left out.
     */
    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            // The application context is kept because the interceptor lives as long as the cached
            // client, and holding an Activity there would keep it alive. The given context is the
            // fallback when getApplicationContext returns null.
            Context appContext = context.getApplicationContext();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(appContext != null ? appContext : context))
                    .build();
            retrofit = buildRetrofit(client);
        }
        return retrofit;
    }

    /**
     * The client for the doubt answer service (AskDoubtApi). It uses the same base URL but takes no
     * Context, so its calls carry no user token.
     */
    public static synchronized Retrofit getAskDoubtClient() {
        if (askDoubtRetrofit == null) {
            // A default OkHttpClient has no interceptors, so nothing adds an Authorization header
            // to these calls.
            askDoubtRetrofit = buildRetrofit(new OkHttpClient());
        }
        return askDoubtRetrofit;
    }

    /**
     * Drops the cached clients after a sign-in or sign-out, so the next getClient builds a fresh
     * one (and picks up the base URL setting again).
     */
    public static synchronized void removeClient() {
        retrofit = null;
        askDoubtRetrofit = null;
    }

    /**
     * The base URL from the system property, or the default. Retrofit needs a trailing slash, which
     * is added when the setting lacks one.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // A whitespace-only value counts as unset, so the default is used.
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        // Trimming happens after the blank check. For example, a property of " .../api/v2 "
        // becomes ".../api/v2", and the next line turns it into ".../api/v2/".
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit buildRetrofit(OkHttpClient client) {
        // Each reply callback is posted to this main-looper Handler, so callbacks may touch views.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // replies are handed to the main thread, as Retrofit does by itself on a device
                .callbackExecutor(mainThread::post)
                .build();
    }

    /**
     * Looks the signed-in user up for every request, so a call made after sign-in or sign-out
     * carries the current token even on a client built earlier.
     */
    private static class AuthInterceptor implements Interceptor {

        private final Context context;

        AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The user is looked up per request rather than once when the client is built, which
            // is how an old cached client still sends the current token.
            User user = User.getLoggedInUserInstance(context);
            String token = user != null ? user.getAuthToken() : null;
            // An empty token is treated like no token, so no "Bearer " header with nothing after
            // it is sent.
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder()
                        .header("Authorization", "Bearer " + token)
                        .build();
            }
            // Continues the chain with the request, which carries the header only when a token was
            // found.
            return chain.proceed(request);
        }
    }
}
