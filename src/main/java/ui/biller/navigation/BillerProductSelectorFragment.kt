/*
 * Shows a paged provider list for the biller type passed as a navigation argument, then navigates
 * on once a clicked provider is validated. initComponent builds the adapter and sets up the
 * recycler view, initEventListener links item clicks to validation, and initObserver sends
 * view-model results into the list, the loading indicators and navigation. loadData and
 * onMoreRequest make the same provider request, differing only in the shared page counter, which
 * item clicks also reset.
 */
package ui.biller.navigation

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductTypeEvent
import app.biller.model.ProductListType
import app.strings.StringDecoder
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.billervalidation.BillerValidationViewModel
import app.ui.billervalidation.ProviderListAdapter
import app.ui.binding.BillerProductSelectorBinding
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.components.HistoryRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerProductSelectorFragment :
    HiltBaseFragment(R.layout.biller_product_selector),
    HistoryRecyclerView.OnMoreRequestListener {

    /**
     * Provides provider pages and the end-of-list signal, while viewModel below validates a
     * clicked provider and emits the navigation directions.
     */
    private val productListViewModel: BillerProductViewModel by viewModels()
    private val viewModel: BillerValidationViewModel by viewModels()

    private val binding by viewBinding(BillerProductSelectorBinding::bind)
    private val args: BillerTypeArgs by navArgs()
    /**
     * Zero-based page index, sent with pageSize to every provider request.
     */
    private var page = 0
    /**
     * Every request, the first one and each load-more, uses this same count of 20.
     */
    private val pageSize = 20

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private lateinit var adapter: ProviderListAdapter


    override fun initComponent() {
        binding.apply {
            toolbar.setTopAppBarTitle(args.billerType.billerName)
            toolbar.onClickLeadingIcon { findNavController().popBackStack() }

            // adapter is lateinit and initEventListener uses it, so this must run before listeners
            // are attached.
            adapter = ProviderListAdapter(
                requireContext(),
                ProductListType.LIST
            )

            binding.apply {
                recyclerProvider.setCustomEmptyView(
                    R.drawable.ic_data_not_found_v2,
                    StringDecoder.decode("22253"),
                    StringDecoder.decode("22254")
                )
                // Makes this fragment the list's OnMoreRequestListener, so load-more requests from
                // the list reach onMoreRequest while disabledLoadMore is false.
                recyclerProvider.listener = this@BillerProductSelectorFragment
                recyclerProvider.setHasTransientState(true)
                recyclerProvider.setLayoutManager(
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                recyclerProvider.setAdapter(adapter)
            }
        }
    }

    override fun initEventListener() {
        // A click resets page to 0 and re-enables load-more but fetches no data itself; the result
        // arrives later through liveProviderChosen.
        adapter.onItemClicked = { uniqueProvider ->
            page = 0
            binding.recyclerProvider.disabledLoadMore = false
            viewModel.validateProvider(args.billerType, uniqueProvider)
        }
    }

    override fun initObserver() {
        // The fragment is the lifecycle owner here, and EventObserver receives each emitted event
        // wrapper.
        viewModel.liveProviderChosen.observe(this, EventObserver {
            // The event content must be non-null here, or !! throws.
            val directions = it.content!!
            Navigation.findNavController(requireView()).navigate(directions)
        })

        productListViewModel.liveUniqueProviderFromProduct.observe(
            this,
            EventObserver {
                binding.recyclerProvider.showData()
                // Analytics is published only when the first page has content; showLoading(false)
                // below still runs when content is null.
                it.content?.let { uniqueProviders ->
                    adapter.addData(uniqueProviders)
                    apLogAnalytic.publish(
                        ProductTypeEvent(args.billerType.billerName, args.billerType.productType)
                    )
                }
                binding.recyclerProvider.showLoading(false)
            })

        productListViewModel.liveUniqueProviderFromProductMore.observe(this,
            EventObserver { event ->
                binding.recyclerProvider.showData()
                event.content?.let { adapter.addNewData(it) }
                // hideWait clears the load-more indicator, just as showLoading(false) clears the
                // first-load indicator shown in loadData.
                binding.recyclerProvider.hideWait()
            })

        // Once signalled, load-more stays disabled, so onMoreRequest no longer fires until an item
        // click re-enables it.
        productListViewModel.liveLoadMoreDone.observe(this, EventObserver {
            binding.recyclerProvider.disabledLoadMore = true
            binding.recyclerProvider.hideWait()
        })
    }

    override fun loadData() {
        // The loading indicator is turned off only by the liveUniqueProviderFromProduct observer,
        // so it stays visible until that event arrives.
        binding.recyclerProvider.showLoading(true)
        // page is 0 here unless onMoreRequest or an item click has already changed it, so the
        // first call asks for page 0 with 20 items.
        productListViewModel.getProviderByCategoryAndMore(args.billerType, page, pageSize)
    }

    override fun onMoreRequest() {
        // Page is incremented before the request, so the first load-more after loadData asks for
        // page 1; after two calls page is 2.
        page++
        productListViewModel.getProviderByCategoryAndMore(args.billerType, page, pageSize)
    }
}
