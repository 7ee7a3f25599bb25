/*
 * Drives the sign-in screens through Robolectric against the local BackendServer. Each test opens
 * the onboarding start, clicks one of its buttons and fills the LoginRegisterActivity form by view
 * id. It then checks where the app lands, what the server holds and what PreferenceHelper stored.
 * The helpers form, type and signUp only act and never wait. Each test either waits with
 * AppFlow.waitUntil for the outcome it expects, or asserts at once when nothing should be sent.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Issue 4: sign up, log in and forgot password, from the start's sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Queried after a flow to see whether an account reached the server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppFlow.backend();
    }

    /** The sign-in form that the start's button opens. */
    private LoginRegisterActivity form(String button) {
        Activity onboarding = AppFlow.startUp();
        AppFlow.withText(onboarding.getWindow().getDecorView(), button).performClick();
        // The cast fails with a ClassCastException if the clicked button started anything other
        // than the form.
        return (LoginRegisterActivity) AppFlow.follow(onboarding);
    }

    /**
     * Works only for ids that are EditText views in the activity's current layout; any other view
     * fails the cast.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the sign-up form with the given phone number and sends it. */
    private LoginRegisterActivity signUp(String phone) {
        LoginRegisterActivity form = form("Sign up");
        type(form, R.id.input_name, "Ann Lee");
        type(form, R.id.input_email, "ann@example.com");
        type(form, R.id.input_dob, "1990-04-01");
        type(form, R.id.input_phone, phone);
        type(form, R.id.input_password, "secret1");
        // Returns right after the click, without waiting. Callers choose what to wait for, so a
        // form the app should reject can be checked at once.
        form.findViewById(R.id.bn_signup).performClick();
        return form;
    }

    @Test
    public void signUpWithValidFieldsEndsInMainWithTheSessionStored() {
        LoginRegisterActivity form = signUp("5550100");
        // The form finishing marks the end of the sign-up; only after that is MainActivity
        // followed.
        AppFlow.waitUntil(form::isFinishing);

        MainActivity main = (MainActivity) AppFlow.follow(form);
        ImageView avatar = main.findViewById(R.id.iv_profile);
        assertEquals("no picture: the drawer shows the default", R.drawable.default_user,
                shadowOf(avatar.getDrawable()).getCreatedFromResId());
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // The server stores emails in lower case, so this lookup matches the address typed above.
        assertEquals(server.userIdForEmail("ann@example.com"), preferences.getUserId());
        // The server's register also stores "manual" when no login_by is sent.
        assertEquals("manual", preferences.getLoginBy());
        assertEquals("Ann Lee", preferences.getUser_name());
        assertEquals("ann@example.com", preferences.getEmail());
        assertTrue(preferences.getFirstTimeLogin());
        assertFalse(preferences.getSessionToken().isEmpty());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginFormWithTheError() {
        // An account for this email is created and then logged out, so the login below meets an
        // existing account with a wrong password.
        AppFlow.signIn("Ann Lee", "ann@example.com");
        PreferenceHelper.getInstance().Logout();
        LoginRegisterActivity form = form("Log in");
        type(form, R.id.et_email, "ann@example.com");
        type(form, R.id.et_password, "wrong-password");
        form.findViewById(R.id.bn_login).performClick();
        // The server replies with this same message for an unknown email and for a wrong password,
        // so the toast alone cannot tell them apart. The account made above is what makes this the
        // password case.
        AppFlow.waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(form.isFinishing());
        // No id may be stored after the failed login; this holds only because Logout above cleared
        // the one left by signIn.
        assertNull(PreferenceHelper.getInstance().getUserId());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        // An empty phone is the only missing field, and the checks run at once because the form is
        // expected to reject it before any request.
        LoginRegisterActivity form = signUp("");

        assertEquals("Please enter your phone number",
                ((TextInputLayout) form.findViewById(R.id.input_layout_phone)).getError().toString());
        // getLatestDialog may be null here, which also passes, since instanceof is false for null.
        assertFalse("no progress dialog: nothing was sent", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // null means the server never registered this email.
        assertNull(server.userIdForEmail("ann@example.com"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void resetOfAKnownEmailIsAccepted() {
        AppFlow.signIn("Ann Lee", "ann@example.com");
        PreferenceHelper.getInstance().Logout();
        LoginRegisterActivity form = form("Log in");
        form.findViewById(R.id.tv_forgot_password).performClick();
        // Taken straight after the click, so it is the forgot-password dialog that the link
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_emailId)).setText("ann@example.com");
        dialog.findViewById(R.id.btn_reset).performClick();
        // The dialog closing is taken as the sign that the reset reply arrived, before the toast
        // is read.
        AppFlow.waitUntil(() -> !dialog.isShowing());

        // This is the server's forgot_password message word for word, so the app shows the reply's
        // message as its toast.
        assertEquals("Password reset instructions were sent to ann@example.com", ShadowToast.getTextOfLatestToast());
    }
}
