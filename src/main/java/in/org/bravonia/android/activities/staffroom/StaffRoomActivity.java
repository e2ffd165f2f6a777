package in.org.bravonia.android.activities.staffroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStaffRoomBinding;

/**
 * Staff room, opened from the teacher drawer.
 */
public class StaffRoomActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StaffRoomActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffRoomBinding binding = ActivityStaffRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_staff_room);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
