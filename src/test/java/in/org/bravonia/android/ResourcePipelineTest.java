package in.org.bravonia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.org.bravonia.android.databinding.ActivityExamResultBinding;
import in.org.bravonia.android.databinding.ActivityShortsBinding;
import in.org.bravonia.android.databinding.ActivityShortsBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void dataBindingAndViewBindingInflateTheirLayouts() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        ActivityShortsBinding shorts = DataBindingUtil.inflate(inflater, R.layout.activity_shorts, null, false);
        assertTrue(shorts instanceof ActivityShortsBindingImpl);
        assertNotNull(shorts.toolbar);
        assertSame(shorts.rvSubject, shorts.getRoot().findViewById(R.id.rvSubject));

        ActivityExamResultBinding result = ActivityExamResultBinding.inflate(inflater);
        assertSame(result.ibNext, result.getRoot().findViewById(R.id.ibNext));
        assertSame(result.containerPager, result.getRoot().findViewById(R.id.container_pager));
    }
}
