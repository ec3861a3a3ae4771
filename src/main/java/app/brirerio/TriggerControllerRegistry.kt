/*
 * Creates at most one trigger handler and one trigger repository per SDK instance ID and caches
 * them for reuse. Both getters use the same double-checked pattern, locked on the registry's class
 * object: an unlocked map read first, then a locked re-read and creation. Nothing here removes
 * cache entries, so a cached object stays in use for every later call with that instance ID.
 */
package app.brirerio

import android.content.Context
import app.device.id.ContextUtils
import app.model.SdkInstance
import app.brirerio.data.LocalDataStore
import app.brirerio.data.TriggerRepository
import app.brirerio.data.local.LocalTriggerDataSource
import app.brirerio.data.remote.AuthorizationHandler
import app.brirerio.data.remote.AuthorizedRemoteDataSource
import sdk.core.instance.CoreSdkHelper

object TriggerControllerRegistry {
    /**
     * Keyed by instanceMeta.instanceId; entries are only written inside the synchronized blocks
     * below.
     */
    private val controllerCache = mutableMapOf<String, BrireRioHandler>()
    private val repositoryCache = mutableMapOf<String, TriggerRepository>()

    internal fun getControllerForInstance(sdkInstance: SdkInstance): BrireRioHandler {
        val controller =
            controllerCache[sdkInstance.instanceMeta.instanceId]
        // The fast path returns a cached handler without taking the lock.
        if (controller != null) return controller
        synchronized(TriggerControllerRegistry::class.java) {
            // The re-check under the lock means that if two threads both miss above, the first
            // stores its handler and the second returns that same one.
            val controllerRepeat = controllerCache[sdkInstance.instanceMeta.instanceId]
            if (controllerRepeat != null) return controllerRepeat
            val newController = BrireRioHandler(sdkInstance)
            controllerCache[sdkInstance.instanceMeta.instanceId] = newController
            return newController
        }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): TriggerRepository {
        // Only the application context reaches the repository, so the long-lived cached object
        // never holds the caller's context.
        val applicationContext = ContextUtils.getApplicationContext(context)
        val repository =
            repositoryCache[sdkInstance.instanceMeta.instanceId]
        if (repository != null) return repository
        synchronized(TriggerControllerRegistry::class.java) {
            val repositoryRepeat = repositoryCache[sdkInstance.instanceMeta.instanceId]
            if (repositoryRepeat != null) return repositoryRepeat

            // The repository combines an authorized remote source, a database-backed local source
            // and a LocalDataStore, all bound to this instance.
            val newRepository = TriggerRepository(
                remoteDataSource = AuthorizedRemoteDataSource(
                    sdkInstance = sdkInstance,
                    authorizationHandler = AuthorizationHandler(
                        sdkInstance = sdkInstance,
                        networkAuthInstance = CoreSdkHelper.getAuthorizationHandlerInstance(
                            applicationContext,
                            sdkInstance
                        )
                    ),
                ),
                localDataSource = LocalTriggerDataSource(
                    context = applicationContext,
                    dataAccessor = CoreSdkHelper.getDataAccessor(applicationContext, sdkInstance),
                    sdkInstance = sdkInstance
                ),
                localDataStore = LocalDataStore(),
                sdkInstance = sdkInstance
            )
            // The repository is stored before it is returned, so any later call for this instance
            // ID reuses it.
            repositoryCache[sdkInstance.instanceMeta.instanceId] = newRepository
            return newRepository
        }
    }
}
