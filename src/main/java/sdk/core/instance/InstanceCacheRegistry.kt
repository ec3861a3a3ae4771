package sdk.core.instance

import android.content.Context
import w816f886e.r2aa62dae.x60509ddd.xcfa581e6.session.SessionTracker
import app.device.auth.DeviceAuthManager
import app.model.SdkInstance
import core.data.response.AttributeRepository
import core.data.response.SdkListenerRegistry
import com.sdk.core.internal.repository.local.DeviceDataSource
import com.sdk.core.internal.repository.local.DeviceDataSourceImpl
import sdk.network.api.ApiClient
import sdk.network.api.AuthorizationProvider
import sdk.network.api.AuthorizationProviderImpl
import storage.ConfigurationCache
import storage.DataAccessorRegistry
import sdk.analytics.lib.core.tracking.sync.ReportsHandler
import sdk.core.user.deletion.UserDeletionManager
import app.user.registration.UserRegistrationManager
import app.device.id.ContextUtils.getApplicationContext
import java.util.concurrent.ConcurrentHashMap

/**
 * A singleton registry that caches various per-instance objects (like controllers, handlers, etc.)
 * based on the unique instance ID of an `SdkInstance`.
 *
 * Using this cache object ensures that for any given SDK instance, the same
 * handler or manager object is returned on every call until the cache is cleared.
 */
internal object InstanceCacheRegistry {
    // Main cache for core instance controllers.
    private val controllerMap: MutableMap<String, InstanceController> = ConcurrentHashMap()
    /**
     * Each map has its own lock, so building one kind of handler never blocks the getters for
     * another kind; only writes and the re-check run under a lock.
     */
    private val controllerLock = Any() // Lock for thread-safe writes to controllerMap

    // Cache for analytics handlers.
    private val analyticsHandlerMap: MutableMap<String, SessionTracker> = ConcurrentHashMap()
    private val analyticsHandlerLock = Any()

    // Cache for instance-specific configurations.
    private val configCache: MutableMap<String, ConfigurationCache> = ConcurrentHashMap()
    private val configCacheLock = Any()

    // Cache for data repositories.
    private val repositoryCache: MutableMap<String, AttributeRepository> = ConcurrentHashMap()
    private val repositoryCacheLock = Any()

    // Cache for instance-specific core caches.
    private val caches: MutableMap<String, SdkListenerRegistry> = ConcurrentHashMap()
    private val coreCacheLock = Any()

    // Cache for reports handlers.
    private val reportsHandlerCache: MutableMap<String, ReportsHandler> = ConcurrentHashMap()
    private val reportsHandlerLock = Any()

    // Cache for authorization handlers.
    private val authorizationHandlerCache: MutableMap<String, DeviceAuthManager> = ConcurrentHashMap()
    private val authorizationHandlerLock = Any()

    // Cache for user registration handlers.
    private val userRegistrationHandlerCache: MutableMap<String, UserRegistrationManager> = ConcurrentHashMap()
    private val userRegistrationHandlerLock = Any()

    // Cache for device ID handlers.
    private val deviceIdHandlerCache: MutableMap<String, DeviceIdHandler> = ConcurrentHashMap()
    private val deviceIdHandlerCacheLock = Any()

    // Cache for user deletion handlers.
    private val userDeletionHandlerCache: MutableMap<String, UserDeletionManager> = ConcurrentHashMap()
    private val userDeletionHandlerLock = Any()

