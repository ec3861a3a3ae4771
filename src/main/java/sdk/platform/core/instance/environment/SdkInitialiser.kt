/*
 * Builds, registers and initialises an SDK instance from a builder config. initialiseSdk checks
 * the app id, decides between test and live, creates the SdkInstance and hands it to the registry.
 * It returns null if the registry refuses the instance. On success it queues performInitialisation
 * on the instance's task handler, which runs the setup steps in a fixed order and ends by posting
 * the initialised callback to the main thread. Most steps catch Throwable and only log it, so one
 * failing step does not stop the steps after it.
 */
package sdk.platform.core.instance.environment

import android.content.Context
import app.strings.StringLookup
import app.config2.SdkConfig
import app.config2.settings.LogConfig
import sdk.platform.core.model.IntegrationPartner
import app.model.SdkStatus
import sdk.platform.core.model.environment.SdkEnvironment
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.InstanceController
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.app.AppExecutors
import app.lifecycle.AppForeground
import app.sdk.core.internal.config.JsBridgeConfig
import app.lifecycle.ActivityEventRelay
import inapp.logging.CachingLogger
import inapp.logging.SdkLogger
import inapp.logging.RemoteLogAdapterCache
import app.model.InstanceMeta
import app.model.SdkInstance
import app.model.StorageEncryptionState
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.core.instance.config.InstanceDependencies
import sdk.core.instance.config.RemoteConfigSync
import storage.DataAccessorRegistry
import storage.StorageEncryptionDisabler
import storage.StorageMigrator
import app.task.Task
import sdk.platform.core.instance.utils.buildPlatformInfo
import sdk.platform.core.instance.utils.createInitialisedPayload
import sdk.platform.core.instance.utils.isDebugBuild
import sdk.platform.core.instance.utils.isMainThread
import sdk.platform.core.instance.utils.resolveAppId
import sdk.platform.core.instance.utils.sdkVersion

internal class SdkInitialiser {

    /**
     * Prefix added to every log message written by this class.
     */
    private val tag = StringLookup.get("81709")

    /**
     * Runs on the instance's task handler, not on the caller's thread, and is always passed this
     * as initialiser. Storage encryption is settled before any other step. loadRemoteConfig must
     * come before syncRemoteConfig, because the sync interval is read from the remote config that
     * loadRemoteConfig installs.
     */
    private fun performInitialisation(
        sdkInstance: SdkInstance,
        initialiser: SdkInitialiser,
        sdkConfig: SdkConfig,
        context: Context,
        sdkState: SdkStatus?
    ) {
        sdkInstance.logger.log(3) {
            initialiser.tag + StringLookup.get("80358")
        }
        initialiser.handleStorageEncryption(sdkConfig, sdkInstance)
        EnvironmentManager().setupEnvironment(context, sdkInstance)
        initialiser.storeNetworkEncryptionKey(context, sdkInstance)
        // A null sdkState skips the state update entirely.
        sdkState?.let { state -> InstanceController(sdkInstance).updateSdkState(context, state) }
        // The instance is marked initialised here, before remote config loads, and again in
        // finishInitialisation.
        InstanceCacheRegistry.getCacheForInstance(sdkInstance).instanceState.updateInitializationState(true)
        initialiser.loadRemoteConfig(context, sdkInstance)
        initialiser.setPlatformInfo(context, sdkInstance)
        initialiser.syncRemoteConfig(context, sdkInstance)
        initialiser.finishInitialisation(context, sdkInstance)
    }

