package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import push.entity.CategoryEntity

/**
 * Room DAO of the followed push categories (AppDatabase.getDao).
 */
@Dao
interface PushNotificationDao {
    /**
     * A category whose primary key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategories(categories: List<CategoryEntity>)

    /**
     * Deletes the row with the same primary key as category.
     */
    @Delete
    suspend fun deleteCategory(category: CategoryEntity)

    /**
     * Removes every followed category.
     */
    @Query("DELETE FROM CategoryEntity")
    suspend fun deleteAll()
}
