/*
 * Drives the app's two YouTube player screens under Robolectric through AppRun, which starts
 * activities, records the intents they ask to start and pumps work until a condition holds. The
 * support test follows the help video from the Support screen into NewYoutubePlayerActivity. It
 * brings the network up and fires the IFrame page's ready events through readyPlayer, then checks
 * the JavaScript sent to the WebView and the title and counts read from the Data API. The other
 * two tests check that FullScreenActivity's zoom copy drops the playlist and that an unknown video
 * id leaves the screen open. readyPlayer must run after the player activity has started, because
 * it drives the callbacks and bridge that activity registers.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.find;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.time.Duration;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.activities.NewYoutubePlayerActivity;
import in.org.bravonia.android.activities.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWebView;

/**
 * J20: the two YouTube players. Video details and a playlist's videos come from the YouTube Data API on
 * googleapis.com, which the run's https proxy setting sends to the backend stand-in's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class J20YouTubePlayersTest {

    @Test
    public void supportVideoPlaysInTheIFramePlayerWithItsTitleAndCounts() throws Exception {
        try (AppRun run = new AppRun()) {
            SupportActivity support = run.start(SupportActivity.class, new Intent(run.app, SupportActivity.class));
            support.findViewById(R.id.btnViewVideo).performClick();
            // Robolectric does not launch activities on startActivity, so the test takes the
            // recorded intent and starts the player itself, keeping the extras the Support screen
            // set.
            Intent video = run.nextStarted();
            NewYoutubePlayerActivity player = run.start(NewYoutubePlayerActivity.class, video);

            // The device's network is up (as the connectivity service tells the player on a device): the
            // player builds its page; the page then reports the IFrame API ready, and the video loads
            readyPlayer(run, player.findViewById(R.id.player));
            ShadowWebView shadow = shadowOf(find(player.findViewById(R.id.player), WebView.class));
            // The library may load the video through evaluateJavascript or through a javascript:
            // URL, so the check falls back to the last loaded URL when nothing was evaluated.
            String js = shadow.getLastEvaluatedJavascript() != null ? shadow.getLastEvaluatedJavascript() : shadow.getLastLoadedUrl();
            assertTrue(js, js.contains("loadVideo('ytZoDpZkG9U'"));

            // The Data API replies arrive later than the page, so this polls until both the title
            // and the like count have been bound.
            run.until("the video's title and counts", () -> !text(player, R.id.vdo_title).isEmpty() && !text(player, R.id.likes).isEmpty());
            assertEquals("Getting started with the app", text(player, R.id.vdo_title));
            // The title is shown in two places, and both must carry the same text.
            assertEquals("Getting started with the app", text(player, R.id.tvTitle));
            assertEquals("51", text(player, R.id.likes));
            assertEquals("980", text(player, R.id.views));
            // A pass time of "0" hides the time
            assertEquals(View.GONE, player.findViewById(R.id.time).getVisibility());
        }
    }

    @Test
    public void zoomOpensTheVideoAloneWithoutItsPlaylist() throws Exception {
        try (AppRun run = new AppRun()) {
            // VideoId, passPlaylistId and passTime are the extras the full-screen player reads at
            // start.
            Intent intent = new Intent(run.app, FullScreenActivity.class)
                    .putExtra("VideoId", "yoga-1-1").putExtra("passPlaylistId", "PL-YOGA-1").putExtra("passTime", "3 min");
            FullScreenActivity player = run.start(FullScreenActivity.class, intent);
            // One row means the playlist response has been bound, so the zoom button acts on a
            // fully loaded screen.
            run.until("the playlist", () -> ((RecyclerView) player.findViewById(R.id.my_recycler)).getChildCount() == 1);
            player.findViewById(R.id.zoom_video).performClick();
            Intent zoom = run.nextStarted();
            // The zoom intent keeps the video but drops the playlist id, so the relaunched screen
            // has only the one video.
            assertNull(zoom.getStringExtra("passPlaylistId"));

            // The copy asks the Data API for no playlist, which has none: it plays the video alone
            FullScreenActivity alone = run.start(FullScreenActivity.class, zoom);
            run.until("the video's title", () -> !text(alone, R.id.vdo_title).isEmpty());
            // Three simulated seconds let the fake player move from loading to playing before its
            // state is read.
            run.pass(Duration.ofSeconds(3));
            assertEquals("Neck stretches", text(alone, R.id.vdo_title));
            assertEquals("YouTubePlayer(yoga-1-1, playing)", J19TakeABreakTest.playerOf(alone).toString());
            // No rows confirms that no playlist was requested or shown for the zoomed copy.
            assertEquals(0, ((RecyclerView) alone.findViewById(R.id.my_recycler)).getChildCount());
            assertFalse(alone.isFinishing());
        }
    }

    @Test
    public void unknownVideoKeepsThePlayerOpenWithoutATitle() {
        try (AppRun run = new AppRun()) {
            Intent intent = new Intent(run.app, FullScreenActivity.class)
                    .putExtra("VideoId", "no-such-video").putExtra("passTime", "3 min");
            FullScreenActivity player = run.start(FullScreenActivity.class, intent);
            // The time field taking passTime's value marks the screen as having handled the
            // details reply, even though that reply found no video.
            run.until("the video's counts", () -> text(player, R.id.time).equals("3 min"));
            // An empty title together with a screen that is not finishing shows the failed lookup
            // neither fills the title nor closes the player.
            assertEquals("", text(player, R.id.vdo_title));
            assertFalse(player.isFinishing());
        }
    }

    /** The network comes up for the player, whose IFrame page (a WebView under {@code player}) reports itself ready. */
    static YouTubePlayerBridge readyPlayer(AppRun run, View player) {
        // Every NetworkCallback the player registered gets onAvailable with a fake network, as the
        // connectivity service would send on a device; with no callbacks this step does nothing.
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // The player builds and loads its IFrame page only after the network callback runs, so the
        // WebView and its JavaScript interface exist only after this settle.
        run.settle();
        // The cast assumes the object registered under "YouTubePlayerBridge" is the library's
        // bridge; any other object would make it throw.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(find(player, WebView.class)).getJavascriptInterface("YouTubePlayerBridge");
        // The page reports the IFrame API before reporting the player ready, and the player asks
        // to load the video only after it is ready.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Settling again runs the load the ready event posted, so callers can read the evaluated
        // JavaScript at once.
        run.settle();
        return bridge;
    }
}
