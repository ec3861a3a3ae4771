/*
 * Declares the inbox message storage contract: deleting all messages or one, reading all or by
 * tag, counting unclicked ones, marking clicks by message or id, and storing.
 */
package app.inbox.repository.local

import app.sdk.inbox.core.model.InboxMessage

interface MessageRepository {
    fun deleteAllMessages()
    fun getAllMessages(): List<InboxMessage>
    fun getUnClickedMessageCount(): Long
    fun markMessageClicked(message: InboxMessage): Int
    fun markMessageClickedById(id: Long): Int
    fun getMessagesByTag(msgTag: String): List<InboxMessage>
    fun storeInboxMessage(inboxMessage: InboxMessage): Long
    fun deleteMessage(message: InboxMessage): Int
}
