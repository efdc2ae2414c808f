/*
 * Forwards each cohort list it receives to the SDK's debug action recorder.
 */
package app.sdk

class CohortChangeListener(val sdk: Sdk) {
    suspend fun invoke(cohorts: List<String>) {
        sdk.debugActionRecorder.recordCohorts(cohorts)
    }
}
