/*
 * Receives sign-in callbacks and client connection events and forwards them to a
 * ClientConnectionHandler. The constructor does not set signInClient or resultHandler, so they
 * must be assigned before h1 or the failure and suspension callbacks run, since each of these uses
 * one of them. Scopes are copied from the client settings' b field at construction.
 */
package apiinternal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.internal.e_2;

import common.ConnectionResult;
import signin.Clock;
import signin.Clocks;
import signin.SignInClient;
import signinipc.SignInCallbacksBase;

import java.util.Set;

public final class SignInCallbacks extends SignInCallbacksBase implements com.google.android.gms.common.api.f_2.a_2, com.google.android.gms.common.api.f_2.b_2 {
    public SignInClient signInClient;
    public ClientConnectionHandler resultHandler;
    public static final Clock DEFAULT_CLOCK = Clocks.DEFAULT;
    public final Context context;
    public final Handler handler;
    public final Set scopes;
    public final Clock clock;
    public final e_2 clientSettings;

    public SignInCallbacks(Context context, Handler handler, e_2 clientSettings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.b;
        this.clock = DEFAULT_CLOCK;
    }

    @Override
    public final void h1() {
        // Starts sign-in with this object as the callback target.
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.resultHandler.onSignInFailed(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i10) {
        ClientConnectionHandler resultHandler = this.resultHandler;
        // Looks up the entry for the handler's api key, and ignores the suspension if there is
        // none. An entry that is still connecting fails with code 17, while any other entry has
        // the suspension cause passed on.
        ApiManagerEntry apiManagerEntry = (ApiManagerEntry) resultHandler.manager.entries.get(resultHandler.apiKey);
        if (apiManagerEntry != null) {
            if (apiManagerEntry.connecting) {
                apiManagerEntry.handleFailure(new ConnectionResult(17));
            } else {
                apiManagerEntry.onConnectionSuspended(i10);
            }
        }
    }
}
