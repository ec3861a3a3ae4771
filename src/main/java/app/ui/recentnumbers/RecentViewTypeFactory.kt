package app.ui.recentnumbers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.R

/**
 * The row kinds of a recent-number list: each inflates its own layout and binds it with its
 * holder.
 */
enum class RecentViewTypeFactory(private val layout: Int) {
    CONTACT(R.layout.biller_recent_number_w_name),
    BENEFICIARY(R.layout.biller_recent_number_w_detail),
    PROVIDER(R.layout.biller_recent_number_w_icon);

    fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecentNumberViewHolder {
        val view = inflater.inflate(layout, parent, false)
        return when (this) {
            CONTACT -> ContactViewHolder(view)
            BENEFICIARY -> BeneficiaryViewHolder(view)
            PROVIDER -> ProviderViewHolder(view)
        }
    }
}
