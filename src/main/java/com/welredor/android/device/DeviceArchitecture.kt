/*
 * Models a device CPU architecture as a closed set of cases, each holding its Android ABI string
 * in value. toString gives a display label that can differ from that ABI string, as with X86,
 * whose value is x86 but which prints as X86_32.
 */
package com.welredor.android.device

import androidx.annotation.Keep

@Keep
sealed class DeviceArchitecture(val value: String) {

    data object Arm32 : DeviceArchitecture("armeabi-v7a") {
        override fun toString(): String = "ARM32"
    }

    data object Arm64 : DeviceArchitecture("arm64-v8a") {
        override fun toString(): String = "ARM64"
    }

    /**
     * Unknown reuses whatever primary ABI string it is given as value, so value always equals
     * primaryAbi.
     */
    data class Unknown(val primaryAbi: String) : DeviceArchitecture(primaryAbi) {
        override fun toString(): String = "UNKNOWN(primaryAbi=$primaryAbi)"
    }

    data object X86 : DeviceArchitecture("x86") {
        override fun toString(): String = "X86_32"
    }

    data object X86_64 : DeviceArchitecture("x86_64") {
        override fun toString(): String = "X86_64"
    }
}
