/*
 * This class receives activity lifecycle callbacks on behalf of one SdkInstance and logs each
 * event through that instance's logger. Only start, resume and stop events are forwarded to the
 * supplied ActivityLifecycleTracker. Those three callbacks wrap both the log call and the tracker
 * call in a try/catch for Exception. A failure in the tracker is therefore logged with its
 * exception and is not thrown back to the code delivering the callback. Created, paused, destroyed
 * and save-state events are only logged. Apart from its constructor arguments and the decoded tag,
 * the class holds no state.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.model.SdkInstance
import app.strings.StringDecoder

/**
 * Class to maintain the lifecycle methods of all activities in the host application.
 *
 * @property sdkInstance The sdkInstance of the current context
 * @property activityLifecycleHandler The delegate class to handle the activity lifecycle events
 */
internal class SdkActivityLifecycleCallbacks(
    private val sdkInstance: SdkInstance,
    private val activityLifecycleHandler: ActivityLifecycleTracker
) : Application.ActivityLifecycleCallbacks {

    /**
     * This prefix is shared by every log message of this instance and is decoded once, when the
     * object is built.
     */
    private val tag = StringDecoder.getDecodedStringCached("81617")

    /**
     * This callback only logs. Creation is not forwarded to activityLifecycleHandler, so the
     * tracker first learns of an activity through onStart.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("80848") +
                    activity.javaClass.simpleName
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("80884") +
                    activity.javaClass.simpleName
        }
    }

    override fun onActivityPaused(activity: Activity) {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("80946") +
                    activity.javaClass.simpleName
        }
    }

    /**
     * Logging runs first inside the try, so the resume line is written even if onResume then
     * throws. The catch passes 1 and the exception to the logger, but its message leaves out the
     * activity name.
     */
    override fun onActivityResumed(activity: Activity) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("80984") +
                        activity.javaClass.simpleName
            }
            activityLifecycleHandler.onResume(activity)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                tag + StringDecoder.getDecodedStringCached("81090")
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("81149") +
                    activity.javaClass.simpleName
        }
    }

    /**
     * This follows the same guarded pattern as onActivityResumed. Under the usual Android
     * ordering, onStart reaches the tracker before onResume for the same activity.
     */
    override fun onActivityStarted(activity: Activity) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("81370") +
                        activity.javaClass.simpleName
            }
            activityLifecycleHandler.onStart(activity)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                tag + StringDecoder.getDecodedStringCached("81464")
            }
        }
    }

    /**
     * Stop is forwarded while pause above is not, so the tracker sees start, resume and stop for
     * an activity but never pause.
     */
    override fun onActivityStopped(activity: Activity) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("81562") +
                        activity.javaClass.simpleName
            }
            activityLifecycleHandler.onStop(activity)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                tag + StringDecoder.getDecodedStringCached("81585")
            }
        }
    }
}
