/*
 * Wraps a (View) -> Unit block as a View.OnClickListener, routing each click through
 * HeaderViewHolder.handleClick.
 */
package app.client.feature.biller.recent.productcategory

import android.view.View

class ViewClickForwarderB(
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = ProductCategoryView.HeaderViewHolder.handleClick(block, view)
}
