/*
 * Binds a beneficiary's capitalized name, number and product name into the detail card and
 * forwards card clicks to the given callback.
 */
package app.ui.recentnumbers

import android.view.View
import app.ui.binding.BillerRecentNumberDetailBinding
import app.di.common.ui.TextCapitalizer
import billing.beneficiary.BeneficiaryProduct

class BeneficiaryViewHolder(view: View) : RecentNumberViewHolder(view) {

    override fun setData(recentNumber: BeneficiaryProduct, onClickListener: (View) -> Unit) {
        // Binds to the held item view on every call rather than caching the binding.
        val view = BillerRecentNumberDetailBinding.bind(view)

        view.contentName.text =
            TextCapitalizer().capitalized(recentNumber.beneficiaryName)

        view.contentNumber.text = recentNumber.beneficiaryNumber
        view.contentProduct.text = recentNumber.productName
        view.cardContent.setOnClickListener { onClickListener(it) }
    }
}
