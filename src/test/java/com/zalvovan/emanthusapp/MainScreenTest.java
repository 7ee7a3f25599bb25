/*
 * Drives the signed-in main screen under Robolectric, starting each test from SplashActivity with
 * the session that setUp stores through AppFlow. The tests check the home fragment, drawer and
 * bottom-bar navigation, sign-out, and how MainActivity reacts to expired-session events posted on
 * EventBus. start() and drawerRow() are the shared entry points. drawerRow() must open the drawer,
 * scroll and call AppFlow.idle before it reads a row holder. Otherwise the RecyclerView may not
 * yet have bound that position.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.activity.AddCardActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.OnboardingActivity;
import com.zalvovan.emanthusapp.activity.SplashActivity;
import com.zalvovan.emanthusapp.fragment.CategoryFragment;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the main screen, its drawer and bottom navigation, sign-out and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        AppFlow.backend();
        // Every test here begins with a stored session. That is why the splash reached through
        // start() is expected to route to MainActivity rather than to onboarding, which is what
        // happens after sign-out below.
        AppFlow.signIn("Ann Lee", "ann@example.com");
    }

    /** The start with the stored session: the splash opens the main screen. */
    private MainActivity start() {
        // The cast throws ClassCastException if the splash opens anything other than MainActivity,
        // so a wrong route fails every test at its first line.
        return (MainActivity) AppFlow.follow(AppFlow.launch(SplashActivity.class));
    }

    /** Opens the drawer and returns its row at the given position, scrolled into view. */
    private static View drawerRow(MainActivity main, int position, String text) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        RecyclerView rows = main.findViewById(R.id.rv_drawer);
        // Scrolling and then idling lets the row at that position be laid out.
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // NullPointerException on itemView.
        rows.scrollToPosition(position);
        AppFlow.idle();
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        // Looking up the expected label inside the row ties the position number to its text, so a
        // reordered drawer fails here instead of tapping the wrong entry.
        AppFlow.withText(row, text);
        return row;
    }

    @Test
    public void aSignedInStartLandsOnMainShowingHome() {
        MainActivity main = start();
        // The home list loads asynchronously. Waiting for the "Cleaning" category text means the
        // reply has rendered before the fragment, header and current-fragment tag are read.
        AppFlow.waitUntil(() -> AppFlow.texts(main.findViewById(R.id.container)).contains("Cleaning"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment);
        assertEquals("Home", main.headerText.getText().toString());
        assertEquals(View.GONE, main.backButton.getVisibility());
        assertEquals("category_fragment", main.currentFragment);
    }

    @Test
    public void aDrawerRowAndABottomItemOpenTheirScreens() {
        MainActivity main = start();
        // Tapping the row must both start JobActivity and close the drawer, as the next two
        // assertions check.
        AppFlow.tap(drawerRow(main, 2, "Jobs"));
        assertEquals(JobActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        assertEquals(AddCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutFromTheDrawerClearsTheSessionAndReturnsToTheStart() {
        MainActivity main = start();
        AppFlow.tap(drawerRow(main, 5, "Sign out"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work queued by the positive button finish before the stored user id and
        // the finishing state are read.
        AppFlow.idle();

        assertNull(PreferenceHelper.getInstance().getUserId());
        assertTrue(main.isFinishing());
        Activity splash = AppFlow.follow(main);
        assertTrue(splash instanceof SplashActivity);
        // Advancing the clock by 8500 ms lets the splash's delayed navigation run. Without a
        // session it then opens OnboardingActivity.
        AppFlow.pass(8500);
        assertTrue(AppFlow.follow(splash) instanceof OnboardingActivity);
    }

    @Test
    public void aSessionErrorFromTheStandInSignsOutAndTheStartShowsItsMessage() {
        // The stale token makes the backend answer the home screen's requests with a session
        // error, so MainActivity signs out and finishes without any tap.
        PreferenceHelper.getInstance().putSessionToken("stale");
        MainActivity main = start();
        AppFlow.waitUntil(main::isFinishing);
        // The home screen makes two calls, so a second session error follows the first.
        EventBus.getDefault().post(new ResponseHandler(true, "Your session has expired. "));
        // After the second error is delivered, only one started activity may exist. The sign-out
        // triggered by the first error must not start the splash a second time.
        AppFlow.idle();

        assertNull(PreferenceHelper.getInstance().getUserId());
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertNull("one sign-out for both errors", shadowOf(main).getNextStartedActivity());
        // The intent MainActivity started is replayed into a fresh SplashActivity. That splash
        // toasts the server's message with its sign-in prompt appended.
        AppFlow.launch(SplashActivity.class, splash);
        assertEquals("Your session has expired. Please sign in again!", ShadowToast.getTextOfLatestToast());
    }
}
