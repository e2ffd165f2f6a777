package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.syllabus.StudentSectionSyllabusListAdapterV2;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ScheduleApiInterface;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sections of a chapter for a guest, opened from the chapter index with the arguments of
 * StudentSectionListingActivity: the released sessions of the chapter in the guest's grade
 * (guest/schedule, page by page). A row opens the section's sub-menu, where the guest watches the
 * video or reads the notes, and is asked to sign up for doubts.
 */
public class GuestStudentSectionListingActivity extends BaseActivity {

    private final ArrayList<StudentSessionBean> periods = new ArrayList<>();
    private StudentSectionSyllabusListAdapterV2 adapter;
    private ScheduleApiInterface api;
    private TextView tvChapterCount;
    private int gradeId;
    private int subjectId;
    private int chapterId;
    private int selectedBatchId;
    private int page = 0;
    private int totalPages = 1;
    private boolean loading;

    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName,
                                        int chapterId, String chapterName,
                                        int selectedBatchId, int activeBatchId) {
        return new Intent(context, GuestStudentSectionListingActivity.class)
                .putExtra(Constants.gradeId, gradeId)
                .putExtra(Constants.selectedSubjectId, subjectId)
                .putExtra(Constants.subjectName, subjectName)
                .putExtra("selectedChapterId", chapterId)
                .putExtra(Constants.chapterName, chapterName)
                .putExtra("selectedBatchID", selectedBatchId)
                .putExtra("batches", activeBatchId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_section);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.syllabuss);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.ivHome).setVisibility(View.GONE);
        // Additional content is for institute students; a guest has none.
        findViewById(R.id.btnadditionalcontent).setVisibility(View.GONE);
        findViewById(R.id.adView).setVisibility(View.GONE);
        Intent intent = getIntent();
        gradeId = intent.getIntExtra(Constants.gradeId, -1);
        subjectId = intent.getIntExtra(Constants.selectedSubjectId, -1);
        chapterId = intent.getIntExtra("selectedChapterId", -1);
        selectedBatchId = intent.getIntExtra("selectedBatchID", -1);
        ((TextView) findViewById(R.id.tvSubject)).setText(intent.getStringExtra(Constants.subjectName));
        ((TextView) findViewById(R.id.tvChapter)).setText(intent.getStringExtra(Constants.chapterName));
        tvChapterCount = findViewById(R.id.tvChapterCount);

        api = BaseApi.getClient(this).create(ScheduleApiInterface.class);
        adapter = new StudentSectionSyllabusListAdapterV2(periods, this, getString(R.string.periods_not_available),
                intent.getIntExtra("batches", -1), selectedBatchId);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        adapter.setCallback(object -> startActivity(SessionSubMenu.getStartIntent(this, (StudentSessionBean) object, selectedBatchId)));
        RecyclerView recycler = findViewById(R.id.recyclerView);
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

    private void loadPage() {
        if (loading || page >= totalPages) {
            return;
        }
        loading = true;
        adapter.setLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("board_id", String.valueOf(getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("board", 0)));
        params.put("grade_id", String.valueOf(gradeId));
        params.put("subject_id", String.valueOf(subjectId));
        params.put("chapter_id", String.valueOf(chapterId));
        params.put("page", String.valueOf(page + 1));
        api.guestgetStudentSchedule(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                loading = false;
                adapter.setLoading(false);
                if (!response.isSuccessful() || response.body() == null) {
                    adapter.setMessage(ApiErrors.message(GuestStudentSectionListingActivity.this, response));
                    return;
                }
                JsonObject data = response.body().getAsJsonObject().getAsJsonObject("data");
                int totalRows = data.get("total_rows").getAsInt();
                totalPages = (int) Math.ceil((double) totalRows / Math.max(1, data.get("data_per_page").getAsInt()));
                page++;
                tvChapterCount.setText(getResources().getQuantityString(R.plurals.sessions_count, totalRows, totalRows));
                Gson gson = new Gson();
                for (JsonElement period : data.getAsJsonArray("periods")) {
                    if ("period".equals(period.getAsJsonObject().get("type").getAsString())) {
                        periods.add(gson.fromJson(period, StudentSessionBean.class));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                loading = false;
                adapter.setLoading(false);
                adapter.setMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
