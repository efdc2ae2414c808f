package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Serializes ContextualInformationRequest with Moshi and parses it back. url is the only required
 * field. fromJson gathers both fields into nullable locals while scanning the object and checks
 * url only after the closing brace. toJson writes url and then page_properties.
 */
public class ContextualInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextualInformationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "page_properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * The Kotlin property is eventProperties while the JSON key is page_properties; the last
   * argument names the property for error messages.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "eventProperties")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ContextualInformationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ContextualInformationRequest {
    var url: String? = null
    var eventProperties: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for url fails at once with an unexpected-null error naming the
        // property and the reader's path.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> eventProperties = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A url key that never appeared is caught only here, after endObject; {"page_properties":{}}
    // fails as a missing property, while {"url":"u"} succeeds with eventProperties null.
    return ContextualInformationRequest(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        eventProperties = eventProperties
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContextualInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("page_properties")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.eventProperties)
    writer.endObject()
  }
}
