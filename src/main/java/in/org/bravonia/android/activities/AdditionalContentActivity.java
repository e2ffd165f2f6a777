/*
 * Loads the additional content of one chapter in one batch, lists it, and on a tap opens the
 * item's path in WebViewActivity while reporting the view to the server. getStartIntent carries
 * only the subject and chapter names, for the heading, and the chapter and batch ids, for the
 * request. onCreate sets up the adapter before fetchContent runs, so the loading, empty and error
 * states have somewhere to show. The banner ad follows the activity's resume, pause and destroy. A
 * successful view report marks the item read and redraws its row.
 */
package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.AdditionalContentAdapter;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentResourceDeleteRequestBody;
import in.org.bravonia.android.api.response.AdditionalContentResponse;
import in.org.bravonia.android.beans.CreateAdditionalContentResponse;
import in.org.bravonia.android.chrometabs.WebViewActivity;
import in.org.bravonia.android.databinding.ActivityAdditionalContentBinding;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Additional content of a chapter for an institute student, opened from the section listing: the
 * files of the chapter's sessions in the browsed batch, each marked read once opened.
 */
public class AdditionalContentActivity extends BaseActivity {

    private static final String EXTRA_SUBJECT_NAME = "subjectName";
    private static final String EXTRA_CHAPTER_ID = "chapterId";
    private static final String EXTRA_CHAPTER_NAME = "chapterName";
    private static final String EXTRA_BATCH_ID = "selectedBatchId";

    private ActivityAdditionalContentBinding binding;
    /**
     * The adapter is given this same list; it changes only in Retrofit callbacks, which run on the
     * main thread, and the adapter is notified afterwards.
     */
    private final List<AdditionalContentResponse.DataBean.ContentsBean> contents = new ArrayList<>();
    private AdditionalContentAdapter adapter;
    private StudentApiInterface studentApi;

    /** The grade, subject and active batch are not needed: the chapter and the browsed batch name the content. */
    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName,
                                        int chapterId, String chapterName,
                                        int selectedBatchId, int activeBatchId) {
        Intent intent = new Intent(context, AdditionalContentActivity.class);
        intent.putExtra(EXTRA_SUBJECT_NAME, subjectName);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_CHAPTER_NAME, chapterName);
        intent.putExtra(EXTRA_BATCH_ID, selectedBatchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdditionalContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_additional_content);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        binding.tvTitle.setText(getString(R.string.subject_and_chapter, intent.getStringExtra(EXTRA_SUBJECT_NAME),
                intent.getStringExtra(EXTRA_CHAPTER_NAME)));
        Utils.loadAdMobAds(this, binding.adView);
        studentApi = BaseApi.getClient(this).create(StudentApiInterface.class);
        adapter = new AdditionalContentAdapter(contents, this, getString(R.string.no_additional_content));
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setCallback(this::open);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A missing chapter or batch extra reaches the server as -1.
        fetchContent(intent.getIntExtra(EXTRA_CHAPTER_ID, -1), intent.getIntExtra(EXTRA_BATCH_ID, -1));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AdView is resumed, paused and destroyed together with the activity; pause and
        // destroy run before the super calls, while the activity is still fully alive.
        binding.adView.resume();
    }

    @Override
    protected void onPause() {
        binding.adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.adView.destroy();
        super.onDestroy();
    }

    private void fetchContent(int chapterId, int batchId) {
        // Every path through the callback turns loading off before it shows contents, a message or
        // an error.
        adapter.setLoading(true);
        studentApi.getAdditionalContent(chapterId, batchId).enqueue(new Callback<AdditionalContentResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdditionalContentResponse> call, @NonNull Response<AdditionalContentResponse> response) {
                adapter.setLoading(false);
                AdditionalContentResponse body = response.body();
                // A non-2xx code, an empty body or a body without data shows the API's error text
                // in the list, and the previous contents are kept.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    adapter.setMessage(ApiErrors.message(AdditionalContentActivity.this, response));
                    return;
                }
                // Clearing first replaces the list rather than appending to it, so a repeated
                // fetch does not duplicate items.
                contents.clear();
                contents.addAll(body.getData().getContents());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<AdditionalContentResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                // A transport failure shows a general message outside the list and leaves the list
                // as it was.
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    /** Opens the file and tells the server it was read. */
    private void open(AdditionalContentResponse.DataBean.ContentsBean content) {
        // The viewer opens at once; the view report runs alongside it, and its result only affects
        // the read marker.
        startActivity(WebViewActivity.getStartIntent(this, content.getPath(), content.getTitle()));
        studentApi.createAdditionalContentViews(new ContentResourceDeleteRequestBody(content.getId()))
                .enqueue(new Callback<CreateAdditionalContentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CreateAdditionalContentResponse> call, @NonNull Response<CreateAdditionalContentResponse> response) {
                        if (response.isSuccessful()) {
                            // The status is set on the object held in contents, so the row already
                            // reflects it and notifyItemChanged only needs that item's position.
                            content.setStatus("read");
                            adapter.notifyItemChanged(contents.indexOf(content));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CreateAdditionalContentResponse> call, @NonNull Throwable t) {
                        // A failed report leaves the item unmarked, and the user is not told.
                        t.printStackTrace();
                    }
                });
    }
}
