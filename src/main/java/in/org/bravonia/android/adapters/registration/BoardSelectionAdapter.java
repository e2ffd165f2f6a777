/*
 * The picked position lives only in this adapter. setSelected stores it and redraws every row, and
 * onBindViewHolder compares each position against it. A tap marks its row first and then tells the
 * callback. The callback comes with the constructor and is called directly, so it must not be
 * null.
 */
package in.org.bravonia.android.adapters.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.ItemBoardSelectionBinding;

/**
 * Names to pick one of (the boards or the grades of the student registration): the picked row is
 * marked, and a tap reports its position.
 */
public class BoardSelectionAdapter extends RecyclerView.Adapter<BoardSelectionAdapter.ViewHolder> {
    private final Context context;
    private final List<String> names;
    private final Callback callback;
    /**
     * -1 matches no position, so no row is marked until one is picked.
     */
    private int selected = -1;

    public BoardSelectionAdapter(Context context, List<String> names, Callback callback) {
        this.context = context;
        this.names = names;
        this.callback = callback;
    }

    /** Marks a row as picked (-1 for none). */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBoardSelectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colours are set for both states because holders are recycled: the picked row gets the
        // primary background and white text, the others a transparent background and the card
        // title colour.
        boolean picked = position == selected;
        holder.binding.tvBoardName.setText(names.get(position));
        holder.binding.tvBoardName.setSelected(picked);
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context,
                picked ? R.color.colorPrimary : android.R.color.transparent));
        holder.binding.tvBoardName.setTextColor(ContextCompat.getColor(context,
                picked ? android.R.color.white : R.color.profile_card_title_color));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind; a tap that gets
            // NO_POSITION, when the row is no longer part of the adapter's data, is ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                setSelected(at);
                callback.onPicked(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBoardSelectionBinding binding;

        ViewHolder(ItemBoardSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onPicked(int position);
    }
}
