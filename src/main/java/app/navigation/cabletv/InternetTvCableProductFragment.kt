/*
 * Shows the pay-TV products in a scrolling list and opens the inquiry screen for the one the user
 * picks. initComponent fixes the biller type and builds the toolbar, adapter and list view.
 * initEventListener and initObserver then wire clicks and view-model results to that list, so both
 * need initComponent to have run first. loadData asks the view model for products and shows a
 * spinner, which the product, load-more-done and empty observers later hide.
 */
package app.navigation.cabletv

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BillerNavDirections2
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductTypeEvent
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.biller.model.BillerType
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import ui.biller.adapter.ProductAdapter
import app.strings.StringDecoder
import app.ui.binding.BillerProductChooseBinding
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.components.HistoryRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InternetTvCableProductFragment :
    InternetTvCableProductChooseFragmentBase(R.layout.biller_internettvcable_product_choose),
    HistoryRecyclerView.OnMoreRequestListener {

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private val viewModel: BillerProductViewModel by viewModels()
    private lateinit var adapter: ProductAdapter

    private lateinit var billerType: BillerType
    private lateinit var billerProductCategory: BillerConfig

    /**
     * Page counter that rises on each more-request and goes back to zero when an item is opened.
     */
    private var page: Int = 0
    private val binding by viewBinding(BillerProductChooseBinding::bind)
    override fun initComponent() {
        billerType = BillerType.PayTv
        // The double-bang throws if PayTv has no category, so loadData can pass a non-null config.
        billerProductCategory =
            billerType.billerCategory!!
        binding.toolbar.dropShadow = true
        binding.toolbar.title = billerType.historyTitle()
        binding.toolbar.onClick { findNavController().popBackStack() }
        adapter = ProductAdapter(requireContext(), ProductListType.LIST)

        binding.recyclerProvider.setCustomEmptyView(
            R.drawable.ic_data_not_found_v2,
            StringDecoder.getDecodedStringCached("26973"),
            StringDecoder.getDecodedStringCached("26974")
        )
        binding.recyclerProvider.listener = this
        binding.recyclerProvider.setHasTransientState(true)
        binding.recyclerProvider.setLayoutManager(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        binding.recyclerProvider.setAdapter(adapter)
    }


    override fun initEventListener() {
        // Before navigating, the click resets the page and re-enables load more, so paging starts
        // again from zero.
        adapter.onItemClicked = {
            page = 0
            binding.recyclerProvider.disabledLoadMore = false
            val action =
                BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
                    billerType,
                    it
                )
            Navigation.findNavController(requireView()).navigate(action)
        }
    }

    override fun initObserver() {
        // When the content is null, the adapter keeps its current data. Analytics are published on
        // every product event that arrives, and the spinner is hidden last.
        viewModel.liveProduct.observe(this, EventObserver {
            binding.recyclerProvider.showData()
            it.content?.apply(adapter::setData)
            apLogAnalytic.publish(
                ProductTypeEvent(
                    billerType.categoryName,
                    billerType.productType
                )
            )
            binding.recyclerProvider.showLoading(false)
        })

        viewModel.liveLoadMoreDone.observe(this, EventObserver {
            // Once the view model reports no more pages, further load-more requests are switched
            // off.
            binding.recyclerProvider.disabledLoadMore = true
            binding.recyclerProvider.hideWait()
        })

        viewModel.liveProviderEmpty.observe(this, EventObserver {
            binding.recyclerProvider.hideWait()
            // The message puts a right double quote before the event content and a decoded suffix
            // after it.
            binding.recyclerProvider.showEmpty(
                "\u201d${it.content}${StringDecoder.getDecodedStringCached("26728")}",
                StringDecoder.getDecodedStringCached("26729")
            )
        })
    }

    override fun loadData() {
        viewModel.getProduct(
            billerProductCategory,
            StringDecoder.getDecodedStringCached("26978")
        )
        // The spinner turns on after the request starts, and the liveProduct observer turns it
        // off.
        binding.recyclerProvider.showLoading(true)
    }

    override fun onMoreRequest() {
        // Only advances the counter; no fetch is started from here.
        page++
    }

}
