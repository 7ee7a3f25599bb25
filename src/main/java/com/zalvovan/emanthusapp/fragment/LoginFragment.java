/*
 * Validates the login form, then sends the email, password and stored device token through
 * HttpRequester; the reply arrives in onTaskCompleted, where the service code tells a login reply
 * from a forgot-password reply. A successful login stores the user with saveUser and opens
 * MainActivity in a fresh task. The static checks emailError, passwordError and textOf hold no
 * state, and the forgot-password dialog reuses emailError and textOf.
 */
package com.zalvovan.emanthusapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusapp.activity.MainActivity;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.DialogForgotPasswordLayoutBinding;
import com.zalvovan.emanthusapp.databinding.FragmentLoginLayoutBinding;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Email and password sign-in, with a forgot-password dialog. Fields are checked before anything
 * is sent; a refused login keeps the user on this form.
 */
public class LoginFragment extends Fragment implements AsyncTaskCompleteListener {

    private static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Passed to HttpRequester and returned as serviceCode, so the two codes must stay distinct.
     */
    private static final int LOGIN_CODE = 61;
    private static final int FORGOT_PASSWORD_CODE = 62;
    /**
     * Example: a 5-character password fails and a 6-character one passes.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private LoginRegisterActivity activity;
    private FragmentLoginLayoutBinding binding;
    /**
     * Kept so a successful reset reply can dismiss the latest dialog.
     */
    private Dialog forgotPasswordDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast at once, so hosting this fragment in another activity throws ClassCastException
        // here.
        activity = (LoginRegisterActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginLayoutBinding.inflate(inflater, container, false);
        // Google sign-in is not offered.
        binding.tvGoogleLogin.setVisibility(View.GONE);
        binding.bnLogin.setOnClickListener(v -> login());
        binding.tvForgotPassword.setOnClickListener(v -> showForgotPasswordDialog());
        return binding.getRoot();
    }

