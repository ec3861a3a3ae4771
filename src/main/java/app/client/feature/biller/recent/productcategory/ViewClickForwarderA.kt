/*
 * Wraps a (View) -> Unit block as a View.OnClickListener, routing each click through
 * ItemViewHolder.handleClick.
 */
package app.client.feature.biller.recent.productcategory

import android.view.View

class ViewClickForwarderA(
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = ProductCategoryView.ItemViewHolder.handleClick(block, view)
}
