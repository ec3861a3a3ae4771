package app.sdk.config2.listener

import com.sdk.core.model.user.deletion.UserDeletionData

/** Told, on the main thread, how deleting the user's data ended. */
fun interface ResultListener {
    fun onResult(result: UserDeletionData)
}
