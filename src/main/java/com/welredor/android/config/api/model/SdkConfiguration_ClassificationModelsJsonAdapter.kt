/*
 * Moshi adapter for SdkConfiguration.ClassificationModels, mapping the JSON names is_enabled and
 * debounce_ms to isEnabled and debounceMs. Reading records in a bitmask which fields appeared.
 * When both did, it builds the object directly; otherwise it goes through the defaults
 * constructor, found by reflection and cached in constructorRef. Writing always emits both fields.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class SdkConfiguration_ClassificationModelsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SdkConfiguration.ClassificationModels>() {
    /**
     * Positions here are the indexes matched by the when branches in fromJson, so their order
     * matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled", "debounce_ms")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isEnabled"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "debounceMs"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SdkConfiguration.ClassificationModels)"

    override fun fromJson(reader: JsonReader): SdkConfiguration.ClassificationModels {
        // These values are placeholders only; fields absent from the JSON take their values from
        // the class defaults through the mask.
        var isEnabled: Boolean? = false
        var debounceMs: Long? = 0L
        // The mask starts with every bit set; bit 0 is cleared when is_enabled is read and bit 1
        // when debounce_ms is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEnabled", "is_enabled", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    debounceMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "debounceMs", "debounce_ms", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -4 (0xfffffffc) means both bits were cleared. With only is_enabled present,
        // the mask is -2, bit 1 stays set, and the defaults constructor uses the default for
        // debounceMs.
        return if (mask0 == 0xfffffffc.toInt()) {
            SdkConfiguration.ClassificationModels(
                isEnabled = isEnabled!!,
                debounceMs = debounceMs!!
            )
        } else {
            // Kotlin's constructor for default arguments takes the values, the mask and a marker.
            // The lookup is cached in the volatile field, so concurrent calls at worst repeat it.
            val localConstructor: Constructor<SdkConfiguration.ClassificationModels> =
                this.constructorRef ?: SdkConfiguration.ClassificationModels::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                isEnabled, debounceMs,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, models: SdkConfiguration.ClassificationModels?) {
        if (models == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, models.isEnabled)
        writer.name("debounce_ms")
        longAdapter.toJson(writer, models.debounceMs)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SdkConfiguration.ClassificationModels>? = null
}
