/*
 * Shows break-time playlists for a category. onCreate reads category_id from the launching intent,
 * sets up a vertical recycler with a staggered fade-and-slide row animation, and calls
 * getPlaylist. getPlaylist asks the app's API through Retrofit for that category's playlists and
 * either fills the recycler or shows a no-data text. A second chain, getPlaylistVideos then
 * getEnglishSpeakingVideoList, reads playlist items from the YouTube Data API through Volley into
 * getItems and then calls init, which starts a timer that moves the ViewPager on every two
 * seconds. currentPage is shared by the timer's runnable and the indicator's page listener, and
 * both run on the main thread.
 */
package in.org.bravonia.android.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.MyCustomPagerAdapter;
import in.org.bravonia.android.adapters.PlayListTitleAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.Items;
import in.org.bravonia.android.api.response.TakeABreakPlaylistResponse;
import in.org.bravonia.android.api.response.YouTubePlayingModel;
import in.org.bravonia.android.api.response.YoutubePlaylistModel.YoutubePlaylistModel;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

public class TakeABreakActivity extends BaseActivity {

    private RecyclerView my_recycler;
    private TextView tvNoDataFound;
    /**
     * Pager slides: four from getPlaylistVideos in order, then one inserted at the front by
     * getEnglishSpeakingVideoList, five in all when both requests succeed.
     */
    private ArrayList<YouTubePlayingModel> getItems;
    private ArrayList<Items> horizontalYoutubeModels;
    /**
     * Progress dialog shown in getPlaylist and dismissed in both of its callbacks.
     */
    private CustomDialogFragment dFragment;
    private FragmentManager fm;
    private MyCustomPagerAdapter myCustomPagerAdapter;

    private ViewPager viewPager;

