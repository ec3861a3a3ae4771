/*
 * Shows a list of biller menu entries as rows and decides where each row's tap leads. Callers fill
 * datas and may call validateData to drop inactive entries. The RecyclerView then asks for the
 * count and binds each row. At bind time a product version is read from remote config. On tap, the
 * two transport types go to the registered listener and the rest navigate, with maintenance and
 * operational-hours checks choosing the final screen.
 */
package app.ui.biller.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.analytics.DefaultAnalyticsPublisher
import app.tracking.payloads.PageNavigationEvent
import app.biller.model.BillerType
import app.di.data.model.RemoteConfigRepository
import app.ui.binding.BillerMenuItemBinding
import app.ui.billerhours.BillerHoursChecker
import app.biller.ui.navigation.BillerNavActions
import app.feature.biller.ui.navigation.model.MenuItem2
import app.strings.StringLookup
import javax.inject.Inject

class BillerMenuAdapter @Inject constructor(
    private val context: Context,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val apRemoteConfig: RemoteConfigRepository,
    private val billerOperationalHoursChecker: BillerHoursChecker,
) : RecyclerView.Adapter<BillerMenuAdapter.MenuViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, and while null, taps on the transport
     * entries do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The live backing list, not a copy, so edits through it change what gets bound.
     */
    val datas = ArrayList<MenuItem2>()

    /**
     * Receives a looked-up string in place of navigation for the two transport entries.
     */
    interface OnItemClickListener {
        fun onExternalMenuPressed(menu: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Keeps only entries whose active is true, in their original order; for example, [A active, B
     * inactive, C active] becomes [A, C]. filter builds a new list first, so clearing datas does
     * not lose the kept entries.
     */
    fun validateData() {
        val activeData = datas.filter { it.active }
        datas.clear()
        datas.addAll(activeData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Inflated with parent for layout params but not attached, since the RecyclerView attaches
        // rows itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.biller_others_comp_menuitem,
            parent,
            false
        )
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menuItem = datas[position]

        // Stays 1 when there is no category or the category has no product version. Any other
        // value sends the tap to the category's productNavigation.
        var productVersion: Int = 1
        if (menuItem.menuType.billerCategory != null &&
            menuItem.menuType.billerCategory!!.isProductVersionAvail
        )
            productVersion =
                menuItem.menuType.billerCategory!!.getProductVersion(apRemoteConfig)

        holder.binding.run {
            picture.setImageResource(menuItem.icon)
            newBillerBadge.visibility = if (menuItem.isNew) View.VISIBLE else View.GONE
            title.text = menuItem.name
        }

        // The lambda captures menuItem and productVersion as they were at bind time. Branches are
        // tested in order, so TabunganBjj reaches its own action only when it has no category or
        // its product version is 1.
        holder.itemView.setOnClickListener { view ->
            if (menuItem.menuType == BillerType.TransportationMrt) {
                onItemClickListener?.onExternalMenuPressed(
                    StringLookup.getDecodedStringCached("27528")
                )
            } else if (menuItem.menuType == BillerType.TransportationTj) {
                onItemClickListener?.onExternalMenuPressed(
                    StringLookup.getDecodedStringCached("27529")
                )
            } else if (menuItem.menuType.billerCategory != null && productVersion != 1) {
                with(menuItem.menuType.billerCategory!!) {
                    navigateToBiller(
                        view,
                        this.productNavigation,
                        menuItem.menuType,
                        billerOperationalHoursChecker.isWithinOperationalHours(menuItem.menuType.provider)
                    )
                }
            } else if (menuItem.menuType == BillerType.TabunganBjj) {
                // Navigates directly, with no analytics event, maintenance check or
                // operational-hours check.
                Navigation.findNavController(view)
                    .navigate(BillerNavActions.actionNavBillerOthersMainToBjjNavigation())
            } else {
                navigateToBiller(
                    view,
                    menuItem.menuType.actionId,
                    menuItem.menuType,
                    billerOperationalHoursChecker.isWithinOperationalHours(menuItem.menuType.provider)
                )
            }
        }
    }

    /**
     * Picks the destination in two steps. Maintenance status 1 replaces the given directions with
     * the maintenance notice, but being outside operational hours overrides both. For example,
     * maintenance 1 while open leads to the notice, and maintenance 1 while closed leads to the
     * outside-hours screen.
     */
    private fun navigateToBiller(
        view: View,
        withinOperationalHoursDirections: NavDirections,
        billerType: BillerType,
        isWithinOperationalHours: Boolean
    ) {
        var directions = withinOperationalHoursDirections

        // Published before either check, so the event is logged even when the user lands on the
        // maintenance or outside-hours screen.
        apLogAnalytic.publish(PageNavigationEvent(billerType.billerName))

        if (billerType.getMaintenanceStatus(apRemoteConfig) == 1) {
            directions = BillerNavActions.actToMaintenanceNotice(billerType)
        }
        if (isWithinOperationalHours) {
            Navigation.findNavController(view).navigate(directions)
        } else {
            Navigation.findNavController(view)
                .navigate(BillerNavActions.actToBillerOutsideOperationalHours(billerType))
        }
    }

    /**
     * Binds the view once when the holder is created, so onBindViewHolder only sets values on
     * existing views.
     */
    inner class MenuViewHolder : RecyclerView.ViewHolder {
        val binding: BillerMenuItemBinding

        constructor(view: View) : super(view) {
            binding = BillerMenuItemBinding.bind(view)
        }

    }
}
