/*
 * Shows a selectable list of periods for a biller inside a custom view and reacts when one is
 * picked. The host first hands over a dialog through setBillerDialogFragment, then calls
 * setupFromDialog, which builds the MonthAdapter, sets up the RecyclerView, subscribes to the view
 * model's period list and asks it to load. Results arrive through LiveData, hide the loading state
 * and refill the adapter. A period click checks the beneficiary number against the config's input
 * validation and otherwise reports to the listener given through
 * setBillerChociesMonthsListListener.
 */
package app.ui.periodselect

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringDecoder
import app.biller.model.ProductListType
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.binding.BillerProductListBinding2
import app.ui.bpjsinquiry.productcategory.MonthAdapter
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.data.model.JsonConverter
import app.di.common.ui.setVisibleOrGone
import ui.period.model.NamedPeriod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PeriodSelectView(context: Context, attrs : AttributeSet) : InjectableBillerMonthList(context, attrs, ),
    DefaultLifecycleObserver, MonthAdapter.OnPeriodClickListener, HistoryRecyclerView.OnMoreRequestListener {

    var binding: BillerProductListBinding2

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dataConvert: JsonConverter

    /**
     * Read by onPeriodClick; an empty value always leads to onEmptyBeneficiaryNumber.
     */
    var beneficiaryNumber: String = StringDecoder.decode("26355")

    /**
     * Resolved on first access from the view tree's ViewModelStoreOwner; if read before the view
     * is attached it yields null, and lazy keeps that null, so loading and observing are then
     * skipped without error.
     */
    private val viewModel: BillerMonthViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it).get(BillerMonthViewModel::class.java) }
    }

    var productCode: String = StringDecoder.decode("26355")
    var productName: String = StringDecoder.decode("26355")
    private lateinit var productCategory: BillerConfig

    private lateinit var choicesMonthsListListener: MonthsChoiceListener
    private lateinit var bottomDialog: DialogFragment
    /**
     * Same first-access caching as viewModel: a null found before attachment stays null and
     * initObserver then registers nothing.
     */
    private val viewLifecycleOwner: androidx.lifecycle.LifecycleOwner? by lazy {
        findViewTreeLifecycleOwner()
    }
    private lateinit var adapter: MonthAdapter

    init {
        // The inflater is fetched by a system service lookup and cast, so the cast throws if the
        // returned service is not a LayoutInflater.
        binding = BillerProductListBinding2.inflate(context?.getSystemService(StringDecoder.decode("26356")) as LayoutInflater)
        addView(binding.root)
        binding.rvProductList.listener = this
    }

    /**
     * Needs adapter to be set, so call it only through setupFromDialog.
     */
    fun initComponent() {

        binding.let {
            it.rvProductList.showLoading(true)
            it.rvProductList.listener = this
            it.itemNotFound.setVisibleOrGone(false)
            it.rvProductList.setHasTransientState(true)
            it.rvProductList.setLayoutManager(
                LinearLayoutManager(context, ProductListType.LIST.column, false))
            it.rvProductList.setAdapter(adapter)
        }
    }

    fun initObserver() {
        viewLifecycleOwner?.let { lco ->
            viewModel?.liveTransactionDateList?.observe(lco, EventObserver { res ->
                binding.rvProductList.showLoading(false)
                // A null content leaves the current rows in place, though the loading state is
                // still hidden.
                res.content?.let {
                    adapter.reloadDataWithoutNotify(it)
                    // Setting the adapter again after reloadDataWithoutNotify is what makes the
                    // list show the new data.
                    binding.rvProductList.setAdapter(adapter)
                }
            })
        }
    }

    interface MonthsChoiceListener {
        fun onEmptyBeneficiaryNumber()
    }

    fun setBillerChociesMonthsListListener(listener: MonthsChoiceListener) {
        this.choicesMonthsListListener = listener
    }

    /**
     * Needs productCategory, so it works only after setupFromDialog; results come back through the
     * observer registered in initObserver.
     */
    fun loadData() {
        viewModel?.getAllPeriodsList(
            productCategory.periodList.periodListType,
            productCategory.periodList.periodsTotal,
            productCategory.periodList.periodSort )
    }

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onMoreRequest() {
        throw NotImplementedError(StringDecoder.decode("26365") + StringDecoder.decode("26366"))
    }

    override fun onPause(owner: androidx.lifecycle.LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onPeriodClick(months: NamedPeriod) {
        dlgWait.show()
        Log.d(StringDecoder.decode("26368"), months.name)
        // No callback when a number is set and its validation reports invisibility
        if(beneficiaryNumber.isNotEmpty() &&
            productCategory.inputValidation.getValidationInvisibility(beneficiaryNumber)){
        } else {
            // Reached when beneficiaryNumber is empty or getValidationInvisibility returns false
            // for it; throws if no listener was set through setBillerChociesMonthsListListener.
            choicesMonthsListListener.onEmptyBeneficiaryNumber()
        }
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

    /**
     * Requires setBillerDialogFragment first, since bottomDialog is read here. Each call builds a
     * new adapter and adds another LiveData observer, and the config's productCode replaces
     * productCode.
     */
    fun setupFromDialog(choices: MonthAdapter.OnPeriodClickListener, productCategory: BillerConfig) {
        productCode = productCategory.productCode
        this.productCategory = productCategory
        adapter = MonthAdapter(context, productCategory)
        // Item clicks go to choices, which need not be this view.
        adapter.setOnItemClickListener(choices)
        adapter.setBottomDialog(bottomDialog)
        initComponent()
        initObserver()
        loadData()

    }

    /**
     * Must run before setupFromDialog.
     */
    fun setBillerDialogFragment(dialog: DialogFragment) {
        this.bottomDialog = dialog
    }
}
