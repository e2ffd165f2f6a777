/*
 * Shows a row of subject tabs. A tab's look comes only from the selected flag on its data item: a
 * visible underline view and bold text when the flag is set. Tapping a tab only reports the item
 * to the listener. The selection moves only when changeSelection is called, which rewrites the
 * flag on every item and then refreshes the whole list. setData replaces the contents of the same
 * list object, keeping the reference the caller passed in.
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
import in.org.bravonia.android.databinding.ItemShortsSubjectBinding;

/**
 * Subject tabs of the shorts hub. The selected subject (the item flagged selected) is underlined;
 * changeSelection moves the flag to the subject with the given id.
 */
public class ShortsSubjectAdapter extends RecyclerView.Adapter<ShortsSubjectAdapter.ViewHolder> {
    private final List<ShortsSubjectListResponse.Data> list;
    private final OnItemClickListener onClickListener;

    public ShortsSubjectAdapter(List<ShortsSubjectListResponse.Data> list, OnItemClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the subjects with listData.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ShortsSubjectListResponse.Data> listData) {
        // When listData is the adapter's own list, clearing first would wipe the source, so the
        // copy is skipped. listData must not be null, because it goes straight to addAll.
        if (listData != list) {
            list.clear();
            list.addAll(listData);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the subject whose id is subjectId and unselects the others.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void changeSelection(int subjectId) {
        for (ShortsSubjectListResponse.Data data : list) {
            // Every item's flag is rewritten, so exactly the items whose id matches end up
            // selected. With no match, none are selected; with duplicate ids, all matching items
            // are selected.
            data.setSelected(data.getId() == subjectId);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShortsSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShortsSubjectListResponse.Data data = list.get(position);
        holder.itemBinding.tvSubject.setText(data.getName());
        boolean selected = data.isSelected();
        // INVISIBLE, not GONE, keeps the underline's space reserved, so the tab keeps its height
        // whether it is selected or not.
        holder.itemBinding.view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemBinding.tvSubject.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        final int listPosition = position;
        holder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does not change the selection; the listener has to call changeSelection
                // for the underline to move.
                onClickListener.onItemCLick(data, listPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShortsSubjectBinding itemBinding;

        ViewHolder(ItemShortsSubjectBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemCLick(ShortsSubjectListResponse.Data item, int listPosition);
    }
}
