/*
 * Shows diary notes as note_card_item_view cards in a RecyclerView and declares its own Callback
 * interface for clicks. onViewHolderCreated inflates a card wrapped in BaseHolder.
 * onViewHolderBound fills it from the note at that position: author photo, comment count, note
 * text, author name, formatted creation time, and a receiver chosen by the author's role. Tapping
 * the card's card_holder reports the bound position and receiver name to the callback when one is
 * set.
 */
package in.org.bravonia.android.adapters.diary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.notes.TeacherNoteListingResponse.DataBean.DiaryListBean.NotesBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TeacherNoteListingAdapter extends CheckEmptyAdapter<TeacherNoteListingAdapter.BaseHolder> {
    private Context context;

    /**
     * The empty default is always replaced by the constructor argument, so callers must pass a
     * non-null list. The adapter keeps that list itself rather than a copy.
     */
    private List<NotesBean> list = new ArrayList<>();
    private Callback callback;

    public TeacherNoteListingAdapter(Context context,
                                     List<NotesBean> notes) {
        this.context = context;
        this.list = notes;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_card_item_view, parent, false);
        return new BaseHolder(inflate);
    }

    @Override
    public void onViewHolderBound(BaseHolder holder, final int finalPosiiton) {
        // The local named list shadows the field, which is why the field is reached through
        // this.list.
        NotesBean list = this.list.get(finalPosiiton);
        // created_by is used for photo, name, date and role with no null check, so every note
        // needs one.
        NotesBean.CreatedByBean created_by = list.getCreated_by();
        NotesBean.TeacherBean teacher = list.getTeacher();
        NotesBean.StudentBean student = list.getStudent();
        holder.setImage(created_by.getUserPhoto());
        holder.setCommentCount(list.getComments_count());
        holder.setNote(list.getNote());
        holder.setTeacherName(created_by.getName());
        holder.setDate(created_by.getCreated_date());
        String receiverName;
        // Notes written by a student or parent go to the teacher; all others go to the student
        switch (created_by.getRole()) {
            // Role matching is exact and case-sensitive, and a null role makes the string switch
            // throw NullPointerException.
            case "student":
            case "parent": {
                // Reads getName here, where the student adapter's bean uses getTeacher_name.
                // teacher must be non-null whenever the author is a student or parent.
                receiverName = teacher.getName();
                break;
            }
            default: {
                receiverName = student.getStudent_name();
                break;
            }
        }
        holder.setReceiverName(receiverName);
        final String finalReceiverName = receiverName;
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback field is read at click time, so a callback set after binding still
                // receives clicks. Without one, a tap does nothing.
                if (callback != null) {
                    callback.onItemClick(finalPosiiton, finalReceiverName);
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
        return null;
    }

    /**
     * Receives the adapter position captured when the card was bound, plus the receiver name shown
     * on it.
     */
    public interface Callback {
        void onItemClick(int position, String receiverName);
    }

    /**
     * Inner class so setImage and setCommentCount can reach the adapter's context.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTeacherImage)
        ImageView ivTeacherImage;
        @BindView(R.id.tvCommentCount)
        TextView tvCommentCount;
        @BindView(R.id.tvNote)
        TextView tvNote;
        @BindView(R.id.tvReceiver)
        TextView tvReceiver;
        @BindView(R.id.tvTeacherNote)
        TextView tvTeacherNote;
        @BindView(R.id.tvTimeStamp)
        TextView tvTimeStamp;
        @BindView(R.id.card_holder)
        View card_holder;

        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            card_holder.setOnClickListener(listener);
        }

        public void setImage(String userPhoto) {
            Glide.with(context)
                    .asBitmap()
                    .load(userPhoto)
                    .placeholder(R.drawable.default_user).into(ivTeacherImage);
        }

        public void setTeacherName(String teacherName) {
            tvTeacherNote.setText(teacherName);
        }

        public void setNote(String note) {
            tvNote.setText(note);
        }

        public void setCommentCount(int comments_count) {
            // For example, 0 comments displays as 0, a space, then the comments string resource.
            tvCommentCount.setText(comments_count + " " + context.getString(R.string.comments));

        }

        public void setReceiverName(String teacher_name) {
            tvReceiver.setText(teacher_name);
        }

        /**
         * Parses created_date as yyyy-MM-dd HH:mm:ss in Asia/Calcutta time and formats it as dd
         * MMM yyyy | hh:mm a in the device's default zone and locale. So 09:05:00 server time
         * reads 09:05 AM on a device in that zone.
         */
        public void setDate(String created_date) {
            SimpleDateFormat serverformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat required_date = new SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault());
            serverformat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            try {
                Date date = serverformat.parse(created_date);
                String format = required_date.format(date);
                tvTimeStamp.setText(format);
            } catch (Exception e) {
                // A date that fails to parse, or is null, is only printed. tvTimeStamp then keeps
                // its previous text, which a recycled card took from an earlier note.
                e.printStackTrace();
            }

        }
    }
}
