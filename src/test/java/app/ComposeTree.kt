package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// A view tree's Compose semantics, for the tests that drive the Compose tabs: nodes, texts, clicks.

fun semanticsNodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
    // Only a Compose root view owns semantics. The unmerged tree keeps each text on its own node,
    // below its clickable parent.
    if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
    // Compose views can sit anywhere under the window, so every child is searched.
    if (v is ViewGroup) for (i in 0 until v.childCount) semanticsNodes(v.getChildAt(i), out)
    return out
}

private fun collect(n: SemanticsNode, out: MutableList<SemanticsNode>) {
    // Pre-order: each node comes before its children, which keep the order Compose gives them.
    out.add(n)
    n.children.forEach { collect(it, out) }
}

fun semanticsTexts(v: View): List<String> =
    semanticsNodes(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** [node], or its nearest clickable ancestor (a button's text sits under the clickable node). */
fun clickable(node: SemanticsNode): SemanticsNode {
    var n = node
    // Throws NullPointerException when no ancestor is clickable, because the root's parent is
    // null.
    while (SemanticsActions.OnClick !in n.config) n = n.parent!!
    return n
}

/** Clicks [node], or its nearest clickable ancestor. */
fun clickNearest(node: SemanticsNode) {
    // The action is nullable in the semantics API, so a clickable node without one fails here.
    clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
}

/** The first node holding [text]. */
fun textNode(v: View, text: String): SemanticsNode =
    semanticsNodes(v).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Clicks the first node holding [text] (a card, a tab, a chip, a button). */
fun clickText(v: View, text: String) = clickNearest(textNode(v, text))

/** Draws the window once: Robolectric lays the Compose tree out there. */
fun drawWindow(v: View) = v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))

/**
 * Compose's main dispatcher (AndroidUiDispatcher.Main) is one per sandbox and outlives each test,
 * while Robolectric drops the main looper's messages between tests: a dispatch posted as an earlier
 * test ended (a tab's page arriving from a background thread) leaves it waiting for a callback that
 * never runs, and nothing recomposes after; so does a frame callback dropped with the
 * choreographer's queue. Posts that callback again when none is queued, and asks for the frame
 * again (a second frame callback finds nothing left to run).
 */
fun rearmComposeDispatcher() {
    // This context element is the dispatcher object itself.
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    // Fields are read by name through reflection. A name that is missing throws
    // NoSuchFieldException.
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    val handler = field("handler") as android.os.Handler
    val callback = field("dispatchCallback") as Runnable
    // The callback is posted only when none is queued, so exactly one dispatch stays pending.
    if (field("scheduledTrampolineDispatch") == true && !handler.hasCallbacks(callback)) handler.post(callback)
    if (field("scheduledFrameDispatch") == true) (field("choreographer") as android.view.Choreographer).postFrameCallback(callback as android.view.Choreographer.FrameCallback)
}
