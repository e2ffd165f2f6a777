/*
 * Pages through a chapter's sessions for a guest user and opens a tapped session in
 * SessionSubMenu. getStartIntent packs the grade, subject, chapter and batch ids under the extra
 * keys that onCreate reads back. The PageLoader then asks call for each page, and take parses the
 * JSON by hand into periods, which is the list the adapter shows. The board id is not passed in;
 * it is read from the guestLogin preferences on every page request.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ScheduleApiInterface;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.utils.PageLoader;
import retrofit2.Call;

/**
 * Sections of a chapter for a guest, opened from the chapter index with the arguments of
 * StudentSectionListingActivity: the released sessions of the chapter in the guest's grade
 * (guest/schedule, page by page). A row opens the section's sub-menu, where the guest watches the
 * video or reads the notes, and is asked to sign up for doubts.
 */
public class GuestStudentSectionListingActivity extends BaseActivity {

    /**
     * Grows page by page: take appends to it and nothing here ever clears it.
     */
    private final ArrayList<StudentSessionBean> periods = new ArrayList<>();
    private ScheduleApiInterface api;
    private TextView tvChapterCount;
    private int gradeId;
    private int subjectId;
    private int chapterId;
    private int selectedBatchId;

    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName,
                                        int chapterId, String chapterName,
                                        int selectedBatchId, int activeBatchId) {
        // Two extras use literal keys, and the active batch id is stored under batches; onCreate
        // must read back the same keys.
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
        // Each id falls back to -1 when its extra is missing, and is sent to the server with that
        // value.
        gradeId = intent.getIntExtra(Constants.gradeId, -1);
        subjectId = intent.getIntExtra(Constants.selectedSubjectId, -1);
        chapterId = intent.getIntExtra("selectedChapterId", -1);
        selectedBatchId = intent.getIntExtra("selectedBatchID", -1);
        ((TextView) findViewById(R.id.tvSubject)).setText(intent.getStringExtra(Constants.subjectName));
        ((TextView) findViewById(R.id.tvChapter)).setText(intent.getStringExtra(Constants.chapterName));
        tvChapterCount = findViewById(R.id.tvChapterCount);

        api = BaseApi.getClient(this).create(ScheduleApiInterface.class);
        // The active batch id is read straight from the intent here and is not kept in a field.
        StudentSectionSyllabusListAdapterV2 adapter = new StudentSectionSyllabusListAdapterV2(periods, this, getString(R.string.periods_not_available),
                intent.getIntExtra("batches", -1), selectedBatchId);
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_SYLLABUS);
        // The adapter hands back the row's bean as an Object, hence the cast.
        adapter.setCallback(object -> startActivity(SessionSubMenu.getStartIntent(this, (StudentSessionBean) object, selectedBatchId)));
        new PageLoader<JsonElement>(findViewById(R.id.recyclerView), adapter) {
            @Override
            protected Call<JsonElement> call(int page) {
                HashMap<String, String> params = new HashMap<>();
                // A board of 0 is sent when the guest preferences hold no board.
                params.put("board_id", String.valueOf(getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("board", 0)));
                params.put("grade_id", String.valueOf(gradeId));
                params.put("subject_id", String.valueOf(subjectId));
                params.put("chapter_id", String.valueOf(chapterId));
                // PageLoader supplies the page number; all other parameters stay the same from
                // page to page.
                params.put("page", String.valueOf(page));
                return api.guestgetStudentSchedule(params);
            }

            @Override
            protected boolean take(@NonNull JsonElement body) {
                JsonObject data = body.getAsJsonObject().getAsJsonObject("data");
                // Every page carries the totals again, so setTotal and the count label are
                // refreshed on each page.
                int totalRows = data.get("total_rows").getAsInt();
                setTotal(totalRows, data.get("data_per_page").getAsInt());
                // The plural form follows totalRows; a count of 1 selects the singular string.
                tvChapterCount.setText(getResources().getQuantityString(R.plurals.sessions_count, totalRows, totalRows));
                Gson gson = new Gson();
                for (JsonElement period : data.getAsJsonArray("periods")) {
                    // Only entries whose type is period are kept and other types are skipped, so
                    // the rows shown can number fewer than total_rows.
                    if ("period".equals(period.getAsJsonObject().get("type").getAsString())) {
                        periods.add(gson.fromJson(period, StudentSessionBean.class));
                    }
                }
                return true;
            }
        }.loadNext();
    }
}
