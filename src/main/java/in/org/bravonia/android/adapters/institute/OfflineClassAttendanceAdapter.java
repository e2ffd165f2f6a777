/*
 * The mode is fixed at construction, so every holder is bound the same way for the adapter's whole
 * life. In register mode a bind fills the initials, name and the month's counts and returns early.
 * Otherwise it also sets the status text and the switch, and reports each flip of the switch
 * through the callback. The adapter never changes a student's status itself, so the status text
 * stays as it is until the caller updates the list and the row is bound again.
 */
package in.org.bravonia.android.adapters.institute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.base.CheckEmptyAdapter;
import in.org.bravonia.android.api.response.OfflineClassAttendanceResponse;
import in.org.bravonia.android.databinding.OfflineClassAttendanceItemViewBinding;

/**
 * An offline class's students with their attendance. Taking attendance, each row has a present
 * switch and the day's status, and a flipped switch is reported; in the register (register true) a
 * row shows the month's days present and absent, without the switch. The list is the caller's, kept
 * by reference.
 */
public class OfflineClassAttendanceAdapter extends CheckEmptyAdapter<OfflineClassAttendanceAdapter.ViewHolder> {
    private final List<OfflineClassAttendanceResponse.DataBean.StudentsBean> list;
    private final Context context;
    private final String emptyMessage;
    private final boolean register;
    private Callback callback;

    public OfflineClassAttendanceAdapter(List<OfflineClassAttendanceResponse.DataBean.StudentsBean> list, Context context,
                                         String emptyMessage, boolean register) {
        this.list = list;
        this.context = context;
        this.emptyMessage = emptyMessage;
        this.register = register;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onViewHolderCreated(ViewGroup parent, int viewType) {
        return new ViewHolder(OfflineClassAttendanceItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onViewHolderBound(ViewHolder holder, int position) {
        final OfflineClassAttendanceResponse.DataBean.StudentsBean student = list.get(position);
        OfflineClassAttendanceItemViewBinding binding = holder.binding;
        // Initials come from OfflineClassStudentAdapter.initials, so both class screens show the
        // same letters.
        binding.initialsHolder.setText(OfflineClassStudentAdapter.initials(student.getName()));
        binding.tvName.setText(student.getName());
        if (register) {
            binding.switchHolder.setVisibility(View.GONE);
            // The register string is formatted with the present day count first and the absent day
            // count second.
            binding.tvStatus.setText(context.getString(R.string.attendance_register_row, student.getPresent_days(), student.getAbsent_days()));
            return;
        }
        binding.switchHolder.setVisibility(View.VISIBLE);
        // Only the exact strings "present" and "absent" pick those labels; any other status, null
        // included, shows not marked.
        binding.tvStatus.setText("present".equals(student.getStatus()) ? R.string.present
                : "absent".equals(student.getStatus()) ? R.string.absent : R.string.not_marked);
        // The old listener is removed first because holders are recycled: otherwise setting the
        // checked state would fire the previous student's listener and report a change nobody
        // made.
        binding.attendanceSwitch.setOnCheckedChangeListener(null);
        // The switch is on only for a present status, so absent and unmarked students both start
        // with it off.
        binding.attendanceSwitch.setChecked("present".equals(student.getStatus()));
        binding.attendanceSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (callback != null) {
                callback.onAttendanceChange(student, checked);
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
        final OfflineClassAttendanceItemViewBinding binding;

        ViewHolder(OfflineClassAttendanceItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callback {
        void onAttendanceChange(OfflineClassAttendanceResponse.DataBean.StudentsBean student, boolean present);
    }
}
