/*
 * Turns a kotlinx.serialization JSON tree into CRDTState values, reading arrays as flat token
 * sequences. parseExpression flattens nested arrays, then matches the leaf count and kinds against
 * a few shapes: an optional operation-list string, a group command with a key and an object, a
 * lone object, or a list of scalar values. Group shapes go through parseCutoff and parseCommand,
 * which pick a GroupFactory by the key's JSON type. Each factory calls parseExpression again on
 * every object value, so nested objects are decoded recursively. The object holds no fields, so
 * its functions can be called in any order.
 */
package app.formula

import analytics.CharDigits
import app.formula.Outcome.OutcomeEmpty
import app.formula.Outcome.OutcomeError
import app.formula.Outcome.OutcomeValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.pow

object FormulaParser {
    /**
     * Builds the three group payload kinds for one key type; each implementation decodes every
     * object value with parseExpression before wrapping the map.
     */
    interface GroupFactory<K> {
        fun createSlice(index: Int, key: K, map: JsonObject): Payload
        fun createPrefix(index: Int, key: K, map: JsonObject): Payload
        fun createWhole(key: K, map: JsonObject): Payload

        /**
         * Used for null and numeric cutoff keys; value maps are re-keyed by toNumericKeys, so
         * object keys that are not numeric are dropped from the group.
         */
        object NumericGroupFactory : GroupFactory<Number?> {
            override fun createSlice(
                index: Int,
                key: Number?,
                map: JsonObject
            ): Payload {
                val decoded = map.mapValues { (_, value) ->
                    parseExpression(value)
                }

                return Payload.NumberGroup(
                    Group.Slice(index, key, toNumericKeys(decoded))
                )
            }

            override fun createPrefix(
                index: Int,
                key: Number?,
                obj: JsonObject
            ): Payload {
                val decoded = obj.mapValues { (_, v) ->
                    parseExpression(v)
                }
                return Payload.NumberGroup(
                    Group.Prefix(index, key, toNumericKeys(decoded))
                )
            }

            override fun createWhole(
                key: Number?,
                obj: JsonObject
            ): Payload {
                val decoded = obj.mapValues { (_, v) ->
                    parseExpression(v)
                }
                return Payload.NumberGroup(
                    Group.Whole(key, toNumericKeys(decoded))
                )
            }

            // Keys made only of digits and dots become numbers; any other key is dropped.
            fun toNumericKeys(map: Map<String, CRDTState>): HashMap<Number, CRDTState> {
                // Capacity equals the input size with load factor 1.0, so the map never resizes,
                // even when every key is kept.
                val result = HashMap<Number, CRDTState>(map.size, 1.0f)
                for ((k, value) in map) {
                    if (k.all { it.isDigit() || it == '.' }) {
                        // Integer text becomes a LongNumber; text with a dot, or digits too large
                        // for Long, falls back to DoubleNumber, so "7" gives LongNumber(7) and
                        // "7.5" gives DoubleNumber(7.5).
                        val numericKey = k.toLongOrNull()?.let { Number.LongNumber(it) }
                            ?: Number.DoubleNumber(k.toDouble())
                        result[numericKey] = value
                    }
                }
                return result
            }
        }

        /**
         * Used for string cutoff keys; object keys are kept as strings, so no entries are dropped.
         */
        object StringGroupFactory : GroupFactory<String> {

            override fun createSlice(index: Int, key: String, map: JsonObject): Payload {
                val decoded = map.mapValues { (_, value) ->
                    parseExpression(value)
                }
                return Payload.StringGroup(
                    Group.Slice(index, key, decoded)
                )
            }

            override fun createPrefix(index: Int, key: String, map: JsonObject): Payload {
                val decoded = map.mapValues { (_, v) ->
                    parseExpression(v)
                }

                return Payload.StringGroup(
                    Group.Prefix(index, key, decoded)
                )
            }

            override fun createWhole(key: String, obj: JsonObject): Payload {

                val decoded = obj.mapValues { (k, v) ->
                    parseExpression(v)
                }

                return Payload.StringGroup(
                    Group.Whole(key, decoded)
                )
            }
        }
    }

