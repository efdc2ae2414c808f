package com.welredor.android

import androidx.annotation.Keep
import app.config2.Tracker

/**
 * AdTracker is used to report information on events related to any ads being displayed in publisher's application.
 */
interface AdTracker : Tracker {

    /**
     * The properties of the ad to be tracked
     * @param title the title of the ad
     * @param durationInSeconds the duration of the ad, in seconds
     * @param isMuted true if the ad is muted, false otherwise.
     * @param campaignId the identifier of the campaign associated
     * @param creativeId the identifier of the creative associated
     */
    class AdProperties(
        val title: String? = null,
        durationInSeconds: Int? = null,
        val isMuted: Boolean? = null,
        val campaignId: String? = null,
        val creativeId: String? = null
    ) {
        /**
         * A null duration passes as 0, so only a negative value is rejected; the check runs at
         * construction, so an instance never holds a negative duration.
         */
        val durationInSeconds: Int? = durationInSeconds.apply {
            if ((this ?: 0) < 0) {
                throw IllegalArgumentException("Duration should not be negative")
            }
        }

        /**
         * Compares all five properties by value, so two separately built instances with the same
         * fields are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so a subclass instance never equals this one.
            if (javaClass != other?.javaClass) return false

            other as AdProperties

            if (title != other.title) return false
            if (durationInSeconds != other.durationInSeconds) return false
            if (isMuted != other.isMuted) return false
            if (campaignId != other.campaignId) return false
            if (creativeId != other.creativeId) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's nullable hashCode extension gives 0 for a null title, matching how the
            // other null fields are folded.
            var result = title.hashCode()
            // The Int value itself serves as its hash, with null counted as 0; for example a null
            // title and duration 30 give 31 * 0 + 30 = 30 before the remaining fields.
            result = 31 * result + (durationInSeconds ?: 0)
            result = 31 * result + (isMuted?.hashCode() ?: 0)
            result = 31 * result + (campaignId?.hashCode() ?: 0)
            result = 31 * result + (creativeId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AdProperties(title=$title, durationInSeconds=$durationInSeconds, isMuted=$isMuted, " +
                "campaignId=$campaignId, creativeId=$creativeId)"
        }

        /**
         * Kept so shrinking does not strip or rename the builder that Java callers use.
         */
        @Keep
        class Builder {

            private var title: String? = null
            private var durationInSeconds: Int? = null
            private var isMuted: Boolean? = null
            private var campaignId: String? = null
            private var creativeId: String? = null

            fun setTitle(title: String?) = apply {
                this.title = title
            }

            /**
             * Validation happens here rather than only in build, so a negative duration fails at
             * the call that supplies it.
             */
            fun setDurationInSeconds(durationInSeconds: Int?) = apply {
                checkAndSetDurationInSeconds(durationInSeconds)
            }

            fun setIsMuted(isMuted: Boolean?) = apply {
                this.isMuted = isMuted
            }

            fun setCampaignId(campaignId: String?) = apply {
                this.campaignId = campaignId
            }

            fun setCreativeId(creativeId: String?) = apply {
                this.creativeId = creativeId
            }

            /**
             * Uses the same rule as the constructor: null is allowed, negative throws
             * IllegalArgumentException and leaves the previous value in place.
             */
            private fun checkAndSetDurationInSeconds(durationInSeconds: Int?) {
                if ((durationInSeconds ?: 0) < 0) {
                    throw IllegalArgumentException("Duration should not be negative")
                }
                this.durationInSeconds = durationInSeconds
            }

            /**
             * Every unset field stays null, so an empty builder yields an AdProperties with all
             * properties null.
             */
            fun build(): AdProperties {
                return AdProperties(title, durationInSeconds, isMuted, campaignId, creativeId)
            }
        }
    }
}
