/*
 * Covers JobMapLaterActivity for a job already under way. AppFlow.startedJob creates a request at
 * a given status for the signed-in user. open() launches the screen with that request_id and waits
 * until the provider's name renders. The tests then read step colours, invoice text, coupon
 * results, and the payment and rating flow. Progress is read through text colour: black for steps
 * reached, gray for steps pending. pay() takes the latest dialog, so it only works when called
 * right after nothing else has shown a dialog.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusapp.activity.JobMapLaterActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** The ongoing job screen: the provider's progress, the invoice with coupon and payment, and the rating. */
@RunWith(RobolectricTestRunner.class)
public class OngoingJobTest {

    /**
     * Sign-in reply, used to create requests and to query the backend by user_id.
     */
    private JSONObject user;

    @Before
    public void setUp() {
        AppFlow.backend();
        user = AppFlow.signIn("Lerato", "lerato@example.com");
    }

    /** Opens the screen as the ongoing tab does and waits for the job to show. */
    private ActivityController<JobMapLaterActivity> open(String requestId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobMapLaterActivity.class).putExtra("request_id", requestId);
        // setup() takes the activity through create, start and resume, so its first load has
        // already been sent when the wait begins.
        ActivityController<JobMapLaterActivity> screen = Robolectric.buildActivity(JobMapLaterActivity.class, intent).setup();
        AppFlow.waitUntil(() -> AppFlow.texts(root(screen)).contains("Thabo Mokoena"));
        return screen;
    }

    private static View root(ActivityController<JobMapLaterActivity> screen) {
        // Searching from the decor view covers the whole window's layout, not just the content
        // area.
        return screen.get().getWindow().getDecorView();
    }

    private static int stepColor(ActivityController<JobMapLaterActivity> screen, int step) {
        // The step label is found by its string resource text, and its current text colour is how
        // the screen marks progress.
        return ((TextView) AppFlow.withText(root(screen), screen.get().getString(step))).getCurrentTextColor();
    }

    /** Taps pay now and pays with the chosen mode (R.id.ib_payment_cash or R.id.ib_payment_card). */
    private void pay(ActivityController<JobMapLaterActivity> screen, int mode) {
        screen.get().findViewById(R.id.bn_payNow).performClick();
        // The payment dialog is taken as the latest one shown, so this must directly follow the
        // pay-now click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(mode).performClick();
        dialog.findViewById(R.id.bn_payment_confirm).performClick();
    }

    @Test
    public void providerStatusShowsItsStepWhenTheScreenReturns() {
        String requestId = AppFlow.startedJob(user, 3);
        ActivityController<JobMapLaterActivity> screen = open(requestId);
        assertEquals(Color.BLACK, stepColor(screen, R.string.provider_started_1));
        assertEquals(Color.GRAY, stepColor(screen, R.string.provider_arrived_1));

        BackendServer.get().setStatus(requestId, 4);
        // The status is changed on the server while the screen is open. Cycling pause and resume
        // checks that the job is reloaded on resume, not only on create.
        screen.pause().resume();
        AppFlow.waitUntil(() -> stepColor(screen, R.string.provider_arrived_1) == Color.BLACK);
        assertEquals(Color.GRAY, stepColor(screen, R.string.provider_service_start_1));
        // The invoice stays hidden until the job reaches its completed status.
        assertEquals(View.GONE, screen.get().findViewById(R.id.ll_invoice).getVisibility());
    }

    @Test
    public void completedJobShowsItsInvoice() {
        View root = root(open(AppFlow.startedJob(user, 6)));
        // The expected block follows from the figures: 12.00 + 40.00 = 52.00, 10% tax on that is
        // 5.20, and the total is 57.20.
        String texts = AppFlow.texts(root);
        // Carpet Cleaning: base 12.00, time = the bid 40.00, tax 10%.
        assertTrue(texts, texts.contains("Base price\nM 12.00\nTime price\nM 40.00\nTax\nM 5.20\nTotal\nM 57.20\nPayment mode\n"));
        AppFlow.withText(root, "Per hour");
        AppFlow.withText(root, "Pay now");
    }

    @Test
    public void badCouponShowsTheErrorAndAGoodOneTheDiscount() {
        ActivityController<JobMapLaterActivity> screen = open(AppFlow.startedJob(user, 6));
        TextView code = screen.get().findViewById(R.id.couponCodeEditText);
        TextView error = screen.get().findViewById(R.id.couponApplyError);
        code.setText("NOPE");
        screen.get().findViewById(R.id.btnCouponApply).performClick();
        // The coupon check is answered asynchronously, so the error view is polled until it
        // becomes visible.
        AppFlow.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Invalid coupon code", error.getText().toString());

        code.setText("welcome10");
        screen.get().findViewById(R.id.btnCouponApply).performClick();
        // The valid code takes 10% of the 57.20 total, which is 5.72, leaving 51.48 as checked
        // next.
        AppFlow.waitUntil(() -> AppFlow.texts(root(screen)).contains("M 5.72"));
        assertTrue(AppFlow.texts(root(screen)).contains("Total\nM 51.48\n"));
        // A valid code also hides the error left by the earlier failed attempt.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void ratingWithFavouriteMarkedPutsTheProviderInTheFavourites() {
        String requestId = AppFlow.startedJob(user, 6);
        ActivityController<JobMapLaterActivity> screen = open(requestId);
        pay(screen, R.id.ib_payment_cash);
        View form = screen.get().findViewById(R.id.ll_rating_review);
        // The rating form appears only after the cash payment has been accepted.
        AppFlow.waitUntil(() -> form.getVisibility() == View.VISIBLE);
        assertTrue(AppFlow.texts(root(screen)).contains("Payment mode\ncash\n"));
        // Paying moves the job into the user's history, which then holds exactly this one entry.
        assertEquals(1, AppFlow.post("history", "id", user.optString("user_id"), "token", user.optString("token"))
                .optJSONArray("data").length());

        ((SimpleRatingBar) screen.get().findViewById(R.id.feedback_rating)).setRating(5);
        ((TextView) screen.get().findViewById(R.id.input_feedBack)).setText("Spotless rug");
        // Marking favourite before submitting is what puts p1 in the favourites list checked after
        // the screen closes.
        screen.get().findViewById(R.id.markFavorite).performClick();
        screen.get().findViewById(R.id.bn_submit).performClick();
        // Submitting the rating finishes the screen, which signals the rating request has
        // completed.
        AppFlow.waitUntil(() -> screen.get().isFinishing());
        assertEquals(List.of("p1"), BackendServer.get().favourites(user.optString("user_id")));
        assertTrue(BackendServer.get().ratings("p1").toString().contains("Spotless rug"));
    }

    @Test
    public void cardPaymentIsRefusedByDefault() {
        // A card is stored first so the card payment reaches the backend, which then declines it.
        AppFlow.post("add_card", "id", user.optString("user_id"), "token", user.optString("token"), "card_token", "tok_visa_4242_1");
        String requestId = AppFlow.startedJob(user, 6);
        ActivityController<JobMapLaterActivity> screen = open(requestId);
        pay(screen, R.id.ib_payment_card);
        AppFlow.waitUntil(() -> "Card payment declined".equals(ShadowToast.getTextOfLatestToast()));
        // After the decline, pay now stays available and the request is still in the completed
        // state rather than moving on.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.bn_payNow).getVisibility());
        assertEquals("completed", BackendServer.get().requests().get(0).optString("state"));
    }
}
