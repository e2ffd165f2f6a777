/*
 * Holds typed references to the views of the fragment_new_student_dashboard_fragment2 layout, so
 * callers can reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated tree to bind. Both routes
 * end in bind, which looks up all thirty required child views by id and hands them to the private
 * constructor. If any lookup fails, no binding is created and a NullPointerException names the
 * first missing id. The object keeps no state beyond these final references, and getRoot returns
 * the top RelativeLayout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Every field is final and set once in the constructor, so the view references never change after
 * bind returns; the views themselves can still be changed through them.
 */
public final class FragmentNewStudentDashboardFragment2Binding implements ViewBinding {
  /**
   * Private because getRoot exposes it with the narrower RelativeLayout return type; bind casts
   * the passed view to this type, so a layout whose top element is anything else fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is never null once the object exists, because bind refuses
   * to construct the binding unless each lookup succeeded; callers need no null checks.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout attendClassLayout;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final FrameLayout feedsLayout;

  @NonNull
  public final RelativeLayout feesLayout;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as the library CircleImageView, so the layout element with this id must be that class or
   * a subclass, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final RelativeLayout reportCardLayout;

  @NonNull
  public final ImageView specialOfferGif;

  @NonNull
  public final RelativeLayout starsLayout;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final RelativeLayout subjectTeacherLayout;

  @NonNull
  public final RelativeLayout takeTestLayout;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final RelativeLayout todayClassLayout;

  @NonNull
  public final TextView tvAttendClass;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayfees;

  @NonNull
  public final TextView tvReportcard;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTakeTest;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvViewSyllabus;

  @NonNull
  public final Button useCouponCode;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a separate LinearLayout; nothing in this class links it to viewPager, so any
   * coordination between the two is left to the caller.
   */
  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final RelativeLayout viewSyllabusLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found under rootView; the constructor itself checks nothing and only stores
   * each argument.
   */
  private FragmentNewStudentDashboardFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout attendClassLayout,
      @NonNull TextView couponCode, @NonNull FrameLayout feedsLayout,
      @NonNull RelativeLayout feesLayout, @NonNull ImageView ivBanner,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout parentLl,
      @NonNull RelativeLayout premiumLayout, @NonNull RelativeLayout reportCardLayout,
      @NonNull ImageView specialOfferGif, @NonNull RelativeLayout starsLayout,
      @NonNull LinearLayout studentLayout, @NonNull RelativeLayout subjectTeacherLayout,
      @NonNull RelativeLayout takeTestLayout, @NonNull LinearLayout teacherLl,
      @NonNull RelativeLayout todayClassLayout, @NonNull TextView tvAttendClass,
      @NonNull TextView tvExpiry, @NonNull TextView tvName, @NonNull TextView tvPayfees,
      @NonNull TextView tvReportcard, @NonNull TextView tvStar, @NonNull TextView tvTakeTest,
      @NonNull TextView tvTeacher, @NonNull TextView tvViewSyllabus, @NonNull Button useCouponCode,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPagerCountDots,
      @NonNull RelativeLayout viewSyllabusLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.attendClassLayout = attendClassLayout;
    this.couponCode = couponCode;
    this.feedsLayout = feedsLayout;
    this.feesLayout = feesLayout;
    this.ivBanner = ivBanner;
    this.ivProfile = ivProfile;
    this.parentLl = parentLl;
    this.premiumLayout = premiumLayout;
    this.reportCardLayout = reportCardLayout;
    this.specialOfferGif = specialOfferGif;
    this.starsLayout = starsLayout;
    this.studentLayout = studentLayout;
    this.subjectTeacherLayout = subjectTeacherLayout;
    this.takeTestLayout = takeTestLayout;
    this.teacherLl = teacherLl;
    this.todayClassLayout = todayClassLayout;
    this.tvAttendClass = tvAttendClass;
    this.tvExpiry = tvExpiry;
    this.tvName = tvName;
    this.tvPayfees = tvPayfees;
    this.tvReportcard = tvReportcard;
    this.tvStar = tvStar;
    this.tvTakeTest = tvTakeTest;
    this.tvTeacher = tvTeacher;
    this.tvViewSyllabus = tvViewSyllabus;
    this.useCouponCode = useCouponCode;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewSyllabusLayout = viewSyllabusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStudentDashboardFragment2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams derived from a container and is
    // not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the body calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentNewStudentDashboardFragment2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so parent only supplies the root's
    // LayoutParams. Attaching is done separately by addView, so the layout root itself is still
    // what gets bound, rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_new_student_dashboard_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top is a RelativeLayout and that contains every required id,
   * whether it came from inflate or from a layout inflated elsewhere. Lookups run in field
   * declaration order and stop at the first miss.
   */
  @NonNull
  public static FragmentNewStudentDashboardFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // holding exactly the resource that was not found, and reaching the return means all thirty
    // were found. Example: if adView and attendClassLayout are present but coupon_code is absent,
    // the third check breaks with id equal to R.id.coupon_code, and the remaining ids are never
    // looked up.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException instead of taking the missing-id path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.attendClassLayout;
      RelativeLayout attendClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendClassLayout == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.feedsLayout;
      FrameLayout feedsLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedsLayout == null) {
        break missingId;
      }

      id = R.id.feesLayout;
      RelativeLayout feesLayout = ViewBindings.findChildViewById(rootView, id);
      if (feesLayout == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // Ids written with underscores, such as parent_ll here, keep that form in the R.id constant
      // while the field uses the camelCase name.
      id = R.id.parent_ll;
      LinearLayout parentLl = ViewBindings.findChildViewById(rootView, id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.reportCardLayout;
      RelativeLayout reportCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCardLayout == null) {
        break missingId;
      }

      id = R.id.special_offer_gif;
      ImageView specialOfferGif = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferGif == null) {
        break missingId;
      }

      id = R.id.starsLayout;
      RelativeLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.studentLayout;
      LinearLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.subjectTeacherLayout;
      RelativeLayout subjectTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectTeacherLayout == null) {
        break missingId;
      }

      id = R.id.takeTestLayout;
      RelativeLayout takeTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeTestLayout == null) {
        break missingId;
      }

      id = R.id.teacher_ll;
      LinearLayout teacherLl = ViewBindings.findChildViewById(rootView, id);
      if (teacherLl == null) {
        break missingId;
      }

      id = R.id.todayClassLayout;
      RelativeLayout todayClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayClassLayout == null) {
        break missingId;
      }

      id = R.id.tv_attend_class;
      TextView tvAttendClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendClass == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payfees;
      TextView tvPayfees = ViewBindings.findChildViewById(rootView, id);
      if (tvPayfees == null) {
        break missingId;
      }

      id = R.id.tv_reportcard;
      TextView tvReportcard = ViewBindings.findChildViewById(rootView, id);
      if (tvReportcard == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_take_test;
      TextView tvTakeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTest == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_view_syllabus;
      TextView tvViewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSyllabus == null) {
        break missingId;
      }

      id = R.id.use_coupon_code;
      Button useCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (useCouponCode == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      id = R.id.viewSyllabusLayout;
      RelativeLayout viewSyllabusLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSyllabusLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeded, so a root of the wrong
      // type surfaces here as ClassCastException rather than as a missing id.
      return new FragmentNewStudentDashboardFragment2Binding((RelativeLayout) rootView, adView,
          attendClassLayout, couponCode, feedsLayout, feesLayout, ivBanner, ivProfile, parentLl,
          premiumLayout, reportCardLayout, specialOfferGif, starsLayout, studentLayout,
          subjectTeacherLayout, takeTestLayout, teacherLl, todayClassLayout, tvAttendClass,
          tvExpiry, tvName, tvPayfees, tvReportcard, tvStar, tvTakeTest, tvTeacher, tvViewSyllabus,
          useCouponCode, viewPager, viewPagerCountDots, viewSyllabusLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable resource name instead of a number.
    // The local variable missingId does not clash with the block label of the same name, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
