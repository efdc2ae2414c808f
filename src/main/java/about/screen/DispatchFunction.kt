/*
 * Acts as one function object whose behavior is chosen by the constructor's kind. Each kind casts
 * its argument to a different type (Module, SQLiteConnection or Int), so a caller passing the
 * wrong type gets a ClassCastException.
 */
package about.screen

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.menu.AboutViewModel
import entities.MetricContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import androidx.compose.ui.text.font.FontWeight
import org.koin.core.module.dsl.onOptions

/**
 * Shared function body: kind 0 registers the [AboutViewModel] factory in a Koin module,
 * kind 1 reads all metric contexts from the connection, any other kind wraps an Int.
 */
@OptIn(KoinInternalApi::class)
class DispatchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = p1 as Module
                // A Factory definition makes Koin create a new AboutViewModel through
                // AboutAppModule.ViewModelDefinition on every request, under
                // StringQualifier("_root_").
                val factory = FactoryInstanceFactory(
                    BeanDefinition(
                        StringQualifier("_root_"),
                        AboutViewModel::class,
                        null,
                        AboutAppModule.ViewModelDefinition(),
                        Kind.Factory
                    )
                )
                // Indexing under the primary type lets the module resolve AboutViewModel;
                // onOptions(null) then applies no extra options block.
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory).onOptions(null)
                Unit
            }
            1 -> {
                // Column indexes are looked up by name once, before stepping through rows in
                // ascending id order; getColumnIndexOrThrow fails if a column is missing.
                val statement = (p1 as SQLiteConnection)
                    .prepare("\n        SELECT * from metric_contexts\n        ORDER BY id ASC\n        ")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val eventCountIndex = getColumnIndexOrThrow(statement, "eventCount")
                    val segmentCountIndex = getColumnIndexOrThrow(statement, "segmentCount")
                    val referrerIndex = getColumnIndexOrThrow(statement, "referrer")
                    val list = ArrayList<MetricContext>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        // Counts are read as 64-bit values and narrowed with toInt, which keeps
                        // only the low 32 bits of larger values.
                        val eventCount = statement.getLong(eventCountIndex).toInt()
                        val segmentCount = statement.getLong(segmentCountIndex).toInt()
                        val referrer = if (statement.isNull(referrerIndex)) null else statement.getText(referrerIndex)
                        list.add(MetricContext(eventCount, segmentCount, id, referrer))
                    }
                    list
                } finally {
                    // Closing in finally releases the statement even when an index lookup or a
                    // step throws.
                    statement.close()
                }
            }
            else -> {
                FontWeight(p1 as Int)
            }
        }
    }
}
