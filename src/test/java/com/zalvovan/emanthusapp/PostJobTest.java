/*
 * Walks the question-and-answer flow of QuestionAnswerActivity and the job-details form that
 * follows on MainActivity, then checks what BackendServer recorded. questions() fetches a
 * category's sub-categories over AppFlow.post, parses them with ParseContent and puts the chosen
 * one into the launch intent. answer() fills whatever input the current question shows, then
 * presses next. submitWithDetails() confirms the submit dialog, fills the form and waits until
 * MainActivity starts another activity. The remaining helpers read back from the server: requests
 * matched by sub_category_id, and stored answers joined with '|'.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvovan.emanthusapp.activity.JobActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.QuestionAnswerActivity;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Issue 7: answering a sub-category's questions and posting the job from the job-details form. */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {

    @Before
    public void setUp() {
        AppFlow.backend();
        AppFlow.signIn("Ann", "ann@example.com");
    }

    /** QuestionAnswerActivity with the extras SubCategoryFragment puts for that sub-category. */
    static QuestionAnswerActivity questions(String categoryId, String subCategoryId) {
        // The sub-category list is fetched with the stored user id and session token, the same
        // credentials the screens use.
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        List<CategoryDetails> subCategories = ParseContent.getInstance().parsingSubCategoryListResponse(AppFlow.post(
                "sub_categories", "id", preferences.getUserId(), "token", preferences.getSessionToken(),
                "category_id", categoryId).toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class);
        // If no sub-category matches, the intent gets no extras at all. When one matches, both the
        // parsed object and its id are added.
        for (CategoryDetails subCategory : subCategories) {
            if (subCategory.getSubCategoryId().equals(subCategoryId)) {
                intent.putExtra("sub_category_fragment", subCategory).putExtra("sub_category_id", subCategoryId);
            }
        }
        QuestionAnswerActivity activity = AppFlow.launch(QuestionAnswerActivity.class, intent);
        // Questions arrive asynchronously, and a non-empty question text means the first one has
        // rendered.
        AppFlow.waitUntil(() -> ((android.widget.TextView) activity.findViewById(R.id.tv_question)).length() > 0);
        return activity;
    }

    private static void next(Activity activity) {
        activity.findViewById(R.id.bn_next).performClick();
        // Idling lets the click's follow-up work, such as the next question or a toast, run before
        // the test reads the screen.
        AppFlow.idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Answers the shown question: clicks the given choices, types into a text field, or picks a spinner item. */
    private static void answer(Activity activity, String... answers) {
        ViewGroup answerLayout = activity.findViewById(R.id.ll_answer);
        for (String answer : answers) {
            // Only the first child of the answer layout is inspected. An EditText is typed into, a
            // group whose first child is a Spinner gets the matching item selected, and anything
            // else is treated as choices clicked by their text.
            View field = answerLayout.getChildAt(0);
            View inner = field instanceof ViewGroup ? ((ViewGroup) field).getChildAt(0) : null;
            if (field instanceof EditText) {
                ((EditText) field).setText(answer);
            } else if (inner instanceof Spinner) {
                Spinner spinner = (Spinner) inner;
                for (int i = 0; i < spinner.getCount(); i++) {
                    // The answer is compared with equals against the item object, so the spinner's
                    // items must be Strings for a match.
                    if (answer.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
                }
            } else {
                // For choice questions each string is clicked in turn, so passing several answers
                // selects several options.
                AppFlow.withText(answerLayout, answer).performClick();
            }
            AppFlow.idle();
        }
        // Next is pressed once, after all the given answers, not after each one.
        next(activity);
    }

    private static JSONObject posted(String subCategoryId) {
        for (JSONObject request : BackendServer.get().requests()) {
            // Returns the first request for the sub-category, or null if none was posted.
            if (request.optString("sub_category_id").equals(subCategoryId)) return request;
        }
        return null;
    }

    /** Confirms the submit dialog and fills the job-details form MainActivity then shows; returns MainActivity. */
    private static MainActivity submitWithDetails(QuestionAnswerActivity questions, String title) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work start MainActivity before it is followed.
        AppFlow.idle();
        MainActivity main = (MainActivity) AppFlow.follow(questions);
        View form = main.getWindow().getDecorView();
        type(form, R.id.input_jobTitle, title);
        type(form, R.id.input_description, "Whole flat");
        type(form, R.id.input_date, "2030-05-01");
        type(form, R.id.input_time, "10:00");
        type(form, R.id.input_task_location, "1 Main Street");
        type(form, R.id.input_workingHour, "3");
        form.findViewById(R.id.bn_request).performClick();
        // Posting is asynchronous, so the form counts as done once MainActivity has started
        // another activity. Peeking leaves that intent in place for a later AppFlow.follow(main).
        AppFlow.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Your job has been posted", ShadowToast.getTextOfLatestToast());
        return main;
    }

    /** The stand-in's answers to the posted request of that sub-category, as the Q&A display reads them. */
    private static String answers(String subCategoryId) {
        String requestId = null;
        for (JSONObject request : BackendServer.get().requests()) {
            // With several requests for one sub-category, the last one listed wins.
            if (request.optString("sub_category_id").equals(subCategoryId)) requestId = request.optString("request_id");
        }
        JSONArray data = AppFlow.post("request_answers", "id", PreferenceHelper.getInstance().getUserId(),
                "token", PreferenceHelper.getInstance().getSessionToken(), "request_id", requestId).optJSONArray("data");
        StringBuilder out = new StringBuilder();
        // Each answer is followed by '|', so two answers give "a|b|" with a trailing separator,
        // and no answers give an empty string.
        for (int i = 0; i < data.length(); i++) out.append(data.optJSONObject(i).optString("answer")).append('|');
        return out.toString();
    }

    @Test
    public void answeringEveryTypeThenTheDetailsPostsTheJob() {
        QuestionAnswerActivity cleaning = questions("1", "101");
        answer(cleaning, "3-4 rooms");
        // Two choices on one question are stored as a single answer joined by ", ", as the first
        // assertion below shows.
        answer(cleaning, "Kitchen", "Windows");
        answer(cleaning, "Mind the cat");
        submitWithDetails(cleaning, "Spring clean");
        QuestionAnswerActivity carpet = questions("1", "102");
        answer(carpet, "Rug");
        answer(carpet, "12");
        MainActivity main = submitWithDetails(carpet, "Rug wash");

        assertEquals("3-4 rooms|Kitchen, Windows|Mind the cat|", answers("101"));
        assertEquals("Rug|12|", answers("102"));
        // Date and time typed into separate fields are stored as one request_date, joined by a
        // space.
        assertEquals("2030-05-01 10:00", BackendServer.get().requests().get(0).optString("request_date"));
        // The peeked intent is still pending, so following main reaches JobActivity, which must
        // list both posted jobs.
        JobActivity jobs = (JobActivity) AppFlow.follow(main);
        AppFlow.waitUntil(() -> AppFlow.texts(jobs.getWindow().getDecorView()).contains("Spring clean"));
        AppFlow.withText(jobs.getWindow().getDecorView(), "Rug wash");
    }

    @Test
    public void nextOnAnUnansweredQuestionStays() {
        QuestionAnswerActivity cleaning = questions("1", "101");
        // Next with no answer shows the toast and keeps the first question on screen.
        next(cleaning);
        assertEquals("Please select any answer", ShadowToast.getTextOfLatestToast());
        AppFlow.withText(cleaning.getWindow().getDecorView(), "How many rooms need cleaning?");
    }

    @Test
    public void cancelLeavesWithNothingSent() {
        QuestionAnswerActivity cleaning = questions("1", "101");
        answer(cleaning, "3-4 rooms");
        // Cancelling finishes the screen without starting an activity, and nothing is posted to
        // the backend.
        cleaning.findViewById(R.id.iv_questionCancel).performClick();
        assertTrue(cleaning.isFinishing());
        assertNull(shadowOf(cleaning).getNextStartedActivity());
        assertTrue(BackendServer.get().requests().isEmpty());
    }

    @Test
    public void recreatedScreenChecksTheFirstQuestion() {
        QuestionAnswerActivity cleaning = questions("1", "101");
        answer(cleaning, "3-4 rooms");
        // A new activity launched with the same intent stands in for a recreated screen. The
        // earlier answer must not carry over, so next is refused again.
        QuestionAnswerActivity again = AppFlow.launch(QuestionAnswerActivity.class, cleaning.getIntent());
        AppFlow.waitUntil(() -> ((TextView) again.findViewById(R.id.tv_question)).length() > 0);
        next(again);
        assertEquals("Please select any answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionsThatFailToLoadHideTheProgressAndSayWhy() {
        CategoryDetails subCategory = new CategoryDetails();
        subCategory.setSubCategoryId("101");
        // Only the sub-category id is set, and the server is stopped before launch so the question
        // load fails.
        BackendServer.get().stop();
        AppFlow.launch(QuestionAnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuestionAnswerActivity.class).putExtra("sub_category_fragment", subCategory));
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Once the failure toast appears, the progress dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
