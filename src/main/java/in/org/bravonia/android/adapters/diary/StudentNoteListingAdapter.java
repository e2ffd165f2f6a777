/*
 * Feeds a list of diary note beans into a RecyclerView, with one note_card_item_view card per
 * entry. onViewHolderCreated inflates a card, and BaseViewHolder binds its views.
 * onViewHolderBound then copies the comment count, note text, author photo, author name, formatted
 * creation time and a receiver name into the card, and installs a click listener. The receiver
 * depends on the author's role. A click passes the bound position and that name to the callback,
 * if one is set.
 */
package in.org.bravonia.android.adapters.diary;

import android.content.Context;
import android.util.Log;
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
import in.org.bravonia.android.adapters.base.Callback;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.notes.StudentNoteListingResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StudentNoteListingAdapter extends CheckEmptyAdapter<StudentNoteListingAdapter.BaseViewHolder> {
    private static final String TAG = "StudentNoteListingAdapt";
    /**
     * Holds the caller's list itself rather than a copy, so item count and binding read whatever
     * the list contains at that moment.
     */
    private final List<StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean> list;
    private Context context;
    private Callback callback;

    public StudentNoteListingAdapter(Context context,
                                     List<StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * May be set before or after cards are bound, because each click listener reads this field at
     * click time. While it is null, clicks are only logged.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_card_item_view, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onViewHolderBound(final BaseViewHolder holder, final int finalPosition) {
        StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean notesBean = list.get(finalPosition);
        StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean.StudentBean student = notesBean.getStudent();
        StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean.TeacherBean teacher = notesBean.getTeacher();
        holder.setCommentCount(notesBean.getComments_count());
        holder.setNote(notesBean.getNote());
        // created_by must be non-null, since its date, photo, name and role all feed the card
        // without a check.
        StudentNoteListingResponse.DataBean.DiaryListBean.NotesBean.CreatedByBean created_by = notesBean.getCreated_by();
        holder.setTvTimeStamp(created_by.getCreated_date());
        holder.setImage(created_by.getUserPhoto());
        holder.setTeacherName(created_by.getName());
        String receiverName;
        // Notes written by a student or parent go to the teacher; all others go to the student
        switch (created_by.getRole()) {
            // Matching is exact and case-sensitive, so any other spelling of these roles falls to
            // default. A null role makes the string switch throw NullPointerException.
            case "student":
            case "parent": {
                // teacher must be non-null for notes by students or parents, while student is
                // needed only on the default branch.
                receiverName = teacher.getTeacher_name();
                break;
            }
            default: {
                receiverName = student.getStudent_name();
                break;
            }
        }
        holder.setReceiverName(receiverName);
        // Copied into a final local so the anonymous listener can capture it. The position
        // captured with it is the one at bind time.
        final String finalReceiverName = receiverName;
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: called");
                if (callback != null) {
                    callback.onItemClick(finalPosition, finalReceiverName);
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
     * Inner rather than static, so setImage and setCommentCount can use the adapter's context.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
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

        public BaseViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView here, and every setter below
            // relies on that.
            ButterKnife.bind(this, itemView);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            card_holder.setOnClickListener(listener);
        }

        /**
         * Glide loads the URL as a bitmap into ivTeacherImage and shows default_user until the
         * image arrives.
         */
        public void setImage(String userPhoto) {
            Glide.with(context)
                    .asBitmap()
                    .load(userPhoto)
                    .placeholder(R.drawable.default_user)
                    .into(ivTeacherImage);
        }

        public void setTeacherName(String teacherName) {
            tvTeacherNote.setText(teacherName);
        }

        /**
         * Reads created_date as yyyy-MM-dd HH:mm:ss in Asia/Calcutta time and shows it in the
         * device's zone and locale as dd MMM yyyy | hh:mm a. For example, a server time of
         * 14:30:00 shows as 02:30 PM on a device set to that same zone.
         */
        public void setTvTimeStamp(String created_date) {
            SimpleDateFormat serverformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat required_date = new SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault());
            serverformat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            try {
                Date date = serverformat.parse(created_date);
                String format = required_date.format(date);
                tvTimeStamp.setText(format);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        public void setNote(String note) {
            tvNote.setText(note);
        }

        public void setCommentCount(int comments_count) {
            // A count of 3 shows as 3, a space, then the comments string resource.
            tvCommentCount.setText(comments_count + " " + context.getString(R.string.comments));
        }

        public void setReceiverName(String teacher_name) {
            tvReceiver.setText(teacher_name);
        }

        public void setDate(String created_date) {
            SimpleDateFormat serverformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat required_date = new SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault());
            serverformat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            try {
                Date date = serverformat.parse(created_date);
                String format = required_date.format(date);
                tvTimeStamp.setText(format);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
