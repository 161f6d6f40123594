/*
 * Sets up process-wide state when the app starts. It keeps the application context in a static
 * field, initializes Firebase, and creates the app-open ad manager with this application. It also
 * holds an interstitial-showing flag behind a getter and setter, and offers a static network
 * check.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AppOpenManagerUpdated;
import com.google.firebase.FirebaseApp;

public class QuranApplication extends Application {

    /** The application context, for code that has no context of its own. */
    public static Context appContext;

    private boolean currentlyDisplayingInterstitial = false;
    private AppOpenManagerUpdated appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppPreference and DatabaseAccess read this field for their context, so they fail with a
        // null context if they run before this line.
        appContext = this;
        FirebaseApp.initializeApp(this);
        appOpenManager = new AppOpenManagerUpdated(this, this);
    }

    /**
     * True only when an active network exists and reports connected; with no active network the
     * info is null and the result is false.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isCurrentlyDisplayingInterstitial() {
        return currentlyDisplayingInterstitial;
    }

    public void setCurrentlyDisplayingInterstitial(boolean currentlyDisplayingInterstitial) {
        this.currentlyDisplayingInterstitial = currentlyDisplayingInterstitial;
    }
}
