/*
 * Stateless tab strategy that forwards each tab and its Int position from TabLayoutMediator to
 * PulsaProductFragment.onTabConfigured, with no fragment instance involved.
 */
package app.ui.biller.navigation

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabConfigurer : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, option: Int) {
        PulsaProductFragment.onTabConfigured(tab, option)
    }
}
