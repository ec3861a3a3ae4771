/*
 * A custom view that lists one provider's products and starts an inquiry when a product is tapped.
 * setup must run first: it builds the adapter and stores its inputs, then lays out the
 * RecyclerView, subscribes to BillerProductViewModel's product and not-found events, and requests
 * products for the provider's code and category. Product results are mapped into ProductInfo items
 * for the adapter, and a not-found event shows the error block instead. Taps arrive at
 * onListItemClick, which asks InquiryViewModel for an inquiry when beneficiaryNumber is non-empty
 * and otherwise notifies the BeneficiaryInputListener.
 */
package app.billing.ui.productselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringDecoder
import app.ui.binding.BillerProductListBinding2
import app.ui.dialog.WaitDialog
import app.ui.components.HistoryRecyclerView
import app.product.ui.productlist.ProductListAdapter2
import app.biller.model.ProductListType
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.biller.dropdown.model.ProductInfo
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import app.payment.model4.ProviderDetail
import app.payment.model4.toProductModel
import main.app.module.feature.data.product.ProductDetails
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.common.ui.setVisibleOrGone
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerProductListClickedEvent
import app.analytics.payload.events.ProductCategoryTypeProviderEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductSelectionView(context: Context, attrs: AttributeSet) : ProductByProviderListBaseView(context, attrs),
    DefaultLifecycleObserver, ProductListAdapter2.OnListItemClickListener, HistoryRecyclerView.OnMoreRequestListener {

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * These lateinit fields are assigned only in setup, except beneficiaryInputListener, which has
     * its own setter. Reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var productItemViewData: ProductInfo
    private lateinit var beneficiaryInputListener: BeneficiaryInputListener
    private lateinit var billerType: BillerType
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    private lateinit var productListAdapter: ProductListAdapter2
    private lateinit var productListType: ProductListType
    /**
     * These are pixel paddings, and only the grid layouts apply them.
     */
    private val GRID_START_PADDING = 40
    private val GRID_TOP_PADDING = 16
    private val GRID_END_PADDING = 40
    private var GRID_BOTTOM_PADDING = 0
    /**
     * A tap starts an inquiry only while this value is non-empty. productName starts out with the
     * same value.
     */
    var beneficiaryNumber = StringDecoder.getDecodedStringCached("28252")
    var productName = beneficiaryNumber
    /**
     * The lazy block caches its first result, so a null from an unattached view stays null for
     * this view's lifetime.
     */
    private val viewModel: BillerProductViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(BillerProductViewModel::class.java)
        }
    }

    private val viewModelInquiry: InquiryViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(InquiryViewModel::class.java)
        }
    }

    var binding: BillerProductListBinding2

    /**
     * The binding's root is added as this view's only inflated child. The RecyclerView reports
     * more-item requests back to this view.
     */
    init {
        val inflater =
            context.getSystemService(StringDecoder.getDecodedStringCached("28253")) as LayoutInflater

        binding = BillerProductListBinding2.inflate(inflater)
        addView(binding.root)
        binding.rvProductList.listener = this
    }

    fun initComponent() {
        // The loading indicator stays on until one of the observers in initObserver turns it off.
        binding.rvProductList.showLoading(true)
        binding.rvProductList.listener = this
        with(binding) {
            itemNotFound.setVisibleOrGone(false)
            // COLLECTION and CARD_LIST use a grid whose span count is productListType.column. For
            // example, a column value of 2 puts two products on each row, with paddings of 40, 16,
            // 40 and 0.
            when (productListType) {
                ProductListType.COLLECTION,
                ProductListType.CARD_LIST -> {
                    binding.rvProductList.setLayoutManager(
                        GridLayoutManager(context, productListType.column))
                    binding.rvProductList.setPadding(
                        GRID_START_PADDING,
                        GRID_TOP_PADDING,
                        GRID_END_PADDING,
                        GRID_BOTTOM_PADDING
                    )
                }

                else -> {
                    binding.rvProductList.setHasTransientState(true)
                    binding.rvProductList.setLayoutManager(
                        LinearLayoutManager(context, productListType.column, false))
                }
            }

            // The adapter is attached after the layout manager has been set.
            binding.rvProductList.setAdapter(productListAdapter)
        }
    }

    fun initObserver() {
        // findViewTreeLifecycleOwner()!! throws unless the view is already attached to a tree that
        // has a lifecycle owner.
        viewModel?.liveProduct?.observe(findViewTreeLifecycleOwner()!!, EventObserver {
            val productInfoList: MutableList<ProductInfo> = mutableListOf()


            with(binding) {
                itemNotFound.setVisibleOrGone(false)
                // When the content is null, mapping is skipped, but the list is still shown and
                // loading still stops. first() is read for the analytics event, so the list must
                // be non-empty.
                it.content?.let { product ->
                    apLogAnalytic.publish(
                        ProductCategoryTypeProviderEvent(
                            product.first().productCategory.name,
                            product.first().type,
                            product.first().provider.name
                        )
                    )
                    // Each product is converted using productItemViewData as the template, and the
                    // server order is kept.
                    product.map {
                        productInfoList.add(it.toProductModel(productItemViewData))
                    }
                    productListAdapter.setData(productInfoList)
                    productListAdapter.updateData(productInfoList)
                }
                binding.rvProductList.setAdapter(productListAdapter)
                binding.rvProductList.showData()
                binding.rvProductList.showLoading(false)
            }
        })
        // A not-found event fills the error header with a fixed decoded string and the description
        // with the event content. It also stops loading, but it leaves the list as it is.
        viewModel?.liveProductNotFound?.observe(findViewTreeLifecycleOwner()!!, EventObserver {
            with(binding) {
                itemNotFound.setVisibleOrGone(true)
                errorListHeader.setText(StringDecoder.getDecodedStringCached("28170"))
                errorListDescription.setText(it.content)
                binding.rvProductList.showLoading(false)
            }
        })
    }

    /**
     * The result comes back only through the two observers. If viewModel is null, nothing is
     * requested and the loading indicator stays on.
     */
    fun loadData() {
        val providerCode = uniqueProviderFromProduct.providerCode
        viewModel?.getProductByProvider(
            providerCode,
            billerType.productCategory
        )
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * The wait dialog is shown only when an inquiry starts.
     */
    override fun onListItemClick(productViewData: ProductInfo) {
        if (!beneficiaryNumber.isNullOrEmpty()) {
            // The dialog is shown here but is not dismissed anywhere in this class.
            dlgWait.show()
            apLogAnalytic.publish(
                BillerProductListClickedEvent(
                    ProductDetails(
                        productViewData.productCategoryName,
                        productViewData.productType,
                        productViewData.providerName,
                        productViewData.productName
                    )
                )
            )
            // The !! throws if no ViewModelStoreOwner was found when viewModelInquiry was first
            // read.
            viewModelInquiry!!.requestInquiry(
                context,
                beneficiaryNumber,
                productViewData.productCode,
                billerType = billerType
            )
        } else {
            // The listener must have been set beforehand, otherwise the lateinit access throws.
            beneficiaryInputListener.onEmptyBeneficiaryNumber()
        }
    }

    override fun onMoreRequest() {

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    fun setBeneficiaryInputListener(listener: BeneficiaryInputListener) {
        beneficiaryInputListener = listener
    }

    /**
     * This replaces this view as the adapter's listener, so onListItemClick no longer runs. It
     * must be called after setup, because the adapter is created there.
     */
    fun setProductClickedListener(listener: ProductListAdapter2.OnListItemClickListener) {
        productListAdapter.setProductListListener(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * The order matters: the adapter must exist before initComponent attaches it. Observers are
     * registered before loadData, so the first result is not missed. Each call creates a new
     * adapter and registers another pair of observers.
     */
    fun setup(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail,
        productListType: ProductListType,
        productItemViewData: ProductInfo
    ) {
        productListAdapter = ProductListAdapter2(this.context, productListType = productListType)
        this.billerType = billerType
        this.uniqueProviderFromProduct = uniqueProviderFromProduct
        this.productListType = productListType
        this.productItemViewData = productItemViewData
        productListAdapter.setProductListListener(this)
        initComponent()
        initObserver()
        loadData()
    }


    /**
     * This callback lets the host react when a product is tapped before a beneficiary number has
     * been entered.
     */
    interface BeneficiaryInputListener {
        fun onEmptyBeneficiaryNumber()
    }

}
