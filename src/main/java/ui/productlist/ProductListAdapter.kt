/*
 * Shows ProviderDetail rows in a RecyclerView, inflating the layout that listType names. Each row
 * gets the provider name, a chevron and a Glide-loaded icon. setData replaces the whole list and
 * sorts it by name, while addNewData appends entries unsorted at the end. A tap on a row passes
 * through ProductClickListener to onItemClicked with that row's ProviderDetail.
 */
package ui.productlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.strings.StringDecoder

import com.bumptech.glide.Glide

import javax.inject.Inject

import app.biller.model.ProductListType
import app.payment.model4.ProviderDetail
import app.ui.binding.BillerProductListItemBinding

class ProductListAdapter @Inject constructor(
    val context: Context,
    val listType: ProductListType
) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    /**
     * Only setData and addNewData change this list, and each follows its change with a matching
     * notify call.
     */
    private val listData: ArrayList<ProviderDetail> = ArrayList()
    /**
     * The callback is read when a click happens, not when the row is bound, so setting it later
     * still works; while it is null, clicks do nothing.
     */
    var onItemClicked: ((ProviderDetail) -> Unit)? = null

    inner class ProductViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        fun onBindListViewHolder(productProviderByCategory: ProviderDetail, onClickListener: (View) -> Unit) {
            val binding = BillerProductListItemBinding.bind(view)
            binding.tvProductName.text = productProviderByCategory.providerName
            binding.content.setOnClickListener(ProductClickListener {
                onClickListener(it)
            })
            binding.productChevron.visibility = View.VISIBLE

            binding.imageProduct.visibility = View.VISIBLE
            // Icon URL is an encoded base prefix followed by the provider's icon name
            Glide.with(context).load(
                StringDecoder.decode("25297") + productProviderByCategory.iconName
            ).into(
                binding.imageProduct
            )
        }
    }

    fun addNewData(providerList: List<ProviderDetail>) {
        // The size is taken before addAll: with 3 rows already present and 2 added, positions 3
        // and 4 are reported as inserted.
        val insertStart = listData.size
        listData.addAll(providerList)
        notifyItemRangeInserted(insertStart, providerList.size)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val data = listData[position]
        holder.onBindListViewHolder(data) {
            onItemClicked?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view: View = LayoutInflater.from(context).inflate(listType.layout, parent, false)
        return ProductViewHolder(view)
    }

    fun setData(providerList: List<ProviderDetail>) {
        listData.clear()
        // sortedWith returns a new sorted copy, so the caller's list stays unchanged.
        listData.addAll(providerList.sortedWith(ProductNameComparator()))
        // A full refresh is used because sorting can move every row.
        notifyDataSetChanged()
    }
}
