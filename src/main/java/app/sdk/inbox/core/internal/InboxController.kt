/*
 * Serves one SDK instance's on-device inbox through the repository that InboxRepositoryProvider
 * returns for the context and instance. It reads all messages or only those with a tag, counts
 * unclicked ones, and marks a message clicked. The listener variants wrap the result in
 * InboxResult or AccountCount and post the listener call to the main thread.
 */
package app.sdk.inbox.core.internal

import android.content.Context
import app.inbox.InboxRepositoryProvider
import app.inbox.listener.CountAvailableListener
import app.inbox.listener.MessagesAvailableListener
import app.model.SdkInstance
import app.sdk.inbox.core.model.AccountCount
import app.sdk.inbox.core.model.InboxResult
import app.sdk.inbox.core.model.InboxMessage
import app.device.id.ContextUtils
import sdk.platform.core.instance.app.AppExecutors

/** Reads and marks the messages of one instance's on-device inbox; listeners are called on the main thread. */
internal class InboxController {

    fun fetchAllMessages(context: Context, sdkInstance: SdkInstance): InboxResult =
        InboxResult(InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).getAllMessages())

    fun fetchMessages(context: Context, sdkInstance: SdkInstance, messageTag: String): InboxResult =
        InboxResult(InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).getMessagesByTag(messageTag))

    fun fetchAllMessagesAsync(context: Context, sdkInstance: SdkInstance, listener: MessagesAvailableListener) {
        // This runs on the instance's serial worker, so the read waits behind tasks submitted
        // earlier, and the result is captured before the post.
        sdkInstance.taskHandler.submitRunnable {
            val result = fetchAllMessages(context, sdkInstance)
            AppExecutors.mainThread.post { listener.onMessagesAvailable(result) }
        }
    }

    fun fetchMessagesAsync(context: Context, sdkInstance: SdkInstance, listener: MessagesAvailableListener, messageTag: String) {
        val result = fetchMessages(context, sdkInstance, messageTag)
        AppExecutors.mainThread.post { listener.onMessagesAvailable(result) }
    }

    fun getUnClickedMessageCountAsync(context: Context, sdkInstance: SdkInstance, listener: CountAvailableListener) {
        val count = InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).getUnClickedMessageCount()
        // The count is paired with the instance key, which tells the listener which instance it
        // belongs to.
        val result = AccountCount(ContextUtils.getInstanceKey(sdkInstance), count)
        AppExecutors.mainThread.post { listener.onCountAvailable(result) }
    }

    fun trackMessage(context: Context, sdkInstance: SdkInstance, inboxMessage: InboxMessage) {
        // Clicked state is changed in the repository only, and the InboxMessage passed in is not
        // modified here.
        InboxRepositoryProvider.getRepositoryForInstance(context, sdkInstance).markMessageClicked(inboxMessage)
    }
}
