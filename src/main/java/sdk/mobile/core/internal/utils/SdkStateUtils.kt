package sdk.mobile.core.internal.utils

import android.content.Context
import app.model.SdkInstance
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.InstanceCacheRegistry

/** The app has not stopped the SDK for this instance. */
internal fun Context.isSdkEnabled(sdkInstance: SdkInstance): Boolean = CoreSdkHelper.getSdkStatus(this, sdkInstance).isEnabled

/** The user has not opted out of data tracking. */
internal fun Context.isTrackingAllowed(sdkInstance: SdkInstance): Boolean =
    !InstanceCacheRegistry.getRepositoryForInstance(this, sdkInstance).isDataTrackingOptedOut()

/** Data may be kept and sent: the SDK is enabled, the app enabled remotely and tracking allowed. */
internal fun Context.isDataSyncAllowed(sdkInstance: SdkInstance): Boolean =
    CoreSdkHelper.isStorageAndAPICallEnabled(this, sdkInstance) && isTrackingAllowed(sdkInstance)

internal fun Context.isInstanceInitialised(sdkInstance: SdkInstance): Boolean =
    InstanceCacheRegistry.getCacheForInstance(sdkInstance).instanceState.isInitialized()

/** Safe to call the server for the instance: SDK enabled and the app enabled remotely. */
internal fun Context.isSafe(sdkInstance: SdkInstance): Boolean = CoreSdkHelper.isStorageAndAPICallEnabled(this, sdkInstance)
