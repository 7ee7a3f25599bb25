/*
 * Persists the app's per-user settings and session values in one private SharedPreferences file
 * named Zalvovan_User, each under its own string key. A shared instance is created once by
 * initPreferenceHelper and then fetched with getInstance. Every setter opens an editor, writes or
 * removes one key and applies it, and every getter reads that key back with a fixed default for
 * when it was never written. clearRequestData and Logout call several setters in turn to reset
 * groups of keys.
 */
package com.zalvovan.emanthusapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public class PreferenceHelper {
    /**
     * Stays null until initPreferenceHelper runs, so getInstance returns null before that call.
     */
    private static PreferenceHelper preferenceHelper;

    /**
     * Key names inside the preferences file; renaming one makes values already saved under the old
     * name unreachable.
     */
    private final String USER_ID = "user_id";
    private final String PATIENT_ID = "patient_id";
    private final String EMAIL = "email";
    private final String PASSWORD = "password";
    private final String PICTURE = "picture";
    private final String DEVICE_TOKEN = "device_token";
    private final String SESSION_TOKEN = "session_token";
    private final String LOGIN_BY = "login_by";
    private final String SOCIAL_ID = "social_id";
    private final String REQUEST_ID = "request_id";
    private final String NAME = "name";
    private final String REQ_TIME = "req_time";
    private final String ACCEPT_TIME = "accept_time";
    private final String CURRENT_TIME = "current_time";
    private final String CURRENCY = "currency";
    private final String FIRST_TIME_LOGIN = "first_time_login";
    private final String PROMO_URL = "promo_video";
    private final String APP_LANGUAGE_STRING = "applanguagestr";
    private final String APP_LANGUAGE = "applanguage";
    private final String PUSH_STATUS = "pushStatus";
    private final String EMAIL_STATUS = "emailStatus";
    private final String SMS_STATUS = "smsStatus";
    private final String SHOW_CASE = "showCase";
    private final String RECOMMENDED_NUM1 = "recommendedNum1";
    private final String RECOMMENDED_NUM2 = "recommendedNum2";
    private final String IS_ALARM_SET = "isAlarmSet";
    private final SharedPreferences shared_prefs;
    /**
     * Unlike the key names above, these two are public and static, so code outside this class can
     * refer to them.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String PROPERTY_APP_VERSION = "appVersion";
    private static final String PRE_LOAD="preLoad";

    /**
     * Every instance opens the same named file, so separate instances read and write the same
     * values; MODE_PRIVATE limits the file to this app.
     */
    public PreferenceHelper(Context mContext) {
        shared_prefs = mContext.getSharedPreferences("Zalvovan_User", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; later calls keep it, even when given a different
     * Context.
     */
    public static void initPreferenceHelper(Context mContext) {
        if (preferenceHelper == null) {
            preferenceHelper = new PreferenceHelper(mContext);
        }
    }

    public static PreferenceHelper getInstance() {
        return preferenceHelper;
    }

    public void putUserId(String id) {
        // apply() updates the in-memory values at once, so an immediate getUserId sees the new id,
        // and writes to disk in the background without reporting failure; every setter here
        // follows this pattern.
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(USER_ID, id);
        editor.apply();
    }

    public void putLoginBy(String loginBy) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(LOGIN_BY, loginBy);
        editor.apply();
    }

    public String getLoginBy() {
        return shared_prefs.getString(LOGIN_BY, null);
    }

    /**
     * Null means no id is stored, as after Logout, which passes null and so removes the key.
     */
    public String getUserId() {
        return shared_prefs.getString(USER_ID, null);
    }

    public void putSessionToken(String sessionToken) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(SESSION_TOKEN, sessionToken);
        editor.apply();
    }

    public String getSessionToken() {
        return shared_prefs.getString(SESSION_TOKEN, null);
    }

    /**
     * putInt unboxes the Integer, so a null argument throws NullPointerException.
     */
    public void putRecommendedNum1(Integer num) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putInt(RECOMMENDED_NUM1, num);
        editor.apply();
    }

    public int getRecommendedNum1() {
        // The default of 4 here, and of 2 in getRecommendedNum2, holds until a value is stored.
        return shared_prefs.getInt(RECOMMENDED_NUM1, 4);
    }

    public void putRecommendedNum2(Integer num) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putInt(RECOMMENDED_NUM2, num);
        editor.apply();
    }

    public int getRecommendedNum2() {
        return shared_prefs.getInt(RECOMMENDED_NUM2, 2);
    }

    /**
     * The Boolean is unboxed by putBoolean, so null throws as well; putIsAlarmSet has the same
     * rule.
     */
    public void putShowCase(Boolean isFirstShowCase) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(SHOW_CASE, isFirstShowCase);
        editor.apply();
    }

    public boolean getIsShowCaseFirstTime() {
        return shared_prefs.getBoolean(SHOW_CASE, false);
    }

    public void putIsAlarmSet(Boolean isAlarmSet) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(IS_ALARM_SET, isAlarmSet);
        editor.apply();
    }

    public boolean getIsAlarmSet() {
        return shared_prefs.getBoolean(IS_ALARM_SET, false);
    }

    public void putFirstTimeLogin(boolean isFirstTime) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(FIRST_TIME_LOGIN, isFirstTime);
        editor.apply();
    }

    public boolean getFirstTimeLogin() {
        return shared_prefs.getBoolean(FIRST_TIME_LOGIN, false);
    }

    public String getUser_name() {
        // Returns an empty string rather than null when no name is stored, unlike getEmail and
        // getPicture, which return null.
        return shared_prefs.getString(NAME, "");
    }

    public void putEmail(String email) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    public String getEmail() {
        return shared_prefs.getString(EMAIL, null);
    }

    public void putPicture(String picture) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(PICTURE, picture);
        editor.apply();
    }

    public void putRequestId(int reqId) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putInt(REQUEST_ID, reqId);
        editor.apply();
    }

    public int getRequestId() {
        // -1 when unset; clearRequestData and Logout write -1 explicitly, so callers see a cleared
        // request and a missing one the same way.
        return shared_prefs.getInt(REQUEST_ID, -1);
    }

    public String getPicture() {
        return shared_prefs.getString(PICTURE, null);
    }

    public void putPassword(String password) {
        // The password itself is not kept on the device; any copy stored earlier is dropped.
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.remove(PASSWORD);
        editor.apply();
    }

    public String getPassword() {
        // Returns null after any putPassword call, because that setter only removes this key.
        return shared_prefs.getString(PASSWORD, null);
    }

    public void putSocialId(String id) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(SOCIAL_ID, id);
        editor.apply();
    }

    public String getSocialId() {
        return shared_prefs.getString(SOCIAL_ID, null);
    }

    public void putUser_name(String name) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(NAME, name);
        editor.apply();
    }

    public void putDeviceToken(String deviceToken) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.apply();
    }

    public String getDeviceToken() {
        // Empty string, not null, when no token is stored.
        return shared_prefs.getString(DEVICE_TOKEN, "");
    }

    public void putReq_time(long time) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putLong(REQ_TIME, time);
        editor.apply();
    }

    public long getReq_time() {
        // With nothing stored, the default is the current SystemClock.uptimeMillis(), milliseconds
        // since boot, so an unset value reads as now and changes on every call; clearRequestData
        // stores this same clock, which restarts at zero after a reboot.
        return shared_prefs.getLong(REQ_TIME, SystemClock.uptimeMillis());
    }

    public void putPatient_id(String id) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(PATIENT_ID, id);
        editor.apply();
    }

    public String getPatient_id() {
        return shared_prefs.getString(PATIENT_ID, "");
    }

    public void putAccept_time(long time) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putLong(ACCEPT_TIME, time);
        editor.apply();
    }

    public long getAccept_time() {
        // 0 when unset, the same value clearRequestData writes.
        return shared_prefs.getLong(ACCEPT_TIME, 0);
    }

    public void putRegisterationID(String id) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(PROPERTY_REG_ID, id);
        editor.apply();

    }

    public String getRegistrationID() {
        return shared_prefs.getString(PROPERTY_REG_ID, "");
    }

    public void putAppVersion(int version) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putInt(PROPERTY_APP_VERSION, version);
        editor.apply();

    }

    public int getAppVersion() {
        // Returns Integer.MIN_VALUE when no version has been stored.
        return shared_prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
    }

    /**
     * Puts each request key back to the value its getter yields when empty: afterwards
     * getRequestId is -1, getAccept_time is 0 and getPatient_id is "". The exception is req_time,
     * which gets the current uptime rather than being removed. Each setter applies on its own, so
     * these are four separate edits, not one atomic change.
     */
    public void clearRequestData() {
        putRequestId(-1);
        putReq_time(SystemClock.uptimeMillis());
        putAccept_time(0);
        putPatient_id("");
    }

    /**
     * Passing null to putString removes the key, so getUserId and getSessionToken return null
     * afterwards; the request id goes back to -1 and the password key is removed. Email, name,
     * picture, device token and the settings flags stay as stored.
     */
    public void Logout() {
        putUserId(null);
        putSessionToken(null);
        putRequestId(-1);
        putPassword(null);
    }

    public void setPromoVideo(String promoUrl) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(PROMO_URL, promoUrl);
        editor.apply();
    }

    public String getPROMO_URL() {
        return shared_prefs.getString(PROMO_URL, "");
    }

    public String getAppLanguageString() {
        // Defaults to "English", while getAppLanguage defaults to ""; the two keys are stored
        // separately, and nothing here keeps them in step.
        return shared_prefs.getString(APP_LANGUAGE_STRING, "English");
    }

    public void setAppLanguageString(String language) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(APP_LANGUAGE_STRING, language);
        editor.apply();
    }

    public String getAppLanguage() {
        return shared_prefs.getString(APP_LANGUAGE, "");
    }

    public void setAppLanguage(String language) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString(APP_LANGUAGE, language);
        editor.apply();
    }

    public boolean getPushStatus() {
        // The push, email and SMS flags all read true until a setter stores false.
        return shared_prefs.getBoolean(PUSH_STATUS, true);
    }

    public void setPushStatus(boolean status) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(PUSH_STATUS, status);
        editor.apply();
    }

    public boolean getEmailStatus() {
        return shared_prefs.getBoolean(EMAIL_STATUS, true);
    }

    public void setEmailStatus(boolean status) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(EMAIL_STATUS, status);
        editor.apply();
    }

    public boolean getSmsStatus() {
        return shared_prefs.getBoolean(SMS_STATUS, true);
    }

    public void setSmsStatus(boolean status) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putBoolean(SMS_STATUS, status);
        editor.apply();
    }

    public void putPhone(String phone) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        // Phone and dob use literal keys rather than the constants above; both read back as ""
        // when unset.
        editor.putString("phone", phone);
        editor.apply();
    }

    public String getPhone() {
        return shared_prefs.getString("phone", "");
    }

    public void putDob(String dob) {
        SharedPreferences.Editor editor = shared_prefs.edit();
        editor.putString("dob", dob);
        editor.apply();
    }

    public String getDob() {
        return shared_prefs.getString("dob", "");
    }


}
