/*
 * Lets the user pick vouchers for a QR payment from two lists, eligible and not eligible, and
 * hands the choice back to the previous navigation destination. The payment summary arrives as
 * JSON in the navigation args and supplies merchantId, nns and totalPrice for every list request
 * made to the two view models. Each view model's events fill its own adapter, toggle that list's
 * load-more controls and count empty sections toward one shared empty state. Selection happens
 * only in the eligible adapter, and both confirming and back navigation end in returnResult, which
 * writes saved state for the previous entry and pops.
 */
package sdk.lopro.feature.ui.voucher

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringDecoder
import app.jaldezo.R
import app.api.model.EventObserver
import app.api.model.JsonUtils
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.coupon.model.BenefitType
import app.ui.coupon.model.Coupon
import app.ui.coupon.model.QrPaymentSummary
import ui.voucher.state.SavedStateKey
import sdk.lopro.feature.ui.voucher.widget.CheckListener
import ui.voucher2.NotEligibleVoucherAdapter
import app.ui.component.VoucherListBinding
import ui.voucher.VoucherArgs
import ui.voucher.VoucherViewModel
import ui.voucher.VoucherViewModel2
import ui.voucher.VoucherViewModelFactory
import ui.voucher.VoucherViewModelFactory2
import unnamed.ApLogAnalytic
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.HtmlFormatter
import unnamed.PreferenceStore
import unnamed.SheetLauncher
import unnamed.TenorRepository
import unnamed.VoucherBinding
import unnamed.setVisible
import app.di.common.ui.viewBinding

class ApplyVoucherFragment: BaseFragment(R.layout.jaldezo_sdk_mitalor_apply_voucher) {
    /**
     * Number of sections that have reported an empty result; updateEmptyState compares it with
     * totalVoucherSection.
     */
    private var countEmptySection = 0
    /**
     * Baseline for the selected count in updateApplyButton; it starts at 0 and nothing in this
     * class changes it.
     */
    private var countSelectedVoucher = 0
    /**
     * Two sections exist, eligible and not eligible, so the empty state needs two empty reports.
     */
    private val totalVoucherSection = 2
    /**
     * A section shows its load-more button only when its adapter holds more than this many items.
     * For example, 3 items show it and 2 do not.
     */
    private val minimumLoadData = 2
    private val emptySectionIncrementer = 1

