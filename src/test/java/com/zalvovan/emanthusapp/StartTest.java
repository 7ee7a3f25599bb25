/*
 * Checks the app's first screens under Robolectric. These are SplashActivity's permission request
 * and delayed move to onboarding, and onboarding's skip to the sign-in choice. They also include
 * the two buttons that open LoginRegisterActivity with a login or sign-up fragment, back from the
 * form, and a stored user id sending the splash straight to MainActivity. Navigation is read from
 * the shadows' started intents or through AppFlow.follow, and time is moved on with AppFlow.pass
 * rather than waited for.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.OnboardingActivity;
import com.zalvovan.emanthusapp.activity.SplashActivity;
import com.zalvovan.emanthusapp.fragment.LoginFragment;
import com.zalvovan.emanthusapp.fragment.SignUpFragment;
import com.zalvovan.emanthusapp.fragment.StartUpFragment;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start: splash, onboarding, the sign-in choice, and a stored user going straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The returned server is unused here; none of these tests query it.
        AppFlow.backend();
    }

    @Test
    public void splashAsksPermissionsThenOpensOnboarding() {
        SplashActivity splash = AppFlow.launch(SplashActivity.class);
        // The splash asks for permissions as soon as it launches, using its own request code.
        assertEquals(SplashActivity.REQUEST_PERMISSION, shadowOf(splash).getLastRequestedPermission().requestCode);
        // The first intent it starts has no component, so it is not yet the onboarding screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity().getComponent());
        // 8500 ms of app time pass before onboarding is expected to have been started.
        AppFlow.pass(8500);
        Activity next = AppFlow.follow(splash);
        assertTrue(next instanceof OnboardingActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipShowsTheSignInChoice() {
        Activity onboarding = AppFlow.startUp();
        assertTrue(((FragmentActivity) onboarding).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof StartUpFragment);
    }

    @Test
    public void signInChoiceOpensTheMatchingForm() {
        Activity onboarding = AppFlow.startUp();
        // Both clicks go to the same onboarding screen, which stays open after the first form
        // starts.
        AppFlow.withText(onboarding.getWindow().getDecorView(), "Log in").performClick();
        LoginRegisterActivity login = (LoginRegisterActivity) AppFlow.follow(onboarding);
        // Compared with R.string.login as loaded by the form rather than with a literal.
        assertEquals(login.getString(R.string.login), ((TextView) login.findViewById(R.id.toolbar_header)).getText().toString());
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LoginFragment);

        AppFlow.withText(onboarding.getWindow().getDecorView(), "Sign up").performClick();
        LoginRegisterActivity signUp = (LoginRegisterActivity) AppFlow.follow(onboarding);
        assertEquals(signUp.getString(R.string.signup), ((TextView) signUp.findViewById(R.id.toolbar_header)).getText().toString());
        assertTrue(signUp.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SignUpFragment);

        // Back from the sign-up form is expected to start SplashActivity again, not to return to
        // onboarding.
        signUp.onBackPressed();
        assertTrue(AppFlow.follow(signUp) instanceof SplashActivity);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void storedUserGoesStraightToMain() {
        // Stored before launch so the splash finds it on start; no account with this id is made on
        // the server in this test.
        PreferenceHelper.getInstance().putUserId("42");
        SplashActivity splash = AppFlow.launch(SplashActivity.class);
        // There is no AppFlow.pass here: the MainActivity intent is already there right after
        // launch, without the splash delay.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
