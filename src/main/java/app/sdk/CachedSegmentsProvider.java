/*
 * Supplier chosen by kind. Kind 0 uses the lazily created repository factory to build a repository
 * named "cachedSegments" for integer lists. Any other kind dismisses a dialog and returns true.
 */
package app.sdk;

import com.squareup.moshi.Types;

import dialogs.DismissibleDialog;

import internal.Util;

import java.util.List;

import kotlin.jvm.functions.Function0;

import persistence.NamedProvider;
import persistence.RepositoryFactory;

public final class CachedSegmentsProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CachedSegmentsProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RepositoryFactory factory = (RepositoryFactory) ((RunningDependencies) this.target).lazyRepositoryFactory.getValue();
                // The parameterized type keeps the Integer element type, which List.class alone
                // would lose to erasure.
                Util.ParameterizedTypeImpl type = (Util.ParameterizedTypeImpl) Types.newParameterizedType(List.class, Integer.class);
                return new NamedProvider<>("cachedSegments", factory.create(type));
            default:
                ((DismissibleDialog) this.target).dismiss();
                return Boolean.TRUE;
        }
    }
}
