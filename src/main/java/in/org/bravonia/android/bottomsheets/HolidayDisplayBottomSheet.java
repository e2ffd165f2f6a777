/*
 * Shows a single holiday in a bottom sheet: the weekday and day of month taken from its date, plus
 * its title and description. The holiday is stored in a field before showing. onCreateView binds
 * the views, closes the sheet when no holiday is set, and otherwise fills the texts. Tapping the
 * close button or the sheet itself dismisses it, and onDestroyView releases the bindings.
 */
package in.org.bravonia.android.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.syllabus.StudentSyllabusResponseBody;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HolidayDisplayBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.videoThumbHolder)
    FrameLayout videoThumbHolder;
    @BindView(R.id.examIv)
    ImageView examIv;
    @BindView(R.id.examIvSt)
    TextView examIvSt;
    @BindView(R.id.tvExam)
    TextView tvExam;
    @BindView(R.id.examHolder)
    FrameLayout examHolder;
    @BindView(R.id.holder)
    FrameLayout holder;
    @BindView(R.id.left_view)
    View leftView;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvSubjectName)
    TextView tvSubjectName;
    private StudentSyllabusResponseBody.DataBean.HolidaysBean holiday;
    private Unbinder bind;

    /**
     * The holiday is kept only in a field. It is null after fragment recreation, and the sheet
     * then closes itself.
     */
    public static HolidayDisplayBottomSheet getInstance(StudentSyllabusResponseBody.DataBean.HolidaysBean holidaysBean) {
        HolidayDisplayBottomSheet bottomSheet = new HolidayDisplayBottomSheet();
        bottomSheet.setHoliday(holidaysBean);
        return bottomSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holiday_display_bottom_sheet, container, false);
        bind = ButterKnife.bind(this, view);
        // The inflated view is still returned so the fragment has one. Returning early also skips
        // the reads below, which need a holiday.
        if (holiday == null) {
            dismiss();
            return view;
        }

        String sessionDate = holiday.getDate();
        // The date must be in yyyy-MM-dd form. From it, tvDay gets the short weekday name (pattern
        // E, default locale) and tvDate gets the two-digit day of month held in month, so day 5
        // shows as 05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(sessionDate);
            String day = new SimpleDateFormat("E").format(date);
            String month = new SimpleDateFormat("dd").format(date);

            tvDay.setText(day);
            tvDate.setText(month);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        tvSubject.setText(holiday.getTitle());
        tvSubjectName.setText(holiday.getDescription());

        // Clicks on the root view also dismiss, so tapping any part of the sheet that no child
        // consumes closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @OnClick(R.id.btnClose)
    void onCloseButtonClick() {
        dismiss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String s) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, s);
            // A state-loss commit avoids the exception a normal commit throws after the host saved
            // its state; errors are only printed.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    /**
     * Takes effect only if called before onCreateView; the texts are not refreshed afterwards.
     */
    public void setHoliday(StudentSyllabusResponseBody.DataBean.HolidaysBean holidaysBean) {
        this.holiday = holidaysBean;
    }

}
