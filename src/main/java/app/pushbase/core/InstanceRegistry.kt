/*
 * Keeps one campaign repository, one instance cache and one push handler per SDK instance id. Each
 * is created on first request, and the same object is handed back afterwards.
 */
package app.pushbase.core

import android.content.Context

import app.model.SdkInstance

import app.device.id.ContextUtils

import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.CampaignRepository
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.InstanceCache
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.storage.LocalDataSource
import java.util.concurrent.ConcurrentHashMap

internal object InstanceRegistry {

    private val repositoryCache: MutableMap<String, CampaignRepository> = ConcurrentHashMap()

    private val caches: MutableMap<String, InstanceCache> = ConcurrentHashMap()

    private val handlerCache: MutableMap<String, PushHandler> = ConcurrentHashMap()

    fun getCacheForInstance(sdkInstance: SdkInstance): InstanceCache {
        // The unlocked read serves entries that already exist. The second read inside the lock
        // stops two threads that both missed from each creating and storing their own cache for
        // one id.
        return caches[sdkInstance.instanceMeta.instanceId] ?: synchronized(InstanceRegistry::class.java) {
            (caches[sdkInstance.instanceMeta.instanceId] ?: InstanceCache()).also {
                caches[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getNotificationHandlerForInstance(sdkInstance: SdkInstance): PushHandler {
        // All three getters lock the same class object, so first-time creations for any id or kind
        // wait on one another.
        return handlerCache[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(InstanceRegistry::class.java) {
                (handlerCache[sdkInstance.instanceMeta.instanceId] ?: PushHandler(sdkInstance)).also {
                    handlerCache[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CampaignRepository {
        // The context only matters on the first call for an id; later callers receive the stored
        // repository whatever context they pass.
        return repositoryCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(InstanceRegistry::class.java) {
            (repositoryCache[sdkInstance.instanceMeta.instanceId] ?: CampaignRepository(
                LocalDataSource(
                    ContextUtils.getApplicationContext(context),
                    sdkInstance
                ), sdkInstance
            )).also {
                repositoryCache[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }
}
