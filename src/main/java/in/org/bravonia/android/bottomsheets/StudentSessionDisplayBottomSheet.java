/*
 * Shows a student's list of items in a bottom sheet through StudentSyllabusListAdapter, which also
 * receives the active and selected batch IDs and the isAasStudent flag. getInstance stores these
 * in fields, and the caller adds a callback. onCreateView closes the sheet when no list is set;
 * otherwise it builds a vertical list with rows fading in and sliding down, and routes item clicks
 * to the callback after closing the sheet. Showing and dismissing both tolerate state loss, and
 * onDestroyView releases the bindings.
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
import in.org.bravonia.android.adapters.syllabus.StudentSyllabusListAdapter;
import in.org.bravonia.android.dialogs.StudentAlertDialog;

import java.util.ArrayList;

public class StudentSessionDisplayBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    LayoutAnimationController controller;
    private StudentAlertDialog dialog;
    /**
     * Set by getInstance or setPeriods; when it is null at view creation, the sheet closes itself.
     */
    private ArrayList<Object> periods;
    private StudentSyllabusListAdapter.Callback callback;
    private StudentSyllabusListAdapter adapter;
    private Unbinder bind;
    private boolean isAasStudent;
    /**
     * Both IDs stay -1 unless getInstance supplies values; they are only passed on to the adapter.
     */
    private int activeBatchID = -1;
    private int selectedBatchID = -1;
    private ArrayList<Object> holidayList;

    /**
     * All state is held in fields, not arguments, so everything resets if the system recreates the
     * fragment, and the sheet then closes itself.
     */
    public static StudentSessionDisplayBottomSheet getInstance(ArrayList<Object> list, int activeBatchID, int selectedBatchID, boolean isAasStudent) {
        StudentSessionDisplayBottomSheet bottomSheet = new StudentSessionDisplayBottomSheet();
        bottomSheet.setPeriods(list);
        bottomSheet.setIsAssStudent(isAasStudent);
        bottomSheet.setActiveBatchID(activeBatchID);
        bottomSheet.setSelectedBatchID(selectedBatchID);
        return bottomSheet;
    }

    private void setIsAssStudent(boolean isAasStudent) {
        this.isAasStudent = isAasStudent;
    }

    private void setSelectedBatchID(int selectedBatchID) {
        this.selectedBatchID = selectedBatchID;
    }

    private void setActiveBatchID(int activeBatchID) {
        this.activeBatchID = activeBatchID;
    }

    /**
     * May be set after the view exists, since the click wrapper reads the field at click time.
     * While it is null, item clicks do nothing and the sheet stays open.
     */
    public void setCallback(StudentSyllabusListAdapter.Callback callback) {
        this.callback = callback;
    }

    public void setPeriods(ArrayList<Object> list) {
        this.periods = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.session_display_bottom_sheet_view, container, false);
        bind = ButterKnife.bind(this, view);
        if (periods == null) {
            dismiss();
            return view;
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Arguments follow the adapter's own order: list, activity, a message string, then the two
        // IDs and the flag.
        adapter = new StudentSyllabusListAdapter(periods, getActivity(), getString(R.string.periods_not_available), activeBatchID, selectedBatchID, isAasStudent);
        adapter.setCallback(new StudentSyllabusListAdapter.Callback() {
			@Override
			public void onItemClick(Object item) {
                // Here the sheet is dismissed before the callback runs, the reverse of
                // SessionDisplayBottomSheet. Items reach the callback as plain Objects.
                if (callback != null) {
                    dismiss();
                    callback.onItemClick(item);
                }
            }
        });
        // Same animation as the session sheet: a 500 ms fade with a 100 ms slide down from one own
        // height above. With a 0.5 delay, rows start 250 ms apart, so the fifth row starts at 1000
        // ms.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);
        return view;
    }

	private void showPreviousBatchDialog() {
        dialog = StudentAlertDialog.getInstance(getString(R.string.oops), getString(R.string.previous_batches_error), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setCancelable(true);
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

	@OnClick(R.id.btnClose)
    void onCloseButtonClick() {
        dismiss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String s) {
        try {
            // A state-loss commit lets the sheet appear even after the host saved its state; any
            // exception is printed and swallowed.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, s);
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Every close path, including the click wrapper above, goes through
        // dismissAllowingStateLoss.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once per bind, since the binding's unbind throws if called again.
        bind.unbind();
    }
}
