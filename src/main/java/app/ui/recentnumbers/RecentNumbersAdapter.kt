/*
 * Shows a replaceable list of beneficiary products, with all holders built by the injected
 * factory, whatever the view type, and each row click reported to the listener with its item.
 */
package app.ui.recentnumbers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import billing.beneficiary.BeneficiaryProduct

class RecentNumbersAdapter(
    private val context: Context,
    private val recentViewType: RecentViewTypeFactory
) : RecyclerView.Adapter<RecentNumberViewHolder>() {

    private val recentNumbers = arrayListOf<BeneficiaryProduct>()
    var listener: ((BeneficiaryProduct) -> Unit)? = null

    override fun getItemCount(): Int = recentNumbers.size

    /**
     * Copies the given items into its own list and redraws every row.
     */
    fun updateData(listData: List<BeneficiaryProduct>) {
        recentNumbers.clear()
        recentNumbers.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecentNumberViewHolder, position: Int) {
        val recentNumber = recentNumbers[position]
        // The lambda captures this row's item; clicks are dropped while listener is null.
        holder.setData(recentNumber) { listener?.invoke(recentNumber) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentNumberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return recentViewType.getViewHolder(layoutInflater, parent)
    }
}
