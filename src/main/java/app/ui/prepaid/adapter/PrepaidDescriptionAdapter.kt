/*
 * Lists prepaid products on the same card layout as PrepaidCardAdapter, but shows the full denum
 * plus a description that is cut short when long and hidden when missing. Only position 0 gets the
 * larger top margin. setData and clearData replace or empty the list and trigger a full rebind;
 * click and touch go to the single listener set through setOnItemClickListener.
 */
package app.ui.prepaid.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.ui.hide
import app.di.common.ui.setMargin
import app.di.common.ui.show
import app.core.text2.CurrencyFormatter
import app.ui.binding.PrepaidCardBinding
import ui.checkout.payment.ProductSummary
import javax.inject.Inject
import app.strings.StringLookup

class PrepaidDescriptionAdapter @Inject constructor() :
        RecyclerView.Adapter<PrepaidDescriptionAdapter.DescriptionViewHolder>() {

    private var dataList: MutableList<ProductSummary> = mutableListOf()
    private var productClickLister: PrePaidPagerAdapter.OnProductClickListener? = null

    /**
     * Passing false makes this a no-op.
     */
    fun clearData(clear: Boolean = true) {
        if (!clear) return
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(data: MutableList<ProductSummary>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        // Both branches set the margin so a recycled view doesn't keep the other value; at density
        // 3.0, 16dp is 48 px and 8dp is 24 px.
        if (position == 0) {
            holder.binding.cardContent.setMargin(
                    top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
            )
        } else {
            holder.binding.cardContent.setMargin(top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt())
        }
        val data = dataList[position]
        // Shown on every bind because a recycled view may still be hidden from an earlier item
        // with no description.
        holder.binding.description.show()
        holder.binding.denom.text = data.product.denum
        (data.product.description ?: "").let {
            if (it.isNotEmpty()) {
                // Long descriptions are cut to 85 characters plus a suffix
                holder.binding.description.text = if (it.length >= 85) it.substring(
                        0,
                        85
                ) + StringLookup.lookup("27634") else it
            } else {
                holder.binding.description.hide()
            }

        }
        holder.binding.sellPrice.text = CurrencyFormatter.formatIdr(data.product.sellPrice)

        // Returning false lets the touch reach the click listener below instead of consuming it.
        holder.binding.cardContent.setOnTouchListener(
                View.OnTouchListener { view, motionEvent ->
                    productClickLister?.onTouch()
                    return@OnTouchListener false
                }
        )
        holder.binding.cardContent.setOnClickListener {
            // Passes the item captured when this view was bound, not one looked up at click time.
            productClickLister?.onItemClick(data = data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.prepaid_card, parent, false)
        return DescriptionViewHolder(view)
    }

    fun setOnItemClickListener(listener: PrePaidPagerAdapter.OnProductClickListener) {
        this.productClickLister = listener
    }

    inner class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PrepaidCardBinding.bind(itemView)
    }

}
