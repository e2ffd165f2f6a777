/*
 * Filtering is lazy. query() only stores the normalised text and asks for a refresh, and
 * getListItemCount rebuilds the shown rows from the caller's list each time the count is asked.
 * onViewHolderBound then reads from those shown rows, so its positions index the filtered rows,
 * not the caller's list. Row clicks and menu choices go to one OnPopUpItemClickListener with the
 * bound class, and nothing is reported while no listener is set. No empty-list text is supplied.
 */
package in.org.bravonia.android.adapters.institute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.adapters.interfaces.OnPopUpItemClickListener;
import in.org.bravonia.android.api.response.ClassListResponse;
import in.org.bravonia.android.databinding.ItemOfflineClassBinding;

/**
 * An institute's classes. A row opens the class ("my class"); its menu button offers the other
 * class actions. query() narrows the rows to classes whose name contains the text.
 * The list is the caller's, kept by reference.
 */
public class InstituteClassAdapter extends CheckEmptyAdapter<InstituteClassAdapter.ViewHolder> {
    private final Context context;
    private final List<ClassListResponse.DataBean.ClassesBean> list;
    /**
     * Rows as last computed by filter(); empty until the first count, and the very same object as
     * list while the query is empty.
     */
    private List<ClassListResponse.DataBean.ClassesBean> shown = new ArrayList<>();
    /**
     * Always trimmed and lower-cased in the default locale; empty means no filter.
     */
    private String query = "";
    private OnPopUpItemClickListener onPopUpItemClickListener;

    public InstituteClassAdapter(Context context, List<ClassListResponse.DataBean.ClassesBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnPopUpItemClickListener(OnPopUpItemClickListener onPopUpItemClickListener) {
        this.onPopUpItemClickListener = onPopUpItemClickListener;
    }

    /**
     * Shows only the classes whose name contains text (ignoring case); an empty text shows all.
     */
    public void query(String text) {
        // Null counts as empty. Example: "  Maths " becomes "maths", which matches a class named
        // "Class 10 MATHS" because its lower-cased name contains it.
        this.query = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        notifyDataSetChanged();
    }

    /**
     * Returns the caller's list itself for an empty query; otherwise a new list, in the caller's
     * order, of the classes whose lower-cased name contains the query. A class with a null name
     * never matches a non-empty query.
     */
    private List<ClassListResponse.DataBean.ClassesBean> filter() {
        if (query.isEmpty()) {
            return list;
        }
        List<ClassListResponse.DataBean.ClassesBean> result = new ArrayList<>();
        for (ClassListResponse.DataBean.ClassesBean bean : list) {
            String name = bean.getClass_name();
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(query)) {
                result.add(bean);
            }
        }
        return result;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOfflineClassBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(final ViewHolder holder, int position) {
        final ClassListResponse.DataBean.ClassesBean bean = shown.get(position);
        holder.binding.tvSchoolName.setText(bean.getClass_name());
        // A class without a batch class shows an empty grade, which also clears any text left from
        // a recycled row.
        holder.binding.tvGrade.setText(bean.getBatch_class() == null ? "" : bean.getBatch_class().getName());
        // Tapping the row does the same as the menu's my class action.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopUpItemClickListener != null) {
                    onPopUpItemClickListener.onMyClassClick(bean);
                }
            }
        });
        holder.binding.ivCircleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v, bean);
            }
        });
    }

    /**
     * A new menu is built on every tap, anchored on the tapped icon, and each item maps to one
     * listener method with the class this row was bound to. The click handler returns false,
     * leaving the item unhandled, when no listener is set or the id is not one of the seven
     * actions; it returns true otherwise.
     */
    private void showMenu(View anchor, final ClassListResponse.DataBean.ClassesBean bean) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.institute_class_popup_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (onPopUpItemClickListener == null) {
                    return false;
                }
                int id = item.getItemId();
                if (id == R.id.action_my_class) {
                    onPopUpItemClickListener.onMyClassClick(bean);
                } else if (id == R.id.action_view_students) {
                    onPopUpItemClickListener.onViewStudentClick(bean);
                } else if (id == R.id.action_attendance) {
                    onPopUpItemClickListener.onAttendanceClick(bean);
                } else if (id == R.id.action_view_attendance) {
                    onPopUpItemClickListener.onViewAttendanceClick(bean);
                } else if (id == R.id.action_syllabus) {
                    onPopUpItemClickListener.onSyllabusClick(bean);
                } else if (id == R.id.action_teachers) {
                    onPopUpItemClickListener.onTeacherClick(bean);
                } else if (id == R.id.action_delete_class) {
                    onPopUpItemClickListener.onDeleteClassClick(bean);
                } else {
                    return false;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    @Override
    public int getListItemCount() {
        // Recomputed on every count so that changes the caller makes to its list show with the
        // current query.
        shown = filter();
        return shown.size();
    }

    @Override
    public String getEmptyString() {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOfflineClassBinding binding;

        ViewHolder(ItemOfflineClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
