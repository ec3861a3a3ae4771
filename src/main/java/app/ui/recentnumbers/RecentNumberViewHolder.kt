/*
 * Base holder for recent-number rows; subclasses must override setData, since the default throws
 * NotImplementedError whenever it is called.
 */
package app.ui.recentnumbers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import billing.beneficiary.BeneficiaryProduct
import app.strings.StringLookup

abstract class RecentNumberViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    open fun setData(
        recentNumber: BeneficiaryProduct,
        onClickListener: (View) -> Unit
    ) {
        throw NotImplementedError(StringLookup.getDecodedStringCached("18182") + StringLookup.getDecodedStringCached("18183"))
    }
}
