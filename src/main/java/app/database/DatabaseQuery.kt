/*
 * Runs one of several small operations, chosen by the kind given to the constructor: counting
 * tpd_usage rows, reading a flag from a pair, loading unpublished tracked events, adding a bound
 * type to a Koin definition, doing nothing, or wrapping an integer. Each branch casts its argument
 * to the type it needs, so a mismatched argument throws ClassCastException. The database branches
 * close their cursor in finally blocks, so it is released even when reading fails.
 */
package app.database

import app.events.TrackedEvent
import conversion.SegmentListConverter
import domain.BoundContract
import org.koin.core.definition.BeanDefinition
import serialization.PropertyMapConverter
import sqlite.Database
import storage.CursorUtil
import values.IntWrapper

class DatabaseQuery(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cursor = (p1 as Database).prepare("\n        SELECT COUNT(*) from tpd_usage \n        ")
                // An empty result yields 0, and the COUNT is narrowed from Long to Int.
                try { if (cursor.step()) cursor.getLong(0).toInt() else 0 } finally { cursor.close() }
            }
            // Kind 1 returns the pair's second element, which must be a Boolean.
            1 -> ((p1 as Pair<*, *>).second as Boolean)
            2 -> {
                // Only rows whose welredorId is 'UNPUBLISHED' and whose userId is not null are
                // read, oldest first, so callers get events in time order.
                val cursor = (p1 as Database).prepare("\n        SELECT * from events\n        WHERE welredorId = 'UNPUBLISHED'\n        AND userId is not NULL\n        ORDER BY time ASC\n        ")
                val results = mutableListOf<TrackedEvent>()
                try {
                    // Column indices are looked up once by name before the loop, so the query's
                    // column order does not matter.
                    val idColumn = CursorUtil.columnIndex(cursor, "id")
                    val userIdColumn = CursorUtil.columnIndex(cursor, "userId")
                    val nameColumn = CursorUtil.columnIndex(cursor, "name")
                    val timeColumn = CursorUtil.columnIndex(cursor, "time")
                    val sessionIdColumn = CursorUtil.columnIndex(cursor, "sessionId")
                    val visitIdColumn = CursorUtil.columnIndex(cursor, "visitId")
                    val segmentsColumn = CursorUtil.columnIndex(cursor, "segments")
                    val propertiesColumn = CursorUtil.columnIndex(cursor, "properties")
                    val welredorIdColumn = CursorUtil.columnIndex(cursor, "welredorId")
                    while (cursor.step()) {
                        // Each nullable column is checked before it is read, so SQL NULL becomes a
                        // Kotlin null; a null time is still passed to CursorUtil.toDate.
                        results.add(
                            TrackedEvent(
                                cursor.getLong(idColumn),
                                if (cursor.isNull(userIdColumn)) null else cursor.getText(userIdColumn),
                                if (cursor.isNull(nameColumn)) null else cursor.getText(nameColumn),
                                CursorUtil.toDate(if (cursor.isNull(timeColumn)) null else cursor.getLong(timeColumn)),
                                if (cursor.isNull(sessionIdColumn)) null else cursor.getText(sessionIdColumn),
                                if (cursor.isNull(visitIdColumn)) null else cursor.getText(visitIdColumn),
                                SegmentListConverter.fromString(if (cursor.isNull(segmentsColumn)) null else cursor.getText(segmentsColumn)),
                                PropertyMapConverter.fromString(if (cursor.isNull(propertiesColumn)) null else cursor.getText(propertiesColumn)),
                                if (cursor.isNull(welredorIdColumn)) null else cursor.getText(welredorIdColumn),
                            )
                        )
                    }
                } finally { cursor.close() }
                results
            }
            // Appends BoundContract to the definition's secondary types so Koin can also resolve
            // the bean under that type, then returns Unit.
            3 -> (p1 as BeanDefinition<*>).also { definition -> definition.secondaryTypes = definition.secondaryTypes + BoundContract::class }.let { Unit }
            // Kind 4 does nothing, and any kind other than 0 to 4 wraps an Int argument in
            // IntWrapper.
            4 -> Unit
            else -> IntWrapper(p1 as Int)
        }
    }
}
