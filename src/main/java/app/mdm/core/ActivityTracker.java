package app.mdm.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Tracks the app's current activity for the in-app messages (InAppManager registers it on the
 * Application): activity is the last started or resumed one, resumed whether it is in front.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    public interface Listener {
        void onActivityResumed();

        void onActivityStarted();
    }

    public final Listener listener;
    public Activity activity;
    public boolean resumed;

    public ActivityTracker(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on start as well as on resume, so a starting activity is known before it comes to
        // the front.
        this.activity = activity;
        listener.onActivityStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
        resumed = true;
        listener.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing clears only resumed. The paused activity stays current until another one starts
        // or it is destroyed.
        resumed = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is still current. The next activity's start can
        // come before the old one is destroyed.
        if (this.activity == activity) {
            this.activity = null;
            resumed = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
