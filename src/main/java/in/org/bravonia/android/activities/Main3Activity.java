package in.org.bravonia.android.activities;

import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityMain3Binding;

/**
 * Where Back leads from the teacher and institute sign-up screens.
 */
public class Main3Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMain3Binding.inflate(getLayoutInflater()).getRoot());
    }
}
