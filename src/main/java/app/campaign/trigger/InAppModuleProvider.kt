/*
 * Keeps one of each in-app object per SDK instance, created on first request and returned again
 * afterwards. Every getter keys its map by the instance id, so two SdkInstance objects with the
 * same id share objects. The getters are synchronized on this object, so all seven maps share one
 * lock, and a constructor runs while that lock is held. Entries are not removed here, so they last
 * as long as the process.
 */
package app.campaign.trigger

import android.content.Context
import app.model.SdkInstance
import com.sdk.inapp.internal.cache.InAppCache
import inapp.testing.TestInAppEventTracker

/** Hands out each SDK instance's in-app objects, one of each per instance. */
object InAppModuleProvider {
    /**
     * Each map is keyed by instanceMeta.instanceId and is read or written only inside the
     * synchronized getters.
     */
    private val caches = mutableMapOf<String, InAppCache>()
    private val controllers = mutableMapOf<String, InAppManager>()
    private val repositories = mutableMapOf<String, InAppRepository>()
    private val deliveryLoggers = mutableMapOf<String, DeliveryLogger>()
    private val eventProcessors = mutableMapOf<String, TestInAppEventTracker>()
    private val triggeredHandlers = mutableMapOf<String, InAppCampaignManager>()
    private val testInAppHelpers = mutableMapOf<String, TestInAppHelper>()

    private fun SdkInstance.key() = instanceMeta.instanceId

    @Synchronized
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache = caches.getOrPut(sdkInstance.key()) { InAppCache() }

    @Synchronized
    fun getControllerForInstance(sdkInstance: SdkInstance): InAppManager =
        controllers.getOrPut(sdkInstance.key()) { InAppManager(sdkInstance) }

    /**
     * Only the first call's context is used, and it is reduced to the application context, so the
     * stored repository holds no activity; contexts passed on later calls are ignored.
     */
    @Synchronized
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InAppRepository =
        repositories.getOrPut(sdkInstance.key()) { InAppRepository(context.applicationContext, sdkInstance) }

    @Synchronized
    fun getDeliveryLoggerForInstance(sdkInstance: SdkInstance): DeliveryLogger =
        deliveryLoggers.getOrPut(sdkInstance.key()) { DeliveryLogger(sdkInstance) }

    @Synchronized
    internal fun getEventProcessorForInstance(sdkInstance: SdkInstance): TestInAppEventTracker =
        eventProcessors.getOrPut(sdkInstance.key()) { TestInAppEventTracker(sdkInstance) }

    @Synchronized
    fun getTriggeredInAppHandlerInstance(context: Context, sdkInstance: SdkInstance): InAppCampaignManager =
        triggeredHandlers.getOrPut(sdkInstance.key()) { InAppCampaignManager(context.applicationContext, sdkInstance) }

    @Synchronized
    fun getTestInAppHelperForInstance(sdkInstance: SdkInstance): TestInAppHelper =
        testInAppHelpers.getOrPut(sdkInstance.key()) { TestInAppHelper(sdkInstance) }
}

/** Whether the in-app module runs for an instance. */
object InAppModuleHelper {
    /**
     * This check creates and keeps the instance's repository if none exists yet.
     */
    fun isInAppEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).isEnabled()
}
