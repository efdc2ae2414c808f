/*
 * Reads and writes Activations as a JSON object with Moshi, one field at a time. fromJson matches
 * each name against a prepared option table, hands both lists to one shared list adapter and skips
 * unknown keys. toJson writes both names in a fixed order and leaves null handling to the list
 * adapter.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ActivationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Activations>() {
  /**
   * selectName returns the position in this list, so target_dfp is 0 and appnexus_adserver is 1,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_dfp",
      "appnexus_adserver")

  /**
   * Both fields share this one adapter because they have the same type; the last argument only
   * names the property in error messages.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "targetDfp")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Activations").append(')') }

  public override fun fromJson(reader: JsonReader): Activations {
    var targetDfp: List<String>? = null
    var appnexusAdserver: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value, and a JSON null sets that field to
      // null.
      when (reader.selectName(options)) {
        0 -> targetDfp = nullableListOfStringAdapter.fromJson(reader)
        1 -> appnexusAdserver = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave their field null, so an empty object {} yields Activations(null, null).
    return Activations(
        targetDfp = targetDfp,
        appnexusAdserver = appnexusAdserver
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Activations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target_dfp")
    nullableListOfStringAdapter.toJson(writer, value_.targetDfp)
    writer.name("appnexus_adserver")
    nullableListOfStringAdapter.toJson(writer, value_.appnexusAdserver)
    writer.endObject()
  }
}
