/*
 * Binds the activity_student_profile2 layout. An inflate overload builds the view tree, bind finds
 * its eight required child views by id, and the private constructor stores them in final public
 * fields. getRoot returns the top-level RelativeLayout. The flow and the failure behaviour mirror
 * the registration binding: the first absent child stops the lookup, and bind throws
 * NullPointerException naming that id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentProfile2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnDiary;

  @NonNull
  public final AppCompatButton btnTextChat;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final AppCompatButton viewDiary;

  /**
   * Called only from bind once all eight lookups have succeeded; the fields are never reassigned
   * afterwards.
   */
  private ActivityStudentProfile2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomBar, @NonNull AppCompatButton btnConnect,
      @NonNull AppCompatButton btnDiary, @NonNull AppCompatButton btnTextChat,
      @NonNull ImageButton ibEdit, @NonNull RecyclerView recycler, @NonNull TextView tvBatch,
      @NonNull AppCompatButton viewDiary) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnConnect = btnConnect;
    this.btnDiary = btnDiary;
    this.btnTextChat = btnTextChat;
    this.ibEdit = ibEdit;
    this.recycler = recycler;
    this.tvBatch = tvBatch;
    this.viewDiary = viewDiary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root, not parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.activity_student_profile2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentProfile2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id naming the failed lookup; falling through to the return
    // statement is the only success path.
    missingId: {
      id = R.id.bottomBar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDiary;
      AppCompatButton btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.btnTextChat;
      AppCompatButton btnTextChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTextChat == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.viewDiary;
      AppCompatButton viewDiary = ViewBindings.findChildViewById(rootView, id);
      if (viewDiary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityStudentProfile2Binding((RelativeLayout) rootView, bottomBar, btnConnect,
          btnDiary, btnTextChat, ibEdit, recycler, tvBatch, viewDiary);
    }
    // Example: if recycler is absent, the five lookups before it succeed, id holds R.id.recycler,
    // and the message ends with the resource name id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
