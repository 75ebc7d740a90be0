package com.app.ui;

import android.app.Application;

import com.app.model.MatchModel;
import com.squareup.picasso.Picasso;

/**
 * Holds what the screens share: the user prefs, the server's time from the last match list, and
 * the match the user picked.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private UserPrefs userPrefs;
    private long serverdate;
    private MatchModel selectedMatch;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        userPrefs = new UserPrefs(this);
        try {
            // Picasso's own provider, which would set it up, is not started everywhere.
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
        }
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    /**
     * Epoch seconds.
     */
    public long getServerdate() {
        return serverdate;
    }

    public void setServerdate(long serverdate) {
        this.serverdate = serverdate;
    }

    public MatchModel getSelectedMatch() {
        return selectedMatch;
    }

    public void setSelectedMatch(MatchModel selectedMatch) {
        this.selectedMatch = selectedMatch;
    }
}
