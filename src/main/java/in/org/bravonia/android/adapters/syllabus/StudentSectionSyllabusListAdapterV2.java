/*
 * Binds each session of the caller's list to a row and forwards a tap on the row to an optional
 * Callback as a plain Object. Only session fields are read. The empty-list text is whatever string
 * the caller passed in.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.databinding.SectionListingItemViewV2Binding;

/**
 * Sessions of one chapter: session number, subject, chapter and section, with a play mark when
 * the session has a video. A tap reports the session. The list is the caller's, kept by
 * reference. The batch ids the caller passes (active and browsed batch) do not change the rows.
 */
public class StudentSectionSyllabusListAdapterV2 extends CheckEmptyAdapter<StudentSectionSyllabusListAdapterV2.ViewHolder> {
    /**
     * Read at bind time, so edits by the caller show once the adapter is notified.
     */
    private final ArrayList<StudentSessionBean> list;
    private final Context context;
    /**
     * Stored as given and returned unchanged by getEmptyString.
     */
    private final String emptyMessage;
    private Callback callback;

    public StudentSectionSyllabusListAdapterV2(ArrayList<StudentSessionBean> list, Context context, String emptyMessage,
                                               int activeBatchId, int selectedBatchId) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(SectionListingItemViewV2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final StudentSessionBean session = list.get(position);
        SectionListingItemViewV2Binding binding = holder.binding;
        // The session number is formatted into the session_number string resource.
        binding.tvSessionNumber.setText(context.getString(R.string.session_number, session.getSession_no()));
        binding.tvSubjectName.setText(session.getSubject_name());
        binding.tvChapterName.setText(session.getChapter_name());
        binding.tvSubject.setText(session.getSection_name());
        // A null content means no video. INVISIBLE rather than GONE keeps the play mark's space,
        // so rows with and without a video keep the same layout.
        binding.ivPlay.setVisibility(session.getContent() == null ? View.INVISIBLE : View.VISIBLE);
        binding.itemHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setCallback, or with no callback at all, do nothing.
                if (callback != null) {
                    callback.onItemClick(session);
                }
            }
        });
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
        final SectionListingItemViewV2Binding binding;

        ViewHolder(SectionListingItemViewV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        /**
         * Receives the StudentSessionBean of the tapped row, typed as Object.
         */
        void onItemClick(Object object);
    }
}
