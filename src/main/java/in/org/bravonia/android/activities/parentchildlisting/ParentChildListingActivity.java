/*
 * Lists a parent's children for one batch and routes each row's actions. onCreate builds the API
 * client, reads the selected batch id once through selectedBatchId, wires the adapter callbacks
 * and starts fetchChildren. The list field is the adapter's backing data, so both network
 * callbacks change it in place and then notify the adapter. The report card and teacher screens
 * receive the child's student id, the row position and that same batchId. Deleting passes through
 * a confirmation dialog before deleteChild posts the request, and the pay action stores the
 * child's stars before opening the plan listing with the student id.
 */
package in.org.bravonia.android.activities.parentchildlisting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.activities.teacherlisting.ParentChildTeacherListActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.childlisting.ChildListingAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.ParentAPIInterface;
import in.org.bravonia.android.api.request.DeleteChildRequestBody;
import in.org.bravonia.android.api.response.TeacherBatchesResponse;
import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A parent's children in the batch chosen on the parent home, opened from the parent drawer. A
 * child leads to their report card and teachers, to the plans, or is removed from the account.
 */
public class ParentChildListingActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter by reference; it is never replaced, only cleared,
     * refilled or shrunk, so the adapter keeps seeing the same instance.
     */
    private final List<ChildListingResponse.DataBean.ChildsBean> list = new ArrayList<>();
    private ChildListingAdapter adapter;
    private ParentAPIInterface parentApi;
    /**
     * Stays -1 when no stored batch is selected, and that -1 is still sent as is to the child
     * list, delete, teacher and report card calls.
     */
    private int batchId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_child_listing);
        setTitle(R.string.title_my_children);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        parentApi = BaseApi.getClient(this).create(ParentAPIInterface.class);
        // Read once here, so a batch selected later on another screen is not picked up until this
        // activity is created again.
        batchId = selectedBatchId(this);

        adapter = new ChildListingAdapter(list, this, getString(R.string.no_child_found));
        adapter.setEmptyIcon(CheckEmptyAdapter.EMPTY_STUDENT);
        adapter.setCallback(new ChildListingAdapter.Callback() {
            @Override
            public void onItemClick(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                // Tapping the row itself does the same as the report card action.
                onShowReportCard(bean, position);
            }

            @Override
            public void onShowTeacher(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                startActivity(ParentChildTeacherListActivity.getStartIntent(ParentChildListingActivity.this, bean.getStudent_id(), position, batchId));
            }

            @Override
            public void onShowReportCard(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                startActivity(ParentChildReportCard.getStartIntent(ParentChildListingActivity.this, bean.getStudent_id(), position, batchId));
            }

            @Override
            public void onDeleteChild(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                // The negative action is an empty lambda, so cancelling only closes the dialog;
                // the child is removed only from the positive action.
                ExamSubmitAlertDialog confirm = ExamSubmitAlertDialog.getInstance(getString(R.string.delete_child),
                        getString(R.string.are_you_sure), v -> deleteChild(bean), v -> {
                        });
                confirm.setCancelable(true);
                confirm.show(getSupportFragmentManager(), confirm.getTag());
            }

            @Override
            public void onPayFees(ChildListingResponse.DataBean.ChildsBean bean, int position) {
                // The child's total stars are saved to shared preferences before the plan listing
                // starts, so they are stored by the time that screen opens.
                new SharedPreferencesHelper(ParentChildListingActivity.this).setSaveStars(bean.getTotal_stars());
                startActivity(new Intent(ParentChildListingActivity.this, PlanListingNewActivity.class)
                        .putExtra(PlanListingNewActivity.EXTRA_STUDENT_ID, bean.getStudent_id()));
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        fetchChildren();
    }

    /** The batch selected on the parent home (stored with the parent's batches), or -1. */
    static int selectedBatchId(BaseActivity activity) {
        // Walks the stored batches and returns the id of the first one flagged selected; with
        // nothing stored, a null batch list or no selected batch it falls back to -1.
        TeacherBatchesBean stored = TeacherBatchesBean.getBatches(activity);
        if (stored != null && stored.getBatchClassesBeans() != null) {
            for (TeacherBatchesResponse.DataBean.BatchesBean batch : stored.getBatchClassesBeans()) {
                if (batch.isSelected()) {
                    return batch.getId();
                }
            }
        }
        return -1;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void fetchChildren() {
        // Loading is switched on before the call and off in both callbacks, so the adapter never
        // stays in its loading state after an answer or a failure.
        adapter.setLoading(true);
        parentApi.getChildList(batchId).enqueue(new Callback<ChildListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChildListingResponse> call, @NonNull Response<ChildListingResponse> response) {
                adapter.setLoading(false);
                // An unsuccessful status, a missing body or missing data leaves the list that was
                // already shown and reports the API error message instead.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    showMessage(ApiErrors.message(ParentChildListingActivity.this, response));
                    return;
                }
                // The list is cleared only after a usable answer; a null children array then
                // leaves it empty, with the empty text and icon set in onCreate.
                list.clear();
                if (response.body().getData().getChilds() != null) {
                    list.addAll(response.body().getData().getChilds());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<ChildListingResponse> call, @NonNull Throwable t) {
                adapter.setLoading(false);
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }

    private void deleteChild(ChildListingResponse.DataBean.ChildsBean child) {
        // The request names both the child and the current batchId; nothing changes locally until
        // the server answers.
        parentApi.postDeleteChild(new DeleteChildRequestBody(child.getStudent_id(), batchId)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (!response.isSuccessful()) {
                    showMessage(ApiErrors.message(ParentChildListingActivity.this, response));
                    return;
                }
                showMessage(getString(R.string.delete_successfully));
                // The row's own bean is removed through List.remove(Object), so the list shrinks
                // without another fetch.
                list.remove(child);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                showMessage(getString(R.string.some_error_occurred));
            }
        });
    }
}
