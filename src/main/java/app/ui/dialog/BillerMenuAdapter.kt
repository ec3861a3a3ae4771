/*
 * Shows menu entries as rows with an icon and a name, and passes the tapped entry's BillerType to
 * dlgCallback. getItems returns the backing list itself, so callers fill it directly and can then
 * call validateData to drop inactive entries.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.biller.model.BillerType
import app.ui.binding.DlgSheetBillerMenuBinding

class BillerMenuAdapter(private val context: Context)
    : RecyclerView.Adapter<BillerMenuAdapter.MenuViewHolder>() {

    private val datas = arrayListOf<MenuEntry>()

    override fun getItemCount(): Int = datas.size

    var dlgCallback: ((menu: BillerType) -> Unit)? = null

    fun getItems(): ArrayList<MenuEntry> = datas

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        datas[position].apply {
            holder.binding.picture.setImageResource(icon)
            holder.binding.title.text = name
            // Each tap reports the entry bound at this position; with no callback set, the tap
            // does nothing.
            holder.itemView.setOnClickListener { dispatchMenuClick(this) }
        }
    }

    private fun dispatchMenuClick(menu: MenuEntry) {
        dlgCallback?.invoke(menu.menuType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(context).inflate(
            R.layout.dlg_sheet_biller_menu, parent, false))

    fun validateData() {
        // Entries keep their order, and no change notification is sent here.
        val filtered = datas.filter { it.active }
        datas.clear()
        datas.addAll(filtered)
    }

    inner class MenuViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DlgSheetBillerMenuBinding.bind(v)
    }

}
