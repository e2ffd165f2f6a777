/*
 * Binds a LinearLayout containing a button, a text field and a switch, with ids suggesting room
 * creation. The inflate overloads create the layout and call bind. bind looks up the three ids in
 * fixed order and either builds an immutable holder or throws with the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeachStackLauncherBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateRoom;

  @NonNull
  public final EditText edtRoomId;

  @NonNull
  public final Switch switchAtorecord;

  /**
   * Private so that a holder can only come from bind, which has already checked that each view is
   * present.
   */
  private ActivityTeachStackLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateRoom, @NonNull EditText edtRoomId, @NonNull Switch switchAtorecord) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.edtRoomId = edtRoomId;
    this.switchAtorecord = switchAtorecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachStackLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachStackLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_teach_stack_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachStackLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btn_create_room is found but edt_room_id is not, the block exits with id set to
    // R.id.edt_room_id, and switch_atorecord is never looked up.
    missingId: {
      id = R.id.btn_create_room;
      Button btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.edt_room_id;
      EditText edtRoomId = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomId == null) {
        break missingId;
      }

      id = R.id.switch_atorecord;
      Switch switchAtorecord = ViewBindings.findChildViewById(rootView, id);
      if (switchAtorecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityTeachStackLauncherBinding((LinearLayout) rootView, btnCreateRoom,
          edtRoomId, switchAtorecord);
    }
    // The id is turned into its resource name only on the failure path, and only for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
