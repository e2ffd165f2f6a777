/*
 * Looks up the student doubt screen's list, add-doubt button, data layout, answer text, connect
 * button, question input and send icon, and stores each in a StudentDoubtListingActivity field.
 * Clicks on the add-doubt button are routed to the activity's onViewClicked. Every lookup is
 * required: a missing id, or a view of the wrong type, throws during binding with the quoted
 * description. unbind clears these fields and detaches the click listener, and it may run only
 * once per binding.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class StudentDoubtListingActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; nulling it in unbind also marks the binding as
     * already cleared.
     */
    private StudentDoubtListingActivity target;

    /**
     * Held apart from target.btnAddDoubt so unbind can still remove the listener after that field
     * is nulled.
     */
    private View btnAddDoubtView;

    @UiThread
    public StudentDoubtListingActivity_ViewBinding(StudentDoubtListingActivity target) {
        // The window's decor view is the search root, so the activity must already have set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentDoubtListingActivity_ViewBinding(final StudentDoubtListingActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The description names both the field and the method, so a lookup error points at both
        // uses of this id.
        View view = Utils.findRequiredView(source, R.id.btnAddDoubt, "field 'btnAddDoubt' and method 'onViewClicked'");
        target.btnAddDoubt = Utils.castView(view, R.id.btnAddDoubt, "field 'btnAddDoubt'", Button.class);
        btnAddDoubtView = view;
        // Ignores a click that follows another before the debounce resets, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);

        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.btnConnectTeacher = Utils.findRequiredViewAsType(source, R.id.btnConnectTeacher, "field 'btnConnectTeacher'", Button.class);
        target.edtQuestion = Utils.findRequiredViewAsType(source, R.id.edtQuestion, "field 'edtQuestion'", EditText.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudentDoubtListingActivity target = this.target;
        // A second unbind fails here instead of touching fields of a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.btnAddDoubt = null;
        target.data_layout = null;
        target.tvAnswer = null;
        target.btnConnectTeacher = null;
        target.edtQuestion = null;
        target.ivSend = null;

        // Removing the listener drops the anonymous class's hold on target, so the button no
        // longer keeps the activity reachable.
        btnAddDoubtView.setOnClickListener(null);
        btnAddDoubtView = null;
    }
}
