/*
 * Filters a subject's chapter list by a lowercase substring, shows the matches and reports a
 * tapped chapter to an optional Callback. query() stores the normalised text and asks for a full
 * refresh. getItemCount() then rebuilds the shown list from the caller's list. onBindViewHolder
 * reads rows from that shown list, so counting must happen before binding, as RecyclerView does.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.databinding.ItemChapterIndexNewBinding;

/**
 * Chapter index of a subject. query() narrows the rows to chapters whose name contains the text;
 * tapping a chapter reports it. The list is the caller's, kept by reference.
 */
public class ChapterIndexAdapterNew extends RecyclerView.Adapter<ChapterIndexAdapterNew.ViewHolder> {
    private final Context context;
    private final List<ChapterListResponse.DataBean.ChaptersBean> list;
    /**
     * Result of the last filter(); when no query is set this is the caller's list itself, not a
     * copy.
     */
    private List<ChapterListResponse.DataBean.ChaptersBean> shown = new ArrayList<>();
    /**
     * Held already trimmed and lowercased, so filter() only has to lowercase the names.
     */
    private String query = "";
    private Callback callback;

    public ChapterIndexAdapterNew(Context context, List<ChapterListResponse.DataBean.ChaptersBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows only the chapters whose name contains text (ignoring case); an empty text shows all.
     */
    public void query(String text) {
        // Null and blank text both become "", which shows every chapter; for example "  ALG "
        // becomes "alg" and matches "Linear Algebra".
        this.query = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        notifyDataSetChanged();
    }

    private List<ChapterListResponse.DataBean.ChaptersBean> filter() {
        if (query.isEmpty()) {
            return list;
        }
        List<ChapterListResponse.DataBean.ChaptersBean> result = new ArrayList<>();
        for (ChapterListResponse.DataBean.ChaptersBean chapter : list) {
            String name = chapter.getName();
            // Chapters with a null name never match a non-empty query, though they are listed
            // while the query is empty.
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(query)) {
                result.add(chapter);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChapterIndexNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the filtered list, so it matches the count just returned rather than
        // the caller's full list.
        final ChapterListResponse.DataBean.ChaptersBean chapter = shown.get(position);
        holder.binding.tvSubject.setText(chapter.getName());
        holder.binding.subjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps are ignored.
                if (callback != null) {
                    callback.onItemClick(chapter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Recomputed on every count so that chapters the caller adds show with the current query.
        shown = filter();
        return shown.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChapterIndexNewBinding binding;

        ViewHolder(ItemChapterIndexNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onItemClick(ChapterListResponse.DataBean.ChaptersBean item);
    }
}
