/*
 * RecyclerView adapter that shows ProductInfo items, with every row using the one layout chosen by
 * productListType. getItemViewType returns that layout resource, onCreateViewHolder inflates it
 * into a ListViewHolder or CollectionViewHolder, and onBindViewHolder fills the row and sends its
 * click to listener.onListItemClick with that row's product. Items live in productItemViewData,
 * which setData, addData, clearData and updateData replace or extend. setProductListListener must
 * be called before any row is tapped.
 */
package app.product.ui.productlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.strings.StringLookup
import app.provider.ProductDiffCallback
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.ui.binding.BillerProductGridItemBinding
import app.ui.binding.BillerProductListItemBinding
import app.ui.biller.dropdown.model.ProductInfo
import app.core.text2.CurrencyFormatter
import app.di.common.ui.hide
import app.di.common.ui.show
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Both optional constructor values default to null; a null productListType falls to NONE.layout in
 * getItemViewType.
 */
class ProductListAdapter2 @Inject constructor(
    val context: Context, val productCategory: BillerConfig? = null,
    private val productListType: ProductListType? = null,
) : Adapter<ViewHolder>() {
    private val productItemViewData = arrayListOf<ProductInfo>()
    private var bottomDialog: DialogFragment? = null

    /**
     * Read only when a row is clicked, so a click before setProductListListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnListItemClickListener

    /**
     * interface to unify list type and collection type listener
     */
    interface OnListItemClickListener {

        /**
         * Receives the ProductInfo of the row that was tapped.
         */
        fun onListItemClick(productViewData: ProductInfo)
    }

    /**
     * create a view holder for manage list view
     */
    inner class ListViewHolder(val view: View) : ViewHolder(view) {

        /**
         * Fills a LIST row from viewData and makes the content view call onClickListener on tap.
         */
        fun onBindListViewHolder(viewData: ProductInfo, onClickListener: (View) -> Unit) {
            with(BillerProductListItemBinding.bind(view)) {
                tvProductName.text = viewData.productName
                content.setOnClickListener(ListViewClickListener(onClickListener))
                // The chevron shows only when the config and its productList say so; the image
                // shows unless the config turns it off.
                productChevron.isVisible = productCategory?.productList?.isChevronShown ?: false
                imageProduct.isVisible = productCategory?.productList?.isProductImageShown ?: true
                // The image address is a looked-up prefix joined with categoryIconBasePath and
                // iconName.
                Glide.with(context)
                    .load(
                        StringLookup.getDecodedStringCached("27375") +
                            viewData.categoryIconBasePath +
                            viewData.iconName
                    )
                    .into(imageProduct)
            }
        }
    }

    /**
     * create a view holder for manage grid view
     */
    inner class CollectionViewHolder(val view: View) : ViewHolder(view) {
        /**
         * Fills a COLLECTION or CARD_LIST row; both layouts are bound through
         * BillerProductGridItemBinding.
         */
        fun onBindCollectionViewHolder(
            viewData: ProductInfo,
            onClickListener: (View) -> Unit,
        ) {
            with(BillerProductGridItemBinding.bind(view)) {
                denom.text = viewData.productName

                hargaTitle.text = viewData.tagTitle
                // A null tagTitleShown or sellPriceShown means visible, and a null
                // descriptionShown means gone.
                hargaTitle.visibility = viewData.tagTitleShown ?: View.VISIBLE

                description.text = viewData.description
                description.visibility = viewData.descriptionShown ?: View.GONE

                // A null sellPrice is replaced with a looked-up string before it is formatted as
                // IDR.
                sellPrice.text =
                    CurrencyFormatter.formatIdr(viewData.sellPrice ?: StringLookup.getDecodedStringCached("28877"))
                sellPrice.visibility = viewData.sellPriceShown ?: View.VISIBLE

                var displayDescription = viewData.description
                description.show()
                // A null description throws NullPointerException here; an empty one hides the
                // view.
                if (displayDescription!!.isNotEmpty()) {
                    // long descriptions are cut to 25 characters
                    if (displayDescription.length > 25) {
                        // For example, a 30-character description becomes its first 25 characters
                        // followed by a looked-up suffix, while a 25-character one is left as it
                        // is.
                        displayDescription =
                            displayDescription.substring(0, 25) + StringLookup.getDecodedStringCached("28879")
                    }
                    description.text = displayDescription
                } else {
                    description.hide()
                }
                cardContent.setOnClickListener(CollectionViewClickListener(onClickListener))
            }
        }
    }

    /**
     * set the bottom dialog
     * @param dialog DialogFragment
     */
    fun setBottomDialog(dialog: DialogFragment) {
        bottomDialog = dialog
    }

    /**
     * set new data for update
     * @param data List<ProductInfo>
     */
    fun setData(
        data: List<ProductInfo>,
    ) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter;
        // then redraws every row.
        productItemViewData.clear()
        productItemViewData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * add data at the end of list
     * @param productsViewData List<ProductInfo>
     */
    fun addData(
        productsViewData: List<ProductInfo>,
    ) {
        // Does not notify the adapter, so the caller must trigger a refresh before the
        // RecyclerView shows the new rows.
        productItemViewData.addAll(productsViewData)
    }

    /**
     * Does not notify the adapter either.
     */
    fun clearData() {
        productItemViewData.clear()
    }

    /**
     * Returns the same type for every position; the value is a layout resource, which
     * onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (productListType) {
            ProductListType.LIST -> ProductListType.LIST.layout
            ProductListType.COLLECTION -> ProductListType.COLLECTION.layout
            ProductListType.CARD_LIST -> ProductListType.CARD_LIST.layout
            else -> ProductListType.NONE.layout
        }
    }

    override fun getItemCount(): Int {
        return productItemViewData.size
    }

    /**
     * Each click lambda captures the product at this position, so a tap reports that row's item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = productItemViewData[position]
        /*select the corresponding view holder to binding data and create a click listener
        for the item*/
        when (holder) {
            is ListViewHolder -> {
                holder.onBindListViewHolder(product) {
                    listener.onListItemClick(product)
                }
            }
            is CollectionViewHolder -> {
                holder.onBindCollectionViewHolder(product) {
                    listener.onListItemClick(product)
                }
            }
        }
    }

    /*inflate the layout and return a view holder
    this use view type*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // CARD_LIST and COLLECTION both make a CollectionViewHolder, so the CARD_LIST layout must
        // hold the views the grid binding expects; any other type throws IllegalArgumentException.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ProductListType.LIST.layout -> ListViewHolder(inflater.inflate(viewType, parent, false))
            ProductListType.CARD_LIST.layout -> CollectionViewHolder(
                inflater.inflate(
                    viewType,
                    parent,
                    false
                )
            )
            ProductListType.COLLECTION.layout -> CollectionViewHolder(
                inflater.inflate(
                    viewType,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException(StringLookup.getDecodedStringCached("27570"))
        }
    }

    /*set the click listener from outside */
    fun setProductListListener(listener: OnListItemClickListener) {
        this.listener = listener
    }

    /**
     * Dispatches the ProductDiffCallback diff of the current items against newList first, then
     * replaces the items and redraws every row.
     */
    fun updateData(newList: List<ProductInfo>) {
        val callback = ProductDiffCallback(productItemViewData, newList)
        val diffResult = DiffUtil.calculateDiff(callback)
        diffResult.dispatchUpdatesTo(this)

        productItemViewData.clear()
        productItemViewData.addAll(newList)
        notifyDataSetChanged()
    }
}
