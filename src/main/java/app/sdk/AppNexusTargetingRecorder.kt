/*
 * Records the held targeting list on the SDK's debug recorder under a fixed label.
 */
package app.sdk

class AppNexusTargetingRecorder(val sdk: Sdk,
                                val targets: List<String>) {
    suspend fun record() {
        sdk.debugActionRecorder.recordTargeting("Xandr", targets)
    }
}
