/*
 * Binds the ten child views of the activity_study_material layout to typed final fields on a
 * LinearLayout root: two EditText fields, a RadioGroup and two RadioButtons, a Button, a TextView
 * and three layout containers. inflate builds the layout and passes its root to bind, while bind
 * alone serves a root inflated elsewhere. bind looks up each id in a fixed order and builds the
 * object only if every view is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudyMaterialBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so only View and ViewGroup methods such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final RelativeLayout btnGrade;

  @NonNull
  public final Button btnSaveAndAddMore;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout fileSelectSection;

  @NonNull
  public final LinearLayout linkSection;

  @NonNull
  public final RadioButton rbAddLink;

  @NonNull
  public final RadioButton rbUploadFile;

  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so the only way to get an instance is bind, after all ten views are found.
   */
  private ActivityStudyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnGrade, @NonNull Button btnSaveAndAddMore, @NonNull EditText etLink,
      @NonNull EditText etTitle, @NonNull LinearLayout fileSelectSection,
      @NonNull LinearLayout linkSection, @NonNull RadioButton rbAddLink,
      @NonNull RadioButton rbUploadFile, @NonNull RadioGroup rgChoice,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnGrade = btnGrade;
    this.btnSaveAndAddMore = btnSaveAndAddMore;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.fileSelectSection = fileSelectSection;
    this.linkSection = linkSection;
    this.rbAddLink = rbAddLink;
    this.rbUploadFile = rbUploadFile;
    this.rgChoice = rgChoice;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts; parent
    // supplies only layout params here.
    View root = inflater.inflate(R.layout.activity_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup runs btnGrade first and tvFileName last and stops at the first miss, so only one
    // missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.btnGrade;
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.btnSaveAndAddMore;
      Button btnSaveAndAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndAddMore == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.file_select_section;
      LinearLayout fileSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectSection == null) {
        break missingId;
      }

      id = R.id.link_section;
      LinearLayout linkSection = ViewBindings.findChildViewById(rootView, id);
      if (linkSection == null) {
        break missingId;
      }

      id = R.id.rbAddLink;
      RadioButton rbAddLink = ViewBindings.findChildViewById(rootView, id);
      if (rbAddLink == null) {
        break missingId;
      }

      id = R.id.rbUploadFile;
      RadioButton rbUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rbUploadFile == null) {
        break missingId;
      }

      id = R.id.rgChoice;
      RadioGroup rgChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChoice == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups pass.
      return new ActivityStudyMaterialBinding((LinearLayout) rootView, btnGrade, btnSaveAndAddMore,
          etLink, etTitle, fileSelectSection, linkSection, rbAddLink, rbUploadFile, rgChoice,
          tvFileName);
    }
    // Resolves the saved id to its full resource name, for example
    // in.org.bravonia.android:id/etLink, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
