/*
 * Supplies two web-content pages to a ViewPager2: how-to-get text first and terms second. The
 * tabTitles list fixes the page count and order, and getTabAt maps a position back to its tab.
 */
package app.ui.spannable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mitalor.ui.voucherdetail.WebContentFragment
import com.app.feature.lopro.ui.voucherdetail.tab.VoucherHistoryTab

class VoucherHistoryPagerAdapter (
    private val tnc: String,
    private val howToGet: String,
    fragmentActivity: FragmentActivity
): FragmentStateAdapter(fragmentActivity) {
    private val tabTitles : List<VoucherHistoryTab> = listOf(VoucherHistoryTab.HowToGet, VoucherHistoryTab.TermAndCondition)

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to howToGet and every other position maps to tnc, matching the order of
        // tabTitles.
        when (position) {
            0 -> {
                return WebContentFragment.newInstance(howToGet)
            }
            else -> {
                return WebContentFragment.newInstance(tnc)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    /**
     * Positions out of range fall back to the first tab, so both -1 and 2 return HowToGet.
     */
    fun getTabAt(position: Int): VoucherHistoryTab {
        return if (position < 0 || position >= tabTitles.size) {
            tabTitles[0]
        } else {
            tabTitles[position]
        }
    }
}
