/*
 * Lists the doubts asked on one content in the teacher's selected batch and lets the teacher
 * answer or reject each one. onCreate checks the content id, reads the selected batch, wires the
 * accept and reject callbacks of PendingDoubtAdapter and a scroll listener, then calls reload.
 * getDoubts fetches one page into the shared list. The fields page, totalPages, isApiCalling and
 * current keep paging in step and drop stale replies. A successful answer or rejection calls
 * reload, so the list restarts at page one, and both requests show progress through showProgress
 * and dismissProgress.
 */
package in.org.bravonia.android.activities.doubts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.MainPresenter;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.doubts.PendingDoubtAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.teacher.query.TeacherQueryResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.databinding.ActivityTeacherDoubtListingBinding;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.utils.PaginationScrollCallback;
import in.org.bravonia.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The students' doubts on one content (session) for its teacher, page by page; an open doubt can
 * be answered (with an optional image and voice note) or rejected.
 */
public class TeacherDoubtListingActivity extends BaseActivity {

    private ActivityTeacherDoubtListingBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Shared with PendingDoubtAdapter. The reply to page one replaces its contents, and later
     * pages are appended.
     */
    private final ArrayList<TeacherQueryResponse.DataBean.PendingQueriesBean> list = new ArrayList<>();
    private PendingDoubtAdapter adapter;
    private CustomDialogFragment dFragment;

    private int contentId;
    /**
     * Stays 0 when no stored batch is marked selected, and is then sent as batch_id "0".
     */
    private int selectedBatchId;
    /** The last page asked for; 0 before the first. */
    private int page = 0;
    /**
     * Page count from the latest successful reply. It is 0 until the first reply, so the scroll
     * listener asks for nothing before then.
     */
    private double totalPages = 0;
    /**
     * True from each getDoubts call until its own reply arrives. It stops the scroll listener from
     * asking for two pages at once.
     */
    private boolean isApiCalling = false;
    /** The latest request; a reply to one asked before a reload is dropped. */
    private Call<TeacherQueryResponse> current;

