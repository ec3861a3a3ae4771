/*
 * Deletes the user of one SDK instance and then resets local state. The public deleteUser runs its
 * whole body under this object's lock: it checks the context and initialisation, skips if the flag
 * is already set, then sets the flag. It then resets user data and asks the instance repository to
 * delete the user, and on success clears local stores and registers the device again. The result,
 * or a failed UserDeletionData if anything throws, is posted to the listener on the main thread.
 * The flag is cleared on every path that set it, before the result is posted.
 */
package sdk.core.user.deletion

import android.content.Context
import app.sdk.config2.listener.ResultListener
import sdk.core.instance.InstanceCacheRegistry
import sdk.mobile.core.internal.cleanup.CacheCleaner
import sdk.mobile.core.internal.devicedata.DeviceDataCleaner
import sdk.mobile.core.internal.devicedata.legacy.LegacyDeviceDataCleaner
import sdk.core.instance.exception.SyncFailureException
import app.model.SdkInstance
import sdk.core.instance.inapp.InAppModuleBridge
import storage.FileCleaner
import sdk.mobile.core.internal.sync.AppDataSyncer
import sdk.platform.core.instance.app.AppExecutors
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import com.sdk.core.data.utils.getAccountMeta
import sdk.mobile.core.internal.utils.isInstanceInitialised
import sdk.mobile.core.internal.utils.isSafe
import app.trigger.exception.TriggerDataException
import com.sdk.core.model.user.deletion.UserDeletionData
import org.json.JSONException
import app.strings.StringLookup.getDecodedStringCached

internal class UserDeletionManager(private val sdkInstance: SdkInstance) {
    private val tag = getDecodedStringCached("81020")

    /**
     * True only between the two setDeletionInProgress calls; because the body holds the lock,
     * other threads see it mainly through getDeletionInProgress.
     */
    private var deletionInProgress = false

    fun deleteUser(
        context: Context,
        listener: ResultListener
    ) {
        // Serialises concurrent calls: a second caller waits until the first has finished and
        // reset the flag.
        synchronized(this) {
            try {
                sdkInstance.logger.log { tag + getDecodedStringCached("84576") }

                // These early returns, and the one below, never call the listener.
                if (!context.isSafe(sdkInstance) || !context.isInstanceInitialised(sdkInstance)) {
                    sdkInstance.logger.log { tag + getDecodedStringCached("80440") }
                    return
                }

                if (deletionInProgress) {
                    sdkInstance.logger.log { tag + getDecodedStringCached("80488") }
                    return
                }

                setDeletionInProgress(true)

                // Reset failures are logged and swallowed inside resetUserData, so the repository
                // delete still runs after a failed reset.
                resetUserData(context)
                // Calls the private overload; any exception it throws skips the success and
                // failure branches and goes to the catch below.
                val resultData = deleteUser(context)
                if (resultData.isSuccess) {
                    sdkInstance.logger.log { getDecodedStringCached("80621") }
                    // Local stores are wiped only when the repository reports success; on failure
                    // they keep whatever resetUserData left.
                    clearData(context)
                    DeviceDataCleaner.registerFcmForPush(context)
                    InstanceCacheRegistry.getControllerForInstance(sdkInstance).deviceAddHandler
                            .registerDevice(context)
                } else {
                    sdkInstance.logger.log(1) { getDecodedStringCached("80665") }
                }
                // Cleared before posting, so getDeletionInProgress already returns false when the
                // listener runs.
                setDeletionInProgress(false)
                // Posting runs the listener after this lock is released and on the main thread.
                AppExecutors.mainThread.post {
                    dispatchResult(listener, resultData)
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { tag + getDecodedStringCached("80772") }
                setDeletionInProgress(false)
                // The failure result carries the current account meta with the success flag false.
                val resultData = UserDeletionData(
                    getAccountMeta(sdkInstance), false
                )
                AppExecutors.mainThread.post {
                    dispatchFailure(listener, resultData)
                }
            }
        }
    }

    private fun dispatchResult(listener: ResultListener, resultData: UserDeletionData) {
        listener.onResult(resultData)
    }

    private fun dispatchFailure(listener: ResultListener, resultData: UserDeletionData) {
        listener.onResult(resultData)
    }

    /**
     * Steps run in order; a throwable skips all later steps and is only logged.
     */
    private fun clearData(context: Context) {
        try {
            sdkInstance.logger.log { tag + getDecodedStringCached("84465") }
            InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).clearData()
            FileCleaner(context, sdkInstance).clearFiles()
            AppDataSyncer.clearData(context, sdkInstance)
            InAppModuleBridge.clearData(context, sdkInstance)
            DeviceDataCleaner.clearData(context, sdkInstance)
            LegacyDeviceDataCleaner.clearData(context, sdkInstance)
            CacheCleaner.clearData(context, sdkInstance)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + getDecodedStringCached("84482")
            }
        }
    }

    @Throws(JSONException::class, SyncFailureException::class, TriggerDataException::class)
    private fun deleteUser(context: Context): UserDeletionData {
        sdkInstance.logger.log { tag + getDecodedStringCached("80819") }
        return InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).deleteUser()
    }

    private fun setDeletionInProgress(deletionInProgress: Boolean) {
        sdkInstance.logger.log {
            getDecodedStringCached("80952") + deletionInProgress
        }
        this.deletionInProgress = deletionInProgress
    }

    /**
     * Several of these cleaners run again in clearData when deletion succeeds.
     */
    private fun resetUserData(context: Context) {
        try {
            sdkInstance.logger.log { tag + getDecodedStringCached("80863") }
            SyncManager.batchAndSyncDataAsync(context, sdkInstance, LogoutReason.DELETE_USER)
            AppDataSyncer.syncAndResetData(context, sdkInstance)
            InAppModuleBridge.syncAndResetData(context, sdkInstance)
            DeviceDataCleaner.clearData(context, sdkInstance)
            LegacyDeviceDataCleaner.clearData(context, sdkInstance)
            CacheCleaner.clearData(context, sdkInstance)
            InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).resetData()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + getDecodedStringCached("80890")
            }
        }
    }

    /**
     * Read without the lock, so a caller may see a value that is about to change.
     */
    internal fun getDeletionInProgress(): Boolean = deletionInProgress
}
