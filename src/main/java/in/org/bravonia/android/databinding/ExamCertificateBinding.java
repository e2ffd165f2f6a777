/*
 * Holds typed references to the views of the exam_certificate layout in final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves each required child by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws naming the first id
 * it could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Every field is set once in the private constructor, so a binding stays tied to the one view tree
 * passed to bind.
 */
public final class ExamCertificateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView board;

  @NonNull
  public final LinearLayout certificate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tvName;

  private ExamCertificateBinding(@NonNull FrameLayout rootView, @NonNull TextView board,
      @NonNull LinearLayout certificate, @NonNull ImageButton ibClose,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root, @NonNull ImageView share,
      @NonNull TextView subject, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.board = board;
    this.certificate = certificate;
    this.ibClose = ibClose;
    this.mainView = mainView;
    this.root = root;
    this.share = share;
    this.subject = subject;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout parameters and
    // attaching happens separately below. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.exam_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.board;
      TextView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.certificate;
      LinearLayout certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, not rootView itself, so the root is
      // taken by cast. A root that is not a FrameLayout throws ClassCastException here, but only
      // after the four lookups above have succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ExamCertificateBinding((FrameLayout) rootView, board, certificate, ibClose,
          mainView, root, share, subject, tvName);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if board
    // is found but certificate is not, the message names certificate even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