    public static Intent getStartIntent(Context context, int contentId) {
        Intent intent = new Intent(context, TeacherDoubtListingActivity.class);
        intent.putExtra(Constants.contentId, contentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDoubtListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.doubts);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // AttendClassSubMenuActivity sends 0 when it has no content id.
        contentId = getIntent().getIntExtra(Constants.contentId, -1);
        // Both the -1 default and 0 finish the screen and return before any request, adapter or
        // api client is set up.
        if (contentId <= 0) {
            Toast.makeText(this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        TeacherBatchesBean localBatches = TeacherBatchesBean.getBatches(this);
        if (localBatches != null && localBatches.getBatchClassesBeans() != null) {
            // The first batch marked selected wins.
            for (TeacherBatchesResponse.DataBean.BatchesBean batch : localBatches.getBatchClassesBeans()) {
                if (batch.isSelected()) {
                    selectedBatchId = batch.getId();
                    break;
                }
            }
        }

        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        adapter = new PendingDoubtAdapter(this, list);
        adapter.setMessage(getString(R.string.no_data_is_found));
        // Accept opens the answer dialog, while reject asks for confirmation before anything is
        // sent.
        adapter.setCallback(new PendingDoubtAdapter.Callback() {
            @Override
            public void onAccept(int doubtId, String title, String message) {
                answerDoubt(doubtId, title, message);
            }

            @Override
            public void onReject(final int doubtId, String title, String message) {
                // The dialog cannot be cancelled, so only Yes or No closes it, and only Yes sends
                // the rejection.
                new AlertDialog.Builder(TeacherDoubtListingActivity.this)
                        .setTitle(R.string.delete_doubt)
                        .setMessage(R.string.warning_doubt)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                rejectDoubt(doubtId);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new PaginationScrollCallback(layoutManager) {
            @Override
            public void loadItems() {
                // The next page is asked for only when no request is in flight and the last page
                // asked is below the page count. Example: after page 2 of 3, a scroll asks for
                // page 3; after page 3, a scroll asks for nothing.
                if (!isApiCalling && page < totalPages) {
                    page++;
                    getDoubts();
                }
            }
        });

        // reload sets page to 1 directly, so the first request does not depend on totalPages.
        reload();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Loads the first page again, replacing the list. */
    private void reload() {
        // The list is not cleared here, so the old rows stay until the reply to page one replaces
        // them. Any later-page request still in flight becomes stale once current changes.
        page = 1;
        getDoubts();
    }

    private void getDoubts() {
        isApiCalling = true;
        // Captured so that both callbacks act on the page this request asked for, even if page
        // changes later.
        final int requestedPage = page;
        // The loading state is shown only for page one; later pages load beneath the rows already
        // shown.
        if (requestedPage == 1) {
            adapter.setLoading(true);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "doubt");
        map.put("filter", Constants.total);
        map.put("batch_id", String.valueOf(selectedBatchId));
        map.put("content_id", String.valueOf(contentId));
        map.put("page", String.valueOf(requestedPage));
        // current is replaced before enqueue, so the reply to any earlier request fails the call
        // != current check.
        current = teacherApi.getQueries(map);
        current.enqueue(new Callback<TeacherQueryResponse>() {
            @Override
            public void onResponse(Call<TeacherQueryResponse> call, Response<TeacherQueryResponse> response) {
                // A stale reply returns at once and leaves isApiCalling and the loading state to
                // the newer request.
                if (call != current) {
                    return;
                }
                isApiCalling = false;
                adapter.setLoading(false);
                TeacherQueryResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    TeacherQueryResponse.DataBean.PaginateBean paginate = body.getData().getPaginate();
                    if (paginate != null && paginate.getData_per_page() > 0) {
                        // Example: 45 rows at 20 per page give ceil(2.25), which is 3 pages.
                        totalPages = Math.ceil((double) paginate.getTotal_rows() / paginate.getData_per_page());
                    } else {
                        // Without a usable paginate block, the count is set to this page, so the
                        // scroll listener asks for no more pages.
                        totalPages = requestedPage;
                    }
                    if (requestedPage == 1) {
                        // The list is cleared only when page one arrives, so later pages are
                        // appended to it.
                        list.clear();
                    }
                    List<TeacherQueryResponse.DataBean.PendingQueriesBean> queries = body.getData().getPendingQueries();
                    if (queries != null) {
                        list.addAll(queries);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // page steps back after an error, so the next scroll asks for the same page
                    // again; totalPages is left unchanged.
                    page = requestedPage - 1;
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<TeacherQueryResponse> call, Throwable t) {
                if (call != current) {
                    return;
                }
                isApiCalling = false;
                adapter.setLoading(false);
                // Same step back as for an error reply, so the failed page is asked for again on
                // the next scroll.
                page = requestedPage - 1;
                t.printStackTrace();
                Toast.makeText(TeacherDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the answer dialog, passing the adapter's title and message on as the question and the
     * student name; 2 is passed to the dialog as given.
     */
    private void answerDoubt(final int doubtId, String question, String studentName) {
        DoubtDialogAttachment.showDialog(this, question, studentName, 2, new DoubtDialogAttachment.Callback() {
            @Override
            public void onSubmit(String text, File file, String path) {
                MultipartBody.Part imagePart = null;
                MultipartBody.Part audioPart = null;
                // The image part, named attachment, is built from the dialog's path, and the audio
                // part is named audio_attach. Each part stays null when there is nothing to
                // attach.
                if (path != null) {
                    File image = new File(path);
                    imagePart = MultipartBody.Part.createFormData("attachment", image.getName(),
                            RequestBody.create(MediaType.parse("image/*"), image));
                }
                // The dialog leaves a recorded voice note in Constants.getFile.
                final File audio = Constants.getFile;
                // The voice note is read once, so the request and the later clearing both refer to
                // the same file.
                if (audio != null) {
                    audioPart = MultipartBody.Part.createFormData("audio_attach", audio.getName(),
                            RequestBody.create(MediaType.parse("audio/*"), audio));
                }
                // The doubt id and the answer text both go as plain-text parts.
                RequestBody id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(doubtId));
                RequestBody answer = RequestBody.create(MediaType.parse("text/plain"), text);

                showProgress(getString(R.string.submitting_doubt));
                teacherApi.postDoubtAnswer(imagePart, audioPart, id, answer).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        if (response.isSuccessful()) {
                            // The voice note has been sent; the next answer starts without one.
                            MainPresenter.voiceMessages = new ArrayList<>();
                            // Cleared only if it still holds the file just sent, so a voice note
                            // recorded while the request was out is kept for the next answer. On
                            // failure nothing is cleared, so a retry can send the same note.
                            if (Constants.getFile == audio) {
                                Constants.getFile = null;
                            }
                            Toast.makeText(TeacherDoubtListingActivity.this, R.string.doubt_answered_successfully, Toast.LENGTH_SHORT).show();
                            // Reloading from page one shows the answered doubt's new state.
                            reload();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        t.printStackTrace();
                        Toast.makeText(TeacherDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Called only after the teacher confirms with Yes. It sends the doubt id and reloads from page
     * one on success.
     */
    private void rejectDoubt(int doubtId) {
        showProgress(getString(R.string.rejecting_doubt));
        teacherApi.postRejectDoubt(doubtId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    Toast.makeText(TeacherDoubtListingActivity.this, R.string.doubt_rejected_successfully, Toast.LENGTH_SHORT).show();
                    reload();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgress();
                t.printStackTrace();
                Toast.makeText(TeacherDoubtListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call replaces dFragment. Answer and reject each open one and dismiss it in both of
     * their callbacks.
     */
    private void showProgress(String message) {
        dFragment = Utils.getCustomProgressDialog(message, false);
        dFragment.show(getSupportFragmentManager(), "TAG");
    }

    private void dismissProgress() {
        if (dFragment != null) {
            // dismissAllowingStateLoss lets the dismiss run even if the activity's state has
            // already been saved when the reply arrives. Clearing the field makes a second dismiss
            // do nothing.
            dFragment.dismissAllowingStateLoss();
            dFragment = null;
        }
    }

    /** Shows the server's message from an error reply, or a generic one. */
    private void showError(Response<?> response) {
        Toast.makeText(this, ApiErrors.message(this, response), Toast.LENGTH_SHORT).show();
    }
}
