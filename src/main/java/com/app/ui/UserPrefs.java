package com.app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.model.UserModel;
import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON in the app's preferences.
 */
public class UserPrefs {

    private static final String KEY_LOGGED_IN_USER = "logged_in_user";
    private final SharedPreferences preferences;

    public UserPrefs(Context context) {
        preferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A new copy on each call, or null when nobody is signed in.
     */
    public UserModel getLoggedInUser() {
        String json = preferences.getString(KEY_LOGGED_IN_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }

    public void updateLoggedInUser(UserModel userModel) {
        preferences.edit().putString(KEY_LOGGED_IN_USER, new Gson().toJson(userModel)).apply();
    }

    public void clearLoggedInUser() {
        preferences.edit().remove(KEY_LOGGED_IN_USER).apply();
    }
}
