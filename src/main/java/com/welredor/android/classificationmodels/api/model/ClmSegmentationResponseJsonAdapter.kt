/*
 * Converts ClmSegmentationResponse to and from a JSON object holding three string lists. Reading
 * matches names against an options table, decodes each matched value with one shared list adapter,
 * skips unknown keys, and requires all three keys with non-null values. Writing emits cohorts, gam
 * and xandrSsp in that order.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util


internal class ClmSegmentationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClmSegmentationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cohorts", "gam", "xandrSsp")

    /**
     * One adapter serves all three fields because they share the List<String> type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "cohorts"
        )

    override fun fromJson(reader: JsonReader): ClmSegmentationResponse {
        reader.beginObject()
        var cohorts: List<String>? = null
        var gam: List<String>? = null
        var xandrSsp: List<String>? = null
        while (reader.hasNext()) {
            // Branch numbers are positions in options; a repeated key keeps its last value, and an
            // explicit null throws.
            when (reader.selectName(options)) {
                0 -> cohorts = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cohorts", "cohorts", reader)

                1 -> gam = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gam", "gam", reader)

                2 -> xandrSsp = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("xandrSsp", "xandrSsp", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and its value lets the server add fields without breaking
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface only here, after endObject. An empty list [] is accepted, so only
        // an absent key or a null value fails.
        return ClmSegmentationResponse(
            cohorts = cohorts
                ?: throw Util.missingProperty("cohorts", "cohorts", reader),
            gam = gam
                ?: throw Util.missingProperty("gam", "gam", reader),
            xandrSsp = xandrSsp
                ?: throw Util.missingProperty("xandrSsp", "xandrSsp", reader)
        )
    }

    /**
     * A null response throws; wrap this adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ClmSegmentationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cohorts")
        listOfStringAdapter.toJson(writer, value.cohorts)
        writer.name("gam")
        listOfStringAdapter.toJson(writer, value.gam)
        writer.name("xandrSsp")
        listOfStringAdapter.toJson(writer, value.xandrSsp)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ClmSegmentationResponse)"
}
