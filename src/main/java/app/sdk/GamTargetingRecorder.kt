/*
 * Records the held targeting list on the SDK's debug recorder under its own fixed label.
 */
package app.sdk

class GamTargetingRecorder(val sdk: Sdk,
                           val targets: List<String>) {
    suspend fun record() {
        sdk.debugActionRecorder.recordTargeting("GAM", targets)
    }
}
