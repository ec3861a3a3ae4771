/*
 * Shows recent beneficiary numbers for one biller product category and handles a tap on one of
 * them. The host calls setup with a BillerConfig and product code, which builds the
 * ProductCategoryView adapter, registers this view as its tap listener and asks
 * RecentTransactionViewModel to load numbers. On first attach under a lifecycle owner, that
 * owner's onCreate runs initComponent and then initObserver. These connect LiveData from the two
 * view models to the list, the not-found view, the wait dialog and the error dialogs. A tap either
 * starts an inquiry or passes the number to selectBeneficiaryListener, depending on the category's
 * trigger type.
 */
package biller.recent

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerInquiryCheckEvent
import app.analytics.payload.events.ProviderCodeEventPayload
import app.biller.errordialog.BillerErrorDialog
import app.strings.StringDecoder
import app.transaction.recent.RecentTransactionViewModel
import app2.app.features.payment.types.TriggerType
import com.app.feature.biller.data.InquiryErrorMapper
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.binding.BillerRecentListBinding
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.core.cache.BillerCache
import app.biller.model.BillerType
import app.di.common.ui.setVisibleOrGone
import app.client.feature.biller.recent.productcategory.ProductCategoryView
import billing.beneficiary.BeneficiaryProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.app.modules.biller.ui.viewmodel.InquiryViewModel

/**
 * The class is both the adapter's tap listener and the list's more-request listener, so taps and
 * paging requests from those components come back to this view.
 */
