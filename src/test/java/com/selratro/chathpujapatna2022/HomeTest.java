package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.selratro.chathpujapatna2022.activities.HomeFragment1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherShowsTiles() {
        HomeFragment1 home = Robolectric.buildActivity(HomeFragment1.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.siteseeing).getVisibility());
        home.findViewById(R.id.administration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.home).getVisibility());
    }
}
