/*
 * Loads one feed post by id and fills the view with its title, date, text and picture when the
 * response arrives. The call is kept in a field so onDestroy can cancel it, and the failure
 * callback then ignores that cancellation. An unsuccessful response, a missing body or data, or a
 * network error shows a message and closes the screen.
 */
package in.org.bravonia.android.activities.feeds.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.home.FeedDetailResponse;
import in.org.bravonia.android.databinding.ActivityStudentFeedBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One feed post for the student, opened from the feeds carousel of the student home with its
 * feed id: the post's picture, title, day and text (getFeedDetails).
 */
public class StudentFeedDetailActivity extends BaseActivity {

    private static final String EXTRA_FEED_ID = "feedId";

    private ActivityStudentFeedBinding binding;

    /**
     * Held so that onDestroy can cancel a request still running when the screen closes.
     */
    private Call<FeedDetailResponse> feedCall;

    public static Intent getStartIntent(Context context, int feedId) {
        return new Intent(context, StudentFeedDetailActivity.class).putExtra(EXTRA_FEED_ID, feedId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_feed);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing feed id reads -1 and is sent unchanged; the server's reply then decides what
        // happens.
        feedCall = BaseApi.getClient(this).create(StudentApiInterface.class).getFeedDetails(getIntent().getIntExtra(EXTRA_FEED_ID, -1));
        feedCall.enqueue(new Callback<FeedDetailResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FeedDetailResponse> call, @NonNull Response<FeedDetailResponse> response) {
                        FeedDetailResponse body = response.body();
                        // Any gap in the response ends the screen with the error text built from
                        // it, so the setters below never see null data.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            showMessage(ApiErrors.message(StudentFeedDetailActivity.this, response));
                            finish();
                            return;
                        }
                        FeedDetailResponse.DataBean feed = body.getData();
                        binding.tvName.setText(feed.getTitle());
                        binding.tvDate.setText(feed.getDate());
                        binding.tvMessage.setText(feed.getDescription());
                        // default_user is used both while the image loads and when loading fails.
                        Glide.with(StudentFeedDetailActivity.this).load(feed.getImage()).placeholder(R.drawable.default_user)
                                .error(R.drawable.default_user).into(binding.imgSender);
                    }

                    @Override
                    public void onFailure(@NonNull Call<FeedDetailResponse> call, @NonNull Throwable t) {
                        // The cancellation from onDestroy arrives here. Skipping it avoids a
                        // message and a second finish for a screen that is already closing.
                        if (call.isCanceled()) {
                            return;
                        }
                        showMessage(getString(R.string.some_error_occurred));
                        finish();
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so a late reply does not fill views of a destroyed
        // screen.
        if (feedCall != null) {
            feedCall.cancel();
        }
        super.onDestroy();
    }
}
