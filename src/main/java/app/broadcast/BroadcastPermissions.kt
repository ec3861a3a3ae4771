/*
 * Registers and unregisters broadcast receivers by passing every argument unchanged to the
 * context; the permission limits which senders' broadcasts are delivered, and the flags go to the
 * overload that takes them.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler

/**
 * Registration of the app's permission-guarded broadcast receivers.
 */
object BroadcastPermissions {

    @JvmStatic
    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        permission: String?,
        handler: Handler?,
        flags: Int
    ) = context.registerReceiver(receiver, filter, permission, handler, flags)

    @JvmStatic
    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) = context.unregisterReceiver(receiver)
}
