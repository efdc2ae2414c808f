/*
 * Reads and writes AudienceMatchingResponse as a JSON object whose only recognised key is items, a
 * map from strings to lists of strings. Both directions go through a single parameterised map
 * adapter from Moshi. Unknown keys are ignored on read.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AudienceMatchingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AudienceMatchingResponse>() {
    public override fun toString(): String {
        return buildString(0x002e) { append("GeneratedJsonAdapter(AudienceMatchingResponse)") }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "items")

    override fun fromJson(reader: JsonReader): AudienceMatchingResponse {
        var reader: JsonReader = reader
        var items: Map<String, List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // items
                    items = this.mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
                        // An explicit "items": null is rejected with a JsonDataException instead
                        // of being stored, because items must be non-null.
                        Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key and its value, including nested objects or arrays, are
                    // consumed and dropped so parsing continues with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no items key, for example {"other":1}, items is still null here and
        // the missing-property exception is thrown. When the key repeats, the last occurrence is
        // kept.
        return AudienceMatchingResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AudienceMatchingResponse?) {
        // A null response cannot be written directly; callers must wrap the adapter with
        // nullSafe() to get JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.mapOfStringListOfStringAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
