/*
 * Plays one YouTube video by id in an embedded player and fills the screen with its title,
 * description, likes, views and a time label. onCreate reads the intent extras, sets up the player
 * and fullscreen handling, then starts two separate Data API requests. getItem fills the
 * statistics and time label, and getVideoDetails fills the title and description. Both requests
 * use the videoId read from the extras, so that must happen before either starts, and each writes
 * only its own bound views.
 */
package `in`.org.bravonia.android.activities

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.devs.readmoreoption.ReadMoreOption
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.api.response.SingleYoutubeVideoDeatils
import `in`.org.bravonia.android.api.response.YouTubeVideoDetails
import `in`.org.bravonia.android.customyoutubeui.DefaultPlayerUiController
import `in`.org.bravonia.android.databinding.ActivityNewYoutubePlayerBinding
import `in`.org.bravonia.android.utils.TextUtils

class NewYoutubePlayerActivity : AppCompatActivity() {

    /**
     * Bound views from activity_new_youtube_player; set first in onCreate because every later step
     * reads it.
     */
    private lateinit var binding: ActivityNewYoutubePlayerBinding
    /**
     * Added to the player once it is ready, so it records the player's state as playback runs.
     */
    private val tracker = YouTubePlayerTracker()
    /**
     * Assigned only inside onReady, so reading it before the player is ready throws.
     */
    private lateinit var youTubePlayer: YouTubePlayer
    private lateinit var youTubePlayerView: YouTubePlayerView
    private lateinit var fullScreenContainer: FrameLayout
    private var videoId = ""
    private var title = ""
    private var passTime = ""
    private var isFrom = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_youtube_player)

        // A missing extra leaves an empty id, which is still passed to the player and both
        // requests.
        videoId = intent.extras?.getString("videoId") ?: ""
        passTime = intent.extras?.getString("passTime") ?: ""
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("isFrom")) {
                isFrom = intent.extras?.getString("isFrom") ?: ""
            }
        }
        binding.toolbar.ivBack.setOnClickListener { finish() }
        fullScreenContainer = binding.fullScreenViewContainer
        youTubePlayerView = binding.player
        // Must be false before the explicit initialize call below, which passes its own iframe
        // options.
        youTubePlayerView.enableAutomaticInitialization = false

        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Kept on the activity so the player can be reached after this callback returns.
                this@NewYoutubePlayerActivity.youTubePlayer = youTubePlayer
                this@NewYoutubePlayerActivity.youTubePlayer.addListener(tracker)
                val playerUiController =
                    DefaultPlayerUiController(youTubePlayerView, youTubePlayer)
                playerUiController.showMenuButton(false)
                playerUiController.showVideoTitle(false)
                // Puts the custom controller's views over the player; with controls(0) below, the
                // iframe shows none of its own controls.
                youTubePlayerView.setCustomPlayerUi(playerUiController.rootView)

                // Starts playback at 0 seconds; nothing in this listener sets a different start
                // position.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {
                Log.e("YoutubeError", error.toString())
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                Log.e("duration", duration.toString())
            }


            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // rewind to the start once the video has finished
                if (state == PlayerConstants.PlayerState.ENDED) {
                    // Seeks back to 0 seconds after the video ends, so the player stays on this
                    // video instead of ending on its final frame.
                    youTubePlayer.seekTo(0F)

                }
            }

        }, IFramePlayerOptions.Builder().controls(0).fullscreen(1).build())
        // Swaps the player for the library's fullscreen view inside fullScreenContainer, and
        // restores it on exit.
        youTubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(
                fullscreenView: View,
                exitFullscreen: () -> Unit
            ) {
                youTubePlayerView.visibility = View.GONE
                fullScreenContainer.visibility = View.VISIBLE
                fullScreenContainer.addView(fullscreenView)
            }

            override fun onExitFullscreen() {
                youTubePlayerView.visibility = View.VISIBLE
                fullScreenContainer.visibility = View.GONE
                // Clears the old fullscreen view so the next enter adds a single child.
                fullScreenContainer.removeAllViews()

            }
        })

        // Lets the player view follow the activity lifecycle for pausing and release.
        lifecycle.addObserver(youTubePlayerView)
        getItem()
        getVideoDetails()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the player fills its parent; in portrait it goes back to wrap_content.
            // Any other orientation leaves the size unchanged.
            youTubePlayerView.matchParent()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.wrapContent()
        }
    }

    private fun getVideoDetails() {
        // Each request builds its own queue, and the response and error handlers stop that queue
        // once its single request has finished.
        val queue = Volley.newRequestQueue(this)
        val url: String =
            "https://www.googleapis.com/youtube/v3/videos?part=id%2C+snippet&id=" + videoId + "&key=YOUR_YOUTUBE_API_KEY"
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                try {
                    // Everything in this try, including the JSON mapping and the parsing of
                    // totalResults, is caught below, so bad data leaves the views as they are.
                    queue.stop()
                    val gsondata = response.toString()
                    val details = Gson().fromJson(gsondata, SingleYoutubeVideoDeatils::class.java)
                    // totalResults arrives as a string, so it is checked with the project's
                    // TextUtils.isEmpty helper and then parsed. Only a count above zero leads to
                    // reading the first item.
                    if (!TextUtils.isEmpty(details.pageInfo.totalResults) && Integer.parseInt(details.pageInfo.totalResults) > 0) {
                        // The same title goes to both the body and the toolbar.
                        binding.vdoTitle.text = details.items[0].snippet.title
                        binding.toolbar.tvTitle.text = details.items[0].snippet.title
                        // Descriptions longer than 300 characters are cut, with a red "Read More"
                        // label that expands them and a blue "Read Less" label that collapses
                        // them.
                        val readMoreOption = ReadMoreOption.Builder(this)
                            .textLength(300)
                            .moreLabel("Read More")
                            .lessLabel("Read Less")
                            .moreLabelColor(Color.RED)
                            .lessLabelColor(Color.BLUE)
                            .labelUnderLine(true)
                            .build()
                        readMoreOption.addReadMoreTo(
                            binding.vdoDescription,
                            details.items[0].snippet.description
                        )
                    }
                }    catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        ) { error -> queue.stop() }
        queue.add(jsonObjectRequest)
    }


    private fun getItem() {
        val queue = Volley.newRequestQueue(this)
        val url: String =
            "https://www.googleapis.com/youtube/v3/videos?part=statistics&id=" + videoId + "&key=YOUR_YOUTUBE_API_KEY"
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                try {
                    queue.stop()
                    val gsondata = response.toString()

                    val details = Gson().fromJson(gsondata, YouTubeVideoDetails::class.java)
                    // Likes and views are written only if the response has at least one item. The
                    // counts are shown as the strings the API returned.
                    if (details.items.isNotEmpty()) {

                        binding.likes.text = details.items[0].statistics.likeCount
                        binding.views.text = details.items[0].statistics.viewCount
                    }

                    // a passTime of "0" means there is no time to show
                    if (passTime != "0") {
                        passTime = passTime.substring(0, 10)
                        binding.time.text = passTime

                    } else {
                        // With "0", the time label is hidden instead.
                        binding.time.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        ) { error -> queue.stop() }
        queue.add(jsonObjectRequest)
    }

}
