/*
 * Lists home menu entries from remote configuration, keeping only items flagged isShown, both at
 * construction and on every loadData. Each row shows a shimmer and hides its name while its icon
 * loads. The shimmer ends and the name appears when loadImage reports success or error. A badge is
 * styled and shown only when the item's badge is flagged shown. Clicks pass the bound MenuItem to
 * the listener registered through setOnItemClickListener.
 */
package app.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.config.injection.MenuItem
import app.network.di.ConfigurationManager
import app.strings.StringDecoder
import app.ui.binding.ItemBillerMenuBinding
import app.di.common.ui.hide
import app.di.common.ui.loadImage
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.show
import javax.inject.Inject

class MenuAdapter @Inject constructor(
    private val context: Context,
    remoteConfig: ConfigurationManager
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val menuData = mutableListOf<MenuItem>()

    /**
     * Filling from the config here gives the adapter rows before any loadData call.
     */
    init {
        // Only show shown items
        for (menuItem in remoteConfig.remoteConfigData.homeMenuConfig.menu) {
            if (menuItem.isShown)
                menuData.add(menuItem)
        }
    }
    private var onItemClickListener: MenuItemClickListener? = null

    override fun getItemCount(): Int = menuData.size

    fun loadData(data: List<MenuItem>) {
        // The count is taken before clearing; with 4 rows shown and an input of 6 items of which 2
        // are hidden, 4 are removed and 4 inserted.
        val originalSize = itemCount
        this.menuData.clear()
        notifyItemRangeRemoved(0, originalSize)
        this.menuData.addAll(data.filter { it.isShown }) // Only show items who have their isShown boolean
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menuItem = menuData[position]
        holder.onBindViewHolder(menuItem)

        // The lambda captures this position's item at bind time but reads the listener at click
        // time, so a listener set later still receives clicks.
        holder.itemView.setOnClickListener { onItemClickListener?.onMenuPressed(menuItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.item_biller_menu, parent, false)

        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(view: View)
        : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder and reused across binds.
         */
        var binding = ItemBillerMenuBinding.bind(itemView)

        fun onBindViewHolder(data: MenuItem) = with(binding) {
            // The shimmer starts first so a recycled row does not show the previous item's name
            // while the new icon loads.
            showShimmer()
            tvMenuName.text = data.name
            ivMenuIcon.loadImage(context, data.icon
                .replace(StringDecoder.getDecodedStringCached("45344"),
                    StringDecoder.getDecodedStringCached("45345")),
                thumbnailSize = 0.1f,
                placeholder = R.drawable.ic_placeholder,
                onSuccess = { hideShimmer() },
                onError = { hideShimmer() })
            // Visibility is set in both branches because rows are recycled; otherwise a badge from
            // an earlier item could stay visible.
            val badge = data.badge
            if (badge.isShown) {
                binding.badge.setVisibleOrGone(true)
                binding.badge.setupBadge(
                    text = badge.text,
                    textColor = badge.textColor,
                    badgeColor = badge.badgeColor
                )
            } else
                binding.badge.setVisibleOrGone(false)
        }

        fun showShimmer() = with(binding) {
            menuShimmer.showShimmer(true)
            imgItemShimmer.show()
            menuItemShimmer.show()
            badge.setVisibleOrGone(false)
            tvMenuName.hide()
        }

        fun hideShimmer() = with(binding) {
            // hideShimmer leaves the badge untouched, so the visibility chosen in onBindViewHolder
            // after showShimmer stays in effect.
            menuShimmer.hideShimmer()
            imgItemShimmer.hide()
            menuItemShimmer.hide()
            tvMenuName.show()

        }
    }
    fun setOnItemClickListener(listener: MenuItemClickListener) {
        onItemClickListener = listener
    }

    interface MenuItemClickListener {
        fun onMenuPressed(menu: MenuItem)
    }
}
