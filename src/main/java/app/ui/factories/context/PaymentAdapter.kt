/*
 * Shows TypedValue2 entries, each as an icon, a biller name and a value, in the same row layout
 * that BillerHistoryDetailAdapter uses. The list can be replaced in two ways: updateData clears
 * and refills it and then redraws every row, while reloadDataWithoutNotify only swaps the
 * contents.
 */
package app.ui.factories.context

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BillerHistoryDetailPayItemBinding
import app.history.ui.transaction.TypedValue2
import javax.inject.Inject

class PaymentAdapter @Inject constructor(@ActivityContext private val context: Context) : RecyclerView.Adapter<PaymentAdapter.PayViewHolder>() {
    override fun getItemCount(): Int {
        return this.datas.size
    }

    override fun onBindViewHolder(holder: PaymentAdapter.PayViewHolder, position: Int) {
        val data = this.datas[position]
        // setImageResource takes a drawable resource id, so icon() has to return one.
        holder.binding.ivIcon.setImageResource(data.type.icon())
        holder.binding.tvTitle.text = data.type.billerName
        holder.binding.tvTotal.text = data.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.biller_history_detail_comp_pay_viewitem, parent, false)
        return PayViewHolder(view)
    }

    // Replaces the items without notifying the RecyclerView; the caller is responsible for that.
    fun reloadDataWithoutNotify(data: List<TypedValue2>) {
        this.datas.clear()
        this.datas.addAll(data)
    }

    fun updateData(data: List<TypedValue2>) {
        this.datas.clear()
        this.datas.addAll(data)
        // notifyDataSetChanged drops all item positions and rebinds every visible row without
        // per-item animation, whatever the sizes of the old and new lists.
        this.notifyDataSetChanged()
    }

    inner class PayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BillerHistoryDetailPayItemBinding.bind(view)
    }

    private val datas: MutableList<TypedValue2> = mutableListOf()
}
