/*
 * Supplies the two voucher tabs to a ViewPager: position 0 builds a BuyVoucherFragment and any
 * other position a MyVoucherFragment. Tab titles are VoucherTab string resources resolved through
 * the given Context.
 */
package app.ui.viewmodel.factory

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.voucher.BuyVoucherFragment
import app.ui.voucher.MyVoucherFragment
import app.ui.voucher.VoucherTab

class VoucherPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    private val tabTitles = listOf(VoucherTab.BuyVoucher, VoucherTab.MyVoucher)

    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return if (position == 0) BuyVoucherFragment() else MyVoucherFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position outside the tab list gets the first tab's title instead of failing.
        val title = if (position in tabTitles.indices) {
            tabTitles[position].title
        } else {
            tabTitles[0].title
        }
        return context.getString(title)
    }
}
