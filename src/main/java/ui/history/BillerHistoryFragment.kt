/*
 * Shows a paged transaction history list for billers, with an optional banner when the user's
 * paylater status is active. The base class drives the hooks: initComponent sets up the view,
 * initEventListener wires clicks, scroll and swipe, initObserver subscribes to the view model, and
 * loadData fetches the current page. Pages are requested from HistoryViewModel, and its results
 * flow back through LiveData events into the shared BillerAdapter. The fields pageNumber and
 * isLoadingMore are shared between the scroll handler and the observers, so that only one
 * next-page request is in flight at a time.
 */
package ui.history

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.MainNavDirections
import com.app.R
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.data.model.ApplyStatus
import app.core.dialog.DatePickerFactory
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.components.HolderProvider
import app.ui.dialog.FilterSheetDialog
import app.ui.dialog.HistoryFilterDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.binding.BillerHistoryListFragmentBinding
import app.ui.factories.context.BillerAdapter
import app.history.ui.transaction.HistoryListViewData
import app.ui.components.HistoryRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerHistoryFragment : HiltListFragmentBase(R.layout.biller_history_list_fragment) {

    @Inject lateinit var datePickerDialogFactory: DatePickerFactory
    @Inject lateinit var dlgHistory : HistoryFilterDialog
    @Inject lateinit var dateTime: DateTimeHelper
    @Inject lateinit var activityHolder: HolderProvider
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var adapter: BillerAdapter
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgTypeFilter: FilterSheetDialog

    private val binding by viewBinding(BillerHistoryListFragmentBinding::bind)
    /**
     * Scoped to this fragment, so the view model and its paging state survive view recreation but
     * not the fragment itself.
     */
    private val viewModel: HistoryViewModel by viewModels()

    private fun handleBackClick(view: View) {

    }

    /**
     * Clears the list's current state first, then requests the page held in pageNumber, which is 0
     * until the view model publishes a page event.
     */
    override fun loadData() {
        binding.rvHistory.reset()
        viewModel.requestHistoryNew(false, pageNumber)
    }

    override fun initComponent() {
        val paylaterStatus = cacheAuth.paylaterStatus
        // The banner is only made visible here; for any other status or a null cache entry, it
        // keeps whatever visibility the layout gives it.
        if (paylaterStatus?.status == ApplyStatus.ACTIVE) {
            binding.llPaylaterBanner.setVisibleOrGone(true)
        }
        binding.toolbar.hideBackButton()

        val rvHistory = binding.rvHistory
        // The adapter is injected into the fragment and outlives each view, so detaching it when
        // the view is destroyed stops it from holding the old RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rvHistory.setAdapter(null)
            }
        })
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }
        adapter.setOnItemClickListener(object : BillerAdapter.OnItemClickListener {
            override fun onItemClick(data: HistoryListViewData) {
                navigate(MainNavDirections.actToTransactionDetail(data.detailUrl, data.product))
            }
        })

        binding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        binding.tvPaylaterNav.setOnClickListener { view -> handleBackClick(view) }
        binding.swipeRefresh.setOnRefreshListener { this.onSwipeRefresh() }
    }

    private fun onSwipeRefresh() {
        // Asks the view model to refresh from page 0; the spinner is cleared at once instead of
        // when the reload result arrives.
        viewModel.swipeRefresh(0)
        binding.swipeRefresh.isRefreshing = false
    }

    // Requests the next page once the list is scrolled down to its end.
    private fun onScrollChanged(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        val rvHistory = binding.rvHistory
        // Fires only while scrolling down once the viewport reaches the list's end; for example, a
        // 3000px list in a 1200px scroll view triggers at scrollY 1800 or more.
        if ((scrollY >= (rvHistory.getMeasuredHeight() - view.getMeasuredHeight())) && scrollY > oldScrollY) {
            if (isLoadingMore) {
                // Cleared before the request so that further scroll events cannot send a second
                // request; the error and result observers set it back to true.
                isLoadingMore = false
                rvHistory.showWaitMore()

                viewModel.loadMoreHistory(false, pageNumber + 1)

                rvHistory.listener = HistoryRecyclerView.OnMoreRequestListener {
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { error ->
            val rvHistory = binding.rvHistory
            rvHistory.hideWaitMore()
            // Re-enables paging after a failure, so the next scroll to the end retries the same
            // page.
            isLoadingMore = true
            dlgSheetInfo.showProblem(error.message)
        })

        viewModel.getLiveLoadMoreHistoryResult().observe(viewLifecycleOwner, EventObserver { historyResponse ->
            val rvHistory = binding.rvHistory
            rvHistory.hideWaitMore()
            // Appends the new page to the rows already shown; a null content throws here.
            adapter.addData(historyResponse.content!!)

            isLoadingMore = true

            rvHistory.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            rvHistory.setAdapter(adapter)

        })

        viewModel.getLiveReloadHistoryResult().observe(viewLifecycleOwner, EventObserver { historyResponse ->
            val rvHistory = binding.rvHistory
            rvHistory.hideWaitMore()

            // Replaces every row, unlike addData in the load-more path.
            adapter.refreshData(historyResponse.content!!)

            isLoadingMore = true

            rvHistory.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            rvHistory.setAdapter(adapter)

        })

        viewModel.getLivePageResult().observe(viewLifecycleOwner, EventObserver { pageEvent ->
            pageNumber = pageEvent.content!!
        })
    }


    private var pageNumber = 0

    /**
     * True means a next-page request may start; false means one is pending.
     */
    private var isLoadingMore = true
}
