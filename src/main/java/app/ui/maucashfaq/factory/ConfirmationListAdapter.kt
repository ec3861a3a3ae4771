/*
 * Shows confirmation rows of LabeledValue in a RecyclerView, where each row's own type field picks
 * its layout. Type 0 shows a label and value pair, and any other type shows a total row with only
 * the value. Callers replace the whole list through updateData.
 */
package app.ui.maucashfaq.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaylaterDetailItemBinding
import app.ui.binding.PaylaterRepaymentTotalBinding
import app.ui.installment.LabeledValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConfirmationListAdapter @Inject constructor(
    @ApplicationContext private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateData changes this list, so it mirrors the last list passed in.
     */
    private val datas: MutableList<LabeledValue> = mutableListOf()

    companion object {
        const val holderConfirmationItemType = 0
        const val holderConfirmationTotalType = 1
    }

    inner class ConfirmationItemHolder(private val binding: PaylaterDetailItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: LabeledValue) {
            binding.labelKey.text = data.title
            binding.labelValue.text = data.value
        }
    }

    inner class ConfirmationTotalHolder(private val binding: PaylaterRepaymentTotalBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: LabeledValue) {
            binding.labelTotal.text = data.value
        }
    }

    override fun getItemCount() = datas.size

    /**
     * The row's type is passed through unchanged, so it must match the companion constants for
     * creation and binding to agree.
     */
    override fun getItemViewType(position: Int): Int {
        return datas[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Any other viewType, such as 2, still gets a total holder here. onBindViewHolder binds
        // only types 0 and 1, so such a row keeps whatever text its view already had.
        return if (viewType == holderConfirmationItemType) {
            ConfirmationItemHolder(PaylaterDetailItemBinding.inflate(layoutInflater, parent, false))
        } else {
            ConfirmationTotalHolder(PaylaterRepaymentTotalBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        if (data.type == holderConfirmationItemType) {
            (holder as ConfirmationItemHolder).onBind(data)
        } else if (data.type == holderConfirmationTotalType) {
            (holder as ConfirmationTotalHolder).onBind(data)
        }
    }

    fun updateData(data: List<LabeledValue>) {
        datas.clear()
        datas.addAll(data)
        // The list is replaced wholesale, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
