/*
 * Welcome screen whose start action moves on to StartUpFragment by swapping it into the parent's
 * R.id.container. The layout reaches startClicked through the handler bound in onCreateView.
 */
package com.zalvovan.emanthusapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.databinding.FragmentWelcome2Binding;

public class WelcomeFragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWelcome2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome2, container, false);
        View view = binding.getRoot();
        binding.setHandler(this);
        return view;
    }


    public void startClicked(){

        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction(); // begin the transaction
        transaction.replace(R.id.container, new StartUpFragment()); // replace current frag with new frag
        // replace already takes out the fragments in that container; the explicit remove also
        // drops this fragment if it sits in a different container.
        transaction.remove(WelcomeFragment2.this);   // remove current frag
        // The transaction runs asynchronously on a later main-thread pass, and it must not be
        // committed after the host has saved its state.
        transaction.commit();   // commit the changes
    }

}