    // Commands: "w" for the whole group, "u<n>" for a prefix, "x<n>" for a slice (n defaults to 1).
    fun <K : Comparable<*>?> parseCommand(
        key: K,
        plan: List<Operation>?,
        command: String,
        map: JsonObject,
        factory: GroupFactory<K>
    ): StateNode {
        val chars = if (command.isEmpty()) emptyList() else command.toList()
        // An empty command gives an empty list, so first() throws NoSuchElementException here
        // before the invalid-command branch is reached.
        val type = chars.first()
        val digits = chars.drop(1)
        // Digits after the letter form the index, so "x12" gives 12 and a bare "u" gives 1; a
        // non-digit tail, or a number beyond Int range, makes toInt throw NumberFormatException.
        val index = digits.takeIf { it.isNotEmpty() }
            ?.joinToString("")?.toInt() ?: 1
        // Only a bare "w" means the whole group; "w3" drops into the when below and hits the
        // exception.
        return if ((type == 'w') && digits.isEmpty()) {
            StateNode(
                plan = plan,
                payload = factory.createWhole(key, map)
            )
        } else {
            when (type) {
                'u' -> StateNode(
                    plan = plan,
                    payload = factory.createPrefix(index, key, map)
                )

                'x' -> StateNode(
                    plan = plan,
                    payload = factory.createSlice(index, key, map)
                )

                else -> throw IllegalArgumentException("invalid group command")
            }
        }
    }

    /**
     * Counts non-array leaves at any depth of nesting, with objects and nulls counting as one
     * each; parseExpression uses the count to presize the list that flatten fills.
     */
    fun countLeaves(element: JsonElement): Int = when (element) {
        is JsonArray -> element.sumOf { countLeaves(it) }
        else -> 1
    }

    /**
     * Appends leaves depth-first in document order, so ["p", ["w", 5]] fills the target with "p",
     * "w", 5.
     */
    fun flatten(target: ArrayList<JsonElement>, element: JsonElement) {
        when (element) {
            is JsonArray -> element.forEach { flatten(target, it) }
            else -> target.add(element)
        }
    }


    /**
     * Picks the factory from the cutoff key's JSON type: null goes to the numeric factory with a
     * null key, a string goes to the string factory, any other primitive is parsed as a number,
     * and an object yields OutcomeError.
     */
    fun parseCutoff(
        plan: List<Operation>?,
        command: String,
        key: JsonElement,
        map: JsonObject
    ): Outcome {
        return when (key) {
            is JsonNull ->
                OutcomeValue(
                    parseCommand(
                        key = null,
                        plan = plan,
                        command = command,
                        map = map,
                        factory = GroupFactory.NumericGroupFactory
                    )
                )

            is JsonPrimitive -> {
                if (key.isString) {
                    val decoded = parseCommand(
                        key = key.content,
                        plan = plan,
                        command = command,
                        map = map,
                        factory = GroupFactory.StringGroupFactory
                    )
                    OutcomeValue(decoded)
                } else {
                    // Booleans also land here, and parseNumber throws NumberFormatException on
                    // "true" or "false".
                    val decoded = parseCommand(
                        key = parseNumber(key.content),
                        plan = plan,
                        command = command,
                        map = map,
                        factory = GroupFactory.NumericGroupFactory
                    )
                    OutcomeValue(decoded)
                }
            }

            else -> OutcomeError("{bad cutoff}")
        }
    }

    /**
     * Checks the shape parseCommand dispatches on: exactly "w", or "u" or "x" followed only by
     * digits.
     */
    fun isGroupCommand(element: JsonElement): Boolean {
        if (element !is JsonPrimitive || !element.isString) return false

        val value = element.content
        if (value.isEmpty()) return false

        return when {
            value == "w" -> true
            value[0] == 'u' || value[0] == 'x' -> {
                // all() on an empty tail is true, which is how a bare "u" or "x" is accepted.
                value.substring(1).all { it.isDigit() }
            }

            else -> false
        }
    }

    /**
     * Runs a full parseOperations and discards the result, so any string that yields at least one
     * operation counts; parseExpression parses it again to keep the plan.
     */
    fun isOperationList(element: JsonElement): Boolean {
        if (element !is JsonPrimitive || !element.isString) return false

        val parsed = parseOperations(element.content)
        return parsed != null
    }

    /**
     * Tries Long first, then Double: "12" gives LongNumber(12), while "1e3" and
     * "9223372036854775808" give DoubleNumber; text that is neither throws NumberFormatException.
     */
    fun parseNumber(value: String): Number =
        value.toLongOrNull()?.let(Number::LongNumber) ?: Number.DoubleNumber(value.toDouble())

