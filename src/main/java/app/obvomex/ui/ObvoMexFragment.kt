/*
 * Shows a paged list in a RecyclerView inside a swipe-refresh layout, with a shimmer placeholder
 * standing in until the first page arrives. The overridden hooks set up the list, send refresh and
 * load-more gestures to the view model, and observe its results. A reload replaces the adapter
 * contents and a load-more appends to them. An error stops every loading indicator, shows the list
 * and opens a dialog.
 */
package app.obvomex.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.DialogBottomSheet
import app.ui.binding.ObvoMexBinding
import app.ui.factory.ObvoMexAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ObvoMexFragment :
    ExpiryFragmentBase(R.layout.mitalor_point_expiry) {

    @Inject
    lateinit var adapter: ObvoMexAdapter

    private val binding by viewBinding(ObvoMexBinding::bind)
    private val viewModel: MitalorExpiryViewModel by viewModels()
    @Inject
    lateinit var dlgBottomSheet: DialogBottomSheet

    override fun initComponent() {
        // The list stays hidden behind the shimmer until a reload result or an error makes it
        // visible.
        binding.rvMitalorObvoMex.setVisibleOrGone(false)

        binding.rvMitalorObvoMex.setLayoutManager(LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        ))

        binding.rvMitalorObvoMex.setAdapter(adapter)

        binding.shimmerMitalorObvoMex.showShimmer(true)
    }

    override fun initEventListener() {
        binding.swipeRefresh.setOnRefreshListener {
            // Passing true asks for a reload from the start; its result comes back through
            // liveReloadObvoMexResult.
            viewModel.getObvoMexList(true)
        }

        binding.rvMitalorObvoMex.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                // Passing false asks for the next page, which the liveLoadMoreObvoMexResult
                // observer appends.
                viewModel.getObvoMexList(false)
            }
        })
    }

    override fun initObserver() {
        // An error clears the refresh spinner, the shimmer and the list's wait indicator so none
        // keeps running, and keeps items that are already loaded visible.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.swipeRefresh.isRefreshing = false
            binding.shimmerMitalorObvoMex.showShimmer(false)
            binding.shimmerMitalorObvoMex.setVisibleOrGone(false)
            binding.rvMitalorObvoMex.hideWait()
            binding.rvMitalorObvoMex.setVisibleOrGone(true)
            dlgBottomSheet.show(
                title =  getString( R.string.on_trouble_title),
                message =  getString( R.string.lost_connection_error)
            )
        })

        viewModel.liveLoadMoreObvoMexResult.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                adapter.addData(it)
                binding.rvMitalorObvoMex.hideWait()
            }
        })

        viewModel.liveReloadObvoMexResult.observe(viewLifecycleOwner,  EventObserver { event ->
            event.content?.let {
                binding.shimmerMitalorObvoMex.showShimmer(false)
                binding.shimmerMitalorObvoMex.setVisibleOrGone(false)
                // Replaces the adapter's data rather than appending to it.
                adapter.refreshData(it)
                binding.swipeRefresh.isRefreshing = false
                binding.rvMitalorObvoMex.showLoading(false)
                binding.rvMitalorObvoMex.setVisibleOrGone(true)
            }
        })
    }

    override fun loadData() {
        // The first load uses the reload path, so its result hides the shimmer.
        viewModel.getObvoMexList(true)
    }
}
