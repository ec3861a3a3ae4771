package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common

import push.notification.handler.permission.PermissionResponseListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The listeners of push permission answers, shared by every SDK instance.
 */
object PermissionListenerRegistry {

    val permissionListeners: MutableSet<PermissionResponseListener> = CopyOnWriteArraySet()
}
