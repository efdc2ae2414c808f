/*
 * Private repository extension that asks the dao to delete all stored categories.
 */
package push.repository

private suspend fun PushNotificationRepositoryImpl.PushDeleteAllContinuation() {
    dao.deleteAll()
}
