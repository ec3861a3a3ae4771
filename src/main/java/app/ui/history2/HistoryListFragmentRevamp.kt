/*
 * initComponent sets up the list and its paging listener. initEventListener wires refresh, the two
 * filter chips and the clear chip, and initObserver applies the view model's reload, load-more and
 * error events. Filter choices live in the two injected filter dialogs. applyFilter reads them,
 * relabels the chips and passes types and dates to HistoryListViewModelRevamp.setFilter, which
 * reloads from the first page.
 */
package app.ui.history2

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.transfer.model.Transaction
import app.core.dialog.DatePickerFactory
import app.core.event.EventObserver
import app.di.MainNavDirections
import app.di.R
import app.di.common.DateTimeHelper
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.di.data.model.ApplyStatus
import app.ui.binding.HistoryListFragmentV2Binding
import app.ui.components.HistoryRecyclerView
import app.ui.components.HolderProvider
import app.ui.dialog.FilterSheetDialog
import app.ui.dialog.HistoryFilterDialog
import app.ui.dialog.SheetInfoDialog
import app.viewmodel.factory.context.TransactionHistoryAdapter2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The history tab of the bottom menu: the wallet's transactions grouped by date, newest first,
 * with a service-type filter and a date-range filter; a row opens the transaction's detail.
 */
@AndroidEntryPoint
class HistoryListFragmentRevamp : InjectableFragment(R.layout.history_list_fragment_v2) {

    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgTypeFilter: FilterSheetDialog
    @Inject lateinit var datePickerDialogFactory: DatePickerFactory
    @Inject lateinit var activityHolder: HolderProvider
    @Inject lateinit var dateTime: DateTimeHelper
    @Inject lateinit var dlgHistory: HistoryFilterDialog
    @Inject lateinit var adapterList: TransactionHistoryAdapter2

    private val binding by viewBinding(HistoryListFragmentV2Binding::bind)
    private val viewModel: HistoryListViewModelRevamp by viewModels()

    /** The chips' own labels, shown again when the filters are cleared. */
    private var serviceChipLabel: CharSequence = ""
    private var dateChipLabel: CharSequence = ""

    /** Whether a date range was picked and not cleared since. */
    private var dateRangeChosen = false

    override fun initComponent() {
        // The layout's initial labels are saved before any filter changes the chips, so clearing
        // can put them back.
        serviceChipLabel = binding.chipLabelLayanan.text
        dateChipLabel = binding.chipLabelTanggal.text
        binding.toolbar.hideBackButton()
        // The PayLater history's way in shows for an active PayLater account only.
        val paylaterActive = cacheAuth.paylaterStatus?.status == ApplyStatus.ACTIVE
        binding.llPaylaterBanner.visibility = if (paylaterActive) View.VISIBLE else View.GONE
        // The PayLater link always shares the banner's visibility.
        binding.tvPaylaterNav.visibility = binding.llPaylaterBanner.visibility
        binding.rvHistory.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.rvHistory.setAdapter(adapterList)
        binding.rvHistory.listener = object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                // The wait footer shown here is hidden again by the next reload, load-more or
                // error event.
                binding.rvHistory.showWaitMore()
                viewModel.loadMoreHistory()
            }
        }
    }

    override fun initEventListener() {
        binding.tvPaylaterNav.setOnClickListener {
            navigate(PaylaterHistoryDirections.actionNavHistoryListFragmentToPaylaterHistoryNavigation())
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is stopped at once, and the reload keeps the filter already set.
            binding.swipeRefresh.isRefreshing = false
            viewModel.reloadHistory()
        }
        binding.chipLayoutLayanan.setOnClickListener {
            dlgTypeFilter.showDialog(object : FilterSheetDialog.OnFilterSubmitListener {
                override fun submitFilter() = applyFilter()
            })
        }
        binding.chipLayoutTanggal.setOnClickListener {
            dlgHistory.showDialog(object : HistoryFilterDialog.FilterSubmitListener {
                override fun submitFilter() {
                    // The flag is set before applyFilter runs, so the picked dates are sent.
                    binding.chipLabelTanggal.text = dlgHistory.getTitle()
                    dateRangeChosen = true
                    applyFilter()
                }
            })
        }
        binding.chipLayoutClose.setOnClickListener {
            dlgTypeFilter.resetFlaggingFilter()
            binding.chipLabelLayanan.text = serviceChipLabel
            binding.chipLabelTanggal.text = dateChipLabel
            dateRangeChosen = false
            binding.chipLayoutClose.visibility = View.GONE
            // Empty types and null dates go to setFilter, which reloads the unfiltered history.
            viewModel.setFilter(emptyList(), null, null)
        }
    }

    private fun applyFilter() {
        val types = dlgTypeFilter.getSelectedFilter()
        // Selected labels are joined with ", ", so two types labelled A and B give "A, B"; with no
        // selection the original label stays.
        binding.chipLabelLayanan.text = if (types.isEmpty()) serviceChipLabel else types.joinToString { it.labelName }
        binding.chipLayoutClose.visibility = View.VISIBLE
        binding.rvHistory.showLoading(true)
        // Dates are sent only after a range was picked, so a type-only filter sends a null start
        // and end.
        viewModel.setFilter(
            types.map { it.transactionType },
            if (dateRangeChosen) dlgHistory.getStartDate() else null,
            if (dateRangeChosen) dlgHistory.getEndDate() else null
        )
    }

    override fun initObserver() {
        viewModel.liveReloadHistory.observe(viewLifecycleOwner, EventObserver {
            // A null content counts as empty, which shows the not-found view.
            val groups = it.content.orEmpty()
            binding.rvHistory.showLoading(false)
            binding.rvHistory.hideWait()
            adapterList.refreshData(groups, this)
            binding.recentNotFound.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.liveLoadMoreHistory.observe(viewLifecycleOwner, EventObserver {
            binding.rvHistory.hideWait()
            adapterList.addData(it.content.orEmpty(), this)
        })
        // An error ends both the loading state and the wait footer, then shows the message in a
        // problem sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.rvHistory.showLoading(false)
            binding.rvHistory.hideWait()
            dlgSheetInfo.showProblem(it.message)
        })
    }

    /**
     * The first load shows the list's loading state, which the reload event or an error turns off.
     */
    override fun loadData() {
        binding.rvHistory.showLoading(true)
        viewModel.reloadHistory()
    }

    /** Opens the detail of a row, read from the address its links give. */
    fun goToNavigate(data: Transaction) {
        // A row with no links, or an empty link list, opens nothing. Only the first link's href is
        // used, and a null product is passed as an empty string.
        val url = data.links?.firstOrNull()?.href ?: return
        navigate(MainNavDirections.actToTransactionDetail(url, data.product.orEmpty()))
    }
}
