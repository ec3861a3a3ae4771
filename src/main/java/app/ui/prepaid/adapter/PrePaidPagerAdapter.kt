/*
 * Supplies ViewPager2 with a fixed number of pages, each built by
 * PrePaidFragment.createPageFragment from its position; it also declares the click and touch
 * callback both card adapters invoke.
 */
package app.ui.prepaid.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.wallet.feature.biller.ui.prepaid.PrePaidFragment
import ui.checkout.payment.ProductSummary

class PrePaidPagerAdapter(
        private val totalItem: Int,
        prePaidFragment: PrePaidFragment
) :
        FragmentStateAdapter(prePaidFragment) {


    interface OnProductClickListener {
        fun onItemClick(data: ProductSummary)
        fun onTouch()
    }

    override fun createFragment(position: Int): Fragment {
        return PrePaidFragment.createPageFragment(position)
    }

    /**
     * totalItem is a val and nothing notifies, so the page count stays fixed.
     */
    override fun getItemCount(): Int {
        return totalItem
    }

}
