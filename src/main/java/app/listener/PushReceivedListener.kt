/*
 * A single-method callback that receives a Firebase RemoteMessage, usable as a Kotlin lambda.
 */
package app.listener

import com.google.firebase.messaging.RemoteMessage

fun interface PushReceivedListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
