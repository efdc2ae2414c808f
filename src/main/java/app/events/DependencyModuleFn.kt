/*
 * Dispatches on classId to one of four unrelated mappings. 0 reads the first element of a pair as
 * an Int. 1 fills a dependency module with three singletons and three factories. 2 may pair a link
 * range with a style range. Any other id wraps a Float in g3.a_2. Each branch casts its argument
 * unchecked, so a caller passing the wrong type for its id gets a ClassCastException.
 */
package app.events

import androidx.compose.ui.text.LinkAnnotation
import app.analytics.AnalyticsClient
import app.di.AnalyticsClientDefinition
import app.di.AnalyticsSettingsDefinition
import app.di.FactoryDefinitions
import app.di.FirebaseAnalyticsDefinition
import app.reporting.EventReporter
import app.screens.ScreenTracker
import app.settings.AnalyticsSettings
import app.tracking.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

class DependencyModuleFn(classId: Int) : (Any?) -> Any? {
    val classId: Int = classId

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val pair = arg as Pair<*, *>
                // Any Number is accepted and narrowed with toInt, so a Long or Double first
                // element is truncated rather than rejected.
                return (pair.first as Number).toInt()
            }
            1 -> {
                val module = arg as lt.a_2
                // Every registration below uses the same root qualifier and a null second
                // qualifier. Each type is therefore told apart only by its class.
                val definition1 = FirebaseAnalyticsDefinition(0)
                val rootQualifier = qt.c_2.e
                // Singletons are wrapped in jt.f_2 and handed straight to module.a. Factories
                // further down are wrapped in jt.a_2 instead.
                module.a(
                    jt.f_2(
                        gt.b_2(
                            rootQualifier, FirebaseAnalytics::class, null, definition1,
                            gt.d_2.Singleton,
                        )
                    )
                )
                module.a(
                    jt.f_2(
                        gt.b_2(
                            rootQualifier, AnalyticsClient::class, null, AnalyticsClientDefinition(),
                            gt.d_2.Singleton,
                        )
                    )
                )
                module.a(
                    jt.f_2(
                        gt.b_2(
                            rootQualifier, AnalyticsSettings::class, null, AnalyticsSettingsDefinition(0),
                            gt.d_2.Singleton,
                        )
                    )
                )
                val factoryDefinition1 = FactoryDefinitions.AnalyticsTrackerFactory()
                // Each factory follows the same three steps: build it, add it with module.a, then
                // pass it with the module through gt.e_2 to dg.e1_2.a. The add comes before that
                // call for every factory.
                val factory1 = jt.a_2(
                    gt.b_2(
                        rootQualifier, AnalyticsTracker::class, null, factoryDefinition1,
                        gt.d_2.Factory,
                    )
                )
                module.a(factory1)
                dg.e1_2.a(gt.e_2(module, factory1), null)
                val factoryDefinition2 = FactoryDefinitions.ScreenTrackerFactory()
                val factory2 = jt.a_2(
                    gt.b_2(
                        rootQualifier, ScreenTracker::class, null, factoryDefinition2,
                        gt.d_2.Factory,
                    )
                )
                module.a(factory2)
                dg.e1_2.a(gt.e_2(module, factory2), null)
                val factoryDefinition3 = FactoryDefinitions.EventReporterFactory()
                val factory3 = jt.a_2(
                    gt.b_2(
                        rootQualifier, EventReporter::class, null, factoryDefinition3,
                        gt.d_2.Factory,
                    )
                )
                module.a(factory3)
                dg.e1_2.a(gt.e_2(module, factory3), null)
                // Returns Unit because this branch exists only for its registrations on the
                // module.
                return Unit
            }
            2 -> {
                // Adds a style range next to a link range whose link carries any style.
                val range = arg as w2.b_2.c_2<*>
                val item = range.a
                if (item is LinkAnnotation) {
                    val styles = item.a()
                    // The style pair is added only when the link has a style object with at least
                    // one of its four fields set. A style object whose fields are all null counts
                    // as no style.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as LinkAnnotation).a()
                        // Uses the link style's `a` when present, otherwise a fresh w2.j1_2. The
                        // new range copies the link's b and c bounds, so both ranges cover the
                        // same span.
                        val style = linkStyles?.a ?: w2.j1_2()
                        return bo.s_2.c(range, w2.b_2.c_2(range.b, range.c, style))
                    }
                }
                // Any non-link item, or a link without any style, yields the original range alone.
                return bo.s_2.c(range)
            }
        }
        val floatValue = arg as Float
        return g3.a_2(floatValue)
    }
}
