package push.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push category the user follows, stored by name (table "CategoryEntity" of AppDatabase).
 */
@Entity
data class CategoryEntity(@PrimaryKey val name: String)
