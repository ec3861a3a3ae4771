/*
 * Forwards swipe-to-refresh gestures to the fragment's onRefreshRequested and adds no logic of its
 * own.
 */
package home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HomeRefreshListener(
    private val homeFragment: HomeFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        homeFragment.onRefreshRequested()
    }
}
