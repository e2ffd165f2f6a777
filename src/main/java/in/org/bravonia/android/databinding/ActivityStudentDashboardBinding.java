/*
 * Gives typed, null-checked access to the views of the student dashboard layout, so callers reach
 * each widget through a field instead of an id lookup. A caller either inflates the layout through
 * one of the inflate methods, which hand the new root to bind, or calls bind directly on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order, stops at the first
 * one that is absent and throws, and otherwise passes every found view to the private constructor.
 * The result only holds references set once, so it reflects the tree as it stood when bind ran and
 * will not follow views replaced later.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Instances come only from bind, since the constructor is private, so each field points at a view
 * that was found under the root at bind time.
 */
public final class ActivityStudentDashboardBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final CircleImageView attendanceImage;

  @NonNull
  public final RelativeLayout attendanceLayout;

  @NonNull
  public final RelativeLayout cardAttendClass;

  @NonNull
  public final RelativeLayout cardCourse;

  @NonNull
  public final RelativeLayout cardReport;

  @NonNull
  public final RelativeLayout cardSyllabus;

  @NonNull
  public final LinearLayout courseHolder;

  @NonNull
  public final TextView exams;

  @NonNull
  public final CircleImageView examsImage;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final CardView freemiumPlan;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView imgAttendClass;

  /**
   * Typed as a RelativeLayout, not an image view, because bind assigns the img_banner lookup to
   * that type; code that shows an image here must use a child or the background.
   */
  @NonNull
  public final RelativeLayout imgBanner;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSyllabus;

  @NonNull
  public final RelativeLayout myClassHolder;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Distinct from viewPager below: the two come from separate ids, pager and viewPager, so
   * swapping them in calling code drives the wrong pager without any error.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reportHolder;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RelativeLayout slider;

  @NonNull
  public final LinearLayout studentTabLayout;

  @NonNull
  public final TextView syllabus;

  @NonNull
  public final RelativeLayout syllabusHolder;

  @NonNull
  public final CircleImageView syllabusImage;

  @NonNull
  public final RelativeLayout syllabusLayout;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvFreemiumPlan;

  @NonNull
  public final TextView tvMyclass;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSyllabus;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWelcomeText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout yourPlan;

  /**
   * Takes the root followed by the child views in field declaration order; bind must pass
   * arguments in exactly this order, because many neighbours share a type, such as the TextView
   * and RelativeLayout runs, and a swap would still compile but wire the wrong view to a field.
   */
  private ActivityStudentDashboardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView attendance, @NonNull CircleImageView attendanceImage,
      @NonNull RelativeLayout attendanceLayout, @NonNull RelativeLayout cardAttendClass,
      @NonNull RelativeLayout cardCourse, @NonNull RelativeLayout cardReport,
      @NonNull RelativeLayout cardSyllabus, @NonNull LinearLayout courseHolder,
      @NonNull TextView exams, @NonNull CircleImageView examsImage,
      @NonNull RelativeLayout feedLayout, @NonNull CardView freemiumPlan,
      @NonNull RelativeLayout header, @NonNull ImageButton ibEdit,
      @NonNull ImageView imgAttendClass, @NonNull RelativeLayout imgBanner,
      @NonNull ImageView imgReport, @NonNull ImageView imgSyllabus,
      @NonNull RelativeLayout myClassHolder, @NonNull NestedScrollView nsv,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout reportHolder,
      @NonNull RelativeLayout resultLayout, @NonNull RelativeLayout slider,
      @NonNull LinearLayout studentTabLayout, @NonNull TextView syllabus,
      @NonNull RelativeLayout syllabusHolder, @NonNull CircleImageView syllabusImage,
      @NonNull RelativeLayout syllabusLayout, @NonNull TextView tvBatch,
      @NonNull TextView tvFreemiumPlan, @NonNull TextView tvMyclass, @NonNull TextView tvReport,
      @NonNull TextView tvSubject, @NonNull TextView tvSyllabus, @NonNull TextView tvViewAll,
      @NonNull TextView tvWelcomeText, @NonNull ViewPager viewPager,
      @NonNull LinearLayout yourPlan) {
    // Plain assignments with no checks; the non-null promise on each field rests on bind having
    // tested every view before calling here.
    this.rootView = rootView;
    this.adView = adView;
    this.attendance = attendance;
    this.attendanceImage = attendanceImage;
    this.attendanceLayout = attendanceLayout;
    this.cardAttendClass = cardAttendClass;
    this.cardCourse = cardCourse;
    this.cardReport = cardReport;
    this.cardSyllabus = cardSyllabus;
    this.courseHolder = courseHolder;
    this.exams = exams;
    this.examsImage = examsImage;
    this.feedLayout = feedLayout;
    this.freemiumPlan = freemiumPlan;
    this.header = header;
    this.ibEdit = ibEdit;
    this.imgAttendClass = imgAttendClass;
    this.imgBanner = imgBanner;
    this.imgReport = imgReport;
    this.imgSyllabus = imgSyllabus;
    this.myClassHolder = myClassHolder;
    this.nsv = nsv;
    this.pager = pager;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reportHolder = reportHolder;
    this.resultLayout = resultLayout;
    this.slider = slider;
    this.studentTabLayout = studentTabLayout;
    this.syllabus = syllabus;
    this.syllabusHolder = syllabusHolder;
    this.syllabusImage = syllabusImage;
    this.syllabusLayout = syllabusLayout;
    this.tvBatch = tvBatch;
    this.tvFreemiumPlan = tvFreemiumPlan;
    this.tvMyclass = tvMyclass;
    this.tvReport = tvReport;
    this.tvSubject = tvSubject;
    this.tvSyllabus = tvSyllabus;
    this.tvViewAll = tvViewAll;
    this.tvWelcomeText = tvWelcomeText;
    this.viewPager = viewPager;
    this.yourPlan = yourPlan;
  }

  /**
   * Returns the stored root on every call, the same instance bind received, not a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height get no layout params
   * from a container; whoever adds the root to a view later has to supply them.
   */
  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it directly.
   */
  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach, yet still passes parent so the
    // inflater can build layout params suited to it; with true, LayoutInflater would return parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_student_dashboard, parent, false);
    // Attaching happens after inflation but before bind, so if a required view is missing the
    // exception is thrown with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a view fails the same way whether it was
    // attached or not.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all the required ids; instead of
   * returning null it throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityStudentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with id
    // still set; the only way out of the block without a break is the return at its end.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the view whose
      // lookup failed.
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView carries the id; its result is
      // assigned to the declared type, so a view with the right id but another class fails with
      // ClassCastException rather than the missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.attendance;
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

      id = R.id.cardAttendClass;
      RelativeLayout cardAttendClass = ViewBindings.findChildViewById(rootView, id);
      if (cardAttendClass == null) {
        break missingId;
      }

      id = R.id.cardCourse;
      RelativeLayout cardCourse = ViewBindings.findChildViewById(rootView, id);
      if (cardCourse == null) {
        break missingId;
      }

      id = R.id.cardReport;
      RelativeLayout cardReport = ViewBindings.findChildViewById(rootView, id);
      if (cardReport == null) {
        break missingId;
      }

      id = R.id.cardSyllabus;
      RelativeLayout cardSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (cardSyllabus == null) {
        break missingId;
      }

      id = R.id.courseHolder;
      LinearLayout courseHolder = ViewBindings.findChildViewById(rootView, id);
      if (courseHolder == null) {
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

      id = R.id.feedLayout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.freemiumPlan;
      CardView freemiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (freemiumPlan == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      // Snake-case ids such as img_attend_class feed camel-case fields; renaming the id in the
      // layout breaks compilation here until this reference is updated too.
      id = R.id.img_attend_class;
      ImageView imgAttendClass = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendClass == null) {
        break missingId;
      }

      id = R.id.img_banner;
      RelativeLayout imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_syllabus;
      ImageView imgSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (imgSyllabus == null) {
        break missingId;
      }

      id = R.id.my_class_holder;
      RelativeLayout myClassHolder = ViewBindings.findChildViewById(rootView, id);
      if (myClassHolder == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Checks run in field order, so with several views absent only the first in this sequence is
      // reported; for example, if both pager and slider are missing, the message names pager and
      // slider goes unmentioned until pager is restored.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_holder;
      RelativeLayout reportHolder = ViewBindings.findChildViewById(rootView, id);
      if (reportHolder == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      RelativeLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.studentTabLayout;
      LinearLayout studentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentTabLayout == null) {
        break missingId;
      }

      id = R.id.syllabus;
      TextView syllabus = ViewBindings.findChildViewById(rootView, id);
      if (syllabus == null) {
        break missingId;
      }

      id = R.id.syllabus_holder;
      RelativeLayout syllabusHolder = ViewBindings.findChildViewById(rootView, id);
      if (syllabusHolder == null) {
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

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvFreemiumPlan;
      TextView tvFreemiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFreemiumPlan == null) {
        break missingId;
      }

      id = R.id.tv_myclass;
      TextView tvMyclass = ViewBindings.findChildViewById(rootView, id);
      if (tvMyclass == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_syllabus;
      TextView tvSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyllabus == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvWelcomeText;
      TextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every earlier check passed.
      id = R.id.yourPlan;
      LinearLayout yourPlan = ViewBindings.findChildViewById(rootView, id);
      if (yourPlan == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException even after all children were found.
      return new ActivityStudentDashboardBinding((RelativeLayout) rootView, adView, attendance,
          attendanceImage, attendanceLayout, cardAttendClass, cardCourse, cardReport, cardSyllabus,
          courseHolder, exams, examsImage, feedLayout, freemiumPlan, header, ibEdit,
          imgAttendClass, imgBanner, imgReport, imgSyllabus, myClassHolder, nsv, pager, progressBar,
          recyclerView, reportHolder, resultLayout, slider, studentTabLayout, syllabus,
          syllabusHolder, syllabusImage, syllabusLayout, tvBatch, tvFreemiumPlan, tvMyclass,
          tvReport, tvSubject, tvSyllabus, tvViewAll, tvWelcomeText, viewPager, yourPlan);
    }
    // Reached only through a break; getResourceName turns the integer into its package:type/entry
    // form, so a missing attendance view yields a name ending in id/attendance rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name goes into the message so the failing layout entry can be read straight
    // from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
