/*
 * Gives typed access to the views in activity_student_registration, a form whose root is a
 * FrameLayout and which contains 41 required views: buttons, text fields, icons, radio groups, a
 * spinner and containers. inflate creates the view tree and delegates to bind. bind finds each
 * view by id under the root, checks them one at a time and builds the binding only after the last
 * check passes. The first absent id ends the process with an exception naming that id. A binding,
 * once made, holds references into one tree, and getRoot returns that tree's top view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Every public field is final and non-null, so code that holds a binding can use any view without
 * null checks.
 */
public final class ActivityStudentRegistrationBinding implements ViewBinding {
    /**
     * Declared as FrameLayout to match the cast in bind. getRoot returns this type instead of
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only Button among the btn-prefixed fields. The rest are RelativeLayout containers.
     */
    @NonNull
    public final Button btnDone;

    /**
     * Typed as RelativeLayout, so any click listener is set on the layout as a whole.
     */
    @NonNull
    public final RelativeLayout btnGrade;

    /**
     * The field keeps the exact spelling of its id, R.id.btnSelecctCity. Renaming either one
     * separately breaks the lookup.
     */
    @NonNull
    public final RelativeLayout btnSelecctCity;

    @NonNull
    public final RelativeLayout btnSelectLocation;

    @NonNull
    public final RelativeLayout btnSelectState;

    @NonNull
    public final RelativeLayout btnSubjectSelection;

    @NonNull
    public final RelativeLayout btnTeachingBoard;

    @NonNull
    public final RelativeLayout btnTeachingLanguage;

    /**
     * Holds whatever the user typed. The binding does no checks or formatting on the text.
     */
    @NonNull
    public final EditText etAadharNumber;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etOccupation;

    /**
     * The six ImageView fields below come from ids written as ic_left, ic_left_1 and so on. The
     * underscores are dropped in the field names.
     */
    @NonNull
    public final ImageView icLeft;

    @NonNull
    public final ImageView icLeft1;

    @NonNull
    public final ImageView icLeft2;

    @NonNull
    public final ImageView icLeft3;

    /**
     * Bound from ic_left_5. The bound icon ids skip from ic_left_3 to ic_left_5, so the numbered
     * fields are not consecutive.
     */
    @NonNull
    public final ImageView icLeft5;

    @NonNull
    public final ImageView icLeft6;

    /**
     * Bound from img_calendar and typed as ImageView.
     */
    @NonNull
    public final ImageView imgCalendar;

    /**
     * Seven radio buttons follow in alphabetical order. The binding records only the view objects,
     * not which RadioGroup each belongs to.
     */
    @NonNull
    public final RadioButton rbAasContent;

    @NonNull
    public final RadioButton rbBothTeacher;

    @NonNull
    public final RadioButton rbClassTeacher;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbOwnContent;

    @NonNull
    public final RadioButton rbSubjectTeacher;

    @NonNull
    public final RadioButton rbYes;

    /**
     * rgContent and rgTeaching come from snake_case ids, while rgWorking comes from an id already
     * in camelCase. Each field name follows its own id.
     */
    @NonNull
    public final RadioGroup rgContent;

    @NonNull
    public final RadioGroup rgTeaching;

    @NonNull
    public final RadioGroup rgWorking;

    /**
     * The only Spinner in this layout. Its entries and selection are not set here.
     */
    @NonNull
    public final Spinner spnWorking;

    /**
     * Typed as LinearLayout, a container that other code can add children to.
     */
    @NonNull
    public final LinearLayout subjectHolder;

    @NonNull
    public final TextView tvBoard;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvLanguage;

    /**
     * An EditText despite the tv prefix, matching the type that bind requests.
     */
    @NonNull
    public final EditText tvLocation;

    @NonNull
    public final TextView tvState;

    /**
     * Another EditText, separate from tvState, which is a TextView. The two fields hold different
     * widget types.
     */
    @NonNull
    public final EditText tvStateid;

    @NonNull
    public final TextView tvSubjects;

    /**
     * Uses the id use_location, the same entry name that the promotion layout's binding also
     * resolves.
     */
    @NonNull
    public final TextView useLocation;

    /**
     * The last field, bound last in bind. Its position sets how late its absence is detected.
     */
    @NonNull
    public final LinearLayout workDescriptionLayout;

