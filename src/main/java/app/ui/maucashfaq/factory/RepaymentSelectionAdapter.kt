/*
 * Shows a repayment selection list made of a title row followed by selectable loan rows, each with
 * a checkbox. The first refreshData call builds the rows from RepaymentList, and later calls
 * overwrite them in place. Adapter positions run one ahead of data indices because of the title
 * row. A checkbox tap flips the item's selected flag, then reports the data index to the listener
 * set through setOnCheckboxClickListener.
 */
package app.ui.maucashfaq.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringDecoder
import app.core.features.paylater.util.LoanStatus
import app.ui.binding.PaylaterRepaymentItemBinding
import app.ui.binding.PaylaterSelectionTitleBinding
import app.ui.installment.ListItem
import app.ui.installment.SelectableItem
import app.ui.installment.RepaymentList
import app.ui.installment.TitledItem
import javax.inject.Inject

class RepaymentSelectionAdapter @Inject constructor(

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val holderRepaymentSelectionTitleType = 0
        const val holderRepaymentSelectionItemType = 1
    }

    /**
     * Each field holds only the binding from the latest onCreateViewHolder call for its type,
     * while each holder keeps its own binding.
     */
    private lateinit var bindingTitleRepayment: PaylaterSelectionTitleBinding
    private lateinit var bindingItemRepayment: PaylaterRepaymentItemBinding
    private var onCheckboxClickListener: OnCheckboxClickListener? = null

    inner class TitleHolder(binding: PaylaterSelectionTitleBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind() {}
    }

    inner class LoanItemHolder(private val binding: PaylaterRepaymentItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            data: SelectableItem,
            onCheckboxClickListener: () -> Unit,
        ) {
            binding.loanList.apply {
                listTitle = data.itemName
                listDescription = data.tenorName
                listAdditionalText = (String.format(
                    StringDecoder.getDecodedStringCached("44655"),
                    data.formattedDueDate
                ))
                // The error message shows only for items whose status equals the LATE type name.
                setErrorMessageVisibility(data.status == LoanStatus.LATE.typeName)
                listTrailingTitle = data.formattedAmount
                listCheckboxChecked = data.selected
                // Alpha and both disabled flags are reset on every bind because views are
                // recycled. Without this, a disabled row would pass that state to the next item
                // bound into its view.
                setAlpha(1.0f)
                listCheckboxDisabled = false
                listDisabled = false

                if (data.disabled) {
                    listDisabled = true
                }

                // Flips selection on the SelectableItem itself, so the listener reads the new state from
                // the data and a rebind keeps it.
                setOnLeadingCheckboxClickListener {
                    data.selected = !data.selected
                    onCheckboxClickListener()
                }
            }
        }
    }

    private val dataList by lazy { mutableListOf<ListItem>() }

    override fun getItemCount() = dataList.size

    /**
     * Any ListItem that is neither a TitledItem nor a SelectableItem maps to NO_POSITION (-1).
     * onCreateViewHolder treats that as a loan row, and onBindViewHolder leaves it unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = dataList[position]) {
            is TitledItem -> holderRepaymentSelectionTitleType
            is SelectableItem -> holderRepaymentSelectionItemType
            else -> RecyclerView.NO_POSITION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == holderRepaymentSelectionTitleType) {
            bindingTitleRepayment = PaylaterSelectionTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TitleHolder(bindingTitleRepayment)
        } else {
            bindingItemRepayment = PaylaterRepaymentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoanItemHolder(bindingItemRepayment)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val data = dataList[position]) {
            is TitledItem -> {
                (holder as TitleHolder).onBind()
            }
            is SelectableItem -> {
                (holder as LoanItemHolder).apply {
                    onBind(data) {
                        // Subtracts one for the title row at position 0, so the row at position 1
                        // reports index 0 of the data passed to refreshData.
                        onCheckboxClickListener?.onCheckboxClick(position - 1)
                    }
                }
            }
        }
    }

    /**
     * firstIndex is a data index and indexRange is a count, so firstIndex 2 with indexRange 3
     * notifies positions 3 to 5.
     */
    fun refreshData(
        data: List<SelectableItem>,
        firstIndex: Int,
        indexRange: Int
    ) {
        if (dataList.isEmpty()) {
            dataList.addAll(RepaymentList.from(data).listData)
        } else {
            // Writes each item at data index + 1, which leaves the title at position 0 in place.
            // Setting past the end of a MutableList throws, so data must not be longer than the
            // current row count minus one.
            data.forEachIndexed { index, item ->
                dataList[index+1] = item
            }
        }
        notifyItemRangeChanged(firstIndex + 1, indexRange)
    }

    fun setOnCheckboxClickListener(listener: OnCheckboxClickListener) {
        onCheckboxClickListener = listener
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed straight to
     * setOnCheckboxClickListener.
     */
    fun interface OnCheckboxClickListener {
        fun onCheckboxClick(index: Int)
    }
}
