/*
 * Converts ContextualState to and from a JSON object with the keys cohorts, activations,
 * contextual_data and requires_segmentation. Each value is handled by a Moshi adapter obtained
 * once in the constructor. fromJson accepts the keys in any order and records in a bitmask whether
 * requires_segmentation was present. It then builds the object either directly or through the
 * synthetic defaults constructor, which is found by reflection and cached. toJson writes all four
 * keys in a fixed order.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextualStateJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualState>() {
    public override fun toString(): String {
        return buildString(0x0025) { append("GeneratedJsonAdapter(ContextualState)") }
    }

    /**
     * selectName returns the index of a matched name in this list, so 0 to 3 in fromJson follow
     * this order; the JSON names use snake_case while the Kotlin properties do not.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cohorts", "activations",
        "contextual_data", "requires_segmentation")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "cohorts")

    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "activations")

    /**
     * Object as the value type gives Moshi's standard untyped adapter, so nested values arrive as
     * maps, lists, strings, booleans, nulls or Doubles, with every number decoded as a Double.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Object::class.java), emptySet(), "contextualData")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresSegmentation")

    @Volatile
    private var constructorRef: Constructor<ContextualState>? = null

    override fun fromJson(reader: JsonReader): ContextualState {
        var reader: JsonReader = reader
        var cohorts: List<String>? = null
        var activations: Map<String, List<String>>? = null
        var contextualData: Map<String, Any?>? = null
        reader.beginObject()
        var requiresSegmentation: Boolean = false
        // Bit 3 stands for requiresSegmentation, the fourth parameter, and stays set until that
        // key is read; the three nullable fields are not tracked and are simply passed as null
        // when absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // cohorts
                    cohorts = this.nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    // activations
                    activations = this.nullableMapOfStringListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    // contextualData
                    contextualData = this.nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                }
                3 -> {
                    // requiresSegmentation
                    requiresSegmentation = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requiresSegmentation",
                    "requires_segmentation", reader)

                    // 0xfffffff7 is -1 with bit 3 (value 8) cleared, marking requiresSegmentation
                    // as supplied; an explicit JSON null has already thrown above.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cohorts":["a"]} leaves mask0 at -1, so the else branch runs, and the
        // constructor applies the class's own default for requiresSegmentation instead of the
        // local false.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContextualState(
                cohorts = cohorts,
                activations = activations,
                contextualData = contextualData,
                requiresSegmentation = requiresSegmentation
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: ContextualState::class.java.getDeclaredConstructor(
            List::class.java,
            Map::class.java,
            Map::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that tells the synthetic constructor
            // apart from the public one.
            return localConstructor.newInstance(
                cohorts,
                activations,
                contextualData,
                requiresSegmentation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContextualState?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always emitted; whether a null cohorts, activations or contextualData
        // value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cohorts")
        this.nullableListOfStringAdapter.toJson(writer, value_.cohorts)
        writer.name("activations")
        this.nullableMapOfStringListOfStringAdapter.toJson(writer, value_.activations)
        writer.name("contextual_data")
        this.nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.contextualData)
        writer.name("requires_segmentation")
        this.booleanAdapter.toJson(writer, value_.requiresSegmentation)
        writer.endObject()
    }
}
