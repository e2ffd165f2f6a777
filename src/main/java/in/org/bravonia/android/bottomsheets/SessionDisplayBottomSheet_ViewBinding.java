/*
 * Binds SessionDisplayBottomSheet's close button and list to the inflated layout and routes
 * debounced close clicks to onCloseButtonClick; unbind reverses this once.
 */
package in.org.bravonia.android.bottomsheets;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class SessionDisplayBottomSheet_ViewBinding implements Unbinder {
  private SessionDisplayBottomSheet target;

  private View view7f0a00fe;

  public SessionDisplayBottomSheet_ViewBinding(final SessionDisplayBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // The close button is looked up once. It is used both as the btnClose field, checked to be an
    // ImageButton, and as the click source.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseButtonClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SessionDisplayBottomSheet target = this.target;
    // Calling unbind a second time throws, so the fragment must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.recyclerView = null;

    // Detaching the listener releases its hold on the fragment.
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
