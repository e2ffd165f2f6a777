/*
 * Binds the views of the activity_student_doubt_listing layout. inflate builds the tree, and bind
 * finds nine children by id in a fixed order. The private constructor stores them in final fields
 * only if all nine were found. A missing id stops the lookups and is named in a
 * NullPointerException. getRoot returns the RelativeLayout root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudentDoubtListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddDoubt;

  @NonNull
  public final Button btnConnectTeacher;

  @NonNull
  public final ConstraintLayout clAskQuestion;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nine lookups succeeded. btnAddDoubt and btnConnectTeacher
   * share the Button type, and tvAnswer and tvTitle share TextView. Swapping either pair in the
   * bind call would compile and bind the wrong widget.
   */
  private ActivityStudentDoubtListingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddDoubt, @NonNull Button btnConnectTeacher,
      @NonNull ConstraintLayout clAskQuestion, @NonNull LinearLayout dataLayout,
      @NonNull EditText edtQuestion, @NonNull ImageView ivSend, @NonNull RecyclerView recycler,
      @NonNull TextView tvAnswer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddDoubt = btnAddDoubt;
    this.btnConnectTeacher = btnConnectTeacher;
    this.clAskQuestion = clAskQuestion;
    this.dataLayout = dataLayout;
    this.edtQuestion = edtQuestion;
    this.ivSend = ivSend;
    this.recycler = recycler;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDoubtListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDoubtListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and attachment happens below. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.activity_student_doubt_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDoubtListingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If
    // several are absent, the first in this order is reported.
    missingId: {
      id = R.id.btnAddDoubt;
      Button btnAddDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoubt == null) {
        break missingId;
      }

      id = R.id.btnConnectTeacher;
      Button btnConnectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTeacher == null) {
        break missingId;
      }

      id = R.id.clAskQuestion;
      ConstraintLayout clAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clAskQuestion == null) {
        break missingId;
      }

      // The layout id is data_layout while the field is dataLayout.
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The view with this id must be an EditText. A plain TextView with this id fails the cast
      // with ClassCastException rather than producing the missing-view error.
      id = R.id.edtQuestion;
      EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when the root is another
      // container, and getRoot's type relies on this cast.
      return new ActivityStudentDoubtListingBinding((RelativeLayout) rootView, btnAddDoubt,
          btnConnectTeacher, clAskQuestion, dataLayout, edtQuestion, ivSend, recycler, tvAnswer,
          tvTitle);
    }
    // For example, if btnAddDoubt and btnConnectTeacher are found but clAskQuestion is not, id is
    // R.id.clAskQuestion and the message ends in id/clAskQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
