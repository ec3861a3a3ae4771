/*
 * Forwards a promotion image click to PromoImageAdapter.onImageClick with the stored adapter and
 * position.
 */
package app.home.ui.product

import android.view.View

class PromoImageClickListener(
    private val adapter: PromoImageAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        PromoImageAdapter.onImageClick(adapter, position, view)
    }
}
