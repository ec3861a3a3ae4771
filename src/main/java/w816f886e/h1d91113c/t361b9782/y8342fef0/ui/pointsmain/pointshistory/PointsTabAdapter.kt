/*
 * Serves ViewPager2 pages from PointMainTab.tabTitles, using each position directly as the list
 * index for both the page fragment and the tab lookup.
 */
package w816f886e.h1d91113c.t361b9782.y8342fef0.ui.pointsmain.pointshistory

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.features.loyalty.pointtab.PointMainTab

class PointsTabAdapter(
    fragment: Fragment,
    private val showOnlyPointHistoryTab: Boolean = false
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return PointMainTab.tabTitles[position].getFragment()
    }

    override fun getItemCount(): Int {
        // When showOnlyPointHistoryTab is true, only position 0 is ever requested, so only the
        // first entry of tabTitles becomes a page.
        return if (showOnlyPointHistoryTab) 1 else PointMainTab.tabTitles.size
    }

    fun getTabAt(position: Int): PointMainTab {
        return PointMainTab.tabTitles[position]
    }
}
