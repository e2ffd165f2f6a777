/*
 * Shows the student's doubts to one teacher, loaded page by page, and lets the student ask a new
 * doubt on a given session. onCreate reads the teacher id, teacher name and content id from the
 * intent, then sets the title and the add button. It then builds a PageLoader: its call asks
 * getDoubts for one page, and its take appends that page to the shared doubts list that
 * SubjectDoubtAdapter shows. postDoubt sends the new question and, on success, empties that list
 * and has the loader start again.
 */
package in.org.bravonia.android.activities.doubts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import in.org.bravonia.android.utils.PageLoader;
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

    /**
     * Extra key for the teacher's name; the teacher id and content id use keys from Constants.
     */
    private static final String EXTRA_TEACHER_NAME = "teacherName";

    RecyclerView recycler;

    /**
     * Owned here and handed to SubjectDoubtAdapter. take appends each page to it, and postDoubt
     * empties it before a reload.
     */
    private final List<DoubtsByTeacherResponse.DataBean.DoubtsBean> doubts = new ArrayList<>();
    private StudentApiInterface api;
    private int teacherId;
    private int contentId;
    private PageLoader<DoubtsByTeacherResponse> pages;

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
        // A missing id extra leaves -1, which is still sent as teacher_id "-1".
        teacherId = getIntent().getIntExtra(Constants.id, -1);
        contentId = getIntent().getIntExtra(Constants.contentId, -1);
        String teacherName = getIntent().getStringExtra(EXTRA_TEACHER_NAME);
        // Without a name, the title is the plain doubts string.
        setTitle(teacherName == null ? getString(R.string.doubts) : getString(R.string.doubts_to, teacherName));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Utils.loadAdMobAds(this, (AdView) findViewById(R.id.adView));
        View addDoubt = findViewById(R.id.btnAddDoubt);
        // Only a positive content id shows the button, so both the -1 default and 0 hide it.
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
        // The api is created before the PageLoader because its call uses api, and loadNext runs at
        // the end of onCreate.
        api = BaseApi.getClient(this).create(StudentApiInterface.class);
        pages = new PageLoader<DoubtsByTeacherResponse>(recycler, new SubjectDoubtAdapter(doubts, this)) {
            @Override
            protected Call<DoubtsByTeacherResponse> call(int page) {
                // Every parameter goes as a string; for example, teacher 12 and page 2 give
                // teacher_id "12" and page "2".
                HashMap<String, String> params = new HashMap<>();
                params.put("teacher_id", String.valueOf(teacherId));
                params.put("page", String.valueOf(page));
                return api.getDoubts(params);
            }

            @Override
            protected boolean take(@NonNull DoubtsByTeacherResponse body) {
                // A reply without data or without doubts reports false and leaves both the list
                // and the totals unchanged.
                if (body.getData() == null || body.getData().getDoubts() == null) {
                    return false;
                }
                // Each page's reply passes its total row count and rows per page to setTotal
                // before its doubts are appended.
                setTotal(body.getData().getTotal_rows(), body.getData().getData_per_page());
                doubts.addAll(body.getData().getDoubts());
                return true;
            }
        };
        pages.loadNext();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The request carries the content id, the question and the batch id selected in
     * StudentBatchesBean. teacherId is not part of it, so the doubt is tied to the session in
     * contentId.
     */
    private void postDoubt(String question) {
        api.postDoubt(new StudentCreateDoubtRequestBody(contentId, question, StudentBatchesBean.getSelectedBatchId(this)))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // An error reply, or a successful reply with no body, shows the ApiErrors
                        // message and leaves the list untouched.
                        if (!response.isSuccessful() || response.body() == null) {
                            showMessage(ApiErrors.message(SubjectTeacherDoubtListingActivity.this, response));
                            return;
                        }
                        JsonObject reply = response.body().getAsJsonObject();
                        // Shows the reply's message field when present; otherwise null goes to
                        // showMessage.
                        showMessage(reply.has("message") ? reply.get("message").getAsString() : null);
                        // The list loads again with the new doubt.
                        doubts.clear();
                        pages.reload();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        // A transport failure shows a generic message and keeps the list as it is.
                        showMessage(getString(R.string.couldnt_process_request));
                    }
                });
    }
}
