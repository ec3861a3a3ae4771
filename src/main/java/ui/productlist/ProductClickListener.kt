/*
 * Adapts a Kotlin lambda into View.OnClickListener by forwarding each clicked view.
 */
package ui.productlist

import android.view.View

class ProductClickListener(private val function: (View) -> Unit): View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
