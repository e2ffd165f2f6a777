/*
 * Binds the thirteen child views of the activity_study_material_listing layout to typed final
 * fields on a LinearLayout root. Besides a RecyclerView and two Buttons, it holds the same kinds
 * of views under the same ids as the study material binding: two EditTexts, a RadioGroup with two
 * RadioButtons, a TextView, btnGrade and the two section layouts. inflate builds the layout and
 * calls bind; bind can also take a root inflated elsewhere. bind finds every id in a fixed order
 * before it constructs the object, and throws a NullPointerException naming the first id it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityStudyMaterialListingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addStudyMaterialSection;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  /**
   * Bound as a RelativeLayout rather than a Button, so only View and ViewGroup methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout btnGrade;

  /**
   * R.id values are shared across the app, so etLink uses the same id constant as in the study
   * material binding; only the layout being searched differs.
   */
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
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private constructor; bind is the only caller and passes only views it has found.
   */
  private ActivityStudyMaterialListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addStudyMaterialSection, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull RelativeLayout btnGrade, @NonNull EditText etLink,
      @NonNull EditText etTitle, @NonNull LinearLayout fileSelectSection,
      @NonNull LinearLayout linkSection, @NonNull RadioButton rbAddLink,
      @NonNull RadioButton rbUploadFile, @NonNull RecyclerView recycler,
      @NonNull RadioGroup rgChoice, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.addStudyMaterialSection = addStudyMaterialSection;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnGrade = btnGrade;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.fileSelectSection = fileSelectSection;
    this.linkSection = linkSection;
    this.rbAddLink = rbAddLink;
    this.rbUploadFile = rbUploadFile;
    this.recycler = recycler;
    this.rgChoice = rgChoice;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, leaving the root detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityStudyMaterialListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStudyMaterialListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind to
    // cast, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_study_material_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order runs from addStudyMaterialSection to tvFileName; with the first two present and
    // btnCancel absent, id holds R.id.btnCancel and the search ends there.
    missingId: {
      id = R.id.addStudyMaterialSection;
      LinearLayout addStudyMaterialSection = ViewBindings.findChildViewById(rootView, id);
      if (addStudyMaterialSection == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGrade;
      RelativeLayout btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Reached only when all thirteen views were found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityStudyMaterialListingBinding((LinearLayout) rootView,
          addStudyMaterialSection, btnAdd, btnCancel, btnGrade, etLink, etTitle, fileSelectSection,
          linkSection, rbAddLink, rbUploadFile, recycler, rgChoice, tvFileName);
    }
    // Converts the saved id to a full resource name such as in.org.bravonia.android:id/btnCancel
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
