package com.zalvovan.emanthusapp.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.adapter.BannerImageAdapter;
import com.zalvovan.emanthusapp.adapter.CategoryAdapter;
import com.zalvovan.emanthusapp.adapter.RecommendedAdapter;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.data.database.AppDatabase;
import com.zalvovan.emanthusapp.data.database.CategoryDAO;
import com.zalvovan.emanthusapp.model.BannerImageDetails;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.ItemSpacingDecoration;
import com.zalvovan.emanthusapp.utils.ParseContent;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.zalvovan.emanthusapp.utils.RecyclerViewItemClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragments keep their views, the category list and the recommended row in static fields so that
 * the static helpers and the static RecommendationReceiver can reach them without an instance.
 */
public class CategoryFragment extends Fragment implements AsyncTaskCompleteListener {
    private static RecyclerView categoryRecyclerView;
    private static RecyclerView recommendedRecyclerView;
    private static RecyclerViewItemClickListener recommendedClickListener; // the recommended row's tap listener
    private static MainActivity activity;
    private ProgressBar categoryProgressBar;
    private TextView noCategory;
    private static TextView recommendedText;
    private TextView categoryTitle;
    /**
     * Written by RecommendationReceiver and also saved to preferences; recommendRandomCategory
     * reads the saved values, not these fields.
     */
    protected static int recommendedNum1, recommendedNum2; // random indices of the recommended categories
    private InkPageIndicator circleIndicator;
    private ViewPager viewPager;
    ImageView noResult;
    private BannerImageAdapter bannerImageAdapter;
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    private ShimmerFrameLayout shimmerContainer;
    private Handler handler;
    private CardView mCardView;
    private RelativeLayout fabButton;
    /**
     * Interval between automatic banner slides, and the delay before the first slide after
     * onResume.
     */
    private final int delay = 3000; //milliseconds
    /**
     * Index of the banner page shown, kept in step with swipes by the page change listener so auto
     * sliding continues from where the user left it.
     */
    private int page = 0;
    private static List<CategoryDetails> categoryDetailsList;
    private static final int REQUEST_CODE = 100; // request code for the intent
    private Button facebookButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity(); // get the main activity
        handler = new Handler(); // initialize a handler object for Banner image
        // get the AlarmManager instance
        alarmManager = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(requireContext(), RecommendationReceiver.class); // intent with the receiver class
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the same receiver and request
        // code 0, so the alarm always fires this fresh intent. FLAG_IMMUTABLE is required when
        // targeting recent Android versions.
        alarmIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE); // flag
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_layout, container, false);
        categoryRecyclerView = view.findViewById(R.id.rv_category); // list for category
        recommendedRecyclerView = view.findViewById(R.id.rv_recommended); // horizontal list for 2 "recommendation"
        // The grid sits inside an outer scrolling layout, so the outer view does all the
        // scrolling.
        categoryRecyclerView.setNestedScrollingEnabled(false); // prevent conflict for scrollable objects
        int spacingPixel = getResources().getDimensionPixelSize(R.dimen.inner_spacing); // space between images and text
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // layoutManager for the recommended list (horizontal)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2); // grid layout
        recommendedRecyclerView.setLayoutManager(layoutManager); // set the layout manager
        recommendedRecyclerView.addItemDecoration(new ItemSpacingDecoration(spacingPixel));
        // prevent overlapping spacing in itemRecyclerView
        categoryRecyclerView.setLayoutManager(gridLayoutManager); // set the layout manager
        // initialize noCategory here so if list empty then no resultFound tag will show
        noCategory = view.findViewById(R.id.tv_noCategory);
        circleIndicator = view.findViewById(R.id.ci_about_bannerImages);
        viewPager = view.findViewById(R.id.bannerViewPager);
        noResult = view.findViewById(R.id.noResult);
        categoryTitle = view.findViewById(R.id.category_tag_id);
        recommendedText = view.findViewById(R.id.recommend_tag_id);
        shimmerContainer = view.findViewById(R.id.shimmerFrameLayout);
        mCardView = view.findViewById(R.id.rl_bannerImage);
        fabButton = view.findViewById(R.id.fab_layout);
        facebookButton = view.findViewById(R.id.fab_button);
        // Opens the page in the app first. setPackage limits the intent to that app, so if it is
        // not installed startActivity throws ActivityNotFoundException and the web address opens
        // instead.
        facebookButton.setOnClickListener(v -> {
            try {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("fb://profile/000000000000000"));
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(facebookIntent);
            } catch (ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("https://www.facebook.com/example-page/")));
            }
        });
        // Content stays hidden behind the shimmer until the category response arrives. Only the
        // category response (code 5) hides it. With no network getCategoryDetails returns early
        // and the shimmer stays.
        showShimmer();
        // adapter setup from inner class making the list item clickable
        categoryRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(activity, (itemView, position) -> {
            activity.backButton.setVisibility(View.VISIBLE); // un hide back button on interaction
            Bundle bundle = new Bundle(); // new object of Bundle
            // The position maps into the static list, which handleDatabase and a newer response
            // replace together with the adapter.
            String categoryId = categoryDetailsList.get(position).getCategoryId();
            bundle.putString("category_id", categoryId); // add key value to bundle
            // send the bundle to the subcategory fragment to get all matching sub-category
            SubCategoryFragment subCategoryFragment = new SubCategoryFragment(); // new object of SubCategoryFragment
            subCategoryFragment.setArguments(bundle); // set the bundle to pass it along
            activity.headerText.setText("SubCategory");
            activity.addFragment(subCategoryFragment, false, "", "");
        }));
        // Both requests run at the same time and may answer in either order. Each reply is routed
        // by its service code in onTaskCompleted.
        getBannerImage(); // call to get banner images from server with the help of API
        getCategoryDetails(); // call to get the category details from the server with the help of API
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override //pageListener Offset
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {//store the current position of the page
                page = position;
            }

        });
        PreferenceHelper.getInstance().getIsAlarmSet();
        // clear the existing alarm
        cancelAlarm();
        // schedule a new alarm
        scheduleAlarm();
        return view;
    }

    //runnable Object to slide the banner images
    final Runnable runnable = new Runnable() {
        public void run() {
            //Banner Image Update to the last page
            if (bannerImageAdapter == null || page >= bannerImageAdapter.getCount() - 1) {
                page = 0; //reset the current index to the 0 position
            } else {
                page++;
            }
            try {
                viewPager.setCurrentItem(page, true);
                handler.postDelayed(this, delay);
            }
            catch(NullPointerException exception){ // if activity stopped abruptly
                exception.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        activity.currentFragment = "category_fragment";
        //Banner Image Handler
        if (handler != null){
            // Started here and removed in onStop. A pause without a stop leaves the chain running,
            // so a pending slide is removed first to keep the slides from doubling up.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    //clear runnable while on stop
    @Override
    public void onStop() {
        super.onStop();
        if (handler != null){ // for safety purpose
            // Removes any pending slide, which ends the self-posting chain.
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * This method will get the Category from the server
     */
    private void getCategoryDetails() {
        if (!AndyUtils.isNetworkAvailable(activity)) { // show toast if no internet found
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        HashMap<String, String> categoryMap = new HashMap<>();
        categoryMap.put("url", Const.ServiceType.POST_CATEGORIES_URL);
        categoryMap.put("id", PreferenceHelper.getInstance().getUserId());
        categoryMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Sam", "CategoryMap" + categoryMap.get("url"));
        // Service code 5 must match the category case in onTaskCompleted.
        new HttpRequester(activity, 1, categoryMap, 5, this);
    }

    /*This method will get the Image of advertisement from the server using API*/
    private void getBannerImage() {
        if (!AndyUtils.isNetworkAvailable(activity)) { // show toast if the internet is not there
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        HashMap<String, String> bannerImageMap = new HashMap<>();
        bannerImageMap.put("url", Const.ServiceType.POST_BANNER_IMAGES_URL);
        bannerImageMap.put("id", PreferenceHelper.getInstance().getUserId());
        bannerImageMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Sam", "BannerImageMap" + bannerImageMap.get("url"));
        // Service code 36 must match the banner case in onTaskCompleted.
        new HttpRequester(activity, 1, bannerImageMap, 36, this);
    }

    /*This method will handle the response of served in JSON format according to the requested called by API*/
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Replies can arrive after the fragment is detached. Views and getString would then fail,
        // so the reply is dropped.
        if (!isAdded()) return; // before using activity.function check for the fragment for safety
        switch (serviceCode) {
            case 5: // category list
                hideShimmer();
                AndyUtils.appLog("Sam", "CategoryResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Anything but the string "true", including a missing key, is treated as
                    // failure and shows the empty state.
                    if (jsonObject.optString("success").equals("true")) {
                        categoryDetailsList = ParseContent.getInstance().parsingCategoryListResponse(response);
                        if (categoryDetailsList.size() > 0) {
                            noCategory.setVisibility(View.GONE);
                            CategoryAdapter categoryAdapter = new CategoryAdapter(activity, categoryDetailsList);
                            categoryRecyclerView.setAdapter(categoryAdapter);
                            // Recommendations are only built once the list is known, because the
                            // saved indices point into this list.
                            recommendRandomCategory(categoryDetailsList); // to change the recommend automatically
                        } else {
                            noCategory.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noCategory.setVisibility(View.VISIBLE);
                        noResult.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    noCategory.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                }
                break;
            case 36: // banner images
                AndyUtils.appLog("Sam", "BannerImage" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("success").equals("true")) {
                        JSONArray dataArray = jsonObject.optJSONArray("data");
                        // An empty or missing array leaves the previous adapter, or none, in
                        // place, so the slider stays on its current page.
                        if (dataArray != null && dataArray.length() > 0) {
                            ArrayList<BannerImageDetails> bannerImageDetails = new ArrayList<>();
                            for (int index = 0; index < dataArray.length(); index++) {
                                // An entry that is not an object gives null here, and the
                                // optString calls then throw.
                                JSONObject dataObject = dataArray.optJSONObject(index);
                                BannerImageDetails bannerImageDetailsObject = new BannerImageDetails();
                                bannerImageDetailsObject.setName(dataObject.optString("banner_text")); // set the banner text
                                bannerImageDetailsObject.setPictureUrl(dataObject.optString("picture")); // set the picture URL
                                bannerImageDetails.add(bannerImageDetailsObject); // add all the "BannerImage" details to bannerImageDetails
                            }
                            bannerImageAdapter = new BannerImageAdapter(activity, bannerImageDetails); // sending the right data to adapter
                            viewPager.setAdapter(bannerImageAdapter); // add the adapter to viewPager
                            circleIndicator.setViewPager(viewPager); // circle indicator for banner images
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
    /* show the shimmer effect while the category data loads */
    private void showShimmer(){
        shimmerContainer.startShimmer(); // show shimmer
        shimmerContainer.setVisibility(View.VISIBLE);
        categoryRecyclerView.setVisibility(View.GONE);
        mCardView.setVisibility(View.GONE);
        categoryTitle.setVisibility(View.GONE);
        recommendedText.setVisibility(View.GONE);
        fabButton.setVisibility(View.GONE);
    }
    /* hide the shimmer effect for the category data*/
    private void hideShimmer(){
        shimmerContainer.stopShimmer(); // stop shimmer and hide it
        shimmerContainer.setVisibility(View.GONE);
        categoryRecyclerView.setVisibility(View.VISIBLE);
        mCardView.setVisibility(View.VISIBLE);
        categoryTitle.setVisibility(View.VISIBLE);
        recommendedText.setVisibility(View.VISIBLE);
        fabButton.setVisibility(View.VISIBLE);
    }

    // method to sync category items with the Room Database
    public static void handleDatabase(List<CategoryDetails> categoryDetailsList){
        // create instance of AppDatabase
        AppDatabase database = AppDatabase.getInstance(activity);
        // create the instance of ExecutorService
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // create the instance of CategoryDAO
        CategoryDAO categoryDao = database.getCategoryDao();
        executor.execute(() -> {
            // get the list of stored items and delete them, so the table holds only the given list
            List<CategoryDetails> oldCategoryDetailsList = categoryDao.getAllCategoryDetails();
            for (CategoryDetails oldCategoryDetails : oldCategoryDetailsList) {
                categoryDao.delete(oldCategoryDetails); // delete it from DB
            }
            for (int index = 0; index < categoryDetailsList.size(); index++) {
                // insert every item of the given list
                try {
                    CategoryDetails categoryDetails = categoryDetailsList.get(index);
                    // One failed item is logged and the loop moves on to the next.
                    categoryDao.insert(categoryDetails);  // insert the item
                } catch (Exception error) {
                    error.printStackTrace(); // print the error if there
                }
            }
            List<CategoryDetails> newCategoryDetailsList = categoryDao.getAllCategoryDetails();
            // The static list is only reassigned on the UI thread, the same thread that reads it
            // in click handlers.
            activity.runOnUiThread( () -> {
                if (newCategoryDetailsList != null){
                    // Replaces the list the category grid clicks read from, with the grid's and
                    // the recommended row's adapters, so a tapped position reads what is shown.
                    CategoryFragment.categoryDetailsList = newCategoryDetailsList;
                    categoryRecyclerView.setAdapter(new CategoryAdapter(activity, newCategoryDetailsList));
                    recommendRandomCategory(newCategoryDetailsList);
                }
            });
        });
        executor.shutdown(); // the thread ends once the sync has run
    }
    /* pair of two categories as recommendation,
    indices are picked by the RecommendationReceiver */
    public static void recommendRandomCategory(List<CategoryDetails> categoryDetailsList){
        // get previous random numbers
        int randomNum1 = PreferenceHelper.getInstance().getRecommendedNum1();
        int randomNum2 = PreferenceHelper.getInstance().getRecommendedNum2();
        try{
            if (categoryDetailsList.size() >= 2){
                List<CategoryDetails> categoryDetails = new ArrayList<>();
                // Equal indices would show the same category twice. In that case the header is
                // hidden and an empty adapter is set, so the row shows nothing.
                if(randomNum1 != randomNum2){
                    // ensure random number are different while fetching;
                    categoryDetails.add(categoryDetailsList.get(randomNum1));
                    categoryDetails.add(categoryDetailsList.get(randomNum2));
                    recommendedText.setVisibility(View.VISIBLE);
                }else{
                    recommendedText.setVisibility(View.GONE);
                }
                // to set the items recommendAdapter
                RecommendedAdapter adapter = new RecommendedAdapter(activity, categoryDetails);
                recommendedRecyclerView.setAdapter(adapter);
                // Replaces the touch listener of the previous call, including each alarm
                // broadcast's, so a tap opens one sub-category with the indices shown.
                recommendedRecyclerView.removeOnItemTouchListener(recommendedClickListener);
                recommendedClickListener = new RecyclerViewItemClickListener(activity, (view, position) -> {
                    activity.backButton.setVisibility(View.VISIBLE); // un hide back button on interaction
                    Bundle bundle = new Bundle(); // new object of Bundle
                    // The row has two items in the order randomNum1, randomNum2, so position 0
                    // maps to the first index and any other position to the second.
                    if(position == 0){
                        String recommendedId = CategoryFragment.categoryDetailsList.get(randomNum1).getCategoryId();
                        bundle.putString("category_id", recommendedId); // add key value to the bundle to pass from one fragment to other with ease
                    }else{
                        String recommendedId = CategoryFragment.categoryDetailsList.get(randomNum2).getCategoryId();
                        bundle.putString("category_id", recommendedId); // add key value to the bundle to pass from one fragment to other with ease
                    }
                    // sending the bundle to the category fragment to get all matching sub-category
                    SubCategoryFragment subCategoryFragment = new SubCategoryFragment(); // new object of SubCategoryFragment
                    subCategoryFragment.setArguments(bundle); // set the bundle arguments to pass other fragment
                    activity.headerText.setText("SubCategory");
                    activity.addFragment(subCategoryFragment, false, "", "");
                });
                recommendedRecyclerView.addOnItemTouchListener(recommendedClickListener);
            }
        }catch(Exception error){
            error.printStackTrace();
        }
    }

    @Override
    public void onError(String errorMessage, int serviceCode) {
        if (isAdded()) AndyUtils.showShortToast(errorMessage, activity);
    }
    /* to schedule the repeating alarm */
    private void scheduleAlarm(){
        // start the alarm now
        long updateTime = System.currentTimeMillis();
        // set the Alarm manager with time interval repeating every 10 minutes
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, updateTime, 600000L, alarmIntent);
        // log the confirmation
        AndyUtils.appLog("Alarm", "alarm scheduled");
    }
    // to clear the alarm once the alarm is updated
    private void cancelAlarm(){
        // Cancel the previous alarm
        alarmManager.cancel(alarmIntent);
    }
    // receiver for changing the recommended categories
    public static class RecommendationReceiver extends BroadcastReceiver {
        /**
         * Set on every broadcast and never reset in this class.
         */
        public static Boolean isNewDay = false;
        @Override
        public void onReceive(Context context, Intent intent) {
            isNewDay = true;
            try {
                //generate new random numbers
                Random random = new Random();
                // nextInt(size) gives 0 to size - 1. With 5 categories each number is 0 to 4. The
                // second is drawn again until it differs from the first, when there are two to
                // choose from. A null list throws NullPointerException, and an empty one
                // IllegalArgumentException, before anything is saved.
                recommendedNum1 = random.nextInt(categoryDetailsList.size());
                do {
                    recommendedNum2 = random.nextInt(categoryDetailsList.size());
                } while (recommendedNum2 == recommendedNum1 && categoryDetailsList.size() > 1);
                AndyUtils.appLog("Alarm", "alarm active");
                // save the number in the disk for later reference
                PreferenceHelper.getInstance().putRecommendedNum1(recommendedNum1);
                PreferenceHelper.getInstance().putRecommendedNum2(recommendedNum2);
            }catch(NullPointerException | IllegalArgumentException exception){
                exception.printStackTrace();
            }
            // Runs even when no numbers were drawn. It then reuses the previously saved indices.
            recommendRandomCategory(categoryDetailsList);
        }
    }
}
