/*
 * Shows PointHistoryItem rows in a RecyclerView from a backing list that callers append to, clear
 * or replace. Each row's binding gets the title, notes, time, amount and status text. The trailing
 * layout and the amount color are picked by comparing the item's status and product against
 * StringDecoder lookups. Each data method changes dataList before sending the matching range
 * notification.
 */
package app.ui.appcache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringDecoder
import app.di.R
import app.ui.binding.PointHistoryItemBinding
import app.resources.styles.TrailingContent
import app.text.span.TextSpan
import ui.pointhistory.model.PointHistoryItem
import javax.inject.Inject

class PointHistoryAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<PointHistoryAdapter.PointHistoryViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read only this list, and only addData, clearData and
     * refreshData change it, each sending a notification.
     */
    private val dataList = arrayListOf<PointHistoryItem>()

    // Green for the matching status and product keys, gray otherwise
    private fun resolveStatusColor(data: PointHistoryItem): Int = if (
        data.status == StringDecoder.getDecodedStringCached("40742") && (data.product == StringDecoder.getDecodedStringCached("40743") || data.product == StringDecoder.getDecodedStringCached("40744"))
    ) {
        R.color.green_500
    } else {
        R.color.gray_800
    }

    fun addData(data: List<PointHistoryItem>) {
        // The size is read before addAll so the new rows start after the old ones; with 10
        // existing and 5 added, positions 10 to 14 are notified.
        val currentDataSize = dataList.size
        dataList.addAll(data)
        notifyItemRangeInserted(currentDataSize, data.size)
    }

    fun clearData() {
        // The count must be taken before clear, since afterwards it is zero and the removal range
        // would be empty.
        val currentDataSize = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, currentDataSize)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: PointHistoryViewHolder, position: Int) {
        val binding = holder.binding
        val data = dataList[position]

        binding.mitalorHistoryPointList.run {
            listTitle = data.title
            listDescription = data.notes
            listAdditionalText = data.timestampFormatted
            // A status equal to this lookup gets the single-detail trailing area; any other status
            // gets the double-detail one.
            listTrailing = if (data.status == StringDecoder.getDecodedStringCached("40748")) TrailingContent.SINGLE_DETAIL else TrailingContent.DOUBLE_DETAIL
            listTrailingTitle = data.amountFormatted
            listTrailingDescription = data.statusTitle
            // If productIcon resolves to no drawable, the fixed outlined drawable is used instead.
            listLeadingIcon = ContextCompat.getDrawable(context, data.productIcon) ?: AppCompatResources.getDrawable(
                context, R.drawable.ic_jaldezo_outlined_black
            )!!
            setListSpannableTrailingTitle(listOf(
                TextSpan(data.amountFormatted, listOf(resolveStatusColor(data)))
            ))
            setListSpannableTrailingDescription(listOf(
                TextSpan(data.statusTitle, listOf(data.statusColor))
            ))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHistoryViewHolder {
        return PointHistoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.mitalor_point_history_comp_item, parent, false)
        )
    }

    fun refreshData(data: List<PointHistoryItem>) {
        // Sends the removal of the old count, then an insertion of the new count, both from
        // position 0; 8 old rows and 3 new ones give remove(0, 8) then insert(0, 3).
        val currentDataSize = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, currentDataSize)
        dataList.addAll(data)
        notifyItemRangeInserted(0, dataList.size)
    }

    inner class PointHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is built once per holder, so each rebind reuses the same view references.
         */
        val binding = PointHistoryItemBinding.bind(view)
    }
}
