package app.inbox.listener

import app.sdk.inbox.core.model.InboxResult

/**
 * This class is responsible for providing interface for inbox sdk
 * to communicate the messages data
 */
interface MessagesAvailableListener {

    /**
     * callback with the message data
     */
    fun onMessagesAvailable(inboxData: InboxResult?)
}
