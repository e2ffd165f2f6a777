/*
 * A FrameLayout that fills itself from the progress_view layout when it is built and adds no
 * methods. The view cannot be updated through this class afterwards.
 */
package in.org.bravonia.android.customcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import in.org.bravonia.android.databinding.ProgressViewBinding;

/**
 * A progress view drawn from its layout, progress_view.
 */
public class ProgressView extends FrameLayout {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates straight into this view; because the binding is discarded, its children are
        // reachable only by searching the view tree.
        ProgressViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
