/*
 * A click function bound to one product and one adapter: when invoked, it logs the product's
 * string form at debug level and then passes that product to the adapter's listener.
 */
package app.product.ui.productlist

import android.util.Log
import android.view.View
import app.payment.model4.Product
import app.strings.StringLookup

internal class DebugProductClickLambda(
    private val `$product`: Product,
    private val `$outerAdapter`: DebugProductListAdapter,
) : Function1<View, Unit> {

    /**
     * The clicked view is ignored; only the captured product is used.
     */
    override fun invoke(it: View) {
        Log.d(StringLookup.getDecodedStringCached("28281"), `$product`.toString())
        this.`$outerAdapter`.listener.onListItemClick(`$product`)
    }
}
