package app.sdk.inbox.core.model

import app.action.Action
import org.json.JSONObject

/** One message of the on-device inbox, as the inbox screens and InboxManager read it. */
data class InboxMessage(
    val id: Long,
    val textContent: TextContent,
    val action: List<Action>,
    var isClicked: Boolean,
    val receivedTime: String,
    val mediaContent: MediaContent?,
    val payload: JSONObject
)
