/*
 * Shows a list of menu entries as tiles with an icon, a title and a "new" badge, and opens a
 * screen when the savings entry is tapped. Callers fill datas; onCreateViewHolder inflates each
 * tile with the injected activity context, onBindViewHolder fills it and wires the click, and the
 * tap passes through the companion helpers to the nav controller.
 */
package app.ui.context

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BjjBadgeBinding
import app.biller.model.BillerType
import app.biller.ui.navigation.BillerNavActions
import app.feature.biller.ui.navigation.model.MenuItem2
import javax.inject.Inject

class BjjMenuAdapter @Inject constructor(@ActivityContext private val context: Context) :
    RecyclerView.Adapter<BjjMenuAdapter.BjjBadgeViewHolder>() {

    /**
     * The adapter does not watch this list, so whoever changes it must also call a notify method
     * before the RecyclerView redraws.
     */
    val datas = ArrayList<MenuItem2>()

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: BjjBadgeViewHolder, position: Int) {
        val data = datas[position]
        holder.binding.picture.setImageResource(data.icon)
        holder.binding.newBjjBadge.visibility =  if (data.isNew) View.VISIBLE else View.GONE
        holder.binding.title.text = data.name

        // The listener is set again on every bind because a recycled holder would otherwise keep
        // the listener, and the captured item, of an earlier position.
        holder.itemView.setOnClickListener { handleItemClick(data, it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BjjBadgeViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.bjj_bagde_new, parent, false)

        return BjjBadgeViewHolder(itemView)
    }

    /**
     * Returns the same list instance as datas, not a copy, so edits made through it change what
     * the adapter shows.
     */
    fun getItems(): ArrayList<MenuItem2> = datas

    companion object {
        fun handleItemClick(data: MenuItem2, itemView: View) {
            navigateToBjjIfTabungan(data, itemView)
        }

        // Only the BJJ savings entry opens a destination; other entries ignore the tap.
        private fun navigateToBjjIfTabungan(data: MenuItem2, itemView: View) {
            if (data.menuType == BillerType.TabunganBjj)
                // findNavController searches the tapped view and its parents for a NavController
                // and throws IllegalStateException if it finds none.
                Navigation.findNavController(itemView)
                    .navigate(BillerNavActions.actionNavBillerOthersMainToBjjNavigation())
        }
    }

    inner class BjjBadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BjjBadgeBinding.bind(itemView)
    }
}