    /**
     * Sends the login only when both fields pass; otherwise the failing fields show an error.
     */
    private void login() {
        // Leading and trailing spaces are trimmed from the email.
        String email = textOf(binding.etEmail.getText());
        // The password is sent as typed, spaces included.
        String password = binding.etPassword.getText() == null ? "" : binding.etPassword.getText().toString();
        String emailError = emailError(email);
        // Setting null clears an error left from an earlier attempt; both fields are checked
        // before returning, so both errors show at once.
        binding.inputLoginEmail.setError(emailError);
        String passwordError = passwordError(password, "Please enter your password");
        binding.inputLoginPassword.setError(passwordError);
        if (emailError != null || passwordError != null) {
            return;
        }
        // Checked only after validation, so an invalid form never shows the no-internet toast.
        if (!AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), activity);
            return;
        }
        // Hidden again in onTaskCompleted or onError.
        AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.LOGIN_URL);
        map.put("email", email);
        map.put("password", password);
        map.put("device_token", PreferenceHelper.getInstance().getDeviceToken());
        // Only the key names are logged, not the email or password.
        AndyUtils.appLog(TAG, "LoginMap" + map.keySet());
        new HttpRequester(activity, 1, map, LOGIN_CODE, this);
    }

    private void showForgotPasswordDialog() {
        // Each tap builds a new dialog and replaces the field.
        forgotPasswordDialog = new Dialog(activity);
        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogForgotPasswordLayoutBinding dialogBinding = DialogForgotPasswordLayoutBinding.inflate(getLayoutInflater());
        forgotPasswordDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btnBackPassword.setOnClickListener(v -> forgotPasswordDialog.dismiss());
        dialogBinding.btnReset.setOnClickListener(v -> {
            String email = textOf(dialogBinding.etForgotEmailId.getText());
            String emailError = emailError(email);
            dialogBinding.inputLoginEmail.setError(emailError);
            // An invalid email keeps the dialog open with the error shown.
            if (emailError != null) {
                return;
            }
            if (!AndyUtils.isNetworkAvailable(activity)) {
                AndyUtils.showShortToast(getString(R.string.no_internet), activity);
                return;
            }
            AndyUtils.showSimpleProgressDialog(activity, getString(R.string.please_wait), false);
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.FORGOT_PASSWORD_URL);
            map.put("email", email);
            new HttpRequester(activity, 1, map, FORGOT_PASSWORD_CODE, this);
        });
        forgotPasswordDialog.show();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Called before the isAdded check, so it runs even when the fragment has left its
        // activity.
        AndyUtils.hideProgressDialog();
        if (!isAdded()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString turns a JSON boolean true or the string "true" into "true"; a missing key
            // gives "" and so false.
            boolean success = jsonObject.optString("success").equals("true");
            switch (serviceCode) {
                case LOGIN_CODE:
                    AndyUtils.appLog(TAG, "LoginResponse success=" + success);
                    if (success) {
                        // getJSONObject throws when "data" is missing, which lands in the catch
                        // and leaves the user on this form.
                        saveUser(jsonObject.getJSONObject("data"), false);
                        Intent intent = new Intent(activity, MainActivity.class);
                        // Clearing the task means Back from MainActivity does not return to the
                        // login screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        activity.finish();
                    } else {
                        AndyUtils.showShortToast(jsonObject.optString("error"), activity);
                    }
                    break;
                case FORGOT_PASSWORD_CODE:
                    if (success) {
                        AndyUtils.showShortToast(jsonObject.optString("message"), activity);
                        // Null until the dialog has been opened once.
                        if (forgotPasswordDialog != null) {
                            forgotPasswordDialog.dismiss();
                        }
                    } else {
                        AndyUtils.showShortToast(jsonObject.optString("error"), activity);
                    }
                    break;
            }
        } catch (JSONException e) {
            // A reply that is not JSON only prints the trace; the progress dialog is already
            // hidden by then.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        // The toast is skipped once the fragment is detached, since it needs the activity.
        AndyUtils.hideProgressDialog();
        if (isAdded()) {
            AndyUtils.showShortToast(error, activity);
        }
    }

    /**
     * Stores the signed-in user from a login or register reply's "data" object. Shared with
     * SignUpFragment, which passes firstTime = true.
     */
    public static void saveUser(JSONObject user, boolean firstTime) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.putUserId(user.optString("user_id"));
        preferenceHelper.putSessionToken(user.optString("token"));
        // Every user saved here is marked as a manual login.
        preferenceHelper.putLoginBy("manual");
        preferenceHelper.putEmail(user.optString("email"));
        preferenceHelper.putUser_name(user.optString("name"));
        // Unlike the other fields, which store "" for a missing key, a missing picture is stored
        // as null.
        preferenceHelper.putPicture(user.optString("picture", null));
        preferenceHelper.putPhone(user.optString("phone"));
        preferenceHelper.putDob(user.optString("dob"));
        preferenceHelper.putFirstTimeLogin(firstTime);
        preferenceHelper.setPromoVideo(user.optString("promo_url"));
    }

    /**
     * The error to show for an email field, or null when the email is given and well formed.
     */
    static String emailError(String email) {
        if (TextUtils.isEmpty(email)) {
            return "Please enter your email";
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() ? null : "Please enter a valid email";
    }

    /**
     * The error to show for a password field (emptyError when it is empty), or null when it is long
     * enough.
     */
    public static String passwordError(String password, String emptyError) {
        if (TextUtils.isEmpty(password)) {
            return emptyError;
        }
        // Example: "12345" gives "Password must be at least 6 characters" and "123456" gives null;
        // spaces count toward the length because login does not trim the password.
        return password.length() < MIN_PASSWORD_LENGTH
                ? "Password must be at least " + MIN_PASSWORD_LENGTH + " characters" : null;
    }

    static String textOf(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
