/*
 * Covers the jobs screen against the local BackendServer, moving each request through posting,
 * bids, confirmation, start and cancel with server calls and then reading what the posted,
 * confirmed and ongoing tabs show. postJob creates the request, jobs launches the screen on a tab
 * and waits for the title, and openFirst taps the first row and returns the dialog that follows,
 * so tests call them in that order. Stopping the server before a tap or launch drives the failure
 * paths, where the tests check that progress is dismissed and a toast explains it. The first-run
 * tour is found by scanning the window's decor view and is tracked with a PreferenceHelper flag.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.activity.ChatActivity;
import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.activity.JobMapLaterActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.ProviderProfileActivity;
import com.zalvovan.emanthusapp.activity.QuesAnswerDisplayActivity;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Issue 8: the jobs screen's posted, confirmed and ongoing lists, the job dialogs, info, Q&A and cancel. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void setUp() {
        AppFlow.backend();
        AppFlow.signIn("Ann", "ann@example.com");
    }

    /** Posts a Leak Repair job for the signed-in user on the stand-in; returns its id. */
    private static String postJob(String title) {
        // The signed-in user's id and session token from setUp authorise the request.
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        return AppFlow.post("create_request", "id", preferences.getUserId(), "token", preferences.getSessionToken(),
                "sub_category_id", "201", "job_title", title, "description", "Tap drips", "date", "2030-05-01",
                "time", "09:00", "address", "5 River Road", "working_hours", "2", "note", "Ring twice",
                "answers", "{\"2011\":\"20112\",\"2012\":\"Under the sink\"}").optString("request_id");
    }

    /** JobActivity on the given tab, once its list shows the job with that title. */
    private static JobActivity jobs(int tab, String title) {
        JobActivity jobs = AppFlow.launch(JobActivity.class);
        // The posted tab is the one shown on launch, so only other tabs need a click; idle lets
        // the click's reload start before the wait.
        if (tab != R.id.tv_job_posted) {
            jobs.findViewById(tab).performClick();
            AppFlow.idle();
        }
        // Waiting for the title means the tab's list has loaded this job.
        AppFlow.waitUntil(() -> AppFlow.texts(jobs.getWindow().getDecorView()).contains(title));
        return jobs;
    }

    /** Taps the first job and returns the dialog that opens once the stand-in has answered. */
    private static Dialog openFirst(JobActivity jobs) {
        // The dialog that was latest before the tap is kept so one left from earlier is not
        // mistaken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.tap(((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildAt(0));
        // A dialog with the job header is the job dialog, not a progress dialog shown while the
        // request runs.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tb_dialog_header_job) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void postedJobWithABidShowsTheBidInItsDialog() {
        String id = postJob("Fix the tap");
        BackendServer.get().providerBid(id, "p2", "45");
        JobActivity jobs = jobs(R.id.tv_job_posted, "Fix the tap");
        // The row shows its bid count.
        AppFlow.withText(jobs.getWindow().getDecorView(), "1 bid");

        Dialog dialog = openFirst(jobs);
        RecyclerView bids = dialog.findViewById(R.id.rv_job);
        AppFlow.waitUntil(() -> bids.getChildCount() == 1);
        View root = dialog.getWindow().getDecorView();
        AppFlow.withText(root, "Naledi Khumalo");
        // The bid of 45 is shown with two decimals.
        AppFlow.withText(root, "45.00");
        AppFlow.withText(root, "M50.00");
        // Tapping the bidder's picture opens that provider's profile with their id.
        bids.getChildAt(0).findViewById(R.id.iv_bidding).performClick();
        Intent profile = shadowOf(jobs).getNextStartedActivity();
        assertEquals(ProviderProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("p2", profile.getStringExtra("provider_id"));
    }

    @Test
    public void cancelRemovesTheJobFromPosted() {
        postJob("Fix the tap");
        JobActivity jobs = jobs(R.id.tv_job_posted, "Fix the tap");
        Dialog dialog = openFirst(jobs);
        // With no bids the dialog says so.
        AppFlow.withText(dialog.getWindow().getDecorView(), "No bids yet");
        dialog.findViewById(R.id.btn_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil(() -> jobs.findViewById(R.id.tv_noJob).getVisibility() == View.VISIBLE);
        // The job is the only request, so index 0 is it; cancelling marks it cancelled rather than
        // removing it.
        assertEquals("cancelled", BackendServer.get().requests().get(0).optString("state"));
        // The job dialog closes along with the confirmation.
        assertFalse(dialog.isShowing());
        assertFalse(AppFlow.texts(jobs.getWindow().getDecorView()).contains("Fix the tap"));
    }

    @Test
    public void confirmedJobDialogOpensChatWithTheRequestsExtras() {
        String id = postJob("Fix the tap");
        BackendServer.get().providerBid(id, "p2", "45");
        // Confirming the bid moves the job to the confirmed tab.
        BackendServer.get().confirm(id, "p2");
        JobActivity jobs = jobs(R.id.tv_job_confirmed, "Fix the tap");
        Dialog dialog = openFirst(jobs);
        // The confirmed dialog names the provider in its header.
        AppFlow.withText(dialog.getWindow().getDecorView(), "E-MANTHUS-Pro: Naledi Khumalo");
        dialog.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(jobs).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the request, the provider and the provider's display name as extras.
        assertEquals(id, chat.getStringExtra("request_id"));
        assertEquals("p2", chat.getStringExtra("provider_id"));
        assertEquals("Naledi Khumalo", chat.getStringExtra("name"));
    }

    @Test
    public void infoAndQuestionsShowTheRequestsData() {
        postJob("Fix the tap");
        JobActivity jobs = jobs(R.id.tv_job_posted, "Fix the tap");
        Dialog dialog = openFirst(jobs);
        // The info button opens a second dialog on top of the job dialog.
        dialog.findViewById(R.id.btn_floating_info).performClick();
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_infoJobTitle) != null);
        String info = AppFlow.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Fields appear in layout order, each label before its value; the message argument prints
        // the whole text if the check fails.
        assertTrue(info, info.contains("Fix the tap\nTap drips\nCategory\nPlumbing\nSub-category\nLeak Repair\n"));
        assertTrue(info, info.contains("5 River Road\nSpecial notes\nRing twice\n"));

        dialog.findViewById(R.id.btn_floating_bidQueAns).performClick();
        // The Q&A button starts QuesAnswerDisplayActivity, followed here from the jobs activity.
        QuesAnswerDisplayActivity questions = (QuesAnswerDisplayActivity) AppFlow.follow(jobs);
        View root = questions.getWindow().getDecorView();
        AppFlow.waitUntil(() -> AppFlow.texts(root).contains("Under the sink"));
        // The stored answers come back under their question texts, after the sub-category, the
        // user's name and the address.
        assertTrue(AppFlow.texts(root).startsWith("Leak Repair\nAnn\n5 River Road\nWhere is the leak?\nBathroom\n"
                + "Describe the problem in a few words\nUnder the sink\n"));
    }

    @Test
    public void emptyTabShowsTheEmptyState() {
        MainActivity main = AppFlow.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(1).performClick();
        JobActivity jobs = (JobActivity) AppFlow.follow(main);
        // No job was posted, so the list ends empty with the empty-state view shown.
        AppFlow.waitUntil(() -> jobs.findViewById(R.id.tv_noJob).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildCount());
    }

    @Test
    public void failedBidsCallClosesTheProgressDialogAndSaysSo() {
        postJob("Fix the tap");
        JobActivity jobs = jobs(R.id.tv_job_posted, "Fix the tap");
        // Stopped after the list loaded, so only the call made by the tap fails.
        BackendServer.get().stop();
        AppFlow.tap(((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildAt(0));
        // The latest dialog right after the tap is the progress dialog shown while bids load.
        Dialog progress = ShadowDialog.getLatestDialog();
        AppFlow.waitUntil(() -> !progress.isShowing());
        assertEquals("No network connection.Please check your internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadOnResumeShowsEitherTheJobsOrTheEmptyState() {
        // A controller lets the test pause and resume the same activity.
        ActivityController<JobActivity> controller = Robolectric.buildActivity(JobActivity.class).setup();
        JobActivity jobs = controller.get();
        View noJob = jobs.findViewById(R.id.tv_noJob);
        AppFlow.waitUntil(() -> noJob.getVisibility() == View.VISIBLE);
        String id = postJob("Fix the tap");
        // Pausing and resuming reloads the list, which picks up the job posted after launch.
        controller.pause().resume();
        AppFlow.waitUntil(() -> AppFlow.texts(jobs.getWindow().getDecorView()).contains("Fix the tap"));
        assertEquals(View.GONE, noJob.getVisibility());

        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // The request is cancelled on the server directly, not through the UI.
        AppFlow.post("cancel_request", "id", preferences.getUserId(), "token", preferences.getSessionToken(), "request_id", id);
        controller.pause().resume();
        AppFlow.waitUntil(() -> noJob.getVisibility() == View.VISIBLE);
        // After the next resume the cancelled job is gone and no rows are left.
        assertEquals(0, ((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildCount());
    }

    @Test
    public void ongoingTapOpensTheJobMapWithTheRequestId() {
        String id = postJob("Fix the tap");
        // Confirmed without a bid and then started, so it belongs under ongoing.
        BackendServer.get().confirm(id, "p2");
        BackendServer.get().startJob(id);
        JobActivity jobs = jobs(R.id.tv_job_ongoing, "Fix the tap");
        AppFlow.tap(((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildAt(0));
        // An ongoing job opens the map screen instead of a dialog, passing its request id.
        Intent map = shadowOf(jobs).getNextStartedActivity();
        assertEquals(JobMapLaterActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(id, map.getStringExtra("request_id"));
    }

    private static TapTargetView tour(JobActivity jobs) {
        // Only the decor view's direct children are checked; null comes back when no tour is
        // showing.
        ViewGroup decor = (ViewGroup) jobs.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void tourStartsAtTheFirstRowOnceAndFinishingItSetsTheFlag() {
        postJob("Fix the tap");
        JobActivity jobs = jobs(R.id.tv_job_posted, "Fix the tap");
        // A second passes so the tour can appear over the first row.
        AppFlow.pass(1000);
        TapTargetView tour = tour(jobs);
        View picture = ((RecyclerView) jobs.findViewById(R.id.rv_bidding_job)).getChildAt(0).findViewById(R.id.iv_bidding);
        int[] at = new int[2];
        // Window coordinates are used because the tour covers the window, so a touch at the
        // picture's centre lands on the tour's target.
        picture.getLocationInWindow(at);
        AppFlow.touch(tour, at[0] + picture.getWidth() / 2f, at[1] + picture.getHeight() / 2f);
        AppFlow.pass(1000);
        // After the touch and another second the tour has gone and the flag is set.
        assertNull(tour(jobs));
        assertTrue(PreferenceHelper.getInstance().getIsShowCaseFirstTime());

        // Reloading the posted tab shows the same first row again, but with the flag set the tour
        // does not come back.
        jobs.findViewById(R.id.tv_job_posted).performClick();
        AppFlow.waitUntil(() -> AppFlow.texts(jobs.getWindow().getDecorView()).contains("Fix the tap"));
        AppFlow.pass(1000);
        assertNull(tour(jobs));
    }

    @Test
    public void questionsThatFailToLoadHideTheProgressAndSayWhy() {
        BackendServer.get().stop();
        // With the server stopped, loading the questions for this request fails.
        AppFlow.launch(QuesAnswerDisplayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuesAnswerDisplayActivity.class).putExtra("request_id", "1"));
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The progress dialog is closed once the failure has been reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
