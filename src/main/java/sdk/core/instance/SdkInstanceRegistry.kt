/*
 * Keeps a process-wide registry of at most five SDK instances, keyed by instance id in insertion
 * order, along with an optional default instance. Every read and write synchronizes on a single
 * lock.
 */
package sdk.core.instance

import app.strings.StringDecoder
import inapp.logging.SdkLogger
import app.model.SdkInstance

object SdkInstanceRegistry {
    private val tag = StringDecoder.getDecodedStringCached("78234")
    private val lock = Any()
    private val instances = linkedMapOf<String, SdkInstance>()
    private var defaultInstance: SdkInstance? = null

    private const val MAX_INSTANCES = 5
    private fun hasCapacity(): Boolean = instances.size < MAX_INSTANCES

    /**
     * Returns false once five instances are held, even when the id is already present. Below
     * capacity, an existing id is replaced. A later default instance overwrites the earlier
     * default, and a non-default instance never clears it.
     */
    internal fun addInstanceIfPossible(sdkInstance: SdkInstance): Boolean {
        synchronized(lock) {
            SdkLogger.print { StringDecoder.getDecodedStringCached("77955") + instances.size }
            // Calls getDefaultInstance while already holding the lock, which works because
            // synchronized is reentrant.
            SdkLogger.print { StringDecoder.getDecodedStringCached("78082") + (getDefaultInstance() != null) }
            SdkLogger.print { StringDecoder.getDecodedStringCached("78125") + sdkInstance.instanceMeta.isDefaultInstance }

            if (hasCapacity()) {
                if (sdkInstance.instanceMeta.isDefaultInstance) {
                    defaultInstance = sdkInstance
                }
                instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
                return true
            } else {
                SdkLogger.print { StringDecoder.getDecodedStringCached("78159") }
                return false
            }
        }
    }

    fun getAllInstances(): Map<String, SdkInstance> {
        // Returns a snapshot copy, so callers cannot change the registry and later additions do
        // not show up in it.
        return synchronized(lock) { instances.toMap() }
    }

    fun getDefaultInstance(): SdkInstance? {
        return synchronized(lock) { defaultInstance }
    }

    fun getInstanceForAppId(appId: String): SdkInstance? {
        return synchronized(lock) { instances[appId] }
    }

    /**
     * A null appId selects the default instance, which may itself be null.
     */
    fun getSdkInstance(appId: String? = null): SdkInstance? = when {
        appId != null -> getInstanceForAppId(appId)
        else -> getDefaultInstance()
    }
}
