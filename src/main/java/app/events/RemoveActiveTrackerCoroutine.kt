/*
 * Publishes a new config state value with tracker removed.
 */
package app.events

internal fun removeActiveTrackerCoroutine(
    provider: ShouldPublishTransitionEventsProviderImpl,
    tracker: EventCategory,
) {
    provider.configState.value = provider.configState.value.minus(tracker)
}
