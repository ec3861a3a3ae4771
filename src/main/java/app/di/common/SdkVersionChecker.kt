/*
 * Compares Build.VERSION.SDK_INT with fixed API levels. Each check is inclusive, so an API 26
 * device passes the 23, 24 and 26 checks but fails 30.
 */
package app.di.common

import android.os.Build
import javax.inject.Inject

class SdkVersionChecker @Inject constructor() {

    private fun isSdkAtLeast(sdkVersion: Int): Boolean {
        return Build.VERSION.SDK_INT >= sdkVersion
    }

    fun isSdk23OrHigher() = isSdkAtLeast(Build.VERSION_CODES.M)
    fun isSdk24OrHigher() = isSdkAtLeast(Build.VERSION_CODES.N)
    fun isSdk26OrHigher() = isSdkAtLeast(Build.VERSION_CODES.O)
    fun isSdk30Orhigher() = isSdkAtLeast(Build.VERSION_CODES.R)
}
