/*
 * Lists a parent's children, each row holding a nested RecyclerView (llChildItems) that
 * ActionAdapter fills with the four ACTIONS. Only one row can be open at a time; expanded holds
 * its index. A toggle tap updates expanded and rebinds the old and new rows, and that rebind sets
 * visibility and rotation. Each bind builds a fresh ActionAdapter and fresh listeners tied to that
 * bind's child and position. The callback is looked up at click time, so it may be set after
 * binding.
 */
package in.org.bravonia.android.adapters.childlisting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;
import in.org.bravonia.android.databinding.ItemParentChildListingBinding;

/**
 * A parent's children (ParentChildListingActivity): each child's name and grade; the toggle opens the
 * child's actions (report card, teachers, fees, remove), which the Callback receives, as a tap on the
 * row does (onItemClick). The list is the caller's, kept by reference. ChildListingDashboardAdapter
 * reports the same actions from the parent home's cards.
 */
public class ChildListingAdapter extends CheckEmptyAdapter<ChildListingAdapter.ViewHolder> {

    /** The child's actions in the order they are listed. */
    private static final int[] ACTIONS = {R.string.report_card, R.string.teachers, R.string.pay_fees, R.string.delete_child};

    private final List<ChildListingResponse.DataBean.ChildsBean> list;
    private final Context context;
    private final String emptyMessage;
    private Callback callback;
    /**
     * Index of the single open row, or NO_POSITION when none is open.
     */
    private int expanded = RecyclerView.NO_POSITION;

    public ChildListingAdapter(List<ChildListingResponse.DataBean.ChildsBean> list, Context context, String emptyMessage) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        ItemParentChildListingBinding binding = ItemParentChildListingBinding.inflate(LayoutInflater.from(context), parent, false);
        // The layout manager is set once per holder; only the nested adapter changes per bind.
        binding.llChildItems.setLayoutManager(new LinearLayoutManager(context));
        return new ViewHolder(binding);
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, final int position) {
        final ChildListingResponse.DataBean.ChildsBean child = list.get(position);
        ItemParentChildListingBinding binding = holder.binding;
        // The format string receives the child's name first and the grade second.
        binding.tvParentName.setText(context.getString(R.string.child_and_grade, child.getStudent_name(), child.getGrade_name()));
        // The toggle listener captures this value. The rebind after each toggle installs a
        // listener matching the new state.
        boolean open = position == expanded;
        binding.llChildItems.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.ivToggle.setRotation(open ? 180 : 0);
        binding.llChildItems.setAdapter(new ActionAdapter(child, position));
        binding.ivToggle.setOnClickListener(v -> {
            int before = expanded;
            // Example: row 2 is open and row 5's toggle is tapped. before becomes 2, expanded
            // becomes 5, and rows 5 and 2 rebind, so row 2 collapses. Tapping row 5 again sets
            // NO_POSITION and rebinds only row 5.
            expanded = open ? RecyclerView.NO_POSITION : position;
            notifyItemChanged(position);
            // Nothing else needs a redraw when no row was open or the same row was toggled.
            if (before != RecyclerView.NO_POSITION && before != position) {
                notifyItemChanged(before);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(child, position);
            }
        });
    }

    @Override
    public int getListItemCount() {
        // The list must be non-null. An empty list brings up the base class's empty row with
        // emptyMessage.
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return emptyMessage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemParentChildListingBinding binding;

        ViewHolder(ItemParentChildListingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One child's actions, each a line of text. */
    private class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ChildListingResponse.DataBean.ChildsBean child;
        /**
         * The parent row's index, passed on to every action callback.
         */
        private final int position;

        ActionAdapter(ChildListingResponse.DataBean.ChildsBean child, int position) {
            this.child = child;
            this.position = position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass because RecyclerView.ViewHolder is abstract. The inflated root
            // is later cast to TextView, so item_child_action's root must be one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_action, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
            // The index runs over ACTIONS, so the array order is the order on screen.
            final int action = ACTIONS[index];
            ((TextView) holder.itemView).setText(action);
            holder.itemView.setOnClickListener(v -> {
                if (callback == null) {
                    return;
                }
                // Matched by string resource id. Any action other than the first three ends in
                // onDeleteChild.
                if (action == R.string.report_card) {
                    callback.onShowReportCard(child, position);
                } else if (action == R.string.teachers) {
                    callback.onShowTeacher(child, position);
                } else if (action == R.string.pay_fees) {
                    callback.onPayFees(child, position);
                } else {
                    callback.onDeleteChild(child, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always four rows, one per ACTIONS entry.
            return ACTIONS.length;
        }
    }

    public interface Callback {
        void onItemClick(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onShowTeacher(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onShowReportCard(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onDeleteChild(ChildListingResponse.DataBean.ChildsBean bean, int position);

        void onPayFees(ChildListingResponse.DataBean.ChildsBean bean, int position);
    }
}
