/*
 * Wraps a (View) -> Unit block as a View.OnClickListener, routing each click through
 * FooterViewHolder.handleClick.
 */
package app.client.feature.biller.recent.productcategory

import android.view.View

class ViewClickForwarderC(
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = ProductCategoryView.FooterViewHolder.handleClick(block, view)
}
