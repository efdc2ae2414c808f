/*
 * Private repository extension that asks the dao to delete the category entity built from a name.
 */
package push.repository

import push.entity.CategoryEntity

private suspend fun PushNotificationRepositoryImpl.PushDeleteCategoryContinuation(
    categoryName: String
) {
    dao.deleteCategory( CategoryEntity(categoryName) )
}
