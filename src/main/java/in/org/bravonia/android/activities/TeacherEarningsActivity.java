/*
 * Shows the teacher's earnings for one month at a time: a total and a row for each entry. A
 * Calendar holds the month being viewed. The previous and next buttons move it by one month and
 * call fetchEarnings. That call relabels the month, requests it from getEarnings, and replaces the
 * shared earnings list that the inline adapter reads.
 */
package in.org.bravonia.android.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.ApiErrors;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.TeacherApiInterface;
import in.org.bravonia.android.api.response.teacher.TeacherEarningsResponse;
import in.org.bravonia.android.databinding.ActivityTeacherEarningsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's earnings month by month, opened from the teacher drawer: the month's total and
 * each entry. The chart is given no data (nothing says what it plots), so it shows its empty text.
 */
public class TeacherEarningsActivity extends BaseActivity {

    private ActivityTeacherEarningsBinding binding;
    private TeacherApiInterface teacherApi;
    /**
     * Starts at the current month. Only the year and month are used.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Filled only from the latest reply and cleared before each refill.
     */
    private final List<TeacherEarningsResponse.DataBean.EarningsBean> earnings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherEarningsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_teacher_earnings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        teacherApi = BaseApi.getClient(this).create(TeacherApiInterface.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The two-line system row: text1 shows the title, text2 shows the amount through
                // the rupees format.
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                // An empty subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TeacherEarningsResponse.DataBean.EarningsBean item = earnings.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(getString(R.string.rupees_amount, item.getAmount()));
            }

            @Override
            public int getItemCount() {
                return earnings.size();
            }
        });
        binding.ibPrevious.setOnClickListener(v -> {
            // Calendar rolls the year over, so stepping back from January shows December of the
            // year before.
            month.add(Calendar.MONTH, -1);
            fetchEarnings();
        });
        binding.ibNext.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            fetchEarnings();
        });
        fetchEarnings();
    }

    private void fetchEarnings() {
        // The label follows the device locale, while the request uses Locale.US so its digits stay
        // ASCII: year, a hyphen, then the month padded to two digits.
        binding.tvMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        String monthParam = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        teacherApi.getEarnings(monthParam).enqueue(new Callback<TeacherEarningsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TeacherEarningsResponse> call, @NonNull Response<TeacherEarningsResponse> response) {
                TeacherEarningsResponse body = response.body();
                // Cleared first, so another month's entries never remain, whatever the reply.
                earnings.clear();
                // A missing data object is handled like an error. Data with no earnings list shows
                // the total with no rows.
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    binding.tvTotal.setText(getString(R.string.rupees_amount, body.getData().getTotal()));
                    if (body.getData().getEarnings() != null) {
                        earnings.addAll(body.getData().getEarnings());
                    }
                } else {
                    // The total is blanked, so an error never leaves another month's total
                    // showing.
                    binding.tvTotal.setText("");
                    Toast.makeText(TeacherEarningsActivity.this, ApiErrors.message(TeacherEarningsActivity.this, response), Toast.LENGTH_SHORT).show();
                }
                // Notified on both paths, so the list always matches the cleared or refilled
                // entries.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<TeacherEarningsResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                earnings.clear();
                binding.tvTotal.setText("");
                // A network failure also empties the total and the rows before showing the generic
                // error.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                Toast.makeText(TeacherEarningsActivity.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen, just like Back.
        finish();
        return true;
    }
}
