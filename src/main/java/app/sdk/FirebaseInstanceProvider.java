/*
 * Holds one provider object whose type depends on the constructor used. With an InstanceFactory,
 * get() passes the factory's Firebase app to SessionsFactory.forApp. The other constructor stores
 * a ClientInfoSource and ignores its component argument.
 */
package app.sdk;

import app.clientinfo.ClientInfoSource;
import app.config2.ClientInfoBinding;
import app.provider.InstanceFactory;
import app.provider.InstanceProvider;

import firebase.FirebaseApp;

import sessions.SessionsFactory;

public final class FirebaseInstanceProvider implements ClientInfoBinding, InstanceProvider {
    public final Object provider;

    public FirebaseInstanceProvider(InstanceFactory firebaseInstanceProvider) {
        this.provider = firebaseInstanceProvider;
    }

    @Override
    public Object get() {
        // get expects the InstanceFactory constructor; an object built with a ClientInfoSource
        // fails this cast.
        FirebaseApp firebaseApp = (FirebaseApp) ((InstanceFactory) this.provider).instance;
        return SessionsFactory.forApp(firebaseApp);
    }

    public FirebaseInstanceProvider(SdkComponentImpl sdkComponentImpl, ClientInfoSource clientInfoSource) {
        this.provider = clientInfoSource;
    }
}
