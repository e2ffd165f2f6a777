/*
 * Gives typed access to the views of the activity_additional_content layout, whose root is a
 * RelativeLayout. inflate creates the layout and optionally attaches it, then bind requires four
 * views and builds the binding only if all are present. A missing view ends bind with a
 * NullPointerException naming its id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityAdditionalContentBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * The type comes from the com.google.android.gms.ads library, so the view under R.id.adView
	 * must be of that class, or the lookup throws ClassCastException.
	 */
	@NonNull
	public final AdView adView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final RelativeLayout statusPanel;

	@NonNull
	public final TextView tvTitle;

	private ActivityAdditionalContentBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
			@NonNull RecyclerView recyclerView, @NonNull RelativeLayout statusPanel,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.adView = adView;
		this.recyclerView = recyclerView;
		this.statusPanel = statusPanel;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAdditionalContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAdditionalContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so the layout's own root reaches bind rather than parent.
		View root = inflater.inflate(R.layout.activity_additional_content, parent, false);
		// parent must be non-null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAdditionalContentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// id is assigned before each lookup, so after a break it names the first view not found.
		missingId: {
			id = R.id.adView;
			AdView adView = ViewBindings.findChildViewById(rootView, id);
			if (adView == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.statusPanel;
			RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
			if (statusPanel == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// Reached only when all four views exist. The cast requires the root to be a
			// RelativeLayout.
			return new ActivityAdditionalContentBinding((RelativeLayout) rootView, adView,
					recyclerView, statusPanel, tvTitle);
		}
		// Runs only after a break. It turns the missing id into its resource name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
