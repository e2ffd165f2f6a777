/*
 * Connects HolidayDisplayBottomSheet's fourteen view fields to the inflated layout and routes
 * close-button clicks to onCloseButtonClick. unbind clears each field and the listener, after
 * which the fragment must not touch them.
 */
package in.org.bravonia.android.bottomsheets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class HolidayDisplayBottomSheet_ViewBinding implements Unbinder {
  private HolidayDisplayBottomSheet target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View view7f0a00fe;

  public HolidayDisplayBottomSheet_ViewBinding(final HolidayDisplayBottomSheet target, View source) {
    this.target = target;

    View view;
    // btnClose is both a bound field and a click target, so one lookup serves both. castView then
    // checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseButtonClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    view7f0a00fe = view;
    // The debouncing listener drops a second tap that lands before it re-enables itself, so a
    // quick double tap runs onCloseButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout must keep every id listed here.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.videoThumbHolder = Utils.findRequiredViewAsType(source, R.id.videoThumbHolder, "field 'videoThumbHolder'", FrameLayout.class);
    target.examIv = Utils.findRequiredViewAsType(source, R.id.examIv, "field 'examIv'", ImageView.class);
    target.examIvSt = Utils.findRequiredViewAsType(source, R.id.examIvSt, "field 'examIvSt'", TextView.class);
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tvExam, "field 'tvExam'", TextView.class);
    target.examHolder = Utils.findRequiredViewAsType(source, R.id.examHolder, "field 'examHolder'", FrameLayout.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", FrameLayout.class);
    // leftView is typed as a plain View, so it needs no cast.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    HolidayDisplayBottomSheet target = this.target;
    // The cleared target doubles as the flag that makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.iv = null;
    target.videoThumbHolder = null;
    target.examIv = null;
    target.examIvSt = null;
    target.tvExam = null;
    target.examHolder = null;
    target.holder = null;
    target.leftView = null;
    target.tvDate = null;
    target.tvDay = null;
    target.tvStatus = null;
    target.tvSubject = null;
    target.tvSubjectName = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
