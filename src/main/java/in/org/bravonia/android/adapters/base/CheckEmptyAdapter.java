/*
 * Wraps a subclass's rows so that an empty list still shows one row. getItemCount returns 1 when
 * getListItemCount is 0, and that row gets VIEW_TYPE_EMPTY and an EmptyViewHolder. All other
 * positions pass unchanged to the subclass, because the empty row exists only when there are no
 * list rows. The loading, message and icon setters only change what that empty row shows, so each
 * triggers a redraw only while the list is empty.
 */
package in.org.bravonia.android.adapters.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.databinding.EmptyViewBinding;

/**
 * A list adapter that shows one extra row (empty_view) while its list is empty: a progress bar
 * while loading, otherwise the empty icon and message. Subclasses bind their own rows through
 * onViewHolderCreated / onViewHolderBound and report their size through getListItemCount.
 */
public abstract class CheckEmptyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Empty-state icons for setEmptyIcon
    public static final int EMPTY_SYLLABUS = 1;
    public static final int EMPTY_CLASSES = 2;
    public static final int EMPTY_STUDENT = 3;

    /**
     * Integer.MIN_VALUE keeps the empty row's type apart from subclass types; getListItemViewType
     * must never return it.
     */
    private static final int VIEW_TYPE_EMPTY = Integer.MIN_VALUE;

    /**
     * One of the EMPTY_* constants. Any other value, including the default 0, shows no icon.
     */
    private int emptyIcon;
    /**
     * When non-null, this message takes the place of getEmptyString().
     */
    private String message;
    /**
     * While true, the empty row shows only the progress bar.
     */
    private boolean loading;

    public abstract VH onViewHolderCreated(ViewGroup parent, int viewType);

    public abstract void onViewHolderBound(VH holder, int position);

    public abstract int getListItemCount();

    /**
     * The empty-state text used when no message was set.
     */
    public abstract String getEmptyString();

    /**
     * View type of a list row; the empty row has its own type.
     */
    protected int getListItemViewType(int position) {
        // A single row type by default; subclasses with several layouts override this.
        return 0;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
        refreshEmptyRow();
    }

    public void setMessage(String message) {
        this.message = message;
        refreshEmptyRow();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshEmptyRow();
    }

    public boolean isLoading() {
        return loading;
    }

    private void refreshEmptyRow() {
        // Only the empty row shows these states, so a filled list is left alone.
        if (getListItemCount() == 0) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = getListItemCount();
        // Example: 0 list rows give 1 (the empty row); 3 rows give 3.
        return count == 0 ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty type is chosen from the list count alone, not from the position.
        if (getListItemCount() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return getListItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return onViewHolderCreated(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. The unchecked cast relies on onViewHolderCreated returning
        // a VH for every non-empty type.
        if (holder instanceof EmptyViewHolder) {
            bindEmptyRow((EmptyViewHolder) holder);
        } else {
            onViewHolderBound((VH) holder, position);
        }
    }

    private void bindEmptyRow(EmptyViewHolder holder) {
        EmptyViewBinding binding = holder.binding;
        if (loading) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.ivEmptyImage.setVisibility(View.GONE);
            binding.tvMessage.setVisibility(View.GONE);
            return;
        }
        binding.progressView.setVisibility(View.GONE);
        // setMessage wins over getEmptyString(); when both are null the text is hidden.
        String text = message != null ? message : getEmptyString();
        binding.tvMessage.setText(text);
        binding.tvMessage.setVisibility(text == null ? View.GONE : View.VISIBLE);
        int icon = getEmptyIconDrawable(emptyIcon);
        // 0 comes from getEmptyIconDrawable when emptyIcon matches no EMPTY_* constant.
        if (icon == 0) {
            binding.ivEmptyImage.setVisibility(View.GONE);
        } else {
            binding.ivEmptyImage.setImageResource(icon);
            binding.ivEmptyImage.setVisibility(View.VISIBLE);
        }
    }

    private static int getEmptyIconDrawable(int emptyIcon) {
        switch (emptyIcon) {
            case EMPTY_SYLLABUS:
                return R.drawable.ic_empty_syllabus;
            case EMPTY_CLASSES:
                return R.drawable.ic_empty_classes;
            case EMPTY_STUDENT:
                return R.drawable.ic_empty_student;
            default:
                return 0;
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final EmptyViewBinding binding;

        EmptyViewHolder(EmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
