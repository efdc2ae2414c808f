/*
 * Moshi adapter for values declared as Object. It rewrites whole-number Double values as integers
 * before writing, and passes everything else to the adapter that would otherwise have handled
 * Object. The delegate is supplied by AnyAdapterFactory.
 */
package moshi.adapters;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AnyAdapter extends JsonAdapter<Object> {

    /**
     * Adapter that would handle Object without this class; it does all reading and all non-Double
     * writing.
     */
    public final JsonAdapter<Object> delegate;

    public AnyAdapter(JsonAdapter<Object> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reading is passed through unchanged, so only the written form of numbers is affected.
        return delegate.fromJson(reader);

    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {


        Intrinsics.checkNotNullParameter(writer, "writer");
        // Whole-number doubles are written without a fractional part.
        if (value instanceof Double) {
            Number number = (Number) value;
            // Example: 3.0 is written as 3, while 3.5 stays 3.5. Whole values beyond the long
            // range are written as doubles.
            if (number.doubleValue() % 1 == 0.0d
                    && number.doubleValue() >= Long.MIN_VALUE
                    && number.doubleValue() < Long.MAX_VALUE) {
                writer.value((long) number.doubleValue());
                return;
            } else {
                writer.value(number.doubleValue());
                return;
            }

        }


        // Every non-Double value, including null, Integer or Float, is written by the delegate.
        delegate.toJson(writer, value);


    }
}
