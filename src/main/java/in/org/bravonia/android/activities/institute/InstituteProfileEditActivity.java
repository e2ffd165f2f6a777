package in.org.bravonia.android.activities.institute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.api.response.InstituteProfileResponse;
import in.org.bravonia.android.databinding.ActivityInstituteProfileeditBinding;

/**
 * The institute's basic-details form, opened from the institute profile.
 */
public class InstituteProfileEditActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, String firstName, String lastName, String schoolName, String location,
                                        InstituteProfileResponse.DataBean.LocationBean locationBean) {
        return new Intent(context, InstituteProfileEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInstituteProfileeditBinding binding = ActivityInstituteProfileeditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_edit_profile);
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
