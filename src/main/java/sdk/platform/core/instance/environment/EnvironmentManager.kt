/*
 * Decides whether the SDK environment in an instance's init config differs in a meaningful way
 * from the one saved on the device, and if so wipes that instance's stored data. setupEnvironment
 * reads the saved value from the instance repository and overwrites it with the current one. It
 * stops on a first run, or when hasEnvironmentSwitched treats the two values as equivalent.
 * Otherwise it runs each module's clearData and then clearInstanceData. Every step sits in one
 * try, so an error ends the sequence, is logged and never reaches the caller.
 */
package sdk.platform.core.instance.environment

import android.content.Context
import app.strings.StringDecoder
import sdk.core.instance.InstanceCacheRegistry
import sdk.mobile.core.internal.cleanup.CacheCleaner
import sdk.mobile.core.internal.devicedata.DeviceDataCleaner
import sdk.mobile.core.internal.devicedata.legacy.LegacyDeviceDataCleaner
import sdk.core.geofence.GeofenceModuleLoader
import sdk.core.instance.inapp.InAppModuleBridge
import core.data.migration.DatabaseHandlerRegistry
import app.model.SdkInstance
import sdk.mobile.core.internal.sync.AppDataSyncer
import app.device.id.ContextUtils
import sdk.platform.core.model.environment.SdkEnvironment

// EnvironmentManager handles environment switching
internal class EnvironmentManager {
    /**
     * Prefix for every log line this class writes.
     */
    private val tag = StringDecoder.getDecodedStringCached("80200")

    /**
     * Resets the instance repository after a switch. It removes queued datapoints, batches,
     * attributes, session data and remote config, sets the config sync time and batch number back
     * to 0, and sets the registration flag to false.
     */
    private fun clearInstanceData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("79907") }
        with(InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)) {
            deleteDatapoints()
            deleteDataBatches()
            deleteUserAttributes()
            deleteDeviceAttributes()
            deleteSessionData()
            storeConfigSyncTime(0L)
            deleteRemoteConfig()
            storeDeviceRegistrationState(false)
            deleteLastFailedBatchSyncData()
            storeBatchNumber(0L)
        }
    }

    /**
     * Returns true only for a real change, and equal values are never a switch. In a release build
     * DEFAULT and LIVE count as the same, and in a debug build DEFAULT and TEST do. For example,
     * LIVE to DEFAULT gives false in release but true in debug, and LIVE to TEST is always true.
     */
    fun hasEnvironmentSwitched(
        savedEnvironment: SdkEnvironment,
        currentEnvironment: SdkEnvironment,
        isDebugBuild: Boolean
    ): Boolean {
        return savedEnvironment != currentEnvironment &&

                !(savedEnvironment == SdkEnvironment.DEFAULT &&
                        currentEnvironment == SdkEnvironment.LIVE &&
                        !isDebugBuild) &&
                !(savedEnvironment == SdkEnvironment.LIVE &&
                        currentEnvironment == SdkEnvironment.DEFAULT &&
                        !isDebugBuild) &&

                !(savedEnvironment == SdkEnvironment.DEFAULT &&
                        currentEnvironment == SdkEnvironment.TEST &&
                        isDebugBuild) &&
                !(savedEnvironment == SdkEnvironment.TEST &&
                        currentEnvironment == SdkEnvironment.DEFAULT &&
                        isDebugBuild)
    }

    fun setupEnvironment(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("79945") + sdkInstance.initConfig.environmentConfig.environment
            }

            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            val moEngageEnvironment = repository.getMoEngageEnvironment()

            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("79963") + moEngageEnvironment }

            // Update to new environment
            repository.storeMoEngageEnvironment(sdkInstance.initConfig.environmentConfig.environment)

            // A null value means nothing was saved before, so there is no old data to clear; the
            // current environment has already been stored above.
            if (moEngageEnvironment == null) {
                sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("79990") }
                return
            }

            if (!hasEnvironmentSwitched(
                    moEngageEnvironment,
                    sdkInstance.initConfig.environmentConfig.environment,
                    ContextUtils.isDebugBuild(context)
                )
            ) {
                sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("80033") }
                return
            }

            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("80069") }

            // Clear all module data
            AppDataSyncer.clearData(context, sdkInstance)
            GeofenceModuleLoader.clearData(context, sdkInstance)
            InAppModuleBridge.clearData(context, sdkInstance)
            DatabaseHandlerRegistry.clearData(context, sdkInstance)
            DeviceDataCleaner.clearData(context, sdkInstance)
            LegacyDeviceDataCleaner.clearData(context, sdkInstance)
            CacheCleaner.clearData(context, sdkInstance)
            // Runs after the module cleaners, so a throw in any of them leaves the instance
            // repository untouched.
            clearInstanceData(context, sdkInstance)

            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("80147") }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("80174") }
        }
    }
}
