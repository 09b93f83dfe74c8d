package com.app.surod.pom.tokuw.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.surod.pom.tokuw.R;
import com.google.android.material.tabs.TabLayout;

import app.fragments.CartoonsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @org.junit.Before
    public void startBackend() throws Exception {
        app.TestApp.startBackend();
    }

    @Test
    public void startsOnTheCartoonsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CartoonsFragment);
    }
}
