/*
 * Inflates the onboarding layout through data binding, registers itself as the layout's handler
 * and starts the arrow's animated vector drawable. onSkipClicked replaces this fragment with a new
 * StartUpFragment in the parent fragment manager's container.
 */
package com.zalvovan.emanthusapp.activity.ui.main;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.FragmentOnboardingBinding;
import com.zalvovan.emanthusapp.fragment.StartUpFragment;

public class OnboardingFragment extends Fragment {
    ImageView arrow;
    AnimatedVectorDrawable avd;
    AnimatedVectorDrawableCompat avdCompat;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentOnboardingBinding binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        View view = binding.getRoot();
        // Gives the layout's binding expressions this fragment as their handler object.
        binding.setHandler(this);
        arrow = view.findViewById(R.id.arrow_avd);
        Drawable drawable = arrow.getDrawable();
        // The compat type is tested first; a drawable that is neither type is left unstarted.
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            avdCompat = (AnimatedVectorDrawableCompat) drawable;
            avdCompat.start();
        } else if (drawable instanceof AnimatedVectorDrawable) {
            avd = (AnimatedVectorDrawable) drawable;
            avd.start();
        }
        return view;
    }

    public void onSkipClicked() {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        StartUpFragment fragment = new StartUpFragment();
        fragmentTransaction.replace(R.id.container, fragment);
        // Replace and remove go into one transaction, so they take effect together.
        fragmentTransaction.remove(this);
        // commit only schedules the transaction, so it has not run yet when the log line below
        // executes.
        fragmentTransaction.commit();
        Log.d("OnboardingFragment", "clicked skip");
    }
}