    // 'b' starts a numeric literal, p/m/n/v append an operation, and a digit
    // right after an operation replaces it with a copy that has that digit as argument.
    fun parseOperations(string: String): ArrayList<Operation>? {
        // Each character adds at most one entry, so the string length is an upper bound.
        val output = ArrayList<Operation>(string.length)
        // Holds the literal collected after 'b'; it is attached to the next operation and then
        // cleared. argument counts digits, and is reset at a dot so that it then counts fraction
        // digits.
        var number: Number? = null
        var parsingArgument = false
        var parsingNumber = false
        var argument = 0
        // A digit right after p/m/n/v is an argument, so the operation is replaced by one with
        // that argument; "p3" yields one entry. A non-digit after an
        // operation is treated as a new command.
        string.forEach { character ->
            when {
                // Only one digit can follow an operation, because parsingArgument is cleared here:
                // in "p34" the 4 reaches the else branch and the whole parse returns null.
                parsingArgument && character.isDigit() -> {
                    parsingArgument = false
                    val lastOperation = output.last().withArgument(
                        CharDigits.toDigit(character)
                    )
                    output[output.size - 1] = lastOperation

                }

                // A dot turns the integer collected so far into a double and restarts the digit
                // count; a second dot finds a DoubleNumber, fails this test and makes the parse
                // return null.
                number is Number.LongNumber && character == '.' -> {
                    val numberValue = (number as Number.LongNumber).value
                    number = Number.DoubleNumber(numberValue.toDouble())
                    argument = 0
                }

                parsingNumber && character.isDigit() -> {
                    number = when (val n = number) {
                        is Number.LongNumber -> {
                            Number.LongNumber(n.value * 10 + CharDigits.toDigit(character))
                        }

                        is Number.DoubleNumber -> {
                            // With argument at k, the digit adds toDigit(character) / 10^(k+1); in
                            // "b1.25" the 2 is scaled by 1/10 and the 5 by 1/100.
                            Number.DoubleNumber(n.value + CharDigits.toDigit(character) / 10.0.pow(argument + 1))
                        }

                        null -> {
                            Number.LongNumber(CharDigits.toDigit(character).toLong())
                        }
                    }
                    argument++

                }
                else -> {
                    // Set before the character is checked, so any operation added below accepts a
                    // one-digit argument next; 'b' clears it again.
                    parsingArgument = true
                    // 'b' discards any literal not yet attached, so in "b1b2p" only the 2 reaches
                    // the AddOperation.
                    if (character == 'b') {
                        parsingNumber = true
                        number = null
                        parsingArgument = false
                        argument = 0
                    } else {
                        val operation = when (character) {
                            'p' -> Operation.OperationType.ADD
                            'm' -> Operation.OperationType.MUL
                            'v' -> Operation.OperationType.MAX
                            'n' -> Operation.OperationType.MIN
                            else -> null
                        }
                        // Any character outside b, p, m, v and n, and outside the digit and dot
                        // positions handled above, rejects the whole string.
                        if (operation == null) return null
                        // Only ADD and MUL take the pending literal, and it is cleared after every
                        // operation, so "b5vp" gives a MaxOperation and then an AddOperation with
                        // a null number.
                        val op = when (operation) {
                            Operation.OperationType.ADD -> Operation.AddOperation(0, number, 1)
                            Operation.OperationType.MUL -> Operation.MarkerPrimitive(number, 1)
                            Operation.OperationType.MAX -> Operation.MaxOperation(1)
                            Operation.OperationType.MIN -> Operation.FixedSpan(1)
                        }
                        output.add(op)
                        parsingNumber = false
                        number = null
                    }
                }
            }
        }
        // A string with no operation, such as "b12" or "", yields null, so isOperationList rejects
        // it.
        return output.takeIf { it.isNotEmpty() }
    }


    /**
     * Maps each leaf to one outcome in order: null to OutcomeEmpty, a string to OutcomeError
     * carrying its text, a number through parseNumber, and an object to an error; [1, null, "x"]
     * becomes Value(LongNumber(1)), Empty, Error("x").
     */
    fun buildValues(elements: List<JsonElement>) = Payload.Tuple(
        elements.map { child ->
            when (child) {
                is JsonNull ->
                    OutcomeEmpty
                is JsonPrimitive -> {
                    if (child.isString) {
                        OutcomeError(
                            child.content
                        )
                    } else {
                        OutcomeValue(
                            parseNumber(child.content)
                        )
                    }
                }
                is JsonArray -> OutcomeError("{Array}")
                is JsonObject -> OutcomeError("{object}")
            }
        }
    )

