/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), a coach mark, which no
 * registry serves (see README). It covers the activity's window with a mask that shows the content text
 * and a dismiss button; the button removes it. The target view is kept but not cut out of the mask.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialShowcaseView extends FrameLayout {

    interface OnDismissedListener {
        void onShowcaseDismissed(MaterialShowcaseView view);
    }

    private final View target;
    private final TextView contentView;
    private final Button dismissButton;
    @Nullable
    private OnDismissedListener dismissedListener;
    private boolean shown;

    MaterialShowcaseView(@NonNull Context context, @NonNull View target, @NonNull CharSequence content,
                         @NonNull CharSequence dismissText, int maskColor) {
        super(context);
        this.target = target;
        setBackgroundColor(maskColor);
        // Touches anywhere on the mask are swallowed and only the button dismisses it, whereas the
        // library can also be set to dismiss on any touch.
        setClickable(true);

        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);

        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        contentView.setText(content);
        box.addView(contentView);

        dismissButton = new Button(context);
        dismissButton.setText(dismissText);
        dismissButton.setOnClickListener(v -> hide());
        box.addView(dismissButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    void setOnDismissedListener(@Nullable OnDismissedListener listener) {
        dismissedListener = listener;
    }

    @NonNull
    public View getTarget() {
        return target;
    }

    @NonNull
    public CharSequence getContentText() {
        return contentView.getText();
    }

    @NonNull
    public Button getDismissButton() {
        return dismissButton;
    }

    public boolean isShowing() {
        return shown && getParent() != null;
    }

    /** Adds the mask to the activity's window after delayMillis. */
    void show(@NonNull Activity activity, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // The mask appears at once with no fade-in, whereas the library animates it in.
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shown = true;
        }, delayMillis);
    }

    /** Removes the mask and tells the sequence. */
    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // The mask goes at once with no fade-out, unlike the library's animated hide.
            parent.removeView(this);
        }
        if (dismissedListener != null) {
            dismissedListener.onShowcaseDismissed(this);
        }
    }
}
