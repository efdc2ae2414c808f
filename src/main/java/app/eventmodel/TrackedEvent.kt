package app.eventmodel

import java.util.Date

/**
 * One row of the audience SDK's events table (id, userId, name, time, sessionId, visitId,
 * segments, properties, welredorId), as app.database.DatabaseQuery reads it; welredorId is
 * "UNPUBLISHED" until the event is sent.
 */
class TrackedEvent(
    val id: Long,
    val userId: String?,
    val name: String?,
    val time: Date?,
    val sessionId: String?,
    val visitId: String?,
    val segments: List<String>?,
    val properties: Map<String, Any?>?,
    val welredorId: String?,
)