    /**
     * Takes 42 views: the root plus 41 children, in the same order as the fields. A mismatch in
     * argument order would assign a view to the wrong field of the same type without any compile
     * error.
     */
    private ActivityStudentRegistrationBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnDone, @NonNull RelativeLayout btnGrade,
            @NonNull RelativeLayout btnSelecctCity, @NonNull RelativeLayout btnSelectLocation,
            @NonNull RelativeLayout btnSelectState, @NonNull RelativeLayout btnSubjectSelection,
            @NonNull RelativeLayout btnTeachingBoard, @NonNull RelativeLayout btnTeachingLanguage,
            @NonNull EditText etAadharNumber, @NonNull EditText etDescription,
            @NonNull EditText etOccupation, @NonNull ImageView icLeft, @NonNull ImageView icLeft1,
            @NonNull ImageView icLeft2, @NonNull ImageView icLeft3, @NonNull ImageView icLeft5,
            @NonNull ImageView icLeft6, @NonNull ImageView imgCalendar,
            @NonNull RadioButton rbAasContent, @NonNull RadioButton rbBothTeacher,
            @NonNull RadioButton rbClassTeacher, @NonNull RadioButton rbNo,
            @NonNull RadioButton rbOwnContent, @NonNull RadioButton rbSubjectTeacher,
            @NonNull RadioButton rbYes, @NonNull RadioGroup rgContent,
            @NonNull RadioGroup rgTeaching, @NonNull RadioGroup rgWorking, @NonNull Spinner spnWorking,
            @NonNull LinearLayout subjectHolder, @NonNull TextView tvBoard, @NonNull TextView tvCity,
            @NonNull TextView tvDate, @NonNull TextView tvGrade, @NonNull TextView tvLanguage,
            @NonNull EditText tvLocation, @NonNull TextView tvState, @NonNull EditText tvStateid,
            @NonNull TextView tvSubjects, @NonNull TextView useLocation,
            @NonNull LinearLayout workDescriptionLayout) {
        // Plain assignments. Nullness was already checked in bind before this constructor could
        // run.
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnGrade = btnGrade;
        this.btnSelecctCity = btnSelecctCity;
        this.btnSelectLocation = btnSelectLocation;
        this.btnSelectState = btnSelectState;
        this.btnSubjectSelection = btnSubjectSelection;
        this.btnTeachingBoard = btnTeachingBoard;
        this.btnTeachingLanguage = btnTeachingLanguage;
        this.etAadharNumber = etAadharNumber;
        this.etDescription = etDescription;
        this.etOccupation = etOccupation;
        this.icLeft = icLeft;
        this.icLeft1 = icLeft1;
        this.icLeft2 = icLeft2;
        this.icLeft3 = icLeft3;
        this.icLeft5 = icLeft5;
        this.icLeft6 = icLeft6;
        this.imgCalendar = imgCalendar;
        this.rbAasContent = rbAasContent;
        this.rbBothTeacher = rbBothTeacher;
        this.rbClassTeacher = rbClassTeacher;
        this.rbNo = rbNo;
        this.rbOwnContent = rbOwnContent;
        this.rbSubjectTeacher = rbSubjectTeacher;
        this.rbYes = rbYes;
        this.rgContent = rgContent;
        this.rgTeaching = rgTeaching;
        this.rgWorking = rgWorking;
        this.spnWorking = spnWorking;
        this.subjectHolder = subjectHolder;
        this.tvBoard = tvBoard;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvLanguage = tvLanguage;
        this.tvLocation = tvLocation;
        this.tvState = tvState;
        this.tvStateid = tvStateid;
        this.tvSubjects = tvSubjects;
        this.useLocation = useLocation;
        this.workDescriptionLayout = workDescriptionLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Always returns the instance captured at construction, including when the tree was later
        // detached from its parent.
        return rootView;
    }

    @NonNull
    public static ActivityStudentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument version with no parent, which leaves attachment to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned root is the layout's own FrameLayout and
        // not the parent passed in.
        View root = inflater.inflate(R.layout.activity_student_registration, parent, false);
        // Attaching is a separate addView call. Passing true with a null parent throws at this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so ids are looked up in the same tree whether or not it
        // was added to a parent.
        return bind(root);
    }

    @NonNull
    public static ActivityStudentRegistrationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every lookup that fails breaks to the code after the block. Only a full pass reaches the
        // return statement inside it.
        missingId: {
            // Reassigned before every lookup, so after a break it holds the id that failed. If
            // btnDone and tvCity are both missing, only btnDone is reported, because its check
            // runs first.
            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnGrade;
            RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
            if (btnGrade == null) {
                break missingId;
            }

            id = R.id.btnSelecctCity;
            RelativeLayout btnSelecctCity = ViewBindings.findChildViewById(rootView, id);
            if (btnSelecctCity == null) {
                break missingId;
            }

            id = R.id.btnSelectLocation;
            RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectLocation == null) {
                break missingId;
            }

            id = R.id.btnSelectState;
            RelativeLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectState == null) {
                break missingId;
            }

            id = R.id.btnSubjectSelection;
            RelativeLayout btnSubjectSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectSelection == null) {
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

            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etOccupation;
            EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
            if (etOccupation == null) {
                break missingId;
            }

            // Field and id names differ here: the id ic_left gives the field icLeft. The code
            // links them only through this lookup.
            id = R.id.ic_left;
            ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
            if (icLeft == null) {
                break missingId;
            }

            id = R.id.ic_left_1;
            ImageView icLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (icLeft1 == null) {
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

            id = R.id.ic_left_5;
            ImageView icLeft5 = ViewBindings.findChildViewById(rootView, id);
            if (icLeft5 == null) {
                break missingId;
            }

            id = R.id.ic_left_6;
            ImageView icLeft6 = ViewBindings.findChildViewById(rootView, id);
            if (icLeft6 == null) {
                break missingId;
            }

            id = R.id.img_calendar;
            ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imgCalendar == null) {
                break missingId;
            }

            // The radio buttons are checked in this order, each by its own id. A button missing
            // from one group stops the whole bind, not just that group.
            id = R.id.rbAasContent;
            RadioButton rbAasContent = ViewBindings.findChildViewById(rootView, id);
            if (rbAasContent == null) {
                break missingId;
            }

            id = R.id.rbBothTeacher;
            RadioButton rbBothTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rbBothTeacher == null) {
                break missingId;
            }

            id = R.id.rbClassTeacher;
            RadioButton rbClassTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rbClassTeacher == null) {
                break missingId;
            }

            id = R.id.rbNo;
            RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rbOwnContent;
            RadioButton rbOwnContent = ViewBindings.findChildViewById(rootView, id);
            if (rbOwnContent == null) {
                break missingId;
            }

            id = R.id.rbSubjectTeacher;
            RadioButton rbSubjectTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rbSubjectTeacher == null) {
                break missingId;
            }

            id = R.id.rbYes;
            RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }

            // The id keeps its underscore and the local variable drops it. The two names refer to
            // the same view.
            id = R.id.rg_content;
            RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
            if (rgContent == null) {
                break missingId;
            }

            id = R.id.rg_teaching;
            RadioGroup rgTeaching = ViewBindings.findChildViewById(rootView, id);
            if (rgTeaching == null) {
                break missingId;
            }

            id = R.id.rgWorking;
            RadioGroup rgWorking = ViewBindings.findChildViewById(rootView, id);
            if (rgWorking == null) {
                break missingId;
            }

            id = R.id.spnWorking;
            Spinner spnWorking = ViewBindings.findChildViewById(rootView, id);
            if (spnWorking == null) {
                break missingId;
            }

            id = R.id.subjectHolder;
            LinearLayout subjectHolder = ViewBindings.findChildViewById(rootView, id);
            if (subjectHolder == null) {
                break missingId;
            }

            id = R.id.tvBoard;
            TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvBoard == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // Asks for an EditText. If the view with this id is not an EditText, the assignment
            // fails with ClassCastException, not with the missing-view error.
            id = R.id.tvLocation;
            EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvStateid;
            EditText tvStateid = ViewBindings.findChildViewById(rootView, id);
            if (tvStateid == null) {
                break missingId;
            }

            id = R.id.tvSubjects;
            TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjects == null) {
                break missingId;
            }

            id = R.id.use_location;
            TextView useLocation = ViewBindings.findChildViewById(rootView, id);
            if (useLocation == null) {
                break missingId;
            }

            // The final required lookup. Reaching the return below means all 41 children were
            // found.
            id = R.id.workDescriptionLayout;
            LinearLayout workDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (workDescriptionLayout == null) {
                break missingId;
            }

            // Casts the root to FrameLayout only after all children exist, so a wrong root type
            // surfaces as ClassCastException here.
            return new ActivityStudentRegistrationBinding((FrameLayout) rootView, btnDone, btnGrade,
                    btnSelecctCity, btnSelectLocation, btnSelectState, btnSubjectSelection,
                    btnTeachingBoard, btnTeachingLanguage, etAadharNumber, etDescription,
                    etOccupation, icLeft, icLeft1, icLeft2, icLeft3, icLeft5, icLeft6, imgCalendar,
                    rbAasContent, rbBothTeacher, rbClassTeacher, rbNo, rbOwnContent,
                    rbSubjectTeacher, rbYes, rgContent, rgTeaching, rgWorking, spnWorking,
                    subjectHolder, tvBoard, tvCity, tvDate, tvGrade, tvLanguage, tvLocation, tvState,
                    tvStateid, tvSubjects, useLocation, workDescriptionLayout);
        }
        // Converts the remembered id into a resource name of the form package:id/entry, for
        // example the entry ic_left_3 when that icon was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException whose message names the missing view. This is the only
        // outcome of bind other than a fully populated binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
