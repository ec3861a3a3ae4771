/*
 * Shows the summary rows of a confirmation list: subtotal, total, total transaction and additional
 * lines. loadData keeps only the DetailItems whose type is 1 to 4, the numbers defined in
 * ConfirmationAdapter's companion. This lets both adapters take the same list and split it between
 * them. getItemViewType passes each row's type to onCreateViewHolder, which picks a layout, and
 * onBindViewHolder fills the title and value according to the holder class it receives.
 */
package app.ui.payment.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillerConfirmationItemBinding
import app.ui.binding.BillerConfirmationTotalTransactionBinding
import app.ui.binding.BillerSubtotalBinding
import app.ui.binding.ConfirmationTotalBinding
import ui.billing.DetailItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConfirmationTotalAdapter @Inject constructor(
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val datas = mutableListOf<DetailItem>()

    override fun getItemCount(): Int = datas.size

    override fun getItemViewType(position: Int): Int {
        return datas[position].type
    }

    fun loadData(paramData: List<DetailItem>){
        datas.clear()
        for (model in paramData){
            // The range 1..4 covers holderTypeTotal through holderTypeAdditional; type-0 items and
            // any other number are dropped. Example: items typed [0, 1, 2, 5] keep only the type-1
            // and type-2 items.
            if (model.type in 1..4){
                datas.add(model)
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        // This check stands apart from the chain below; a SubtotalHolder matches none of those
        // branches, so it is filled only once.
        if (holder is SubtotalHolder){
            holder.binding.labelTitle.text = data.title
            // Subtotal and value texts are trimmed, while the total transaction and total texts
            // are shown exactly as given.
            val value = data.value.trim()
            holder.binding.labelSubtotal.text = value
        }
        if (holder is ValueHolder) {
            holder.binding.labelTitle.text = data.title
            val value = data.value.trim()
            holder.binding.labelValue.text = value

        }  else if (holder is TotalTransactionHolder) {
            holder.binding.labelTitle.text = data.title
            holder.binding.labelTotalTransaction.text = data.value
        }  else if (holder is ConfirmationAdapter.TotalHolder) {
            holder.binding.labelTitle.text = data.title
            holder.binding.labelTotal.text = data.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Type 2 gets the subtotal layout and type 3 the total transaction layout; types 1 and 4
        // fall to the else branch and use the plain item layout in a ValueHolder.
        return when (viewType){
            ConfirmationAdapter.holderTypeSubtotal ->{//label
                val view = BillerSubtotalBinding.inflate(inflater, parent, false)
                SubtotalHolder(view)
            }
            ConfirmationAdapter.holderTypeTotalTransaction ->{//label
                val view = BillerConfirmationTotalTransactionBinding.inflate(inflater, parent, false)
                TotalTransactionHolder(view)
            }
            else ->{//value
                val view = BillerConfirmationItemBinding.inflate(inflater, parent, false)
                ValueHolder(view)
            }
        }
    }

    inner class ValueHolder(val binding: BillerConfirmationItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SubtotalHolder(val binding: BillerSubtotalBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TotalHolder(val binding: ConfirmationTotalBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TotalTransactionHolder(val binding: BillerConfirmationTotalTransactionBinding) : RecyclerView.ViewHolder(binding.root)

}
