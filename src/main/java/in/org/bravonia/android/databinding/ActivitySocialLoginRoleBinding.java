package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import in.org.bravonia.android.R;

/**
 * A view binding class for the layout activity_social_login_role
 */
public final class ActivitySocialLoginRoleBinding implements ViewBinding {

    /** The root view, which is an instance of {@link LinearLayout} */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the root view
     */
    @NonNull
    public final LinearLayout activitySignIn;

    /**
     * A reference to the view identified by the {@code bg_parent_layout} id
     */
    @NonNull
    public final RelativeLayout bgParentLayout;

    /**
     * A reference to the view identified by the {@code bg_student_layout} id
     */
    @NonNull
    public final RelativeLayout bgStudentLayout;

    /**
     * A reference to the view identified by the {@code bg_teacher_layout} id
     */
    @NonNull
    public final RelativeLayout bgTeacherLayout;

    /**
     * A reference to the view identified by the {@code btnParent} id
     */
    @NonNull
    public final RelativeLayout btnParent;

    /**
     * A reference to the view identified by the {@code btnSignIn} id
     */
    @NonNull
    public final TextView btnSignIn;

    /**
     * A reference to the view identified by the {@code btnStudent} id
     */
    @NonNull
    public final RelativeLayout btnStudent;

    /**
     * A reference to the view identified by the {@code btnTeacher} id
     */
    @NonNull
    public final RelativeLayout btnTeacher;

    /**
     * A reference to the view identified by the {@code button_holder} id
     */
    @NonNull
    public final LinearLayout buttonHolder;

    /**
     * A reference to the view identified by the {@code category_icon} id
     */
    @NonNull
    public final RelativeLayout categoryIcon;

    /**
     * A reference to the view identified by the {@code ccp} id
     */
    @NonNull
    public final CountryCodePicker ccp;

    /**
     * A reference to the view identified by the {@code etEmailId} id
     */
    @NonNull
    public final TextInputLayout etEmailId;

    /**
     * A reference to the view identified by the {@code etMobileNumber} id
     */
    @NonNull
    public final EditText etMobileNumber;

    /**
     * A reference to the view identified by the {@code genderLayout} id
     */
    @NonNull
    public final LinearLayout genderLayout;

    /**
     * A reference to the view identified by the {@code ivBanner} id
     */
    @NonNull
    public final ImageView ivBanner;

    /**
     * A reference to the view identified by the {@code parent} id
     */
    @NonNull
    public final ImageView parent;

    /**
     * A reference to the view identified by the {@code phoneLayout} id
     */
    @NonNull
    public final LinearLayout phoneLayout;

    /**
     * A reference to the view identified by the {@code radioFemale} id
     */
    @NonNull
    public final RadioButton radioFemale;

    /**
     * A reference to the view identified by the {@code radioGrp} id
     */
    @NonNull
    public final RadioGroup radioGrp;

    /**
     * A reference to the view identified by the {@code radioMale} id
     */
    @NonNull
    public final RadioButton radioMale;

    /**
     * A reference to the view identified by the {@code role_holder} id
     */
    @NonNull
    public final RelativeLayout roleHolder;

    /**
     * A reference to the view identified by the {@code student} id
     */
    @NonNull
    public final ImageView student;

    /**
     * A reference to the view identified by the {@code teacher} id
     */
    @NonNull
    public final ImageView teacher;

    /**
     * A reference to the view identified by the {@code textView4} id
     */
    @NonNull
    public final TextView textView4;

    /**
     * A reference to the view identified by the {@code tv_parent} id
     */
    @NonNull
    public final TextView tvParent;

    /**
     * A reference to the view identified by the {@code tv_select_category} id
     */
    @NonNull
    public final TextView tvSelectCategory;

    /**
     * A reference to the view identified by the {@code tvSelectRole} id
     */
    @NonNull
    public final TextView tvSelectRole;

    /**
     * A reference to the view identified by the {@code tv_student} id
     */
    @NonNull
    public final TextView tvStudent;

