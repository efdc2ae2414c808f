/*
 * Room calls these factory methods while it builds the database: they supply the open delegate,
 * one automatic migration, a tracker over three tables and a lazily built push-notification DAO.
 * Callers reach data only through getDao.
 */
package com.r7.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.InterestDao
import dao.PushNotificationDao
import dao.PushNotificationDao_Impl
import kotlin.reflect.KClass
import schema.DaoInitializer
import schema.DatabaseMigration
import schema.DatabaseOpenDelegate

class AppDatabase_Impl : AppDatabase() {

    init {
        // Created but never kept
        lazy(DaoInitializer())
    }

    /**
     * Built on the first getDao call and reused afterwards, so each database instance hands out a
     * single DAO object.
     */
    private val daoLazy : Lazy<PushNotificationDao> = lazy { PushNotificationDao_Impl(this) }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val migrations = ArrayList<Migration>()
        // The returned list always holds exactly this one migration, built with 2 and 3.
        migrations.add(DatabaseMigration(2, 3))
        return migrations
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are passed empty, so the tracker gets no shadow-table or view mappings and
        // watches only the three named tables.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "InterestEntity",
            "CategoryEntity",
            "PushNotificationCategoryEntity"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val converters = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Both DAOs are listed with no type converters.
        converters[InterestDao::class] = emptyList()
        converters[PushNotificationDao::class] = emptyList()
        return converters
    }

    override fun getDao(): PushNotificationDao = daoLazy.value
}
