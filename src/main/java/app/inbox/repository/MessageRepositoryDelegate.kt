/*
 * Implements the message repository contract by passing every call straight to a wrapped local
 * repository and returning its result as is. The provider wraps a database-backed repository in
 * it, so callers depend only on the interface.
 */
package app.inbox.repository

import app.sdk.inbox.core.model.InboxMessage
import app.inbox.repository.local.MessageRepository

/**
 * Adds no checks, caching or error handling, so empty lists and -1 results reach callers exactly
 * as the wrapped repository returns them.
 */
class MessageRepositoryDelegate(private val localRepository: MessageRepository) :
    MessageRepository {

    override fun deleteAllMessages() {
        localRepository.deleteAllMessages()
    }

    override fun getAllMessages(): List<InboxMessage> {
        return localRepository.getAllMessages()
    }

    override fun getUnClickedMessageCount(): Long {
        return localRepository.getUnClickedMessageCount()
    }

    override fun markMessageClicked(message: InboxMessage): Int {
        return localRepository.markMessageClicked(message)
    }

    override fun markMessageClickedById(id: Long): Int {
        return localRepository.markMessageClickedById(id)
    }

    override fun getMessagesByTag(msgTag: String): List<InboxMessage> {
        return localRepository.getMessagesByTag(msgTag)
    }

    override fun storeInboxMessage(inboxMessage: InboxMessage): Long {
        return localRepository.storeInboxMessage(inboxMessage)
    }

    override fun deleteMessage(message: InboxMessage): Int {
        return localRepository.deleteMessage(message)
    }

}
