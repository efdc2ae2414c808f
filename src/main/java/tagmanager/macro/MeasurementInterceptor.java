/*
 * Binder stub under the IMeasurementInterceptor descriptor that receives logged events and hands
 * each one to the container's executor as an EventInterceptTask.
 */
package tagmanager.macro;

import android.os.Bundle;
import android.os.RemoteException;

import binder.BinderStub;

public final class MeasurementInterceptor extends BinderStub {
    public final ServiceContainer container;

    public MeasurementInterceptor(ServiceContainer container) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        this.container = container;
    }

    @Override
    public final void logEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException {
        // String.valueOf turns a null origin into "null", so the tagged origin becomes "null+gtm";
        // the untouched origin is passed on as well.
        String originText = String.valueOf(origin);
        this.container.executor.execute(new EventInterceptTask(this, name, params, originText.concat("+gtm"), timestamp, origin));
    }
}
