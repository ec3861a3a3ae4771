/*
 * Shows key-value rows, each with a title label and a value label, through a ListAdapter. The
 * adapter diffs each submitted list against the current one with Diff and rebinds only the rows
 * that changed. Row views are inflated from the injected activity context rather than from the
 * parent's.
 */
package app.payment.channel.ui.context

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentChannelConfirmationCompItemBinding
import bill.ui.summary.KeyValueItem
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The detail rows (title and value) of a partner payment session on its confirmation screen.
 */
class PaymentChannelConfirmationAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : ListAdapter<KeyValueItem, PaymentChannelConfirmationAdapter.ItemHolder>(Diff) {

    class ItemHolder(val binding: PaymentChannelConfirmationCompItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(PaymentChannelConfirmationCompItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        /**
         * Holders are reused, so both labels are set on every bind to overwrite the previous row's
         * text.
         */
        holder.binding.labelTitle.text = item.title
        holder.binding.labelValue.text = item.value
    }

    private object Diff : DiffUtil.ItemCallback<KeyValueItem>() {
        /**
         * A row's identity is its key alone, so an item with the same key but new text counts as
         * the same row changed, which areContentsTheSame then detects through equals.
         */
        override fun areItemsTheSame(oldItem: KeyValueItem, newItem: KeyValueItem) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: KeyValueItem, newItem: KeyValueItem) = oldItem == newItem
    }
}
