/*
 * Robolectric tests of the account screens, each starting from a reset backend with a user signed
 * in by setUp. Each test drives real screens through AppFlow and waits on the main looper for
 * network replies. It then checks what the screen or toast shows and what the server or the
 * preferences stored. tearDown restores the default Locale, which the language test can change.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.activity.ChangePasswordActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.ProviderProfileActivity;
import com.zalvovan.emanthusapp.activity.SettingActivity;
import com.zalvovan.emanthusapp.fragment.NotificationSettingsDialog;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import backend.BackendServer;

/** Account: notification switches, profile, password, favourite providers and language, from the drawer and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Used both for sign-in in setUp and for later direct logins; such a login also ends the app's
     * own session, as switchRefusedByStandInGoesBack relies on.
     */
    private static final String EMAIL = "ayo@example.com";

    /**
     * Captured when the test instance is built, before any test runs, so tearDown can put it back.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private BackendServer server;
    /**
     * The registered user's record; its user_id and token sign the direct posts in these tests.
     */
    private JSONObject user;

    @Before
    public void setUp() {
        server = AppFlow.backend();
        user = AppFlow.signIn("Ayo", EMAIL);
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    /** Taps the drawer row (1 profile, 3 favourite providers, 4 settings) and launches what it opened. */
    private static Activity fromDrawer(MainActivity main, int row) {
        // The drawer fills asynchronously, so the wait needs more than row children before the row
        // can be looked up.
        RecyclerView drawer = main.findViewById(R.id.rv_drawer);
        AppFlow.waitUntil(() -> drawer.getChildCount() > row);
        // Tapped through the list's touch path, for lists that read touches rather than clicks;
        // follow returns null if the tap started nothing.
        AppFlow.tap(drawer.getLayoutManager().findViewByPosition(row));
        return AppFlow.follow(main);
    }

    /** A job of p3 on the stand-in, finished, paid in cash and rated with p3 marked favourite. */
    private void rateFinishedJobWithFavourite() {
        String id = user.optString("user_id");
        String token = user.optString("token");
        // The request's answers are a JSON string keyed by question id, sent as one form field.
        String requestId = AppFlow.post("create_request", "id", id, "token", token, "sub_category_id", "201",
                "description", "Dripping tap", "date", "2026-09-01", "time", "10:00", "address", "1 Main St",
                "answers", "{\"2011\":\"20111\",\"2012\":\"Under the sink\"}").optString("request_id");
        // The server moves the job through bid, confirmation and start, then sets status 6, before
        // it is paid and rated.
        server.providerBid(requestId, "p3", "40.00");
        server.confirm(requestId, "p3");
        server.startJob(requestId);
        server.setStatus(requestId, 6);
        AppFlow.post("pay_request", "id", id, "token", token, "request_id", requestId, "payment_mode", "cash");
        // favourite set to "1" is what makes p3 appear in the favourite providers list.
        AppFlow.post("rate_provider", "id", id, "token", token, "request_id", requestId, "rating", "5",
                "comment", "Quick fix", "favourite", "1", "abuse", "0");
    }

    @Test
    public void switchRefusedByStandInGoesBack() {
        SettingActivity settings = AppFlow.launch(SettingActivity.class);
        // Signing in elsewhere ends this session, so the stand-in refuses the switch.
        AppFlow.post("login", "email", EMAIL, "password", "secret1");
        // Only opened after the other login has ended the session, so the switch below is refused
        // by the server.
        settings.findViewById(R.id.notification_settings).performClick();
        AppFlow.idle();
        // get() throws if no NotificationSettingsDialog was shown, failing the test there.
        Fragment dialog = settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationSettingsDialog).findFirst().get();
        SwitchCompat push = dialog.requireView().findViewById(R.id.pushNotification);
        assertTrue(push.isChecked());
        // The switch flips at once on the screen, before the server's reply arrives.
        push.performClick();
        assertFalse(push.isChecked());
        // The refusal must flip it back; waitUntil fails after fifteen seconds otherwise.
        AppFlow.waitUntil(push::isChecked);
        assertEquals("Your session has expired. ", ShadowToast.getTextOfLatestToast());
        // The server still holds push on, so the refused change was not stored.
        assertTrue(server.notifications(user.optString("user_id")).get("push"));
    }

    @Test
    public void profileEditIsStoredAndShownInDrawer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Activity profile = fromDrawer(main, 1);
        profile.findViewById(R.id.btn_edit_profile).performClick();
        ((EditText) profile.findViewById(R.id.et_profile_name)).setText("Ayo Bello");
        ((EditText) profile.findViewById(R.id.et_profile_phone)).setText("5550199");
        // The same button, clicked again after the fields are filled, sends the edit.
        profile.findViewById(R.id.btn_edit_profile).performClick();
        AppFlow.waitUntil(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5550199", PreferenceHelper.getInstance().getPhone());

        // The drawer's name is read only after the main screen is paused and resumed.
        controller.pause().resume();
        assertEquals("Ayo Bello", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // A fresh login returns the stored record, so the server's copy of name and phone is
        // checked, not just the screen.
        JSONObject stored = AppFlow.post("login", "email", EMAIL, "password", "secret1").optJSONObject("data");
        assertEquals("Ayo Bello 5550199", stored.optString("name") + " " + stored.optString("phone"));
    }

    @Test
    public void wrongOldPasswordIsRefusedAndRightOneChangesIt() {
        SettingActivity settings = AppFlow.launch(SettingActivity.class);
        settings.findViewById(R.id.changePassword).performClick();
        ChangePasswordActivity change = (ChangePasswordActivity) AppFlow.follow(settings);
        ((EditText) change.findViewById(R.id.et_old_pass)).setText("wrong1");
        ((EditText) change.findViewById(R.id.et_new_pass)).setText("newpass1");
        ((EditText) change.findViewById(R.id.et_confirm_pass)).setText("newpass1");
        change.findViewById(R.id.btn_change_password).performClick();
        AppFlow.waitUntil(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change keeps the screen open for another try.
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.et_old_pass)).setText("secret1");
        change.findViewById(R.id.btn_change_password).performClick();
        AppFlow.waitUntil(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // The server now accepts the new password at login.
        assertTrue(AppFlow.post("login", "email", EMAIL, "password", "newpass1").optBoolean("success"));
        // The whole preferences file is scanned for the new password as a value.
        assertFalse("no plaintext password in the preferences", change.getSharedPreferences("Zalvovan_User",
                Context.MODE_PRIVATE).getAll().containsValue("newpass1"));
    }

    @Test
    public void favouriteProviderIsListedAndOpensProfile() {
        rateFinishedJobWithFavourite();
        Activity favourites = fromDrawer(AppFlow.launch(MainActivity.class), 3);
        AppFlow.waitUntil(() -> AppFlow.texts(favourites.getWindow().getDecorView()).contains("Karabo Dlamini"));
        // The card click must start the provider's profile screen carrying provider_id p3.
        favourites.findViewById(R.id.providerCard).performClick();
        Activity profile = AppFlow.follow(favourites);
        assertTrue(profile instanceof ProviderProfileActivity);
        assertEquals("p3", profile.getIntent().getStringExtra("provider_id"));
    }

    @Test
    public void languageChoiceIsStoredAndApplied() {
        Activity settings = fromDrawer(AppFlow.launch(MainActivity.class), 4);
        settings.findViewById(R.id.change_language).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the list's first entry, then confirms with the positive button.
        shadowOf(picker).clickOnItem(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        // Both the stored code and its label are checked in one string, here "en English".
        assertEquals("en English", PreferenceHelper.getInstance().getAppLanguage() + " "
                + PreferenceHelper.getInstance().getAppLanguageString());
        // The screen's resources must use the chosen locale, not just the preferences.
        assertEquals(new Locale("en"), settings.getResources().getConfiguration().getLocales().get(0));
    }
}
