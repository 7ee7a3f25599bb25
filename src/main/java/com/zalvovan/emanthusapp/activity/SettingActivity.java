/*
 * Shows a settings screen whose rows open other screens, a notification-settings bottom sheet or a
 * language picker. onCreate routes all five rows to the shared onClick and hides the
 * change-password row unless the stored login method is "manual". It also finds where the stored
 * language code sits in the code array and uses that position to seed both language indexes. The
 * language dialog updates selectedLanguageIndex as the user taps, and only OK copies it into
 * currentLanguageIndex, saves it to preferences and applies it.
 */
package com.zalvovan.emanthusapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.fragment.NotificationSettingsDialog;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The display names here and the codes below are parallel arrays: entry i of one matches entry
     * i of the other, so both must change together.
     */
    private final String[] availableAppLanguages = new String[]{
            "English",
    };
    private final String[] availableAppLanguageLocalStr = new String[]{
            "en",
    };

    /**
     * currentLanguageIndex is the committed choice, shown checked when the dialog opens;
     * selectedLanguageIndex follows taps, so dismissing without OK leaves the committed choice as
     * it was.
     */
    private int currentLanguageIndex;
    private int selectedLanguageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupToolbar();
        TextView textPush = findViewById(R.id.notification_settings);
        TextView changePassword = findViewById(R.id.changePassword);
        TextView help = findViewById(R.id.help);
        TextView language = findViewById(R.id.change_language);
        TextView history = findViewById(R.id.history);
        textPush.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        help.setOnClickListener(this);
        language.setOnClickListener(this);
        history.setOnClickListener(this);
        changePassword.setVisibility(PreferenceHelper.getInstance().getLoginBy().equals("manual") ? View.VISIBLE : View.GONE);

        String languageID = PreferenceHelper.getInstance().getAppLanguage();
        // If the stored code matches no entry, index stays 0 and the first language is used; for
        // example a stored "fr" gives index 0, "English".
        int index = 0;
        for (int i = 0; i < availableAppLanguageLocalStr.length; i++) {
            if (languageID.equals(availableAppLanguageLocalStr[i])) {
                index = i;
                break;
            }
        }
        selectedLanguageIndex = index;
        currentLanguageIndex = index;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.setting));
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.back));
        toolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    public void onClick(View view) {
        // The clicked row's view id picks the action, and an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.changePassword:
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
                break;

            case R.id.help:
                startActivity(new Intent(SettingActivity.this, HelpActivity.class));
                break;

            case R.id.notification_settings:
                NotificationSettingsDialog bottomSheetDialog = NotificationSettingsDialog.getInstance();
                bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                break;

            case R.id.change_language:
                changeLanguage();
                break;
            case R.id.history:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
        }
    }

    private void changeLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getString(R.string.updateLanguage));
        // which is the tapped item's position, and it indexes both parallel arrays.
        builder.setSingleChoiceItems(availableAppLanguages, currentLanguageIndex, (dialog, which) -> selectedLanguageIndex = which);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(getString(R.string.Ok), (dialog, which) -> {
            // Both the code and the display name are read at the same index, so the stored pair
            // always matches.
            currentLanguageIndex = selectedLanguageIndex;

            PreferenceHelper.getInstance().setAppLanguage(availableAppLanguageLocalStr[currentLanguageIndex]);
            PreferenceHelper.getInstance().setAppLanguageString(availableAppLanguages[currentLanguageIndex]);

            // The chosen code is passed to setLanguage only after both preference writes.
            setLanguage(availableAppLanguageLocalStr[currentLanguageIndex]);
        });
        builder.create().show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font setup applies to this activity's
        // inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private enum SwitchType {
        SWITCH_PUSH,
        SWITCH_EMAIl,
        SWITCH_SMS
    }
}
