/*
 * Shows provider entries in a RecyclerView, with each row showing the provider name and an icon
 * found by name among the app's resources. Data goes through setData, updateData or addData into
 * one backing list, which getItemCount and onBindViewHolder read. Row clicks go to the listener
 * given to setChoicesProductProviderByCategoryListListener.
 */
package ui.biller.productlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.biller.model.ProductListType
import app.payment.model4.ProviderDetail
import app.provider.ProductDiffCallback
import app.strings.StringLookup
import app.ui.binding.BillerProductListItemBinding
import javax.inject.Inject

class ProductCategoryAdapter @Inject constructor(
    val context: Context,
    val listType: ProductListType,
) : RecyclerView.Adapter<ProductCategoryAdapter.ProviderViewHolder>() {

    /**
     * This is read only when a row is clicked. A click before the setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ProviderClickListener

    interface ProviderClickListener {
        fun onListItemClick(uniqueProviderFromProduct: ProviderDetail)
    }

    fun setChoicesProductProviderByCategoryListListener(listener: ProviderClickListener){
        this.listener = listener
    }

    private val productProvidersByCategory : ArrayList<ProviderDetail> = ArrayList()
    // Resource type passed to getIdentifier when resolving provider icons
    private val DEF_TYPE = StringLookup.getDecodedStringCached("29210")

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ProviderDetail>) {
        productProvidersByCategory.clear()
        productProvidersByCategory.addAll(data)
        notifyDataSetChanged()
    }

    fun updateData(newList: List<ProviderDetail>) {
        // The diff is computed and dispatched while the backing list still holds the old items.
        // After that the list is replaced and a full refresh is also requested.
        val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(productProvidersByCategory, newList))
        diffResult.dispatchUpdatesTo(this)
        productProvidersByCategory.clear()
        productProvidersByCategory.addAll(newList)
        notifyDataSetChanged()
    }
    /**
     * Appends to the backing list without notifying the adapter, so the new rows show only after a
     * later notify call.
     */
    fun addData(providersProviderByCategory: List<ProviderDetail>) {
        productProvidersByCategory.addAll(providersProviderByCategory)
    }

    fun clearData() {
        productProvidersByCategory.clear()
    }

    override fun getItemCount(): Int {
        return productProvidersByCategory.size
    }

    /**
     * Every position reports this same type. onCreateViewHolder ignores viewType and inflates
     * listType.layout, so the row layout depends only on listType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.biller_product_list_item_choiches
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val uniqueProvider = productProvidersByCategory[position]
        // The click lambda captures this position's item, so a click reports the provider that was
        // bound to the row.
        holder.onBindListViewHolder(uniqueProvider) {
            listener.onListItemClick(uniqueProvider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(listType.layout, parent, false)

        return ProviderViewHolder(itemView)
    }

    inner class ProviderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun onBindListViewHolder(uniqueProviderFromProduct: ProviderDetail, onClickListener: (View) -> Unit) {
            BillerProductListItemBinding.bind(view).apply {
                // As an inner class, the holder uses the adapter's injected context, not the
                // parent view's context.
                val resources = context.resources

                // A null iconName falls back to a name from StringLookup. getIdentifier returns 0
                // when no resource with that name and type exists in this package.
                val resourceId = resources.getIdentifier(
                    uniqueProviderFromProduct.iconName ?: StringLookup.getDecodedStringCached("29075"),
                    DEF_TYPE,
                    context.packageName
                )

                tvProductName.text = uniqueProviderFromProduct.providerName

                content.setOnClickListener {
                    onClickListener(it)
                }
                productChevron.visibility  = View.VISIBLE
                imageProduct.visibility = View.VISIBLE
                imageProduct.setImageResource(resourceId)
            }
        }
    }
}
