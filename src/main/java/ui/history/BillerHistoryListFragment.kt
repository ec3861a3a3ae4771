/*
 * Shows transaction history in a RecyclerView that grows as more is requested. loadData shows the
 * loader and requests history, each history event appends items to the injected adapter, and the
 * recycler's more-request callback requests history again. Tapping an item passes it to the view
 * model, whose detail event opens the transaction detail screen, while error events only hide the
 * loader.
 */
package ui.history

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.R
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerHistoryListFragmentBinding
import app.history.ui.transaction.TransactionItem2
import app.ui.factories.context.HistoryAdapter
import app.ui.components.HistoryRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerHistoryListFragment : BaseHistoryListFragment(R.layout.biller_history_list_fragment),
    HistoryRecyclerView.OnMoreRequestListener {
    private val binding by viewBinding(BillerHistoryListFragmentBinding::bind)

    private val viewModel: HistoryViewModel2 by viewModels()

    @Inject
    lateinit var adapter: HistoryAdapter

    override fun initComponent() {
        binding.rvHistory.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvHistory.setAdapter(adapter)

        // Captured locally so the destroy callback does not go through binding after the view is
        // torn down.
        val rvHistory = binding.rvHistory
        // The adapter is a fragment field that outlives each view, so detaching it on view destroy
        // drops the old recycler's hold on it.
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

        binding.rvHistory.listener = this

        adapter.setOnItemClickListener(object : HistoryAdapter.OnItemClickListener {
            override fun onItemClick(data: TransactionItem2) {
                viewModel.processData(requireContext(), data)
            }
        })
    }

    override fun initObserver() {
        viewModel.liveHistory.observe(viewLifecycleOwner, EventObserver {
            binding.rvHistory.hideLoading()

            // Items are appended, not replaced, so each response adds to what earlier requests
            // already showed.
            adapter.appendItems(it.content!!)

        })

        // Errors only stop the loader; items already shown stay in the list.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.rvHistory.hideLoading()
        })

        viewModel.liveHistoryDetailTransaction.observe(viewLifecycleOwner, EventObserver {
            // A detail event with null content causes no navigation.
            it.content?.let { content ->
                navigate(
                    HistoryListFragmentDirections.actionNavHistoryListFragmentToDetailTransactionNavigation(
                        transactionData = content.transactionData,
                        transactionDetailData = content.transactionDetailData,
                        paymentDetailData = content.paymentDetailData
                    )
                )
            }

        })
    }

    override fun loadData() {
        binding.rvHistory.showLoading()

        viewModel.requestHistory()
    }

    /**
     * Invoked by the recycler as the listener set in initEventListener; unlike loadData it does
     * not call showLoading.
     */
    override fun onMoreRequest() {
        viewModel.requestHistory()
    }
}
