/*
 * Shows each child in the caller's list as a card with photo, name, grade, three action buttons
 * and a delete icon. Every control reports through the same ChildListingAdapter.Callback that the
 * expandable list uses, so one handler can serve both screens. Listeners are rebuilt on each bind
 * with that bind's child and position, and the callback is read at click time. There is no per-row
 * state, so rebinding a row needs nothing else.
 */
package in.org.bravonia.android.adapters.childlisting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.parentchildlisting.ChildListingResponse;

/**
 * A parent's children on the parent dashboard, each with report card, teachers, fees and delete
 * actions. The list is the caller's, kept by reference.
 */
public class ChildListingDashboardAdapter extends CheckEmptyAdapter<ChildListingDashboardAdapter.ViewHolder> {
    private final List<ChildListingResponse.DataBean.ChildsBean> list;
    private final Context context;
    /**
     * Shown by the base class's empty row when the list is empty and no message was set.
     */
    private final String emptyMessage;
    /**
     * Null until setCallback; until then every tap is ignored.
     */
    private ChildListingAdapter.Callback callback;

    public ChildListingDashboardAdapter(List<ChildListingResponse.DataBean.ChildsBean> list, Context context, String emptyMessage) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
    }

    public void setCallback(ChildListingAdapter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.child_listing_dashboard_item_view, parent, false));
    }

    @Override
    public void onViewHolderBound(final ViewHolder holder, final int position) {
        final ChildListingResponse.DataBean.ChildsBean child = list.get(position);
        holder.tvName.setText(child.getStudent_name());
        holder.tvGrade.setText(child.getGrade_name());
        // The picture is loaded as a bitmap into the CircleImageView. default_user shows while it
        // loads and when the load fails.
        Glide.with(context)
                .asBitmap()
                .load(child.getProfile_pic())
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user)
                .into(holder.ivChild);
        // The child and position are captured at bind time, so each callback gets the row's values
        // from its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(child, position);
                }
            }
        });
        holder.btnReportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onShowReportCard(child, position);
                }
            }
        });
        holder.btnTeachers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onShowTeacher(child, position);
                }
            }
        });
        holder.btnPayFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPayFees(child, position);
                }
            }
        });
        // Delete is an ImageButton; like the others it only reports, and removing the child is
        // left to the callback.
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDeleteChild(child, position);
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
        final CircleImageView ivChild;
        final TextView tvName;
        final TextView tvGrade;
        final ImageButton ibDelete;
        final Button btnReportCard;
        final Button btnTeachers;
        final Button btnPayFees;

        /**
         * Views are found once per holder, so binds do not search the tree again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivChild = itemView.findViewById(R.id.ivChild);
            tvName = itemView.findViewById(R.id.tvName);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            ibDelete = itemView.findViewById(R.id.ibDelete);
            btnReportCard = itemView.findViewById(R.id.btnReportCard);
            btnTeachers = itemView.findViewById(R.id.btnTeachers);
            btnPayFees = itemView.findViewById(R.id.btnPayFees);
        }
    }
}
