/*
 * Passes each scroll change of the observed view, with its new and old offsets, unchanged to the
 * fragment's showKycShowcaseAt.
 */
package home.ui

import android.view.View

class HomeScrollListener(private val homeFragment: HomeFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        homeFragment.showKycShowcaseAt(view, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
