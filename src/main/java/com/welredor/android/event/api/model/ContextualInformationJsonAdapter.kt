/*
 * Converts ContextualInformation to and from JSON with Moshi. Three delegate adapters are built
 * once from the Moshi instance, one per field type. fromJson walks the object, routes each known
 * key by its option index to the matching delegate and skips the rest. It builds the result only
 * after the closing brace, and toJson writes the three names in a fixed order.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ContextualInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextualInformation>() {
  /**
   * selectName returns the position in this list, so activations is 0, contextual_data is 1 and
   * cohorts is 2; reordering the list without changing the when branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activations", "contextual_data",
      "cohorts")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "activations")

  /**
   * Map values are typed Any, so Moshi's standard object adapter picks their Kotlin types; JSON
   * numbers come back as Double, objects as maps and arrays as lists.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "contextualData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cohorts")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContextualInformation").append(')') }

  public override fun fromJson(reader: JsonReader): ContextualInformation {
    var activations: Map<String, List<String>>? = null
    var contextualData: Map<String, Any?>? = null
    var cohorts: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their value, so extra server fields do
      // not break parsing.
      when (reader.selectName(options)) {
        0 -> activations = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        1 -> contextualData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        2 -> cohorts = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is nullable, so a missing key or a JSON null simply stays null;
    // {"cohorts":["a"]} gives activations and contextualData null and cohorts [a].
    return ContextualInformation(
        activations = activations,
        contextualData = contextualData,
        cohorts = cohorts
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContextualInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activations")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value_.activations)
    writer.name("contextual_data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.contextualData)
    writer.name("cohorts")
    nullableListOfStringAdapter.toJson(writer, value_.cohorts)
    writer.endObject()
  }
}
