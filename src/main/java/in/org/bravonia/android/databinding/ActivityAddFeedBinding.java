/*
 * Gives typed access to the views of the activity_add_feed layout through public final fields.
 * Both inflate overloads inflate that layout without attaching it, attach it only when asked, and
 * pass the root to bind. bind looks up 26 required views by id in a fixed order and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a RelativeLayout because bind casts it, and getRoot returns that
 * same root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityAddFeedBinding implements ViewBinding {
	/**
	 * Exposed only through getRoot. It is the view that bind received, so every public field below
	 * refers to a view inside its tree.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Five of the fields named btn are RelativeLayout containers, not Button. Only btnSubmit has
	 * the Button type, so Button-specific calls are not available on the others.
	 */
	@NonNull
	public final RelativeLayout btnEndDate;

	@NonNull
	public final RelativeLayout btnSelectCity;

	@NonNull
	public final RelativeLayout btnSelectClass;

	@NonNull
	public final RelativeLayout btnSelectStudent;

	@NonNull
	public final RelativeLayout btnStartDate;

	@NonNull
	public final Button btnSubmit;

	@NonNull
	public final EditText etMessage;

	/**
	 * Filled from R.id.ic_left_2. The lookup uses the R.id constant, not the field name, so
	 * renaming the field does not change which view is bound.
	 */
	@NonNull
	public final ImageView icLeft2;

	@NonNull
	public final ImageView icLeft3;

	@NonNull
	public final ImageView icLeft4;

	@NonNull
	public final ImageView icLeftDate;

	/**
	 * Bound from R.id.ic_left_EndDate, whose id mixes underscores with capitals, unlike the other
	 * ic_left ids.
	 */
	@NonNull
	public final ImageView icLeftEndDate;

	@NonNull
	public final RelativeLayout radioLayout;

	@NonNull
	public final RadioButton rbClassTeacher;

	@NonNull
	public final RadioButton rbSubjectTeacher;

	@NonNull
	public final RadioGroup rg;

	@NonNull
	public final Spinner spnBoard;

	@NonNull
	public final Spinner spnGrade;

	@NonNull
	public final Spinner spnSubject;

	@NonNull
	public final TextView tv;

	@NonNull
	public final TextView tvCity;

	@NonNull
	public final TextView tvClass;

	@NonNull
	public final TextView tvEndDate;

	@NonNull
	public final TextView tvSelectClass;

	@NonNull
	public final TextView tvStartDate;

	@NonNull
	public final TextView tvStudent;

	/**
	 * Private, so instances are created only by bind, after it has checked that each argument is
	 * non-null. The parameters are in the same order as the lookups in bind.
	 */
	private ActivityAddFeedBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout btnEndDate, @NonNull RelativeLayout btnSelectCity,
			@NonNull RelativeLayout btnSelectClass, @NonNull RelativeLayout btnSelectStudent,
			@NonNull RelativeLayout btnStartDate, @NonNull Button btnSubmit,
			@NonNull EditText etMessage, @NonNull ImageView icLeft2, @NonNull ImageView icLeft3,
			@NonNull ImageView icLeft4, @NonNull ImageView icLeftDate,
			@NonNull ImageView icLeftEndDate, @NonNull RelativeLayout radioLayout,
			@NonNull RadioButton rbClassTeacher, @NonNull RadioButton rbSubjectTeacher,
			@NonNull RadioGroup rg, @NonNull Spinner spnBoard, @NonNull Spinner spnGrade,
			@NonNull Spinner spnSubject, @NonNull TextView tv, @NonNull TextView tvCity,
			@NonNull TextView tvClass, @NonNull TextView tvEndDate,
			@NonNull TextView tvSelectClass, @NonNull TextView tvStartDate,
			@NonNull TextView tvStudent) {
		this.rootView = rootView;
		this.btnEndDate = btnEndDate;
		this.btnSelectCity = btnSelectCity;
		this.btnSelectClass = btnSelectClass;
		this.btnSelectStudent = btnSelectStudent;
		this.btnStartDate = btnStartDate;
		this.btnSubmit = btnSubmit;
		this.etMessage = etMessage;
		this.icLeft2 = icLeft2;
		this.icLeft3 = icLeft3;
		this.icLeft4 = icLeft4;
		this.icLeftDate = icLeftDate;
		this.icLeftEndDate = icLeftEndDate;
		this.radioLayout = radioLayout;
		this.rbClassTeacher = rbClassTeacher;
		this.rbSubjectTeacher = rbSubjectTeacher;
		this.rg = rg;
		this.spnBoard = spnBoard;
		this.spnGrade = spnGrade;
		this.spnSubject = spnSubject;
		this.tv = tv;
		this.tvCity = tvCity;
		this.tvClass = tvClass;
		this.tvEndDate = tvEndDate;
		this.tvSelectClass = tvSelectClass;
		this.tvStartDate = tvStartDate;
		this.tvStudent = tvStudent;
	}

	/**
	 * Returns the layout's own top view. This is never the parent passed to inflate, even when
	 * attachToParent was true.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and no attach. The root's layout attributes then have no container to
	 * build LayoutParams from, and the caller must place the returned root itself.
	 */
	@NonNull
	public static ActivityAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddFeedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here. That way LayoutInflater returns the layout's own root
		// rather than parent, which bind needs for its search and its cast. When parent is
		// non-null, it only supplies LayoutParams.
		View root = inflater.inflate(R.layout.activity_add_feed, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Neither inflates nor attaches anything. It works on any view whose descendants carry all the
	 * required ids, including a root inflated elsewhere.
	 */
	@NonNull
	public static ActivityAddFeedBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Each step stores the id before its lookup, so after a break id holds the id that was not
		// found. Lookups stop at the first miss. For example, if btnSubmit and tvStudent are both
		// absent, only btnSubmit is reported, because it is checked first.
		missingId: {
			id = R.id.btnEndDate;
			// findChildViewById searches the children of rootView and their descendants, not
			// rootView itself. It returns null when nothing has the id or rootView is not a
			// ViewGroup. If the view found under the id has another class, the assignment throws
			// ClassCastException instead of returning null.
			RelativeLayout btnEndDate = ViewBindings.findChildViewById(rootView, id);
			if (btnEndDate == null) {
				break missingId;
			}

			id = R.id.btnSelectCity;
			RelativeLayout btnSelectCity = ViewBindings.findChildViewById(rootView, id);
			if (btnSelectCity == null) {
				break missingId;
			}

			id = R.id.btnSelectClass;
			RelativeLayout btnSelectClass = ViewBindings.findChildViewById(rootView, id);
			if (btnSelectClass == null) {
				break missingId;
			}

			id = R.id.btnSelectStudent;
			RelativeLayout btnSelectStudent = ViewBindings.findChildViewById(rootView, id);
			if (btnSelectStudent == null) {
				break missingId;
			}

			id = R.id.btnStartDate;
			RelativeLayout btnStartDate = ViewBindings.findChildViewById(rootView, id);
			if (btnStartDate == null) {
				break missingId;
			}

			id = R.id.btnSubmit;
			Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.etMessage;
			EditText etMessage = ViewBindings.findChildViewById(rootView, id);
			if (etMessage == null) {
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

			id = R.id.ic_left_4;
			ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
			if (icLeft4 == null) {
				break missingId;
			}

			id = R.id.ic_left_date;
			ImageView icLeftDate = ViewBindings.findChildViewById(rootView, id);
			if (icLeftDate == null) {
				break missingId;
			}

			id = R.id.ic_left_EndDate;
			ImageView icLeftEndDate = ViewBindings.findChildViewById(rootView, id);
			if (icLeftEndDate == null) {
				break missingId;
			}

			id = R.id.radioLayout;
			RelativeLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
			if (radioLayout == null) {
				break missingId;
			}

			id = R.id.rbClassTeacher;
			RadioButton rbClassTeacher = ViewBindings.findChildViewById(rootView, id);
			if (rbClassTeacher == null) {
				break missingId;
			}

			id = R.id.rbSubjectTeacher;
			RadioButton rbSubjectTeacher = ViewBindings.findChildViewById(rootView, id);
			if (rbSubjectTeacher == null) {
				break missingId;
			}

			id = R.id.rg;
			RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
			if (rg == null) {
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

			id = R.id.spnSubject;
			Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
			if (spnSubject == null) {
				break missingId;
			}

			id = R.id.tv;
			TextView tv = ViewBindings.findChildViewById(rootView, id);
			if (tv == null) {
				break missingId;
			}

			id = R.id.tvCity;
			TextView tvCity = ViewBindings.findChildViewById(rootView, id);
			if (tvCity == null) {
				break missingId;
			}

			id = R.id.tvClass;
			TextView tvClass = ViewBindings.findChildViewById(rootView, id);
			if (tvClass == null) {
				break missingId;
			}

			id = R.id.tvEndDate;
			TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
			if (tvEndDate == null) {
				break missingId;
			}

			id = R.id.tvSelectClass;
			TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
			if (tvSelectClass == null) {
				break missingId;
			}

			id = R.id.tvStartDate;
			TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
			if (tvStartDate == null) {
				break missingId;
			}

			id = R.id.tvStudent;
			TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
			if (tvStudent == null) {
				break missingId;
			}

			// Reached only after all 26 lookups succeed. The cast throws ClassCastException if
			// rootView is not a RelativeLayout, and that check comes after every lookup has
			// already run.
			return new ActivityAddFeedBinding((RelativeLayout) rootView, btnEndDate, btnSelectCity,
					btnSelectClass, btnSelectStudent, btnStartDate, btnSubmit, etMessage, icLeft2,
					icLeft3, icLeft4, icLeftDate, icLeftEndDate, radioLayout, rbClassTeacher,
					rbSubjectTeacher, rg, spnBoard, spnGrade, spnSubject, tv, tvCity, tvClass,
					tvEndDate, tvSelectClass, tvStartDate, tvStudent);
		}
		// Runs only after a break. getResourceName turns the numeric id into its
		// package:type/entry name, so the message names the view rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		// The exception is unchecked, so it also leaves both inflate overloads, which call bind
		// last.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
