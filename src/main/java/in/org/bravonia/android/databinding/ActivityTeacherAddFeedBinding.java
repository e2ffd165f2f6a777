/*
 * Binds the views of the teacher add-feed layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a root that is already inflated. bind looks
 * up all twenty-two child views by id in a fixed order. It builds an instance only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. getRoot returns the
 * RelativeLayout that all the fields were found under.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeacherAddFeedBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; it is private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once construction succeeds, because bind
   * refuses to build the binding while any lookup has returned null.
   */
  @NonNull
  public final RelativeLayout btnEndDate;

  @NonNull
  public final RelativeLayout btnSelectCity;

  @NonNull
  public final RelativeLayout btnSelectStudent;

  @NonNull
  public final RelativeLayout btnStartDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeftDate;

  @NonNull
  public final ImageView icLeftEndDate;

  @NonNull
  public final Spinner spnAttendance;

  @NonNull
  public final Spinner spnBoard;

  @NonNull
  public final Spinner spnGrade;

  @NonNull
  public final Spinner spnLanguage;

  @NonNull
  public final Spinner spnSession;

  @NonNull
  public final Spinner spnSubject;

  @NonNull
  public final Spinner spnSubscription;

  @NonNull
  public final Spinner spnTest;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStudent;

  /**
   * Private, so instances can only come from bind, which has already checked every argument; the
   * constructor only stores the references and does no checks of its own.
   */
  private ActivityTeacherAddFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnEndDate, @NonNull RelativeLayout btnSelectCity,
      @NonNull RelativeLayout btnSelectStudent, @NonNull RelativeLayout btnStartDate,
      @NonNull Button btnSubmit, @NonNull EditText etMessage, @NonNull ImageView icLeft2,
      @NonNull ImageView icLeft3, @NonNull ImageView icLeftDate, @NonNull ImageView icLeftEndDate,
      @NonNull Spinner spnAttendance, @NonNull Spinner spnBoard, @NonNull Spinner spnGrade,
      @NonNull Spinner spnLanguage, @NonNull Spinner spnSession, @NonNull Spinner spnSubject,
      @NonNull Spinner spnSubscription, @NonNull Spinner spnTest, @NonNull TextView tvCity,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSelectCity = btnSelectCity;
    this.btnSelectStudent = btnSelectStudent;
    this.btnStartDate = btnStartDate;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.icLeftDate = icLeftDate;
    this.icLeftEndDate = icLeftEndDate;
    this.spnAttendance = spnAttendance;
    this.spnBoard = spnBoard;
    this.spnGrade = spnGrade;
    this.spnLanguage = spnLanguage;
    this.spnSession = spnSession;
    this.spnSubject = spnSubject;
    this.spnSubscription = spnSubscription;
    this.spnTest = spnTest;
    this.tvCity = tvCity;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStudent = tvStudent;
  }

  /**
   * Returns the same RelativeLayout on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent, and the caller has to
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAddFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, because attachToRoot is always
    // false here; that way the inflater returns the layout's own root for bind rather than the
    // parent. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_teacher_add_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAddFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, so reaching the return
    // inside means all twenty-two views were found.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Because the lookups run in this fixed order, when several views are absent only the first
      // one in this order is reported.
      id = R.id.btnEndDate;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches, which is what each null check catches.
      RelativeLayout btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSelectCity;
      RelativeLayout btnSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.btnSelectStudent;
      RelativeLayout btnSelectStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStudent == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      RelativeLayout btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ic_left_2;
      ImageView icLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.ic_left_date;
      ImageView icLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (icLeftDate == null) {
        break missingId;
      }

      id = R.id.ic_left_EndDate;
      ImageView icLeftEndDate = ViewBindings.findChildViewById(rootView, id);
      if (icLeftEndDate == null) {
        break missingId;
      }

      id = R.id.spnAttendance;
      Spinner spnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (spnAttendance == null) {
        break missingId;
      }

      id = R.id.spnBoard;
      Spinner spnBoard = ViewBindings.findChildViewById(rootView, id);
      if (spnBoard == null) {
        break missingId;
      }

      id = R.id.spnGrade;
      Spinner spnGrade = ViewBindings.findChildViewById(rootView, id);
      if (spnGrade == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      Spinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.spnSession;
      Spinner spnSession = ViewBindings.findChildViewById(rootView, id);
      if (spnSession == null) {
        break missingId;
      }

      id = R.id.spnSubject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
        break missingId;
      }

      id = R.id.spnSubscription;
      Spinner spnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (spnSubscription == null) {
        break missingId;
      }

      id = R.id.spnTest;
      Spinner spnTest = ViewBindings.findChildViewById(rootView, id);
      if (spnTest == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; a root of any other type fails
      // here with ClassCastException even if every child was found.
      return new ActivityTeacherAddFeedBinding((RelativeLayout) rootView, btnEndDate, btnSelectCity,
          btnSelectStudent, btnStartDate, btnSubmit, etMessage, icLeft2, icLeft3, icLeftDate,
          icLeftEndDate, spnAttendance, spnBoard, spnGrade, spnLanguage, spnSession, spnSubject,
          spnSubscription, spnTest, tvCity, tvEndDate, tvStartDate, tvStudent);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // submit button gives "Missing required view with ID: " followed by a name ending in
    // ":id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
