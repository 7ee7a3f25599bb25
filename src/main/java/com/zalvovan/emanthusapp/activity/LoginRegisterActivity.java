/*
 * Shows either the login form or the sign-up form, chosen by the "signin_signup" extra of the
 * starting intent, and sets the toolbar header to match. Back always returns to SplashActivity.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.LoginFragment;
import com.zalvovan.emanthusapp.fragment.SignUpFragment;

import java.util.Objects;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginRegisterActivity extends BaseActivity {

    private TextView headerText;
    public ImageView backButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        Toolbar toolbar = findViewById(R.id.tb_login_register);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");

        headerText = findViewById(R.id.toolbar_header);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(v -> onBackPressed());

        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Objects.equals copes with a missing extra. Any value other than the two expected
                // ones adds no fragment and leaves both the container and the header empty.
                if (Objects.equals(intent.getStringExtra("signin_signup"), "login_fragment")) {
                    addFragment(new LoginFragment(), false, "login_fragment", "");
                } else if (Objects.equals(intent.getStringExtra("signin_signup"), "signup_fragment")) {
                    addFragment(new SignUpFragment(), false, "signup_fragment", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fragmentTitle only selects the header text. Titles other than "login_fragment" and
     * "signup_fragment" leave the header unchanged.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, String fragmentTitle, String fragmentTagName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragmentTitle.equals("login_fragment")) {
            headerText.setText(getString(R.string.login));
        }else if (fragmentTitle.equals("signup_fragment")){
            headerText.setText(getString(R.string.signup));
        }
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTagName);
        }
        fragmentTransaction.replace(R.id.fl_container, fragment, fragmentTagName);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never pops fragments; it starts SplashActivity and finishes
        // this activity.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }
}
