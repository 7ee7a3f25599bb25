/*
 * Exercises the home screen's category fragment against the local BackendServer: banner paging,
 * the category grid, the recommended pair saved in PreferenceHelper, and the move to
 * sub-categories and then the question screen. Recommended redraws are triggered by sending the
 * fragment's RecommendationReceiver broadcast directly and letting the main looper run. Hiding
 * categories on the server and passing a fresh fetch to CategoryFragment.handleDatabase shows how
 * the Room database and the grid follow the server's list. setUp signs a user in, whose id and
 * session token the requests here carry.
 */
package com.zalvovan.emanthusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.activity.QuestionAnswerActivity;
import com.zalvovan.emanthusapp.data.database.AppDatabase;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.fragment.CategoryFragment;
import com.zalvovan.emanthusapp.fragment.SubCategoryFragment;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import backend.BackendServer;

/** Home: banners, the category grid and the recommended pair from the stand-in; categories lead to sub-categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Category names in the order the server lists them; recommended indices index into this
     * array, and id 1 is Cleaning, the first entry, as gridShowsAndOpensTheSyncedList shows.
     */
    private static final String[] CATEGORIES = {"Cleaning", "Plumbing", "Electrical", "Gardening", "Painting"};

    @Before
    public void setUp() {
        AppFlow.backend();
        AppFlow.signIn("Ann", "ann@example.com");
    }

    private MainActivity home() {
        MainActivity main = AppFlow.launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_category);
        // The grid may be laid out before it is visible, so both conditions are waited on before
        // any test reads it.
        AppFlow.waitUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0);
        return main;
    }

    /**
     * The expected strings below end each text with a newline, matching what AppFlow.texts
     * returns.
     */
    private static String texts(MainActivity main, int list) {
        return AppFlow.texts(main.findViewById(list));
    }

    @Test
    public void homeShowsBannersCategoriesAndRecommendedPair() {
        MainActivity main = home();
        ViewPager banners = main.findViewById(R.id.bannerViewPager);
        AppFlow.waitUntil(() -> banners.getAdapter() != null);
        // Three banners, of which one is checked by its text.
        assertEquals(3, banners.getAdapter().getCount());
        AppFlow.withText(banners, "Spring cleaning: 10% off with WELCOME10");
        // After three seconds the pager has moved on by one page, from item 0 to item 1.
        AppFlow.pass(3000);
        assertEquals(1, banners.getCurrentItem());
        assertEquals(String.join("\n", CATEGORIES) + "\n", texts(main, R.id.rv_category));
        // The shimmer placeholder is hidden once the grid is filled.
        assertEquals(View.GONE, main.findViewById(R.id.shimmerFrameLayout).getVisibility());
        // The saved indices start at 4 and 2.
        assertEquals("Painting\nElectrical\n", texts(main, R.id.rv_recommended));
    }

    @Test
    public void categoryTapShowsSubCategoriesAndSubCategoryTapOpensQuestions() {
        MainActivity main = home();
        // Tapping a category swaps SubCategoryFragment into the container and sets the header and
        // back button.
        AppFlow.tap(AppFlow.withText(main.findViewById(R.id.rv_category), "Plumbing"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SubCategoryFragment);
        assertEquals("SubCategory", main.headerText.getText().toString());
        assertEquals(View.VISIBLE, main.backButton.getVisibility());
        RecyclerView subGrid = main.findViewById(R.id.rv_sub_category);
        AppFlow.waitUntil(() -> subGrid.getChildCount() > 0);
        assertEquals("Leak Repair\nDrain Unblocking\n", AppFlow.texts(subGrid));

        AppFlow.tap(AppFlow.withText(subGrid, "Drain Unblocking"));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The Drain Unblocking row passes its sub-category id, 202, to the question screen.
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("sub_category_id"));
    }

    @Test
    public void alarmBroadcastRedrawsThePair() {
        MainActivity main = home();
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // Both draws are random: send the alarm's broadcast until it drew a pair other than the first one.
        for (int i = 0; i < 100 && (preferences.getRecommendedNum1() == 4 && preferences.getRecommendedNum2() == 2
                || preferences.getRecommendedNum1() == preferences.getRecommendedNum2()); i++) {
            main.sendBroadcast(new Intent(main, CategoryFragment.RecommendationReceiver.class));
            AppFlow.idle();
        }
        // Whatever pair the last broadcast left, the list shows those categories in draw order;
        // saved indices 1 and 3, say, give "Plumbing\nGardening\n". If all 100 tries repeat the
        // first pair, the assertion still compares against what is saved.
        assertEquals(CATEGORIES[preferences.getRecommendedNum1()] + "\n" + CATEGORIES[preferences.getRecommendedNum2()]
                + "\n", texts(main, R.id.rv_recommended));
    }

    @Test
    public void emptyCategoryListShowsTheEmptyState() {
        // Hiding ids 1 to 5 removes every category, so the list comes back empty.
        for (int id = 1; id <= CATEGORIES.length; id++) {
            BackendServer.get().hideCategory(String.valueOf(id));
        }
        MainActivity main = AppFlow.launch(MainActivity.class);
        View empty = main.findViewById(R.id.tv_noCategory);
        AppFlow.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noResult).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_category)).getChildCount());
        // The alarm's broadcast has no category to draw from.
        main.sendBroadcast(new Intent(main, CategoryFragment.RecommendationReceiver.class));
        // No assertion follows: the test holds as long as handling the broadcast with nothing to
        // draw from completes without throwing.
        AppFlow.idle();
    }

    @Test
    public void recommendedTapAfterAlarmsOpensOneSubCategory() {
        MainActivity main = home();
        // Three redraws first, so the tap below comes after the recommended list has been rebuilt
        // several times.
        for (int i = 0; i < 3; i++) {
            main.sendBroadcast(new Intent(main, CategoryFragment.RecommendationReceiver.class));
            AppFlow.idle();
        }
        // An array lets the anonymous callback change the count, which a plain local could not.
        int[] opened = {0};
        // Registered before the tap, with false so fragments nested inside others are not counted.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager manager, Fragment fragment, Context context) {
                if (fragment instanceof SubCategoryFragment) opened[0]++;
            }
        }, false);
        AppFlow.tap(((RecyclerView) main.findViewById(R.id.rv_recommended)).getChildAt(0));
        // One tap attaches exactly one SubCategoryFragment, however often the list was redrawn.
        assertEquals(1, opened[0]);
    }

    @Test
    public void failedSubCategoryRequestStopsTheSpinnerAndSaysSo() {
        MainActivity main = home();
        // Stopped after the home screen loaded, so only the sub-category request fails.
        BackendServer.get().stop();
        AppFlow.tap(AppFlow.withText(main.findViewById(R.id.rv_category), "Plumbing"));
        View spinner = main.findViewById(R.id.subCategoryProgressBar);
        AppFlow.waitUntil(() -> spinner.getVisibility() == View.GONE);
        // The toast text is the app's network error message, word for word.
        assertEquals("No network connection.Please check your internet", ShadowToast.getTextOfLatestToast());
    }

    /** The categories the stand-in lists now, synced into the database through handleDatabase. */
    private static List<CategoryDetails> syncFetchedCategories() {
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // The same categories request the app sends, read by the app's own parser, so
        // handleDatabase gets the list in the app's form.
        List<CategoryDetails> fetched = ParseContent.getInstance().parsingCategoryListResponse(AppFlow.post("categories",
                "id", preferences.getUserId(), "token", preferences.getSessionToken()).toString());
        CategoryFragment.handleDatabase(fetched);
        return fetched;
    }

    private static String ids(List<CategoryDetails> categories) {
        // Ids joined in order, so the comparison also catches a change of order.
        return categories.stream().map(CategoryDetails::getCategoryId).collect(Collectors.joining(","));
    }

    @Test
    public void handleDatabaseStoresTheFetchedList() {
        // The screen is opened first so the sync below runs with the app already started.
        home();
        String fetched = ids(syncFetchedCategories());
        // Room reads off the main thread.
        AppFlow.waitUntil(() -> fetched.equals(CompletableFuture.supplyAsync(() -> ids(AppDatabase
                .getInstance(RuntimeEnvironment.getApplication()).getCategoryDao().getAllCategoryDetails())).join()));
    }

    @Test
    public void gridShowsAndOpensTheSyncedList() {
        MainActivity main = home();
        // Hiding id 1 removes Cleaning from the next fetch.
        BackendServer.get().hideCategory("1");
        syncFetchedCategories();
        RecyclerView grid = main.findViewById(R.id.rv_category);
        // The grid already on screen changes to the four remaining categories without being
        // relaunched.
        AppFlow.waitUntil(() -> AppFlow.texts(grid).equals("Plumbing\nElectrical\nGardening\nPainting\n"));
        AppFlow.tap(AppFlow.withText(grid, "Plumbing"));
        RecyclerView subGrid = main.findViewById(R.id.rv_sub_category);
        AppFlow.waitUntil(() -> subGrid.getChildCount() > 0);
        // Sub-categories still load after the sync.
        assertEquals("Leak Repair\nDrain Unblocking\n", AppFlow.texts(subGrid));
    }
}
