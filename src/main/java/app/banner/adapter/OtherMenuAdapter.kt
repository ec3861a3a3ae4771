/*
 * Renders menu categories, and each row holds a title, an optional badge and a nested RecyclerView
 * driven by its own MenuAdapter. menuData and adapters are index-aligned, so the row at position i
 * binds adapters[i], which then receives that category's children. The first rows come from the
 * remote configuration's other-menu list, and loadData later replaces them. Both paths keep only
 * items whose isShown is true.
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
import app.ui.binding.OtherMenuCategoryItemBinding
import app.di.common.ui.setVisibleOrGone
import javax.inject.Inject

class OtherMenuAdapter @Inject constructor(
        private val context: Context,
        private val remoteConfig: ConfigurationManager
) :
        RecyclerView.Adapter<OtherMenuAdapter.OtherMenuViewHolder>() {

    private val menuData: MutableList<MenuItem> = mutableListOf()
    /**
     * The list only grows: loadData adds adapters when more rows are shown but never removes any,
     * so existing adapters are reused by position.
     */
    var adapters: MutableList<MenuAdapter> = mutableListOf()

    init {
        for (item in remoteConfig.remoteConfigData.otherMenuConfig.menu) {
            if (item.isShown) {
                menuData.add(item)
                adapters.add(MenuAdapter(context, remoteConfig))
            }
        }
    }

    override fun getItemCount(): Int {
        return menuData.size
    }

    /**
     * Old rows are removed before the new ones are inserted. For example, with 3 current rows and
     * 5 new items of which 4 are shown, 3 rows are removed, one adapter is added and 4 rows are
     * inserted.
     */
    fun loadData(data: List<MenuItem>) {
        val size = itemCount
        menuData.clear()
        notifyItemRangeRemoved(0, size)
        menuData.addAll(data.filter { it.isShown })
        while (adapters.size < menuData.size) {
            adapters.add(MenuAdapter(context, remoteConfig))
        }
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: OtherMenuViewHolder, position: Int) {
        holder.onBindViewHolder(menuData[position], adapters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherMenuViewHolder {
        return OtherMenuViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_other_menu_category, parent, false)
        )
    }


    /**
     * Only the adapters in the list at call time receive the listener.
     */
    fun setOnItemClickListener(listener: MenuAdapter.MenuItemClickListener) {
        for (adapter in adapters) {
            adapter.setOnItemClickListener(listener)
        }
    }

    inner class OtherMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var binding = OtherMenuCategoryItemBinding.bind(itemView)

        fun onBindViewHolder(data: MenuItem, adapter: MenuAdapter) {
            binding.titleLabel.text = data.name

            // Both branches set visibility because a recycled holder may still show the previous
            // category's badge.
            if (data.badge.isShown) {
                binding.titleBadge.setVisibleOrGone(true)
                // The second parameter keeps its default value
                binding.titleBadge.setupBadge(
                        data.badge.text, textColor = data.badge.textColor, badgeColor = data.badge.badgeColor
                )
            } else binding.titleBadge.setVisibleOrGone(false)

            // The nested list gets this position's MenuAdapter on each bind and reloads it with
            // the category's children.
            binding.rvOthermenu.adapter = adapter
            adapter.loadData(data.children)
        }
    }
}
