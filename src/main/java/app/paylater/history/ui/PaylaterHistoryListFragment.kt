/*
 * Shows a paged list of paylater transactions, with a horizontal row of filter chips above it.
 * There is one chip per FilterType value. Picking a chip shows loading and passes its code to the
 * view model, whose selected-filter event clears the list and requests history again. History,
 * empty and error events each turn loading off, then append rows, show an empty state or show a
 * problem sheet. Tapping a row opens the detail screen with that row's detail URL and the current
 * filter's name.
 */
package app.paylater.history.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.SheetInfoDialog
import app.ui.binding.PaylaterHistoryListBinding
import app.core.features.paylater.util.FilterType
import app.billing.ui.history.detail.FilterChipAdapter
import app.billing.ui.history.detail.TransactionHistoryAdapter
import app.ui.transactions.SelectableItem
import app.ui.transactions.TransactionDetail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class PaylaterHistoryListFragment :
    InjectableFragment(R.layout.paylater_history_list_fragment) {

    @Inject
    lateinit var adapter: TransactionHistoryAdapter

    @Inject
    lateinit var adapterFilter: FilterChipAdapter

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    private val viewModel: PaylaterHistoryViewModel by viewModels()
    private val binding by viewBinding { PaylaterHistoryListBinding.bind(it) }

    /**
     * Chips follow FilterType declaration order. When no chip was selected before, the first chip
     * is marked, so FilterType must have at least one value or first() throws. If a chip was
     * selected but its code matches no new chip, apply still returns non-null, the run branch is
     * skipped, and no chip is marked.
     */
    fun getPaylaterFilter() {
        val selectables = FilterType.values().map {
            return@map SelectableItem(it.name, it.title)
        }.toMutableList()

        adapterFilter.selectedItem?.apply {
            // Inside find, this is the previously selected item, the apply receiver, while it is
            // each new chip.
            selectables.find { return@find it.code == this.code }?.isSelected = true
        } ?: run {
            selectables.first().isSelected = true
        }

        adapterFilter.updateData(selectables)
    }

    override fun initComponent() {
        binding.rvPaylaterHistory.setLayoutManager(LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        ))
        binding.rvPaylaterHistory.setAdapter(adapter)

        getPaylaterFilter()
        binding.rvPaylaterFilter.setLayoutManager(LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ))
        binding.rvPaylaterFilter.setAdapter(adapterFilter)

    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        // The list calls this when it wants more rows; requestHistory() is called here without the
        // true flag that a filter change passes.
        binding.rvPaylaterHistory.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                viewModel.requestHistory()
            }
        })

        adapterFilter.setOnItemClickListener(object :
            FilterChipAdapter.FilterItemClickListener {
            override fun onItemClick(data: SelectableItem) {
                // Loading shows at once, but the old rows stay until liveSelectedFilter fires and
                // clears them.
                binding.rvPaylaterHistory.showLoading(true)
                viewModel.onChangedFilter(data.code)
            }
        })

        adapter.setOnItemClickListener(object : TransactionHistoryAdapter.HistoryItemClickListener {
            override fun onItemClick(data: TransactionDetail) {
                navigate(
                    PaylaterHistoryDirections.actToNavPaylaterHistoryDetail(
                        data.detailUrl,
                        viewModel.getSelectedFilter().name
                    )
                )
            }
        })

    }

    override fun initObserver() {
        with(viewModel) {
            liveError.observe(viewLifecycleOwner, EventObserver {
                binding.rvPaylaterHistory.showLoading(false)

                dlgSheetInfo.showProblem(it.message)
            })
            livePaylaterHistory.observe(viewLifecycleOwner, EventObserver {
                binding.rvPaylaterHistory.showLoading(false)
                binding.rvPaylaterHistory.hideWait()

                // Rows are appended, never replaced here; only the selected-filter observer clears
                // the adapter.
                adapter.addItems(it.content!!)
            })
            liveHistoryEmpty.observe(viewLifecycleOwner, EventObserver {
                binding.rvPaylaterHistory.showLoading(false)

                binding.rvPaylaterHistory.showEmpty(
                    StringDecoder.decode("44011"),
                    StringDecoder.decode("44012")
                )
            })

            // showData comes first to leave any empty state. The old rows are then cleared before
            // requestHistory(true), so the new filter's rows are not appended after the old ones.
            liveSelectedFilter.observe(viewLifecycleOwner, EventObserver {
                binding.rvPaylaterHistory.showData()
                binding.rvPaylaterHistory.showLoading(true)
                adapter.clearData()
                viewModel.requestHistory(true)
            })
        }
    }

    /**
     * The first load shows loading and uses the same no-flag request as paging.
     */
    override fun loadData() {
        binding.rvPaylaterHistory.showLoading(true)
        viewModel.requestHistory()
    }
}
