package app.config2

import app.lifecycle.AppForeground
import sdk.core.instance.SdkInstanceRegistry

/** The app's state as the marketing SDK sees it. */
internal object AppStateUtils {

    /** The default instance's server has switched the app off. */
    fun isAppDisabled(): Boolean = SdkInstanceRegistry.getDefaultInstance()?.remoteConfig?.isAppEnabled() == false

    fun isAppForeground(): Boolean = AppForeground.isForeground()

    fun isAppInBackground(): Boolean = !AppForeground.isForeground()
}
