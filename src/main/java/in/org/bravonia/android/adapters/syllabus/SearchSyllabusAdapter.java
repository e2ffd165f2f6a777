/*
 * Shows search results for sessions and marks the searched words inside the subject, chapter,
 * section and title text. setQuery() splits the query into lowercase words held in shared state.
 * highlight() scans each bound field for those words, and the empty-list message also depends on
 * whether any words are set. The words take effect only when rows are bound again, so a new query
 * shows once the list is refreshed.
 */
package in.org.bravonia.android.adapters.syllabus;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.databinding.ContentSearchListingItemViewBinding;

/**
 * Sessions found by the syllabus search: date, subject, chapter, section and title, with every
 * occurrence of the searched words marked. A tap reports the session.
 */
public class SearchSyllabusAdapter extends CheckEmptyAdapter<SearchSyllabusAdapter.ViewHolder> {
    private final List<StudentSessionBean> list;
    private final Context context;
    private final Callback callback;
    /**
     * Lowercased, non-empty search terms; empty until a query with at least one word is set.
     */
    private final List<String> words = new ArrayList<>();

    public SearchSyllabusAdapter(List<StudentSessionBean> list, Context context, Callback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    /** The words to mark, from the query as searched. */
    public void setQuery(String query) {
        words.clear();
        // Splitting on runs of whitespace yields a leading empty token for text that starts with
        // spaces, and that token is dropped: "  Cell  wall" gives the words cell and wall.
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
    }

    /** The text with each occurrence of a searched word marked, ignoring case. */
    public CharSequence highlight(String text) {
        // A null field is shown as empty text rather than failing.
        if (text == null) {
            return "";
        }
        SpannableString marked = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        int colour = ContextCompat.getColor(context, R.color.examUnderAssessment);
        for (String word : words) {
            // Each search restarts after the end of the last match, so matches of one word never
            // overlap: "aa" in "aaaa" is marked at 0-2 and 2-4. Matches of different words may
            // overlap, and each gets its own span.
            for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + word.length())) {
                marked.setSpan(new BackgroundColorSpan(colour), at, at + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return marked;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ContentSearchListingItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final StudentSessionBean session = list.get(position);
        ContentSearchListingItemViewBinding binding = holder.binding;
        // The exam, holiday, status and rejection parts of the row are hidden on every bind, since
        // search results show only session fields.
        for (View unused : new View[]{binding.examHolder, binding.holidayHolder, binding.tvExam, binding.tvRejectedReason, binding.tvStatus}) {
            unused.setVisibility(View.GONE);
        }
        StudentSyllabusListAdapter.setDate(binding.tvDate, binding.tvDay, session.getDate());
        binding.tvSubjectName.setText(highlight(session.getSubject_name()));
        binding.tvChapterName.setText(highlight(session.getChapter_name()));
        binding.tvPeriodName.setText(highlight(session.getSection_name()));
        binding.tvSubject.setText(highlight(session.getTitle()));
        binding.tvUploadSession.setText(context.getString(R.string.session_number, session.getSession_no()));
        // The callback is invoked without a null check, so a non-null one must be passed in.
        binding.itemHolder.setOnClickListener(v -> callback.onSessionClick(session));
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        // With no words set it prompts the user to type; with words set, an empty list reports
        // that nothing was found.
        return context.getString(words.isEmpty() ? R.string.type_to_search_syllabus : R.string.nothing_found);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ContentSearchListingItemViewBinding binding;

        ViewHolder(ContentSearchListingItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onSessionClick(StudentSessionBean session);
    }
}
