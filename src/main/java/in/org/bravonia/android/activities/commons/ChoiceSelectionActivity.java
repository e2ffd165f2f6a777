/*
 * Shows a searchable single-choice list of names and returns the chosen name. onCreate reads the
 * items and the initial choice from the intent (or the saved state after recreation) and then
 * builds the adapter. The search box and the adapter share shownItems: filter rebuilds it and
 * notifies the adapter. A row tap stores the name in selectedItem and rebinds every row, and Done
 * returns that name only if it is one of the given items.
 */
package in.org.bravonia.android.activities.commons;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivitySubjectChoiceSelectionBinding;
import in.org.bravonia.android.databinding.ItemClassChoiceBinding;

/**
 * Single-choice list of the strings in Constants.items under the title Constants.title, with the
 * name in Constants.selectedItem checked at start. Done returns RESULT_OK with the checked name in
 * Constants.selectedItem; Back returns RESULT_CANCELED.
 */
public class ChoiceSelectionActivity extends BaseActivity {

    private ActivitySubjectChoiceSelectionBinding binding;
    /**
     * items is the full list and does not change after onCreate. shownItems is the filtered view
     * the adapter reads, rebuilt by filter.
     */
    private final List<String> items = new ArrayList<>();
    private final List<String> shownItems = new ArrayList<>();
    /**
     * The choice is held as a name, not a position, so it stays correct while filtering shifts row
     * positions.
     */
    private String selectedItem;
    private ChoiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubjectChoiceSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing extra leaves items empty. Done then always shows the prompt, because no name
        // can be among the items.
        ArrayList<String> given = intent.getStringArrayListExtra(Constants.items);
        if (given != null) {
            items.addAll(given);
        }
        // After recreation, the saved choice replaces the caller's initial one, so a tap made
        // before rotation is kept.
        selectedItem = savedInstanceState != null
                ? savedInstanceState.getString(Constants.selectedItem)
                : intent.getStringExtra(Constants.selectedItem);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(intent.getStringExtra(Constants.title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The adapter must exist before filter("") runs, because filter notifies it.
        adapter = new ChoiceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        filter("");

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered on every keystroke. The choice is kept even when its row is
                // filtered out, so Done can still return it.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the text fires onTextChanged, which shows all items again.
        binding.btnClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.btnSearch.setOnClickListener(v -> binding.etSearch.requestFocus());
        binding.btnDone.setOnClickListener(v -> onDone());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(Constants.selectedItem, selectedItem);
    }

    /**
     * Shows the items containing query, ignoring case; an empty query shows them all.
     */
    private void filter(String query) {
        // Example: the query " Ma " becomes "ma" and keeps "Maths" and "Grammar". A null item is
        // shown only when the query is empty.
        String q = query.trim().toLowerCase(Locale.getDefault());
        shownItems.clear();
        for (String item : items) {
            if (q.isEmpty() || (item != null && item.toLowerCase(Locale.getDefault()).contains(q))) {
                shownItems.add(item);
            }
        }
        // The whole list is refreshed, since any number of rows may appear or disappear.
        adapter.notifyDataSetChanged();
    }

    private void onDone() {
        // Only a name from the given list goes back, so callers can look it up in their lists.
        if (selectedItem == null || !items.contains(selectedItem)) {
            // This also covers a null choice, as happens when nothing was preselected and no row
            // was tapped.
            Toast.makeText(this, R.string.please_select_an_option, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(Constants.selectedItem, selectedItem);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow acts like Back, so the caller gets RESULT_CANCELED.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemClassChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String item = shownItems.get(position);
            holder.binding.tvSubject.setText(item);
            // The check compares names, so every row with the same name as the choice is checked
            // together.
            holder.binding.rb.setChecked(item != null && item.equals(selectedItem));
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's name is captured, not its position, because positions
                    // change as the filter changes.
                    selectedItem = item;
                    // The whole list is rebound so the previously checked row loses its check.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemClassChoiceBinding binding;

            ViewHolder(ItemClassChoiceBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
