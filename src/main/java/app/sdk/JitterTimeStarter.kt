/*
 * Runs the SDK's jitter end time producer once, suspending until produce returns.
 */
package app.sdk

class JitterTimeStarter(val sdk: Sdk) {
    suspend fun start() {
        val producer = sdk.jitterEndTimeProducer
        producer.produce()
    }
}
