/*
 * Shows voucher-game providers in a paged list, lets the user search them by name and opens the
 * inquiry screen for the provider they pick. Requests go through BillerProductViewModel, and the
 * results come back as one-shot events on its LiveData. A first page or a search result replaces
 * the adapter contents, while later pages are appended to them. The page counter and the list's
 * disabledLoadMore flag are state shared by the handlers: onMoreRequest moves the page forward,
 * and an item click or clearing the search resets it to zero and turns load-more back on.
 * initComponent must run before initEventListener, because the listeners use the adapter it
 * creates.
 */
package app.ui.gamevoucher

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BillerNavDirections2
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductTypeEvent
import app.biller.model.ProductListType
import app.biller.model.ErrorType
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.common.ui.viewBinding
import app.device.id.ContextUtils
import app.strings.StringDecoder
import app.ui.binding.VoucherProductChooseBinding
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.components.HistoryRecyclerView
import app.ui.components.setDrawableClickListener
import app.ui.dialog.DialogBottomSheet
import ui.yf8c35c2b.s0c93faea.VoucherProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherGameProductFragment :
    BaseProductChooseFragment(R.layout.voucher_game_product_choose),
    HistoryRecyclerView.OnMoreRequestListener {

    private val binding by viewBinding(VoucherProductChooseBinding::bind)
    private val viewModelProvider: BillerProductViewModel by viewModels()
    /**
     * Only assigned in initComponent, so any code that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType

    /**
     * Zero-based page index sent with each category request; with PAGE_SIZE 20, page 2 asks for
     * the third block of twenty providers.
     */
    private var page = 0
    private val PAGE_SIZE = 20
    private lateinit var adapter: VoucherProductAdapter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet
    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    override fun initComponent() {
        billerType = BillerType.VoucherGame
        binding.toolbar.dropShadow = true

        binding.toolbar.title = billerType.historyTitle()
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        adapter = VoucherProductAdapter(requireContext(), ProductListType.LIST)

        binding.recyclerProvider.setCustomEmptyView(
            R.drawable.ic_data_not_found_v2,
            StringDecoder.decode("30034"),
            StringDecoder.decode("30035")
        )
        // Registers this fragment as the list's OnMoreRequestListener, so the list can call
        // onMoreRequest to fetch the next page.
        binding.recyclerProvider.listener = this
        binding.recyclerProvider.setHasTransientState(true)
        binding.recyclerProvider.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.recyclerProvider.setAdapter(adapter)

        // The field starts with only the search icon; the clear icon is added later by the
        // enable-clear observer.
        binding.searchVoucherProvider.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_search_gray, 0, 0, 0
        )
    }

    override fun initEventListener() {
        // Enter searches providers by name; the key event is never consumed
        binding.searchVoucherProvider.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                // The system service looked up by the decoded key is cast to InputMethodManager so
                // the keyboard can be hidden before the search is sent.
                val imm = ContextUtils.getSystemService(
                    requireContext(),
                    StringDecoder.decode("30027")
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.searchVoucherProvider.windowToken,
                    0
                )
                // A name search returns a single result set, so load-more is switched off to stop
                // category pages from being appended to the search results.
                binding.recyclerProvider.disabledLoadMore = true
                binding.recyclerProvider.showLoading(true)
                viewModelProvider.getProviderByName(
                    billerType,
                    binding.searchVoucherProvider.text.toString()
                )
            }
            false
        })

        // Resetting page to 0 and re-enabling load-more before navigating means the next loadData
        // starts again from the first page.
        adapter.onItemClicked = {
            this.page = 0
            binding.recyclerProvider.disabledLoadMore = false
            val action = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
                billerType,
                it
            )
            Navigation
                .findNavController(requireView())
                .navigate(action)
        }

        binding.searchVoucherProvider.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit is passed to the view model, which then fires either the enable-clear
                // or the disable-clear event to choose the icons.
                viewModelProvider.setSearchVoucherProviderDrawable(s.toString())
            }

        })

        // Tapping the clear drawable resets the search and reloads the first page
        binding.searchVoucherProvider.setDrawableClickListener {
            // setText triggers afterTextChanged, so the view model also receives the new text and
            // updates the clear icon.
            it.setText(StringDecoder.decode("29496"))
            this.page = 0
            binding.recyclerProvider.disabledLoadMore = false
            binding.recyclerProvider.showLoading(true)
            viewModelProvider.getProviderByCategoryAndMore(billerType, page, PAGE_SIZE)
        }

    }

    override fun initObserver() {
        // Handles the first page or a search result: the adapter contents are replaced, and a
        // product-type analytics event is published every time this fires.
        viewModelProvider.liveUniqueProviderFromProduct.observe(this, EventObserver {
            binding.recyclerProvider.showData()
            apLogAnalytic.publish(ProductTypeEvent(billerType.categoryName, billerType.productType))
            binding.apply {
                it.content?.let { providers -> adapter.setData(providers) }
                binding.recyclerProvider.showLoading(false)
            }
        })

        viewModelProvider.liveSearchVoucherProviderDisableClearButton.observe(this, EventObserver {
            binding.searchVoucherProvider.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_search_gray, 0, 0, 0
            )
        })

        viewModelProvider.liveSearchVoucherProviderEnableClearButton.observe(this, EventObserver {
            binding.searchVoucherProvider.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_search_gray, 0, R.drawable.ic_clear_all, 0
            )
        })

        // Later pages are appended with addNewData, and this handler calls hideWait rather than
        // showLoading(false).
        viewModelProvider.liveUniqueProviderFromProductMore.observe(this, EventObserver {
            binding.recyclerProvider.showData()
            binding.apply {
                it.content?.let { providers -> adapter.addNewData(providers) }
                binding.recyclerProvider.hideWait()
            }
        })

        viewModelProvider.liveLoadMoreDone.observe(this, EventObserver {
            binding.apply {
                // Once the view model reports the last page, load-more stays off until an item
                // click or clearing the search turns it back on.
                binding.recyclerProvider.disabledLoadMore = true
                binding.recyclerProvider.hideWait()
            }
        })

        // The empty message is built from a right double quotation mark, then the event content,
        // then a decoded suffix.
        viewModelProvider.liveProviderEmpty.observe(this, EventObserver {
            binding.recyclerProvider.hideWait()
            binding.recyclerProvider.showEmpty(
                "\u201d${it.content}${StringDecoder.decode("29703")}",
                StringDecoder.decode("29704")
            )
        })

        // On timeout only the connection-lost sheet is shown; this handler does not change the
        // list's loading state.
        viewModelProvider.liveTimeout.observe(this, EventObserver {
            dialogBottomSheet.show(
                title = ErrorType.CONNECTION_LOST.getTitle(requireContext()),
                messageTitle = ErrorType.CONNECTION_LOST.getMessage(requireContext()),
                firstButtonText = ErrorType.CONNECTION_LOST.getFirstButtonTitle(requireContext()),
                iconRes = ErrorType.CONNECTION_LOST.icon
            )
        })
    }

    /**
     * Requests whatever page the counter holds, which is 0 on first load or after a reset.
     */
    override fun loadData() {
        binding.recyclerProvider.showLoading(true)
        viewModelProvider.getProviderByCategoryAndMore(billerType, page, PAGE_SIZE)
    }

    /**
     * The counter is increased before the request, so the first load-more after loadData asks for
     * page 1, which is items 20 to 39.
     */
    override fun onMoreRequest() {
        this.page += 1
        viewModelProvider.getProviderByCategoryAndMore(billerType, page, PAGE_SIZE)
    }

}
