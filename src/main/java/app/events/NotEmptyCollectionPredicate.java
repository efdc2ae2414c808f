/*
 * Function reference object that answers whether a collection has elements. A single shared
 * INSTANCE is used, and a non-Collection argument throws ClassCastException.
 */
package app.events;

import collections.CollectionsExtensions;
import functions.Function1;
import runtime.FunctionReferenceBase;

import java.util.Collection;

public final class NotEmptyCollectionPredicate extends FunctionReferenceBase implements Function1 {
    /**
     * The arity, owner, name and signature are passed to the base class. Only invoke below decides
     * the result.
     */
    public static final NotEmptyCollectionPredicate INSTANCE = new NotEmptyCollectionPredicate(1, CollectionsExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/util/Collection;)Z", 1);

    public NotEmptyCollectionPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Collection collection = (Collection) p0;
        return !collection.isEmpty();
    }
}
