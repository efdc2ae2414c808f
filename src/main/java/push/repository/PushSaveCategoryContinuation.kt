/*
 * Private repository extension that wraps each category name in a CategoryEntity and saves them
 * all in one dao call.
 */
package push.repository

import push.entity.CategoryEntity

private suspend fun PushNotificationRepositoryImpl.PushSaveCategoryContinuation(
    categoryNames: List<String>
) {
    dao.saveCategories( categoryNames.map{ CategoryEntity(it) } )
}
