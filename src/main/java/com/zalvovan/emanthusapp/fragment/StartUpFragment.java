/*
 * Lets the user choose between signing up and logging in. Both choices open LoginRegisterActivity
 * and differ only in the value of the "signin_signup" extra, which tells that activity which
 * screen to show.
 */
package com.zalvovan.emanthusapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.databinding.FragmentStartUpBinding;

public class StartUpFragment extends Fragment {
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStartUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_up, container, false);
        View view = binding.getRoot();
        // Hands this fragment to the layout as its handler variable. Nothing in this class calls
        // the public click methods, so they are reached through the binding.
        binding.setHandler(this);
        return view;
    }

    public void onSignUpClicked() {
        intent = new Intent(getActivity(), LoginRegisterActivity.class);
        intent.putExtra("signin_signup", "signup_fragment");
        startActivity(intent);
    }

    public void onLoginClicked() {
        intent = new Intent(getActivity(), LoginRegisterActivity.class);
        intent.putExtra("signin_signup", "login_fragment");
        startActivity(intent);
    }

}
