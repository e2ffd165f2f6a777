/*
 * Binds the views of the activity_student_detail layout into one object with a typed, final field
 * per child view, so callers reach each widget without their own findViewById calls. Either
 * inflate method builds the view tree from that layout and hands its root to bind. bind looks up
 * 36 children by id in a fixed order and calls the private constructor only when every one was
 * found. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException. getRoot returns the RelativeLayout at the top of the tree, which the
 * caller shows or attaches.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityStudentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * attendance, attendanceImage and attendanceLayout are looked up separately by id. bind never
   * checks that one sits inside another, only that each exists somewhere under the root.
   */
  @NonNull
  public final TextView attendance;

  @NonNull
  public final CircleImageView attendanceImage;

  @NonNull
  public final RelativeLayout attendanceLayout;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final LinearLayout classDetails;

  @NonNull
  public final TextView exams;

  @NonNull
  public final CircleImageView examsImage;

  /**
   * fabMenu and the four FloatingActionButton fields are independent references found by id.
   * Nothing here adds the buttons to the menu or sets click handlers; that is left to the caller.
   */
  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final FloatingActionButton fabCrm;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabParent;

  @NonNull
  public final FloatingActionButton fabViewDiary;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDob;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMobileNumber;

  @NonNull
  public final ImageView imgPaidMonth;

  @NonNull
  public final ImageView imgParent;

  @NonNull
  public final ImageView imgPreferred;

  /**
   * Neither pager nor recyclerView receives an adapter here, so they show nothing until the caller
   * configures them.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView syllabus;

  @NonNull
  public final CircleImageView syllabusImage;

  @NonNull
  public final RelativeLayout syllabusLayout;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEnrolmentDate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvParentNumber;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvTestTaken;

  private ActivityStudentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendance, @NonNull CircleImageView attendanceImage,
      @NonNull RelativeLayout attendanceLayout, @NonNull TextView basicDetails,
      @NonNull LinearLayout classDetails, @NonNull TextView exams,
      @NonNull CircleImageView examsImage, @NonNull FloatingActionButton fabCall,
      @NonNull FloatingActionButton fabCrm, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabParent, @NonNull FloatingActionButton fabViewDiary,
      @NonNull ImageView imgDate, @NonNull ImageView imgDob, @NonNull ImageView imgLocation,
      @NonNull ImageView imgMobileNumber, @NonNull ImageView imgPaidMonth,
      @NonNull ImageView imgParent, @NonNull ImageView imgPreferred, @NonNull ViewPager pager,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout resultLayout,
      @NonNull TextView syllabus, @NonNull CircleImageView syllabusImage,
      @NonNull RelativeLayout syllabusLayout, @NonNull TextView tvAttendance,
      @NonNull TextView tvDob, @NonNull TextView tvEnrolmentDate, @NonNull TextView tvLanguage,
      @NonNull TextView tvLocation, @NonNull TextView tvMobileNumber, @NonNull TextView tvMonth,
      @NonNull TextView tvParentNumber, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvSession, @NonNull TextView tvTestTaken) {
    // Arguments are stored in declaration order. Many parameters share a type (fifteen TextView
    // and seven ImageView), so a swapped argument in the bind call would still compile but point a
    // field at the wrong widget. Keep the parameter list and the call in bind aligned.
    this.rootView = rootView;
    this.attendance = attendance;
    this.attendanceImage = attendanceImage;
    this.attendanceLayout = attendanceLayout;
    this.basicDetails = basicDetails;
    this.classDetails = classDetails;
    this.exams = exams;
    this.examsImage = examsImage;
    this.fabCall = fabCall;
    this.fabCrm = fabCrm;
    this.fabMenu = fabMenu;
    this.fabParent = fabParent;
    this.fabViewDiary = fabViewDiary;
    this.imgDate = imgDate;
    this.imgDob = imgDob;
    this.imgLocation = imgLocation;
    this.imgMobileNumber = imgMobileNumber;
    this.imgPaidMonth = imgPaidMonth;
    this.imgParent = imgParent;
    this.imgPreferred = imgPreferred;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.syllabus = syllabus;
    this.syllabusImage = syllabusImage;
    this.syllabusLayout = syllabusLayout;
    this.tvAttendance = tvAttendance;
    this.tvDob = tvDob;
    this.tvEnrolmentDate = tvEnrolmentDate;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMonth = tvMonth;
    this.tvParentNumber = tvParentNumber;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvSession = tvSession;
    this.tvTestTaken = tvTestTaken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since construction, so every call gives the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes have no parent to be
    // resolved against and the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is forced off here and, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_student_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    // If a required id is absent from the inflated tree, bind throws. When attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, for example one inflated elsewhere from
   * the same layout. The root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityStudentDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the id that failed.
    // The return inside the block is reached only when all 36 lookups succeed. The lookup order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.attendance;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The generic result is cast to the variable's type, so a
      // view that has this id but another class throws ClassCastException instead of breaking out.
      TextView attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.attendanceImage;
      CircleImageView attendanceImage = ViewBindings.findChildViewById(rootView, id);
      if (attendanceImage == null) {
        break missingId;
      }

      id = R.id.attendanceLayout;
      RelativeLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      // The layout id here is basic_details while the field is basicDetails, so search the layout
      // for the underscore form.
      id = R.id.basic_details;
      TextView basicDetails = ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.classDetails;
      LinearLayout classDetails = ViewBindings.findChildViewById(rootView, id);
      if (classDetails == null) {
        break missingId;
      }

      id = R.id.exams;
      TextView exams = ViewBindings.findChildViewById(rootView, id);
      if (exams == null) {
        break missingId;
      }

      id = R.id.examsImage;
      CircleImageView examsImage = ViewBindings.findChildViewById(rootView, id);
      if (examsImage == null) {
        break missingId;
      }

      id = R.id.fabCall;
      FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.fabCrm;
      FloatingActionButton fabCrm = ViewBindings.findChildViewById(rootView, id);
      if (fabCrm == null) {
        break missingId;
      }

      // The same mismatch applies here: the layout id is fab_menu and the field is fabMenu.
      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabParent;
      FloatingActionButton fabParent = ViewBindings.findChildViewById(rootView, id);
      if (fabParent == null) {
        break missingId;
      }

      id = R.id.fabViewDiary;
      FloatingActionButton fabViewDiary = ViewBindings.findChildViewById(rootView, id);
      if (fabViewDiary == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgDob;
      ImageView imgDob = ViewBindings.findChildViewById(rootView, id);
      if (imgDob == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgMobileNumber;
      ImageView imgMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgPaidMonth;
      ImageView imgPaidMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgPaidMonth == null) {
        break missingId;
      }

      id = R.id.imgParent;
      ImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      id = R.id.imgPreferred;
      ImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      // The view with this id must be an androidx.viewpager ViewPager. Any other class with this
      // id fails the cast and is not reported as missing.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.syllabus;
      TextView syllabus = ViewBindings.findChildViewById(rootView, id);
      if (syllabus == null) {
        break missingId;
      }

      id = R.id.syllabusImage;
      CircleImageView syllabusImage = ViewBindings.findChildViewById(rootView, id);
      if (syllabusImage == null) {
        break missingId;
      }

      id = R.id.syllabusLayout;
      RelativeLayout syllabusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syllabusLayout == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEnrolmentDate;
      TextView tvEnrolmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolmentDate == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvParentNumber;
      TextView tvParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParentNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvTestTaken;
      TextView tvTestTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTaken == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another
      // container type. getRoot's return type depends on this cast.
      return new ActivityStudentDetailBinding((RelativeLayout) rootView, attendance,
          attendanceImage, attendanceLayout, basicDetails, classDetails, exams, examsImage, fabCall,
          fabCrm, fabMenu, fabParent, fabViewDiary, imgDate, imgDob, imgLocation, imgMobileNumber,
          imgPaidMonth, imgParent, imgPreferred, pager, recyclerView, resultLayout, syllabus,
          syllabusImage, syllabusLayout, tvAttendance, tvDob, tvEnrolmentDate, tvLanguage,
          tvLocation, tvMobileNumber, tvMonth, tvParentNumber, tvPaymentStatus, tvSession,
          tvTestTaken);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry. For example, if every view before tvDob is present and tvDob is not, id is
    // R.id.tvDob and the message ends in id/tvDob.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, so a layout that lacks a required view fails
    // at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
