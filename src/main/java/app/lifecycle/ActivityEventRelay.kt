package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.sdk.config2.listener.AppBackgroundListener
import inapp.logging.SdkLogger
import inapp.logging.RemoteLogAdapterCache
import sdk.analytics.lib.core.tracking.sync.SyncManager
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.platform.core.instance.app.AppExecutors

/**
 * The SDK's process-wide view of the app's lifecycle: registered once an application, it relays activity events
 * to the in-app module and app foreground/background to the data sync and the background listeners.
 */
internal object ActivityEventRelay {

    /** The application relayed: the process's one (a test host creates one a test), and its process observer. */
    private var application: Application? = null
    private var observer: AppLifecycleObserver2? = null
    private val backgroundListeners = LinkedHashSet<AppBackgroundListener>()

    fun registerForObservers(application: Application): Unit = synchronized(this) {
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityEventCallbacks())
        AppExecutors.mainThread.post {
            try {
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                observer?.let(lifecycle::removeObserver)
                observer = AppLifecycleObserver2(application.applicationContext).also(lifecycle::addObserver)
            } catch (t: Throwable) {
                SdkLogger.print(1, t) { "ActivityEventRelay registerForObservers()" }
            }
        }
    }

    fun addBackgroundListener(listener: AppBackgroundListener) = synchronized(backgroundListeners) {
        backgroundListeners.add(listener)
    }

    fun onActivityCreated(activity: Activity) = InAppModuleBridge.onCreate(activity)

    fun onActivityStarted(activity: Activity) = InAppModuleBridge.onStart(activity)

    fun onActivityResumed(activity: Activity) = InAppModuleBridge.onResume(activity)

    fun onActivityPaused(activity: Activity) = InAppModuleBridge.onPause(activity)

    fun onActivityStopped(activity: Activity) = InAppModuleBridge.onStop(activity)

    fun onActivityDestroyed(activity: Activity) = InAppModuleBridge.onDestroy(activity)

    fun onAppForeground(context: Context) {
        AppForeground.setForeground(true)
        SyncManager.onAppOpen(context)
    }

    /** Every listener is told, each guarded, then the pending data is scheduled for a background sync. */
    fun onAppBackground(context: Context) {
        AppForeground.setForeground(false)
        val listeners = synchronized(backgroundListeners) { backgroundListeners.toList() } +
            SdkInstanceRegistry.getAllInstances().values.flatMap {
                InstanceCacheRegistry.getCacheForInstance(it).appBackgroundListeners.toList()
            }
        listeners.forEach { listener ->
            try {
                listener.onAppBackground(context)
            } catch (t: Throwable) {
                SdkLogger.print(1, t) { "ActivityEventRelay onAppBackground()" }
            }
        }
        RemoteLogAdapterCache.onAppBackground()
        SyncManager.onAppClose(context)
    }
}
