/*
 * Inflates or wraps the welcome_slide10 layout; the binding holds only the RelativeLayout root,
 * with no child views looked up. The inflate overloads end in bind.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

/** A view binding for the welcome_slide10 layout. */
public final class WelcomeSlide10Binding implements ViewBinding {
  private final RelativeLayout rootView;

  private WelcomeSlide10Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static WelcomeSlide10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static WelcomeSlide10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root instead of parent; attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_slide10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static WelcomeSlide10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only null is rejected above; a root of any type other than RelativeLayout throws
    // ClassCastException here.
    return new WelcomeSlide10Binding((RelativeLayout) rootView);
  }
}
