/*
 * Forwards a click on a product image to ProductAdapter, together with the position captured at
 * bind time.
 */
package app.home.ui.product

import android.view.View

internal class ProductAdapterClickListener(
        val adapter: ProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ProductAdapter.onViewClick(this.adapter, this.position, v)
    }
}
