/*
 * Room database base type with one accessor for the push-notification DAO.
 */
package com.r7.database

import androidx.room.RoomDatabase
import dao.PushNotificationDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao() : PushNotificationDao
}
