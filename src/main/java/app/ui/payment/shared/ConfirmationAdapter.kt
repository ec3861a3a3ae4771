/*
 * Shows the plain line items of a confirmation list in a RecyclerView. loadData keeps only the
 * DetailItems whose type is holderTypeItem and replaces the whole list with them. getItemViewType
 * then reads each row's type, onCreateViewHolder uses it to pick a layout, and onBindViewHolder
 * fills in the title and value. The type numbers in the companion are also read by
 * ConfirmationTotalAdapter, which keeps the other types from the same list.
 */
package app.ui.payment.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillerConfirmationItemBinding
import app.ui.binding.ConfirmationTotalBinding
import ui.billing.DetailItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConfirmationAdapter @Inject constructor(
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows for the adapter; only loadData changes them, so positions stay in step with
     * getItemCount.
     */
    private val datas = mutableListOf<DetailItem>()

    /**
     * View type numbers carried in DetailItem.type, shared with ConfirmationTotalAdapter.
     */
    companion object{
        const val holderTypeItem = 0
        const val holderTypeTotal = 1
        const val holderTypeSubtotal = 2
        const val holderTypeTotalTransaction = 3
        const val holderTypeAdditional = 4
    }

    override fun getItemCount(): Int = datas.size

    override fun getItemViewType(position: Int): Int {
        return datas[position].type
    }

    /**
     * Clears the list before filling it, so each call replaces the rows rather than adding to
     * them, and an empty input leaves no rows. Example: items typed [0, 2, 0, 3] keep the two
     * type-0 items in their original order.
     */
    fun loadData(paramData: List<DetailItem>){
        datas.clear()
        for (model in paramData){
            if (model.type == holderTypeItem){
                datas.add(model)
            }
        }

        // Redraws every row because the whole list was rebuilt.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        if (holder is ItemHolder) {
            holder.binding.labelTitle.text = data.title
            // Trims the value before display, so whitespace around it in the data does not shift
            // the text.
            val value = data.value.trim()
            holder.binding.labelValue.text = value

        }  else if (holder is TotalHolder) {
            holder.binding.labelTitle.text = data.title
            holder.binding.labelTotal.text = data.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // Type 0 gets the item layout and any other number falls to the total layout.
        return when (viewType){
            holderTypeItem ->{//value
                val view = BillerConfirmationItemBinding.inflate(inflater, parent, false)
                ItemHolder(view)
            }
            else -> {//label
                val view = ConfirmationTotalBinding.inflate(inflater, parent, false)
                TotalHolder(view)
            }
        }
    }

    inner class ItemHolder(val binding: BillerConfirmationItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TotalHolder(val binding: ConfirmationTotalBinding) : RecyclerView.ViewHolder(binding.root)

}
