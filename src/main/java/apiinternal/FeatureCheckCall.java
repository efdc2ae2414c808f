/*
 * Task call that runs a listener registration. It passes 3 to the parent, takes its required
 * features from the held registration, reports itself as always supported, and adds nothing to the
 * pending-result registry on register.
 */
package apiinternal;

import android.os.RemoteException;

import common.Feature;
import tasks.TaskCompletionSource;

public final class FeatureCheckCall extends BaseTaskCall {
    public final RegistrationPair holder;

    public FeatureCheckCall(RegistrationPair registrationPair, TaskCompletionSource source) {
        super(source, 3);
        this.holder = registrationPair;
    }

    @Override
    public final void register(PendingResultRegistry pendingResultRegistry, boolean z10) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManagerEntry apiManagerEntry) {
        return this.holder.registration.features;
    }

    @Override
    public final boolean isSupported(ApiManagerEntry apiManagerEntry) {
        return true;
    }

    @Override
    public final void execute(ApiManagerEntry apiManagerEntry) throws RemoteException {
        RegistrationPair registrationPair = this.holder;
        ListenerRegistration listenerRegistration = registrationPair.registration;
        com.google.android.gms.common.api.a_2.f_2 client = apiManagerEntry.client;
        TaskCompletionSource source = this.completionSource;
        ((RegisterListenerMethod) listenerRegistration).builder.executor.accept(client, source);
        ListenerHolder.ListenerKey listenerKey = listenerRegistration.listenerHolder.listenerKey;
        // After the registration's executor has run, the pair is stored on the entry under the
        // listener's key. A null key means nothing is recorded.
        if (listenerKey != null) {
            apiManagerEntry.listeners.put(listenerKey, registrationPair);
        }
    }
}
