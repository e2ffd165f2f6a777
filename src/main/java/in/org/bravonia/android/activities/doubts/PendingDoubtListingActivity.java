/*
 * Lists a teacher's pending doubts in a paged RecyclerView and lets the teacher answer or reject
 * each one. onCreate picks the batch id from locally stored batches, builds the API client and
 * wires the adapter's answer and reject callbacks. onResume, search submit or close, and a
 * successful answer or rejection each reset page to 0 and call fetchQueries, which advances the
 * page and calls getDoubts while pages remain. getDoubts builds the request from the filter fields
 * and either replaces or extends the shared list, with isApiCalling keeping a second load from
 * starting. Filter choices come back through onActivityResult and take effect on the reload that
 * onResume runs afterwards.
 */
package in.org.bravonia.android.activities.doubts;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MainPresenter;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.doubts.PendingDoubtAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.ErrorResponse;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.query.TeacherQueryResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.utils.FileUtils;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.SearchUtils;
import in.org.bravonia.android.utils.TextUtils;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingDoubtListingActivity extends BaseActivity {

    /**
     * Request code for the filter screen, matched in onActivityResult so only that screen's result
     * updates the filters.
     */
    private static final int REQUEST_FILTER_CHOICES = 1001;
    /**
     * Request code for the permission prompt, matched in onRequestPermissionsResult.
     */
    private final int AUDIO_REQ = 106;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set at the start of getDoubts and cleared only in its callbacks. Every caller of
     * fetchQueries checks it first, so a reset or scroll does not start a second page load while
     * one is running.
     */
    private boolean isApiCalling = false;
    /**
     * Number of the last page asked for, starting at 1 after the first increment. Callers set it
     * to 0 to restart from the first page, and failed loads step it back by one so the same page
     * is requested next time.
     */
    private int page = 0;
    /**
     * Stays 0 until the first successful response, so before then fetchQueries can only load page
     * 1.
     */
    private double totalPages = 0;
    private PendingDoubtAdapter pendingDoubtAdapter;
    /**
     * Backing list passed to the adapter. The callbacks change it in place, clearing or appending,
     * and then notify the adapter.
     */
    private ArrayList<TeacherQueryResponse.DataBean.PendingQueriesBean> list = new ArrayList<>();
    private CustomDialogFragment dFragment;
    private HashMap<String, String> map;
    private TeacherApiInterface teacherApiInterface;
    /**
     * Display names of the chosen filters, sent to the filter screen and refreshed from its
     * result.
     */
    private String selectedSubject = "", selectedGrade = "", selectedChapter = "", selectedSection = "", selectedBoard = "";
    /**
     * A value of -1 means no filter for that field, and getDoubts then leaves the matching key out
     * of the request.
     */
    private int selectedGradeId = -1, selectedSubjectId = -1, selectedChapterId = -1, selectedSectionId = -1,
            selectedBoardId = -1;
    /**
     * Always sent as "status" and replaced by whatever the filter screen returns.
     */
    private String selectedStatus = "pending";
    private String selectedFilter = Constants.total;
    private SearchView searchView;
    private String strQuery = "";
    private FragmentManager fm;
    /**
     * Stays 0 when no stored batch is flagged as selected, and is sent as batch_id either way.
     */
    private int selectedBatchId;
    private ArrayList<TeacherBatchesResponse.DataBean.BatchesBean> batches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_doubt);
        ButterKnife.bind(this);
        // The storage, audio and camera prompt is started before the rest of the screen is set up.
        checkPermission();
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.pending_query);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Uses the first cached batch flagged as selected. Later batches are ignored by the break.
        TeacherBatchesBean localBatches = TeacherBatchesBean.getBatches(this);
        if (localBatches != null) {
            batches = localBatches.getBatchClassesBeans();
        }

        if (batches != null && !batches.isEmpty()) {
            for (int i = 0; i < batches.size(); i++) {
                if (batches.get(i).isSelected()) {
                    selectedBatchId = batches.get(i).getId();
                    break;
                }
            }
        }

        // One API client serves the list, answer and reject requests.
        teacherApiInterface = BaseApi.getClient(this).create(TeacherApiInterface.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        pendingDoubtAdapter = new PendingDoubtAdapter(this, list);
        pendingDoubtAdapter.setMessage(getString(R.string.no_data_is_found));
        // When the scroll callback asks for more items, the next page is requested only if no load
        // is running.
        recyclerView.addOnScrollListener(new PaginationScrollCallback(layoutManager) {

            @Override
            public void loadItems() {
                if (!isApiCalling)
                    loadMoreItems();
            }
        });
        recyclerView.setAdapter(pendingDoubtAdapter);

        // The adapter reports the doubt id of the row the teacher acted on, and both actions send
        // that id to the server.
        pendingDoubtAdapter.setCallback(new PendingDoubtAdapter.Callback() {
            @Override
            public void onAccept(final int doubt_id, String title, String message) {


                DoubtDialogAttachment.showDialog(PendingDoubtListingActivity.this, title, message, 2, new DoubtDialogAttachment.Callback() {
                    @Override
                    public void onSubmit(String text, File attachment, final String pathHolder) {
                        // The progress dialog is stored in dFragment so the answer callbacks can
                        // dismiss it.
                        fm = getSupportFragmentManager();
                        dFragment = Utils.getCustomProgressDialog(getString(R.string.submitting_doubt), false);
                        dFragment.show(fm, "TAG");
                        MultipartBody.Part orderImagesPart = null;
                        MultipartBody.Part audioImagesPart = null;


                        // The image part is built only when the dialog returned a path. It is sent
                        // under the form name "attachment", using the file's own name.
                        if (pathHolder != null) {
                            File file = new File(pathHolder);
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                            orderImagesPart = MultipartBody.Part.createFormData("attachment", file.getName(), fileBody);
                        }
                        // The audio part is taken from the static Constants.getFile, which must
                        // have a path, and is sent as "audio_attach".
                        if (Constants.getFile != null) {
                            if (Constants.getFile.getPath() != null) {
                                File file = new File(Constants.getFile.getPath());
                                RequestBody fileBody = RequestBody.create(MediaType.parse("audio/*"), file);
                                audioImagesPart = MultipartBody.Part.createFormData("audio_attach", Constants.getFile.getName(), fileBody);
                            }
                        }


                        // The doubt id and the answer text go as plain-text parts alongside the
                        // optional files.
                        RequestBody doubtId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(doubt_id));
                        RequestBody answer = RequestBody.create(MediaType.parse("text/plain"), text);


                        // The raw Callback runs onResponse for any HTTP status. An error reply is
                        // reported, and the attachments and list are left as they are.
                        teacherApiInterface.postDoubtAnswer(orderImagesPart, audioImagesPart, doubtId, answer).enqueue(new Callback() {
                            @Override
                            public void onResponse(Call call, retrofit2.Response response) {
                                dFragment.dismiss();
                                Log.e("Response", response.toString());
                                if (!response.isSuccessful()) {
                                    Toast.makeText(PendingDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // After a successful answer, the shared
                                // MainPresenter.voiceMessages is replaced with a new empty list.
                                MainPresenter.voiceMessages = null;
                                MainPresenter.voiceMessages = new ArrayList<>();
                                // Local cleanup runs only when an image path was given. It deletes
                                // that file and then empties the recorder directory, and any
                                // exception in the directory step is swallowed.
                                if (pathHolder != null) {
                                    File file = new File(pathHolder);
                                    if (file.exists()) {
                                        FileUtils.deleteDirectory(file);
                                        file.delete();
                                        if (file.delete()) {
                                            System.out.println("file Deleted :" + pathHolder);
                                        } else {
                                            System.out.println("file not Deleted :" + pathHolder);
                                        }
                                    }


                                    try {
                                        String path = Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder";
                                        File dir = new File(path);
                                        if (dir.isDirectory()) {
                                            String[] children = dir.list();
                                            for (int i = 0; i < children.length; i++) {
                                                new File(dir, children[i]).delete();
                                            }
                                        }
                                    } catch (Exception e) {


                                    }
                                }


                                // Reloads from page 1 so the answered doubt drops out: page
                                // becomes 1 in fetchQueries, which makes getDoubts clear the list
                                // first.
                                if (!isApiCalling) {
                                    page = 0;
                                    fetchQueries();
                                }
                                Toast.makeText(PendingDoubtListingActivity.this, getString(R.string.doubt_answered_successfully), Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                // Shows the throwable's own text rather than the generic error
                                // string.
                                dFragment.dismiss();
                                Toast.makeText(PendingDoubtListingActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Runs as soon as the request is queued, before any response arrives. It
                        // deletes every entry in the directory, and any exception is swallowed.
                        try {
                            String path = Environment.getExternalStorageDirectory() + "NazdikaVoiceRecorder";
                            File dir = new File(path);
                            if (dir.isDirectory()) {
                                String[] children = dir.list();
                                for (int i = 0; i < children.length; i++) {
                                    new File(dir, children[i]).delete();
                                }
                            }
                        } catch (Exception e) {


                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onReject(final int doubt_id, String title, String message) {
                // Rejection must be confirmed: the dialog cannot be dismissed by tapping outside,
                // and only "yes" calls rejectDoubt.
                final AlertDialog.Builder builder = new AlertDialog.Builder(PendingDoubtListingActivity.this);
                builder.setTitle(R.string.delete_doubt);
                builder.setMessage(R.string.warning_doubt).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rejectDoubt(doubt_id);
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Shared entry point for scroll paging and search, and it simply advances to the next page.
     */
    private void loadMoreItems() {
        fetchQueries();
    }

    /**
     * Increments first and then checks. Page 1 always loads, even while totalPages is 0. With
     * totalPages 3, going from page 3 to 4 sends nothing, and page keeps growing on later scrolls
     * until a reset sets it back to 0.
     */
    private void fetchQueries() {
        page++;
        if (page == 1 || page <= totalPages)
            getDoubts();
    }

    // handle the back button of the action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isApiCalling) {
            page = 0;
            fetchQueries();
        }
    }

    /**
     * Posts the rejection for one doubt id behind a progress dialog.
     */
    void rejectDoubt(final int id) {


        fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.rejecting_doubt), false);
        dFragment.show(fm, "TAG");
        teacherApiInterface.postRejectDoubt(id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                dFragment.dismiss();
                // On success, reloads from page 1 unless a load is already running. On an error
                // reply, the message is read from the error body as an ErrorResponse, falling back
                // to the generic text if parsing fails.
                if (response.isSuccessful()) {
                    if (!isApiCalling) {
                        page = 0;
                        fetchQueries();
                    }
                    Toast.makeText(PendingDoubtListingActivity.this, getString(R.string.doubt_rejected_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    Gson gson = new Gson();
                    try {
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(PendingDoubtListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PendingDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dFragment.dismiss();
                Toast.makeText(PendingDoubtListingActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the current page with the current filters. It sets isApiCalling and shows a progress
     * dialog that the callbacks both dismiss.
     */
    private void getDoubts() {
        isApiCalling = true;
        final FragmentManager fm = getSupportFragmentManager();
        dFragment = Utils.getCustomProgressDialog(getString(R.string.fetching_query), false);
        dFragment.show(fm, "TAG");
        // The map is rebuilt on every call, so a cleared filter (-1) or empty search does not
        // carry over from an earlier request.
        map = new HashMap<>();
        map.put("type", "doubt");
        map.put("filter", selectedFilter);
        map.put("status", selectedStatus);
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
        // The search text is sent in lower case under "student_query".
        if (!TextUtils.isEmpty(strQuery))
            map.put("student_query", strQuery.toLowerCase());

        teacherApiInterface.getQueries(map).enqueue(new Callback<TeacherQueryResponse>() {
            @Override
            public void onResponse(Call<TeacherQueryResponse> call, retrofit2.Response<TeacherQueryResponse> response) {
                if (response.isSuccessful()) {
                    // A successful reply is expected to carry a body with data and paginate.
                    TeacherQueryResponse.DataBean.PaginateBean paginate = response.body().getData().getPaginate();
                    List<TeacherQueryResponse.DataBean.PendingQueriesBean> queries = response.body().getData().getPendingQueries();
                    int perPage = paginate.getData_per_page();
                    int totalRows = paginate.getTotal_rows();
                    // For example, 45 total rows at 20 per page gives ceil(2.25) = 3 pages.
                    totalPages = Math.ceil((double) totalRows / perPage);
                    // Page 1 replaces the list's contents, while later pages are appended.
                    if (page == 1) {
                        list.clear();
                        recyclerView.setAdapter(pendingDoubtAdapter);
                    }

                    // The adapter is notified even when the page is empty, so a cleared first page
                    // is redrawn.
                    if (queries == null || queries.isEmpty()) {
                        pendingDoubtAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(queries);
                        pendingDoubtAdapter.notifyDataSetChanged();
                    }
                    dFragment.dismiss();
                    // isApiCalling is cleared only after the list is updated, so a new load cannot
                    // start against half-applied data.
                    isApiCalling = false;
                } else {
                    // An error reply empties the list, steps page back, shows the server's message
                    // or the generic one, and closes the screen.
                    list.clear();
                    page--;
                    pendingDoubtAdapter.notifyDataSetChanged();
                    dFragment.dismiss();
                    isApiCalling = false;
                    Gson gson = new Gson();
                    try {
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        Toast.makeText(PendingDoubtListingActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PendingDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherQueryResponse> call, Throwable t) {
                // A network failure is handled like an error reply: the list is cleared, page
                // steps back and the screen closes.
                dFragment.dismiss();
                list.clear();
                pendingDoubtAdapter.notifyDataSetChanged();
                page--;
                t.printStackTrace();
                Toast.makeText(PendingDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                isApiCalling = false;
                finish();
            }
        });
    }

    @OnClick(R.id.ibFilter)
    public void onFilterClick() {
        Intent intent = new Intent(PendingDoubtListingActivity.this, PendingDoubtFilterActivity.class);
        intent.putExtra(Constants.subjectName, selectedSubject);
        intent.putExtra(Constants.selectedSubjectId, selectedSubjectId);
        intent.putExtra(Constants.subjectId, selectedSubjectId);
        intent.putExtra(Constants.gradeId, selectedGradeId);
        intent.putExtra(Constants.gradeName, selectedGrade);
        intent.putExtra(Constants.chapterId, selectedChapterId);
        intent.putExtra(Constants.chapterName, selectedChapter);
        intent.putExtra(Constants.sectionId, selectedSectionId);
        intent.putExtra(Constants.sectionName, selectedSection);
        intent.putExtra(Constants.boardId, selectedBoardId);
        intent.putExtra(Constants.board, selectedBoard);
        intent.putExtra(Constants.status, selectedStatus);
        intent.putExtra("filter", selectedFilter);
        startActivityForResult(intent, REQUEST_FILTER_CHOICES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves all filters unchanged. Id extras that are missing read
        // as -1, meaning no filter. No fetch happens here; the onResume that follows reloads page
        // 1.
        if (requestCode == REQUEST_FILTER_CHOICES && resultCode == RESULT_OK) {
            selectedSubject = data.getStringExtra(Constants.selectedSubject);
            selectedSubjectId = data.getIntExtra(Constants.selectedSubjectId, -1);
            selectedGradeId = data.getIntExtra(Constants.gradeId, -1);
            selectedChapterId = data.getIntExtra(Constants.chapterId, -1);
            selectedSectionId = data.getIntExtra(Constants.sectionId, -1);
            selectedGrade = data.getStringExtra(Constants.gradeName);
            selectedChapter = data.getStringExtra(Constants.chapterName);
            selectedSection = data.getStringExtra(Constants.sectionName);
            selectedBoardId = data.getIntExtra(Constants.boardId, -1);
            selectedBoard = data.getStringExtra(Constants.board);
            selectedStatus = data.getStringExtra(Constants.status);
            selectedFilter = data.getStringExtra("filter");

        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.class_children, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The search field sits in the menu's action_search item and is built by SearchUtils.
        searchView = SearchUtils.setUpSearchView(this, item, getString(R.string.search_student));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                Utils.hideKeyboard(PendingDoubtListingActivity.this);

                // An empty query, or one submitted while a load is running, is ignored.
                if (TextUtils.isEmpty(query) || isApiCalling)
                    return false;


                // A new search restarts from page 1, because loadMoreItems raises page from 0 to
                // 1.
                strQuery = query;
                page = 0;
                loadMoreItems();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Utils.hideKeyboard(PendingDoubtListingActivity.this);
                searchView.clearFocus();
                // Closing the search only reloads when a query was active and no load is running.
                // It then clears the query and fetches page 1 without it.
                if (TextUtils.isEmpty(strQuery) || isApiCalling)
                    return false;
                strQuery = "";
                page = 0;

                // The false argument clears the field without submitting it, so this reload is the
                // only one.
                searchView.setQuery("", false);
                loadMoreItems();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * On API 23 and above, asks for all three permissions together if any one of them is missing.
     */
    private void checkPermission() {


        // Marshmallow+
        if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            //Ask the system to grant the permissions. This will trigger onRequestPermissionsResult(int, String[], int[])
            ActivityCompat.requestPermissions(this, PERMISSIONS, AUDIO_REQ);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Asks again for as long as any of the permissions is still denied, but stops once one is
        // permanently denied, since that request would come straight back here without a prompt.
        if (requestCode == AUDIO_REQ) {
            // Bounded by both arrays. An empty result, which is what a cancelled prompt gives,
            // skips the loop and asks again.
            for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    return;
                }
            }
            // Ask again while any of the permissions is still missing
            checkPermission();
        }
    }
}
