package in.org.bravonia.android.activities;

import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivitySocialLoginRoleBinding;

/**
 * Where a Google or Facebook sign-up without a role or a verified number is sent (ROLE_NOT_FOUND,
 * MOBILE_NOT_VERIFIED).
 */
public class SocialLoginRoleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySocialLoginRoleBinding.inflate(getLayoutInflater()).getRoot());
    }
}
