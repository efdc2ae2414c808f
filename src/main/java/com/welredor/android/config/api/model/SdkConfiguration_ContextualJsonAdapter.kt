/*
 * Moshi adapter for SdkConfiguration.Contextual, mapping segmentation_enabled and
 * enrichment_enabled to the two Boolean properties. fromJson clears one mask bit per field it
 * reads. It then either calls the primary constructor when both fields were present, or reflects
 * once for the defaults constructor and lets the mask pick which values are defaults. toJson
 * writes both names every time.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class SdkConfiguration_ContextualJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SdkConfiguration.Contextual>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "segmentation_enabled",
        "enrichment_enabled"
    )

    /**
     * This single Boolean adapter reads and writes both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "segmentationEnabled"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SdkConfiguration.Contextual)"

    override fun fromJson(reader: JsonReader): SdkConfiguration.Contextual {
        var segmentationEnabled: Boolean? = false
        var enrichmentEnabled: Boolean? = false
        // Bit 0 stands for segmentation_enabled and bit 1 for enrichment_enabled; a set bit means
        // the field was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either field throws rather than falling back to the default.
                    segmentationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "segmentationEnabled", "segmentation_enabled", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    enrichmentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enrichmentEnabled", "enrichment_enabled", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only enrichment_enabled present, the mask is -3 (0xfffffffd), so
        // segmentationEnabled is left to its default by the reflected constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            SdkConfiguration.Contextual(
                segmentationEnabled = segmentationEnabled!!,
                enrichmentEnabled = enrichmentEnabled!!
            )
        } else {
            val localConstructor: Constructor<SdkConfiguration.Contextual> =
                this.constructorRef ?: SdkConfiguration.Contextual::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                segmentationEnabled, enrichmentEnabled,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, contextual: SdkConfiguration.Contextual?) {
        if (contextual == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("segmentation_enabled")
        booleanAdapter.toJson(writer, contextual.segmentationEnabled)
        writer.name("enrichment_enabled")
        booleanAdapter.toJson(writer, contextual.enrichmentEnabled)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SdkConfiguration.Contextual>? = null
}
