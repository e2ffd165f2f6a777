/*
 * Keeps its own record of the checked button in checkedId. Every RadioButton found by onViewAdded,
 * searched depth-first through nested groups, gets the shared childListener. A check from the user
 * or from check() reaches setCheckedId, which unchecks every other button in the tree, records the
 * id and then notifies the listener.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit at any depth inside it (each option row holds its button
 * beside other views): checking one unchecks the others, and the listener hears the checked id.
 */
public class CustomRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    /**
     * Set while uncheckOthers runs. childListener returns at once while it is true.
     */
    private boolean updating;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (updating || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(int id) {
        // An id of NO_ID, or one with no view beneath this group, clears the selection: checkedId
        // becomes NO_ID and the listener hears NO_ID.
        RadioButton button = id == View.NO_ID ? null : findViewById(id);
        if (button != null) {
            // Checking the button fires childListener, which records the id and unchecks the rest.
            // If it was already checked, no callback fires and nothing changes.
            button.setChecked(true);
        } else {
            setCheckedId(View.NO_ID);
        }
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only views added directly to this group are walked when they arrive. A button added
        // later inside an already-added row is never watched.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A button without an id gets a generated one, since selection is tracked and cleared
            // purely by id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button that is already checked when added becomes the selection and unchecks any
            // earlier one.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        // Written after the others are cleared and before the listener runs, so
        // getCheckedRadioButtonId inside the callback returns the new id.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() != id) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }
}
