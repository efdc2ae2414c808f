package push.repository

import dao.PushNotificationDao

/**
 * Stores the followed push categories through the DAO (see the Push*Continuation helpers).
 */
class PushNotificationRepositoryImpl(val dao: PushNotificationDao)
