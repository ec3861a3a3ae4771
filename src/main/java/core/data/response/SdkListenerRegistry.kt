/*
 * Per-instance holder of logout and app-background listeners, kept in insertion order without
 * duplicates, plus the instance's state object.
 */
package core.data.response

import java.util.LinkedHashSet

import app.sdk.config2.listener.AppBackgroundListener
import app.sdk.config2.listener.LogoutListener
import app.model.InstanceState

internal class SdkListenerRegistry {
    val logoutListeners: MutableSet<LogoutListener> = LinkedHashSet()
    val appBackgroundListeners: MutableSet<AppBackgroundListener> = LinkedHashSet()
    internal val instanceState = InstanceState()
}
