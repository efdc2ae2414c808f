/*
 * Reads and writes QueryState for Moshi, preferring the JsonCodec serializer in both directions.
 * Reading first tries the codec on a peeked copy of the value. Only when that throws
 * DecodeException does it parse the object field by field through the injected adapters. Writing
 * always emits the codec form. Both read paths must start from the same position, which is why the
 * fast path peeks instead of consuming.
 */
package com.welredor.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import engine.QueryResult
import engine.QueryState
import app.formula.CRDTState
import com.squareup.moshi.internal.Util
import serialcore.DecodeException
import serialjson.JsonCodec
import streams.StreamUtil

object QueryStateAdapter {
    private val options = JsonReader.Options.of(
        "checksum",
        "state",
        "result",
        "activations"
    )

    @FromJson
    fun fromJson(
        reader: JsonReader,
        stringAdapter: JsonAdapter<String>,
        mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>>,
        mapOfStringSetOfStringAdapter: JsonAdapter<Map<String, Set<String>>>,
        stateAdapter: JsonAdapter<CRDTState>
    ): QueryState {
        try {
            // peekJson leaves the real reader where it was, so a DecodeException here leaves the
            // whole object unread for the fallback below; other exception types are not caught and
            // propagate.
            val queryState = JsonCodec.Default.decode(
                reader.peekJson().nextSource().A0(),
                QueryState.serializer()
            ) as QueryState
            // The value was decoded from a peeked copy; consume it from the reader.
            reader.nextSource()
            return queryState
        } catch (ignore: DecodeException) { }

        var checksum: String? = null

        // A missing or null state is not an error; it stays CRDTState.default.
        var state: CRDTState = CRDTState.default

        var result: Map<String, Any>? = null
        var activations: Map<String, Set<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checksum",
                        "checksum", reader
                    )
                }
                1 -> {
                    state = stateAdapter.fromJson(reader) ?: CRDTState.default
                }
                2 -> {
                    result = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result", reader
                    )
                }
                3 -> {
                    activations = mapOfStringSetOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activations",
                        "activations", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // checksum, result and activations are all required; activations is checked while the
        // QueryState is being built.
        if (checksum == null) {
            throw Util.missingProperty(
                "checksum",
                "checksum", reader
            )
        }
        if (result == null) {
            throw Util.missingProperty(
                "result",
                "result", reader
            )
        }
        return QueryState(
            checksum,
            state,
            QueryResult(result["result"] as? Boolean ?: false),
            activations ?: throw Util.missingProperty("activations", "activations", reader)
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: QueryState?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        val json = JsonCodec.Default.encode(
            QueryState.serializer(),
            value
        )
        writer.value(StreamUtil.buffer(StreamUtil.source(json.byteInputStream())))
    }
}
