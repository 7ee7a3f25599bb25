/*
 * Hosts the user's jobs in a single container and switches between three lists: posted, ongoing
 * and confirmed. Each list is a JobFragment told which kind to show through its "job_type"
 * argument. onCreate highlights the posted tab and loads that fragment. onClick recolours the
 * three tab labels so that only the chosen one has the primary background, then replaces the
 * container with a new JobFragment. Back, from either the toolbar button or the system, always
 * opens MainActivity and finishes this screen.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.JobFragment;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * jobActivity Extended with {@link BaseActivity}
 * implements{@link View.OnClickListener}
 * use for show the User Posted Job from user perspective
 */

public class JobActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three tab labels. Their colours are the only record of which tab is selected.
     */
    private TextView postedText, ongoingText, confirmedText;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Initializes the views and shows the posted jobs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);

        Toolbar toolbar = findViewById(R.id.tb_job);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ImageView backButton = findViewById(R.id.btn_back_job);
        TextView headerText = findViewById(R.id.tb_header_job);
        headerText.setText("Jobs");
        postedText = findViewById(R.id.tv_job_posted);
        ongoingText = findViewById(R.id.tv_job_ongoing);
        confirmedText = findViewById(R.id.tv_job_confirmed);
        // The posted tab starts highlighted to match the fragment loaded at the end of onCreate.
        postedText.setBackgroundResource(R.color.colorPrimary);
        postedText.setTextColor(ContextCompat.getColor(this, R.color.white));

        backButton.setOnClickListener(this);
        postedText.setOnClickListener(this);
        ongoingText.setOnClickListener(this);
        confirmedText.setOnClickListener(this);

        Bundle data = new Bundle();
        data.putString("job_type", "posted");
        JobFragment jobFragment = new JobFragment();
        jobFragment.setArguments(data);
        // Passing false keeps this first fragment off the back stack.
        addFragment(jobFragment, false, "", "");
    }

    /**
     * method for Adding the fragments
     *
     * @param fragment        ParamiterOne: fragment
     * @param addToBackStack  ParamiterTwo: addToBackStack
     * @param fragmentTitle   ParamiterThree: fragmentTitle
     * @param fragmentTagName ParamiterFour: fragmentTagName
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, String fragmentTitle, String fragmentTagName) {
        // replace removes whatever fragment is in fl_job, so only one job list is ever shown at a
        // time.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTagName);
        }
        fragmentTransaction.replace(R.id.fl_job, fragment, fragmentTagName);
        fragmentTransaction.commit();
    }

    private void showCaseView(View view) {
        TapTarget tapTarget = TapTarget.forView(view.findViewById(R.id.iv_bidding), "Provider profile", "Click this profile picture to view providers profile and last job reviews")
                        .transparentTarget(true)
                        .targetRadius(50);
            PreferenceHelper.getInstance().getIsShowCaseFirstTime();
            TapTargetSequence sequence = new TapTargetSequence(this)
                    .targets(tapTarget)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            PreferenceHelper.getInstance().putShowCase(true);

                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {

                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                        }
                    });
            sequence.start();
    }

    /**
     * Overrided method to handle the clicks
     * Provided by the {@link View.OnClickListener}
     *
     * @param v :View which is clickable
     */
    @Override
    public void onClick(View v) {
        JobFragment jobFragment;
        // Every tab case builds a new JobFragment rather than reusing one, so tapping the selected
        // tab again reloads its list.
        switch (v.getId()) {
            case R.id.btn_back_job:
                onBackPressed();
                break;
            case R.id.tv_job_posted:
                postedText.setBackgroundResource(R.color.colorPrimary);
                postedText.setTextColor(ContextCompat.getColor(this, R.color.white));

                // The unselected tabs get background_color and the platform black text colour.
                ongoingText.setBackgroundResource(R.color.background_color);
                confirmedText.setBackgroundResource(R.color.background_color);
                ongoingText.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                confirmedText.setTextColor(ContextCompat.getColor(this, android.R.color.black));

                Bundle postData = new Bundle();
                // The "job_type" string is the only thing that tells the fragment which list to
                // load.
                postData.putString("job_type", "posted");
                jobFragment = new JobFragment();
                jobFragment.setArguments(postData);
                addFragment(jobFragment, false, "", "");
                break;
            case R.id.tv_job_ongoing:
                postedText.setBackgroundResource(R.color.background_color);
                ongoingText.setBackgroundResource(R.color.colorPrimary);
                ongoingText.setTextColor(ContextCompat.getColor(this, R.color.black));
                confirmedText.setBackgroundResource(R.color.background_color);
                postedText.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                confirmedText.setTextColor(ContextCompat.getColor(this, android.R.color.black));

                Bundle data = new Bundle();
                data.putString("job_type", "ongoing");
                jobFragment = new JobFragment();
                jobFragment.setArguments(data);
                addFragment(jobFragment, false, "", "");
                break;
            case R.id.tv_job_confirmed:
                postedText.setBackgroundResource(R.color.background_color);
                ongoingText.setBackgroundResource(R.color.background_color);
                confirmedText.setBackgroundResource(R.color.colorPrimary);
                confirmedText.setTextColor(ContextCompat.getColor(this, R.color.black));
                ongoingText.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                postedText.setTextColor(ContextCompat.getColor(this, android.R.color.black));

                Bundle confirmData = new Bundle();
                confirmData.putString("job_type", "confirmed");
                jobFragment = new JobFragment();
                jobFragment.setArguments(confirmData);
                addFragment(jobFragment, false, "", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings back an existing MainActivity in the task and closes the activities
        // above it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // super is not called, so this replaces the default back behaviour: back never pops a
        // fragment and always leaves through MainActivity.
        finish();
    }
}
