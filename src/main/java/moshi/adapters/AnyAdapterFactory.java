/*
 * Moshi factory that wraps the normal Object adapter in an AnyAdapter, so untyped values get
 * AnyAdapter's number formatting.
 */
package moshi.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AnyAdapterFactory implements JsonAdapter.Factory {


    public static final AnyAdapterFactory INSTANCE = new AnyAdapterFactory();

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {

        // Only the exact Object type is claimed; returning null lets Moshi ask its other
        // factories.
        if (!Intrinsics.areEqual(type, Object.class)) {
            return null;
        }
        // nextAdapter skips this factory, so the delegate is not another AnyAdapter and lookup
        // does not recurse.
        JsonAdapter<Object> nextAdapter = moshi.nextAdapter(this, Object.class, annotations);
        return new AnyAdapter(nextAdapter);
    }
}
