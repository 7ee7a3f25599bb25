/*
 * Welcome screen that starts an animated arrow as soon as its view is created. It offers a skip
 * action that moves straight on to StartUpFragment in the parent's container, the same swap
 * WelcomeFragment2 performs on start.
 */
package com.zalvovan.emanthusapp.fragment;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.FragmentWelcome3Binding;

public class WelcomeFragment3 extends Fragment {

    /**
     * At most one of avdCompat and avd is set, depending on which drawable class the arrow image
     * actually holds.
     */
    AnimatedVectorDrawableCompat avdCompat;
    ImageView arrow;
    AnimatedVectorDrawable avd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWelcome3Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome3, container, false);
        View view = binding.getRoot();
        binding.setHandler(this);

        arrow = view.findViewById(R.id.arrow_avd2);
        // The arrow's drawable may be either the support-library compat class or the platform
        // class, so each is checked in turn. Any other drawable type is left unanimated.
        Drawable drawable = arrow.getDrawable();
        if(drawable instanceof AnimatedVectorDrawableCompat) {
            avdCompat = (AnimatedVectorDrawableCompat) drawable;
            avdCompat.start();
        }else if(drawable instanceof AnimatedVectorDrawable){
            avd = (AnimatedVectorDrawable) drawable;
            avd.start();
        }

        return view;
    }

    public void onSkipClicked(){

        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction(); // begin the transaction
        transaction.replace(R.id.container, new StartUpFragment()); // replace current frag with new frag
        // As in WelcomeFragment2, the explicit remove drops this fragment even if it is not in
        // R.id.container.
        transaction.remove(WelcomeFragment3.this);   // remove current frag
        transaction.commit();   // commit the changes
    }

}
