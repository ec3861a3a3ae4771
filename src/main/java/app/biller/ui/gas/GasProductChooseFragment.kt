package app.client.feature.biller.ui.gas

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BillerNavDirections2
import app.client.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductTypeEvent
import app.ui.components.HistoryRecyclerView
import app.biller.model.BillerType
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerGasProductChooseBinding
import app.biller.model.ProductListType
import app.ui.biller.dropdown.BillerProductViewModel
import ui.productlist.ProductListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup
import javax.inject.Inject

@AndroidEntryPoint
class GasProductChooseFragment :
    GasProductChooseFragmentBase(R.layout.biller_gas_product_choose),
    HistoryRecyclerView.OnMoreRequestListener {
    private val viewModel: BillerProductViewModel by viewModels()
    private val binding by viewBinding(BillerGasProductChooseBinding::bind)
    private lateinit var adapter: ProductListAdapter

    /**
     * Zero-based page index.
     */
    private var page = 0
    private val PAGE_SIZE = 20

    private lateinit var billerType: BillerType

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    override fun initComponent() {
        // Must be set before initEventListener and loadData read this lateinit field.
        billerType = BillerType.Gas

        binding.toolbar.apply {
            setDropShadow(true)
            setTitle(billerType.historyTitle())
            onClick { findNavController().popBackStack() }
        }

        adapter = ProductListAdapter(
            requireContext(),
            ProductListType.LIST
        )
        with(binding.recyclerProvider) {
            setCustomEmptyView(
                R.drawable.ic_data_not_found_v2,
                StringLookup.getDecodedStringCached("24742"),
                StringLookup.getDecodedStringCached("24743")
            )
            setListener(this@GasProductChooseFragment)
            setHasTransientState(true)
            setLayoutManager(
                LinearLayoutManager(this@GasProductChooseFragment.context, LinearLayoutManager.VERTICAL, false)
            )
            setAdapter(this@GasProductChooseFragment.adapter)

        }
    }

    override fun initEventListener() {
        adapter.setOnItemClicked {
            // Resetting to the first page and re-enabling load-more means a return to this screen
            // reloads the list from the start. Otherwise it would resume past the last page
            // fetched.
            page = 0
            binding.recyclerProvider.setDisabledLoadMore(false)
            val directions = BillerNavDirections2.actToGas(billerType, it)
            Navigation.findNavController(requireView()).navigate(directions)
        }
    }

    override fun initObserver() {
        viewModel.liveUniqueProviderFromProduct.observe(this, EventObserver {
            binding.recyclerProvider.showData()

            // The first page replaces the adapter contents, while later pages append in the
            // observer below. A null payload leaves the list unchanged.
            it.content?.let { data ->
                adapter.setData(data)
            }

            // Published on every first-page result, not on later pages.
            apLogAnalytic.publish(
                ProductTypeEvent(
                    billerType.categoryName,
                    billerType.productType
                )
            )

            binding.recyclerProvider.showLoading(false)
        })

        viewModel.liveUniqueProviderFromProductMore.observe(this, EventObserver {
            binding.recyclerProvider.showData()
            it.content?.let { data ->
                adapter.addNewData(data)
            }
            binding.recyclerProvider.stopLoading()
        })

        viewModel.liveProviderEmpty.observe(this, EventObserver {
            binding.recyclerProvider.stopLoading()
            binding.recyclerProvider.showEmpty(
                "\u201d${it.content}${
                    StringLookup.getDecodedStringCached(
                        "24077"
                    )
                }",
                StringLookup.getDecodedStringCached("24078")
            )
        })

        viewModel.liveLoadMoreDone.observe(this, EventObserver {
            binding.recyclerProvider.apply {
                // The view model reports that no pages remain, so further scroll-end requests stop
                // here. Item clicks are the only place this is re-enabled.
                setDisabledLoadMore(true)
                stopLoading()
            }
        })
    }

    override fun loadData() {
        binding.recyclerProvider.showLoading(true)
        viewModel.getProviderByCategoryAndMore(billerType, page, PAGE_SIZE)
    }

    override fun onMoreRequest() {
        // Page 0 comes from loadData, so each scroll request asks for the next page: the first
        // request fetches page 1.
        page++
        viewModel.getProviderByCategoryAndMore(billerType, page, PAGE_SIZE)
    }
}
