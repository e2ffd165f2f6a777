package in.org.bravonia.android.activities.doubts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.doubts.SubjectDoubtAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.StudentCreateDoubtRequestBody;
import in.org.bravonia.android.api.response.DoubtsByTeacherResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.dialogs.DoubtDialog;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's doubts to one subject teacher (getDoubts with teacher_id, page by page), each with
 * the teacher's answer once given. Given a session of that teacher, "Add doubt" asks a new one
 * there (DoubtDialog, posted with postDoubt). No screen of the app opens it yet.
 */
public class SubjectTeacherDoubtListingActivity extends BaseActivity {

    private static final String EXTRA_TEACHER_NAME = "teacherName";

    RecyclerView recycler;

    private final List<DoubtsByTeacherResponse.DataBean.DoubtsBean> doubts = new ArrayList<>();
    private SubjectDoubtAdapter adapter;
    private StudentApiInterface api;
    private int teacherId;
    private int contentId;
    private int page = 0;
    private int totalPages = 1;
    private boolean loading;

    /** contentId: the session a new doubt is asked on, or -1 to only list the doubts. */
    public static Intent getStartIntent(Context context, int teacherId, String teacherName, int contentId) {
        return new Intent(context, SubjectTeacherDoubtListingActivity.class)
                .putExtra(Constants.id, teacherId)
                .putExtra(EXTRA_TEACHER_NAME, teacherName)
                .putExtra(Constants.contentId, contentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_teacher_doubt_listing);
        ButterKnife.bind(this);
        teacherId = getIntent().getIntExtra(Constants.id, -1);
        contentId = getIntent().getIntExtra(Constants.contentId, -1);
        String teacherName = getIntent().getStringExtra(EXTRA_TEACHER_NAME);
        setTitle(teacherName == null ? getString(R.string.doubts) : getString(R.string.doubts_to, teacherName));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Utils.loadAdMobAds(this, (AdView) findViewById(R.id.adView));
        View addDoubt = findViewById(R.id.btnAddDoubt);
        addDoubt.setVisibility(contentId > 0 ? View.VISIBLE : View.GONE);
        addDoubt.setOnClickListener(v -> DoubtDialog.showDialog(this, null, DoubtDialog.STUDENT, new DoubtDialog.Callback() {
            @Override
            public void onSubmit(String text) {
                postDoubt(text);
            }

            @Override
            public void onCancel() {
            }
        }));
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        adapter = new SubjectDoubtAdapter(doubts, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new PaginationScrollCallback(manager) {
            @Override
            public void loadItems() {
                loadPage();
            }
        });
        loadPage();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void loadPage() {
        if (loading || page >= totalPages) {
            return;
        }
        loading = true;
        adapter.setLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("teacher_id", String.valueOf(teacherId));
        params.put("page", String.valueOf(page + 1));
        api.getDoubts(params).enqueue(new Callback<DoubtsByTeacherResponse>() {
            @Override
            public void onResponse(@NonNull Call<DoubtsByTeacherResponse> call, @NonNull Response<DoubtsByTeacherResponse> response) {
                loading = false;
                adapter.setLoading(false);
                DoubtsByTeacherResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().getDoubts() == null) {
                    adapter.setMessage(ApiErrors.message(SubjectTeacherDoubtListingActivity.this, response));
                    return;
                }
                page++;
                totalPages = (int) Math.ceil((double) body.getData().getTotal_rows() / Math.max(1, body.getData().getData_per_page()));
                doubts.addAll(body.getData().getDoubts());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<DoubtsByTeacherResponse> call, @NonNull Throwable t) {
                loading = false;
                adapter.setLoading(false);
                adapter.setMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void postDoubt(String question) {
        api.postDoubt(new StudentCreateDoubtRequestBody(contentId, question, StudentBatchesBean.getSelectedBatchId(this)))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            showMessage(ApiErrors.message(SubjectTeacherDoubtListingActivity.this, response));
                            return;
                        }
                        JsonObject reply = response.body().getAsJsonObject();
                        showMessage(reply.has("message") ? reply.get("message").getAsString() : null);
                        // The list loads again with the new doubt.
                        doubts.clear();
                        page = 0;
                        totalPages = 1;
                        loadPage();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        showMessage(getString(R.string.couldnt_process_request));
                    }
                });
    }
}
