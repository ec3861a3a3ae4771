/*
 * Shows ProviderDetail rows in a RecyclerView, each with the provider name, a chevron and an icon
 * loaded by Glide. Callers fill it with addData to replace the list or addNewData to append, and a
 * tap on a row passes that row's ProviderDetail to onItemClicked.
 */
package app.ui.billervalidation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.model4.ProviderDetail
import app.strings.StringDecoder
import app.ui.binding.BillerProductListItemBinding
import app.biller.model.ProductListType
import com.bumptech.glide.Glide
import javax.inject.Inject

class ProviderListAdapter @Inject constructor(
    private val context: Context,
    private val listType: ProductListType
) : RecyclerView.Adapter<ProviderListAdapter.ProviderViewHolder>() {
    /**
     * Backing list that every adapter callback indexes into; it changes only through addData and
     * addNewData.
     */
    private val listData = arrayListOf<ProviderDetail>()
    /**
     * The click lambda reads this at tap time, so a listener set after binding still fires; null
     * means taps do nothing.
     */
    var onItemClicked: ((ProviderDetail) -> Unit)? = null

    fun addData(providerList: List<ProviderDetail>) {
        listData.clear()
        listData.addAll(providerList)
        notifyDataSetChanged()
    }

    /**
     * The insert range starts at the old size: with 5 rows and 3 added, size becomes 8 and rows 5
     * to 7 are announced.
     */
    fun addNewData(providerList: List<ProviderDetail>) {
        listData.addAll(providerList)
        notifyItemRangeInserted(listData.size - providerList.size, providerList.size)
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val data = listData[position]
        holder.onBindListViewHolder(data, { v -> onItemClicked?.invoke(data) })
    }

    /**
     * The layout comes from listType; attachToRoot is false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        return ProviderViewHolder(
            LayoutInflater.from(
                context
            ).inflate(listType.layout, parent, false)
        )
    }

    inner class ProviderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun onBindListViewHolder(
            productProviderByCategory: ProviderDetail,
            onClickListener: (View) -> Unit
        ) {
            // Binding is created on every bind, so whatever layout listType supplies must contain
            // the BillerProductListItemBinding views.
            val binding = BillerProductListItemBinding.bind(view)
            with(binding) {
                tvProductName.text = productProviderByCategory.providerName
                content.setOnClickListener { onClickListener(it) }
                productChevron.visibility = View.VISIBLE
                imageProduct.visibility = View.VISIBLE
                // The icon source is a StringDecoder string followed by the provider's iconName.
                Glide.with(context).load(StringDecoder.getDecodedStringCached("24145") + productProviderByCategory.iconName)
                    .into(imageProduct)
            }
        }
    }
}
