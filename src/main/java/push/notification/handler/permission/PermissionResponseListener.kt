package push.notification.handler.permission

/**
 * Told the user's answer to the push notification permission request.
 */
fun interface PermissionResponseListener {

    fun onPermissionResult(isGranted: Boolean)
}
