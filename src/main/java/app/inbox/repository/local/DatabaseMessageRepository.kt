/*
 * Reads and writes inbox messages in the SDK database for one SDK instance. Queries and updates go
 * through the instance's database adapter, and a marshalling helper built from the same context
 * and instance turns cursors into message objects. Storing goes a different way: the message is
 * converted to campaign data and handed to the core SDK's push-campaign storage. Read, update and
 * delete failures are logged at level 1 with the class tag and become empty lists, a zero count or
 * -1 instead of exceptions.
 */
package app.inbox.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.sdk.inbox.core.model.InboxMessage
import app.model.SdkInstance
import sdk.mobile.core.internal.model.db.DbAccessor
import app.model.db.delete
import app.model.db.query
import app.model.db.update
import app.model.db.QueryParams
import app.model.db.QuerySelection
import app.strings.StringDecoder
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.storePushCampaign
import storage.db.projection.MessageProjection

class DatabaseMessageRepository(
    private val context: Context,
    private val dataAccessor: DbAccessor,
    private val sdkInstance: SdkInstance
) : MessageRepository {

    private val tag = "${StringDecoder.decodeStringCached("87767")}"
    /**
     * Created once per repository and reused by every read and by the store call.
     */
    private val marshallingHelper = InboxMarshallingHelper(context, sdkInstance)

    override fun deleteAllMessages() {
        // A null selection deletes every row in the table. This method catches any Throwable, not
        // only Exception.
        try {
            dataAccessor.dbAdapter
                .delete(
                    "${StringDecoder.decodeStringCached("87768")}",
                    null
                )
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                1,
                t
            ) { tag + "${StringDecoder.decodeStringCached("87397")}" }
        }
    }

    override fun getAllMessages(): List<InboxMessage> {
        // Declared outside the try so the finally block can close it whether the query succeeds or
        // throws.
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                table = "${StringDecoder.decodeStringCached("87772")}",
                queryParams = QueryParams(
                    projection = MessageProjection.getProjection(),
                    querySelection = null,
                    order = "${StringDecoder.decodeStringCached("87773")}"
                )
            )
            // moveToFirst checks that there is at least one row and leaves the cursor on it for
            // the helper; an empty result gives an empty list.
            return if (cursor != null && cursor.moveToFirst()) {
                marshallingHelper.cursorToMessages(cursor)
            } else {
                emptyList()
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(
                1,
                exception
            ) { tag + "${StringDecoder.decodeStringCached("87459")}" }
        } finally {
            // The finally block runs before the try's return value is handed back, so the cursor
            // is closed only after the helper has read it.
            cursor?.close()
        }
        // Reached only when the query threw.
        return emptyList()
    }

    override fun getUnClickedMessageCount(): Long {
        var cursor: Cursor? = null
        // Stays 0 when the query throws or returns a null cursor.
        var count: Long = 0

        try {
            cursor = dataAccessor.dbAdapter.query(
                table = "${StringDecoder.decodeStringCached("87778")}",
                queryParams = QueryParams(
                    projection = arrayOf("${StringDecoder.decodeStringCached("87779")}"),
                    querySelection = QuerySelection(
                        selection = "${StringDecoder.decodeStringCached("87780")}",
                        args = arrayOf("${StringDecoder.decodeStringCached("87781")}")
                    )
                )
            )

            if (cursor != null) {
                // Counts the rows the cursor holds for the selection, so three matching rows give
                // 3.
                count = cursor.count.toLong()
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(
                1,
                exception
            ) { tag + "${StringDecoder.decodeStringCached("87678")}" }
        } finally {
            cursor?.close()
        }
        return count
    }

    override fun markMessageClicked(message: InboxMessage): Int {
        // Only the message's id is used. The result is the same as calling markMessageClickedById
        // with that id.
        return markMessageClickedById(message.id)
    }

    override fun markMessageClickedById(id: Long): Int {
        return try {
            val contentValues = ContentValues()
            // Sets the clicked column to 1 on the row chosen by the id selection below.
            contentValues.put("${StringDecoder.decodeStringCached("87783")}", 1)

            // Returns whatever the adapter's update returns for this id, or -1 if it throws.
            dataAccessor.dbAdapter
                .update(
                    table = "${StringDecoder.decodeStringCached("87784")}",
                    values = contentValues,
                    querySelection = QuerySelection(
                        selection = "${StringDecoder.decodeStringCached("87785")}",
                        args = arrayOf(id.toString())
                    )
                )
        } catch (exception: Exception) {
            sdkInstance.logger.log(
                1,
                exception
            ) { tag + "${StringDecoder.decodeStringCached("87718")}" }
            -1
        }
    }

    override fun getMessagesByTag(msgTag: String): List<InboxMessage> {

        var cursor: Cursor? = null
        try {
            // Same flow as getAllMessages, but the tag is passed as a selection argument instead
            // of being written into the selection text.
            cursor = dataAccessor
                .dbAdapter.query(
                    table = "${StringDecoder.decodeStringCached("87775")}",
                    queryParams = QueryParams(
                        projection = MessageProjection.getProjection(),
                        querySelection = QuerySelection(
                            selection = "${StringDecoder.decodeStringCached("87776")}",
                            args = arrayOf(msgTag)
                        ),
                        order = "${StringDecoder.decodeStringCached("87777")}"
                    )
                )
            return if (cursor != null && cursor.moveToFirst()) {
                marshallingHelper.cursorToMessages(cursor)
            } else {
                emptyList()
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(
                1,
                exception
            ) { tag + "${StringDecoder.decodeStringCached("87566")}" }
        } finally {
            cursor?.close()
        }
        // Reached only when the query threw.
        return emptyList()
    }

    override fun storeInboxMessage(inboxMessage: InboxMessage): Long {
        // Not wrapped in try, so any exception from the conversion or the storage call reaches the
        // caller. The returned Long comes straight from the core storage call.
        return CoreSdkHelper.storePushCampaign(
            context,
            sdkInstance,
            marshallingHelper.inboxMessageToInboxData(inboxMessage)
        )
    }

    override fun deleteMessage(message: InboxMessage): Int {
        return try {
            // Matches on the message id alone and returns the adapter's delete result, or -1 if it
            // throws.
            dataAccessor.dbAdapter
                .delete(
                    "${StringDecoder.decodeStringCached("87770")}",
                    QuerySelection(
                        selection = "${StringDecoder.decodeStringCached("87771")}",
                        args = arrayOf(message.id.toString())
                    )
                )

        } catch (exception: Exception) {
            sdkInstance.logger.log(
                1,
                exception
            ) { tag + "${StringDecoder.decodeStringCached("87445")}" }
            -1
        }
    }


}
