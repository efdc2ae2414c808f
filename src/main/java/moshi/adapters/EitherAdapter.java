/*
 * Moshi adapter for Either values. Reading buffers the whole JSON value, parses it with the
 * right-side adapter first and falls back to the left-side adapter, then wraps the result in Right
 * or Left. Writing picks the adapter from the Either case, so the JSON carries no tag saying which
 * side it was. EitherAdapterFactory builds it from the two type arguments.
 */
package moshi.adapters;

import core.NoWhenBranchMatchedException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import text.Strings;

import either.Either;
import either.ErrorHandling;

import intrinsics.Maybe;

public final class EitherAdapter<L, R> extends JsonAdapter<Either<L, R>> {
    public final JsonAdapter<L> leftAdapter;
    public final JsonAdapter<R> rightAdapter;

    public EitherAdapter(JsonAdapter<L> left, JsonAdapter<R> right) {
        this.leftAdapter = left;
        this.rightAdapter = right;
    }

    @Override
    public Either<L, R> fromJson(JsonReader reader) throws IOException {
        Maybe.checkNotNullParameter(reader, "reader");

        // The value is read once into a tree so both adapters can parse the same input; the reader
        // itself cannot be rewound.
        Object jsonValue = reader.readJsonValue();
        // The right side is tried first; the left side only when the right one fails.
        Either<Throwable, R> rightValue;
        try {
            rightValue = new Either.Right<>(rightAdapter.fromJsonValue(jsonValue));
        } catch (Throwable e) {
            // Only non-fatal errors count as a failed parse; anything else escapes immediately.
            if (!ErrorHandling.isNonFatal(e)) {
                throw e;
            }
            rightValue = new Either.Left<>(e);
        }
        if (rightValue instanceof Either.Right) {
            R rightVal = ((Either.Right<Throwable, R>) rightValue).value;
            // A null from the right adapter is an error and does not fall back to the left side.
            // For example, with a nullable right adapter, JSON null throws "Right value is null"
            // and the left adapter is never tried.
            if (rightVal != null) {
                return new Either.Right<>(rightVal);
            } else {
                throw new IllegalArgumentException("Right value is null");
            }

        } else if (rightValue instanceof Either.Left) {
            // Kept so the final error can report why the right side failed.
            Throwable rightError = ((Either.Left<Throwable, R>) rightValue).value;

            Either<Throwable, L> leftValue;
            try {
                // Example: with R as Integer and L as String, input "abc" fails the Integer
                // adapter and succeeds here, giving Left("abc").
                leftValue = new Either.Right<>(leftAdapter.fromJsonValue(jsonValue));
            } catch (Throwable e) {
                if (!ErrorHandling.isNonFatal(e)) {
                    throw e;
                }
                leftValue = new Either.Left<>(e);
            }
            if (leftValue instanceof Either.Right) {
                L leftVal = ((Either.Right<Throwable, L>) leftValue).value;
                if (leftVal != null) {
                    return new Either.Left<>(leftVal);
                } else {
                    throw new IllegalArgumentException("Left value is null");
                }
            } else if (leftValue instanceof Either.Left) {
                Throwable error = ((Either.Left<Throwable, L>) leftValue).value;
                // Both adapters failed; the message joins the right-side and left-side causes.
                throw new IllegalArgumentException(Strings.trimIndent("\n                                            |Unable to parse either: \n                                            |Right - "
                        + rightError.getLocalizedMessage() + ", \n                                            |Left - "
                        + error.getLocalizedMessage() + "\n                                "));
            }
            // Reached only if the attempt result is neither Right nor Left.
            throw new NoWhenBranchMatchedException();
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void toJson(JsonWriter writer, Either<L, R> value) throws IOException {

        Maybe.checkNotNullParameter(writer, "writer");
        // A null Either is written as JSON null rather than passed to either adapter.
        if (value != null) {
            if (value instanceof Either.Right) {
                R rightVal = ((Either.Right<L, R>) value).value;
                rightAdapter.toJson(writer, rightVal);
            } else if (value instanceof Either.Left) {
                L leftVal = ((Either.Left<L, R>) value).value;
                leftAdapter.toJson(writer, leftVal);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            writer.nullValue();
        }

    }
}
