/*
 * Lists MenuItem2 entries in a RecyclerView, showing each row's icon and name and passing taps to
 * a callback set with setCallback. addData appends, clearData empties and validateData prunes the
 * backing list. None of them notify the adapter, so callers must do that after changing the data.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.DlgSheetCashoutMenuBinding

internal class MenuAdapter(private val context : Context) : RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder>()  {

    private val datas = ArrayList<MenuItem2>()

    /**
     * Keeps only active items. For example, three items with one inactive leave two, and later
     * items move up one position.
     */
    fun validateData(){
        // drop inactive items without modifying the list while iterating it
        datas.removeAll { !it.active }
    }

    /**
     * Stays null until setCallback is called, so taps made before then do nothing.
     */
    private var dlgCallback : ((MenuItem2)->Unit)? = null

    fun addData(data: List<MenuItem2>){ this.datas.addAll(data) }
    fun clearData() {this.datas.clear()}
    fun setCallback(callback:(MenuItem2) -> Unit){dlgCallback = callback}
    private fun invokeItemCallback(n : MenuItem2) { dlgCallback?.invoke(n)}
    override fun getItemCount(): Int {return datas.size}

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val n = datas[position]
        holder.binding.apply {
            picture.setImageResource(n.icon)
            title.setText(n.name)
        }

        // The listener captures the item bound here, so a tap reports that item until the row is
        // bound again.
        holder.itemView.setOnClickListener {
            invokeItemCallback(n)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.dlg_sheet_cashout_menu,parent,false))
    }

    /**
     * Each holder binds its inflated row once, and that binding is reused for every later
     * onBindViewHolder.
     */
    internal inner class MenuItemViewHolder(view : View): RecyclerView.ViewHolder(view){
        val binding = DlgSheetCashoutMenuBinding.bind(view)
    }
}