    private val binding by viewBinding(VoucherBinding::bind)
    /**
     * Created in initComponent rather than by lazy because it needs cacheAuth, which is built
     * there first.
     */
    private lateinit var adapterEligibleVoucher: CheckListener
    private val adapterNotEligibleVoucher by lazy {
        NotEligibleVoucherAdapter()
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val dialogBottomSheet by lazy { SheetLauncher(requireContext()) }
    private lateinit var viewModelEligible: VoucherViewModel
    private lateinit var viewModelNotEligible: VoucherViewModel2
    private lateinit var spannableHelper: HtmlFormatter
    private val sharedPreferenceFactory by lazy { ContextHolder(requireContext()) }
    /**
     * Shared store that the eligible adapter, both view models and the result logic all read; the
     * confirm button also writes the chosen voucher here.
     */
    private lateinit var cacheAuth: PreferenceStore
    private val dataConvert by lazy { JsonUtils() }
    private val args by navArgs<VoucherArgs>()
    private lateinit var apLogAnalytic: ApLogAnalytic
    /**
     * Parsed once in initComponent and used for every list request made by either section.
     */
    private lateinit var mitalorApplyVoucherArgumentData: QrPaymentSummary

    override fun initComponent() {
        spannableHelper = HtmlFormatter()
        // cacheAuth must exist before the adapter and the view model factories below, because each
        // of them takes it.
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        apLogAnalytic = aPLogAnalytic()
        adapterEligibleVoucher = CheckListener(cacheAuth, requireContext())
        // Each ViewModelProvider call is keyed by class, so each section gets its own view model
        // instance scoped to this fragment.
        viewModelEligible = ViewModelProvider(this, VoucherViewModelFactory2(
            TenorRepository(cacheAuth), cacheAuth, apLogAnalytic
        ))[VoucherViewModel::class.java]
        viewModelNotEligible = ViewModelProvider(this, VoucherViewModelFactory(
            TenorRepository(cacheAuth), cacheAuth, apLogAnalytic
        ))[VoucherViewModel2::class.java]

        // The !! throws if args.voucher does not convert to a QrPaymentSummary, so the screen
        // cannot start without that argument.
        mitalorApplyVoucherArgumentData = dataConvert.toData<QrPaymentSummary>(args.voucher)!!
        // Shimmer stays on and both sections stay hidden until a result, error or empty report
        // arrives from a view model.
        binding.shimmer.showShimmer(true)
        binding.eligibleSection.setVisible(false)
        binding.eligibleVoucherList.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.eligibleVoucherList.setAdapter(adapterEligibleVoucher)
        binding.notEligibleSection.setVisible(false)
        binding.notEligibleVoucherList.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.notEligibleVoucherList.setAdapter(adapterNotEligibleVoucher)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Registered with this fragment as owner, so every back press, including the toolbar's
        // leading icon above, ends in returnResult instead of a plain pop.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnResult()
            }
        })
        binding.bottomBar.onClickButtonPrimary {
            // Null when nothing is checked; the ?. calls then skip the cashback text and count,
            // and null is passed to setSelectedVoucher.
            val currentSelectedItem = adapterEligibleVoucher.currentSelectedItem
            currentSelectedItem?.apply {
                // Fills the coupon's display text from its benefit type and formatted redemption
                // value; any other benefit type gets a fixed decoded string.
                cashbackInfo = when (benefitType) {
                    BenefitType.BALANCE -> {
                        getString(R.string.jaldezo_sdk_mitalor_voucher_cashback_balance, redemptionValueFormatted)
                    }
                    BenefitType.POINT -> {
                        getString(R.string.jaldezo_sdk_mitalor_voucher_cashback_point, redemptionValueFormatted)
                    }
                    BenefitType.DISCOUNT -> {
                        getString(R.string.jaldezo_sdk_mitalor_voucher_discount, redemptionValueFormatted)
                    }
                    else -> {
                        StringDecoder.decodeFlag("52537")
                    }
                }
            }
            // Records how many vouchers are checked in the adapter on the chosen coupon before it
            // is stored.
            currentSelectedItem?.countSelected = adapterEligibleVoucher.getSelectedDataSize()
            // returnResult reads the selection back from cacheAuth through selectedVoucher, so
            // storing it here has to happen before that call.
            cacheAuth.setSelectedVoucher(currentSelectedItem)
            viewModelEligible.sendBtnUsePromoClickedAnalytic(
                binding.bottomBar.buttonPrimaryLabel,
                getString(R.string.jaldezo_sdk_mitalor_btn_continue_without_voucher),
                currentSelectedItem?.title,
                getString(R.string.jaldezo_sdk_mitalor_apply_voucher_qris_product)
            )
            returnResult()
        }

        // Paging requests for the eligible list pass isLoadMore = true with the same payment
        // parameters as the first load.
        binding.eligibleVoucherList.listener = object : VoucherListBinding.PagingListener {
            override fun onMoreRequest() {
                viewModelEligible.getVoucherList(
                    isLoadMore = true,
                    merchantId = mitalorApplyVoucherArgumentData.merchantId,
                    nns = mitalorApplyVoucherArgumentData.nns,
                    totalPay = mitalorApplyVoucherArgumentData.totalPrice,
                    paymentMethod = args.paymentMethod
                )
            }
        }

        // Unlike paging, this request passes isLoadMore = false after reopening paging on the
        // list.
        binding.eligibleLoadMore.setOnClick {
            // Allow paging again and show the list's loading view
            binding.eligibleVoucherList.isLoadMoreStopped = false
            binding.eligibleVoucherList.viewBinding.waitMore.visibility = View.VISIBLE
            viewModelEligible.getVoucherList(
                isLoadMore = false,
                merchantId = mitalorApplyVoucherArgumentData.merchantId,
                nns = mitalorApplyVoucherArgumentData.nns,
                totalPay = mitalorApplyVoucherArgumentData.totalPrice,
                paymentMethod = args.paymentMethod
            )
        }

        // A row tap logs an analytic event, toggles that row's check state, then refreshes the
        // bottom bar for the new selected count.
        adapterEligibleVoucher.setOnItemClickListener(object : CheckListener.ItemClickListener {
            override fun onItemClick(position: Int, data: Coupon) {
                viewModelEligible.refereshAnalyticList(StringDecoder.decodeFlag("52627"), voucherName = data.title)
                adapterEligibleVoucher.onCheckBoxChecked(position, data)
                updateApplyButton()
            }
        })

        adapterEligibleVoucher.setOnItemDetailClickListener(object : CheckListener.ItemDetailClickListener {
            override fun onItemClick(position: Int, data: Coupon) {
                viewModelEligible.refereshAnalyticList(StringDecoder.decodeFlag("52727"), voucherName = data.title)
                // The sheet's button label, type and style depend on whether the coupon is already
                // selected, so one sheet serves both selecting and deselecting.
                val bottomBarBtnPrimaryProperties = adapterEligibleVoucher.getBottomBarBtnPrimaryProperties(data.isSelected)
                // The sheet closes itself when its button is pressed, before the action runs.
                dialogBottomSheet.show(
                    bottomSheetStyle = BottomSheetStyle.PLAIN,
                    bottomBarVisible = true,
                    bottomBarPrimaryLabel = bottomBarBtnPrimaryProperties.label,
                    bottomBarPrimaryType = bottomBarBtnPrimaryProperties.type,
                    bottomBarPrimaryStyle = bottomBarBtnPrimaryProperties.style,
                    customViewLayout = R.layout.jaldezo_sdk_dlg_sheet_apply_voucher_detail,
                    customViewInflated = { view ->
                        bindVoucherView(view, data)
                    },
                    plainPrimaryAction = {
                        adapterEligibleVoucher.onCheckBoxChecked(position, data)
                        updateApplyButton()
                    }
                )
            }
        })

        binding.notEligibleVoucherList.listener = object : VoucherListBinding.PagingListener {
            override fun onMoreRequest() {
                viewModelNotEligible.getVoucherList(
                    isLoadMore = true,
                    merchantId = mitalorApplyVoucherArgumentData.merchantId,
                    nns = mitalorApplyVoucherArgumentData.nns,
                    totalPay = mitalorApplyVoucherArgumentData.totalPrice,
                    paymentMethod = args.paymentMethod
                )
            }
        }

        binding.notEligibleLoadMore.setOnClick {
            // Allow paging again and show the list's loading view
            binding.notEligibleVoucherList.isLoadMoreStopped = false
            binding.notEligibleVoucherList.viewBinding.waitMore.visibility = View.VISIBLE
            viewModelNotEligible.getVoucherList(
                isLoadMore = false,
                merchantId = mitalorApplyVoucherArgumentData.merchantId,
                nns = mitalorApplyVoucherArgumentData.nns,
                totalPay = mitalorApplyVoucherArgumentData.totalPrice,
                paymentMethod = args.paymentMethod
            )
        }

        // Not-eligible coupons can only be viewed: this sheet has no bottom bar or action, and the
        // analytic event goes through the eligible view model.
        adapterNotEligibleVoucher.setOnItemDetailClickListener(object : NotEligibleVoucherAdapter.OnItemDetailClickListener {
            override fun onItemClick(position: Int, data: Coupon) {
                viewModelEligible.refereshAnalyticList(StringDecoder.decodeFlag("52488"), voucherName = data.title)
                dialogBottomSheet.show(
                    bottomSheetStyle = BottomSheetStyle.PLAIN,
                    customViewLayout = R.layout.jaldezo_sdk_dlg_sheet_apply_voucher_detail,
                    customViewInflated = { view ->
                        bindVoucherView(view, data)
                    }
                )
            }
        })
    }

    override fun initObserver() {
        observeEligible()
        observeNotEligible()
    }

    /**
     * Both sections are requested together; whichever answers first hides the shimmer and shows
     * the voucher container.
     */
    override fun loadData() {
        viewModelEligible.getVoucherList(
            isLoadMore = true,
            merchantId = mitalorApplyVoucherArgumentData.merchantId,
            nns = mitalorApplyVoucherArgumentData.nns,
            totalPay = mitalorApplyVoucherArgumentData.totalPrice,
            paymentMethod = args.paymentMethod
        )
        viewModelNotEligible.getVoucherList(
            isLoadMore = true,
            merchantId = mitalorApplyVoucherArgumentData.merchantId,
            nns = mitalorApplyVoucherArgumentData.nns,
            totalPay = mitalorApplyVoucherArgumentData.totalPrice,
            paymentMethod = args.paymentMethod
        )
        viewModelEligible.refereshAnalyticList(
            StringDecoder.decodeFlag("53529"),
            getString(R.string.jaldezo_sdk_mitalor_apply_voucher_qris_product)
        )
    }

    /**
     * A null coupon or null field falls back to one placeholder string; description and terms are
     * rendered as HTML spannables, the title as plain text.
     */
    private fun bindVoucherView(customView: View, data: Coupon?) {
        val placeholder = StringDecoder.decodeFlag("53506")
        customView.findViewById<TextView>(R.id.tv_voucher_title).text = data?.title ?: placeholder
        customView.findViewById<TextView>(R.id.tv_voucher_description).text = spannableHelper.toHtmlSpannable(data?.description ?: placeholder)
        customView.findViewById<TextView>(R.id.tv_voucher_tnc).text = spannableHelper.toHtmlSpannable(data?.termAndCondition ?: placeholder)
    }

    /**
     * Saved state is written on the previous back stack entry before popBackStack, since after the
     * pop that entry would no longer be the previous one.
     */
    private fun returnResult() {
        // The voucher key is set only when a voucher is stored, while the payment method from the
        // args is always passed back.
        if (selectedVoucher() != null) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(SavedStateKey.SelectedVoucher.name, selectedVoucher())
        }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(SavedStateKey.SelectedPaymentMethod.name, args.paymentMethod)
        findNavController().popBackStack()
    }

    private fun selectedVoucher(): Coupon? {
        return cacheAuth.getStoredSettings()
    }

    /**
     * With countSelectedVoucher at 0, any selection, say 2, shows a filled primary button labelled
     * with that count, and a count of 0 shows an outlined continue-without-voucher button.
     */
    private fun updateApplyButton() {
        if (adapterEligibleVoucher.getSelectedDataSize() > countSelectedVoucher) {
            binding.bottomBar.setVisible(true)
            binding.bottomBar.buttonPrimaryLabel = (getString(R.string.jaldezo_sdk_mitalor_btn_use_voucher_total_voucher,
                adapterEligibleVoucher.getSelectedDataSize().toString()))
            binding.bottomBar.buttonPrimaryType = ButtonType.PRIMARY
            binding.bottomBar.buttonPrimaryStyle = ButtonStyle.FILLED
        } else if (adapterEligibleVoucher.getSelectedDataSize() == 0) {
            binding.bottomBar.setVisible(true)
            binding.bottomBar.buttonPrimaryLabel = (getString(R.string.jaldezo_sdk_mitalor_btn_continue_without_voucher))
            binding.bottomBar.buttonPrimaryType = ButtonType.PRIMARY
            binding.bottomBar.buttonPrimaryStyle = ButtonStyle.OUTLINE
        } else {
            binding.bottomBar.setVisible(false)
        }
    }

    private fun updateEmptyState() {
        // Equality check: after one section reports empty the count is 1 and nothing changes; when
        // the second reports, it reaches 2 and the whole container gives way to the empty state.
        if (countEmptySection == totalVoucherSection) {
            binding.shimmer.showShimmer(false)
            binding.shimmer.setVisible(false)
            binding.voucherContainer.setVisible(false)
            binding.emptyState.setVisible(true)
        }
    }

    private fun observeEligible() {
        // An error from either section shows the sheet with default arguments and stops the
        // shimmer, leaving the sections as they were.
        viewModelEligible.liveError.observe(viewLifecycleOwner, EventObserver {
            dialogBottomSheet.show()
            binding.shimmer.showShimmer(false)
            binding.shimmer.setVisible(false)
        })

        // A reload result replaces the adapter data, while a load-more result below appends to it.
        viewModelEligible.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                binding.voucherContainer.setVisible(true)
                binding.shimmer.showShimmer(false)
                binding.shimmer.setVisible(false)
                adapterEligibleVoucher.refreshData(content)
                binding.eligibleSection.setVisible(true)
                binding.eligibleVoucherList.setVisible(true)
                // Restores a voucher already held in cacheAuth, so reopening the screen shows the
                // earlier choice as checked.
                val selectedVoucher = selectedVoucher()
                if (selectedVoucher != null) {
                    adapterEligibleVoucher.setSelectedVoucher(selectedVoucher)
                    updateApplyButton()
                }
                if (adapterEligibleVoucher.getDataSize() > minimumLoadData) binding.eligibleLoadMoreContainer.setVisible(true)
                // Called again even when no stored voucher exists, so the bottom bar always
                // matches the new data.
                updateApplyButton()
            }
        })

        viewModelEligible.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                adapterEligibleVoucher.addData(content)
                binding.eligibleVoucherList.hideLoading()
            }
        })

        // Any last-page event hides the load-more button for this section.
        viewModelEligible.liveLastPage.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                binding.eligibleLoadMoreContainer.setVisible(false)
            }
        })

        viewModelEligible.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            // Counts toward the shared empty state first, then clears this section and hides its
            // list.
            if (it.content != null) {
                countEmptySection += emptySectionIncrementer
                updateEmptyState()
                adapterEligibleVoucher.clearData()
                binding.eligibleVoucherList.hideLoading()
                binding.eligibleVoucherList.setVisible(false)
            }
        })
    }

    private fun observeNotEligible() {
        viewModelNotEligible.liveError.observe(viewLifecycleOwner, EventObserver {
            dialogBottomSheet.show()
            binding.shimmer.showShimmer(false)
            binding.shimmer.setVisible(false)
        })

        viewModelNotEligible.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                binding.voucherContainer.setVisible(true)
                binding.shimmer.showShimmer(false)
                binding.shimmer.setVisible(false)
                adapterNotEligibleVoucher.refreshData(content)
                binding.notEligibleSection.setVisible(true)
                binding.notEligibleVoucherList.setVisible(true)
                // Same threshold as the eligible section, using the adapter's dataSize property.
                if (adapterNotEligibleVoucher.dataSize > minimumLoadData) binding.notEligibleLoadMoreContainer.setVisible(true)
                // Not-eligible data never changes the selection, but this call still refreshes the
                // bottom bar once results arrive.
                updateApplyButton()
            }
        })

        viewModelNotEligible.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                adapterNotEligibleVoucher.addData(content)
                binding.notEligibleVoucherList.hideLoading()
            }
        })

        viewModelNotEligible.liveLastPage.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { binding.notEligibleLoadMoreContainer.setVisible(false) }
        })

        // Adds to the same countEmptySection as the eligible section, so the empty state appears
        // only after both report empty, in either order.
        viewModelNotEligible.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            if (it.content != null) {
                countEmptySection += emptySectionIncrementer
                updateEmptyState()
                adapterNotEligibleVoucher.clearData()
                binding.notEligibleVoucherList.hideLoading()
                binding.notEligibleVoucherList.setVisible(false)
            }
        })
    }
}
