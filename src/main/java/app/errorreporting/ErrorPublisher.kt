package app.errorreporting

import com.welredor.android.internal.errorreporting.api.ErrorsApi
import dao.ErrorDao
import errorhandling.LogErrorAction
import logging.ErrorLogger
import network.NetworkErrorHandler
import java.util.concurrent.CancellationException
import nr.t0_2

/**
 * Sends error reports to the server in a dedicated http call.
 * Flow takes the reported list of errors and clears sent error reports from the database.
 */
class ErrorPublisher(
    val dao: ErrorDao,
    val api: ErrorsApi,
    val networkErrorHandler: NetworkErrorHandler,
    val logger: ErrorLogger,
) {
    suspend fun publish() {
        try {
            // Collection runs until the flow ends or fails; each emitted batch is filtered, then
            // published, with errors logged.
            dao.errors().collect(
                FilteredEmitter(
                    t0_2.a(
                        ErrorReportEmitter(this), LogErrorAction(logger, null)
                    )
                )
            )
        } catch (e: Exception) {
            // Cancellation is not logged, so stopping the publisher stays silent.
            if (e !is CancellationException) {
                logger.log(e, PublishFailureMessage())
            }
        }
    }
}
