/*
 * Reads and writes QueryStates as a JSON object mapping string keys to QueryState, with each entry
 * handled by the injected map adapter; reading wraps the map in QueryStatesImpl and writing emits
 * value.queries.
 */
package com.welredor.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import engine.QueryState
import engine.QueryStates
import engine.QueryStatesImpl
import com.squareup.moshi.internal.Util

object QueryStatesAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        mapOfStringQueryStateAdapter: JsonAdapter<Map<String, QueryState>>
    ): QueryStates = QueryStatesImpl(
        mapOfStringQueryStateAdapter.fromJson(reader) ?: throw Util.missingProperty(
            "queries",
            "queries",
            reader
        )
    )

    @ToJson
    fun toJson(writer: JsonWriter, value: QueryStates?, mapOfStringQueryStateAdapter: JsonAdapter<Map<String, QueryState>>) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        mapOfStringQueryStateAdapter.toJson(writer, value.queries)
    }
}
