/*
 * Publishes each emitted batch of errors and deletes it locally once the server accepts it or
 * rejects it with a non-retryable status; other failures keep the rows for a later publish.
 */
package app.errorreporting

import analytics.HttpCodes
import kotlinx.coroutines.flow.FlowCollector
import model.Error
import retrofit2.HttpException

class ErrorReportEmitter(private val publisher: ErrorPublisher) : FlowCollector<List<Error>> {

    private suspend fun publishBatch(list: List<Error>) {
        try {
            val response = publisher.networkErrorHandler.handle(ReportRequest(publisher, list))
            if (!response.isSuccessful) {
                // Throwing here sends non-success responses through the same status check as
                // errors raised by the handler.
                throw HttpException(response)
            }
            deleteSent(list)
        } catch (e: Throwable) {
            // reports rejected with a non-retryable status are dropped as well
            if (e is HttpException && HttpCodes.isNonRetryable(e.code())) {
                deleteSent(list)
            }
        }
    }

    private suspend fun deleteSent(list: List<Error>) {
        publisher.dao.delete(*list.map { it.id }.toLongArray())
    }

    override suspend fun emit(value: List<Error>) {
        publishBatch(value)
    }
}
