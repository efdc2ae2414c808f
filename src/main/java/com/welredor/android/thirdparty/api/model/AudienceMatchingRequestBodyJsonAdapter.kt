/*
 * Reads and writes AudienceMatchingRequestBody as a JSON object with one identities array. Each
 * element is passed to the Identity adapter that Moshi supplies for List<Identity>. Keys it does
 * not recognise are skipped when reading.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AudienceMatchingRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AudienceMatchingRequestBody>() {
    public override fun toString(): String {
        return buildString(0x0031) { append("GeneratedJsonAdapter(AudienceMatchingRequestBody)") }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("identities")

    private val listOfIdentityAdapter: JsonAdapter<List<Identity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Identity::class.java), emptySet(),
        "identities")

    override fun fromJson(reader: JsonReader): AudienceMatchingRequestBody {
        var reader: JsonReader = reader
        var identities: List<Identity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // identities
                    identities = this.listOfIdentityAdapter.fromJson(reader) ?: throw
                        // An explicit "identities": null throws a JsonDataException here, because
                        // the property type does not allow null.
                        Util.unexpectedNull("identities", "identities", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value consumes an unknown key together with
                    // its whole value, however deeply nested, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input that never names identities, such as {}, arrives here with identities still null
        // and fails as a missing property. If the key appears twice, the last value wins.
        return AudienceMatchingRequestBody(
            identities = identities ?: throw Util.missingProperty("identities", "identities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AudienceMatchingRequestBody?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identities")
        this.listOfIdentityAdapter.toJson(writer, value_.identities)
        writer.endObject()
    }
}
