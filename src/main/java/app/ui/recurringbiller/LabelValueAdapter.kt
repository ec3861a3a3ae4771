/*
 * Shows DetailItem entries as title and value rows using the bold confirmation layout. setDatas
 * replaces all rows and redraws the whole list. Views are inflated with the application context.
 */
package app.ui.recurringbiller

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillerConfirmationItemBoldBinding
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ui.billing.DetailItem

class LabelValueAdapter @Inject constructor(@ApplicationContext private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val datas:MutableList<DetailItem> = mutableListOf()
    override fun getItemCount(): Int {
       return datas.size
    }

    /**
     * Copies the given items into its own list, so later changes to paramData are not shown until
     * the next call.
     */
    fun setDatas(paramData:List<DetailItem>){
        datas.clear()
        datas.addAll(paramData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val bill = datas[position]
        // LabelValueViewHolder is the only holder created, so this check always passes.
        if(viewHolder is LabelValueViewHolder){
            viewHolder.binding.labelTitle.text = bill.title
            // Trims surrounding whitespace, so " 10.00 " is shown as "10.00".
            viewHolder.binding.labelValue.text = bill.value.trim()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BillerConfirmationItemBoldBinding.inflate(LayoutInflater.from(context),parent,false)
        return LabelValueViewHolder(binding)
    }

    inner class LabelValueViewHolder(val binding:BillerConfirmationItemBoldBinding):RecyclerView.ViewHolder(binding.root)


}
