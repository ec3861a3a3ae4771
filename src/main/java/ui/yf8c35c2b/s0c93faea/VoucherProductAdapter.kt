/*
 * Lists voucher providers in a RecyclerView, showing each provider's name and an icon loaded with
 * Glide. Rows are inflated from the layout given by listType and bound through
 * BillerProductListItemBinding, so that layout must contain the views that binding expects.
 * setData replaces the whole list while addNewData appends to it, and a tap on a row's content
 * passes that row's ProviderDetail to onItemClicked.
 */
package ui.yf8c35c2b.s0c93faea

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillerProductListItemBinding
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import com.bumptech.glide.Glide
import app.strings.StringLookup
import javax.inject.Inject

class VoucherProductAdapter @Inject constructor(
    val context: Context,
    val listType: ProductListType
) :
    RecyclerView.Adapter<VoucherProductAdapter.ProviderViewHolder>() {

    /**
     * Read when a row is tapped, so it can be set after rows are bound; while it is null, taps do
     * nothing.
     */
    var onItemClicked: ((ProviderDetail) -> Unit)? = null

    private val listData = ArrayList<ProviderDetail>()
    fun setData(providerList: List<ProviderDetail>) {
        listData.clear()
        listData.addAll(providerList)
        notifyDataSetChanged()
    }

    fun addNewData(providerList: List<ProviderDetail>) {
        // The old size is where the new items start: with 10 rows and 5 new items, positions 10 to
        // 14 are reported as inserted.
        val startPosition = listData.size
        listData.addAll(providerList)
        notifyItemRangeInserted(startPosition, providerList.size)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val item = listData[position]
        holder.onBindListViewHolder(item) {
            onItemClicked?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val view = LayoutInflater.from(context).inflate(listType.layout, parent, false)
        return ProviderViewHolder(view)
    }

    inner class ProviderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun onBindListViewHolder(
            productProviderByCategory: ProviderDetail,
            onClickListener: (View) -> Unit
        ) {
            with(BillerProductListItemBinding.bind(view)) {
                tvProductName.text = productProviderByCategory.providerName
                content.setOnClickListener { onClickListener.invoke(it) }
                productChevron.isVisible = true
                imageProduct.isVisible = true
                // The icon URL is the looked-up prefix joined directly to iconName, with no
                // separator added.
                Glide.with(context)
                    .load(StringLookup.lookup("28382") + productProviderByCategory.iconName)
                    .into(imageProduct)
            }
        }
    }
}
