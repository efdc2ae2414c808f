/*
 * Builds a new StateRepository on each call from the components' repository options and from the
 * store that storeLazy.getValue() returns at that moment.
 */
package app.sdk;

import fn.Fn0;

import persistence.StateRepository;
import persistence.Store;

public final class SdkStateSupplier implements Fn0 {

    public final SdkComponents components;

    public SdkStateSupplier(SdkComponents components) {
        this.components = components;
    }

    @Override
    public final Object invoke() {
        SdkComponents sdkComponents = this.components;
        return new StateRepository((Store) sdkComponents.storeLazy.getValue(), sdkComponents.repositoryOptions);
    }
}
