@file:JvmName("q4_2")

package y0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Updater (compose-runtime) under its shrunk name: its members take the composer as a value class
// and have mangled JVM names (set-impl, reconcile-impl) that Java can't call.

/** Updater.set(value, block): applies block to the node when the value differs from the stored one. */
fun <T, V> c(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

/** Updater.set(Int, block), as used for the composite key hash. */
fun <T> a(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

/** Updater.reconcile(block): runs block on the current node at each composition. */
fun <T> b(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
