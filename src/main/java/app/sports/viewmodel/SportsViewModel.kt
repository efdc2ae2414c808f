package app.sports.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.drarafen.sports.data.repository.SportsRepository
import br.com.drarafen.sports.data.repository.SubscriptionRepository

import logging.AppLog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * ViewModel para gerenciar jogos
 *
 * Responsável por carregar e apresentar jogos organizados por data
 */
class SportsViewModel(
    private val sportsRepository: SportsRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val userSession: y9.UserSession
) : ViewModel() {

    /**
     * This is the single source of UI state; every update copies the current value, so fields not
     * named in copy are preserved.
     */
    private val _uiState = MutableStateFlow(GamesUiState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // Data atual no fuso horário do sistema
        val today = LocalDate.now()
        // Gerar dias programaticamente
        generateDays(today)
        // Carregar jogos do dia atual
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        // dayStates is keyed by this formatted string, so other callers of loadGamesByDate must
        // pass dates in the same format or they will create separate entries.
        loadGamesByDate(formatter.format(today))
        // Observar o contador de notificações para o badge
        viewModelScope.launch {
            // This collection runs until viewModelScope is cancelled and copies every new count
            // into badgeCount.
            userSession.notificationCount.collect { count ->
                _uiState.value = _uiState.value.copy(badgeCount = count)
            }
        }
    }

    private fun generateDays(today: LocalDate) {
        // Builds 16 days, from offset 0 (today) through offset 15.
        val days = (0..15).map { today.plusDays(it.toLong()) }
        _uiState.value = _uiState.value.copy(days = days)
    }

    /**
     * Carregar jogos para uma data específica
     */
    fun loadGamesByDate(date: String) {
        viewModelScope.launch {
            // Atualizar estado de loading para esta data
            val currentDayStates = _uiState.value.dayStates.toMutableMap()
            // Previous games and lastUpdated are kept while loading, so a reload does not blank an
            // already shown day.
            val currentDayState = currentDayStates[date] ?: DayState()
            currentDayStates[date] = DayState(
                isLoading = true,
                games = currentDayState.games,
                error = null,
                lastUpdated = currentDayState.lastUpdated
            )
            _uiState.value = _uiState.value.copy(dayStates = currentDayStates)

            // Both branches below run in this coroutine after the fetch, so the loading flag set
            // above always gets cleared.
            val result = sportsRepository.getGamesByDate(date)

            result
                .onSuccess { gamesByDate ->
                    // Atualizar estado com jogos carregados
                    val updatedDayStates = _uiState.value.dayStates.toMutableMap()
                    updatedDayStates[date] = DayState(
                        isLoading = false,
                        games = gamesByDate.games,
                        error = null,
                        lastUpdated = gamesByDate.lastUpdated
                    )

                    // Atualizar estados de subscrição para os jogos carregados
                    val updatedSubscriptions = _uiState.value.subscriptions.toMutableMap()
                    // Subscription flags are keyed by the fixtureId string and are never cleared,
                    // so entries from every loaded date accumulate.
                    gamesByDate.games.forEach { game ->
                        val gameId = game.fixtureId.toString()
                        updatedSubscriptions[gameId] = subscriptionRepository.isSubscribedToGame(gameId)
                    }

                    _uiState.value = _uiState.value.copy(
                        dayStates = updatedDayStates,
                        subscriptions = updatedSubscriptions
                    )

                    AppLog.debug("Loaded ${gamesByDate.games.size} games for $date")
                }
                .onFailure { exception ->
                    // Atualizar estado com erro
                    val updatedDayStates = _uiState.value.dayStates.toMutableMap()
                    // A failure discards any games previously shown for this date.
                    updatedDayStates[date] = DayState(
                        isLoading = false,
                        games = emptyList(),
                        error = exception.message ?: "Unknown error",
                        lastUpdated = null
                    )

                    _uiState.value = _uiState.value.copy(dayStates = updatedDayStates)

                    AppLog.error(exception, "Failed to load games for date: $date")
                }
        }
    }

    /**
     * Alternar a subscrição de notificações de um jogo
     */
    fun toggleGameSubscription(gameId: String) {
        viewModelScope.launch {
            try {
                // The subscribed flag is read before any suspension, so the direction of the
                // toggle is fixed here. A game with no entry counts as not subscribed and will be
                // subscribed.
                val currentState = _uiState.value.subscriptions[gameId] ?: false
                // The token is fetched before the game is marked as loading. If this throws, the
                // catch below removes a gameId that was never added, which leaves the set
                // unchanged.
                val token = subscriptionRepository.getFirebaseToken()

                // Adicionar ao conjunto de loading
                val updatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                // If the game is already in loadingGameIds, the whole toggle is skipped, so
                // repeated taps never start a second request for the same game. Nothing suspends
                // between reading the set and adding to it, so on the main dispatcher the check
                // and the add happen together.
                if (gameId !in updatedLoadingGameIds) {
                    updatedLoadingGameIds.add(gameId)
                    _uiState.value = _uiState.value.copy(
                        loadingGameIds = updatedLoadingGameIds
                    )

                    if (currentState) {
                        // Cancelar subscrição
                        subscriptionRepository.unsubscribeFromGame(gameId, token)
                            .onSuccess {
                                // Remover do conjunto de loading
                                val reUpdatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                                reUpdatedLoadingGameIds.remove(gameId)

                                // Atualizar estado da subscrição
                                val updatedSubscriptions = _uiState.value.subscriptions.toMutableMap()
                                updatedSubscriptions[gameId] = false

                                _uiState.value = _uiState.value.copy(
                                    loadingGameIds = reUpdatedLoadingGameIds,
                                    subscriptions = updatedSubscriptions
                                )
                                AppLog.debug("Successfully unsubscribed from game: $gameId")
                            }
                            .onFailure { exception ->
                                // Remover do conjunto de loading mesmo em caso de erro
                                val reUpdatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                                reUpdatedLoadingGameIds.remove(gameId)

                                _uiState.value = _uiState.value.copy(
                                    loadingGameIds = reUpdatedLoadingGameIds,
                                    errorMessage = "Erro ao cancelar notificações: ${exception.message}"
                                )
                                AppLog.error(exception, "Failed to unsubscribe from game: $gameId")
                            }
                    } else {
                        // Criar subscrição
                        subscriptionRepository.subscribeToGame(gameId, token)
                            .onSuccess {
                                // Remover do conjunto de loading
                                val reUpdatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                                reUpdatedLoadingGameIds.remove(gameId)

                                // Atualizar estado da subscrição
                                val updatedSubscriptions = _uiState.value.subscriptions.toMutableMap()
                                updatedSubscriptions[gameId] = true

                                _uiState.value = _uiState.value.copy(
                                    loadingGameIds = reUpdatedLoadingGameIds,
                                    subscriptions = updatedSubscriptions
                                )
                                AppLog.debug("Successfully subscribed to game: $gameId")
                            }
                            .onFailure { exception ->
                                // Remover do conjunto de loading mesmo em caso de erro
                                val reUpdatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                                reUpdatedLoadingGameIds.remove(gameId)

                                _uiState.value = _uiState.value.copy(
                                    loadingGameIds = reUpdatedLoadingGameIds,
                                    errorMessage = "Erro ao ativar notificações: ${exception.message}"
                                )
                                AppLog.error(exception, "Failed to subscribe to game: $gameId")
                            }
                    }
                }
            } catch (exception: Exception) {
                // Garantir que o gameId seja removido do conjunto de loading
                val updatedLoadingGameIds = _uiState.value.loadingGameIds.toMutableSet()
                // Every exit path removes gameId from loadingGameIds; otherwise the check above
                // would block that game's toggle for the rest of this ViewModel's life.
                updatedLoadingGameIds.remove(gameId)

                _uiState.value = _uiState.value.copy(
                    loadingGameIds = updatedLoadingGameIds,
                    errorMessage = "Erro inesperado: ${exception.message}"
                )
                AppLog.error(exception, "Error toggling subscription for game: $gameId")
            }
        }
    }

    /** Selects the day tab [index] and loads that day's games when it has no state yet or failed (and isn't loading). */
    fun onTabSelected(index: Int) {
        // Stores the index even if it is out of range; loading is then just skipped.
        _uiState.value = _uiState.value.copy(selectedTab = index)
        val day = _uiState.value.days.getOrNull(index) ?: return
        val date = DateTimeFormatter.ISO_LOCAL_DATE.format(day)
        val dayState = _uiState.value.dayStates[date]
        if (dayState == null || dayState.error != null && !dayState.isLoading) {
            loadGamesByDate(date)
        }
    }

    /** Whether the user is subscribed to the game; an id absent from the map counts as not subscribed. */
    fun isSubscribedToGame(gameId: String): Boolean = _uiState.value.subscriptions[gameId] ?: false

    /** Clears the subscription error once the snackbar has shown it. */
    fun clearSubscriptionError() {
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }
}
