/*
 * Launches the launcher activity and checks that it is SplashActivity showing its version label.
 * After AppRunner.follow with an 800 ms wait, the splash must be finishing.
 */
package com.pelledex.smartemployees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherShowsVersionThenFinishes() {
        Activity splash = AppRunner.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("V:1.0.0", ((TextView) splash.findViewById(R.id.tvcode)).getText().toString());
        AppRunner.follow(splash, Duration.ofMillis(800));
        assertTrue(splash.isFinishing());
    }
}
