/*
 * Swipe-to-refresh listener that delegates each pull gesture to the fragment's onRefreshRequested
 * method.
 */
package app.qris.ui.confirm

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: QrConfirmationFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.onRefreshRequested()
    }
}
