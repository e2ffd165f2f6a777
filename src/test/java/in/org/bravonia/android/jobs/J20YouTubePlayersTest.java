package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.activities.NewYoutubePlayerActivity;
import in.org.bravonia.android.activities.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * J20: the two YouTube players. Video details (and a playlist's videos) come from the YouTube Data
 * API on googleapis.com, which can't be had: an OutsideHostsTrap keeps those calls on this machine
 * and refuses them, and the screens must stay up without them.
 */
@RunWith(RobolectricTestRunner.class)
public class J20YouTubePlayersTest {

    @Test
    public void supportVideoPlaysInTheIFramePlayerWithoutTheDataApi() throws Exception {
        try (AppRun run = new AppRun(); OutsideHostsTrap trap = new OutsideHostsTrap()) {
            SupportActivity support = run.start(SupportActivity.class, new Intent(run.app, SupportActivity.class));
            support.findViewById(R.id.btnViewVideo).performClick();
            Intent video = run.nextStarted();
            NewYoutubePlayerActivity player = run.start(NewYoutubePlayerActivity.class, video);

            // The device's network is up (as the connectivity service tells the player on a device): the
            // player builds its page; the page then reports the IFrame API ready, and the video loads
            readyPlayer(run, player.findViewById(R.id.player));
            ShadowWebView shadow = shadowOf(find(player.findViewById(R.id.player), WebView.class));
            String js = shadow.getLastEvaluatedJavascript() != null ? shadow.getLastEvaluatedJavascript() : shadow.getLastLoadedUrl();
            assertTrue(js, js.contains("loadVideo('ytZoDpZkG9U'"));

            // Title and statistics were asked of googleapis.com and refused; the screen stays as laid out
            trap.awaitRequests(2);
            run.settle();
            assertOnlyDataApi(trap, 2);
            assertFalse(player.isFinishing());
            assertEquals("", ((TextView) player.findViewById(R.id.vdo_title)).getText().toString());
            assertEquals("", ((TextView) player.findViewById(R.id.likes)).getText().toString());
        }
    }

    @Test
    public void playlistPlayerStaysUpWithoutThePlayerServiceOrTheDataApi() throws Exception {
        try (AppRun run = new AppRun(); OutsideHostsTrap trap = new OutsideHostsTrap()) {
            // As a take-a-break playlist video opens it
            Intent intent = new Intent(run.app, FullScreenActivity.class)
                    .putExtra("VideoId", "story-1-2").putExtra("passPlaylistId", "PL-STORY-1").putExtra("passTime", "5 min");
            FullScreenActivity player = run.start(FullScreenActivity.class, intent);
            // No YouTube app on the device: the player API stand-in reports it cannot start
            assertEquals("Failed to initialize.", ShadowToast.getTextOfLatestToast());
            // Video, statistics and playlist requests all refused
            trap.awaitRequests(3);
            run.settle();
            assertOnlyDataApi(trap, 3);
            assertFalse(player.isFinishing());
            assertEquals("", ((TextView) player.findViewById(R.id.vdo_title)).getText().toString());
            RecyclerView others = player.findViewById(R.id.my_recycler);
            assertEquals(0, others.getChildCount());

            // Without a player its controls (play, seek, zoom) stay hidden
            assertEquals(View.GONE, player.findViewById(R.id.video_control).getVisibility());
        }
    }

    private static void assertOnlyDataApi(OutsideHostsTrap trap, int atLeast) {
        assertTrue(trap.requests.toString(), trap.requests.size() >= atLeast);
        for (String request : trap.requests) {
            assertEquals("CONNECT www.googleapis.com:443 HTTP/1.1", request);
        }
    }

    /** The network comes up for the player, whose IFrame page (a WebView under {@code player}) reports itself ready. */
    static YouTubePlayerBridge readyPlayer(AppRun run, View player) {
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        run.settle();
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(find(player, WebView.class)).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        run.settle();
        return bridge;
    }
}
