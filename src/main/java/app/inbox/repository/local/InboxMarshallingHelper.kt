/*
 * Converts between rows of the inbox table and the inbox models. A row becomes an InboxMessage or
 * an InboxEntity, and a message becomes ContentValues for the table. The details column holds one
 * JSON object: the push payload plus the title, message and image keys this class reads and
 * writes. The campaign's navigation actions are parsed out of that same JSON.
 */
package app.inbox.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.model.SdkInstance
import app.sdk.core.internal.model.database.entity.InboxEntity
import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.MediaContent
import app.sdk.inbox.core.model.TextContent
import app.action.Action
import app.action.NavigationAction
import app.inbox.core.model.type.ActionType
import app.inbox.core.model.type.NavigationType
import app.sdk.pushbase.model.action.NavigationAction as PushNavigationAction
import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.ActionParser

/**
 * Turns rows of the inbox table (columns in the order of MessageColumns: id, received time, message
 * details, clicked, ttl, tag, campaign id) into messages and back.
 */
internal class InboxMarshallingHelper(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * Reads the row the cursor is on and every later row, one message per row. The cursor must
     * already sit on a row, because the loop reads before it moves.
     */
    fun cursorToMessages(cursor: Cursor): List<InboxMessage> {
        val messages = ArrayList<InboxMessage>()
        do {
            // A null details column parses as an empty object, giving an empty title and message,
            // no media and no actions. A malformed string throws out of the method.
            val details = JSONObject(cursor.getString(2) ?: "{}")
            // A missing image key yields an empty string, which means no media content.
            val image = details.optString(KEY_IMAGE)
            messages.add(
                InboxMessage(
                    id = cursor.getLong(0),
                    textContent = TextContent(details.optString(KEY_TITLE), details.optString(KEY_MESSAGE)),
                    action = actions(details),
                    isClicked = cursor.getInt(3) == 1,
                    receivedTime = cursor.getString(1).orEmpty(),
                    mediaContent = if (image.isEmpty()) null else MediaContent(image),
                    payload = details
                )
            )
        } while (cursor.moveToNext())
        return messages
    }

    /** The campaign's navigation actions, read from the push payload that the message keeps (CampaignPayloadReader). */
    private fun actions(details: JSONObject): List<Action> {
        // When the actions key is missing, optString gives an empty string. JSONArray then throws,
        // runCatching turns that into null, and the message gets an empty action list.
        val actions = runCatching { JSONArray(details.optString(StringDecoder.getDecodedStringCached("88590"))) }.getOrNull() ?: return emptyList()
        // Entries that ActionParser does not turn into a push NavigationAction are dropped. An
        // entry that is not a JSON object throws, outside the runCatching.
        return (0 until actions.length()).mapNotNull { ActionParser().parse(actions.getJSONObject(it)) as? PushNavigationAction }.map { action ->
            val pairs = action.keyValue?.let { bundle -> bundle.keySet().associateWith { bundle.getString(it).orEmpty() } }.orEmpty()
            // Each bundle value becomes a string, with null values stored as empty strings. The
            // push type picks the inbox NavigationType.
            NavigationAction(ActionType.NAVIGATION, NavigationType.of(action.type), action.navigationUrl, pairs)
        }
    }

    /**
     * Columns 0 to 6 follow the table order. Received time and details become empty strings when
     * null, while tag and campaign id stay null.
     */
    fun cursorToInboxEntity(cursor: Cursor): InboxEntity = InboxEntity(
        id = cursor.getLong(0),
        receivedTime = cursor.getString(1).orEmpty(),
        details = cursor.getString(2).orEmpty(),
        isClicked = cursor.getInt(3) == 1,
        expiry = cursor.getLong(4),
        tag = cursor.getString(5),
        campaignId = cursor.getString(6)
    )

    fun inboxMessageToInboxData(inboxMessage: InboxMessage): ContentValues {
        // The payload is copied through its string form, so putting title and message never
        // changes the message's own payload object.
        val details = JSONObject(inboxMessage.payload.toString())
            .put(KEY_TITLE, inboxMessage.textContent.title)
            .put(KEY_MESSAGE, inboxMessage.textContent.message)
        // With no media content, any image key already in the payload is kept unchanged.
        inboxMessage.mediaContent?.let { details.put(KEY_IMAGE, it.url) }
        // Only received time, details and clicked go into the values. Id, expiry, tag and campaign
        // id are not set here.
        return ContentValues().apply {
            put(COLUMN_RECEIVED_TIME, inboxMessage.receivedTime)
            put(COLUMN_DETAILS, details.toString())
            // Stored as 1 or 0, matching the == 1 check when rows are read.
            put(COLUMN_CLICKED, if (inboxMessage.isClicked) 1 else 0)
        }
    }

    companion object {
        const val COLUMN_RECEIVED_TIME = "gtime"
        const val COLUMN_DETAILS = "msg"
        const val COLUMN_CLICKED = "msgclicked"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IMAGE = "image"
    }
}
