/*
 * Handles a click on one recent-number row. It logs the number under a separate looked-up tag,
 * then forwards that BeneficiaryProduct to the view's listener.
 */
package app.client.feature.biller.recent.productcategory

import android.util.Log
import android.view.View
import app.strings.StringLookup
import billing.beneficiary.BeneficiaryProduct

class RecentNumberClickHandler3(
    private val recentNumber: BeneficiaryProduct,
    private val productCategoryView: ProductCategoryView
) : (View) -> Unit {
    /**
     * The view parameter is unused, because the BeneficiaryProduct is supplied through the
     * constructor.
     */
    override fun invoke(view: View) {
        Log.d(StringLookup.getDecodedStringCached("18794"), recentNumber.toString())
        productCategoryView.listener.onListItemClick(recentNumber)
    }
}
