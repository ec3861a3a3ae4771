/*
 * Shows vouchers for purchase with a horizontal category filter above them, loading both through
 * BuyVoucherViewModel and redrawing as its LiveData events arrive. The base class hooks split the
 * work: initComponent sets up the views, initEventListener wires user actions to view model calls,
 * initObserver turns results into view state, and loadData starts the first fetch. Each outcome
 * (full page, extra page, empty result or error) stops whichever loading indicators it could have
 * started. Tapping a voucher opens its detail screen and sends an analytics event.
 */
package app.ui.voucher

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import w816f886e.h1d91113c.t361b9782.y8342fef0.ui.dc7782e1f.voucher.Voucher
import app.strings.StringDecoder
import app.ui.binding.MitalorBuyVoucherBinding
import app.ui.components.HistoryRecyclerView
import app.ui.coupon.CategoryItem
import app.ui.coupon.CouponItem
import app.ui.dialog.DialogBottomSheet
import app.ui.viewmodel.factory.CategoryAdapter
import app.ui.viewmodel.factory.VoucherAdapter
import app.ui.voucher.VoucherTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyVoucherFragment : BuyVoucherBaseFragment(R.layout.mitalor_home_tablayout_buy_voucher) {

    private val binding by viewBinding(MitalorBuyVoucherBinding::bind)
    private val viewModel by viewModels<BuyVoucherViewModel>()

    @Inject
    lateinit var adapter: VoucherAdapter

    @Inject
    lateinit var adapterVoucherCategory: CategoryAdapter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    /**
     * Both lists start hidden with the shimmer running, so the screen stays in its loading state
     * until a reload, empty or error event hides the shimmer. The category row stays gone until
     * categories arrive.
     */
    override fun initComponent() {
        binding.emptyLayoutMitalorBuyVoucher.setVisibleOrGone(false)
        binding.rvMitalorBuyVoucher.setVisibleOrGone(false)

        binding.rvMitalorBuyVoucher.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvMitalorBuyVoucher.setAdapter(adapter)

        binding.rvMitalorBuyVoucherShimmer.showShimmer(true)

        binding.rvMitalorCategory.setVisibleOrGone(false)

        binding.rvMitalorCategory.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.rvMitalorCategory.setAdapter(adapterVoucherCategory)
    }

    override fun initEventListener() {
        // Pull-to-refresh passes no category id, unlike load-more and category clicks, and also
        // fetches the categories again.
        binding.srlMitalorBuyVoucher.setOnRefreshListener {
            viewModel.getVoucherCategories()
            viewModel.loadVouchers(true)
        }
        binding.rvMitalorBuyVoucher.listener = (object : HistoryRecyclerView.OnMoreRequestListener {
            override fun onMoreRequest() {
                // Keeps the current filter for the next page; the id is null when no category is
                // selected.
                val buyVoucherCategoryId =
                    adapterVoucherCategory.selectedItem?.categoryId
                viewModel.loadVouchers(false, categoryId = buyVoucherCategoryId)
            }
        })

        adapter.setOnItemClickListener(object : VoucherAdapter.OnItemClickListener {
            override fun onItemClick(data: CouponItem) {
                // The tapped item is converted with Voucher.from and sent together with the
                // BuyVoucher tab.
                navigate(
                    VoucherDirections.actionNavMitalorHomeFragmentToMitalorVoucherDetailFragment(
                        Voucher.from(data),
                        VoucherTab.BuyVoucher
                    )
                )

                viewModel.sendMitalorBuyVoucherProductClickedAnalytic(
                    eventName = StringDecoder.decode("40711"),
                    productName = data.name,
                    productPrice = data.price?.toInt() ?: 0
                )
            }

        })

        adapterVoucherCategory.setOnItemClickListener(object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: CategoryItem) {
                // Passing true asks for a fresh first page, filtered to the tapped category.
                viewModel.loadVouchers(true, item.categoryId)
                viewModel.sendMitalorBuyVoucherCategoryClickedAnalytic(
                    eventName = StringDecoder.decode("40727"),
                    categoryName = item.categoryName
                )
            }
        })
    }

    override fun initObserver() {
        // Every error shows the same connection dialog, after the shimmer, the refresh spinner and
        // the load-more footer stop and the list shows.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            binding.rvMitalorBuyVoucherShimmer.showShimmer(false)
            binding.rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
            binding.srlMitalorBuyVoucher.isRefreshing = false
            binding.rvMitalorBuyVoucher.hideWait()
            binding.srlMitalorBuyVoucher.setVisibleOrGone(true)
            binding.rvMitalorBuyVoucher.setVisibleOrGone(true)
            dialogBottomSheet.show(
                title = getString(R.string.on_trouble_title),
                subTitle = getString(R.string.lost_connection_error)
            )
        })

        viewModel.liveVoucherCategory.observe(viewLifecycleOwner, EventObserver {
            // Null content is ignored, so the category row stays hidden when no data comes back.
            it.content?.let { data ->
                adapterVoucherCategory.updateData(data)
                binding.rvMitalorCategory.setVisibleOrGone(true)
            }
        })

        viewModel.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { data ->
                binding.rvMitalorBuyVoucherShimmer.showShimmer(false)
                binding.rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                // refreshData replaces the items, unlike addData, which appends for load-more.
                adapter.refreshData(data)
                binding.srlMitalorBuyVoucher.isRefreshing = false

                binding.srlMitalorBuyVoucher.setVisibleOrGone(true)
                binding.rvMitalorBuyVoucher.showLoading(false)
                binding.rvMitalorBuyVoucher.setVisibleOrGone(true)
                // Hides the empty layout, which an earlier empty result may have left visible.
                binding.emptyLayoutMitalorBuyVoucher.setVisibleOrGone(false)
            }
        })

        viewModel.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { data ->
                adapter.addData(data)
                binding.rvMitalorBuyVoucher.hideWait()
            }
        })

        viewModel.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                binding.rvMitalorBuyVoucherShimmer.showShimmer(false)
                binding.rvMitalorBuyVoucherShimmer.setVisibleOrGone(false)
                // Old items are cleared, so a later load-more cannot append to a list that no
                // longer matches the filter.
                adapter.clearData()
                binding.srlMitalorBuyVoucher.isRefreshing = false
                binding.rvMitalorBuyVoucher.hideWait()

                // The swipe layout stays visible over the empty message so the user can still pull
                // to refresh.
                binding.srlMitalorBuyVoucher.setVisibleOrGone(true)
                binding.rvMitalorBuyVoucher.setVisibleOrGone(false)
                binding.emptyLayoutMitalorBuyVoucher.setVisibleOrGone(true)
            }
        })
    }

    /**
     * Makes the same two calls as pull-to-refresh, so the first load and a manual refresh request
     * the same data.
     */
    override fun loadData() {
        viewModel.getVoucherCategories()
        viewModel.loadVouchers(true)
    }
}
