/*
 * As an Application.ActivityLifecycleCallbacks, this class receives a callback for each lifecycle
 * event of each activity once it is registered. Every event writes one log line made of the shared
 * tag, an event-specific string and the activity's simple class name. Created, started, resumed,
 * paused, stopped and destroyed events are then passed to ActivityEventRelay in the order Android
 * delivers them. Saving instance state is only logged. No per-activity state is kept here.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.strings.StringDecoder

import inapp.logging.SdkLogger

/**
 * Class to maintain the lifecycle methods of all activities in the host application.
 */
internal class ActivityEventCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * This prefix goes before every message below and is decoded once per instance. Each event's
     * own text is looked up through getDecodedStringCached on every call.
     */
    private val tag = StringDecoder.getDecodedStringCached("80985")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80545") +
                    activity.javaClass.simpleName
        }
        // No try/catch surrounds the relay call, so an exception thrown by ActivityEventRelay
        // propagates to whoever invoked this callback.
        ActivityEventRelay.onActivityCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80654") +
                    activity.javaClass.simpleName
        }
        ActivityEventRelay.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80751") +
                    activity.javaClass.simpleName
        }
        ActivityEventRelay.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80794") +
                    activity.javaClass.simpleName
        }
        ActivityEventRelay.onActivityResumed(activity)
    }

    /**
     * This is the only callback here that forwards nothing. outState is left unmodified.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80847") +
                    activity.javaClass.simpleName
        }
    }

    override fun onActivityStarted(activity: Activity) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80883") +
                    activity.javaClass.simpleName
        }
        ActivityEventRelay.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        SdkLogger.log {
            tag + StringDecoder.getDecodedStringCached("80945") +
                    activity.javaClass.simpleName
        }
        ActivityEventRelay.onActivityStopped(activity)
    }
}
