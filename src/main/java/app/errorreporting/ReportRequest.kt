/*
 * Maps each stored error to an ErrorReportBody and sends all of them in a single reportError call.
 * It returns the raw Response, so the caller decides what counts as success.
 */
package app.errorreporting

import com.welredor.android.internal.errorreporting.api.model.ErrorReportBody
import model.Error
import retrofit2.Response

/**
 * Executes the [publisher] api calls in a wrapped manner, generating suspendable computation for
 * further delegation calls
 */
class ReportRequest(
    private val publisher: ErrorPublisher,
    private val list: List<Error>
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // The stack trace is split on newlines into a list of lines, and a null stack stays null.
        val reports = list.map {
            ErrorReportBody(
                it.errorId,
                it.createdAt,
                it.appId,
                it.token,
                it.throwableType,
                it.throwableMessage,
                it.uiVersion,
                it.throwableStack?.split("\n"),
                it.edgeVersion,
                it.edgeType,
                it.edgePublicKey
            )
        }

        return publisher.api.reportError(reports)
    }
}
