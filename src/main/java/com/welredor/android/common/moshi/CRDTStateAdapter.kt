/*
 * Bridges CRDTState between Moshi and the JsonCodec serializer: reading hands the next raw JSON
 * value to the codec, and writing encodes with the codec and passes the text to the writer as a
 * stream.
 */
package com.welredor.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.formula.CRDTState
import app.formula.CRDTStateSerializer
import serialjson.JsonCodec
import streams.StreamUtil

object CRDTStateAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): CRDTState {
        val input = reader.nextSource().A0()
        return JsonCodec.Default.decode(
            input,
            CRDTStateSerializer
        ) as CRDTState
    }

    @ToJson
    fun toJson(writer: JsonWriter, state: CRDTState?) {
        // A null state is encoded as CRDTState.default, so a missing state is written like the
        // default one.
        val json = JsonCodec.Default.encode(
            CRDTStateSerializer,
            state ?: CRDTState.default
        )
        writer.value(StreamUtil.buffer(StreamUtil.source(json.byteInputStream())))
    }
}
