package com.pelledex.smartemployees;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (README): under Robolectric, MyAppliction and then the manifest's launcher
 * activity start as on a device; it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        System.out.println("App server stand-in at " + Backend.start().url());
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity screen = AppRunner.launch();
        System.out.println("== " + AppRunner.screen(screen));
        Activity next = AppRunner.follow(screen, Duration.ofSeconds(2));
        if (next != screen) {
            System.out.println("== " + AppRunner.screen(next));
        }
    }
}
