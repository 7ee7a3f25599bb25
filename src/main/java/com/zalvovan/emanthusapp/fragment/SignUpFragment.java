/*
 * Runs manual registration. onCreate keeps the host activity, and onCreateView wires the sign-up
 * button to register(). register() validates every field, checks the network, shows a progress
 * dialog and fires an asynchronous request tagged with REGISTER_CODE. The reply comes back through
 * onTaskCompleted or onError, which both hide the dialog first. A successful reply saves the user
 * through LoginFragment and replaces the task with MainActivity.
 */
package com.zalvovan.emanthusapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.FragmentSignupLayoutBinding;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manual sign-up form: name, email, date of birth, phone and password. Fields are checked before
 * anything is sent; a refused registration keeps the user on this form.
 */
public class SignUpFragment extends Fragment implements AsyncTaskCompleteListener {

    private static final String TAG = SignUpFragment.class.getSimpleName();
    /**
     * Passed to HttpRequester and handed back with the reply; onTaskCompleted ignores any other
     * code.
     */
    private static final int REGISTER_CODE = 63;
    /**
     * Digits only, with an optional leading "+".
     */
    static final String PHONE_PATTERN = "\\+?\\d{7,15}";

    /**
     * Set in onCreate and used for the network check, dialogs, toasts, the request and the final
     * finish().
     */
    private LoginRegisterActivity activity;
    private FragmentSignupLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        activity = (LoginRegisterActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignupLayoutBinding.inflate(inflater, container, false);
        // The layout's handler is the host activity, so bound clicks in the layout go to it rather
        // than to this fragment.
        binding.setHandler((LoginRegisterActivity) getActivity());
        // Google sign-up is not offered.
        binding.tvGoogleSignup.setVisibility(View.GONE);
        binding.bnSignup.setOnClickListener(v -> register());
        return binding.getRoot();
    }

    /**
     * Sends the registration only when every field passes; otherwise the failing fields show an
     * error.
     */
    private void register() {
        String name = LoginFragment.textOf(binding.inputName.getText());
        String email = LoginFragment.textOf(binding.inputEmail.getText());
        String dob = LoginFragment.textOf(binding.inputDob.getText());
        String phone = LoginFragment.textOf(binding.inputPhone.getText());
        // The password is sent as typed, spaces included.
        String password = binding.inputPassword.getText() == null ? "" : binding.inputPassword.getText().toString();

        // Errors are cleared first so that a field fixed since the last tap loses its old message.
        binding.inputLayoutName.setError(null);
        binding.inputLayoutEmail.setError(null);
        binding.inputLayoutDob.setError(null);
        binding.inputLayoutPhone.setError(null);
        binding.inputLayoutPassword.setError(null);
        // Every check runs even after one fails, so one tap marks all bad fields at once.
        boolean valid = true;
        if (TextUtils.isEmpty(name)) {
            binding.inputLayoutName.setError("Please enter your name");
            valid = false;
        }
        String emailError = LoginFragment.emailError(email);
        if (emailError != null) {
            binding.inputLayoutEmail.setError(emailError);
            valid = false;
        }
        if (TextUtils.isEmpty(dob)) {
            binding.inputLayoutDob.setError("Please enter your date of birth");
            valid = false;
        }
        if (TextUtils.isEmpty(phone)) {
            binding.inputLayoutPhone.setError("Please enter your phone number");
            valid = false;
        } else if (!phone.matches(PHONE_PATTERN)) {
            binding.inputLayoutPhone.setError("Please enter a valid phone number");
            valid = false;
        }
        String passwordError = LoginFragment.passwordError(password, "Please enter a password");
        if (passwordError != null) {
            binding.inputLayoutPassword.setError(passwordError);
            valid = false;
        }
        // An invalid form returns before the network check, so no dialog is shown and no request
        // is sent.
        if (!valid) {
            return;
        }
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        // The dialog stays up until onTaskCompleted or onError hides it.
        AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.REGISTER_URL);
        map.put("name", name);
        map.put("email", email);
        map.put("dob", dob);
        map.put("phone", phone);
        map.put("password", password);
        map.put("login_by", "manual");
        map.put("device_token", PreferenceHelper.getInstance().getDeviceToken());
        // Only the keys are logged, so the password and other values are not written to the log.
        AndyUtils.appLog(TAG, "RegisterMap" + map.keySet());
        // The call returns at once; the reply reaches onTaskCompleted or onError on this fragment.
        new HttpRequester(activity, 1, map, REGISTER_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is hidden before the guard, so it is closed even when the reply is ignored.
        AndyUtils.hideProgressDialog();
        // After detach, startActivity and getString would throw IllegalStateException.
        if (!isAdded() || serviceCode != REGISTER_CODE) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives "" for a missing key, so a reply without "success" counts as a
            // refusal.
            if (jsonObject.optString("success").equals("true")) {
                // A new account signs in for the first time here.
                LoginFragment.saveUser(jsonObject.getJSONObject("data"), true);
                Intent intent = new Intent(activity, MainActivity.class);
                // Clearing the task removes this login screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                activity.finish();
            } else {
                // With no "error" key this shows an empty toast.
                AndyUtils.showShortToast(jsonObject.optString("error"), activity);
            }
        } catch (JSONException e) {
            // A malformed reply is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        AndyUtils.hideProgressDialog();
        if (isAdded()) {
            AndyUtils.showShortToast(error, activity);
        }
    }
}
