@file:JvmName("Await")

package com.r7

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where the local server's answers are handed over) until [done] holds, for up to 10 s. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // Fails instead of looping forever once the 10 s have passed.
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // Gives the server's threads time to answer between looper runs.
        Thread.sleep(20)
    }
}
