package sdk.core.instance

import android.app.Activity
import app.model.SdkInstance
import app.task.Task
import sdk.core.tracking.ScreenNameTracker

/** The first activity resumed in the process sends the app's screen names not yet tracked. */
internal object AppResumeHandler {
    private val handled = HashSet<String>()

    fun handleAppResume(activity: Activity, sdkInstance: SdkInstance) {
        val isFirst = synchronized(handled) { handled.add(sdkInstance.instanceMeta.instanceId) }
        if (!isFirst) return
        val context = activity.applicationContext
        sdkInstance.taskHandler.submit(Task("TRACK_SCREEN_NAMES", true) {
            ScreenNameTracker(sdkInstance).trackScreenNames(context)
        })
    }
}
