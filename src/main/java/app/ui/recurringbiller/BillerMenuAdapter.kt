/*
 * Shows a list of biller options as menu rows, each with an icon and a name. Active options are
 * drawn at full opacity and pass their biller type to dlgCallback when tapped. Inactive options
 * are dimmed to 0.3 alpha, and tapping them does nothing. Callers fill the list through getDatas,
 * which returns the backing list itself. The adapter never calls a notify method, so redrawing
 * after a change is left to the caller.
 */
package app.ui.recurringbiller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.biller.model.BillerType
import app.ui.billpayment.BillerOption
import app.ui.binding.BillerRecurringMenuItemBinding
import javax.inject.Inject

class BillerMenuAdapter @Inject constructor(private val context: Context):
        RecyclerView.Adapter<BillerMenuAdapter.MenuItemViewHolder>() {


    /**
     * Backing list for all rows; it is mutable from outside through getDatas.
     */
    private val datas:ArrayList<BillerOption> = arrayListOf()
    /**
     * Gets the biller type of a tapped active row; while null, taps on any row do nothing.
     */
    var dlgCallback: ((BillerType)->Unit)? =  null


    inner class MenuItemViewHolder(view:View):RecyclerView.ViewHolder(view){
        val binding = BillerRecurringMenuItemBinding.bind(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = datas[position]
        holder.binding.itemIcon.setImageResource(item.icon)
        holder.binding.itemTitle.text = item.name
        // Both branches set alpha and a click listener because row views are recycled; a view last
        // bound to an active item would otherwise keep full opacity and its forwarding listener.
        if(item.active){
            holder.binding.itemIcon.alpha = 1f
            holder.binding.itemTitle.alpha = 1f
            holder.itemView.setOnClickListener {
                onActiveItemClick(this@BillerMenuAdapter,item,it)
            }
        }else{
            holder.binding.itemIcon.alpha = 0.3f
            holder.binding.itemTitle.alpha = 0.3f
            holder.itemView.setOnClickListener {
                onInactiveItemClick(it)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.biller_recurring_comp_menuitem,parent,false)
        return MenuItemViewHolder(view)
    }

    fun getDatas(): ArrayList<BillerOption> {
        return datas
    }
   private fun onActiveItemClick(adapter:BillerMenuAdapter,item:BillerOption,view:View){
            onItemClicked(adapter,item,view)
    }

   private fun onInactiveItemClick(view:View){
       ignoreClick(view)
    }

    private fun onItemClicked(adapter:BillerMenuAdapter, item:BillerOption, view:View){
        // The !! throws a NullPointerException if an active option has a null billerType.
        adapter.dlgCallback?.invoke(item.billerType!!)
    }

    // Inactive items consume the click without doing anything
    private fun ignoreClick(view: View){
    }


}
