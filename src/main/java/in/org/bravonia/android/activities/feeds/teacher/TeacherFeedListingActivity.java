/*
 * Fetches the teacher's feeds once in onCreate and appends them to a list that FeedAdapter binds
 * row by row. The adapter is in its loading state while the request runs. When it returns, the
 * list is filled, or a toast is shown for an unsuccessful response or a network failure. Each row
 * hides the label-and-value block of any target field the feed leaves empty, through show.
 */
package in.org.bravonia.android.activities.feeds.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher.TeacherFeedListingResponse;
import in.org.bravonia.android.api.response.teacher.TeacherFeedListingResponse.DataBean.FeedsBean;
import in.org.bravonia.android.databinding.ItemTeacherFeedBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's feed, opened from the teacher drawer: the messages the teacher sent to students,
 * newest first, each with the board, grade, class, subject and city it went to and its review
 * status; a target left open is not shown.
 */
public class TeacherFeedListingActivity extends BaseActivity {

    /**
     * Filled only by the single response in onCreate. Appending instead of replacing is enough
     * because nothing fetches again.
     */
    private final List<FeedsBean> feeds = new ArrayList<>();
    private FeedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_feed_listing);
        setTitle(R.string.title_teacher_feed);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedAdapter();
        recycler.setAdapter(adapter);
        // Set before the request so the adapter starts in its loading state; both callbacks switch
        // it off.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(TeacherApiInterface.class).getFeeds().enqueue(new Callback<TeacherFeedListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherFeedListingResponse> call, @NonNull Response<TeacherFeedListingResponse> response) {
                adapter.setLoading(false);
                TeacherFeedListingResponse body = response.body();
                // A successful response with no feeds adds nothing and shows no toast, which
                // leaves the adapter's empty text, no_data_is_found.
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getFeeds() != null) {
                    feeds.addAll(body.getData().getFeeds());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(TeacherFeedListingActivity.this, ApiErrors.message(TeacherFeedListingActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                // Called in both branches so the adapter redraws once loading is switched off.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherFeedListingResponse> call, @NonNull Throwable t) {
                // On a network failure the list stays empty and only the loading state is cleared.
                t.printStackTrace();
                adapter.setLoading(false);
                Toast.makeText(TeacherFeedListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Hides the whole row layout, label included, when the value is null or empty, and shows it
     * otherwise, so a recycled row never keeps a stale visibility. For example, a feed with a
     * board but no city shows only the board line.
     */
    private static void show(View layout, TextView value, String text) {
        value.setText(text);
        layout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private class FeedAdapter extends CheckEmptyAdapter<FeedAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(ItemTeacherFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            FeedsBean feed = feeds.get(position);
            ItemTeacherFeedBinding row = holder.row;
            row.tvName.setText(feed.getName());
            row.tvDate.setText(feed.getCreated_date());
            row.tvMessage.setText(feed.getMessage());
            row.tvStatus.setText(feed.getStatus());
            show(row.boardLayout, row.tvBoard, feed.getBoard());
            show(row.gradeLayout, row.tvGrade, feed.getGrade());
            show(row.classLayout, row.tvClass, feed.getClass_name());
            show(row.subjectLayout, row.tvSubject, feed.getSubject());
            show(row.cityLayout, row.tvCity, feed.getCity());
            // Only a placeholder is set, so default_teacher is shown while the photo loads.
            Glide.with(TeacherFeedListingActivity.this).load(feed.getPhoto()).placeholder(R.drawable.default_teacher).into(row.imgSender);
        }

        @Override
        public int getListItemCount() {
            return feeds.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_data_is_found);
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTeacherFeedBinding row;

            Holder(ItemTeacherFeedBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
