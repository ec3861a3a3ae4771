/*
 * Shows prepaid products as cards in a RecyclerView. setData replaces the list and clearData
 * empties it; both call notifyDataSetChanged, so every visible card rebinds. Each bind fills the
 * denom and price text and wires click and touch to the one registered listener. The lambdas read
 * the listener field when an event fires, so a listener set after binding still gets events from
 * cards already on screen.
 */
package app.ui.prepaid.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.ui.setMargin
import app.core.text2.CurrencyFormatter
import app.ui.binding.PrepaidCardBinding
import ui.checkout.payment.ProductSummary
import javax.inject.Inject
import app.strings.StringLookup

class PrepaidCardAdapter @Inject constructor() : RecyclerView.Adapter<PrepaidCardAdapter.CardViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; the safe calls make taps do nothing until
     * then.
     */
    private var productClickLister: PrePaidPagerAdapter.OnProductClickListener? = null
    private var dataList: MutableList<ProductSummary> = mutableListOf<ProductSummary>()

    /**
     * With clear false it returns without touching the list or notifying.
     */
    fun clearData(clear: Boolean = true) {
        if (!clear) return
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list aren't
     * seen until setData is called again.
     */
    fun setData(data: MutableList<ProductSummary>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The first two cards get a larger top margin than the rest
        if (position <= 1) {
            // Both branches set the margin because views are recycled; without the else, a view
            // first bound at position 0 would keep 16dp further down. The dp value becomes pixels
            // through the system density, e.g. 16dp at density 2.0 gives 32 px.
            holder.binding.cardContent.setMargin(
                    top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
            )
        } else {
            holder.binding.cardContent.setMargin(
                    top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
            )
        }
        val data = dataList[position]
        // substringAfter returns the whole denum when the looked-up separator is absent; a null
        // denum stays null through the elvis.
        holder.binding.denom.text =
                data.product.denum?.substringAfter(StringLookup.lookup("27809"))
                        ?: data.product.denum
        holder.binding.sellPrice.text = CurrencyFormatter.formatIdr(data.product.sellPrice)

        holder.binding.cardContent.setOnClickListener {
            productClickLister?.onItemClick(data = data)
        }
        // Returning false leaves the event unconsumed, so the click listener still fires; onTouch
        // runs for each motion event, not once per tap.
        holder.binding.cardContent.setOnTouchListener(
                View.OnTouchListener { view, motionEvent ->
                    productClickLister?.onTouch()
                    return@OnTouchListener false
                }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.prepaid_card, parent, false)
        return CardViewHolder(view)
    }

    fun setOnItemClickListener(listener: PrePaidPagerAdapter.OnProductClickListener) {
        this.productClickLister = listener
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PrepaidCardBinding.bind(itemView)
    }

}
