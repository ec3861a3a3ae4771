/*
 * Shows one inbox message in a row: onBind fills title, text and date, colours the row by the
 * message's clicked flag and sets a click listener that reports to the list adapter. Any exception
 * during binding is logged and the rest of that bind is skipped.
 */
package w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import inapp.logging.SdkLogger
import app.sdk.inbox.core.model.InboxMessage
import app.time.inbox.ui.R
import app.time.inbox.ui.adapter.BaseViewHolder
import app.time.inbox.ui.adapter.InboxListAdapter
import app.time.inbox.ui.internal.getDate
import app.strings.StringDecoder

internal class InboxViewHolder(val view: View) : BaseViewHolder(view) {
    private val tag = StringDecoder.getDecodedStringCached("87429")
    private val messageView: TextView = view.findViewById(R.id.moeMessage)
    private val dateView: TextView = view.findViewById(R.id.moeDate)
    private val titleView: TextView = view.findViewById(R.id.moeTitle)

    fun onBind(
        position: Int,
        inboxMessage: InboxMessage,
        inboxListAdapter: InboxListAdapter
    ) {
        try {
            SdkLogger.log { tag + StringDecoder.getDecodedStringCached("87317") }
            // The colour is set on every bind, since a reused row would otherwise keep the
            // previous message's colour.
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context, if (inboxMessage.isClicked) R.color.moe_inbox_item_clicked
                    else R.color.moe_inbox_item_unclicked
                )
            )

            titleView.text = inboxMessage.textContent.title
            messageView.text = inboxMessage.textContent.message
            dateView.text = inboxMessage.receivedTime.getDate()
            // The listener captures this bind's position and message, and a later bind replaces
            // it.
            view.setOnClickListener {
                inboxListAdapter.onItemClicked(position, inboxMessage)
                // The row shows the clicked colour at once, without waiting for a rebind.
                view.setBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.moe_inbox_item_clicked)
                )
            }
        } catch (e: Exception) {
            SdkLogger.print(1, e) { tag + StringDecoder.getDecodedStringCached("87389") }
        }
    }
}
