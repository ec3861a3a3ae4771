/*
 * Shows products in a RecyclerView, drawing every row with the one layout named by the injected
 * ProductListType. That layout id also serves as the view type, so onCreateViewHolder inflates it
 * directly, and onBindViewHolder picks a binder by the same list type. setProductData or
 * updateProductData replace the rows. Taps on a row's card go to the listener from
 * setChoicesProductListListener, which must be set before any tap.
 */
package app.product.ui.productlist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.model4.Product
import app.provider.ProductDiffCallback
import app.strings.StringDecoder
import app.ui.binding.BillerProductGridItemBinding
import app.ui.binding.ProductGridItemDescBinding
import app.core.text2.CurrencyFormatter
import app.di.common.ui.hide
import app.di.common.ui.show
import app.biller.model.ProductListType
import javax.inject.Inject

class ProductListAdapter @Inject constructor(
    val context: Context,
    private val productListType: ProductListType
) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    /**
     * A tap before setChoicesProductListListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener
    /**
     * Rows are copied in, so later changes to a caller's list do not show until it is passed
     * again.
     */
    private val productList = arrayListOf<Product>()

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Every position returns the same value, a layout resource id, which onCreateViewHolder
     * inflates as-is.
     */
    override fun getItemViewType(position: Int): Int {
        return productListType.layout
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = productList[position]
        // COLLECTION and CARD_LIST rows are bound as price cards; every other type gets
        // name-and-description rows.
        when(productListType) {
            ProductListType.COLLECTION,
            ProductListType.CARD_LIST -> {
                holder.onBindCollectionViewHolder(product) {
                    // Each tap logs the product and then passes it to the listener.
                    Log.d(StringDecoder.getDecodedStringCached("28705"), product.toString())
                    listener.onItemClick(product)
                }
            }
            else -> {
                holder.onBindCollectionDescViewHolder(product) {
                    Log.d(StringDecoder.getDecodedStringCached("28725"), product.toString())
                    listener.onItemClick(product)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        )
    }

    fun setChoicesProductListListener(listener: OnItemClickListener){
        this.listener = listener
    }

    /**
     * Replaces all rows and redraws the whole list; an empty list clears it.
     */
    fun setProductData(data: List<Product>) {
        this.productList.clear()
        this.productList.addAll(data)
        notifyDataSetChanged()
    }

    fun updateProductData(newList: List<Product>) {
        // The diff is computed from the old rows to the new ones before the stored list is
        // replaced.
        val diffUtil = ProductDiffCallback(productList, newList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        diffResult.dispatchUpdatesTo(this)
        this.productList.clear()
        this.productList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val view: View): RecyclerView.ViewHolder(view){

        fun onBindCollectionDescViewHolder(product: Product, onClickListener: (view: View) -> Unit){
            // Binding assumes the inflated layout contains the denom, description and cardContent
            // views.
            val collection = ProductGridItemDescBinding.bind(view)
            collection.denom.text = product.name
            val desc = product.description
            // Rows are recycled, so a description hidden for an earlier product is made visible
            // again first.
            collection.description.show()
            if (desc.isNotEmpty()){
                // Descriptions longer than 25 characters are cut and get a suffix
                collection.description.text = if (desc.length <= 25){
                    desc
                } else {
                    // For example, a 40-character description shows characters 0 to 24, followed
                    // by the suffix.
                    desc.substring(0,25) + StringDecoder.getDecodedStringCached("28517")
                }
            } else {
                collection.description.hide()
            }
            collection.cardContent.setOnClickListener{
                onClickListener(it)
            }
        }

        fun onBindCollectionViewHolder(product: Product, onClickListener: (view: View) -> Unit){
            val collection = BillerProductGridItemBinding.bind(view)
            collection.denom.text = product.name
            // Only products whose category code matches get a different price title text.
            if (product.productCategory.code == StringDecoder.getDecodedStringCached("28521")){
                collection.hargaTitle.text = StringDecoder.getDecodedStringCached("28522")
            }
            collection.sellPrice.text = CurrencyFormatter.formatIdr(product.sellPrice)
            collection.cardContent.setOnClickListener {
                onClickListener(it)
            }
        }
    }

    /**
     * Single callback that receives the Product of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(product: Product)
    }
}
