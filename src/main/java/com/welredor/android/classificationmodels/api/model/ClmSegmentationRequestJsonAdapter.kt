/*
 * Converts ClmSegmentationRequest to and from a JSON object with keys userId and userCohorts.
 * Reading matches each name against a fixed options table, decodes matched values with a string or
 * integer-list adapter and skips the rest, and both fields must end up present and non-null.
 * Writing emits both keys in fixed order.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util


internal class ClmSegmentationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClmSegmentationRequest>() {
    /**
     * The position of each name here (userId 0, userCohorts 1) is what selectName returns and what
     * the when branches below switch on, so reordering one without the other breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userCohorts")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "userId"
        )

    /**
     * The element type is the boxed Integer, since a List<Int> holds Integer objects at runtime.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<kotlin.collections.List<Int>>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "userCohorts"
        )

    override fun fromJson(reader: JsonReader): ClmSegmentationRequest {
        reader.beginObject()
        var userId: String? = null
        var userCohorts: List<Int>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    userId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userId",
                                "userId",
                                reader
                            )
                }

                1 -> userCohorts =
                    listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userCohorts",
                            "userCohorts",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value lets extra fields in the JSON
                    // pass without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object is read; for example,
        // {"userId":"a"} fails on userCohorts.
        return ClmSegmentationRequest(
            userId = userId
                ?: throw Util.missingProperty("userId", "userId", reader),
            userCohorts = userCohorts
                ?: throw Util.missingProperty("userCohorts", "userCohorts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClmSegmentationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("userCohorts")
        listOfIntAdapter.toJson(writer, value.userCohorts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClmSegmentationRequest)"
}
