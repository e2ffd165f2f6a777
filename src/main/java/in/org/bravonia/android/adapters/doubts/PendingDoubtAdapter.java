/*
 * Binds one doubt row per list entry and switches between the answer and reject buttons and the
 * answer block, based on whether the answer text is empty. Taps go through the Callback set by
 * setCallback, which is read at click time rather than at bind time. The static formatDate turns
 * server timestamps into display text. The note comment and subject doubt adapters also use it, so
 * a change to its patterns affects their rows too.
 */
package in.org.bravonia.android.adapters.doubts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.teacher.query.TeacherQueryResponse;
import in.org.bravonia.android.databinding.ItemPendingDoubtBinding;

/**
 * A class teacher's doubts from students. An unanswered doubt offers answer and reject, each
 * reported with the doubt's id, its question and the student's name; an answered one shows the
 * answer. The list is the caller's, kept by reference.
 */
public class PendingDoubtAdapter extends CheckEmptyAdapter<PendingDoubtAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; callers must notify after changing it.
     */
    private final ArrayList<TeacherQueryResponse.DataBean.PendingQueriesBean> list;
    private Callback callback;

    public PendingDoubtAdapter(Context context, ArrayList<TeacherQueryResponse.DataBean.PendingQueriesBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPendingDoubtBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final TeacherQueryResponse.DataBean.PendingQueriesBean doubt = list.get(position);
        ItemPendingDoubtBinding binding = holder.binding;
        binding.tvStudentNote.setText(doubt.getStudent_name());
        binding.tvNote.setText(doubt.getQuery());
        // The created time goes through formatDate, so null or empty shows blank and unparsable
        // text shows as received.
        binding.tvTimeStamp.setText(formatDate(doubt.getCreated_at()));
        binding.tvDetails.setText(doubt.getSubject_name());
        // The status is shown exactly as the server sends it.
        binding.tvStatus.setText(doubt.getStatus());
        Glide.with(context)
                .asBitmap()
                .load(doubt.getStudent_photo())
                .placeholder(R.drawable.ic_user_doubt_list)
                .error(R.drawable.ic_user_doubt_list)
                .into(binding.ivStudentImage);

        String answer = doubt.getAnswer();
        // Null and empty both count as unanswered. Each branch sets every visibility, so a
        // recycled row coming from the other state is fully reset.
        if (TextUtils.isEmpty(answer)) {
            binding.teacherLayout.setVisibility(View.GONE);
            binding.tvAnswered.setVisibility(View.GONE);
            binding.btnLayout.setVisibility(View.VISIBLE);
        } else {
            binding.teacherLayout.setVisibility(View.VISIBLE);
            binding.tvAnswered.setVisibility(View.VISIBLE);
            binding.tvAnswered.setText(R.string.answered);
            binding.btnLayout.setVisibility(View.GONE);
            binding.tvComment.setText(answer);
        }
        // Both listeners are set on every row, even answered ones whose button layout is hidden.
        // Each reports the doubt id, the question and the student name, in that order.
        binding.btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAccept(doubt.getId(), doubt.getQuery(), doubt.getStudent_name());
                }
            }
        });
        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onReject(doubt.getId(), doubt.getQuery(), doubt.getStudent_name());
                }
            }
        });
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in India time, shown as "dd MMM yyyy | hh:mm a" in the device zone;
     * text that cannot be parsed is shown as it is. Note comments show their times the same way.
     */
    public static String formatDate(String date) {
        // Null or empty input returns empty text before reaching the parser.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // New formatters are made on each call because SimpleDateFormat is not thread safe and
        // this method is static. The US locale keeps digit parsing the same on every device.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Example: 14:30:00 India time, which is UTC+5:30, shows as 09:00 AM on a device set to
        // UTC, and times near midnight can move to the other day.
        input.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        // The month name and AM/PM marker follow the device locale, and the output time zone is
        // the device default.
        SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault());
        try {
            return output.format(input.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    @Override
    public int getListItemCount() {
        return list.size();
    }

    @Override
    public String getEmptyString() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPendingDoubtBinding binding;

        ViewHolder(ItemPendingDoubtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        /**
         * Whatever the parameter names say, the adapter passes the question as title and the
         * student name as message.
         */
        void onAccept(int doubtId, String title, String message);

        void onReject(int doubtId, String title, String message);
    }
}
