/*
 * Binds a beneficiary's capitalized name and number into a contact card, without a product line,
 * and routes card clicks to the callback.
 */
package app.ui.recentnumbers

import android.view.View
import app.ui.binding.BillerRecentNumberBinding
import app.di.common.ui.TextCapitalizer
import billing.beneficiary.BeneficiaryProduct

class ContactViewHolder(view: View) : RecentNumberViewHolder(view) {

    override fun setData(recentNumber: BeneficiaryProduct, onClickListener: (View) -> Unit) {
        // A fresh binding is made per bind call.
        val view = BillerRecentNumberBinding.bind(view)

        view.contentName.text = TextCapitalizer().capitalized(recentNumber.beneficiaryName)
        view.contentNumber.text = recentNumber.beneficiaryNumber
        view.cardContent.setOnClickListener { onClickListener(it) }
    }
}
