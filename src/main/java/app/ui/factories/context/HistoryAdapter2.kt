/*
 * Shows the title and value rows of one history entry, each with an optional copy button. setItems
 * replaces the whole list and redraws every row. reloadDataWithoutNotify swaps the list without
 * telling the RecyclerView, so rows keep their old content until something else causes a rebind.
 * Copy clicks go to the callback from setOnItemCopyListener when one is set, and otherwise to
 * ClipboardHelper.
 */
package app.ui.factories.context

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BillerHistoryDetailItemBinding
import app.history.ui.transaction.DetailRow
import app.di.common.ClipboardHelper
import javax.inject.Inject

class HistoryAdapter2 @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder>() {

    private val datas = ArrayList<DetailRow>()
    private var listener: OnItemCopyListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.biller_history_detail_comp_viewitem, parent, false)
        return HistoryViewHolder(view)
    }

    override fun getItemCount(): Int = datas.size

    fun setItems(paramData: List<DetailRow>) {
        datas.clear()
        datas.addAll(paramData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val detail = datas[position]

        holder.binding.apply {
            labelName.text = detail.title
            // Only the shown value is trimmed; the copy paths below receive detail.value
            // untrimmed.
            labelValue.text = detail.value.trim()

            // Titles longer than 25 characters get width 0 with weight 1 so the label takes the
            // remaining width and wraps; shorter titles get the inflated params back because a
            // recycled holder may still carry the weighted ones.
            if (detail.title.length > 25) {
                val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                labelName.layoutParams = param
            } else {
                labelName.layoutParams = holder.defaultNameParams
            }

            if (detail.isCopyable) {
                rvClipboard.setOnClickListener {
                    // onItemCopy returns Unit, so the elvis branch runs only when no listener is
                    // set.
                    listener?.onItemCopy(detail.title, detail.value)
                        ?: ClipboardHelper(context, it).historyCopyToClipboard(detail.title, detail.value, holder)
                }
                rvClipboard.visibility = View.VISIBLE
            } else {
                // Clearing the click handler keeps a recycled view from copying a previous row's
                // value.
                rvClipboard.setOnClickListener(null)
                rvClipboard.visibility = View.GONE
            }
        }
    }

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BillerHistoryDetailItemBinding = BillerHistoryDetailItemBinding.bind(view)
        /**
         * Captured once from the inflated layout, before any bind can swap in the weighted params.
         */
        val defaultNameParams: ViewGroup.LayoutParams = binding.labelName.layoutParams
    }

    fun reloadDataWithoutNotify(paramData: List<DetailRow>) {
        datas.clear()
        datas.addAll(paramData)
    }

    /**
     * Each call replaces any earlier listener with one that forwards to the given lambda.
     */
    fun setOnItemCopyListener(callback: (title: String, value: String) -> Unit) {
        listener = object : OnItemCopyListener {
            override fun onItemCopy(title: String, value: String) {
                callback(title, value)
            }
        }
    }

    interface OnItemCopyListener {
        fun onItemCopy(title: String, value: String)
    }
}
