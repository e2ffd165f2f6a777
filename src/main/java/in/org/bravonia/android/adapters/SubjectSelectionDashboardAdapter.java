/*
 * Shows the subject chips on the dashboard. Each chip's selected view state and bold text come
 * only from the selected flag on its data item. A tap only reports the item and its position to
 * the listener. changeSelection is what moves the flag: it matches by subject name, then rebinds
 * every chip. setData refills the list object the caller gave to the constructor, keeping the same
 * reference.
 */
package in.org.bravonia.android.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.api.response.ShortsSubjectListResponse;
import in.org.bravonia.android.databinding.ItemSubjectSelectionDashboardBinding;

/**
 * Subject chips of the student dashboard. The selected subject (the item flagged selected) is
 * shown selected; changeSelection moves the flag to the subject with the given name.
 */
public class SubjectSelectionDashboardAdapter extends RecyclerView.Adapter<SubjectSelectionDashboardAdapter.ViewHolder> {
    private final List<ShortsSubjectListResponse.Data> list;
    private final OnItemClickListener onClickListener;

    public SubjectSelectionDashboardAdapter(List<ShortsSubjectListResponse.Data> list, OnItemClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the subjects with listData.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ShortsSubjectListResponse.Data> listData) {
        // Passing the adapter's own list skips the clear, which would otherwise empty the source
        // before the copy. listData must not be null, because it goes straight to addAll.
        if (listData != list) {
            list.clear();
            list.addAll(listData);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the subject named name and unselects the others.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void changeSelection(String name) {
        for (ShortsSubjectListResponse.Data data : list) {
            // The match is by exact, case-sensitive name. A null name leaves every subject
            // unselected, and two subjects with the same name would both be selected.
            data.setSelected(name != null && name.equals(data.getName()));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubjectSelectionDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShortsSubjectListResponse.Data data = list.get(position);
        holder.itemBinding.tvSubjectName.setText(data.getName());
        boolean selected = data.isSelected();
        // The view's selected state lets state-based drawables and colours from the layout style
        // the chip, on top of the bold text set here.
        holder.itemBinding.tvSubjectName.setSelected(selected);
        holder.itemBinding.tvSubjectName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        final int listPosition = position;
        holder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap leaves the selection as it is; the listener must call changeSelection to
                // change the highlighted chip.
                onClickListener.onItemCLick(data, listPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSubjectSelectionDashboardBinding itemBinding;

        ViewHolder(ItemSubjectSelectionDashboardBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemCLick(ShortsSubjectListResponse.Data data, int position);
    }
}
