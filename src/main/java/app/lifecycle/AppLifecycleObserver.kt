/*
 * Logs each lifecycle event of the owner it observes. On start and stop, it also tells the
 * instance's controller that the app opened or closed, passing the context stored at construction.
 * Controller calls are wrapped so that an exception is logged at level 1 instead of escaping into
 * lifecycle dispatch.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.model.SdkInstance
import app.strings.StringLookup
import sdk.core.instance.InstanceCacheRegistry

private object AppLifecycleObserverDecodedKeys {
    internal const val TAG_SUFFIX = "80447"
}

internal class AppLifecycleObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : DefaultLifecycleObserver {

    private val tag: String = StringLookup.getDecodedStringCached(AppLifecycleObserverDecodedKeys.TAG_SUFFIX)

    override fun onCreate(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80071")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80156")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80183")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80206")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80293")
        }

        try {
            // The controller is looked up in InstanceCacheRegistry on every start instead of being
            // kept in a field, so it always matches what the registry holds for this instance.
            InstanceCacheRegistry.getControllerForInstance(sdkInstance).onAppOpen(context)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("80322")
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        sdkInstance.logger.log {
            tag + StringLookup.getDecodedStringCached("80359")
        }

        try {
            // This mirrors onStart; a failure in onAppClose is logged and does not stop the
            // lifecycle event.
            InstanceCacheRegistry.getControllerForInstance(sdkInstance).onAppClose(context)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("80405")
            }
        }
    }
}
