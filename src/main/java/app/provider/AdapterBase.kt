/*
 * Shows one checkbox row per TransactionLabel. Ticking a row writes straight into that label's
 * isFlag. The list holds the same label objects the caller passed, so the caller sees the ticks
 * without any callback.
 */
package app.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.CheckboxBinding
import app.history.ui.transaction.TransactionLabel
import javax.inject.Inject

/**
 * The transaction-type filters of the history filter sheet, one checkbox row each; ticking a row
 * flags its filter, which the sheet confirms on submit.
 */
class AdapterBase @Inject constructor(private val context: Context) : RecyclerView.Adapter<AdapterBase.ViewHolder>() {

    private val datas = mutableListOf<TransactionLabel>()

    fun reloadDatas(list: List<TransactionLabel>) {
        // Copies the caller's list. Adding or removing items in it later does not change the rows,
        // but the label objects themselves stay shared.
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CheckboxBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        holder.binding.checkboxLabel.text = data.labelName
        // Drops the listener a recycled holder kept from its previous row before setting
        // isChecked. Without this, setting the state would write it into that earlier label.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.isChecked = data.isFlag
        // Captures this row's label, so a tick changes only the item bound at this position.
        holder.binding.checkbox.setOnCheckedChangeListener { _, checked -> data.isFlag = checked }
    }

    class ViewHolder(val binding: CheckboxBinding) : RecyclerView.ViewHolder(binding.root)
}
