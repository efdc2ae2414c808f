/*
 * Publishes once through the running dependencies' publisher, suspending until publish returns.
 */
package app.sdk

class RunningDependenciesInitialiser(val runningDependencies: RunningDependencies) {
    suspend fun initialise() {
        runningDependencies.publisher.publish()
    }
}
