/*
 * Shows a read-only list of study materials for one session, one row per bean in the caller's
 * list, and hands each Open tap back to the caller through Callback. The row layout has both a
 * delete button and a download button. On every bind the delete button is hidden and the download
 * button is relabelled Open.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.AttendClassMaterialResponse.DataBean.MaterialsBean;
import in.org.bravonia.android.databinding.StudyMaterialItemViewBinding;

/**
 * A session's study materials: title, whether the student has read it, and an Open button that
 * reports the material. Students can't delete materials, so the delete button stays hidden.
 */
public class AttendClassMaterialAdapter extends CheckEmptyAdapter<AttendClassMaterialAdapter.ViewHolder> {
    /**
     * Kept by reference; rows follow the caller's list only after the caller notifies the adapter.
     */
    private final List<MaterialsBean> list;
    private final Context context;
    private final Callback callback;

    public AttendClassMaterialAdapter(List<MaterialsBean> list, Context context, Callback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(StudyMaterialItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final MaterialsBean material = list.get(position);
        StudyMaterialItemViewBinding binding = holder.binding;
        binding.tvTitle.setText(material.getTitle());
        // A missing content view counts as not read, and the status must equal "complete" exactly,
        // so "Complete" also shows as not read.
        boolean read = material.getContent_view() != null && "complete".equals(material.getContent_view().getStatus());
        binding.tvStatus.setText(read ? R.string.material_read : R.string.material_not_read);
        binding.ibDelete.setVisibility(View.GONE);
        binding.ibDownload.setText(R.string.open);
        // The callback is invoked without a null check, so the constructor must be given a
        // non-null one.
        binding.ibDownload.setOnClickListener(v -> callback.onOpen(material));
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        // The empty-list text comes from resources and is looked up each time it is asked for.
        return context.getString(R.string.no_study_materials);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StudyMaterialItemViewBinding binding;

        ViewHolder(StudyMaterialItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onOpen(MaterialsBean material);
    }
}
