/*
 * Reacts to activity resume, start and stop callbacks for one SDK instance. Each callback first
 * checks the remote config's app-enabled flag and logs any exception instead of throwing it. On
 * start, it counts the activity and captures the class name, intent data and extras into a
 * DeepLinkRequest. It then submits a task to the instance's task handler, and that task later
 * passes the request to the analytics handler. Resume is handed to AppResumeHandler, while stop
 * only lowers the counter and logs it.
 */
package app.lifecycle

import android.app.Activity
import android.content.Context
import app.model.DeepLinkRequest
import app.model.SdkInstance
import app.strings.StringLookup
import sdk.core.instance.AppResumeHandler
import sdk.core.instance.InstanceCacheRegistry
import app.task.Task
import sdk.core.instance.utils.logIntentExtras

private object ActivityLifecycleTrackerDecodedKeys {
    internal const val TAG_SUFFIX = "82257"
}

internal class ActivityLifecycleTracker(private val sdkInstance: SdkInstance) {

    private val tag: String =
        StringLookup.getDecodedStringCached(ActivityLifecycleTrackerDecodedKeys.TAG_SUFFIX)
    /**
     * Goes up in onStart and down in onStop, but only when the app-enabled check passes; here it
     * is only read for logging.
     */
    private var activityCounter = 0

    fun onResume(activity: Activity) {
        try {
            if (!sdkInstance.remoteConfig.isAppEnabled()) {
                return
            }

            sdkInstance.logger.log {
                tag + StringLookup.getDecodedStringCached("81732")
            }

            AppResumeHandler.handleAppResume(activity, sdkInstance)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("81779")
            }
        }
    }

    fun onStart(activity: Activity) {
        try {
            if (!sdkInstance.remoteConfig.isAppEnabled()) {
                return
            }

            ++activityCounter

            sdkInstance.logger.log {
                tag + StringLookup.getDecodedStringCached("81814") + activity.javaClass.name
            }

            // The snapshot is built before the task is submitted, so the task works from these
            // captured values; a null intent leaves the uri and extras null.
            val activityMeta = DeepLinkRequest(
                activityName = activity.javaClass.name,
                intentUri = activity.intent?.data,
                intentExtras = activity.intent?.extras
            )

            val task = Task(
                StringLookup.getDecodedStringCached("82266"),
                false,
                Runnable {
                    sendActivityStart(activity.applicationContext, activityMeta, sdkInstance)
                }
            )

            sdkInstance.taskHandler.submit(task)

            sdkInstance.logger.logIntentExtras(tag, activity.intent?.extras)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("81849")
            }
        }
    }

    fun onStop(activity: Activity) {
        try {
            if (!sdkInstance.remoteConfig.isAppEnabled()) {
                return
            }

            --activityCounter
            sdkInstance.logger.log {
                tag + StringLookup.getDecodedStringCached("81892") + activityCounter
            }

            sdkInstance.logger.log {
                tag + StringLookup.getDecodedStringCached("81998") + activity.javaClass.name
            }
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("82126")
            }
        }
    }

    /**
     * Errors are caught here as well, because this runs inside the submitted task, outside the try
     * block in onStart.
     */
    private fun sendActivityStart(context: Context, activityMeta: DeepLinkRequest, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.getDecodedStringCached("82194")
            }

            InstanceCacheRegistry
                .getAnalyticsHandlerForInstance(context.applicationContext, sdkInstance)
                .onActivityStart(activityMeta)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.getDecodedStringCached("82218")
            }
        }
    }
}
