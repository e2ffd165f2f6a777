/*
 * Shows a teacher's pending subject doubts in a paged list, fetched from the server with the
 * current filter choices. onCreate reads the selected batch from the stored batches and sets up
 * the list with a scroll callback. onResume restarts from page 1, and the scroll callback asks for
 * the next page; both go through fetchQueries, which increments page before getDoubts sends it.
 * isApiCalling keeps requests from overlapping, while page, totalPages and list are shared by
 * these paths and the response callbacks. The filter button opens
 * SubjectPendingDoubtFilterActivity, and its result replaces the filter fields before the next
 * onResume reload.
 */
package in.org.bravonia.android.activities.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.doubts.SubjectPendingDoubtAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.SubjectTeacherQueryResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectPendingDoubtListingActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * True from the start of a request until its response or failure is handled; onResume and the
     * scroll callback skip fetching while it is set.
     */
    private boolean isApiCalling =false;
    private SubjectPendingDoubtAdapter pendingDoubtAdapter;
    private TeacherApiInterface teacherApiInterface;
    private CustomDialogFragment dFragment;
    /**
     * Last page requested, counting from 1; 0 means the next fetch asks for page 1. It is raised
     * before a request and lowered again when a request fails.
     */
    private int page = 0;
    /**
     * Page count from the last successful response. It is 0 before any response, so only page 1
     * can be requested then.
     */
    private double totalPages = 0;
    /**
     * Shared with the adapter and changed in place, never replaced, so notifyDataSetChanged shows
     * its current contents.
     */
    private ArrayList<SubjectTeacherQueryResponse.DataBean.DoubtsBean> list =new ArrayList<>();
    private String selectedSubject="", selectedGrade="", selectedChapter="",selectedSection="",selectedBoard="",selectedStatus="pending",selectedFilter=Constants.total;
    /**
     * -1 means no choice, and that id is left out of the request; selectedBatchId has no such
     * default and stays 0 when no batch is flagged selected.
     */
    private int selectedGradeId=-1,selectedSubjectId=-1,selectedChapterId=-1,selectedSectionId=-1,selectedBoardId=-1,selectedBatchId;
    private final static int REQUEST_FILTER_CHOICES=1001;
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();
    /**
     * Query parameters of the latest request, rebuilt on every getDoubts call.
     */
    private HashMap<String,String> map;
    /**
     * Free-text searches set by the filter screen; each is sent in lowercase, and only when
     * non-empty.
     */
    private String student="",teacher="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_doubt);
        ButterKnife.bind(this);
        ActionBar actionBar=getSupportActionBar();
        if (actionBar!=null) {
            actionBar.setTitle(R.string.subject_teacher_pending_query);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TeacherBatchesBean batchesBean = TeacherBatchesBean.getBatches(this);
        if (batchesBean != null)
            batches = batchesBean.getBatchClassesBeans();
        // Takes the id of the first batch flagged selected; with no stored batches, or none
        // flagged, selectedBatchId keeps 0.
        if (batches!=null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    break;
                }
            }
        }
        teacherApiInterface = BaseApi.getClient(this).create(TeacherApiInterface.class);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps list itself, so later clear and addAll calls show up once it is
        // notified.
        pendingDoubtAdapter =new SubjectPendingDoubtAdapter(this,list);
        pendingDoubtAdapter.setMessage(getString(R.string.no_data_is_found));
        // Each loadItems call fetches the next page, unless a request is already running.
        recyclerView.addOnScrollListener(new PaginationScrollCallback(linearLayoutManager) {
            @Override
            public void loadItems() {
                if (!isApiCalling)
                    loadMoreItems();
            }
        });
        recyclerView.setAdapter(pendingDoubtAdapter);

    }

    private void loadMoreItems() {
        fetchQueries();
    }

    // Advances to the next page and loads it while pages remain
    private void fetchQueries() {
        // Example: 45 rows at 20 per page give totalPages 3, so pages 1 to 3 load and the fourth
        // call raises page to 4 and sends nothing. Page 1 always goes out because totalPages is
        // unknown until its response. Later calls keep raising page without a request until
        // onResume resets it.
        page++;
        if (page == 1 || page <= totalPages)
            getDoubts();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow behaves like the back button.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first after onCreate, reloads from page 1 unless a request is
        // in flight; page 1's response then replaces the list.
        if (!isApiCalling) {
            page=0;
            fetchQueries();
        }
    }

    private void getDoubts() {
        // Set before the request starts so that the scroll and resume callbacks cannot start a
        // second one.
        isApiCalling = true;
        FragmentManager manager = getSupportFragmentManager();
        // dFragment is replaced on every request, and the callbacks dismiss whichever dialog the
        // field holds.
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_query), false);
        dFragment.show(manager, "TAG");
        map = new HashMap<>();
        // type, filter, status, batch_id and page are always sent; the other ids are added only
        // when they are not -1.
        map.put("type","doubt");
        map.put("filter", selectedFilter);
        map.put("status",selectedStatus);
        map.put("batch_id", String.valueOf(selectedBatchId));
        map.put("page", String.valueOf(page));
        if (selectedBoardId != -1)
            map.put("board_id", String.valueOf(selectedBoardId));
        if (selectedGradeId != -1)
            map.put("grade_id", String.valueOf(selectedGradeId));
        if (selectedSubjectId != -1)
            map.put("subject_id", String.valueOf(selectedSubjectId));
        if (selectedChapterId != -1)
            map.put("chapter_id", String.valueOf(selectedChapterId));
        if (selectedSectionId != -1)
            map.put("section_id", String.valueOf(selectedSectionId));

        if (!TextUtils.isEmpty(teacher))
            map.put("teacher_query",teacher.toLowerCase());
        if (!TextUtils.isEmpty(student))
            map.put("student_query", student.toLowerCase());

        // Retrofit runs these callbacks on the Android main thread, so they can touch views and
        // the list directly.
        teacherApiInterface.getSubjectQueries(map).enqueue(new Callback<SubjectTeacherQueryResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubjectTeacherQueryResponse> call, @NonNull Response<SubjectTeacherQueryResponse> response) {
                if (response.isSuccessful()) {
                    SubjectTeacherQueryResponse.DataBean.PaginateBean paginateBean = response.body().getData().getPaginate();
                    List<SubjectTeacherQueryResponse.DataBean.DoubtsBean> doubtsBeans = response.body().getData().getDoubts();
                    int perPage = paginateBean.getData_per_page(), totalRows = paginateBean.getTotal_rows();
                    // Example: 45 total rows at 20 per page give ceil(2.25) = 3. A perPage of 0
                    // yields Infinity or NaN here rather than an exception.
                    totalPages = Math.ceil((double) totalRows / perPage);
                    // The first page replaces the old rows, and re-attaching the adapter makes the
                    // RecyclerView rebind from the cleared list.
                    if (page == 1) {
                        list.clear();
                        recyclerView.setAdapter(pendingDoubtAdapter);
                    }
                    // Both branches notify the adapter, so an empty page-1 result still clears the
                    // rows on screen.
                    if (doubtsBeans != null && !doubtsBeans.isEmpty()) {
                        list.addAll(doubtsBeans);
                        pendingDoubtAdapter.notifyDataSetChanged();
                    }
                    else
                        pendingDoubtAdapter.notifyDataSetChanged();
                    dFragment.dismiss();
                    isApiCalling=false;
                }
                else {
                    // On an HTTP error, the list is emptied, page is rolled back to the last good
                    // page, and the activity closes after a toast.
                    list.clear();
                    page--;
                    pendingDoubtAdapter.notifyDataSetChanged();
                    dFragment.dismiss();
                    isApiCalling=false;
                    try {
                        // The error body is parsed for its message; any failure in reading or
                        // parsing it falls through to the generic toast below.
                        ErrorResponse errorBean=new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(SubjectPendingDoubtListingActivity.this, errorBean.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Toast.makeText(SubjectPendingDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<SubjectTeacherQueryResponse> call, @NonNull Throwable t) {
                // A network failure or thrown exception gets the same cleanup as an HTTP error,
                // and the activity finishes.
                dFragment.dismiss();
                list.clear();
                pendingDoubtAdapter.notifyDataSetChanged();
                page--;
                t.printStackTrace();
                Toast.makeText(SubjectPendingDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                isApiCalling=false;
                finish();
            }
        });
    }

    @OnClick(R.id.ibFilter)
    public void onFilterClick(){
        // Passes the current choices so the filter screen can show them; the subject id goes under
        // both selectedSubjectId and subjectId.
        Intent intent=new Intent(this, SubjectPendingDoubtFilterActivity.class);
        intent.putExtra(Constants.subjectName,selectedSubject);
        intent.putExtra(Constants.selectedSubjectId,selectedSubjectId);
        intent.putExtra(Constants.subjectId,selectedSubjectId);
        intent.putExtra(Constants.gradeId,selectedGradeId);
        intent.putExtra(Constants.gradeName,selectedGrade);
        intent.putExtra(Constants.chapterId,selectedChapterId);
        intent.putExtra(Constants.chapterName,selectedChapter);
        intent.putExtra(Constants.sectionId,selectedSectionId);
        intent.putExtra(Constants.sectionName,selectedSection);
        intent.putExtra(Constants.boardId,selectedBoardId);
        intent.putExtra(Constants.board,selectedBoard);
        intent.putExtra(Constants.status,selectedStatus);
        intent.putExtra("filter",selectedFilter);
        intent.putExtra("teacher",teacher);
        intent.putExtra("student",student);
        startActivityForResult(intent,REQUEST_FILTER_CHOICES);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the filters unchanged. This runs before onResume, so the
        // reload that follows uses the new values, and missing int extras fall back to -1, which
        // drops them from the request.
        if (requestCode==REQUEST_FILTER_CHOICES && resultCode == RESULT_OK) {
            selectedSubject=data.getStringExtra(Constants.selectedSubject);
            selectedSubjectId=data.getIntExtra(Constants.selectedSubjectId,-1);
            selectedGradeId=data.getIntExtra(Constants.gradeId,-1);
            selectedChapterId= data.getIntExtra(Constants.chapterId,-1);
            selectedSectionId= data.getIntExtra(Constants.sectionId,-1);
            selectedGrade=data.getStringExtra(Constants.gradeName);
            selectedChapter= data.getStringExtra(Constants.chapterName);
            selectedSection= data.getStringExtra(Constants.sectionName);
            selectedBoardId= data.getIntExtra(Constants.boardId,-1);
            selectedBoard= data.getStringExtra(Constants.board);
            selectedStatus= data.getStringExtra(Constants.status);
            selectedFilter= data.getStringExtra("filter");
            teacher= data.getStringExtra("teacher");
            student= data.getStringExtra("student");
        }
    }
}
