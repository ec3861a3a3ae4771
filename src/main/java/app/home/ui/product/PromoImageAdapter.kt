/*
 * Shows a list of WidgetCard images in a RecyclerView, one inflated promotion item per card.
 * replaceData swaps in a whole new list and redraws everything. onBindViewHolder rewrites each
 * card's image URL with a text substitution, loads it, and attaches a PromoImageClickListener
 * holding this adapter and the bound position. That listener calls back through the companion
 * object into the OnItemClickListener set by setOnItemClickListener, which receives the clicked
 * view and the card at that position.
 */
package app.home.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di.R
import app.di.common.ui.loadImage
import app.ui.binding.UserHomePromotionItemBinding
import app.ui.account.profile.WidgetCard

import app.strings.StringLookup

import javax.inject.Inject

class PromoImageAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<PromoImageAdapter.PromoImageViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing because of the
     * safe call in handleImageClick.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * getItemCount and binding read this public list directly, so changes made outside replaceData
     * do not appear until the adapter is notified.
     */
    var datas = arrayListOf<WidgetCard>()

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Copies the cards into the existing list instead of keeping the caller's list, so later
     * changes to the argument do not reach the adapter.
     */
    fun replaceData(paramDatas: List<WidgetCard>) {
        datas.clear()
        datas.addAll(paramDatas)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoImageViewHolder, position: Int) {
        val data = datas[position]
        // Replaces every occurrence of the first looked-up text in the image URL with the second
        // before loading; the remaining arguments go to loadImage unchanged.
        holder.binding.ivMainMenuInfo.loadImage(
            context,
            data.image.replace(
                StringLookup.getDecodedStringCached("48627"),
                StringLookup.getDecodedStringCached("48628")
            ),
            0.1f,
            R.drawable.ic_failed_loadimg
        )

        // A new listener replaces the recycled view's old one on each bind and captures the
        // position as it was at bind time.
        holder.binding.ivMainMenuInfo.setOnClickListener(
            PromoImageClickListener(this, position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoImageViewHolder {
        return PromoImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.user_home_comp_promotionitem,
                    parent,
                    false
                )
        )
    }

    inner class PromoImageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the layout once per holder, so later binds reuse its views without looking them up
         * again.
         */
        val binding = UserHomePromotionItemBinding.bind(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            item: WidgetCard
        )
    }

    companion object {
        /**
         * Looks up the card in datas by position when the click happens, not when the view was
         * bound.
         */
        private fun handleImageClick(adapter: PromoImageAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.onItemClick(view, adapter.datas[position])
        }

        fun onImageClick(adapter: PromoImageAdapter, position: Int, view: View) {
            handleImageClick(adapter, position, view)
        }
    }
}
