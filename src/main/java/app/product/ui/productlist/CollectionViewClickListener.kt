/*
 * Adapts a (View) -> Unit function to View.OnClickListener; a null view throws
 * NullPointerException.
 */
package app.product.ui.productlist

import android.view.View

class CollectionViewClickListener(val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        function.invoke(v!!)
    }

}
