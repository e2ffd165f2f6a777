/*
 * Shows a full-screen, portrait-locked pager of short videos fetched from the student API.
 * onCreate reads shortId and subjectId from the launch extras, starts the first fetch and attaches
 * a VideoScrollerAdapter to the ViewPager2. Each successful response appends its videos to the
 * shared videoList and hands that list to the adapter. Selecting the last page resets shortId to 0
 * and fetches again, so the feed grows as the user scrolls. onPause pauses the adapter's player,
 * and onDestroy releases it and undoes the window changes.
 */
package `in`.org.bravonia.android.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.adapters.VideoScrollerAdapter
import `in`.org.bravonia.android.api.BaseApi
import `in`.org.bravonia.android.api.apiinterfaces.StudentApiInterface
import `in`.org.bravonia.android.api.request.ShortsVideoDetailsRequest
import `in`.org.bravonia.android.api.response.ShortsDataResponse
import `in`.org.bravonia.android.databinding.ActivityShortsVideoPlayerBinding
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShortsVideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShortsVideoPlayerBinding

    private lateinit var studentApiInterface: StudentApiInterface


    /**
     * Sent with every request; it starts from the extras and is forced to 0 once the last page is
     * reached, so later fetches no longer carry the starting id.
     */
    private var shortId = 0
    private var subjectId = 0
    private lateinit var bundle: Bundle
    private lateinit var videoAdapter: VideoScrollerAdapter
    /**
     * Only grows: the callback appends to it and nothing removes items.
     */
    private var videoList: MutableList<ShortsDataResponse.Data.TrendingVideo> = mutableListOf()

    private var positionForRedirect = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.hide()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_shorts_video_player)

        studentApiInterface = BaseApi.getClient(this).create(
            StudentApiInterface::class.java
        )

        // Missing extras fall back to an empty Bundle, so both ids read as 0 instead of throwing.
        bundle = intent.extras ?: Bundle()
        shortId = bundle.getInt("shortId")
        subjectId = bundle.getInt("subjectId")

        // The request is only enqueued here; Retrofit delivers its callback on the main thread
        // after onCreate returns, so videoList and videoAdapter are ready by then.
        getTrendingShortsDetails()

        videoList = ArrayList()

        // The adapter gets this same list instance that the callback later appends to.
        videoAdapter = VideoScrollerAdapter(videoList, this)
        binding.videoScroller.apply {
            this.adapter = videoAdapter
        }

        binding.videoScroller.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, with 10 videos loaded, selecting page 9 triggers a fetch whose
                // results are appended as pages 10 onward; with an empty list the check compares
                // against -1 and never matches.
                if (binding.videoScroller.currentItem == videoList.size - 1) {
                    shortId = 0
                    getTrendingShortsDetails()
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        videoAdapter.player?.pause()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onDestroy() {
        super.onDestroy()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.show()
        // File.delete removes a directory only when it is empty, so the log line appears only in
        // that case.
        val dir = File(this.cacheDir, "media")
        if (dir.delete()) {
            Log.d("YT Shorts", "Cache Deleted")
        }
        // The player is released before the adapter is detached from the pager.
        videoAdapter.player?.release()
        binding.videoScroller.adapter = null
    }


    /**
     * Sends the current shortId and subjectId as strings. On success it appends the videos to
     * videoList, and on failure it closes the screen.
     */
    private fun getTrendingShortsDetails() {
        val call: Call<ShortsDataResponse> =
            studentApiInterface.getShortsVideoDetails(
                ShortsVideoDetailsRequest(
                    shortId.toString(),
                    subjectId.toString()
                )
            )

        call.enqueue(object : Callback<ShortsDataResponse> {
            override fun onResponse(
                call: Call<ShortsDataResponse>, response: Response<ShortsDataResponse>
            ) {
                if (response.isSuccessful) {
                    val list = response.body()?.data?.video_details ?: ArrayList()
                    if (list.isNotEmpty()) {
                        Log.e("Url", list[0].video_url)
                        // Only the first new item's id is checked against the loaded ones, and a
                        // match is just logged; the whole batch is still appended below.
                        if (videoList.none { it.id == list[0].id }.not()) {
                            Log.e("Duplicate", "Duplicate")
                        }
                    }
                    // A null body or null video_details appends nothing, but setData still runs.
                    videoList.addAll(response.body()?.data?.video_details ?: ArrayList())
                    videoAdapter.setData(videoList)
                }
            }

            override fun onFailure(call: Call<ShortsDataResponse>, t: Throwable) {
                Toast.makeText(this@ShortsVideoPlayerActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT)
                    .show()
                t.printStackTrace()
                // Any failure closes the screen, including a fetch made while scrolling.
                finish()
            }
        })
    }
}