    /**
     * Keeps every key as a string and decodes each value recursively, wrapping the result in a
     * Plain group, which has no index or key.
     */
    fun buildMap(element: JsonObject): Payload.StringGroup {
        val values = HashMap<String, CRDTState>(element.size, 1.0f)
        element.forEach { key, value ->
            values[key] = parseExpression(value)
        }
        return Payload.StringGroup(Group.Plain(values))
    }

    /**
     * Null is handled before flattening and decodes to an empty outcome at once.
     */
    fun parseExpression(element: JsonElement): CRDTState {
        when (element) {
            is JsonNull -> {
                return CRDTState(
                    OutcomeEmpty
                )
            }
            else -> {}
        }

        // From here on, nesting is ignored and only the flat leaf sequence decides the shape, so
        // ["p", ["w", 5, {...}]] and ["p", "w", 5, {...}] decode alike.
        val leaves = ArrayList<JsonElement>(countLeaves(element))
        flatten(leaves, element)

        // An empty array, or one holding only empty arrays, has no leaves and decodes as empty.
        if (leaves.isEmpty())
            return CRDTState(
                OutcomeEmpty
            )

        // Shape: operation list, group command, cutoff key, object. parseOperations rejects u, w
        // and x, so no single leaf can pass both the operation-list and group-command tests.
        if (leaves.size == 4 &&
            isOperationList(leaves[0]) &&
            isGroupCommand(leaves[1]) &&
            leaves[3] is JsonObject
        ) {
            // isOperationList has already succeeded, so this chain yields a non-null plan.
            val plan = (leaves[0] as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.let { parseOperations(it.content) }
                ?.let { OperationList(it) }
            val command = leaves[1].jsonPrimitive.content
            val element2 = leaves[2]
            val map = leaves[3] as JsonObject
            return CRDTState(
                parseCutoff(
                    plan = plan?.operations,
                    command = command,
                    key = element2,
                    map = map
                )
            )
        }

        // The same group shape without a plan; a cutoff key that is itself an object, as in ["w",
        // {}, {}], reaches parseCutoff and yields OutcomeError.
        if (leaves.size == 3 &&
            isGroupCommand(leaves[0]) &&
            leaves[2] is JsonObject
        ) {
            val command = leaves[0].jsonPrimitive.content
            val element2 = leaves[1]
            val map = leaves[2] as JsonObject
            return CRDTState(
                parseCutoff(
                    plan = null,
                    command = command,
                    key = element2,
                    map = map
                )
            )
        }

        // A lone object, written bare or wrapped in arrays, becomes a plain string-keyed group
        // with no plan.
        if (leaves.size == 1 &&
            leaves[0] is JsonObject
        ) {
            val map = leaves[0] as JsonObject
            val decoded = buildMap(map)
            return CRDTState(
                OutcomeValue(
                    StateNode(
                        plan = null, payload = decoded
                    )
                )
            )
        }

        // An operation list followed by one object gives a plain group with a plan; a plan
        // followed by a single non-object value falls through to the next case.
        if (leaves.size == 2 &&
            isOperationList(leaves[0]) &&
            leaves[1] is JsonObject
        ) {
            val plan = (leaves[0] as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.let { parseOperations(it.content) }
                ?.let { OperationList(it) }
            val map = leaves[1] as JsonObject
            val decoded = buildMap(map)
            return CRDTState(
                OutcomeValue(
                    StateNode(
                        plan = plan?.operations, payload = decoded
                    )
                )
            )
        }

        // Any other sequence led by an operation list becomes a tuple of the remaining leaves;
        // objects among them become errors inside buildValues.
        if (leaves.size > 1 &&
            isOperationList(leaves[0])
        ) {
            val plan = (leaves[0] as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.let { parseOperations(it.content) }
                ?.let { OperationList(it) }
            val decoded = buildValues(leaves.drop(1))
            return CRDTState(
                OutcomeValue(
                    StateNode(
                        plan = plan?.operations, payload = decoded
                    )
                )
            )
        }

        // Everything else becomes a tuple of all leaves, including a single scalar or a group
        // command without its object: "w" alone gives a one-element tuple holding Error("w").
        val decoded = buildValues(leaves)

        return CRDTState(
            OutcomeValue(
                StateNode(
                    plan = null, payload = decoded
                )
            )
        )
    }
}
