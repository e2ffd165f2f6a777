package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityStudentPromotionBinding;

/**
 * Where a student who has not been promoted yet is sent (from the STUDENT_NOT_PROMOTED status).
 */
public class StudentPromotionActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentPromotionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityStudentPromotionBinding.inflate(getLayoutInflater()).getRoot());
    }
}
