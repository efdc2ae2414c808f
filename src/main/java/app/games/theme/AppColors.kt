package app.games.theme

import androidx.compose.ui.graphics.Color

/** Colors of the games tab (packed longs): the day tab row's and the top bar's backgrounds in the light theme. */
object AppColors {
    /**
     * The Color's ULong bits stored in a Long. a0.a turns them back into a Color.
     */
    @JvmField val tabBarLight: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val topBarLight: Long = Color(0xFF0A3A82).value.toLong()
}
