package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.ActivityMainBinding;
import com.zalvovan.emanthusapp.databinding.FragmentJobDetailsLayoutBinding;
import com.zalvovan.emanthusapp.fragment.CategoryFragment;
import com.zalvovan.emanthusapp.fragment.NavigationDrawerFragment;
import com.zalvovan.emanthusapp.fragment.UserFragment;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.model.ResponseHandler;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Main screen after sign in: a toolbar, the fragment container, the navigation drawer and the
 * bottom navigation. Home is {@link CategoryFragment}; a category opens SubCategoryFragment in the
 * same container. When started by QuestionAnswerActivity (extras "question_answer" and
 * "sub_category_fragment") it shows the job-details form that posts the job instead.
 * Signs the user out on a {@link ResponseHandler} event (session ended by the server) or when the
 * drawer or the account screen call {@link #onEvent(ResponseHandler)} directly.
 */
public class MainActivity extends BaseActivity {

    /**
     * Ids of the bottom navigation items.
     */
    private static final int NAV_HOME = 1, NAV_JOBS = 2, NAV_PAYMENTS = 3, NAV_CARDS = 4, NAV_ACCOUNT = 5;
    /**
     * The fixed tag lets setUpDrawer find the drawer fragment restored after a recreation and
     * avoid adding a second one.
     */
    private static final String DRAWER_TAG = "navigation_drawer_fragment";

    public ImageView backButton;
    public TextView headerText;
    /**
     * Tag of the screen in the container: "category_fragment" (home, written by CategoryFragment),
     * "sub_category_fragment" (written by SubCategoryFragment), "user_fragment" or
     * "job_details_fragment".
     */
    public String currentFragment = "";

    private DrawerLayout drawerLayout;
    private MeowBottomNavigation bottomNavigation;
    /**
     * Bottom item that belongs to the screen in the container; items that open another activity
     * give the highlight back to it.
     */
    private int shownItem = NAV_HOME;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbMain);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        backButton = binding.btnBack;
        headerText = binding.tvMainHeader;
        drawerLayout = binding.drawerLayout;
        bottomNavigation = binding.bottomNavigation;

        backButton.setOnClickListener(v -> onBackPressed());
        // Search is not offered on this screen.
        binding.btnSearch.setVisibility(View.GONE);
        binding.btnHistory.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));

        setUpDrawer(binding);
        setUpBottomNavigation();

        // After a recreation the fragment manager restores the container itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Both extras are needed. With only one of them, the home screen opens instead.
            if (intent.hasExtra("question_answer") && intent.hasExtra("sub_category_fragment")) {
                showJobDetails(intent.getExtras());
            } else {
                showHome();
            }
        }
        // The subscription lasts until onDestroy, so a session error still signs out while another
        // activity is on top.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Puts NavigationDrawerFragment in the drawer (navigation_drawer) unless it was restored, and
     * gives the toolbar the toggle that opens it.
     */
    private void setUpDrawer(ActivityMainBinding binding) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, binding.tbMain,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Only a fresh start adds the drawer fragment. After a recreation the restored one is
        // kept.
        if (getSupportFragmentManager().findFragmentByTag(DRAWER_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_drawer, new NavigationDrawerFragment(), DRAWER_TAG)
                    .commit();
        }
    }

    /**
     * Home and account show a screen in the container; jobs, payments and cards open their own
     * activity and hand the highlight back.
     */
    private void setUpBottomNavigation() {
        bottomNavigation.add(new MeowBottomNavigation.Model(NAV_HOME, R.drawable.ic_nav_home));
        bottomNavigation.add(new MeowBottomNavigation.Model(NAV_JOBS, R.drawable.ic_nav_jobs));
        bottomNavigation.add(new MeowBottomNavigation.Model(NAV_PAYMENTS, R.drawable.ic_nav_payments));
        bottomNavigation.add(new MeowBottomNavigation.Model(NAV_CARDS, R.drawable.ic_nav_cards));
        bottomNavigation.add(new MeowBottomNavigation.Model(NAV_ACCOUNT, R.drawable.ic_nav_account));
        bottomNavigation.setOnClickMenuListener(item -> {
            switch (item.getId()) {
                case NAV_HOME:
                    showHome();
                    break;
                case NAV_JOBS:
                    startActivity(new Intent(this, JobActivity.class));
                    // The tap has moved the highlight to an item that opens another activity.
                    // Showing shownItem again puts the highlight back on the screen actually in
                    // the container.
                    bottomNavigation.show(shownItem, false);
                    break;
                case NAV_PAYMENTS:
                    startActivity(new Intent(this, PaymentStripe.class));
                    bottomNavigation.show(shownItem, false);
                    break;
                case NAV_CARDS:
                    startActivity(new Intent(this, AddCardActivity.class));
                    bottomNavigation.show(shownItem, false);
                    break;
                case NAV_ACCOUNT:
                    showAccount();
                    break;
            }
        });
        bottomNavigation.show(NAV_HOME, false);
    }

    /**
     * Shows the category screen, with the back button hidden.
     */
    private void showHome() {
        backButton.setVisibility(View.GONE);
        headerText.setText(getString(R.string.home));
        currentFragment = "category_fragment";
        shownItem = NAV_HOME;
        bottomNavigation.show(NAV_HOME, false);
        // Home is not put on the back stack. Back is handled in onBackPressed through
        // currentFragment instead.
        addFragment(new CategoryFragment(), false, "", "category_fragment");
    }

    private void showAccount() {
        backButton.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.profile));
        currentFragment = "user_fragment";
        shownItem = NAV_ACCOUNT;
        bottomNavigation.show(NAV_ACCOUNT, false);
        addFragment(UserFragment.newInstance("", ""), false, "", "user_fragment");
    }

    /**
     * Shows the job-details form; the extras from QuestionAnswerActivity become its arguments.
     */
    private void showJobDetails(Bundle extras) {
        backButton.setVisibility(View.VISIBLE);
        headerText.setText("Job Details");
        currentFragment = "job_details_fragment";
        // The job-details form belongs to the home item, so leaving for another activity
        // highlights home again.
        shownItem = NAV_HOME;
        JobDetailsFragment fragment = new JobDetailsFragment();
        fragment.setArguments(extras);
        addFragment(fragment, false, "", "job_details_fragment");
    }

    /**
     * method for Adding the fragments to the container
     *
     * @param fragment        ParamiterOne: fragment
     * @param addToBackStack  ParamiterTwo: addToBackStack
     * @param fragmentTitle   ParamiterThree: header text; empty leaves the header unchanged
     * @param fragmentTagName ParamiterFour: fragmentTagName
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, String fragmentTitle, String fragmentTagName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Callers that have already set the header pass an empty title.
        if (!TextUtils.isEmpty(fragmentTitle)) {
            headerText.setText(fragmentTitle);
        }
        if (addToBackStack) {
            // The back-stack entry is named after the same tag as the fragment.
            fragmentTransaction.addToBackStack(fragmentTagName);
        }
        fragmentTransaction.replace(R.id.container, fragment, fragmentTagName);
        // The transaction must be committed before the activity saves its state, because commit
        // throws after that.
        fragmentTransaction.commit();
    }

    public void closeDrawer() {
        // isDrawerVisible is false when there is no start drawer, where closeDrawer would throw.
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Back closes an open drawer, returns from any other screen (sub-category, account, job
     * details) to home, and leaves the app from home.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else if (!"category_fragment".equals(currentFragment)) {
            showHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Signs out: clears the session and returns to SplashActivity. A session error (posted on
     * EventBus by HttpRequester) passes the server's message as the "error" extra; a sign-out
     * chosen by the user, ResponseHandler(false, null), passes none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResponseHandler responseHandler) {
        // Already signed out by an earlier event (a second session error, or another live
        // MainActivity, e.g. the one under the job-details screen): only close this one.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getUserId())) {
            finish();
            return;
        }
        // Logout clears the user id, and the check above relies on that to tell later events
        // apart.
        PreferenceHelper.getInstance().Logout();
        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task means back cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (responseHandler != null && responseHandler.isSessionError()) {
            String message = responseHandler.getMessage();
            // A session error always passes the extra, as an empty string when the server sent no
            // message.
            intent.putExtra("error", message != null ? message : "");
        }
        startActivity(intent);
        finish();
    }

    /**
     * Last step of a job request: title, description, date, time, location (required), working
     * hours and note. Posts them with the sub-category and the answers from QuestionAnswerActivity
     * (its arguments), then opens the jobs screen.
     */
    public static class JobDetailsFragment extends Fragment implements AsyncTaskCompleteListener {

        private static final int CREATE_REQUEST_CODE = 60;
        private FragmentJobDetailsLayoutBinding binding;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Passing false leaves attaching the view to the fragment manager.
            binding = FragmentJobDetailsLayoutBinding.inflate(inflater, container, false);
            // Date and time have their own fields, so the separate "when" field is not used.
            binding.inputLayoutWhen.setVisibility(View.GONE);
            binding.bnRequest.setOnClickListener(v -> postJob());
            return binding.getRoot();
        }

        @Override
        public void onResume() {
            super.onResume();
            ((MainActivity) requireActivity()).currentFragment = "job_details_fragment";
        }

        /**
         * Text of a required field, or null with the error shown on its layout when it is empty.
         */
        private String required(EditText editText, TextInputLayout layout, String error) {
            String text = textOf(editText);
            // A field that has been filled in clears its earlier error.
            layout.setError(text.isEmpty() ? error : null);
            return text.isEmpty() ? null : text;
        }

        private static String textOf(EditText editText) {
            return editText.getText() == null ? "" : editText.getText().toString().trim();
        }

        private void postJob() {
            // Every required field is checked, so all the missing ones show their error at once.
            String title = required(binding.inputJobTitle, binding.inputLayoutJobTitle, "Please enter the job title");
            String description = required(binding.inputDescription, binding.inputLayoutDescription, "Please enter a description");
            String date = required(binding.inputDate, binding.inputLayoutDate, "Please enter the date");
            String time = required(binding.inputTime, binding.inputLayoutTime, "Please enter the time");
            String location = required(binding.inputTaskLocation, binding.inputLayoutTask, "Please enter the location");
            if (title == null || description == null || date == null || time == null || location == null) {
                return;
            }
            if (!AndyUtils.isNetworkAvailable(requireActivity())) {
                AndyUtils.showShortToast(getString(R.string.no_internet), requireActivity());
                return;
            }
            // Missing arguments are treated as empty, so the job is still posted with no
            // sub-category and no answers.
            Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
            @SuppressWarnings("unchecked")
            Map<String, String> answers = (Map<String, String>) arguments.getSerializable("question_answer");
            String subCategoryId = arguments.getString("sub_category_id");
            CategoryDetails subCategory = (CategoryDetails) arguments.getSerializable("sub_category_fragment");
            // The "sub_category_id" extra wins and the CategoryDetails id is the fallback. When
            // neither is present, "" is sent.
            if (subCategoryId == null && subCategory != null) {
                subCategoryId = subCategory.getSubCategoryId();
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.CREATE_REQUEST_URL);
            map.put("id", PreferenceHelper.getInstance().getUserId());
            map.put("token", PreferenceHelper.getInstance().getSessionToken());
            map.put("sub_category_id", subCategoryId != null ? subCategoryId : "");
            map.put("job_title", title);
            map.put("description", description);
            map.put("date", date);
            map.put("time", time);
            map.put("address", location);
            map.put("working_hours", textOf(binding.inputWorkingHour));
            map.put("note", textOf(binding.inputNote));
            // The answers go as a JSON object string. Without answers, "{}" is sent.
            map.put("answers", new JSONObject(answers != null ? answers : new HashMap<String, String>()).toString());
            AndyUtils.appLog("MainActivity", "CreateRequestMap" + map.keySet());
            AndyUtils.showSimpleProgressDialog(requireActivity(), getString(R.string.please_wait), false);
            new HttpRequester(requireActivity(), 1, map, CREATE_REQUEST_CODE, this);
        }

        @Override
        public void onTaskCompleted(String response, int serviceCode) {
            AndyUtils.hideProgressDialog();
            // The progress dialog is hidden even when the fragment is detached, but the reply
            // itself is then ignored.
            if (!isAdded() || serviceCode != CREATE_REQUEST_CODE) return;
            AndyUtils.appLog("MainActivity", "CreateRequestResponse" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("success").equals("true")) {
                    AndyUtils.showShortToast("Your job has been posted", requireActivity());
                    // JobActivity opens on the posted jobs; its back returns to a fresh home.
                    startActivity(new Intent(requireActivity(), JobActivity.class));
                    // Finishing this MainActivity means the posted form cannot be reached again by
                    // pressing back.
                    requireActivity().finish();
                } else {
                    AndyUtils.showShortToast(jsonObject.optString("error", getString(R.string.something_went_wrong)), requireActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AndyUtils.showShortToast(getString(R.string.something_went_wrong), requireActivity());
            }
        }

        @Override
        public void onError(String error, int serviceCode) {
            AndyUtils.hideProgressDialog();
            if (isAdded()) {
                AndyUtils.showShortToast(error != null ? error : getString(R.string.something_went_wrong), requireActivity());
            }
        }
    }
}
