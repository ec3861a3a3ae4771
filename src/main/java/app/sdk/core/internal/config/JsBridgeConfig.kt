/*
 * Holds process-wide SDK settings in one object: a JavaScript switch for web views, the platform
 * info, and listeners for initialisation and notification pre-processing, kept per app id. Each
 * listener map is read and written only inside a lock on that same map.
 */
package app.sdk.core.internal.config

import app.sdk.config2.config.JsConfig
import app.sdk.config2.listener.PreProcessingListener
import app.sdk.config2.listener.SdkInitialisedListener
import sdk.platform.core.instance.utils.PlatformInfo

/**
 * Process-wide SDK settings shared by every instance; setJsConfig replaces [jsConfig]. Listeners
 * are kept by app id, whether or not an instance exists for it yet.
 */
object JsBridgeConfig {

    @JvmStatic
    var jsConfig: JsConfig = JsConfig(true)

    var platformInfo: PlatformInfo? = null

    private val initialisedListeners = HashMap<String, SdkInitialisedListener>()
    private val preProcessingListeners = HashMap<String, PreProcessingListener>()

    /**
     * Each app id holds one listener, so setting a second one replaces the first.
     */
    fun setSdkInitialisedListener(appId: String, listener: SdkInitialisedListener) =
        synchronized(initialisedListeners) { initialisedListeners[appId] = listener }

    /**
     * The two-argument remove drops the entry only while appId still maps to this listener, so
     * removing an old listener leaves a newer one in place.
     */
    fun removeSdkInitialisedListener(appId: String, listener: SdkInitialisedListener) =
        synchronized(initialisedListeners) { initialisedListeners.remove(appId, listener); Unit }

    fun getSdkInitialisedListener(appId: String): SdkInitialisedListener? =
        synchronized(initialisedListeners) { initialisedListeners[appId] }

    fun setIntentPreProcessingListenerForAppId(appId: String, listener: PreProcessingListener) =
        synchronized(preProcessingListeners) { preProcessingListeners[appId] = listener }

    fun removeIntentPreProcessingListenerForAppId(appId: String, listener: PreProcessingListener) =
        synchronized(preProcessingListeners) { preProcessingListeners.remove(appId, listener); Unit }

    fun getIntentPreProcessingListenerForAppId(appId: String): PreProcessingListener? =
        synchronized(preProcessingListeners) { preProcessingListeners[appId] }
}
