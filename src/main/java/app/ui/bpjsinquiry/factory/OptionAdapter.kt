/*
 * Shows a list of options in a RecyclerView, one inflated row per entry in itemList, and reports a
 * tap on a row through onItemChosen with that row's item. Callers fill itemList directly and the
 * adapter sends no change notifications itself.
 */
package app.ui.bpjsinquiry.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.payment.model4.Product
import app.ui.binding.BpjsOptionItemBinding
import javax.inject.Inject

/**
 * Only Product and String items get text. Items of any other type leave tvItemName untouched.
 */
class OptionAdapter<T> @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<OptionAdapter<T>.OptionViewHolder>() {

    /**
     * Read at tap time, not bind time, so replacing it also affects rows already bound; null makes
     * taps do nothing.
     */
    var onItemChosen: ((T) -> Unit)? = null
    val itemList = arrayListOf<T>()

    override fun getItemCount() = itemList.size
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = itemList[position]
        // The item is captured here, so each row's click reports the item bound at that position.
        holder.onBindListViewHolder(item) {
            onItemChosen?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // Inflates with the injected context rather than the parent's context.
        val view = LayoutInflater.from(context).inflate(
            R.layout.biller_bpjs_tk_option_item_adapter, parent, false
        )
        return OptionViewHolder(view)
    }

    inner class OptionViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun onBindListViewHolder(item: T, onClickListener: View.() -> Unit) {
            // Binds afresh from the holder's view on every bind instead of caching the binding.
            val binding = BpjsOptionItemBinding.bind(view)
            when(item) {
                is Product -> binding.tvItemName.setText(item.name)
                is String -> binding.tvItemName.setText(item)
            }
            // The listener always receives the holder's root view, not the clicked view
            binding.content.setOnClickListener { onClickListener(view) }
        }
    }
}
