/*
 * Displays WidgetCard promotions as an image plus a title, and can either append cards or replace
 * the whole list. Binding loads the image with Glide, sets the title, reports the card as shown,
 * and attaches separate image and title click listeners. Those listeners route through the
 * companion object. There trackClick receives a key for the clicked component, and then the view
 * and the card at that position go to the registered OnItemClickListener.
 */
package app.home.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di.R
import app.ui.binding.UserHomePromotionItemBinding
import app.ui.account.profile.WidgetCard

import cards.core.build.CardTracker

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.strings.StringLookup

import javax.inject.Inject

class PromotionAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    var datas = arrayListOf<WidgetCard>()

    /**
     * Records the old size before appending so the insert notice covers exactly the new rows; for
     * example, 5 existing plus 3 new notifies positions 5 to 7. An empty list notifies a
     * zero-length range.
     */
    fun addData(newData: List<WidgetCard>) {
        val previousSize = datas.size
        datas.addAll(newData)
        notifyItemRangeInserted(previousSize, newData.size)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Signals a full reset with no ranges; addData gives RecyclerView a precise inserted range
     * instead.
     */
    fun replaceData(paramDatas: List<WidgetCard>) {
        datas.clear()
        datas.addAll(paramDatas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val data = datas[position]
        // Caches the decoded resource on disk, fits the image inside the view, and shows the
        // placeholder drawable until the load finishes.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()
            .placeholder(R.drawable.ic_failed_loadimg)

        // thumbnail(0.1f) first shows a version at a tenth of the full size while the full image
        // loads.
        Glide.with(context)
            .load(data.image)
            .apply(options)
            .thumbnail(0.1f)
            .into(holder.binding.ivMainMenuInfo)

        holder.binding.tvTitlePromoInfo.text = data.title

        // Runs on every bind, so a card that scrolls off screen and back is reported again; items
        // without a card are never reported.
        if (data.card != null) {
            CardTracker.cardShown(
                context,
                data.card!!
            )
        }

        // Both listeners capture the card and position from this bind, and each bind replaces the
        // previous pair.
        holder.binding.ivMainMenuInfo.setOnClickListener(
            PromotionImageClickListener(this, data, position)
        )

        holder.binding.tvTitlePromoInfo.setOnClickListener(
            PromotionTitleClickListener(this, data, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.user_home_showall_promotion_comp_promotionitem,
                parent,
                false
            )
        return PromotionViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    // Reports a click on the item's card when the clicked component is one of the tracked ones.
    private fun trackClick(data: WidgetCard, component: String) {
        // Items without a card report nothing. Both matching keys make the same cardClicked call
        // with the item's imageWidgetId, and any other component string reports nothing.
        if (data.card != null) {
            if (component == StringLookup.getDecodedStringCached("49040")) {
                CardTracker.cardClicked(context, data.card!!, data.imageWidgetId)
            } else if (component == StringLookup.getDecodedStringCached("49042")) {
                CardTracker.cardClicked(context, data.card!!, data.imageWidgetId)
            }
        }
    }

    inner class PromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = UserHomePromotionItemBinding.bind(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: WidgetCard)
    }

    companion object {
        /**
         * trackClick gets the card captured at bind time, while the outside listener gets the card
         * looked up in datas at click time.
         */
        private fun handleImageClick(adapter: PromotionAdapter, item: WidgetCard, position: Int, view: View) {
            adapter.trackClick(item, StringLookup.getDecodedStringCached("49045"))
            adapter.onItemClickListener?.onItemClick(view, adapter.datas[position])
        }

        /**
         * Follows the same steps as the image path but passes the title's key to trackClick.
         */
        private fun handleItemClick(adapter: PromotionAdapter, item: WidgetCard, position: Int, view: View) {
            adapter.trackClick(item, StringLookup.getDecodedStringCached("49049"))
            adapter.onItemClickListener?.onItemClick(view, adapter.datas[position])
        }

        /**
         * Public entry point for the click listener classes, since the handlers themselves are
         * private.
         */
        fun onPromotionImageClick(adapter: PromotionAdapter, item: WidgetCard, position: Int, view: View) {
            handleImageClick(adapter, item, position, view)
        }

        fun onPromotionTitleClick(adapter: PromotionAdapter, item: WidgetCard, position: Int, view: View) {
            handleItemClick(adapter, item, position, view)
        }
    }

}
