package app.sports.data

import app.sports.remote.SportsService

/*
 * Loads the sports list, wrapping any failure in a Result.
 */
class SportsListFetcher(private val service: SportsService) {
    suspend fun fetchList(): Result<List<*>> {
        return try {
            Result.success(service.fetchSports())
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
