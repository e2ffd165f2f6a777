/*
 * Shows a single-choice list whose rows have a title and an optional description, and returns the
 * chosen row's position. Callers build the intent with getStartIntent, passing TwoItemBean rows as
 * a Serializable ArrayList. onCreate reads those rows and the initial index, or the saved index
 * after recreation. A row tap sets selectedIndex and rebinds the rows. Done returns the index only
 * when it lies within the list. The index refers to the caller's own list, so the caller must read
 * it against rows in the same order it passed them.
 */
package in.org.bravonia.android.activities.commons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityMultiRowChoiceSelectionBinding;
import in.org.bravonia.android.databinding.TwoRowItemViewBinding;

/**
 * Single-choice list whose rows have a title and a description. Done returns RESULT_OK with the
 * position of the checked row in Constants.index.
 */
public class MultiRowChoiceSelectionActivity extends BaseActivity {

    /**
     * Replaced by the intent's list. It stays empty when the extra is missing or not an ArrayList,
     * and Done then always shows the prompt.
     */
    private ArrayList<TwoItemBean> items = new ArrayList<>();
    /**
     * -1 means no row is checked. Callers may also pass -1 to start with none.
     */
    private int selectedIndex = -1;

    public static Intent getStartIntent(Context context, String title, ArrayList<TwoItemBean> items, int selectedIndex) {
        Intent intent = new Intent(context, MultiRowChoiceSelectionActivity.class);
        intent.putExtra(Constants.title, title);
        // ArrayList and TwoItemBean are Serializable, so the list travels as a Serializable extra.
        intent.putExtra(Constants.items, items);
        intent.putExtra(Constants.index, selectedIndex);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMultiRowChoiceSelectionBinding binding = ActivityMultiRowChoiceSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        Serializable given = intent.getSerializableExtra(Constants.items);
        // The instanceof test guards the cast of the list itself. Its element type cannot be
        // checked, hence the unchecked suppression.
        if (given instanceof ArrayList) {
            items = (ArrayList<TwoItemBean>) given;
        }
        // After recreation, the saved index wins over the caller's index, so a tap made before
        // rotation is kept.
        selectedIndex = savedInstanceState != null
                ? savedInstanceState.getInt(Constants.index, -1)
                : intent.getIntExtra(Constants.index, -1);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(intent.getStringExtra(Constants.title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new TwoRowAdapter());
        binding.btnDone.setOnClickListener(v -> {
            // This check rejects both -1 and an index past the end. Example: with 3 items, an
            // index of 3 (or a caller-passed 5) shows the prompt.
            if (selectedIndex < 0 || selectedIndex >= items.size()) {
                Toast.makeText(this, R.string.please_select_an_option, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent data = new Intent();
            data.putExtra(Constants.index, selectedIndex);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(Constants.index, selectedIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One row: a title and the description shown under it.
     */
    public static class TwoItemBean implements Serializable {
        /**
         * Both strings are final and Serializable, so a bean survives being passed through the
         * intent.
         */
        private final String title;
        private final String description;

        public TwoItemBean(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    private class TwoRowAdapter extends RecyclerView.Adapter<TwoRowAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(TwoRowItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TwoItemBean item = items.get(position);
            holder.binding.tvTitle.setText(item.getTitle());
            holder.binding.tvSubtitle.setText(item.getDescription());
            // A null or empty description hides the subtitle, so the row shows only its title.
            holder.binding.tvSubtitle.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
            holder.binding.rb.setChecked(position == selectedIndex);
            // The list never changes here, so the bound position stays valid as the tapped row's
            // index.
            final int clicked = position;
            holder.binding.getRoot().setOnClickListener(v -> {
                selectedIndex = clicked;
                // The whole list is rebound so the previously checked row loses its check.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TwoRowItemViewBinding binding;

            ViewHolder(TwoRowItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
