/*
 * Shows home banners as clickable images in a RecyclerView, binding each HomeBanner into the
 * top_banner_item layout. loadData replaces the whole list. Each bind loads the banner image,
 * reports the card to CardTracker, and attaches a click handler. That handler tracks the click and
 * then routes it to the registered listener as either a deeplink or a web view. Until
 * setOnItemClickListener is called, clicks are only tracked.
 */
package app.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.config.injection.HomeBanner
import app.network.di.ConfigurationManager
import app.strings.StringDecoder
import app.ui.binding.TopBannerItemBinding
import app.di.common.ui.loadImage
import cards.core.build.CardTracker
import cards.core.build.model.Card
import javax.inject.Inject

class BannerAdapter2 @Inject constructor(
    private val context: Context,
    remoteConfig: ConfigurationManager
) : RecyclerView.Adapter<BannerAdapter2.BannerViewHolder>() {

    private var onItemClickListener: BannerItemClickListener? = null
    val data = mutableListOf<HomeBanner>()

    override fun getItemCount() : Int = data.size

    fun loadData(data: List<HomeBanner>) {
        // The old count is read before clearing, because itemCount reads data.size and would be 0
        // afterwards; with 3 old banners and 5 new ones this removes range 0..3 and then inserts
        // 5.
        val originalSize = itemCount
        this.data.clear()
        notifyItemRangeRemoved(0, originalSize)
        this.data.addAll(data)
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBindViewHolder(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.top_banner_item, parent, false)

        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View)
        : RecyclerView.ViewHolder(view) {

        /**
         * The click handler is reattached on every bind, so a recycled view acts on the banner
         * currently bound to it.
         */
        fun onBindViewHolder(data: HomeBanner) = with(TopBannerItemBinding.bind(itemView)) {
            imagePlaceholder.setOnClickListener {
                data.card?.let { card ->
                    CardTracker.cardClicked(context = context, card = card as Card, widgetId = data.widgetId)
                }

                when {
                    // Branch order matters: a target containing the first decoded marker, or a
                    // navigation type equal to the second, goes to onDeeplinkPressed before the
                    // other conditions are checked.
                    StringDecoder.getDecodedStringCached("45732") in data.targetUrl
                            || data.navigationType == StringDecoder.getDecodedStringCached("45733") -> {
                        onItemClickListener?.onDeeplinkPressed(data.targetUrl)
                    }

                    data.targetUrl == StringDecoder.getDecodedStringCached("45734")
                            && data.navigationType != StringDecoder.getDecodedStringCached("45735") -> {
                        // nothing to open for this target
                    }

                    else -> {
                        // Every remaining target opens in a web view titled with the banner's
                        // webviewTitle.
                        onItemClickListener?.onWebViewPressed(
                            data.targetUrl,
                            data.webviewTitle
                        )
                    }
                }
            }
            // An empty imageUrl shows the bundled placeholder and returns early, so neither the
            // remote load nor the shown-tracking below runs for that banner.
            if (data.imageUrl.isEmpty())
                return@with imagePlaceholder.setImageDrawable(
                    ContextCompat.getDrawable(this@BannerAdapter2.context, R.drawable.hero_banner_placeholder)
                )
            // The URL has one decoded substring replaced by another before loading, with
            // default_hero_banner shown while it loads.
            imagePlaceholder.loadImage(context, data.imageUrl
                    .replace(StringDecoder.getDecodedStringCached("45739"),
                                StringDecoder.getDecodedStringCached("45740")),
                placeholder = R.drawable.default_hero_banner,
                thumbnailSize = 0.1f)
            // Impressions are reported on each bind, so a banner that is recycled and bound again
            // is reported again.
            if (data.card != null) {
                CardTracker.cardShown(context = context, card = data.card as Card)
            }
        }
    }

    fun setOnItemClickListener(listener: BannerItemClickListener) {
        onItemClickListener = listener
    }

    interface BannerItemClickListener {
        fun onWebViewPressed(url: String, title: String)
        fun onDeeplinkPressed(deeplink: String)
    }
}
