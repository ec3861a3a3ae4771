/*
 * Shows a user's point history as a paged list, backed by HistoryViewModel and an injected
 * PointHistoryAdapter. loadData and swipe-to-refresh request a full reload, and reaching the end
 * of the list requests the next page. The fragment changes its views only when a view-model event
 * arrives. A reload result replaces the rows, a load-more result appends rows, an empty result
 * swaps the list for the empty state, and an error clears every loading indicator and opens a
 * bottom-sheet dialog.
 */
package mitalor.point.history

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.MitalorPointHistoryBinding
import app.ui.appcache.PointHistoryAdapter
import app.strings.StringDecoder
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.DialogBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointHistoryFragment : HistoryFragmentBase(R.layout.mitalor_point_history) {

    /**
     * Shared by all observers: load-more appends to it, reload replaces its contents and the empty
     * result clears it.
     */
    @Inject
    lateinit var adapter: PointHistoryAdapter

    @Inject
    lateinit var dlgBottomSheet: DialogBottomSheet

    private val binding by viewBinding(MitalorPointHistoryBinding::bind)
    /**
     * Scoped to this fragment, so paging state in the view model lasts as long as the fragment
     * does.
     */
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * The list stays hidden behind the shimmer until the first reload, empty or error event makes
     * something visible.
     */
    override fun initComponent() {
        binding.rvMitalorPointHistory.setVisibleOrGone(false)
        binding.rvMitalorPointHistory.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        binding.rvMitalorPointHistory.setAdapter(adapter)
        binding.shimmerMitalorPointHistory.showShimmer(true)
    }

    override fun initEventListener() {
        // true asks for a fresh first page and false asks for the next page after those already
        // shown.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getPointHistoryList(true) }
        binding.rvMitalorPointHistory.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                viewModel.getPointHistoryList(false)
            }
        })
    }

    override fun initObserver() {
        // Errors still reveal the list, so rows loaded before a failed load-more stay visible
        // under the dialog.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.swipeRefresh.isRefreshing = false
            binding.shimmerMitalorPointHistory.showShimmer(false)
            binding.shimmerMitalorPointHistory.setVisibleOrGone(false)
            binding.rvMitalorPointHistory.hideWait()
            binding.rvMitalorPointHistory.setVisibleOrGone(true)
            val dialogText = getString(R.string.on_trouble_title)
            val dialogMessageText = getString(R.string.lost_connection_error)
            dlgBottomSheet.showBottomSheet(
                title = dialogText,
                message = dialogMessageText
            )
        })

        viewModel.liveLoadMorePointHistoryResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                adapter.addData(it)
                // Removes the list's bottom wait indicator only once the new page has been added.
                binding.rvMitalorPointHistory.hideWait()
            }
        })

        viewModel.liveReloadPointHistoryResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                binding.shimmerMitalorPointHistory.showShimmer(false)
                binding.shimmerMitalorPointHistory.setVisibleOrGone(false)
                adapter.refreshData(it)
                binding.swipeRefresh.isRefreshing = false
                binding.rvMitalorPointHistory.showLoading(false)
                binding.rvMitalorPointHistory.setVisibleOrGone(true)
                // Hides the empty state in case an earlier empty result left it showing.
                binding.mitalorPointHistoryEmptyState.setVisibleOrGone(false)
            }
        })

        viewModel.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            if (it.content != null) {
                binding.shimmerMitalorPointHistory.showShimmer(false)
                binding.shimmerMitalorPointHistory.setVisibleOrGone(false)
                // Clears old rows so they cannot reappear when a later reload makes the list
                // visible again.
                adapter.clearData()
                binding.swipeRefresh.isRefreshing = false
                binding.rvMitalorPointHistory.hideWait()
                binding.rvMitalorPointHistory.setVisibleOrGone(false)
                binding.mitalorPointHistoryEmptyState.setVisibleOrGone(true)
            }
        })
    }

    override fun loadData() {
        viewModel.getPointHistoryList(true)
        // Reports an analytics event each time data is loaded, using the decoded value as the
        // event name.
        viewModel.sendMitalorEventAnalytic(StringDecoder.decode("41725"))
    }

}
