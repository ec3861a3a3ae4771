/*
 * Feeds a RecyclerView with banner cards. loadData replaces the backing list and signals a removal
 * followed by an insertion, onCreateViewHolder inflates the banner layout, and each holder loads
 * the item's image, reports the card as shown and wires its click. A click reports the card click
 * first and then calls clickListener, which can be assigned directly or through
 * setOnBannerClickListener.
 */
package app.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import app.di.R
import app.strings.StringLookup
import app.ui.banner.BannerCardItem
import app.ui.binding.BottomBannerItemBinding
import app.di.common.ui.loadImage
import cards.core.build.CardTracker

class BannerAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private val data = mutableListOf<BannerCardItem>()
    var clickListener: ((BannerCardItem) -> Unit)? = null

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: BannerCardItem) {
            BottomBannerItemBinding.bind(itemView).apply {
                // Before loading, the image address has one decoded substring replaced by another,
                // with a default banner drawable as the fallback.
                imagePlaceholder.loadImage(
                    context,
                    data.image.replace(StringLookup.decode("45141"), StringLookup.decode("45142")),
                    0.1f,
                    R.drawable.default_bottom_banner
                )
                // This runs on every bind, so a recycled view that scrolls back into view reports
                // the same card again.
                data.card?.let { cardItem ->
                    CardTracker.cardShown(root.context, cardItem)
                }
                // Each bind replaces the previous listener. Items with a null card skip tracking
                // but still reach clickListener.
                imagePlaceholder.setOnClickListener {
                    data.card?.let { cardItem ->
                        CardTracker.cardClicked(root.context, cardItem, data.imageWidgetId)
                    }
                    clickListener?.invoke(data)
                }
            }

        }
    }

    override fun getItemCount() = data.size

    fun loadData(data: List<BannerCardItem>) {
        // This is captured before clear, because itemCount reads data.size and would be 0
        // afterwards.
        val count = itemCount

        this.data.clear()
        notifyItemRangeRemoved(0, count)

        // With more than one banner the list is repeated three times
        if(data.size > 1) {
            // For example, [A, B] becomes A, B, A, B, A, B (6 items). A single item or an empty
            // list is kept as is.
            this.data.addAll(data + data + data)
        } else {
            this.data.addAll(data)
        }
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBindViewHolder(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_banner_item, parent, false)

        return BannerViewHolder(root)
    }

    fun setOnBannerClickListener(block: (BannerCardItem) -> Unit) {
        this.clickListener = block
    }
}
