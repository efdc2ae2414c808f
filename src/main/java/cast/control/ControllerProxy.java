/*
 * Client-side proxy that only passes a remote binder and its interface descriptor to the base
 * class.
 */
package cast.control;

import android.os.IBinder;

public final class ControllerProxy extends com.google.android.gms.internal.cast.zza {
    public ControllerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
