/*
 * Moshi factory that builds a PairAdapter for an unannotated Pair type with two type arguments. It
 * looks up one adapter per argument and returns null for any other type so that Moshi tries its
 * other factories.
 */
package moshi.adapters;

import kotlin.Pair;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PairAdapterFactory implements JsonAdapter.Factory {


    public static final PairAdapterFactory INSTANCE = new PairAdapterFactory();

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {


        Intrinsics.checkNotNullParameter(type, "type");
        // Annotated types and raw or non-parameterized Pair requests are declined.
        if (annotations.isEmpty() && type instanceof final ParameterizedType parameteriszedType) {
            if (Intrinsics.areEqual(parameteriszedType.getRawType(), Pair.class)) {


                // Index 0 maps to Pair.first and index 1 to Pair.second.
                if (parameteriszedType.getActualTypeArguments().length == 2) {
                    Type[] types = parameteriszedType.getActualTypeArguments();

                    Type leftType = types[0];
                    Type rightType = types[1];


                    // Element adapters are resolved through the same Moshi, so element types can
                    // use any registered adapter, including these factories.
                    JsonAdapter<Object> leftAdapter = moshi.adapter(leftType);
                    JsonAdapter<Object> rightAdapter = moshi.adapter(rightType);
                    return new PairAdapter(leftAdapter, rightAdapter);

                }
            }
        }
        // Returning null means this factory does not handle the type.
        return null;
    }
}
