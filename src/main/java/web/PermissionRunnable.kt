package web

import android.webkit.PermissionRequest

/** Grants a web page's permission request (run on the UI thread) for every resource it asked. */
class PermissionRunnable(private val request: PermissionRequest) : Runnable {
    /**
     * Grants exactly the resources that were requested.
     */
    override fun run() = request.grant(request.resources)
}
