/*
 * Surface shared by the fragment hosts: add or fetch the tagged lifecycle callback, get the host
 * Activity and start an activity for a result.
 */
package apiinternal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void addCallback(LifecycleCallback connectionObserver);

    LifecycleCallback getCallback();

    Activity getHostActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
