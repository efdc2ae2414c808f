package app.sports.viewmodel

import br.com.drarafen.sports.presentation.model.GameVO
import java.time.LocalDate

/**
 * State of the games tab (SportsViewModel.uiStateFlow): the 16 days shown as tabs, one [DayState]
 * per day keyed by its ISO date ("yyyy-MM-dd"), the subscription flag per fixture id, the games
 * whose subscription request is running, the last subscription error and the notification badge.
 */
data class GamesUiState(
    @JvmField val badgeCount: Int = 0,
    @JvmField val days: List<LocalDate> = emptyList(),
    @JvmField val errorMessage: String? = null,
    @JvmField val dayStates: Map<String, DayState> = emptyMap(),
    @JvmField val selectedTab: Int = 0,
    @JvmField val subscriptions: Map<String, Boolean> = emptyMap(),
    @JvmField val loadingGameIds: Set<String> = emptySet()
)

/** Games of one day: loading flag, the games, the load error and the feed's lastUpdated stamp. */
data class DayState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val games: List<GameVO> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val lastUpdated: String? = null
)
