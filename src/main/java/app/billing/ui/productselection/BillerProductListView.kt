/*
 * Shows a biller's products in a list or grid, fetches them through a view-model taken from the
 * view tree, filters them by name locally and starts an inquiry when a product is tapped. One of
 * the two setup methods must run before anything else: each stores the config and product info,
 * builds the adapter, lays out the list, registers the LiveData observers and requests the first
 * results. Results reach the view through observers that fill the adapter and keep the raw
 * products in productList, which filter searches afterwards. setupFromDialog reads bottomDialog,
 * so setBillerDialogFragment has to be called before it.
 */
package app.billing.ui.productselection

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.strings.StringDecoder
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.BillerProductListBinding2
import app.ui.dialog.WaitDialog
import app.ui.components.HistoryRecyclerView
import app.biller.model.ProductListType
import app.product.ui.productlist.ProductListAdapter2
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.biller.dropdown.model.ProductInfo
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import app.payment.model4.Product
import app.payment.model4.toProductModel
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import app.core.event.EventObserver
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.SubCategoryProviderEvent

/**
 * Serves as the fallback item-click listener for the adapter and as the recycler view's
 * more-request listener.
 */
@AndroidEntryPoint
class BillerProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    BillerProductListBaseView(context, attrs), DefaultLifecycleObserver,
    ProductListAdapter2.OnListItemClickListener, HistoryRecyclerView.OnMoreRequestListener {

    /**
     * These values are passed straight to setPadding, so they are pixels, and initComponent
     * applies them only in grid mode.
     */
    private val GRID_START_PADDING = 40
    private val GRID_TOP_PADDING = 16
    private val GRID_END_PADDING = 40
    private var GRID_BOTTOM_PADDING = 0

    /**
     * Only the setup methods assign these four, so calling filter, initComponent or the click
     * handler first throws UninitializedPropertyAccessException.
     */
    private lateinit var productCategory: BillerConfig
    private lateinit var adapter: ProductListAdapter2
    private lateinit var billerProductListListener: BillerProductListListener
    private lateinit var bottomDialog: DialogFragment
    private lateinit var productItemViewData: ProductInfo
    /**
     * Callers set this from outside, and onListItemClick reads it: an inquiry starts only if it is
     * non-empty and passes the config's validation.
     */
    var beneficiaryNumber: String = StringDecoder.getDecodedString("27926")
    /**
     * This is the search text that onMoreRequest sends with each further page request; only
     * setupFromDialog changes it here.
     */
    var productName: String = StringDecoder.getDecodedString("27926")

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * The liveProduct observer replaces this with the content of the latest page, so filter
     * searches only that page and not everything shown so far.
     */
    var productList: List<Product> = emptyList()
    /**
     * Limits the sub-category analytics event to the first empty filter result for each view
     * instance.
     */
    private var isAnalyticCalled = false

    /**
     * Resolved lazily from the nearest ViewModelStoreOwner, so the view shares instances with its
     * host; the first access must happen after the view is attached, and the result, null
     * included, is kept.
     */
    private val viewModelInquiry: InquiryViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[InquiryViewModel::class.java]
        }
    }
    private val viewModel: BillerProductViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[BillerProductViewModel::class.java]
        }
    }

    lateinit var binding: BillerProductListBinding2

    /**
     * Inflates and attaches the layout, and registers the more-request listener here so that
     * paging is wired even before setup.
     */
    init {
        val inflater = context.getSystemService(StringDecoder.getDecodedString("27927")) as LayoutInflater
        binding = BillerProductListBinding2.inflate(inflater)
        addView(binding.root)
        binding.rvProductList.listener = this
    }

    /**
     * Example: with products "Pulse 10", "pulse 20" and "Data", filter("PULSE") keeps two, because
     * the match ignores case. filter("xyz") keeps none, which hides the list and shows the
     * not-found message.
     */
    fun filter(productName: String) {
        binding.rvProductList.showLoading(true)
        binding.itemNotFound.setVisibleOrGone(false)

        // Every name contains the empty string, so an empty query shows the whole stored page
        // again.
        val list = productList.filter { it.name.contains(productName, true) }

        val finalList =
            list.map { it.toProductModel(productItemViewData) }

        adapter.updateData(finalList)
        // The list is hidden rather than emptied when nothing matches, so the not-found view takes
        // its place.
        binding.rvProductList.visibility = if (finalList.isNotEmpty()) View.VISIBLE else View.GONE
        this.binding.rvProductList.showLoading(false)

        if (finalList.isNotEmpty()) {
            binding.rvProductList.setAdapter(adapter)
            binding.rvProductList.showData()
        } else {
            // The message frames the query between two decoded fixed strings.
            binding.errorListDescription.text =
                "${StringDecoder.getDecodedString("27935")}$productName${
                    StringDecoder.getDecodedString("27936")
                }"
            binding.itemNotFound.setVisibleOrGone(true)

            // The event takes its category and provider from the first loaded product
            if (!isAnalyticCalled && productList.isNotEmpty()) {
                // If a name is null, a decoded default is sent in its place.
                apLogAnalytic.publish(
                    SubCategoryProviderEvent(
                        productList[0].productCategory.name
                            ?: StringDecoder.getDecodedString("27937"),
                        productList[0].provider.name
                            ?: StringDecoder.getDecodedString("27937")
                    )
                )
                // The flag is set only after publishing, so later empty results send nothing.
                isAnalyticCalled = true
            }
        }
    }

    /**
     * The layout comes from the config's listType: LIST uses a linear manager, and any other type
     * uses a grid whose span count is listType.column. The adapter is attached last, once the
     * manager is in place.
     */
    fun initComponent() {
        this.binding.rvProductList.showLoading(true)
        this.binding.rvProductList.listener = this
        this.binding.itemNotFound.setVisibleOrGone(false)

        if (this.productCategory.productList.listType == ProductListType.LIST) {
            this.binding.rvProductList.setHasTransientState(true)
            this.binding.rvProductList.setLayoutManager(
                LinearLayoutManager(context, this.productCategory.productList.listType.column, false))
        } else {
            this.binding.rvProductList.setLayoutManager(
                GridLayoutManager(context, this.productCategory.productList.listType.column))

            this.binding.rvProductList.setPadding(
                GRID_START_PADDING,
                GRID_TOP_PADDING,
                GRID_END_PADDING,
                GRID_BOTTOM_PADDING
            )
        }

        this.binding.rvProductList.setAdapter(adapter)
    }

    /**
     * Call this once, after the adapter exists and while the view tree has a lifecycle owner; the
     * !! throws otherwise, and a second call registers duplicate observers.
     */
    fun initObserver() {
        viewModel?.liveProduct?.observe(findViewTreeLifecycleOwner()!!,
            EventObserver { t ->
                binding.itemNotFound.setVisibleOrGone(false)
                // A null content leaves the list and productList unchanged, but loading is still
                // cleared and the data view shown.
                t.content?.let { content ->
                    val finalList = content.map { it.toProductModel(productItemViewData) }
                    productList = content
                    adapter.addData(finalList)
                    adapter.updateData(finalList)
                }

                this.binding.rvProductList.setAdapter(adapter)
                this.binding.rvProductList.showData()
                this.binding.rvProductList.showLoading(false)
            })

        // The config flag decides whether the message appears. When it is true, the message shows
        // and loading stops; when it is false, the message stays gone and the loading indicator
        // keeps showing.
        viewModel?.liveProductNotFound?.observe(findViewTreeLifecycleOwner()!!, EventObserver { productNotFoundEvent ->
            Log.d(StringDecoder.getDecodedString("27647"), StringDecoder.getDecodedString("27648")
            )
            val productNotfoundShown = productCategory.productList.isProductNotfoundShown

            binding.itemNotFound.setVisibleOrGone(productNotfoundShown)
            binding.errorListHeader.text = productCategory.productList.productNotFoundHeader
            binding.errorListDescription.text = productNotFoundEvent.content
            this@BillerProductListView.binding.rvProductList.showLoading(!productNotfoundShown)
        })
    }

    /**
     * The name is passed through without being stored, so later more requests still use the
     * productName field.
     */
    fun loadData(productName: String) {
        viewModel?.getProduct(productCategory, productName)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * This handler runs only when setup received a null listener, because the adapter reports
     * clicks to whichever listener it was given.
     */
    override fun onListItemClick(viewData: ProductInfo) {
        // Inquiry runs only for a filled-in beneficiary number that passes validation
        if (!beneficiaryNumber.isEmpty() &&
            productCategory.inputValidation.getValidationInvisibility(beneficiaryNumber)
        ) {
            // If getCategory returns null, the tap does nothing: no dialog, no inquiry and no
            // listener call.
            BillerType.getCategory(productCategory.productCategory)?.let {
                // The wait dialog is shown only when an inquiry starts.
                dlgWait.show()
                viewModelInquiry!!.requestInquiry(
                    context,
                    beneficiaryNumber,
                    productCode = viewData.productCode,
                    billerType = it
                )
            }
        } else {
            // Requires setBillerProductListListener to have been called, since the listener field
            // is lateinit.
            this.billerProductListListener.onEmptyBeneficiaryNumber()
        }
    }

    /**
     * The recycler view triggers this when it needs more items, and the results come back through
     * the liveProduct observer.
     */
    override fun onMoreRequest() {
        viewModel?.getProduct(productCategory, productName)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    fun setBillerDialogFragment(billerDialogFragment: DialogFragment) {
        this.bottomDialog = billerDialogFragment
    }

    fun setBillerProductListListener(billerProductListListener: BillerProductListListener) {
        this.billerProductListListener = billerProductListListener
    }

    /**
     * A null listener makes this view handle clicks itself. The steps run in order: the adapter
     * must exist before initComponent attaches it, and loadData comes last so its results arrive
     * after the observers are registered.
     */
    fun setup(
        billerProductCategory: BillerConfig,
        listener: ProductListAdapter2.OnListItemClickListener?,
        productItemViewData: ProductInfo
    ) {
        this.productCategory = billerProductCategory
        this.productItemViewData = productItemViewData
        this.adapter = ProductListAdapter2(
            context,
            this.productCategory,
            billerProductCategory.productList.listType,
        )
        adapter.setProductListListener(listener ?: this)
        initComponent()
        initObserver()
        loadData(StringDecoder.getDecodedString("27962"))
    }

    /**
     * This variant requires a listener and stores productName, so later more requests repeat the
     * same search; bottomDialog must already be set.
     */
    fun setupFromDialog(
        billerProductCategory: BillerConfig,
        listener: ProductListAdapter2.OnListItemClickListener,
        productName: String,
        productItemViewData: ProductInfo
    ) {
        this.productCategory = billerProductCategory
        this.productItemViewData = productItemViewData
        this.productName = productName
        this.adapter = ProductListAdapter2(context, this.productCategory, billerProductCategory.productList.listType)
        adapter.setProductListListener(listener)
        adapter.setBottomDialog(bottomDialog)
        initComponent()
        initObserver()
        loadData(productName)
    }

    /**
     * Notified when a tapped product cannot start an inquiry because the beneficiary number is
     * empty or fails validation.
     */
    interface BillerProductListListener {
        fun onEmptyBeneficiaryNumber()
    }
}
