// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: the app's
// stored settings and session, on the platform's SharedPreferences.
package com.wzq.mvvmsmart.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesUtils {
    private static final String FILE = "mvvmsmart_config";
    private static final String WELCOME = "welcome";
    private static final String PRIVATE_POLICY = "private_policy";
    private static final String SESSION_ID = "session_id";
    private static final String LOGIN_USERNAME = "login_username";
    private static final String LOGIN_ACCOUNT = "login_account";
    private static final String LOGIN_PUBLIC_KEY = "login_public_key";
    private static final String LOGIN_PASSWORD = "login_password";
    private static final String LOGIN_TIME = "login_time";
    private static final String VERSION = "version";
    private static final String NEED_LOGIN = "need_login";
    private static final String PHONE = "phone";
    private static final String PEOPLE_FIRST = "people_first";
    private static final String PEOPLE_SECOND = "people_second";
    private static final String LOGOUT = "logout";
    private static final String PAY_PWD = "pay_pwd";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    private static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    private static void remove(Context context, String... keys) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    // Guide pages seen.
    public static boolean getWelcome(Context context) {
        return sp(context).getBoolean(WELCOME, false);
    }

    public static void setWelcome(Context context, boolean value) {
        put(context, WELCOME, value);
    }

    // Privacy policy accepted.
    public static boolean getPrivatePolicy(Context context) {
        return sp(context).getBoolean(PRIVATE_POLICY, false);
    }

    public static void savePrivatePolicy(Context context) {
        put(context, PRIVATE_POLICY, true);
    }

    // Session token; null when logged out.
    public static String getSessionID(Context context) {
        return sp(context).getString(SESSION_ID, null);
    }

    public static void saveSessionID(Context context, String sessionId) {
        put(context, SESSION_ID, sessionId);
    }

    public static void cleanSessionID(Context context) {
        remove(context, SESSION_ID);
    }

    // The logged-in user as JSON; null when logged out.
    public static String getLoginUsername(Context context) {
        return sp(context).getString(LOGIN_USERNAME, null);
    }

    public static void saveLoginUsername(Context context, String json) {
        put(context, LOGIN_USERNAME, json);
    }

    public static void cleanLoginUsername(Context context) {
        remove(context, LOGIN_USERNAME);
    }

    // Last login: account, the server's public key, the password, the time (ms).
    public static void saveLoginInfo(Context context, String account, String publicKey, String password, long time) {
        sp(context).edit()
                .putString(LOGIN_ACCOUNT, account)
                .putString(LOGIN_PUBLIC_KEY, publicKey)
                .putString(LOGIN_PASSWORD, password)
                .putLong(LOGIN_TIME, time)
                .apply();
    }

    public static String getLoginInfo(Context context) {
        return sp(context).getString(LOGIN_ACCOUNT, null);
    }

    public static String getLoginPassword(Context context) {
        return sp(context).getString(LOGIN_PUBLIC_KEY, null);
    }

    public static String getLoginConfirmPassword(Context context) {
        return sp(context).getString(LOGIN_PASSWORD, null);
    }

    public static long getLoginTime(Context context) {
        return sp(context).getLong(LOGIN_TIME, 0L);
    }

    /** Forgets the public key and password; the account stays for the login form. */
    public static void clearPublicKeyPassword(Context context) {
        remove(context, LOGIN_PUBLIC_KEY, LOGIN_PASSWORD);
    }

    public static void cleanLoginInfo(Context context) {
        remove(context, LOGIN_ACCOUNT, LOGIN_PUBLIC_KEY, LOGIN_PASSWORD, LOGIN_TIME);
    }

    // App version code at the last start.
    public static int getVersion(Context context) {
        return sp(context).getInt(VERSION, 0);
    }

    public static void setVersion(Context context, int version) {
        sp(context).edit().putInt(VERSION, version).apply();
    }

    public static boolean getNeedLogin(Context context) {
        return sp(context).getBoolean(NEED_LOGIN, false);
    }

    public static void setNeedLogin(Context context, boolean value) {
        put(context, NEED_LOGIN, value);
    }

    // Service phone; null until the server sent one.
    public static String getPhone(Context context) {
        return sp(context).getString(PHONE, null);
    }

    public static void setPhone(Context context, String phone) {
        put(context, PHONE, phone);
    }

    public static void setPeople(Context context, String first, String second) {
        sp(context).edit().putString(PEOPLE_FIRST, first).putString(PEOPLE_SECOND, second).apply();
    }

    // The server setting "and.logout": account cancellation offered.
    public static boolean getLogout(Context context) {
        return sp(context).getBoolean(LOGOUT, false);
    }

    public static void setLogout(Context context, boolean value) {
        put(context, LOGOUT, value);
    }

    // The server setting "paypwd".
    public static boolean getPayPwd(Context context) {
        return sp(context).getBoolean(PAY_PWD, false);
    }

    public static void setPayPwd(Context context, boolean value) {
        put(context, PAY_PWD, value);
    }
}
