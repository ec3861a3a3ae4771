/*
 * Shows a list of named periods in a RecyclerView whose row layout and image visibility come from
 * the injected BillerConfig. Data enters through setData, updateData or reloadDataWithoutNotify,
 * which all copy into the private months list that getItemCount and onBindViewHolder read. Tapping
 * a row logs it, dismisses the bottom dialog and reports the period to the listener. Both
 * setBottomDialog and setOnItemClickListener must be called before the first tap.
 */
package app.ui.bpjsinquiry.productcategory

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.strings.StringLookup

import app.biller.model.ProductListType
import app.provider.ProductDiffCallback
import ui.period.model.NamedPeriod
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.binding.BillerProductListItemBinding

import javax.inject.Inject

class MonthAdapter @Inject constructor(
    val context: Context,
    val productCategory: BillerConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lateinit, so a tap before setBottomDialog throws UninitializedPropertyAccessException; the
     * same holds for listener.
     */
    private lateinit var bottomDialog: DialogFragment
    private val months = ArrayList<NamedPeriod>()
    private lateinit var listener: OnPeriodClickListener

    interface OnPeriodClickListener {
        fun onPeriodClick(months: NamedPeriod)
    }

    fun setData(data: List<NamedPeriod>) {
        months.clear()
        months.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The diff is computed and dispatched while months still holds the old items; the list is
     * replaced afterwards and a full refresh is issued as well.
     */
    fun updateData(newList: List<NamedPeriod>) {
        val diffCallback = ProductDiffCallback(
            oldList = months,
            newList = newList
        )
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        months.clear()
        months.addAll(newList)
        notifyDataSetChanged()
    }

    // The view type is the layout resource that onCreateViewHolder inflates.
    override fun getItemViewType(position: Int): Int {
        // Depends only on the config, so every position gets the same view type.
        val productType = productCategory.productList.listType
        return when (productType) {
            ProductListType.LIST -> ProductListType.LIST.layout
            ProductListType.COLLECTION -> ProductListType.COLLECTION.layout
            else -> ProductListType.NONE.layout
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MonthViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context);
        // Inflates viewType as a layout resource id, as returned by getItemViewType.
        val view = layoutInflater.inflate(viewType, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val map = months[position]

        when (holder) {
            is MonthViewHolder -> {
                // The lambda captures the item bound here, so a tap reports that period even if
                // months changes later without a rebind.
                holder.onBindViewHolder(map, onClickListener = {
                    Log.d(
                        StringLookup.getDecodedStringCached("26247"),
                        map.toString()
                    )
                    bottomDialog.dismiss()
                    listener.onPeriodClick(map)
                })
            }
        }
    }

    override fun getItemCount() = months.size

    /**
     * Does not notify the adapter, so the caller must refresh the view itself.
     */
    fun clearData() {
        months.clear()
    }

    /**
     * Works like setData without the notify call; the caller decides when to refresh.
     */
    fun reloadDataWithoutNotify(paramData: List<NamedPeriod>) {
        months.clear()
        months.addAll(paramData)
    }

    fun setBottomDialog(dialog: DialogFragment) {
        bottomDialog = dialog
    }

    inner class MonthViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(
            months: NamedPeriod,
            onClickListener: (v: View) -> Unit
        ) {
            // Binds the row view again on every bind rather than caching the binding in the
            // holder.
            val binding = BillerProductListItemBinding.bind(view)

            binding.tvProductName.text = months.name
            binding.imageProduct.visibility =
                if (productCategory.productList.isProductImageShown) View.VISIBLE else View.GONE

            binding.content.setOnClickListener { v -> onClickListener(v) }
        }
    }

    fun setOnItemClickListener(listener: OnPeriodClickListener) {
        this.listener = listener
    }
}
