/*
 * Shows a list of title and value rows in a RecyclerView, each inflated from a detail layout and
 * filled through ClipboardRowBinding. The adapter keeps its own list of items that both replace
 * methods clear and refill in place. replaceData then redraws every row, while
 * reloadDataWithoutNotify leaves the caller to notify before the view reads the count or binds
 * again.
 */
package ui.transaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sdk.app.R
import com.payment.app.ui.qristransactiondetail.model.KeyValueItem
import unnamed.ClipboardRowBinding

internal class DetailAdapter(private val context: Context) : RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {
    /**
     * Filled only by the two replace methods; getItemCount and onBindViewHolder read it directly.
     */
    private val datas = arrayListOf<KeyValueItem>()

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: DetailAdapter.DetailViewHolder, position: Int) = holder.binding.run {
        datas[position].let {
            nameLabel.text = it.title
            valueLabel.text = it.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder = DetailViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.jaldezo_sdk_comp_detail_qr_transaction, parent, false
        )
    )

    fun replaceData(paramData: List<KeyValueItem>) {
        datas.clear()
        datas.addAll(paramData)
        notifyDataSetChanged()
    }

    /**
     * Until a notify call follows, the RecyclerView may still hold positions from the previous
     * list.
     */
    fun reloadDataWithoutNotify(paramData: List<KeyValueItem>) {
        datas.clear()
        datas.addAll(paramData)
    }

    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ClipboardRowBinding = ClipboardRowBinding.bind(view)
    }
}
