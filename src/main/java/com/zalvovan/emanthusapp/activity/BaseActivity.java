package com.zalvovan.emanthusapp.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base class of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Applies the locale code (e.g. "en") to this activity's resources and makes it the default
     * locale. Storing the choice is up to the caller (SettingActivity saves it in preferences).
     */
    protected void setLanguage(String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        // A copy of the configuration is changed and then applied. Locale.setDefault also affects
        // formatting across the whole process, not just this activity.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
