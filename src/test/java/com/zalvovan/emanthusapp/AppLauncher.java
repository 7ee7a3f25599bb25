package com.zalvovan.emanthusapp;

import android.app.Activity;
import android.content.Intent;

import com.zalvovan.emanthusapp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (run by the README's start command, left out of the test run): starts the backend
 * stand-in, launches the launcher activity as Android would, lets the splash delay pass, and prints
 * which screen is showing and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        AppFlow.backend();
        // The same launcher intent Android sends on app start, so the splash sees ACTION_MAIN with
        // the launcher category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity screen = AppFlow.launch(SplashActivity.class, launcher);
        print(screen);
        // Lets the splash delay pass on the looper so it starts the next screen.
        AppFlow.pass(8500);
        Activity next = AppFlow.follow(screen);
        // Follows each started screen until one starts no other.
        while (next != null) {
            screen = next;
            print(screen);
            next = AppFlow.follow(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("=== Screen: " + screen.getClass().getSimpleName());
        // Prints only visible, non-empty texts, one per line.
        System.out.println(AppFlow.texts(screen.getWindow().getDecorView()));
    }
}
