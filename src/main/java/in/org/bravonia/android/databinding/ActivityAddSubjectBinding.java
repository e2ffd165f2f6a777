/*
 * Gives typed access to the views of the activity_add_subject layout, whose root is a
 * RelativeLayout. inflate creates the layout and optionally attaches it, then bind finds each of 8
 * required views in order. bind either throws a NullPointerException with the first missing id's
 * name or stores all the views in final fields. getRoot returns the root that bind received.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityAddSubjectBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * btnSelectChapter and btnSubject are RelativeLayout containers; btnSubmit is the only Button.
	 */
	@NonNull
	public final RelativeLayout btnSelectChapter;

	@NonNull
	public final RelativeLayout btnSubject;

	@NonNull
	public final Button btnSubmit;

	@NonNull
	public final LinearLayout chapterLayout;

	@NonNull
	public final ImageView icLeft;

	/**
	 * Uses R.id.ic_left_4, the same constant that ActivityAddFeedBinding uses. R.id values are
	 * shared across the app, so both layouts can declare this id.
	 */
	@NonNull
	public final ImageView icLeft4;

	@NonNull
	public final TextView tvChapter;

	@NonNull
	public final TextView tvSubject;

	/**
	 * Private; bind calls it only after all eight lookups have returned non-null views.
	 */
	private ActivityAddSubjectBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout btnSelectChapter, @NonNull RelativeLayout btnSubject,
			@NonNull Button btnSubmit, @NonNull LinearLayout chapterLayout, @NonNull ImageView icLeft,
			@NonNull ImageView icLeft4, @NonNull TextView tvChapter, @NonNull TextView tvSubject) {
		this.rootView = rootView;
		this.btnSelectChapter = btnSelectChapter;
		this.btnSubject = btnSubject;
		this.btnSubmit = btnSubmit;
		this.chapterLayout = chapterLayout;
		this.icLeft = icLeft;
		this.icLeft4 = icLeft4;
		this.tvChapter = tvChapter;
		this.tvSubject = tvSubject;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false returns the layout's own root rather than parent, so bind searches the
		// right tree.
		View root = inflater.inflate(R.layout.activity_add_subject, parent, false);
		// If attachToParent is true, parent must be non-null; otherwise addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAddSubjectBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Sets id before each lookup so a break reports that id. Checks stop at the first miss, in
		// the listed order.
		missingId: {
			id = R.id.btnSelectChapter;
			RelativeLayout btnSelectChapter = ViewBindings.findChildViewById(rootView, id);
			if (btnSelectChapter == null) {
				break missingId;
			}

			id = R.id.btnSubject;
			RelativeLayout btnSubject = ViewBindings.findChildViewById(rootView, id);
			if (btnSubject == null) {
				break missingId;
			}

			id = R.id.btnSubmit;
			Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.chapterLayout;
			LinearLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
			if (chapterLayout == null) {
				break missingId;
			}

			id = R.id.ic_left;
			// Bound from R.id.ic_left. A view with that id but another class would throw
			// ClassCastException here rather than leave a null.
			ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
			if (icLeft == null) {
				break missingId;
			}

			id = R.id.ic_left_4;
			ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
			if (icLeft4 == null) {
				break missingId;
			}

			id = R.id.tvChapter;
			TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
			if (tvChapter == null) {
				break missingId;
			}

			id = R.id.tvSubject;
			TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
			if (tvSubject == null) {
				break missingId;
			}

			// Runs only once every lookup has succeeded. The cast throws ClassCastException if the
			// root is not a RelativeLayout.
			return new ActivityAddSubjectBinding((RelativeLayout) rootView, btnSelectChapter,
					btnSubject, btnSubmit, chapterLayout, icLeft, icLeft4, tvChapter, tvSubject);
		}
		// Resolves the failing id to its resource name, so the message identifies the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
