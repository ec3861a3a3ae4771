/*
 * Adapts a (View) -> Unit function to View.OnClickListener by passing the function and the clicked
 * view to DebugProductListAdapter.CollectionViewHolder.`onBindCollectionViewHolder$lambda$1`.
 */
package app.product.ui.productlist

import android.view.View

class DebugCollectionViewClickListener(val function: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        DebugProductListAdapter.CollectionViewHolder.`onBindCollectionViewHolder$lambda$1`(this.function, v)
    }
}
