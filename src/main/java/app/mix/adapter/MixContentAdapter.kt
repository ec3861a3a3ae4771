/*
 * Feeds a RecyclerView a list of cards that starts with two fixed entries, whose text comes from
 * StringLookup keys, and that callers may extend. Each bound row shows its title, description and
 * icon. A tap looks up the row's current adapter position and passes that row's deeplink to the
 * listener set through setOnItemClickListener.
 */
package app.mix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.strings.StringLookup

import app.di.R
import app.mix.adapter.model.MixContentData
import app.network.di.DeepLinkScreen
import app.ui.binding.MixLayoutItemBinding

import javax.inject.Inject

class MixContentAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<MixContentAdapter.MixViewHolder>() {

    /**
     * Backing list for every row: getItemCount and binding read it directly, so an index here is
     * an adapter position.
     */
    val mixContentDataList = mutableListOf(
        MixContentData(
            id = DeepLinkScreen.MyVoucher.keyName,
            icon = R.drawable.ic_mixed_card_voucher,
            title = StringLookup.getDecodedStringCached("51284"),
            description = StringLookup.getDecodedStringCached("51285"),
            deeplink = StringLookup.getDecodedStringCached("51286"),
        ),
        MixContentData(
            id = DeepLinkScreen.TopUp.keyName,
            icon = R.drawable.ic_mixed_card_top_up,
            title = StringLookup.getDecodedStringCached("51287"),
            description = StringLookup.getDecodedStringCached("51288"),
            deeplink = StringLookup.getDecodedStringCached("51289"),
        ),
    )

    /**
     * Appends in order and ignores null input; no notify call is made here.
     */
    fun addData(data: List<MixContentData>?) {
        data?.let {
            mixContentDataList.addAll(it)
        }
    }

    fun addData(data: MixContentData?) {
        data?.let {
            mixContentDataList.add(it)
        }
    }

    /**
     * Accepts an index from 0 to size inclusive, so index == size appends. With only the two
     * defaults, index 2 appends and index 3 is silently dropped. Null data and a blank id are
     * dropped too.
     */
    fun addDataAtIndex(index: Int, data: MixContentData?) {
        if (data == null || index < 0 || index > mixContentDataList.size || data.id.isBlank()) return
        mixContentDataList.add(index, data)
    }

    override fun getItemCount(): Int = mixContentDataList.size

    override fun onBindViewHolder(holder: MixViewHolder, position: Int) {

        // Margins are set again on every bind because holders are recycled, so a holder reused
        // after showing row 0 loses its extra start margin.
        val params = holder.binding.mixLayoutItem.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0) {
            params.setMargins(context.resources.getDimensionPixelSize(R.dimen._16sdp),0, context.resources.getDimensionPixelSize(R.dimen._8sdp),0)
        } else {
            params.setMargins(0,0,context.resources.getDimensionPixelSize(R.dimen._8sdp),0)
        }

        with(holder.binding) {
            labelTitle.text = mixContentDataList[position].title
            labelDescription.text = mixContentDataList[position].description
            imgLogo.setImageResource(mixContentDataList[position].icon)
        }
        // The position is read at click time, not captured from position, so a row shifted by
        // later inserts still opens its own deeplink. NO_POSITION clicks are ignored.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.onItemClick(
                mixContentDataList[currentPosition].deeplink,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.comp_mix_layout_itemview, parent, false)
        return MixViewHolder(itemView)
    }

    /**
     * Holds at most one listener, and each set replaces the last one. Clicks made before any set
     * do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(deeplink: String)
    }

    inner class MixViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = MixLayoutItemBinding.bind(view)
    }
}
