/*
 * Lets a signed-in user change their password. The form checks all three fields locally, then
 * posts the old and new password together with the stored user id and session token. While the
 * request runs, the new password is kept in a field. onTaskCompleted writes it to preferences and
 * closes the screen only when the server's "success" is "true"; any other reply shows the server's
 * "error" text. The progress dialog shown before sending is hidden on both the reply path and the
 * error path.
 */
package com.zalvovan.emanthusapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.ChangePasswordBinding;
import com.zalvovan.emanthusapp.fragment.LoginFragment;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Changes the password of a manually registered account. Closes on success; a refusal keeps the
 * form open.
 */
public class ChangePasswordActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final String TAG = ChangePasswordActivity.class.getSimpleName();
    /**
     * Sent with the request; onTaskCompleted ignores any reply whose code differs from this one.
     */
    private static final int CHANGE_PASSWORD_CODE = 65;

    private ChangePasswordBinding binding;
    /**
     * The password sent with the pending request; stored once the server accepts it.
     */
    private String newPassword;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy's wrapper so that its font handling applies to
        // this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbPassword);
        // requireNonNull throws if no action bar is present; setSupportActionBar on the line above
        // installs one from the layout's toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        binding.btnBackPassword.setOnClickListener(v -> finish());
        binding.btnChangePassword.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        String oldPassword = String.valueOf(binding.etOldPass.getText());
        String password = String.valueOf(binding.etNewPass.getText());
        String confirmPassword = String.valueOf(binding.etConfirmPass.getText());
        // Every field is checked before returning, so all of the errors appear at once instead of
        // only the first.
        boolean valid = true;
        if (TextUtils.isEmpty(oldPassword)) {
            binding.etOldPass.setError("Please enter your current password");
            valid = false;
        }
        // A null result means the new password passed LoginFragment's rules; anything else is the
        // message to show on the field.
        String passwordError = LoginFragment.passwordError(password, "Please enter a new password");
        if (passwordError != null) {
            binding.etNewPass.setError(passwordError);
            valid = false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmPass.setError("Please confirm the new password");
            valid = false;
        } else if (!confirmPassword.equals(password)) {
            binding.etConfirmPass.setError("Passwords do not match");
            valid = false;
        }
        if (!valid) {
            return;
        }
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        // Kept so that onTaskCompleted can store the exact password the server has just accepted.
        newPassword = password;
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.CHANGE_PASSWORD_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("old_password", oldPassword);
        map.put("new_password", password);
        // Only the key set is logged, so neither password value reaches the log.
        AndyUtils.appLog(TAG, "ChangePasswordMap" + map.keySet());
        new HttpRequester(this, 1, map, CHANGE_PASSWORD_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Hidden before the code check, so a reply with another service code still clears the
        // dialog.
        AndyUtils.hideProgressDialog();
        if (serviceCode != CHANGE_PASSWORD_CODE) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "success" field gives "" from optString and counts as a refusal.
            if (jsonObject.optString("success").equals("true")) {
                PreferenceHelper.getInstance().putPassword(newPassword);
                AndyUtils.showShortToast(jsonObject.optString("message"), this);
                finish();
            } else {
                AndyUtils.showShortToast(jsonObject.optString("error"), this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(error, this);
    }
}
