package app.time.inbox.ui.adapter

import android.view.ViewGroup
import app.sdk.inbox.core.model.InboxMessage

/** How the SDK's inbox list draws its rows; [InboxListAdapter] asks it for each message. */
abstract class BaseInboxAdapter {
    abstract fun getItemId(position: Int): Long

    abstract fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int

    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder

    abstract fun onBindViewHolder(
        viewHolder: BaseViewHolder,
        position: Int,
        inboxMessage: InboxMessage,
        inboxListAdapter: InboxListAdapter,
    )
}