@AndroidEntryPoint
class RecentBillerView(context: Context, attrs: AttributeSet) :
    InjectableFrameLayout(context, attrs), DefaultLifecycleObserver,
    ProductCategoryView.ChoicesRecentNumberListener, HistoryRecyclerView.OnMoreRequestListener {

    @Inject
    lateinit var cacheBiller: BillerCache

    @Inject
    lateinit var billerErrorDialog: BillerErrorDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * Assigned only in setup, so loadData and onListItemClick throw
     * UninitializedPropertyAccessException if they run before setup.
     */
    private lateinit var productCategory: BillerConfig

    /**
     * Created in setup, and the recent-number observer reads it, so data delivered before setup
     * would throw.
     */
    private lateinit var recentNumberListAdapter: ProductCategoryView

    /**
     * Resolved on first use from the nearest ViewModelStoreOwner in the view tree, and the !!
     * throws if none is found. The first access must therefore come after this view is attached.
     * Views under the same owner get the same instance.
     */
    private val viewModel: RecentTransactionViewModel by lazy {
        findViewTreeViewModelStoreOwner()!!.let {
            ViewModelProvider(it).get(RecentTransactionViewModel::class.java)
        }
    }

    /**
     * Resolved the same way as the recent-transaction model. It is used by the inquiry error
     * observers and by DIRECT_INQUIRY taps.
     */
    private val inquiryBillerV2ViewModel: InquiryViewModel by lazy {
        findViewTreeViewModelStoreOwner()!!.let {
            ViewModelProvider(it).get(InquiryViewModel::class.java)
        }
    }

    /**
     * Replaced by the value passed to setup before loadData reads it.
     */
    private var productCode: String? = StringDecoder.decode("18386")

    /**
     * Falls back to a fixed default while no key is set. It is only assigned when recent numbers
     * are loaded.
     */
    var key: String? = StringDecoder.decode("18386")
        get() {
            return field ?: StringDecoder.decode("18394")
        }
        private set

    private var binding: BillerRecentListBinding

    /**
     * Becomes true only if a lifecycle owner was found, so an attach without an owner lets a later
     * attach try again.
     */
    private var lifecycleObserved = false

    interface SelectBeneficiaryListener {
        fun selectedBeneficiary(recentNumber: BeneficiaryProduct)
    }

    lateinit var selectBeneficiaryListener: SelectBeneficiaryListener

    init {
        // The system-service result is cast to LayoutInflater and inflates the layout with no
        // parent. The root is then added to this layout.
        binding = BillerRecentListBinding.inflate(context.getSystemService(StringDecoder.decode("18387")) as LayoutInflater)
        addView(binding.root)
        binding.rvRecentList.listener = this
    }

    fun initComponent() {
        // Resets the list to its loading state and hides the not-found view until one of the
        // observers reports a result.
        binding.rvRecentList.showLoading(true)
        binding.rvRecentList.listener = this
        binding.recentNotFound.setVisibleOrGone(false)
        binding.rvRecentList.setHasTransientState(true)
        binding.rvRecentList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))

    }

    /**
     * Each observer is bound to the view-tree lifecycle owner. Calling this a second time for the
     * same owner would register every observer twice, so the onAttachedToWindow guard limits it to
     * one run.
     */
    fun initObserver() {
        viewModel.liveRecentNumbers.let {
            it.observe(findViewTreeLifecycleOwner()!!, EventObserver { recentData ->
                Log.d(StringDecoder.decode("18969"), StringDecoder.decode("18970"))
                binding.recentNotFound.setVisibleOrGone(false)
                // If content is null, the adapter keeps its earlier data but is still shown, and
                // the loading state is cleared.
                recentData.content?.let { content ->
                    recentNumberListAdapter.setData(content)
                    recentNumberListAdapter.updateData(content)
                }
                binding.rvRecentList.setAdapter(recentNumberListAdapter)
                binding.rvRecentList.showData()
                binding.rvRecentList.showLoading(false)
            })
        }

        viewModel.liveError.let {
            it.observe(findViewTreeLifecycleOwner()!!, EventObserver { recentData ->
                Log.d(StringDecoder.decode("18988"), StringDecoder.decode("18989"))
                // A failed load shows the not-found view.
                binding.recentNotFound.setVisibleOrGone(true)
                // Loading is cleared on both the success path and the error path, so the list
                // never stays in its loading state after a response.
                binding.rvRecentList.showLoading(false)
            })
        }

        // Each of the three inquiry error streams first hides the wait dialog opened by
        // onListItemClick, then shows its own dialog: connection lost, general error, or inquiry
        // error.
        inquiryBillerV2ViewModel.liveConnectionError.observe(findViewTreeLifecycleOwner()!!,
            EventObserver {
                dlgWait.hide()
                billerErrorDialog.showErrorConnectionLost()
            })
        inquiryBillerV2ViewModel.liveError.observe(findViewTreeLifecycleOwner()!!, EventObserver {
            dlgWait.hide()
            billerErrorDialog.showErrorGeneral()
        })
        inquiryBillerV2ViewModel.liveInquiryError.observe(findViewTreeLifecycleOwner()!!,
            EventObserver {
                dlgWait.hide()
                // The mapped error data is published to analytics before the dialog appears.
                // errorData may be null here through the safe calls.
                apLogAnalytic.publish(BillerInquiryCheckEvent(InquiryErrorMapper.inquiryErrorData(it.content?.errorData)))
                billerErrorDialog.showErrorInquiry(it.content?.errorData)
            })
    }

    fun loadData() {
        // The list is cached and handed on under the category's code.
        key = productCategory.productCategoryCode
        // key!! reads through the getter. The category code, provider code and product code from
        // setup are sent to the view model.
        viewModel.loadRecentNumbers(key!!, productCategory.providerCode, productCode)
    }

    /**
     * Calling setup again replaces the adapter and starts a new load. Order matters: the config
     * and code are stored before the adapter is built and loadData reads them.
     */
    fun setup(
        billerProductCategory: BillerConfig,
        productCode: String
    ) {
        this.productCategory = billerProductCategory
        this.productCode = productCode
        recentNumberListAdapter =
            ProductCategoryView(context, productCategory)
        recentNumberListAdapter.setChoicesRecentNumberListener(this)
        binding.rvRecentList.setAdapter(recentNumberListAdapter)
        loadData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleObserved) return
        lifecycleObserved = findViewTreeLifecycleOwner() != null
        // LifecycleRegistry brings a newly added observer up to the current state. If the owner is
        // already created, initComponent and initObserver run during this call.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object :
            DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initComponent()
                initObserver()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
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

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * The wait dialog is shown only when an inquiry starts. On the inquiry path, the error observers hide it
     * again.
     */
    override fun onListItemClick(recentNumber: BeneficiaryProduct) {
        // Published for every tap before the branch, including trigger types that otherwise do
        // nothing.
        apLogAnalytic.publish(ProviderCodeEventPayload(productCategory.productCategoryCode, recentNumber.provider, productCategory.type))
        when (productCategory.recentNumberList.triggerType) {
            TriggerType.DIRECT_INQUIRY -> {
                // If getCategory returns null, no wait dialog is shown and no inquiry is sent.
                BillerType.getCategory(productCategory.productCategoryCode)?.let {
                    dlgWait.show()
                    inquiryBillerV2ViewModel.requestInquiry(context, recentNumber.beneficiaryNumber, recentNumber.productCode, billerType = it)
                }
            }

            TriggerType.FILLED_BENEFICIARY -> {
                // selectBeneficiaryListener is lateinit, so this throws unless
                // setSelectRecentBeneficiaryListener was called first.
                selectBeneficiaryListener.selectedBeneficiary(recentNumber)
            }

            else -> {

            }
        }

    }

    override fun onMoreRequest() {
        throw NotImplementedError(StringDecoder.decode("18401") + StringDecoder.decode("18402"))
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

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun setSelectRecentBeneficiaryListener(listener: SelectBeneficiaryListener) {
        this.selectBeneficiaryListener = listener
    }
}
