/*
 * Binds the single_view_document layout to an image, two text views and the LinearLayout root,
 * which is also exposed a second time as parentLl. bind looks up iv_content, txt_pos and
 * txt_study_content in that order and throws a NullPointerException naming the first one not
 * found.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SingleViewDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtStudyContent;

  private SingleViewDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout parentLl, @NonNull TextView txtPos,
      @NonNull TextView txtStudyContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.parentLl = parentLl;
    this.txtPos = txtPos;
    this.txtStudyContent = txtStudyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleViewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_view_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleViewDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block and assigned just before each lookup, so after any break it
    // identifies exactly the view that was missing.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // No lookup is needed for parentLl since it is the root. A root that is not a LinearLayout
      // throws ClassCastException here, after iv_content has already been found.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txt_study_content;
      TextView txtStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyContent == null) {
        break missingId;
      }

      // rootView and parentLl receive the same LinearLayout, so getRoot() == parentLl holds for
      // every binding this method returns.
      return new SingleViewDocumentBinding((LinearLayout) rootView, ivContent, parentLl, txtPos,
          txtStudyContent);
    }
    // For a layout lacking only txt_study_content, id holds R.id.txt_study_content at this point
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
