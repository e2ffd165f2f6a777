/*
 * Loads the teacher's calls once in onCreate and shows them through CallAdapter, an inner
 * CheckEmptyAdapter that reads the activity's calls list directly. The adapter shows a loading
 * state until one of the callbacks runs, then either the rows or its empty text. Each row names
 * the caller and adds the student when there is one. It says whether the call came in or went out,
 * with its created date, and its button opens the phone dialer for that number.
 */
package in.org.bravonia.android.activities.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher.CallListingResponse;
import in.org.bravonia.android.api.response.teacher.CallListingResponse.DataBean.CallsBean;
import in.org.bravonia.android.databinding.ItemCallListBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's call list, opened from the teacher drawer: the calls students and parents asked of
 * the teacher and the ones the teacher made, newest first; each can be called back.
 */
public class CallListingActivity extends BaseActivity {

    /**
     * Filled only by the one fetch in onCreate, without clearing first, and read by position in
     * CallAdapter.
     */
    private final List<CallsBean> calls = new ArrayList<>();
    private CallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_listing);
        setTitle(R.string.title_call_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CallAdapter();
        recycler.setAdapter(adapter);
        // Switched on before the request so the empty text does not show while the call is
        // running.
        adapter.setLoading(true);
        BaseApi.getClient(this).create(TeacherApiInterface.class).getCalls().enqueue(new Callback<CallListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<CallListingResponse> call, @NonNull Response<CallListingResponse> response) {
                adapter.setLoading(false);
                CallListingResponse body = response.body();
                // Rows are added only from a successful reply that has calls; a successful reply
                // without them shows the empty text and no toast.
                if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getCalls() != null) {
                    calls.addAll(body.getData().getCalls());
                } else if (!response.isSuccessful()) {
                    Toast.makeText(CallListingActivity.this, ApiErrors.message(CallListingActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<CallListingResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // After a failure the list stays empty, so the adapter falls back to its empty
                // text under the toast.
                adapter.setLoading(false);
                Toast.makeText(CallListingActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private class CallAdapter extends CheckEmptyAdapter<CallAdapter.Holder> {

        @Override
        public Holder onViewHolderCreated(ViewGroup parent, int viewType) {
            return new Holder(ItemCallListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onViewHolderBound(Holder holder, int position) {
            CallsBean item = calls.get(position);
            // Without a student name the title is just the caller's name; with one, both go into
            // the call_about_student format.
            holder.row.tvTitle.setText(TextUtils.isEmpty(item.getStudent_name()) ? item.getName()
                    : getString(R.string.call_about_student, item.getName(), item.getStudent_name()));
            // isIncoming picks between two formats, and both take the created date as their
            // argument.
            holder.row.tvSubTitle.setText(getString(item.isIncoming() ? R.string.call_incoming : R.string.call_outgoing, item.getCreated_date()));
            // ACTION_DIAL only fills in the dialer, so no call is placed from here. The mobile
            // value is put after "tel:+" unchanged, so it is dialled as an international number.
            holder.row.btnCRM.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + item.getMobile()))));
        }

        @Override
        public int getListItemCount() {
            // Read from the live list, so the count follows the addAll in onResponse once
            // notifyDataSetChanged runs.
            return calls.size();
        }

        @Override
        public String getEmptyString() {
            return getString(R.string.no_data_is_found);
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCallListBinding row;

            Holder(ItemCallListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
