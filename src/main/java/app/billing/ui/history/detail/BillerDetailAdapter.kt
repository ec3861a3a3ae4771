/*
 * Shows a list of title and value rows, one row per InfoRow, in a RecyclerView. Rows live in one
 * internal list that updateData or reloadDataWithoutNotify replace in full. On each bind the row's
 * text is set, its title width is picked by title length, and the copy icon is shown or hidden. A
 * tap on the copy icon passes through the companion helpers to ClipboardHelper, using the
 * adapter's context and the tapped view.
 */
package app.billing.ui.history.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.di.R
import app.di.common.ClipboardHelper
import app.ui.binding.BillerHistoryDetailItemBinding
import app.ui.transactions.InfoRow

import java.util.ArrayList

import javax.inject.Inject

class BillerDetailAdapter @Inject constructor(
    private val context: Context,
) : RecyclerView.Adapter<BillerDetailAdapter.DetailViewHolder>() {

    /**
     * The adapter owns this list. Incoming elements are copied into it, so later changes to a
     * caller's list do not reach the adapter.
     */
    private val datas = ArrayList<InfoRow>()

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateData(paramData: List<InfoRow>) {
        datas.clear()
        datas.addAll(paramData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DetailViewHolder,
        position: Int,
    ) {
        val infoRow = datas[position]
        val binding = holder.binding
        binding.labelName.text = infoRow.title
        // Only the shown value is trimmed. The copy action at onCopyClick still gets the untrimmed
        // value.
        binding.labelValue.text = infoRow.value.trim()
        // Long titles get a weighted width instead of wrapping to their content
        if (infoRow.title.length > 25) {
            // Width 0 with weight 1 takes the row's remaining space. A title of exactly 25
            // characters keeps its default width.
            val weightedParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            binding.labelName.layoutParams = weightedParams
        } else {
            // Holders are recycled, so a row that held a long title may still carry weighted
            // params. Restoring the params captured at creation undoes that.
            binding.labelName.layoutParams = holder.defaultNameParams
        }
        if (infoRow.isCopyable) {
            binding.rvClipboard.setOnClickListener { view ->
                onCopyClick(this, infoRow, holder, view)
            }
            binding.rvClipboard.visibility = View.VISIBLE
        } else {
            // The listener is cleared as well as hidden, so a reused row never keeps the copy
            // action of an earlier copyable row.
            binding.rvClipboard.setOnClickListener(null)
            binding.rvClipboard.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DetailViewHolder {
        val from =
            LayoutInflater
                .from(context)
        val inflate: View = from.inflate(R.layout.biller_history_detail_comp_viewitem, parent, false)
        return DetailViewHolder(inflate)
    }

    /**
     * Swaps the content but does not notify. The list keeps drawing the old rows until the caller
     * sends a notify call.
     */
    fun reloadDataWithoutNotify(paramData: List<InfoRow>) {
        datas.clear()
        datas.addAll(paramData)
    }

    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BillerHistoryDetailItemBinding = BillerHistoryDetailItemBinding.bind(view)
        /**
         * Captured once from the inflated layout, before any bind changes it. It serves as the
         * reset value for short titles.
         */
        val defaultNameParams: ViewGroup.LayoutParams = binding.labelName.layoutParams
    }

    companion object {
        @JvmStatic
        private fun onCopyClick(
            adapter: BillerDetailAdapter,
            infoRow: InfoRow,
            holder: DetailViewHolder,
            view: View,
        ) {
            copyToClipboard(adapter, infoRow, holder, view)
        }

        @JvmStatic
        private fun copyToClipboard(
            adapter: BillerDetailAdapter,
            infoRow: InfoRow,
            holder: DetailViewHolder,
            view: View,
        ) {
            val context: Context = adapter.context
            val clipboardHelper = ClipboardHelper(context, view)
            clipboardHelper.paylaterCopyToClipboard(infoRow.title, infoRow.value, holder)
        }
    }
}
