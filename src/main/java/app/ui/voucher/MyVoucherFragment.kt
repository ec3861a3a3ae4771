/*
 * Shows the user's vouchers as a paged list with pull-to-refresh, a shimmer placeholder and an
 * empty state, and opens a partner web view or a detail screen when a voucher is tapped. The
 * ComponentFragment overrides set up the views, attach listeners and observers, and ask
 * MyVoucherViewModel for the first page. The view model's one-shot LiveData events then decide
 * which of shimmer, list or empty layout is visible. A full load (loadVouchers(true)) replaces the
 * adapter's data, while a load-more (false) appends to it. Taps also send analytics events whose
 * names come from StringDecoder.
 */
package app.ui.voucher

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.components.HistoryRecyclerView
import app.ui.dialog.DialogBottomSheet
import app.ui.binding.VoucherHistoryBinding
import com.app.feature.lopro.constant.VoucherSource
import app.ui.viewmodel.factory.VoucherAdapter2
import app.ui.coupon.Coupon
import app.ui.voucher.VoucherTab
import w816f886e.h1d91113c.t361b9782.y8342fef0.ui.dc7782e1f.voucher.Voucher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class MyVoucherFragment : ComponentFragment(R.layout.mitalor_home_tablayout_my_voucher) {

    @Inject lateinit var adapter: VoucherAdapter2
    @Inject lateinit var dialogBottomSheet: DialogBottomSheet

    private val binding by viewBinding(VoucherHistoryBinding::bind)
    private val viewModel by viewModels<MyVoucherViewModel>()

    /**
     * Starts with both the list and the empty layout hidden and the shimmer running, so only the
     * placeholder shows until the first result, error or empty event arrives.
     */
    override fun initComponent() {
        binding.emptyLayoutMitalorMyVoucher.setVisibleOrGone(false)
        binding.rvMitalorMyVoucher.setVisibleOrGone(false)
        binding.rvMitalorMyVoucher.apply {
            setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            // The qualifier makes this the injected adapter field; inside apply, a bare adapter
            // could resolve to the list's own adapter property.
            setAdapter(this@MyVoucherFragment.adapter)
        }
        binding.rvMitalorBuyVoucherShimmer.showShimmer(true)
    }

    override fun initEventListener() {
        binding.srlMitalorMyVoucher.setOnRefreshListener {
            reloadVouchers()
        }

        // Passes false so the page arrives through liveLoadMoreVoucherResult and is appended
        // rather than replacing the list.
        binding.rvMitalorMyVoucher.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                viewModel.loadVouchers(false)
            }
        })

        // The empty-state button leaves this screen for the home fragment opened on the BuyVoucher
        // tab.
        binding.voucherNotFound.onClickButtonPrimary {
            val directions = VoucherDirections.actionNavMitalorMyVoucherToNavMitalorHomeFragment(VoucherTab.BuyVoucher)
            navigate(directions)
        }

        binding.clVoucherHistoryCard.setOnClickListener {
            openVoucherHistory(it)
        }

        // This and the history card below lead to the same history screen but log different
        // analytics event names.
        adapter.setOnVoucherHistorylickListener {
            val action = VoucherDirections.actionNavMitalorHomeFragmentToNavMitalorVoucherHistoryFragment()
            navigate(action)
            viewModel.sendMitalorEventAnalytic(StringDecoder.decode("40782"))
        }

        adapter.setOnItemClickListener(object : VoucherAdapter2.OnItemClickListener {
            override fun onItemClick(data: Coupon) {
                viewModel.sendMitalorMyVoucherOpenedAndClickedAnalytic(
                    StringDecoder.decode("40812"),
                    data.name)
                // A non-blank partnerClaimUrl means the voucher is claimed in a web view titled
                // with the MyVoucher tab title. Any other voucher, including one with an empty or
                // whitespace URL, opens the detail screen with MyVoucher as its origin.
                if (data.partnerClaimUrl.isNotBlank()) {
                    val action = VoucherDirections.actNavMitalorHomeFragmentToNavMitalorMyVoucherWebviewFragment(data.partnerClaimUrl, getString(VoucherTab.MyVoucher.title), VoucherSource.MY_VOUCHER.toString())
                    navigate(action)
                } else {
                    val action = VoucherDirections.actionNavMitalorHomeFragmentToMitalorVoucherDetailFragment(
                        voucher = Voucher.from(data),
                        screenOrigin = VoucherTab.MyVoucher
                    )
                    navigate(action)
                }
            }
        })
    }

    override fun initObserver() {
        // On error, every loading indicator stops and the list is shown rather than the empty
        // layout, so items already loaded stay visible beneath the bottom sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.apply {
                rvMitalorBuyVoucherShimmer.showShimmer(false)
                rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                srlMitalorMyVoucher.setRefreshing(false)
                rvMitalorMyVoucher.hideWait()
                rvMitalorMyVoucher.setVisibleOrGone(true)
            }
            dialogBottomSheet.show(
                text = getString(R.string.lost_connection_error),
                title = getString(R.string.on_trouble_title),
            )
        })

        // An event with null content is ignored. Otherwise the result replaces all adapter items
        // and the empty layout is hidden.
        viewModel.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.let { vouchers ->
                binding.apply {
                    rvMitalorBuyVoucherShimmer.showShimmer(false)
                    rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                    adapter.refreshData(vouchers)
                    srlMitalorMyVoucher.setRefreshing(false)
                    rvMitalorMyVoucher.showLoading(false)
                    rvMitalorMyVoucher.setVisibleOrGone(true)
                    emptyLayoutMitalorMyVoucher.setVisibleOrGone(false)
                }
            }
        })

        // Only appends and clears the list's wait indicator. Shimmer and refresh state are left as
        // they are, since a full load has already reset them.
        viewModel.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.let { vouchers ->
                adapter.addData(vouchers)
                binding.rvMitalorMyVoucher.hideWait()
            }
        })

        // Clears the adapter so old items cannot reappear when the list is shown again after a
        // later reload.
        viewModel.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            if (it.content != null) {
                binding.apply {
                    rvMitalorBuyVoucherShimmer.showShimmer(false)
                    rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                    adapter.clearData()
                    srlMitalorMyVoucher.setRefreshing(false)
                    rvMitalorMyVoucher.hideWait()
                    rvMitalorMyVoucher.setVisibleOrGone(false)
                    emptyLayoutMitalorMyVoucher.setVisibleOrGone(true)
                }
            }
        })
    }

    /**
     * Requests the first page with the replacing mode, the same call that pull-to-refresh makes
     * through reloadVouchers.
     */
    override fun loadData() {
        viewModel.loadVouchers(true)
    }

    private fun reloadVouchers() {
        viewModel.loadVouchers(true)
    }

    private fun openVoucherHistory(view: View) {
        navigate(VoucherDirections.actionNavMitalorHomeFragmentToNavMitalorVoucherHistoryFragment())
        viewModel.sendMitalorEventAnalytic(StringDecoder.decode("41095"))
    }

}
