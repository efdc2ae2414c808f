package app.sports.remote

/** The source of the sports list that app.sports.data.SportsListFetcher loads. */
interface SportsService {
    /**
     * The element type is unknown, so callers must cast the items they read.
     */
    suspend fun fetchSports(): List<*>
}
