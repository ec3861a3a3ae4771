/*
 * Rows come from setData, which only replaces the list; updateData also redraws every row with
 * notifyDataSetChanged. Every row uses the beneficiary view holder. Its click handler is given the
 * row's number and this adapter.
 */
package app.client.feature.biller.recent.productcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recentnumbers.RecentNumberViewHolder
import app.ui.recentnumbers.RecentViewTypeFactory
import app2.app.features.payment.domain.content.biller.BillerConfig
import billing.beneficiary.BeneficiaryProduct

/**
 * The recent numbers of one biller category (RecentBillerView's list): each row shows the number with
 * its name and product, and a tap hands the number to [listener].
 */
class ProductCategoryView(
    private val context: Context,
    private val productCategory: BillerConfig
) : RecyclerView.Adapter<ProductCategoryView.ItemViewHolder>() {

    interface ChoicesRecentNumberListener {
        fun onListItemClick(recentNumber: BeneficiaryProduct)
    }

    /**
     * lateinit: reading it before setChoicesRecentNumberListener or a direct assignment has set it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ChoicesRecentNumberListener

    private val recentNumbers = arrayListOf<BeneficiaryProduct>()

    fun setChoicesRecentNumberListener(listener: ChoicesRecentNumberListener) {
        this.listener = listener
    }

    fun setData(data: List<BeneficiaryProduct>) {
        // The elements are copied in, so later changes to the caller's list do not reach the
        // adapter until setData or updateData is called again.
        recentNumbers.clear()
        recentNumbers.addAll(data)
    }

    fun updateData(data: List<BeneficiaryProduct>) {
        setData(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = recentNumbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(RecentViewTypeFactory.BENEFICIARY.getViewHolder(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val recentNumber = recentNumbers[position]
        // A new click handler is built on each bind with that position's number, so a recycled row
        // reports the entry it currently shows.
        holder.row.setData(recentNumber, RecentNumberClickHandler1(recentNumber, this))
    }

    class ItemViewHolder(val row: RecentNumberViewHolder) : RecyclerView.ViewHolder(row.view) {
        companion object {
            fun handleClick(block: (View) -> Unit, view: View) = block(view)
        }
    }
}