    /**
     * A reference to the view identified by the {@code tv_teacher} id
     */
    @NonNull
    public final TextView tvTeacher;

    /**
     * A reference to the view identified by the {@code tvTitle} id
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A reference to the view identified by the {@code user_detail_layout} id
     */
    @NonNull
    public final RelativeLayout userDetailLayout;

    /**
     * rootView and activitySignIn receive the same object; bind passes the root for both.
     */
    private ActivitySocialLoginRoleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySignIn, @NonNull RelativeLayout bgParentLayout,
            @NonNull RelativeLayout bgStudentLayout, @NonNull RelativeLayout bgTeacherLayout,
            @NonNull RelativeLayout btnParent, @NonNull TextView btnSignIn,
            @NonNull RelativeLayout btnStudent, @NonNull RelativeLayout btnTeacher,
            @NonNull LinearLayout buttonHolder, @NonNull RelativeLayout categoryIcon,
            @NonNull CountryCodePicker ccp, @NonNull TextInputLayout etEmailId,
            @NonNull EditText etMobileNumber, @NonNull LinearLayout genderLayout,
            @NonNull ImageView ivBanner, @NonNull ImageView parent,
            @NonNull LinearLayout phoneLayout, @NonNull RadioButton radioFemale,
            @NonNull RadioGroup radioGrp, @NonNull RadioButton radioMale,
            @NonNull RelativeLayout roleHolder, @NonNull ImageView student,
            @NonNull ImageView teacher, @NonNull TextView textView4, @NonNull TextView tvParent,
            @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectRole,
            @NonNull TextView tvStudent, @NonNull TextView tvTeacher, @NonNull TextView tvTitle,
            @NonNull RelativeLayout userDetailLayout) {
        this.rootView = rootView;
        this.activitySignIn = activitySignIn;
        this.bgParentLayout = bgParentLayout;
        this.bgStudentLayout = bgStudentLayout;
        this.bgTeacherLayout = bgTeacherLayout;
        this.btnParent = btnParent;
        this.btnSignIn = btnSignIn;
        this.btnStudent = btnStudent;
        this.btnTeacher = btnTeacher;
        this.buttonHolder = buttonHolder;
        this.categoryIcon = categoryIcon;
        this.ccp = ccp;
        this.etEmailId = etEmailId;
        this.etMobileNumber = etMobileNumber;
        this.genderLayout = genderLayout;
        this.ivBanner = ivBanner;
        this.parent = parent;
        this.phoneLayout = phoneLayout;
        this.radioFemale = radioFemale;
        this.radioGrp = radioGrp;
        this.radioMale = radioMale;
        this.roleHolder = roleHolder;
        this.student = student;
        this.teacher = teacher;
        this.textView4 = textView4;
        this.tvParent = tvParent;
        this.tvSelectCategory = tvSelectCategory;
        this.tvSelectRole = tvSelectRole;
        this.tvStudent = tvStudent;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.userDetailLayout = userDetailLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as activitySignIn.
        return rootView;
    }

    @NonNull
    public static ActivitySocialLoginRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params. Attaching is
        // done separately below, so bind always receives the layout root itself.
        View root = inflater.inflate(R.layout.activity_social_login_role, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocialLoginRoleBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its id.
        int id;
        // Each step stores its id before the lookup, so breaking out leaves `id` holding the first
        // missing view. The lookup order decides which id is reported when several are absent.
        missingId: {
            // activitySignIn is the root itself, cast rather than looked up, so it is never
            // reported missing. A root that is not a LinearLayout throws ClassCastException here,
            // before any child is checked.
            LinearLayout activitySignIn = (LinearLayout) rootView;

            id = R.id.bg_parent_layout;
            // The search covers the views under rootView. Each result's class is inferred from the
            // variable, so a view of the wrong type throws ClassCastException rather than the
            // missing-view error.
            RelativeLayout bgParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgParentLayout == null) {
                break missingId;
            }

            id = R.id.bg_student_layout;
            RelativeLayout bgStudentLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgStudentLayout == null) {
                break missingId;
            }

            id = R.id.bg_teacher_layout;
            RelativeLayout bgTeacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgTeacherLayout == null) {
                break missingId;
            }

            // btnParent, btnStudent and btnTeacher are RelativeLayouts, not Buttons. The layout
            // must declare them with a RelativeLayout-compatible class.
            id = R.id.btnParent;
            RelativeLayout btnParent = ViewBindings.findChildViewById(rootView, id);
            if (btnParent == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            // btnSignIn is a TextView, not a Button.
            TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btnStudent;
            RelativeLayout btnStudent = ViewBindings.findChildViewById(rootView, id);
            if (btnStudent == null) {
                break missingId;
            }

            id = R.id.btnTeacher;
            RelativeLayout btnTeacher = ViewBindings.findChildViewById(rootView, id);
            if (btnTeacher == null) {
                break missingId;
            }

            id = R.id.button_holder;
            LinearLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
            if (buttonHolder == null) {
                break missingId;
            }

            id = R.id.category_icon;
            RelativeLayout categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            // The ccp view must be declared as a CountryCodePicker in the layout, or this
            // assignment fails with ClassCastException.
            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            // etEmailId is a TextInputLayout container, not an EditText, unlike etMobileNumber
            // below. Code reading its text must go through the layout.
            id = R.id.etEmailId;
            TextInputLayout etEmailId = ViewBindings.findChildViewById(rootView, id);
            if (etEmailId == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.genderLayout;
            LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // This ImageView is named parent. It is unrelated to the ViewGroup parameter of
            // inflate, which is not in scope here.
            id = R.id.parent;
            ImageView parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            // Both radio buttons are looked up on their own as well as radioGrp, and all three are
            // required.
            id = R.id.radioFemale;
            RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioFemale == null) {
                break missingId;
            }

            id = R.id.radioGrp;
            RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
            if (radioGrp == null) {
                break missingId;
            }

            id = R.id.radioMale;
            RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
            if (radioMale == null) {
                break missingId;
            }

            id = R.id.role_holder;
            RelativeLayout roleHolder = ViewBindings.findChildViewById(rootView, id);
            if (roleHolder == null) {
                break missingId;
            }

            id = R.id.student;
            ImageView student = ViewBindings.findChildViewById(rootView, id);
            if (student == null) {
                break missingId;
            }

            id = R.id.teacher;
            ImageView teacher = ViewBindings.findChildViewById(rootView, id);
            if (teacher == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_parent;
            TextView tvParent = ViewBindings.findChildViewById(rootView, id);
            if (tvParent == null) {
                break missingId;
            }

            id = R.id.tv_select_category;
            TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCategory == null) {
                break missingId;
            }

            id = R.id.tvSelectRole;
            TextView tvSelectRole = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRole == null) {
                break missingId;
            }

            id = R.id.tv_student;
            TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStudent == null) {
                break missingId;
            }

            id = R.id.tv_teacher;
            TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.user_detail_layout;
            RelativeLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (userDetailLayout == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. Many neighbours share a type
            // (RelativeLayout, TextView, ImageView), so a swapped pair would still compile and
            // bind the wrong views.
            return new ActivitySocialLoginRoleBinding((LinearLayout) rootView, activitySignIn,
                    bgParentLayout, bgStudentLayout, bgTeacherLayout, btnParent, btnSignIn,
                    btnStudent, btnTeacher, buttonHolder, categoryIcon, ccp, etEmailId,
                    etMobileNumber, genderLayout, ivBanner, parent, phoneLayout, radioFemale,
                    radioGrp, radioMale, roleHolder, student, teacher, textView4, tvParent,
                    tvSelectCategory, tvSelectRole, tvStudent, tvTeacher, tvTitle, userDetailLayout);
        }
        // getResourceName returns the full "package:type/entry" form, which names the missing view
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers checking for a layout
        // mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
