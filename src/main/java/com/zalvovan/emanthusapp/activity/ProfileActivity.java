/*
 * Displays the profile kept in PreferenceHelper and lets the user edit it and send it again.
 * onCreate fills the fields from stored values and locks them. The edit button flips the shared
 * editing flag through setEditing, and a second press runs saveProfile. saveProfile validates the
 * fields, checks the network, opens a progress dialog and starts an HttpRequester with this
 * activity as the listener. The reply arrives in onTaskCompleted or onError, and both hide the
 * dialog. A successful reply writes the returned user back to preferences and reruns
 * showStoredProfile, so the screen shows what was stored.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusapp.databinding.ActivityMyprofileBinding;
import com.zalvovan.emanthusapp.networking.HttpRequester;
import com.zalvovan.emanthusapp.utils.AndyUtils;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the signed-in user's stored details. The edit button unlocks the fields; pressing it
 * again saves them on the server and stores the returned values.
 */
public class ProfileActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * Service code passed to HttpRequester and checked in onTaskCompleted, so a reply to any other
     * request only closes the dialog.
     */
    private static final int UPDATE_PROFILE_CODE = 64;
    /**
     * The whole text must match: an optional leading plus, then 7 to 15 digits. So "+4412345678"
     * passes, while "123-4567" (hyphen) and "12345" (five digits) fail.
     */
    private static final String PHONE_PATTERN = "\\+?\\d{7,15}";

    private ActivityMyprofileBinding binding;
    /**
     * True while the fields are unlocked. It decides whether the edit button saves and whether
     * tapping the date field opens the picker.
     */
    private boolean editing;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbProfile);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        binding.btnBackProfile.setOnClickListener(v -> finish());
        binding.btnEditProfile.setOnClickListener(v -> {
            if (editing) {
                saveProfile();
            } else {
                setEditing(true);
            }
        });
        binding.etProfileDob.setOnClickListener(v -> {
            if (editing) {
                pickDob();
            }
        });
        showStoredProfile();
        // The fields start locked after being filled; editing begins only from the edit button.
        setEditing(false);
    }

    private void showStoredProfile() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        binding.etProfileName.setText(preferenceHelper.getUser_name());
        binding.etProfileEmail.setText(preferenceHelper.getEmail());
        binding.etProfilePhone.setText(preferenceHelper.getPhone());
        binding.etProfileDob.setText(preferenceHelper.getDob());
        String picture = preferenceHelper.getPicture();
        // An empty or null stored picture shows the bundled default image instead of a Glide load.
        if (!TextUtils.isEmpty(picture)) {
            Glide.with(this).load(picture).into(binding.ivProfile);
        } else {
            binding.ivProfile.setImageResource(R.drawable.default_user);
        }
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        binding.etProfileName.setEnabled(editing);
        binding.etProfileEmail.setEnabled(editing);
        binding.etProfilePhone.setEnabled(editing);
        binding.etProfileDob.setEnabled(editing);
        binding.btnEditProfile.setText(editing ? "Save" : getString(R.string.edit_profile));
    }

    /**
     * The date of birth is chosen with a date picker and shown as yyyy-MM-dd.
     */
    private void pickDob() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. Its month is zero based, hence month + 1, so 5 March
        // 2001 arrives as month 2 and is written as 2001-03-05.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                binding.etProfileDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sends the fields only when name, email and phone pass; otherwise the failing fields show an
     * error and stay editable.
     */
    private void saveProfile() {
        String name = textOf(binding.etProfileName.getText());
        String email = textOf(binding.etProfileEmail.getText());
        String phone = textOf(binding.etProfilePhone.getText());
        String dob = textOf(binding.etProfileDob.getText());
        // Every check runs before the early return, so all failing fields show their errors
        // together. The date of birth is not checked and may be sent empty.
        boolean valid = true;
        if (TextUtils.isEmpty(name)) {
            binding.etProfileName.setError("Please enter your name");
            valid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etProfileEmail.setError("Please enter a valid email");
            valid = false;
        }
        if (!phone.matches(PHONE_PATTERN)) {
            binding.etProfilePhone.setError("Please enter a valid phone number");
            valid = false;
        }
        if (!valid) {
            return;
        }
        // When offline, nothing is sent and no progress dialog is opened, so none is left to hide.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        // Not cancelable; it stays until onTaskCompleted or onError hides it.
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.UPDATE_PROFILE_URL);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("name", name);
        map.put("email", email);
        map.put("phone", phone);
        map.put("dob", dob);
        // Only the keys are logged, so the session token and the personal values do not reach the
        // log.
        AndyUtils.appLog(TAG, "UpdateProfileMap" + map.keySet());
        new HttpRequester(this, 1, map, UPDATE_PROFILE_CODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.hideProgressDialog();
        if (serviceCode != UPDATE_PROFILE_CODE) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The success field is compared as text, so any value other than "true" takes the else
            // branch and shows the server's error text.
            if (jsonObject.optString("success").equals("true")) {
                // A missing data object throws JSONException, caught below. The stack trace is
                // printed, preferences stay unchanged and the fields stay editable.
                JSONObject user = jsonObject.getJSONObject("data");
                PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
                preferenceHelper.putUser_name(user.optString("name"));
                preferenceHelper.putEmail(user.optString("email"));
                // The picture falls back to null rather than empty text; either way,
                // showStoredProfile then shows the default image.
                preferenceHelper.putPicture(user.optString("picture", null));
                preferenceHelper.putPhone(user.optString("phone"));
                preferenceHelper.putDob(user.optString("dob"));
                showStoredProfile();
                // The fields are refreshed from preferences before being locked, so they show the
                // values the server returned rather than what was typed.
                setEditing(false);
                AndyUtils.showShortToast("Profile updated", this);
            } else {
                AndyUtils.showShortToast(jsonObject.optString("error"), this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        // Editing stays on, so the typed values remain and the user can press Save again.
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(error, this);
    }

    /**
     * Null becomes empty text and surrounding spaces are dropped, so "  Ann " is checked and sent
     * as "Ann".
     */
    private static String textOf(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