    /**
     * Index the timer shows next; wraps to 0 on reaching NUM_PAGES.
     */
    private int currentPage = 0;
    /**
     * Slide count, read from getItems once in init.
     */
    private int NUM_PAGES = 0;
    private LayoutAnimationController controller;
    /**
     * Category from the intent, 0 when the extra is absent, and sent as is to the playlist API.
     */
    private int category_id = 0;
    private String pageToken = null;
    private String pageTokenV1 = null;
    private String pageTokenV2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_a_break);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.take_a_break));
        }

        category_id = getIntent().getIntExtra("category_id", 0);
        viewPager = findViewById(R.id.viewPager);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        my_recycler = findViewById(R.id.my_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        my_recycler.setLayoutManager(layoutManager);
        horizontalYoutubeModels = new ArrayList<>();

        // Each row fades in over 500 ms and, in 100 ms, slides down from one of its own heights
        // above into its place.
        AnimationSet animationSet = new AnimationSet(true);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        translateAnimation.setDuration(100);
        animationSet.addAnimation(translateAnimation);
        // The delay is a fraction of the set's duration, which is that of its longest child, 500
        // ms. A delay of 0.5 gives 250 ms between rows, so the third row starts 500 ms after the
        // first.
        controller = new LayoutAnimationController(animationSet, 0.5f);
        my_recycler.setLayoutAnimation(controller);
        // getItems is created before any request, so the Volley callbacks can add to it.
        getItems = new ArrayList<>();
        getPlaylist();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // Finds the same pager that onCreate already stored.
        viewPager = findViewById(R.id.viewPager);

        CirclePageIndicator indicator = findViewById(R.id.indicator);

        // The indicator follows the pager's pages once it is attached to it.
        indicator.setViewPager(viewPager);

        // The radius is 5 dp converted by the screen density: at density 2.0 it is 10 px.
        float density = getResources().getDisplayMetrics().density;

        //Set circle indicator radius
        indicator.setRadius(5 * density);

        // Later changes to getItems are not seen by the timer, because the count is read only
        // once, here.
        NUM_PAGES = getItems.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Wraps before showing: with 5 slides it shows 0, 1, 2, 3 and 4, then currentPage is
            // 5, which resets to 0, and 0 is shown again.
            if (currentPage == NUM_PAGES) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
        };
        // Timer runs its task on a background thread, and posting through the handler moves the
        // page change onto the main thread, where views must be touched. The first run comes after
        // 2000 ms, then one every 2000 ms.
        Timer swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 2000);

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps currentPage equal to the page selected, whether by a swipe or by the
                // timer.
                currentPage = pos;
            }


            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

    }

    private void getPlaylistVideos() {
        // Each call builds its own Volley queue.
        RequestQueue queue = Volley.newRequestQueue(TakeABreakActivity.this);
        // Asks the YouTube Data API for up to 50 snippet entries of one fixed playlist.
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&key=YOUR_YOUTUBE_API_KEY&maxResults=50&playlistId=PLkMW1bv6EVYox--Q877OSuTeGpVfoX67L";

        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {

                    // The response JSON is turned back into text so Gson can map it onto
                    // YoutubePlaylistModel.
                    String json = response.toString();
                    Gson gson = new Gson();
                    YoutubePlaylistModel modelResponse = gson.fromJson(json, YoutubePlaylistModel.class);
                    // Positions 1 to 4 of the items, not 0, each become one slide. The response
                    // therefore needs at least five items, or the callback throws
                    // ArrayIndexOutOfBoundsException.
                    YouTubePlayingModel youTubePlayingModel = new YouTubePlayingModel();
                    youTubePlayingModel.setDrawable_img(null);
                    // Without a medium thumbnail, the slide's image is left unset.
                    if (modelResponse.getItems()[1].getSnippet().getThumbnails().getMedium() != null) {
                        youTubePlayingModel.setImage(modelResponse.getItems()[1].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel.setTitle(modelResponse.getItems()[1].getSnippet().getTitle());
                    youTubePlayingModel.setVideoId(modelResponse.getItems()[1].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel.setTime(modelResponse.getItems()[1].getSnippet().getPublishedAt());
                    // Each of the four slides gets its own fixed playlist id.
                    youTubePlayingModel.setPlaylistId("PLkMW1bv6EVYpCY_hvL0aSq-kJNa4PMbvM");
                    getItems.add(youTubePlayingModel);

                    YouTubePlayingModel youTubePlayingModel2 = new YouTubePlayingModel();
                    youTubePlayingModel2.setDrawable_img(null);
                    if (modelResponse.getItems()[2].getSnippet().getThumbnails().getMedium() != null) {
                        youTubePlayingModel2.setImage(modelResponse.getItems()[2].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel2.setTitle(modelResponse.getItems()[2].getSnippet().getTitle());
                    youTubePlayingModel2.setVideoId(modelResponse.getItems()[2].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel2.setTime(modelResponse.getItems()[2].getSnippet().getPublishedAt());
                    youTubePlayingModel2.setPlaylistId("PLkMW1bv6EVYp9OuMf_i-GUyvv5AM0vb_I");
                    getItems.add(youTubePlayingModel2);

                    YouTubePlayingModel youTubePlayingModel3 = new YouTubePlayingModel();
                    youTubePlayingModel3.setDrawable_img(null);
                    if (modelResponse.getItems()[3].getSnippet().getThumbnails().getMedium() != null) {
                        youTubePlayingModel3.setImage(modelResponse.getItems()[3].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel3.setTitle(modelResponse.getItems()[3].getSnippet().getTitle());
                    youTubePlayingModel3.setVideoId(modelResponse.getItems()[3].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel3.setTime(modelResponse.getItems()[3].getSnippet().getPublishedAt());
                    youTubePlayingModel3.setPlaylistId("PLkMW1bv6EVYpeoNzbKOYdn7qa06nG0-OQ");
                    getItems.add(youTubePlayingModel3);

                    YouTubePlayingModel youTubePlayingModel4 = new YouTubePlayingModel();
                    youTubePlayingModel4.setDrawable_img(null);
                    if (modelResponse.getItems()[4].getSnippet().getThumbnails().getMedium() != null) {
                        youTubePlayingModel4.setImage(modelResponse.getItems()[4].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel4.setTitle(modelResponse.getItems()[4].getSnippet().getTitle());
                    youTubePlayingModel4.setVideoId(modelResponse.getItems()[4].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel4.setTime(modelResponse.getItems()[4].getSnippet().getPublishedAt());
                    youTubePlayingModel4.setPlaylistId("PLkMW1bv6EVYpRaY7JkYLUb2KkZZ1N77mz");
                    getItems.add(youTubePlayingModel4);
                    // The second request starts only after this one succeeds. The error listeners
                    // do nothing, so a failure in either request ends the chain and init never
                    // runs.
                    getEnglishSpeakingVideoList();


                }, error -> {
        });
        queue.add(jsonObjectRequest1);
    }

    private void getEnglishSpeakingVideoList() {
        RequestQueue queue = Volley.newRequestQueue(TakeABreakActivity.this);
        // Same API and page size, for another fixed playlist.
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&key=YOUR_YOUTUBE_API_KEY&maxResults=50&playlistId=PLkMW1bv6EVYpvjRPEThbn1k-glJIHG6xj";
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {

                    String json = response.toString();
                    Gson gson = new Gson();
                    YoutubePlaylistModel modelResponse = gson.fromJson(json, YoutubePlaylistModel.class);
                    YouTubePlayingModel youTubePlayingModel = new YouTubePlayingModel();
                    youTubePlayingModel.setDrawable_img(null);
                    // Only the item at position 1 is used here, so at least two items are needed.
                    if (modelResponse.getItems()[1].getSnippet().getThumbnails().getMedium() != null) {
                        youTubePlayingModel.setImage(modelResponse.getItems()[1].getSnippet().getThumbnails().getMedium().getUrl());
                    }
                    youTubePlayingModel.setTitle(modelResponse.getItems()[1].getSnippet().getTitle());
                    youTubePlayingModel.setVideoId(modelResponse.getItems()[1].getSnippet().getResourceId().getVideoId());
                    youTubePlayingModel.setTime(modelResponse.getItems()[1].getSnippet().getPublishedAt());
                    youTubePlayingModel.setPlaylistId("PLkMW1bv6EVYpvjRPEThbn1k-glJIHG6xj");
                    // Inserting at 0 puts this slide first: after the four earlier ones, it is
                    // index 0 of five.
                    getItems.add(0, youTubePlayingModel);

                    viewPager.setAdapter(myCustomPagerAdapter);
                    // init comes last because it reads the size of getItems once; with the full
                    // list that size is 5.
                    init();
                }, error -> {
        });
        queue.add(jsonObjectRequest1);
    }

    public void getPlaylist() {
        try {
            // Builds the service from the app's Retrofit client on each call.
            StudentApiInterface apiService = BaseApi.getClient(TakeABreakActivity.this).create(StudentApiInterface.class);
            fm = getSupportFragmentManager();
            dFragment = Utils.getCustomProgressDialog("", false);
            // The dialog is shown before the call is queued and dismissed in both onResponse and
            // onFailure.
            dFragment.show(fm, "TAG");

            Call<TakeABreakPlaylistResponse> call = apiService.takeABreakPlaylist(category_id);

            // enqueue runs the request off the main thread. On Android, Retrofit delivers these
            // callbacks on the main thread, so the views can be changed in them.
            call.enqueue(new Callback<TakeABreakPlaylistResponse>() {
                @Override
                public void onResponse(retrofit2.Call<TakeABreakPlaylistResponse> call, retrofit2.Response<TakeABreakPlaylistResponse> response) {
                    dFragment.dismiss();
                    // An empty playlist list or a reply with no body shows the no-data text
                    // instead of the recycler.
                    if (response.body() != null && !response.body().getData().getPlaylists().isEmpty()) {
                        PlayListTitleAdapter schoolAdapter = new PlayListTitleAdapter(TakeABreakActivity.this, response.body().getData().getPlaylists());
                        my_recycler.setAdapter(schoolAdapter);
                        tvNoDataFound.setVisibility(View.GONE);
                        my_recycler.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        my_recycler.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<TakeABreakPlaylistResponse> call, Throwable t) {
                    // On failure the recycler keeps its current state and a short error toast is
                    // shown.
                    t.printStackTrace();
                    dFragment.dismiss();
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            // Reached only by exceptions thrown while building the call or showing the dialog; the
            // callbacks run later, outside this try.
            e.printStackTrace();
        }
    }


}
