/*
 * Drives the history list from four view-model streams. A reload replaces the adapter's rows, a
 * load-more appends to them, an empty result clears them and shows the empty layout, and an error
 * stops every loading indicator and shows a dialog. The first load and pull-to-refresh both call
 * loadVouchers(true), and scrolling for more calls loadVouchers(false). Until a result arrives
 * only the shimmer shows.
 */
package com.app.feature.mitalor.ui.voucherhistory

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.MitalorVoucherHistoryBinding
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.DialogBottomSheet
import com.app.feature.lopro.constant.VoucherSource
import com.app.features.loyalty.ui.myvoucher.model.VoucherItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * My voucher history: the used vouchers, a page at a time (pull to refresh, more on scroll). A
 * voucher with a partner claim page opens it in the web view.
 */
@AndroidEntryPoint
class VoucherHistoryFragment : BaseInjectFragment(R.layout.mitalor_voucher_history) {

    @Inject lateinit var adapter: VoucherHistoryAdapter
    @Inject lateinit var dialogBottomSheet: DialogBottomSheet

    private val binding by viewBinding(MitalorVoucherHistoryBinding::bind)
    private val viewModel by viewModels<VoucherHistoryViewModel>()

    /**
     * The list and the empty layout both start hidden. Whichever result event comes first decides
     * which one appears.
     */
    override fun initComponent() {
        binding.emptyLayoutMitalorHistoryVoucher.setVisibleOrGone(false)
        binding.rvMitalorHistoryVoucher.setVisibleOrGone(false)
        binding.rvMitalorHistoryVoucher.apply {
            setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            setAdapter(this@VoucherHistoryFragment.adapter)
        }
        binding.rvMitalorBuyVoucherShimmer.showShimmer(true)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().navigateUp() }
        // The flag is true here, the same as in loadData. The scroll listener below passes false.
        binding.srlMitalorHistoryVoucher.setOnRefreshListener { viewModel.loadVouchers(true) }
        binding.rvMitalorHistoryVoucher.listener = object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                viewModel.loadVouchers(false)
            }
        }
        // The empty layout's button leads to the voucher home screen.
        binding.voucherNotFound.onClickButtonPrimary {
            navigate(VoucherHistoryDirections.actionNavMitalorVoucherHistoryFragmentToNavMitalorHomeFragment())
        }
        // Each tapped voucher sends its analytics event. It navigates only when its partner claim
        // URL is not blank; otherwise the tap does nothing more.
        adapter.setOnItemClickListener(object : VoucherHistoryAdapter.OnItemClickListener {
            override fun onItemClick(data: VoucherItem) {
                viewModel.sendVoucherHistoryDetailClickedAnalytic(data.name)
                if (data.partnerClaimUrl.isNotBlank()) {
                    // toString of an enum constant gives its name, so MY_VOUCHER is passed as the
                    // source.
                    navigate(
                        VoucherHistoryDirections.actNavMitalorVoucherHistoryFragmentToNavMitalorMyVoucherWebviewFragment(
                            data.partnerClaimUrl, data.name, VoucherSource.MY_VOUCHER.toString()
                        )
                    )
                }
            }
        })
    }

    override fun initObserver() {
        // The list is made visible even on error, so rows already loaded stay under the dialog.
        // Both the refresh spinner and the list's wait indicator are stopped.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.apply {
                rvMitalorBuyVoucherShimmer.showShimmer(false)
                rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                srlMitalorHistoryVoucher.setRefreshing(false)
                rvMitalorHistoryVoucher.hideWait()
                rvMitalorHistoryVoucher.setVisibleOrGone(true)
            }
            dialogBottomSheet.show(
                text = getString(R.string.lost_connection_error),
                title = getString(R.string.on_trouble_title),
            )
        })
        // An event with null content changes nothing, so the shimmer keeps running.
        viewModel.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.let { vouchers ->
                binding.apply {
                    rvMitalorBuyVoucherShimmer.showShimmer(false)
                    rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                    adapter.refreshData(vouchers)
                    srlMitalorHistoryVoucher.setRefreshing(false)
                    rvMitalorHistoryVoucher.showLoading(false)
                    rvMitalorHistoryVoucher.setVisibleOrGone(true)
                    emptyLayoutMitalorHistoryVoucher.setVisibleOrGone(false)
                }
            }
        })
        // This only appends and hides the list's wait indicator. It leaves the shimmer, the
        // refresh spinner and the empty layout untouched.
        viewModel.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.let { vouchers ->
                adapter.addData(vouchers)
                binding.rvMitalorHistoryVoucher.hideWait()
            }
        })
        // Only non-null content switches to the empty layout. The adapter is cleared so old rows
        // do not come back when the list shows again.
        viewModel.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            if (it.content != null) {
                binding.apply {
                    rvMitalorBuyVoucherShimmer.showShimmer(false)
                    rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                    adapter.clearData()
                    srlMitalorHistoryVoucher.setRefreshing(false)
                    rvMitalorHistoryVoucher.hideWait()
                    rvMitalorHistoryVoucher.setVisibleOrGone(false)
                    emptyLayoutMitalorHistoryVoucher.setVisibleOrGone(true)
                }
            }
        })
    }

    /**
     * Runs the initial load with the same full-reload flag as pull-to-refresh.
     */
    override fun loadData() {
        viewModel.loadVouchers(true)
    }
}
