/*
 * Supplies an inbox list's rows: creation inflates one item layout into an InboxViewHolder, and
 * binding passes each message and the list adapter to that holder, logging both steps.
 */
package w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.SdkInstance
import app.sdk.inbox.core.model.InboxMessage
import app.time.inbox.ui.R
import app.time.inbox.ui.adapter.BaseInboxAdapter
import app.time.inbox.ui.adapter.BaseViewHolder
import app.time.inbox.ui.adapter.InboxListAdapter
import app.strings.StringDecoder

internal class InboxAdapter(private val sdkInstance: SdkInstance) : BaseInboxAdapter() {
    private val tag = StringDecoder.getDecodedStringCached("87682")
    /**
     * The id equals the position, so position 3 gets id 3 whatever message sits there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Casting to InboxViewHolder holds because onCreateViewHolder here only ever builds that type.
     */
    override fun onBindViewHolder(
        viewHolder: BaseViewHolder,
        position: Int,
        inboxMessage: InboxMessage,
        inboxListAdapter: InboxListAdapter
    ) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("87454") }
        (viewHolder as InboxViewHolder).onBind(position, inboxMessage, inboxListAdapter)
    }

    /**
     * Every position gets the same view type, so all rows share the one layout.
     */
    override fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int = 1001

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("87535") }
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.moe_inbox_item_view, viewGroup, false
        )
        return InboxViewHolder(view)
    }
}
