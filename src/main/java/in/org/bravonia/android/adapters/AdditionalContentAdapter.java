/*
 * Binds each additional-content item into the study material row layout, turning its download
 * button into an open button. Rows are bound from the caller's list when drawn, so the caller
 * changes the list and then notifies. Taps go out through an optional Callback set after
 * construction, and the CheckEmptyAdapter hooks supply the count and the empty text.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.AdditionalContentResponse;
import in.org.bravonia.android.databinding.StudyMaterialItemViewBinding;

/**
 * A chapter's additional content: each file's title and section, whether it was read, and an open
 * button that reports the item. The list is the caller's, kept by reference.
 */
public class AdditionalContentAdapter extends CheckEmptyAdapter<AdditionalContentAdapter.ViewHolder> {
    private final List<AdditionalContentResponse.DataBean.ContentsBean> list;
    private final Context context;
    private final String emptyMessage;
    /**
     * May stay null; rows then ignore taps.
     */
    private Callback callback;

    public AdditionalContentAdapter(List<AdditionalContentResponse.DataBean.ContentsBean> list, Context context, String emptyMessage) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(StudyMaterialItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final AdditionalContentResponse.DataBean.ContentsBean content = list.get(position);
        StudyMaterialItemViewBinding binding = holder.binding;
        // The row string resource formats the title and the section name into one line.
        binding.tvTitle.setText(context.getString(R.string.additional_content_row, content.getTitle(), content.getSection_name()));
        // Only the exact status "read" shows as read; any other value, including null, shows as
        // new.
        binding.tvStatus.setText("read".equals(content.getStatus()) ? R.string.content_read : R.string.content_new);
        // The delete button and the download label are set on every bind, since the layout is
        // shared and recycled rows keep their last state.
        binding.ibDelete.setVisibility(View.GONE);
        binding.ibDownload.setText(R.string.open);
        // One listener serves the button and the whole row, so both open the same item; callback
        // is read at tap time, so one set after binding still applies.
        View.OnClickListener open = v -> {
            if (callback != null) {
                callback.onOpen(content);
            }
        };
        binding.ibDownload.setOnClickListener(open);
        binding.getRoot().setOnClickListener(open);
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return emptyMessage;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StudyMaterialItemViewBinding binding;

        ViewHolder(StudyMaterialItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onOpen(AdditionalContentResponse.DataBean.ContentsBean content);
    }
}
