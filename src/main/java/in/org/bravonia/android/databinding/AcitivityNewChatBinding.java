/*
 * Holds typed references to the views of the acitivity_new_chat layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each required child by id in a fixed order and throws, naming the first absent id, before any
 * binding is built. Otherwise it passes the found views to the private constructor, and getRoot
 * returns the root.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class AcitivityNewChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customtext;

  @NonNull
  public final EditText editText;

  /**
   * Bound from the id messages_view; the underscore form in the layout becomes the camel-case
   * field name.
   */
  @NonNull
  public final ListView messagesView;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView question5;

  @NonNull
  public final TextView question6;

  @NonNull
  public final ImageButton send;

  /**
   * Only bind calls this, after checking every view, so none of the stored fields is null.
   */
  private AcitivityNewChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customtext,
      @NonNull EditText editText, @NonNull ListView messagesView, @NonNull TextView question1,
      @NonNull TextView question2, @NonNull TextView question3, @NonNull TextView question4,
      @NonNull TextView question5, @NonNull TextView question6, @NonNull ImageButton send) {
    this.rootView = rootView;
    this.customtext = customtext;
    this.editText = editText;
    this.messagesView = messagesView;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.question6 = question6;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflated view is the layout's own LinearLayout rather
   * than parent, and then attaches it by hand. Passing attachToParent as true requires a non-null
   * parent.
   */
  @NonNull
  public static AcitivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitivity_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityNewChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the first absent id. If question1
    // through question3 exist but question4 does not, the error names question4, and question5,
    // question6 and send are never looked up.
    missingId: {
      id = R.id.customtext;
      LinearLayout customtext = ViewBindings.findChildViewById(rootView, id);
      if (customtext == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.messages_view;
      ListView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question4;
      TextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
        break missingId;
      }

      id = R.id.question5;
      TextView question5 = ViewBindings.findChildViewById(rootView, id);
      if (question5 == null) {
        break missingId;
      }

      id = R.id.question6;
      TextView question6 = ViewBindings.findChildViewById(rootView, id);
      if (question6 == null) {
        break missingId;
      }

      id = R.id.send;
      ImageButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new AcitivityNewChatBinding((LinearLayout) rootView, customtext, editText, messagesView,
          question1, question2, question3, question4, question5, question6, send);
    }
    // getResourceName gives the full resource name of the failing id for the message, so the
    // NullPointerException from bind names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
