/*
 * Binds one cell of a code entry row: a LinearLayout root with a text view for the character and a
 * plain View under it. The inflate overloads create the cell from its layout and route it through
 * bind. bind finds both children by id and throws if either is absent, then wraps them together
 * with the root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class OtpCodeRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View cursorUnderline;

  @NonNull
  public final TextView tvCode;

  private OtpCodeRowItemBinding(@NonNull LinearLayout rootView, @NonNull View cursorUnderline,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cursorUnderline = cursorUnderline;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpCodeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpCodeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.otp_code_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpCodeRowItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.cursor_underline;
      View cursorUnderline = ViewBindings.findChildViewById(rootView, id);
      if (cursorUnderline == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new OtpCodeRowItemBinding((LinearLayout) rootView, cursorUnderline, tvCode);
    }
    // Reached only through a break, with id holding the first absent child. For example, if the
    // underline exists but the text view does not, id is R.id.tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
