/*
 * No-argument supplier with two modes. Kind 0 reads a device id from a repository, or on an empty
 * read generates one, stores it and returns it, wrapping either in a DeviceId. Any other kind
 * forwards a Uri to a dispatcher's delegate and returns Unit.
 */
package app.pipeline;

import android.net.Uri;

import analytics.Options;

import app.sdk.UriDispatcher;

import functional.None;
import functional.Option;
import functional.Some;

import functions.Function0;

import lang.Unit;
import lang.UnmatchedBranchException;

import storage.Repository;

public final class SwitchableSupplier implements Function0 {
    public final int kind;
    /**
     * Repository for kind 0, UriDispatcher otherwise.
     */
    public final Object source;
    /**
     * Id generator for kind 0, the Uri to dispatch otherwise.
     */
    public final Object argument;

    public SwitchableSupplier(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Repository repository = (Repository) this.source;
                Function0 generator = (Function0) this.argument;
                Option option = Options.toOption(repository.get());
                if (option instanceof None) {
                    String deviceId = (String) generator.invoke();
                    // The new id is stored before it is wrapped, so if storing throws no DeviceId
                    // is returned.
                    repository.store(deviceId);
                    return new DeviceId(deviceId);
                } else if (option instanceof Some) {
                    return new DeviceId((String) ((Some) option).value);
                } else {
                    // Only None and Some are handled; any other Option subtype throws.
                    throw new UnmatchedBranchException();
                }
            default:
                UriDispatcher dispatcher = (UriDispatcher) this.source;
                Uri uri = (Uri) this.argument;
                dispatcher.delegate.handle(uri);
                return Unit.INSTANCE;
        }
    }
}
