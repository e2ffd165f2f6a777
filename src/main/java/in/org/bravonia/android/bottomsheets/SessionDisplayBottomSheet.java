/*
 * Shows a list of schedule entries in a bottom sheet through TeacherSyllabusAdapter, with rows
 * fading in and sliding down into place. The list and a click callback are stored through setters
 * before showing. onCreateView closes the sheet when no list is set; otherwise it builds a
 * vertical list whose item clicks go to the stored callback and then close the sheet. Showing and
 * dismissing both tolerate state loss, and onDestroyView releases the bindings.
 */
package in.org.bravonia.android.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.org.bravonia.android.R;
import in.org.bravonia.android.adapters.syllabus.TeacherSyllabusAdapter;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;

import java.util.List;

public class SessionDisplayBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    LayoutAnimationController controller;
    /**
     * The adapter is given this same list reference.
     */
    private List<Object> calendar;
    /**
     * Read only when an item is clicked and called without a null check, so it must be set before
     * the user can tap a row.
     */
    private TeacherSyllabusAdapter.Callback callback;
    private TeacherSyllabusAdapter adapter;
    private Unbinder bind;

    /**
     * The list is kept only in a field, not in arguments, so it is lost if the fragment is
     * recreated, and the sheet then closes itself.
     */
    public static SessionDisplayBottomSheet getInstance(List<Object> list) {
        SessionDisplayBottomSheet bottomSheet = new SessionDisplayBottomSheet();
        bottomSheet.setPeriods(list);
        return bottomSheet;
    }

    public void setCallback(TeacherSyllabusAdapter.Callback callback) {
        this.callback = callback;
    }

    public void setPeriods(List<Object> list) {
        this.calendar = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.session_display_bottom_sheet_view, container, false);
        bind = ButterKnife.bind(this, view);
        // Without a list the sheet closes at once but still returns its view.
        if (calendar == null) {
            dismiss();
            return view;
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TeacherSyllabusAdapter(getActivity(), calendar, getString(R.string.teacher_syllabus_not_available));
        adapter.setCallback(new TeacherSyllabusAdapter.Callback() {
            @Override
            public void onItemClick(TeacherScheduleResponseBody.DataBean.PeriodsBean bean) {
                // The caller's callback runs first, and the sheet closes after it returns.
                callback.onItemClick(bean);
                dismiss();
            }
        });
        // The set shares one interpolator. Each row fades from 0 to 1 opacity over 500 ms while
        // sliding from one own height above its place down to it in 100 ms, so the slide ends long
        // before the fade.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        // The 0.5 delay is a fraction of the set's duration, which is its longest child at 500 ms.
        // Each row therefore starts 250 ms after the one before, and the fourth row starts at 750
        // ms.
        controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);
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
}
