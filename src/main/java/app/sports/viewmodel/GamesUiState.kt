package app.sports.viewmodel

import br.com.drarafen.sports.presentation.model.GameVO
import java.time.LocalDate

/**
 * State of the games tab (SportsViewModel.uiStateFlow): the 16 days shown as tabs, one [DayState]
 * per day keyed by its ISO date ("yyyy-MM-dd"), the subscription flag per fixture id, the games
 * whose subscription request is running, the last subscription error and the notification badge.
 */
data class GamesUiState(
    val badgeCount: Int = 0,
    val days: List<LocalDate> = emptyList(),
    val errorMessage: String? = null,
    val dayStates: Map<String, DayState> = emptyMap(),
    val selectedTab: Int = 0,
    val subscriptions: Map<String, Boolean> = emptyMap(),
    val loadingGameIds: Set<String> = emptySet()
)

/** Games of one day: loading flag, the games, the load error and the feed's lastUpdated stamp. */
data class DayState(
    val isLoading: Boolean = false,
    val games: List<GameVO> = emptyList(),
    val error: String? = null,
    val lastUpdated: String? = null
)