    private fun disableStorageEncryption(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            tag + StringLookup.get("81091")
        }
        StorageEncryptionDisabler.disableEncryption(context, sdkInstance)
    }

    /**
     * Compares the encryption state stored for this app id with the configured flag, then records
     * the flag as the new state. Stored NON_ENCRYPTED with the flag on gives ENCRYPTED and a
     * migration. Stored ENCRYPTED with the flag off gives NON_ENCRYPTED and disabling. Any other
     * stored value only updates the record. Failures here, including from migration, are logged
     * and initialisation goes on.
     */
    private fun handleStorageEncryption(sdkConfig: SdkConfig, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.get("81369")
            }
            val context = sdkConfig.builder.application.applicationContext
            val storageEncryptionStore = DataAccessorRegistry.getCommonStorageHelper()

            val currentState = storageEncryptionStore.getStorageEncryptionState(
                context,
                sdkConfig.builder.appId
            )

            val isEnabled = sdkConfig.builder.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled

            sdkInstance.logger.log {
                tag + StringLookup.get("81462") + currentState + StringLookup.get("81463") + isEnabled
            }

            // The new state is written before migration or disabling runs, so it stays recorded
            // even if that step throws.
            storageEncryptionStore.storeStorageEncryptionState(
                context,
                sdkConfig.builder.appId,
                if (isEnabled) StorageEncryptionState.ENCRYPTED else StorageEncryptionState.NON_ENCRYPTED
            )

            if (isEnabled && currentState == StorageEncryptionState.NON_ENCRYPTED) {
                migrateStorage(context, sdkInstance)
            } else if (!isEnabled && currentState == StorageEncryptionState.ENCRYPTED) {
                disableStorageEncryption(context, sdkInstance)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringLookup.get("81491")
            }
        }
    }

    /**
     * Hands the controller the sync interval from the remote config loaded earlier in the
     * sequence.
     */
    private fun syncRemoteConfig(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.get("81574")
            }
            InstanceCacheRegistry.getControllerForInstance(sdkInstance).syncConfig(context, sdkInstance.remoteConfig.syncInterval)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringLookup.get("81598")
            }
        }
    }

    /**
     * Called through a main-thread post. If no listener is registered for this instance id,
     * nothing is sent.
     */
    private fun notifyInitialisationListener(sdkInstance: SdkInstance, initialiser: SdkInitialiser) {
        try {
            SdkLogger.print {
                initialiser.tag + StringLookup.get("80882")
            }

            val instanceId = sdkInstance.instanceMeta.instanceId
            val listener = JsBridgeConfig.getSdkInitialisedListener(instanceId)
            if (listener != null) {
                val payload = createInitialisedPayload(sdkInstance)
                listener.onInitialised(payload)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                initialiser.tag + StringLookup.get("80944")
            }
        }
    }

    /**
     * Replaces the instance's remote config with the loaded one before reading any flags from it.
     * If remote logging is enabled, a CachingLogger is attached to the instance logger and also
     * kept in RemoteLogAdapterCache.
     */
    private fun loadRemoteConfig(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.get("80679")
            }
            val remoteConfig = RemoteConfigSync().loadConfig(context, sdkInstance)
            sdkInstance.updateRemoteConfig(remoteConfig)

            if (sdkInstance.remoteConfig.logConfig.isLoggingEnabled) {
                val remoteLogger = CachingLogger(context, sdkInstance)
                sdkInstance.logger.addAdapter(remoteLogger)
                RemoteLogAdapterCache.cacheRemoteLogAdapter(remoteLogger)
            }

            // A debug-log flag stored in the instance repository overrides the configured log
            // settings for this instance.
            val isDebugLogEnabled = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).isDebugLogEnabled
            if (isDebugLogEnabled) {
                // The whole LogConfig is replaced: level 5 with release-build logging on, whatever
                // was configured before.
                sdkInstance.initConfig.log = LogConfig(level = 5, isEnabledForReleaseBuild = true)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringLookup.get("80777")
            }
        }
    }

    /**
     * Repeats the initialised flag, then notifies the device id handler and the in-app module. The
     * listener call is posted to the main thread, so the callback runs there even though this
     * method runs on the task handler.
     */
    private fun finishInitialisation(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.get("80846")
            }

            InstanceCacheRegistry.getCacheForInstance(sdkInstance).instanceState.updateInitializationState(true)
            InstanceCacheRegistry.getDeviceIdHandlerForInstance(context, sdkInstance).onInitialised()
            InAppModuleBridge.onSdkInitialised(context, sdkInstance)

            AppExecutors.mainThread.post {
                notifyInitialisationListener(sdkInstance, this)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringLookup.get("80983")
            }
        }
    }

    private fun setPlatformInfo(context: Context, sdkInstance: SdkInstance) {
        try {
            // JsBridgeConfig.platformInfo is overwritten each time an instance is initialised.
            JsBridgeConfig.platformInfo = buildPlatformInfo(context)
            sdkInstance.logger.log {
                tag + StringLookup.get("81643") + JsBridgeConfig.platformInfo
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringLookup.get("81677")
            }
        }
    }

    private fun migrateStorage(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        sdkInstance.logger.log {
            tag + StringLookup.get("81150")
        }
        StorageMigrator(context, sdkInstance).migrate()
    }

    /**
     * Has no catch of its own, unlike the steps around it. Does nothing when network data
     * encryption is disabled.
     */
    private fun storeNetworkEncryptionKey(context: Context, sdkInstance: SdkInstance) {
        val networkDataSecurityConfig = sdkInstance.initConfig.networkRequestConfig.networkDataSecurityConfig
        if (!networkDataSecurityConfig.isEncryptionEnabled) {
            return
        }

        // Test environments store the debug key; all others store the release key.
        val encryptionKey = if (sdkInstance.instanceMeta.isTestEnvironment()) {
            networkDataSecurityConfig.encryptionEncodedDebugKey
        } else {
            networkDataSecurityConfig.encryptionEncodedReleaseKey
        }

        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).storeNetworkDataEncryptionKey(encryptionKey)
    }

    /**
     * Guards initialiseSdk, so concurrent calls build and register instances one at a time.
     */
    private val lock = Any()

    /**
     * Returns the registered instance, or null when the registry rejects it. Initialisation itself
     * is queued, so the returned instance may not be initialised yet.
     */
    fun initialiseSdk(
        sdkConfig: SdkConfig,
        isDefaultInstance: Boolean,
        sdkState: SdkStatus? = null
    ): SdkInstance? {
        synchronized(lock) {
            val sdkConfigBuilder = sdkConfig.builder
            val context = sdkConfigBuilder.application.applicationContext

            // Set on every call, before the app id is checked.
            AppForeground.debugBuild = isDebugBuild(context)

            // A blank app id throws IllegalStateException before any instance is created or
            // registered.
            check(sdkConfigBuilder.appId.isNotBlank()) { StringLookup.get("81722") }
            val isTestEnvironment = isTestEnvironment(context, sdkConfigBuilder.initConfig)
            // initConfig gets the resolved app id. InstanceMeta below is built from the unresolved
            // builder appId.
            sdkConfigBuilder.initConfig.appId = resolveAppId(sdkConfigBuilder.appId, isTestEnvironment)

            val instance = SdkInstance(
                instanceMeta = InstanceMeta(sdkConfigBuilder.appId, isDefaultInstance, isTestEnvironment),
                initConfig = sdkConfigBuilder.initConfig,
                config = InstanceDependencies.create()
            )

            // When the registry accepts the instance, initialisation and lifecycle registration
            // are queued on the task handler. When it refuses, only the instance id is printed and
            // the method falls through to return null.
            if (SdkInstanceRegistry.addInstanceIfPossible(instance)) {
                instance.taskHandler.submit(Task(StringLookup.get("81721"), true) {
                    performInitialisation(instance, this, sdkConfig, context, sdkState)
                })
                instance.taskHandler.executeRunnable {
                    registerLifecycleCallbacks(sdkConfigBuilder, instance)
                }
                // Observer registration happens on the calling thread, unlike the two queued steps
                // above.
                ActivityEventRelay.registerForObservers(sdkConfigBuilder.application)

                // These debug logs are wrapped so a failure while building a message cannot stop
                // the instance from being returned.
                try {
                    instance.logger.log(3) { tag + StringLookup.get("80398") + sdkVersion }
                    instance.logger.log(3) { tag + StringLookup.get("80442") + instance.initConfig }
                    instance.logger.log(3) { tag + StringLookup.get("80491") + isMainThread() }
                } catch (throwable: Throwable) {
                    instance.logger.log(1, throwable) {
                        tag + StringLookup.get("80624")
                    }
                }
                return instance
            } else {
                SdkLogger.print {
                    tag + StringLookup.get("80323") + instance.instanceMeta.instanceId
                }
            }
            return null
        }
    }

    /**
     * Application callbacks are registered through the instance's controller for every integration
     * partner except SEGMENT. For SEGMENT nothing is registered here.
     */
    private fun registerLifecycleCallbacks(
        builder: SdkConfig.SdkConfigBuilder,
        sdkInstance: SdkInstance
    ) {
        when (builder.initConfig.integrationPartner) {
            IntegrationPartner.SEGMENT -> {}
            else -> InstanceCacheRegistry.getControllerForInstance(sdkInstance).registerApplicationCallbacks(builder.application)
        }
    }

    /**
     * LIVE is never a test environment and TEST always is. DEFAULT follows the build type: a
     * debuggable build counts as test, a release build as live.
     */
    private fun isTestEnvironment(context: Context, initConfig: InitConfig): Boolean {
        return when(initConfig.environmentConfig.environment) {
            SdkEnvironment.LIVE -> false
            SdkEnvironment.TEST -> true
            SdkEnvironment.DEFAULT -> isDebugBuild(context)
        }
    }
}
