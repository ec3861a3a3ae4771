/*
 * Lists payment methods, each row showing an icon picked from the item's type, a title and an
 * amount. Rows are inflated in onCreateViewHolder and filled by PaymentMethodViewHolder.onBind.
 */
package ui.transaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sdk.app.R
import com.payment.app.ui.qristransactiondetail.model.DetailItem
import app.ui.binding.BillerHistoryDetailPayItemBinding

internal class PaymentMethodAdapter(
    private val context: Context
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {
    private val data = arrayListOf<DetailItem>()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(paramHolder: PaymentMethodViewHolder, paramPosition: Int) = paramHolder.onBind(data[paramPosition])

    override fun onCreateViewHolder(paramParent: ViewGroup, paramViewType: Int) = PaymentMethodViewHolder(
        LayoutInflater.from(context).inflate(R.layout.jaldezo_sdk_comp_detail_qr_transaction_payment_method, paramParent, false)
    )

    /**
     * Removal is reported before insertion, so with 3 old and 2 new items the view gets a removal
     * of positions 0 to 2, then an insertion of 2 rows at 0.
     */
    fun replaceData(paramData: List<DetailItem>) {
        // Read before clear, since itemCount drops to 0 once data is emptied.
        val oldCount = itemCount
        data.clear()
        notifyItemRangeRemoved(0, oldCount)
        data.addAll(paramData)
        notifyItemRangeInserted(0, itemCount)
    }

    internal inner class PaymentMethodViewHolder(paramView: View) : RecyclerView.ViewHolder(paramView) {
        /**
         * A binding is created from itemView on every bind rather than stored in the holder.
         */
        fun onBind(paramData: DetailItem) = with(BillerHistoryDetailPayItemBinding.bind(itemView)) {
            ivIcon.setImageResource(paramData.type.icon())
            tvTitle.text = paramData.title
            tvTotal.text = paramData.amount
        }
    }
}
