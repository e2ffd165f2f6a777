/*
 * Ties the activity_multi_row_choice_selection layout to typed fields: inflate builds the view
 * tree from it and passes the root to bind, which looks up a Button and a RecyclerView among the
 * root's descendants and gives them to the private constructor. Because the constructor is
 * private, every instance comes from bind, and its public final fields are set once and stay bound
 * to that one view tree.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityMultiRowChoiceSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMultiRowChoiceSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiRowChoiceSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root, without the layout params the XML
    // gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiRowChoiceSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_row_choice_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiRowChoiceSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recycler;
      // This lookup is reached only after btnDone was found. If it fails, id already holds
      // recycler, so the error names it.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityMultiRowChoiceSelectionBinding((RelativeLayout) rootView, btnDone,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
