/*
 * Adapts the instance's inbox messages to a RecyclerView, handing view types, view holders and
 * binding to the app-supplied BaseInboxAdapter along with the message at each position. Rows call
 * back into onItemClicked, which records the click through InboxManager for this instance's id.
 */
package app.time.inbox.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inbox.core.InboxManager
import app.model.SdkInstance
import app.sdk.inbox.core.model.InboxMessage

/**
 * The SDK inbox's list: the instance's messages, drawn by [inboxAdapter]; a tapped message is
 * tracked as clicked.
 */
class InboxListAdapter(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val inboxAdapter: BaseInboxAdapter,
) : RecyclerView.Adapter<BaseViewHolder>() {

    private var messages: List<InboxMessage> = emptyList()

    fun setInboxMessages(inboxMessages: List<InboxMessage>) {
        // The list is replaced as a whole and every row is redrawn, with no diff taken.
        messages = inboxMessages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemId(position: Int): Long = inboxAdapter.getItemId(position)

    override fun getItemViewType(position: Int): Int = inboxAdapter.getItemViewType(position, messages[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        inboxAdapter.onCreateViewHolder(parent, viewType)

    /**
     * Passes this adapter along so the bound row can call onItemClicked.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        inboxAdapter.onBindViewHolder(holder, position, messages[position], this)

    fun onItemClicked(position: Int, inboxMessage: InboxMessage) {
        sdkInstance.logger.log { "InboxListAdapter onItemClicked() : $position" }
        // The position is only logged, and the click is tracked by message and instance id.
        InboxManager.getInstance().trackInboxMessageForAppId(context, inboxMessage, sdkInstance.instanceMeta.instanceId)
    }
}
