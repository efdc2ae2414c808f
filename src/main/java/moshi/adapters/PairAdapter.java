/*
 * Moshi adapter that stores a Kotlin Pair as a two-element JSON array, for example [1, "a"]. Both
 * elements are parsed with their own adapters and must be non-null; writing emits the same array
 * shape. PairAdapterFactory supplies the two element adapters.
 */
package moshi.adapters;

import kotlin.Pair;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PairAdapter<L, R> extends JsonAdapter<Pair<L, R>> {
    public final JsonAdapter<L> firstAdapter;
    public final JsonAdapter<R> secondAdapter;

    public PairAdapter(JsonAdapter<L> nullSafe, JsonAdapter<R> jsonAdapter) {
        this.firstAdapter = nullSafe;
        this.secondAdapter = jsonAdapter;
    }

    @Override
    public Pair<L, R> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginArray();
        // Elements are read in order from the open array, so the first adapter must consume
        // exactly one value.
        L first = firstAdapter.fromJson(reader);
        // Null elements are rejected on read; for example, [1, null] throws "second is null".
        if (first == null) {
            throw new IllegalArgumentException("first is null");
        }
        R second = secondAdapter.fromJson(reader);
        if (second == null) {
            throw new IllegalArgumentException("second is null");
        }
        // Extra elements are rejected before the array is closed; for example, [1, 2, 3] fails
        // here.
        if (reader.hasNext()) {
            throw new IllegalArgumentException("Json Pair contains more than 2 elements");
        }

        reader.endArray();
        return new Pair<>(first, second);

    }

    @Override
    public void toJson(JsonWriter writer, Pair<L, R> value) throws IOException {


        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null Pair becomes JSON null; element values are written without the null checks used
        // when reading.
        if (value != null) {
            writer.beginArray();

            firstAdapter.toJson(writer, value.getFirst());
            secondAdapter.toJson(writer, value.getSecond());

            writer.endArray();

        } else {
            writer.nullValue();
        }

    }
}
