/*
 * Shows a provider icon and the beneficiary number on a card, picking the icon from the type
 * matched to the item's provider.
 */
package app.ui.recentnumbers

import android.view.View
import app.ui.binding.RecentNumberIconBinding
import app.di.data.model.ProviderType
import app.di.common.ui.show
import billing.beneficiary.BeneficiaryProduct

class ProviderViewHolder(view: View) : RecentNumberViewHolder(view) {

    override fun setData(recentNumber: BeneficiaryProduct, onClickListener: (View) -> Unit) {
        val view = RecentNumberIconBinding.bind(view)
        val providerType = ProviderType.findIcon(recentNumber.provider)

        // For NONE the icon view is cleared and hidden; only a known provider sets and shows it.
        if (providerType != ProviderType.NONE) {
            // Each bind sets both image and visibility because holders get rebound to other items.
            view.iconProvider.setImageResource(providerType.icon())
            view.iconProvider.show()
        } else {
            view.iconProvider.setImageDrawable(null)
            // GONE, not invisible, so the hidden icon takes no layout space.
            view.iconProvider.visibility = View.GONE
        }

        view.contentNumber.text = recentNumber.beneficiaryNumber
        view.cardContent.setOnClickListener { onClickListener(it) }
    }
}
