/*
 * Shows loan offers as radio rows and tracks which row is selected. Callers fill items and set
 * itemClickListener. Each bind builds a row's label from its tenor and monthly amount. A click
 * stores that row's index in selectedPosition, rebinds every row so the checked state is
 * recomputed, and then reports the offer to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sdk.qris.R
import app.inputpin.OptionView
import app.paylater.model.LoanOffer
import app.strings.StringDecoder
import javax.inject.Inject

class TenorAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<LoanOffer>()
    internal var itemClickListener: ItemClickListener<LoanOffer>? = null
    /**
     * Starts as items.size, which is 0 because the list is empty at construction, so the first row
     * shows as checked without the listener being called; the value -1 selects the auto-select
     * branch below.
     */
    var selectedPosition = items.size

    inner class TenorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the row layout and binds it only to get its root; onBindViewHolder binds the
        // view again to reach the radio.
        val binding = RadioBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.module_paylater_tenor_list_item, parent, false
            )
        )

        return TenorViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TenorViewHolder) {
            val item = items[position]
            // Reads items[position] when it is invoked, using the position captured at bind time.
            val onTenorSelected = { view: View -> itemClickListener?.onItemClick(view, items[position]) }
            RadioBinding.bind(itemView).apply {
                // Compares the tenor with a decoded value, ignoring case; both branches build the
                // same label and differ only in the closing suffix.
                if (item.tenor.equals(StringDecoder.decode("79271"), true)) {
                    // The label is the tenor, then a decoded separator, then the decoded prefix
                    // joined to loanPerMonth formatted by a decoded pattern, with every regex
                    // match replaced, then a closing parenthesis.
                    radio.radioButtonLabel = (
                        item.tenor + StringDecoder.decode("79277") +
                            Regex(StringDecoder.decode("79273")).replace(
                                StringDecoder.decode("79274") + String.format(
                                    StringDecoder.decode("79276"), item.loanPerMonth
                                ),
                                StringDecoder.decode("79272")
                            ) + ")"
                    )
                } else {
                    radio.radioButtonLabel = (
                        item.tenor + StringDecoder.decode("79277") +
                            Regex(StringDecoder.decode("79273")).replace(
                                StringDecoder.decode("79274") + String.format(
                                    StringDecoder.decode("79276"), item.loanPerMonth
                                ),
                                StringDecoder.decode("79272")
                            ) + StringDecoder.decode("79278")
                    )
                }
                // The index is looked up from the item rather than the bound position, so it is
                // the index of the first equal offer in items.
                radio.setOnRadioButtonClickListener { _: OptionView, _: String ->
                    selectedPosition = items.indexOf(item)
                    // Rebinds all rows so each one recomputes isChecked against the new
                    // selectedPosition.
                    notifyDataSetChanged()
                    onTenorSelected(radio)
                }
                val itemPosition = items.indexOf(item)
                // While selectedPosition is -1, the first row checks itself and reports its offer
                // on every bind, and selectedPosition is left unchanged.
                if (selectedPosition == -1 && itemPosition == 0) {
                    radio.isChecked = true
                    onTenorSelected(radio)
                } else {
                    // Sets the checked state explicitly on every bind, so recycled views never
                    // keep a stale check.
                    radio.isChecked = selectedPosition == itemPosition
                }
            }
        }
    }
}
