/*
 * Builds a paid job on the local BackendServer through the same create and pay requests the app
 * sends, then opens history from the main screen and checks the list row, the job details dialog
 * and its invoice figures. finishedJob runs before openFirstJob in the tests that use it, since
 * otherwise there would be no row to tap; the empty-state and failure tests skip it. The texts
 * helper joins several fields into one string so a single assertion checks a whole block of the
 * dialog.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.activity.HistoryActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The user's past jobs: the list, a job's details with its invoice, and calling its provider. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Signed-in user's JSON; its user_id and token authorise each post in finishedJob.
     */
    private JSONObject user;

    @Before
    public void setUp() {
        AppFlow.backend();
        user = AppFlow.signIn("Ann", "ann@example.com");
    }

    /** A Leak Repair job that provider p1 did for 40.00 and the user paid in cash. */
    private void finishedJob() {
        // The returned request_id keys every later server call for this job.
        String requestId = AppFlow.post("create_request", "id", user.optString("user_id"), "token", user.optString("token"),
                "sub_category_id", "201", "job_title", "Kitchen leak", "description", "Pipe under the sink",
                "date", "2024-05-02", "time", "10:00:00", "address", "12 Main Road", "working_hours", "1",
                "answers", "{\"2011\":\"20111\",\"2012\":\"Dripping\"}").optString("request_id");
        BackendServer server = BackendServer.get();
        // This 40.00 bid is what the invoice later shows as the extra price.
        server.providerBid(requestId, "p1", "40.00");
        server.confirm(requestId, "p1");
        server.startJob(requestId);
        server.setStatus(requestId, 6);
        // Asserting success here makes finishedJob fail at once if payment is refused, instead of
        // in a later wait; the cash mode reappears as the dialog's payment line.
        assertTrue(AppFlow.post("pay_request", "id", user.optString("user_id"), "token", user.optString("token"),
                "request_id", requestId, "payment_mode", "cash").optBoolean("success"));
    }

    /** Opens history from the main screen's history button and taps the first past job. */
    private Dialog openFirstJob() {
        MainActivity main = AppFlow.launch(MainActivity.class);
        main.findViewById(R.id.btn_history).performClick();
        HistoryActivity history = (HistoryActivity) AppFlow.follow(main);
        RecyclerView list = history.findViewById(R.id.rv_history);
        AppFlow.waitUntil(() -> list.getChildCount() > 0);
        // The row must show the title, the provider and the total before it is tapped.
        AppFlow.withText(list, "Kitchen leak");
        AppFlow.withText(list, "Thabo Mokoena");
        AppFlow.withText(list, "M 60.50");

        View row = list.getChildAt(0);
        // One pixel inside the row's top-left corner is a point within the first row.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, sent to the list itself, make up the tap the list sees
        // through its touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waiting for tv_total_price, not just any showing dialog, means the details layout is in
        // place before its fields are read.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the given views, each followed by "|". */
    private static String texts(Dialog dialog, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so an empty field still leaves its separator and
            // shifts nothing.
            out.append(((TextView) dialog.findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void completedJobAppearsInHistoryWithItsInvoice() {
        finishedJob();
        Dialog details = openFirstJob();
        assertEquals("Thabo Mokoena|Leak Repair|2024-05-02 10:00:00|",
                texts(details, R.id.tv_job_client_name, R.id.tv_job_client_type, R.id.tv_req_date));
        // The total is base plus extra plus tax: 15.00 + 40.00 + 5.50 = 60.50; with no coupon,
        // shown as "-" and M 0.00, the actual total stays 60.50.
        assertEquals("Per hour|M 15.00|M 40.00|M 5.50|M 60.50|-|M 0.00|M 60.50|PAID VIA - cash|",
                texts(details, R.id.priceTypeTextOngoing, R.id.tv_base_price, R.id.tv_extra_price, R.id.tv_tax_price,
                        R.id.tv_total_price, R.id.couponCode, R.id.couponDiscountAmt, R.id.actualTotal, R.id.tv_payment_type));
    }

    @Test
    public void noPastJobsShowsTheEmptyState() {
        // No finishedJob here, so the user has no past jobs.
        HistoryActivity history = AppFlow.launch(HistoryActivity.class);
        // The empty-state views are checked only after loading ends, when the progress bar is
        // gone.
        AppFlow.waitUntil(() -> history.findViewById(R.id.historyProgressBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_noHistory).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.noResult).getVisibility());
    }

    @Test
    public void callButtonDialsTheProvidersNumber() {
        finishedJob();
        openFirstJob().findViewById(R.id.btn_floating_call).performClick();
        // The intent the call button started is read back without any dialer running.
        Intent dial = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data URI's scheme-specific part is the bare number, the provider's number as the
        // backend holds it.
        assertEquals("+26650000001", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void historyThatFailsToLoadHidesTheProgressAndSaysWhy() {
        // Stopping the server before launch makes the history request fail.
        BackendServer.get().stop();
        HistoryActivity history = AppFlow.launch(HistoryActivity.class);
        // The toast shows the failure was handled, by which point the progress bar must be hidden.
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, history.findViewById(R.id.historyProgressBar).getVisibility());
    }
}
