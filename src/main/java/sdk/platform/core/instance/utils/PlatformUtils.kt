package sdk.platform.core.instance.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Looper
import app.model.SdkInstance
import com.sdk.core.data.utils.getAccountMeta
import sdk.mobile.core.model.AccountMeta

/** The platform the SDK runs on, as its JS bridge reports it. */
data class PlatformInfo(val platformType: String, val osVersion: Int, val packageName: String)

/** The SDK core's version, logged at start. */
internal const val sdkVersion = 1

internal fun buildPlatformInfo(context: Context) = PlatformInfo("ANDROID", Build.VERSION.SDK_INT, context.packageName)

internal fun createInitialisedPayload(sdkInstance: SdkInstance): AccountMeta = getAccountMeta(sdkInstance)

internal fun isDebugBuild(context: Context): Boolean =
    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

internal fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** The account's app id as the server knows it; the environment travels in the instance's meta. */
internal fun resolveAppId(appId: String, isTestEnvironment: Boolean): String = appId
