/*
 * Supplies the four onboarding pages to a ViewPager2, creating a new fragment each time the pager
 * asks for a position.
 */
package com.zalvovan.emanthusapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvovan.emanthusapp.activity.ui.main.OnboardingFragment;
import com.zalvovan.emanthusapp.fragment.StartUpFragment;
import com.zalvovan.emanthusapp.fragment.WelcomeFragment2;
import com.zalvovan.emanthusapp.fragment.WelcomeFragment3;

public class VPAdapter extends FragmentStateAdapter {
    public VPAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 3 show onboarding, the third welcome fragment, the second welcome
        // fragment, then the start-up screen.
        switch (position) {
            case 0:
                return new OnboardingFragment();
            case 1:
                return new WelcomeFragment3();
            case 2:
                return new WelcomeFragment2();
            case 3:
                return new StartUpFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {

        // Must equal the number of cases above, since the pager only asks for positions below this
        // count.
        return 4;
    }
}
