/*
 * Lists payment banks for the user to pick from, with banks flagged disabled shown in a disabled
 * state and a maintenance label. updateData computes a DiffUtil diff between the rows held now and
 * the new list, sends the change events to the adapter, then replaces the backing list. Each bind
 * resolves the bank icon from the bank id through BankResolver, sets the title, description and
 * mode from the disabled flag, and sends a tap on the content view to the registered listener with
 * that bank.
 */
package app.features.cashout.ui.altobank.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.data.model.BankResolver
import app.provider.ProductDiffCallback
import app.ui.binding.CashoutBankChoiceItemBinding
import app.ui.payment.PaymentBank
import app.resources.styles.ContentMode
import app.strings.StringLookup
import javax.inject.Inject

class AltoBankSelectionAdapter @Inject constructor(private val bankNameHelper: BankResolver) :
    RecyclerView.Adapter<AltoBankSelectionAdapter.ChooseBankViewHolder>() {

    private val data = ArrayList<PaymentBank>()
    private var listener: ChooseBankItemClickListener? = null

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ChooseBankViewHolder, position: Int) {
        // The bank object is captured here, so the click lambda reports this exact item.
        val pos = data[position]
        holder.onBindViewHolder(pos) {
            listener?.onItemClick(pos)
        }
        // Set on every bind, so a recycled row does not keep the clickable state of the bank it
        // showed before.
        holder.itemView.isClickable = !pos.isDisabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseBankViewHolder {
        return ChooseBankViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.cashout_transfer_alto_choosebank_item,
                    parent,
                    false
                )
        )
    }

    fun setOnItemClickListener(listener: ChooseBankItemClickListener) {
        this.listener = listener
    }

    fun interface ChooseBankItemClickListener {
        fun onItemClick(data: PaymentBank)
    }

    fun updateData(newList: List<PaymentBank>) {
        // The diff is computed against the rows still held, before they are replaced below;
        // ProductDiffCallback decides which old and new items match.
        val diff = DiffUtil.calculateDiff(
            ProductDiffCallback(
                oldList = data,
                newList = newList
            )
        )

        diff.dispatchUpdatesTo(this)

        data.clear()
        data.addAll(newList)
    }

    inner class ChooseBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBindViewHolder(data: PaymentBank, onClickListener: (View) -> Unit) {
            val binding = CashoutBankChoiceItemBinding.bind(itemView)

            val context = itemView.context

            val drawable = ContextCompat.getDrawable(
                context,
                bankNameHelper.getBankByBankCode(data.id).icon
            )
            val isDisabled = data.isDisabled
            binding.apply {
                apList.apply {
                    setListLeadingIcon(drawable!!)
                    setListTitle(data.name)
                    // A disabled bank gets the maintenance text and DOUBLE mode; an enabled bank
                    // gets a fixed looked-up string and SINGLE mode.
                    setListDescription(
                        if (isDisabled) context.getString(R.string.cashout_channel_maintenance)
                        else StringLookup.getDecodedStringCached("36562")
                    )
                    setListMode(
                        if (isDisabled) ContentMode.DOUBLE
                        else ContentMode.SINGLE
                    )
                    setListDisabled(isDisabled)
                }
                content.apply {
                    setOnClickListener(
                        ChooseBankClickListener(onClickListener)
                    )
                }
            }
        }
    }
}
