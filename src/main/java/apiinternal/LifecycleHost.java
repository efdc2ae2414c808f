package apiinternal;

import android.app.Activity;
import android.content.Intent;

/**
 * Host that the lifecycle callbacks attach to, either a framework fragment or a support fragment.
 */
public interface LifecycleHost {
    void addCallback(ConnectionObserver connectionObserver);

    LifecycleCallback getCallback();

    Activity getHostActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
