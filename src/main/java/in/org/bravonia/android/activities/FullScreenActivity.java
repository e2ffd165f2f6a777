/*
 * Plays one YouTube video in a chromeless player with its own controls, and fills the screen
 * around it with the video's title, description, statistics and a horizontal list of playlist
 * items. onCreate reads the video id, playlist id and publish time from the launching intent and
 * starts player initialization. It then fires three independent Volley requests to the YouTube
 * Data API, each on its own queue that is stopped once it answers or fails. When the player is
 * ready, onInitializationSuccess stores it in mPlayer, cues the video, schedules play after two
 * seconds and attaches the listeners. Playback events start and stop a Handler loop that writes
 * the remaining time every 100 ms; onDestroy ends that loop and releases the player.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.devs.readmoreoption.ReadMoreOption;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.InnerPlayListAdapter;
import in.org.bravonia.android.api.response.SingleYoutubeVideoDeatils;
import in.org.bravonia.android.api.response.YouTubePlayingModel;
import in.org.bravonia.android.api.response.YouTubeVideoDetails;
import in.org.bravonia.android.api.response.YoutubePlaylistModel.YoutubePlaylistModel;

import java.util.ArrayList;

/**
 * Implements OnInitializedListener so the activity itself receives the result of
 * youTubePlayerView.initialize.
 */
