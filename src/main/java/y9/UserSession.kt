package y9

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's session as the games tab reads it: the count of unread notifications shown on the
 * tab's badge (SportsViewModel collects it). Nothing in the tree sets it yet, so it stays 0.
 */
class UserSession {
    /**
     * Typed as StateFlow, so holders cannot set a value through this property.
     */
    val notificationCount: StateFlow<Int> = MutableStateFlow(0)
}