    /**
     * Clears all cached handlers and controllers.
     */
    internal fun clearCache() {
        // Only the references held here are dropped. Objects already returned to callers stay in
        // use, and the next getter call for an id builds a fresh one.
        synchronized(controllerLock) { controllerMap.clear() }
        synchronized(analyticsHandlerLock) { analyticsHandlerMap.clear() }
        synchronized(configCacheLock) { configCache.clear() }
        synchronized(repositoryCacheLock) { repositoryCache.clear() }
        synchronized(coreCacheLock) { caches.clear() }
        synchronized(reportsHandlerLock) { reportsHandlerCache.clear() }
        synchronized(authorizationHandlerLock) { authorizationHandlerCache.clear() }
        synchronized(userRegistrationHandlerLock) { userRegistrationHandlerCache.clear() }
        synchronized(deviceIdHandlerCacheLock) { deviceIdHandlerCache.clear() }
        synchronized(userDeletionHandlerLock) { userDeletionHandlerCache.clear() }
    }

    /**
     * Retrieves or creates a `SessionTracker` for the given SDK instance.
     * The logic uses double-checked locking for thread-safe, lazy initialization.
     */
    internal fun getAnalyticsHandlerForInstance(context: Context, sdkInstance: SdkInstance): SessionTracker {
        // Entries are keyed by instanceId alone. Two SdkInstance objects with the same id share
        // one tracker, and only the arguments from the first call are kept; later ones are ignored
        // on a hit.
        val id = sdkInstance.instanceMeta.instanceId
        // First check without locking for performance. (Fast path)
        analyticsHandlerMap[id]?.let { return it }
        // Reading the map again under the lock means two threads that both missed the unlocked
        // read still create only one tracker. The second thread finds the entry the first one
        // stored.
        synchronized(analyticsHandlerLock) {
            // Second check inside the lock. (Slow path)
            return analyticsHandlerMap[id] ?: SessionTracker(context, sdkInstance).also {
                // The entry is stored only after the constructor returns. If it throws, nothing is
                // cached and the next call tries again.
                analyticsHandlerMap[id] = it
            }
        }
    }

