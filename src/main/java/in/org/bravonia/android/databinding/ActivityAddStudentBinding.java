/*
 * Gives typed access to the views of the activity_add_student layout, whose root must be a
 * FrameLayout. The inflate overloads inflate the layout, attach it only on request, and hand the
 * root to bind. bind requires 11 views, checked one by one in a fixed order. It throws a
 * NullPointerException naming the first missing id, or builds the binding holding all of them.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityAddStudentBinding implements ViewBinding {
	/**
	 * The same view bind was given, cast to FrameLayout. getRoot returns it.
	 */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final LinearLayout boardLayout;

	@NonNull
	public final Button btnSubmit;

	@NonNull
	public final CheckBox checkbox;

	@NonNull
	public final EditText etMobileNumber;

	@NonNull
	public final EditText etName;

	@NonNull
	public final EditText etParentName;

	@NonNull
	public final LinearLayout gradeLayout;

	/**
	 * Bound from R.id.img_calendar. The field name is the camelCase form, and the lookup goes by
	 * the R.id constant, not by the field.
	 */
	@NonNull
	public final ImageView imgCalendar;

	@NonNull
	public final LinearLayout mobileNumberLayout;

	@NonNull
	public final LinearLayout subjectLayout;

	@NonNull
	public final TextView tvDate;

	/**
	 * Only bind calls this, once every argument has been found. The parameter order matches the
	 * lookup order there.
	 */
	private ActivityAddStudentBinding(@NonNull FrameLayout rootView,
			@NonNull LinearLayout boardLayout, @NonNull Button btnSubmit,
			@NonNull CheckBox checkbox, @NonNull EditText etMobileNumber,
			@NonNull EditText etName, @NonNull EditText etParentName,
			@NonNull LinearLayout gradeLayout, @NonNull ImageView imgCalendar,
			@NonNull LinearLayout mobileNumberLayout, @NonNull LinearLayout subjectLayout,
			@NonNull TextView tvDate) {
		this.rootView = rootView;
		this.boardLayout = boardLayout;
		this.btnSubmit = btnSubmit;
		this.checkbox = checkbox;
		this.etMobileNumber = etMobileNumber;
		this.etName = etName;
		this.etParentName = etParentName;
		this.gradeLayout = gradeLayout;
		this.imgCalendar = imgCalendar;
		this.mobileNumberLayout = mobileNumberLayout;
		this.subjectLayout = subjectLayout;
		this.tvDate = tvDate;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root gets no LayoutParams from a container and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so the return value is the layout's own root, not parent,
		// which is what bind searches and casts.
		View root = inflater.inflate(R.layout.activity_add_student, parent, false);
		// Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAddStudentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// id is set before each lookup, so a break leaves it naming the missing view. Only the
		// first miss is reported: with etName and tvDate both absent, the message names etName,
		// since it is checked before tvDate.
		missingId: {
			id = R.id.boardLayout;
			LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
			if (boardLayout == null) {
				break missingId;
			}

			id = R.id.btnSubmit;
			Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.checkbox;
			CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = R.id.etMobileNumber;
			EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
			if (etMobileNumber == null) {
				break missingId;
			}

			id = R.id.etName;
			EditText etName = ViewBindings.findChildViewById(rootView, id);
			if (etName == null) {
				break missingId;
			}

			id = R.id.etParentName;
			EditText etParentName = ViewBindings.findChildViewById(rootView, id);
			if (etParentName == null) {
				break missingId;
			}

			id = R.id.gradeLayout;
			LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
			if (gradeLayout == null) {
				break missingId;
			}

			id = R.id.img_calendar;
			ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
			if (imgCalendar == null) {
				break missingId;
			}

			id = R.id.mobileNumberLayout;
			LinearLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
			if (mobileNumberLayout == null) {
				break missingId;
			}

			id = R.id.subjectLayout;
			LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
			if (subjectLayout == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextView tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			// Runs only when all 11 views were found. The cast fails with ClassCastException if
			// the root is not a FrameLayout.
			return new ActivityAddStudentBinding((FrameLayout) rootView, boardLayout, btnSubmit,
					checkbox, etMobileNumber, etName, etParentName, gradeLayout, imgCalendar,
					mobileNumberLayout, subjectLayout, tvDate);
		}
		// Turns the numeric id into its resource name for the message. This runs only after a
		// break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
