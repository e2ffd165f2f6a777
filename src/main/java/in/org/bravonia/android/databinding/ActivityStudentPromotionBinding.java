/*
 * Wraps the activity_student_promotion layout so callers reach each of its 19 id-bearing views
 * through a typed, final field instead of repeated id lookups. Control enters through inflate or
 * bind. Both inflate overloads end in bind. bind resolves every required id under the given root
 * and calls the private constructor only when all of them are found. After construction the object
 * holds a fixed set of references to the views in one inflated tree, and getRoot hands back the
 * top of that tree. A layout that lacks any of these ids makes bind throw instead of returning a
 * partly filled binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Immutable holder: each field is assigned once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityStudentPromotionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, not Button, because bind looks this id up with that type. Only
     * layout and View methods are available on it.
     */
    @NonNull
    public final RelativeLayout btnGrade;

    @NonNull
    public final RelativeLayout btnSelectDistrict;

    @NonNull
    public final RelativeLayout btnSelectLocation;

    /**
     * The only field in this class typed as Button. The other btn-prefixed fields are
     * RelativeLayouts.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RelativeLayout btnTeachingBoard;

    @NonNull
    public final RelativeLayout btnTeachingLanguage;

    @NonNull
    public final EditText etAadharNumber;

    @NonNull
    public final EditText etSchoolName;

    @NonNull
    public final RadioGroup radioGroupSchool;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final LinearLayout registrationForm;

    @NonNull
    public final LinearLayout schoolLayout;

    /**
     * Declared as EditText in spite of its prefix, since that is the type bind requests for
     * R.id.sltDistrict.
     */
    @NonNull
    public final EditText sltDistrict;

    @NonNull
    public final Spinner spnBoard;

    @NonNull
    public final Spinner spnGrade;

    @NonNull
    public final Spinner spnLanguage;

    /**
     * An EditText, although its prefix suggests a plain TextView.
     */
    @NonNull
    public final EditText tvLocation;

    /**
     * Bound from the snake_case id use_location, so searching for the field name will not find the
     * id in the layout.
     */
    @NonNull
    public final TextView useLocation;

    /**
     * Private, so instances come only from bind, which guarantees that no argument is null.
     */
    private ActivityStudentPromotionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnGrade, @NonNull RelativeLayout btnSelectDistrict,
            @NonNull RelativeLayout btnSelectLocation, @NonNull Button btnSubmit,
            @NonNull RelativeLayout btnTeachingBoard, @NonNull RelativeLayout btnTeachingLanguage,
            @NonNull EditText etAadharNumber, @NonNull EditText etSchoolName,
            @NonNull RadioGroup radioGroupSchool, @NonNull RadioButton rbNo,
            @NonNull RadioButton rbYes, @NonNull LinearLayout registrationForm,
            @NonNull LinearLayout schoolLayout, @NonNull EditText sltDistrict,
            @NonNull Spinner spnBoard, @NonNull Spinner spnGrade, @NonNull Spinner spnLanguage,
            @NonNull EditText tvLocation, @NonNull TextView useLocation) {
        this.rootView = rootView;
        this.btnGrade = btnGrade;
        this.btnSelectDistrict = btnSelectDistrict;
        this.btnSelectLocation = btnSelectLocation;
        this.btnSubmit = btnSubmit;
        this.btnTeachingBoard = btnTeachingBoard;
        this.btnTeachingLanguage = btnTeachingLanguage;
        this.etAadharNumber = etAadharNumber;
        this.etSchoolName = etSchoolName;
        this.radioGroupSchool = radioGroupSchool;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.registrationForm = registrationForm;
        this.schoolLayout = schoolLayout;
        this.sltDistrict = sltDistrict;
        this.spnBoard = spnBoard;
        this.spnGrade = spnGrade;
        this.spnLanguage = spnLanguage;
        this.tvLocation = tvLocation;
        this.useLocation = useLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view object that was passed to bind, not a copy or a re-inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityStudentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not generated
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach. This ensures
        // inflate returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_student_promotion, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Reuses the same lookup and validation path as a caller who inflated the view themselves.
        return bind(root);
    }

    @NonNull
    public static ActivityStudentPromotionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block acts as a single exit for every failed lookup. Falling out of it
        // always means a view was missing, because the success path returns from inside it.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still names the view that
            // failed. For example, if every view up to rbNo is found but rbNo is absent, id equals
            // R.id.rbNo when control leaves the block.
            id = R.id.btnGrade;
            RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
            if (btnGrade == null) {
                break missingId;
            }

            id = R.id.btnSelectDistrict;
            RelativeLayout btnSelectDistrict = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectDistrict == null) {
                break missingId;
            }

            id = R.id.btnSelectLocation;
            RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectLocation == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnTeachingBoard;
            RelativeLayout btnTeachingBoard = ViewBindings.findChildViewById(rootView, id);
            if (btnTeachingBoard == null) {
                break missingId;
            }

            id = R.id.btnTeachingLanguage;
            RelativeLayout btnTeachingLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnTeachingLanguage == null) {
                break missingId;
            }

            id = R.id.etAadharNumber;
            EditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAadharNumber == null) {
                break missingId;
            }

            id = R.id.etSchoolName;
            EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (etSchoolName == null) {
                break missingId;
            }

            id = R.id.radioGroupSchool;
            RadioGroup radioGroupSchool = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSchool == null) {
                break missingId;
            }

            id = R.id.rbNo;
            RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rbYes;
            RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }

            id = R.id.registrationForm;
            LinearLayout registrationForm = ViewBindings.findChildViewById(rootView, id);
            if (registrationForm == null) {
                break missingId;
            }

            id = R.id.schoolLayout;
            LinearLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
            if (schoolLayout == null) {
                break missingId;
            }

            id = R.id.sltDistrict;
            EditText sltDistrict = ViewBindings.findChildViewById(rootView, id);
            if (sltDistrict == null) {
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

            id = R.id.tvLocation;
            EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // This is the last check, so a layout missing both btnGrade and use_location reports
            // btnGrade. The order of lookups decides which id appears in the error.
            id = R.id.use_location;
            TextView useLocation = ViewBindings.findChildViewById(rootView, id);
            if (useLocation == null) {
                break missingId;
            }

            // The cast needs the root of the bound tree to be a RelativeLayout. Any other root
            // type fails here with ClassCastException after all lookups have already succeeded.
            return new ActivityStudentPromotionBinding((RelativeLayout) rootView, btnGrade,
                    btnSelectDistrict, btnSelectLocation, btnSubmit, btnTeachingBoard,
                    btnTeachingLanguage, etAadharNumber, etSchoolName, radioGroupSchool, rbNo, rbYes,
                    registrationForm, schoolLayout, sltDistrict, spnBoard, spnGrade, spnLanguage,
                    tvLocation, useLocation);
        }
        // Turns the numeric id into its full resource name, which has the form package:id/entry,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends with a NullPointerException carrying the readable id, rather than returning null or
        // a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
