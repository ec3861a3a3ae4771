/*
 * Declares reading the inbox, in full or filtered by a tag, and recording when a message is shown
 * or clicked.
 */
package w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.datasource

import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.InboxResult

internal interface InboxDataSource {

    fun getMessages(): InboxResult

    fun getMessagesByTag(msgTag: String): InboxResult

    fun trackMessageShown(inboxMessage: InboxMessage)

    fun trackMessageClick(inboxMessage: InboxMessage)
}
