/*
 * Lists questions. A tap on a row opens an AlertDialog that shows the question as its title and
 * the answer as its message. Each row's click listener captures its own query bean at bind time.
 * The type value is stored but never read.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.SearchQueryResponse;
import in.org.bravonia.android.databinding.ItemSearchQueryBinding;

/**
 * FAQ and question-search results: each row shows a question, and tapping it shows the answer.
 * The list is the caller's, kept by reference.
 */
public class SearchQueryAdapter extends RecyclerView.Adapter<SearchQueryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<SearchQueryResponse.DataBean.QueryBean> list;
    // Passed by the caller (always 0); no other value is used
    private final int type;

    public SearchQueryAdapter(Context context, ArrayList<SearchQueryResponse.DataBean.QueryBean> list, int type) {
        this.context = context;
        // Because this is the caller's own list, any change to it needs a matching notify call
        // from the caller.
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchQueryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SearchQueryResponse.DataBean.QueryBean query = list.get(position);
        holder.binding.tvTitle.setText(query.getQuestion());
        // The listener is bound again on every bind, so a recycled row opens the answer of the
        // query it now shows.
        holder.binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be one that can host a dialog, such as an Activity. The OK
                // button has a null listener, so it only closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle(query.getQuestion())
                        .setMessage(query.getAnswer())
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchQueryBinding binding;

        ViewHolder(ItemSearchQueryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
