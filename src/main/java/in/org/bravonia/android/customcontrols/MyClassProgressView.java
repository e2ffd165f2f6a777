/*
 * A FrameLayout whose content comes entirely from the my_class_progress_view layout, inflated into
 * itself when it is built. It keeps no reference to the binding and exposes no API of its own.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import in.org.bravonia.android.databinding.MyClassProgressViewBinding;

/**
 * The class-progress view of today's class rows, drawn from its layout, my_class_progress_view.
 */
public class MyClassProgressView extends FrameLayout {

    public MyClassProgressView(Context context) {
        this(context, null);
    }

    public MyClassProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this view as the parent places the inflated views inside it. The returned
        // binding is dropped, so its views can't be reached through it later.
        MyClassProgressViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