    /** Retrieves or creates an `DeviceAuthManager` for the given SDK instance. */
    internal fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): DeviceAuthManager {
        val id = sdkInstance.instanceMeta.instanceId
        authorizationHandlerCache[id]?.let { return it }
        synchronized(authorizationHandlerLock) {
            // The context goes through getApplicationContext before being stored in the cached
            // manager, which outlives this call.
            return authorizationHandlerCache[id]
                ?: DeviceAuthManager(
                    getApplicationContext(context),
                    sdkInstance,
                ).also {
                    authorizationHandlerCache[id] = it
                }
        }
    }

    /** Retrieves or creates a `SdkListenerRegistry` for the given SDK instance. */
    internal fun getCacheForInstance(sdkInstance: SdkInstance): SdkListenerRegistry {
        val id = sdkInstance.instanceMeta.instanceId
        caches[id]?.let { return it }
        synchronized(coreCacheLock) {
            // The registry is built without the instance, so only the map key keeps registries of
            // different instances apart.
            return caches[id] ?: SdkListenerRegistry().also { caches[id] = it }
        }
    }

    /**
     * Retrieves or creates a `ConfigurationCache` for the given SDK instance.
     *
     */
    internal fun getConfigurationCache(sdkInstance: SdkInstance): ConfigurationCache {
        val id = sdkInstance.instanceMeta.instanceId
        configCache[id]?.let { return it }
        synchronized(configCacheLock) {
            return configCache[id]
                ?: ConfigurationCache().also {
                    configCache[id] = it
                }
        }
    }

    /**
     * Retrieves or creates an `InstanceController` for the given SDK instance.
     *
     */
    internal fun getControllerForInstance(sdkInstance: SdkInstance): InstanceController {
        val id = sdkInstance.instanceMeta.instanceId
        controllerMap[id]?.let { return it }
        synchronized(controllerLock) {
            return controllerMap[id]
                ?: InstanceController(
                    sdkInstance
                ).also {
                    controllerMap[id] = it
                }
        }
    }

    /** Retrieves or creates an `DeviceIdHandler` for the given SDK instance. */
    internal fun getDeviceIdHandlerForInstance(context: Context, sdkInstance: SdkInstance): DeviceIdHandler {
        val id = sdkInstance.instanceMeta.instanceId
        deviceIdHandlerCache[id]?.let { return it }
        synchronized(deviceIdHandlerCacheLock) {
            return deviceIdHandlerCache[id]
                ?: DeviceIdHandler(
                    getApplicationContext(context),
                    sdkInstance
                ).also {
                    deviceIdHandlerCache[id] = it
                }
        }
    }

    /** Retrieves or creates an `ReportsHandler` for the given SDK instance. */
    internal fun getReportsHandlerForInstance(sdkInstance: SdkInstance): ReportsHandler {
        val id = sdkInstance.instanceMeta.instanceId
        reportsHandlerCache[id]?.let { return it }
        synchronized(reportsHandlerLock) {
            return reportsHandlerCache[id] ?: ReportsHandler(
                sdkInstance
            ).also {
                reportsHandlerCache[id] = it
            }
        }
    }

    /**
     * Retrieves or creates an `AttributeRepository` for the given SDK instance.
     * This function handles the complex creation of the repository and its data source dependencies.
     */
    internal fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): AttributeRepository {
        // This runs before the cache check, so it is also computed on a hit.
        val applicationContext = getApplicationContext(context)
        val id = sdkInstance.instanceMeta.instanceId
        repositoryCache[id]?.let { return it }
        // While this lock is held, creation also takes authorizationHandlerLock and calls into
        // DataAccessorRegistry. Code holding authorizationHandlerLock must never call back into
        // this method, or two threads can deadlock.
        synchronized(repositoryCacheLock) {
            return repositoryCache[id]
                ?: run {
                    // Delegate creation of sub-components to their respective registries.
                    val authorizationHandlerInstance =
                        InstanceCacheRegistry.getAuthorizationHandlerInstance(applicationContext, sdkInstance)
                    // Each repository gets its own ApiClient. The DeviceAuthManager inside it is
                    // the cached one shared with every other caller for this id.
                    val authorizationProvider: AuthorizationProvider =
                        AuthorizationProviderImpl(ApiClient(sdkInstance, authorizationHandlerInstance))
                    val dataAccessor = DataAccessorRegistry.getDataAccessorForInstance(applicationContext, sdkInstance)
                    val deviceDataSource: DeviceDataSource =
                        DeviceDataSourceImpl(applicationContext, dataAccessor, sdkInstance)

                    // Create the repository with all its dependencies.
                    AttributeRepository(
                        authorizationProvider,
                        deviceDataSource,
                        sdkInstance,
                    )
                }.also {
                    // Cached only once every dependency above has been built. A failure anywhere
                    // in that chain leaves the id uncached, although the auth manager may already
                    // be stored.
                    repositoryCache[id] = it
                }
        }
    }

    /** Retrieves or creates an `UserDeletionManager` for the given SDK instance. */
    internal fun getUserDeletionHandlerForInstance(sdkInstance: SdkInstance): UserDeletionManager {
        val id = sdkInstance.instanceMeta.instanceId
        userDeletionHandlerCache[id]?.let { return it }
        synchronized(userDeletionHandlerLock) {
            return userDeletionHandlerCache[id] ?: UserDeletionManager(
                sdkInstance
            ).also {
                userDeletionHandlerCache[id] = it
            }
        }
    }

    /** Retrieves or creates an `UserRegistrationManager` for the given SDK instance. */
    internal fun getUserRegistrationHandlerForInstance(context: Context, sdkInstance: SdkInstance): UserRegistrationManager {
        val id = sdkInstance.instanceMeta.instanceId
        userRegistrationHandlerCache[id]?.let { return it }
        synchronized(userRegistrationHandlerLock) {
            return userRegistrationHandlerCache[id]
                ?: UserRegistrationManager(
                    getApplicationContext(context),
                    sdkInstance
                ).also {
                    userRegistrationHandlerCache[id] = it
                }
        }
    }
}
