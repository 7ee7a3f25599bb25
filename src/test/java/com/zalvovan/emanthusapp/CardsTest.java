/*
 * Robolectric tests of the card screens, each starting from a reset backend with a user signed in
 * by setUp. Cards are either seeded directly on the server with add_card posts or added through
 * the card dialog. Only the tests that switch Stripe tokenisation on can add through the dialog,
 * and tearDown switches it off again, which addWithoutTokenisationIsRefusedAndNothingStored relies
 * on. Several tests stop the server part way to check that failed loads, adds, deletes and
 * refreshes leave the screen consistent and show a toast.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.zalvovan.emanthusapp.activity.AddCardActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.PaymentStripe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Cards: both card screens from the main screen's bottom navigation, adding through the Stripe stand-in, the delete rules. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Reset by AppFlow.backend for each test; tests read its stored cards and stop it to simulate
     * the network failing.
     */
    private BackendServer server;
    private JSONObject user;

    @Before
    public void setUp() {
        server = AppFlow.backend();
        user = AppFlow.signIn("Cara", "cara@example.com");
    }

    @After
    public void tearDown() {
        Stripe.setTokenizationAllowedForTests(false);
    }

    /**
     * Id of the signed-in user, used for posts and for reading the server's cards.
     */
    private String userId() {
        return user.optString("user_id");
    }

    /** Adds a Visa card ending in lastFour on the stand-in, as another client of the account would. */
    private void addOnStandIn(String lastFour) {
        // For example lastFour "1111" sends card_token "tok_visa_1111_1".
        AppFlow.post("add_card", "id", userId(), "token", user.optString("token"), "card_token", "tok_visa_" + lastFour + "_1");
    }

    /** Opens the screen behind a bottom navigation cell of the main screen (2 payments, 3 cards). */
    private Activity fromBottomNavigation(int cell) {
        // cell is a child index in the bottom navigation view; follow returns the screen that the
        // click started.
        MainActivity main = AppFlow.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(cell).performClick();
        return AppFlow.follow(main);
    }

    /** Clicks the add button, fills the card dialog with a valid Visa card ending in 4242 and sends it. */
    private static void addVisa(Activity screen, int addButton) {
        screen.findViewById(addButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CardInputWidget input = dialog.findViewById(R.id.card_input_widget);
        input.setCardNumber("4242424242424242");
        // An expiry year far ahead keeps the card valid for the widget.
        input.setExpiryDate(12, 2099);
        input.setCvcCode("123");
        dialog.findViewById(R.id.addCard).performClick();
    }

    private static RecyclerView listOn(Activity screen, int list, int rows) {
        RecyclerView view = screen.findViewById(list);
        // Waits until exactly rows rows are laid out; waitUntil fails after fifteen seconds if the
        // count never matches.
        AppFlow.waitUntil(() -> view.getChildCount() == rows);
        return view;
    }

    @Test
    public void cardAddedOnCardsScreenIsListed() {
        Stripe.setTokenizationAllowedForTests(true);
        Activity screen = fromBottomNavigation(3);
        addVisa(screen, R.id.bn_add_card);
        View root = screen.getWindow().getDecorView();
        AppFlow.waitUntil(() -> AppFlow.texts(root).contains("**** 4242  Visa"));
        // Exactly one card is stored, so the dialog's add reached the server once.
        assertEquals(1, server.cards(userId()).size());
    }

    @Test
    public void cardAddedOnPaymentScreenIsListedOnce() {
        Stripe.setTokenizationAllowedForTests(true);
        // One card is present before the screen opens, so the list must load it first.
        addOnStandIn("1111");
        Activity screen = fromBottomNavigation(2);
        listOn(screen, R.id.cards, 1);
        addVisa(screen, R.id.fab);
        AppFlow.waitUntil(() -> AppFlow.texts(screen.getWindow().getDecorView()).contains("**** 4242"));
        // Exactly two rows, in this order, show that the added card is not listed twice.
        assertEquals("**** 1111\n**** 4242\n", AppFlow.texts(screen.findViewById(R.id.cards)));
    }

    @Test
    public void addWithoutTokenisationIsRefusedAndNothingStored() {
        AddCardActivity screen = AppFlow.launch(AddCardActivity.class);
        addVisa(screen, R.id.bn_add_card);
        AppFlow.idle();
        // With tokenisation off the add is refused with this toast and the server stores no card.
        assertEquals("Card payments are not available", ShadowToast.getTextOfLatestToast());
        assertTrue(server.cards(userId()).isEmpty());
    }

    @Test
    public void defaultCardCannotBeDeleted() {
        addOnStandIn("4242");
        addOnStandIn("1111");
        RecyclerView list = listOn(AppFlow.launch(AddCardActivity.class), R.id.rv_add_card, 2);
        // A 1500 ms hold is over a second, so it counts as a long press on the first row.
        AppFlow.press(list.getLayoutManager().findViewByPosition(0), 1500);
        assertEquals(list.getContext().getString(R.string.default_card_error), ShadowToast.getTextOfLatestToast());
        // The refusal leaves both rows in the adapter.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void lastCardCannotBeDeleted() {
        addOnStandIn("4242");
        RecyclerView list = listOn(AppFlow.launch(AddCardActivity.class), R.id.rv_add_card, 1);
        AppFlow.press(list.getLayoutManager().findViewByPosition(0), 1500);
        // With a single card the long press is refused with the cannot_delete text and the row
        // stays.
        assertEquals(list.getContext().getString(R.string.cannot_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Pulls the payment screen's list down as a finger would: the spinner shows and the screen refreshes. */
    private static SwipeRefreshLayout pull(PaymentStripe screen) {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe);
        // The spinner is switched on by hand and onRefresh called directly, as a pull gesture
        // would do.
        swipe.setRefreshing(true);
        screen.onRefresh();
        return swipe;
    }

    @Test
    public void cardsThatFailToLoadHideTheProgressAndSayWhy() {
        // Stopped before launch, so loading the cards fails.
        server.stop();
        AppFlow.launch(AddCardActivity.class);
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The progress dialog shown while loading must be hidden again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cardDeletedOfflineStaysListed() {
        addOnStandIn("4242");
        addOnStandIn("1111");
        RecyclerView list = listOn(AppFlow.launch(AddCardActivity.class), R.id.rv_add_card, 2);
        // Stopped only after both rows are loaded, so just the delete fails.
        server.stop();
        AppFlow.press(list.getLayoutManager().findViewByPosition(1), 1500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failed delete keeps both rows in the adapter.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshWithNoCardsStopsTheSpinner() {
        SwipeRefreshLayout swipe = pull(AppFlow.launch(PaymentStripe.class));
        // With no cards stored the refresh must still end the spinner.
        AppFlow.waitUntil(() -> !swipe.isRefreshing());
    }

    @Test
    public void cardAddedOfflineOnPaymentScreenSaysWhy() {
        Stripe.setTokenizationAllowedForTests(true);
        PaymentStripe screen = AppFlow.launch(PaymentStripe.class);
        // Stopped after the screen loads, so only the add request fails; any toast is enough to
        // pass.
        server.stop();
        addVisa(screen, R.id.fab);
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void refreshEmptiesTheRowsShown() {
        addOnStandIn("4242");
        PaymentStripe screen = AppFlow.launch(PaymentStripe.class);
        RecyclerView list = listOn(screen, R.id.cards, 1);
        server.stop();
        // The refresh runs while the server is down.
        pull(screen);
        AppFlow.idle();
        // After the failed refresh, the rows shown must match the adapter's count, with no rows
        // left over from before.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }
}
