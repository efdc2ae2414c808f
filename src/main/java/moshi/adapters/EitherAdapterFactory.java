/*
 * Moshi factory that builds an EitherAdapter for an unannotated Either type with two type
 * arguments. The first argument's adapter becomes the left side and the second's the right side.
 * Any other type gets null, so Moshi moves on to its other factories.
 */
package moshi.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import either.Either;

import intrinsics.Maybe;

public final class EitherAdapterFactory implements JsonAdapter.Factory {

    public static final EitherAdapterFactory INSTANCE = new EitherAdapterFactory();


    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Maybe.checkNotNullParameter(type, "type");
        // Annotated requests and raw Either types are declined, since no type arguments are
        // available to choose adapters.
        if (annotations.isEmpty() && type instanceof final ParameterizedType parameteriszedType) {
            if (Maybe.areEqual(parameteriszedType.getRawType(), Either.class)) {


                // Guards the indexing below; with exactly two arguments, index 0 is left and index
                // 1 is right.
                if (parameteriszedType.getActualTypeArguments().length == 2) {
                    Type[] types = parameteriszedType.getActualTypeArguments();

                    Type leftType = types[0];
                    Type rightType = types[1];
                    // Adapters come from the same Moshi instance, so nested types such as
                    // Either<String, Pair<A, B>> use its other factories.
                    JsonAdapter<Object> leftAdapter = moshi.adapter(leftType);
                    JsonAdapter<Object> rightAdapter = moshi.adapter(rightType);
                    return new EitherAdapter(leftAdapter, rightAdapter);

                }
            }
        }
        // Null signals "not handled", not a failure.
        return null;

    }
}
