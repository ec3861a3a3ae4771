/*
 * Forwards a click on a product image to ShowAllProductAdapter, together with the position
 * captured when the row was bound.
 */
package app.home.ui.product

import android.view.View

internal class ShowAllProductAdapterClickListener(
        val adapter: ShowAllProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ShowAllProductAdapter.onViewClick(this.adapter, this.position, v)
    }
}
