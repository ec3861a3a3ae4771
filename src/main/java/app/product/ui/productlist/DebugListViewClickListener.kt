/*
 * Adapts a (View) -> Unit function to View.OnClickListener by handing the function and clicked
 * view to DebugProductListAdapter.ListViewHolder.`onBindListViewHolder$lambda$0`.
 */
package app.product.ui.productlist

import android.view.View

class DebugListViewClickListener(val function: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        DebugProductListAdapter.ListViewHolder.`onBindListViewHolder$lambda$0`(this.function, v)
    }
}