public class
FullScreenActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{
    /**
     * Used both to initialize the player and as the key query parameter in all three request URLs.
     */
    public static final String API_KEY = "YOUR_API_KEY";
    private static final String TAG = "CustomPlayerControlActivity";
    public static final String VIDEO_ID = "-m3V8w_7vhk";
    /**
     * Null until onInitializationSuccess assigns it; displayCurrentTime and the pause button check
     * for null before using it.
     */
    private YouTubePlayer mPlayer;
    private View mPlayButtonLayout;
    private TextView mPlayTimeTextView;
    private Handler mHandler = null;
    private SeekBar mSeekBar;
    RecyclerView my_recycler;
    /**
     * Read from the intent extras "VideoId", "passPlaylistId" and "passTime"; each is null when
     * its extra is absent.
     */
    private String VideoId,getPlayListId,passTime;
    TextView likes,time,views,vdo_title,vdo_description;
    ImageView pause_video,zoomvideo;
    private LayoutAnimationController controller;
    private boolean isPLaying;
    private int getplayermillis;
    ArrayList<YouTubePlayingModel>youTubePlayingModels;
    boolean is_playing = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        getPlayListId = getIntent().getStringExtra("passPlaylistId");
        VideoId = getIntent().getStringExtra("VideoId");
        passTime = getIntent().getStringExtra("passTime");
        my_recycler = findViewById(R.id.my_recycler);
        pause_video = findViewById(R.id.pause_video);
        zoomvideo = findViewById(R.id.zoom_video);
        likes = findViewById(R.id.likes);
        time = findViewById(R.id.time);
        views = findViewById(R.id.views);
        vdo_title = findViewById(R.id.vdo_title);
        vdo_description = findViewById(R.id.vdo_description);
        // Horizontal, not reversed, so playlist items scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FullScreenActivity.this, LinearLayoutManager.HORIZONTAL, false);
        my_recycler.setLayoutManager(layoutManager);
        // Each list item fades in over 500 ms while sliding down from one own height above its
        // place (Y from -1.0 to 0 relative to itself) in 100 ms.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);

         // A delay of 0.5 starts each child half the animation's duration after the previous one;
         // the set lasts 500 ms, so items start 250 ms apart.
         controller = new LayoutAnimationController(set, 0.5f);
         my_recycler.setLayoutAnimation(controller);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Initialization is asynchronous; the result arrives later in onInitializationSuccess or
        // onInitializationFailure.
        youTubePlayerView.initialize(API_KEY, this);
        mPlayButtonLayout = findViewById(R.id.video_control);
        mPlayTimeTextView = (TextView) findViewById(R.id.play_time);
        mSeekBar = (SeekBar) findViewById(R.id.video_seekbar);
        mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);

        // Created in onCreate, before any playback callback can reach mPlaybackEventListener,
        // which relies on it.
        mHandler = new Handler();
        // Each of these three calls replaces youTubePlayingModels with a new empty list; the
        // playlist response fills whichever list the field holds when it arrives, which is the one
        // made by getVideoDetails.
        getPlaylisItems();
        getItem();
        getVideoDetails();
        pause_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays when paused and pauses when playing; before the player is ready a tap does
                // nothing.
                if (mPlayer != null && !mPlayer.isPlaying()) {
                    mPlayer.play();
                    pause_video.setImageDrawable(getResources().getDrawable(R.drawable.exo_icon_play));
                }
                else if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    pause_video.setImageDrawable(getResources().getDrawable(R.drawable.pause_icon));
                }
            }
        });
        zoomvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts another instance of this same activity and passes only the video id, so
                // that instance reads null for the playlist id and the publish time.
                Intent intent = new Intent(FullScreenActivity.this,FullScreenActivity.class);
                intent.putExtra("VideoId",VideoId);
                startActivity(intent);
            }
        });
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }
    /**
     * Fetches the id and snippet parts for VideoId and shows the title, plus the description
     * collapsed by ReadMoreOption.
     */
    private void getVideoDetails() {
        youTubePlayingModels = new ArrayList<>();
        RequestQueue queue = Volley.newRequestQueue(FullScreenActivity.this);
        String URL ="https://www.googleapis.com/youtube/v3/videos?part=id%2C+snippet&id="+VideoId+"&key="+API_KEY;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,URL,null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // Every request method builds its own queue, so each listener stops it on
                        // success and on error to end its dispatch threads.
                        queue.stop();
                        String details = response.toString();
                        Gson gson = new Gson();
                        SingleYoutubeVideoDeatils details1 = gson.fromJson(details,SingleYoutubeVideoDeatils.class);
                        // Leaves the title and description empty if the response has no items,
                        // for example for an unknown video id.
                        if (details1.getItems().length == 0) return;
                        vdo_title.setText(details1.getItems()[0].getSnippet().getTitle());
                        // Collapses descriptions longer than 300 characters behind a "Read More"
                        // label; any exception here is caught, leaving the description unchanged
                        // while the title stays set.
                        try {
                            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(FullScreenActivity.this)
                                    .textLength(300)
                                    .moreLabel("Read More")
                                    .lessLabel("Read Less")
                                    .moreLabelColor(Color.RED) // android color
                                    .lessLabelColor(Color.BLUE) // android color
                                    .labelUnderLine(true)
                                    .build();
                            readMoreOption.addReadMoreTo(vdo_description, details1.getItems()[0].getSnippet().getDescription());
                        }catch (Exception e){

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                    }
                });
        queue.add(jsonObjectRequest);
    }
    /**
     * Fetches the statistics part for VideoId to fill the likes and views counts, and shows the
     * publish time passed in by the intent.
     */
    private void getItem() {
        youTubePlayingModels = new ArrayList<>();
        RequestQueue queue = Volley.newRequestQueue(FullScreenActivity.this);
        String URL ="https://www.googleapis.com/youtube/v3/videos?part=statistics&id="+VideoId+"&key="+API_KEY;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,URL,null,
                new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    queue.stop();
                    String details = response.toString();
                    Gson gson = new Gson();
                    YouTubeVideoDetails youTubeVideoDetails = gson.fromJson(details,YouTubeVideoDetails.class);
                    // Counts are set only when the reply holds at least one item; otherwise the
                    // views keep their layout text.
                    if (youTubeVideoDetails.getItems().length>0){
                        likes.setText(youTubeVideoDetails.getItems()[0].getStatistics().getLikeCount());
                        views.setText(youTubeVideoDetails.getItems()[0].getStatistics().getViewCount());
                    }
                    // Keep only the date part of the publish time
                    if (passTime != null && passTime.length() >= 10) {
                        passTime =passTime.substring(0,10);
                    }
                    // Runs whether or not statistics came back; a null passTime shows as empty
                    // text.
                    time.setText(passTime);

                }
            },
                new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                }
            });
        queue.add(jsonObjectRequest);
    }
    /**
     * Fetches a single page of at most 50 playlist items and turns each into a YouTubePlayingModel
     * for the horizontal list.
     */
    private void getPlaylisItems() {
        youTubePlayingModels = new ArrayList<>();
        RequestQueue queue = Volley.newRequestQueue(FullScreenActivity.this);
        String URL ="https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&key="+API_KEY+"&maxResults=50&playlistId="+getPlayListId;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,URL,null,
            new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                queue.stop();
                String details = response.toString();
                Gson gson = new Gson();
                YoutubePlaylistModel youtubePlaylistModel = gson.fromJson(details,YoutubePlaylistModel.class);
                for (int i=0;i<youtubePlaylistModel.getItems().length;i++){
                    YouTubePlayingModel youTubePlayingModel = new YouTubePlayingModel();
                    // The medium thumbnail can be absent, in which case the model's image is never
                    // set.
                    if (youtubePlaylistModel.getItems()[i].getSnippet().getThumbnails().getMedium()!=null) {
                        youTubePlayingModel.setImage(youtubePlaylistModel.getItems()[i].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel.setTitle(youtubePlaylistModel.getItems()[i].getSnippet().getTitle());
                    youTubePlayingModel.setVideoId(youtubePlaylistModel.getItems()[i].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel.setTime(youtubePlaylistModel.getItems()[i].getSnippet().getPublishedAt());
                    youTubePlayingModel.setPlaylistId(youtubePlaylistModel.getItems()[i].getSnippet().getPlaylistId());
                    youTubePlayingModels.add(youTubePlayingModel);
                }
                // The adapter is built only after every item has been added, so the list appears
                // in one step.
                InnerPlayListAdapter playListAdapter = new InnerPlayListAdapter(FullScreenActivity.this,youTubePlayingModels);
                my_recycler.setAdapter(playListAdapter);
            } },
            new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
            }
        });
        queue.add(jsonObjectRequest);
    }
    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {

        @Override
        public void onBuffering(boolean arg0) {
        }

        @Override
        public void onPaused() {
            // removeCallbacks drops every pending post of runnable, so one pause ends all stacked
            // refresh loops.
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onPlaying() {
            // Each call posts another copy of runnable. Repeated play or seek events can stack
            // refresh loops, which removeCallbacks in onPaused, onStopped or onDestroy clears.
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();
        }

        @Override
        public void onSeekTo(int arg0) {
            // A seek also starts the refresh loop, so the label follows the new position.
            mHandler.postDelayed(runnable, 100);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }
    };

    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason arg0) {

        }

        @Override
        public void onLoaded(String arg0) {
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onVideoStarted() {
            // Shows the remaining time at once instead of waiting for the first 100 ms tick.
            displayCurrentTime();
        }
    };

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // Treats progress as a percentage of the duration: a 240000 ms video at progress 25
            // seeks to 240000 * 25 / 100 = 60000 ms.
            long millisPerPercent = mPlayer.getDurationMillis() * progress / 100;
            //update video play time depend on seekbar moving
            mPlayer.seekToMillis((int)millisPerPercent);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Reschedules itself every 100 ms, so it runs until removeCallbacks cancels it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            displayCurrentTime();
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Shows the remaining time, duration minus current position, rather than the elapsed time.
     */
    private void displayCurrentTime() {
        if (null == mPlayer) return;
        getplayermillis = mPlayer.getDurationMillis();
        String formattedTime = formatTime(mPlayer.getDurationMillis() - mPlayer.getCurrentTimeMillis());
        if (formattedTime.equals("--:00:00")){
        }
        mPlayTimeTextView.setText(formattedTime);
    }



    /**
     * Shows hours only when nonzero: 3725000 ms gives 3725 s, 62 min, 1 h, so "1:02:05"; 125000 ms
     * gives "--:02:05".
     */
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        String text = hours == 0 ? "--:" : hours + ":";
            text += String.format("%02d:%02d", minutes % 60, seconds % 60);
            return text;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider arg0,
                                        YouTubePlayer player, boolean wasRestored) {
        if (null == player) return;
        mPlayer = player;


        displayCurrentTime();
        // cueVideo loads the video without starting it; playback starts from the delayed runnable
        // below.
        mPlayer.cueVideo(VideoId);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A restored player keeps its earlier state, so auto-play runs only on a fresh
                // initialization; any exception from play is caught and ignored.
                if (!wasRestored) {
                    try {
                        if (mPlayer != null && !mPlayer.isPlaying()) {
                            isPLaying = true;
                        }
                        mPlayer.play();
                    } catch (Exception e) {
                    }
                }
            }
        },2000);

        // CHROMELESS hides the player's own controls, so the custom video_control layout is made
        // visible in their place.
        mPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        mPlayButtonLayout.setVisibility(View.VISIBLE);
        // Attached after the delayed play is scheduled but before it runs, so the playing event
        // from auto-play reaches mPlaybackEventListener.
        mPlayer.setPlayerStateChangeListener(mPlayerStateChangeListener);
        mPlayer.setPlaybackEventListener(mPlaybackEventListener);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider arg0,
                                        YouTubeInitializationResult result) {
        // Only a toast is shown; mPlayer stays null, so the pause button does nothing.
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // Cancels the refresh loop before release, so runnable cannot call into a released player.
        mHandler.removeCallbacks(runnable);
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}
