/*
 * Displays Product rows in a RecyclerView, inflating each row from the layout that listType
 * supplies and binding its name and icon. setData replaces the whole list and redraws it, and a
 * tap on a row passes that row's Product to onItemClicked, which does nothing while it is null.
 */
package ui.biller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringLookup
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.ui.binding.BillerProductListItemBinding
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Shows Product rows using the layout that listType supplies.
 */
class ProductAdapter @Inject constructor(
    val context: Context,
    val listType: ProductListType
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * setData copies items into this list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private val listData: ArrayList<Product> = ArrayList()
    /**
     * The callback is read when a row is clicked, not when it is bound, so assigning it after
     * setData still works for rows already shown.
     */
    var onItemClicked: ((Product) -> Unit)? = null

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val data = listData[position]
        // The lambda captures the item itself, so the callback receives the Product, not its
        // position.
        holder.onBindListViewHolder(data) {
            onItemClicked?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(context).inflate(listType.layout, parent, false)
        return ProductViewHolder(view)
    }

    fun setData(providerList: List<Product>) {
        listData.clear()
        listData.addAll(providerList)
        // Every row is rebound, with no diffing and no item animations.
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun onBindListViewHolder(
            productProviderByCategory: Product,
            onClickListener: (View) -> Unit
        ) {
            // A new binding is made from the existing view on each bind instead of being kept in
            // the holder.
            val binding = BillerProductListItemBinding.bind(view)
            binding.tvProductName.text = productProviderByCategory.name
            // The listener is replaced on every bind, so a recycled row never fires for the item
            // it showed before.
            binding.content.setOnClickListener { onClickListener(it) }

            binding.productChevron.visibility = View.VISIBLE
            binding.imageProduct.let {
                it.visibility = View.VISIBLE
                Glide.with(context)
                    .load(StringLookup.getDecodedStringCached("27437") + productProviderByCategory.icon)
                    .into(binding.imageProduct)
            }
        }
    }
}
