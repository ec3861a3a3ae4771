/*
 * Shows the vouchers for a payment in two sections and returns the user's choice; each section has
 * its own view model and adapter. loadData asks both view models for their first page, and
 * initObserver wires each view model's error, reload, load-more, last-page and empty events to the
 * views of its section. Selection happens in VoucherSelectionAdapter, either by tapping a row or
 * through a detail sheet, and every change relabels the bottom button. Pressing that button writes
 * the choice into AuthCache, and returnResult reads it back from there for the previous screen.
 */
package mitalor.voucher.ui

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.transaction.BalanceType
import app.core.event.EventObserver
import app.di.R
import app.di.common.ui.HtmlConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.ui.binding.ApplyVoucherBinding
import app.ui.checkout.model.VoucherData
import app.ui.dialog.DialogBottomSheet
import app.ui.voucher.adapter.SelectableListAdapter
import app.ui.voucher.adapter.VoucherListAdapter
import app.ui.voucher.adapter.VoucherSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.voucher.state.SavedStateKey
import javax.inject.Inject

/**
 * The vouchers of a payment (VoucherPaymentArgs): the ones that apply, selectable one at a time, and
 * the ones that do not, each list paged on its own. The choice is kept in AuthCache and handed back to
 * the previous screen through its SavedStateHandle, with the payment method, on every way back.
 */
@AndroidEntryPoint
class ApplyVoucherFragment : BaseApplyVoucherFragment(R.layout.mitalor_apply_voucher) {

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var adapterEligibleVoucher: VoucherSelectionAdapter

    @Inject
    lateinit var adapterNotEligibleVoucher: VoucherListAdapter

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var spannableHelper: HtmlConverter

    /** The empty state shows once both sections report they are empty. */
    private var countEmptySection = 0
    /**
     * Matches the two view models loaded in loadData; countEmptySection reaching this value means
     * both came back empty.
     */
    private val totalVoucherSection = 2

    /** A section offers "view more" only when it holds more than this many vouchers. */
    private val minimumLoadData = 2

    private val binding by viewBinding(ApplyVoucherBinding::bind)
    /**
     * Two different view model classes, so viewModels() gives each section a separate instance
     * with its own paging.
     */
    private val viewModelEligible: VoucherInquiryViewModel2 by viewModels()
    private val viewModelNotEligible: VoucherInquiryViewModel by viewModels()
    private val args by navArgs<VoucherPaymentArgs>()

    override fun initComponent() {
        // The shimmer stays on, and both sections stay hidden, until the first answer from either
        // view model.
        binding.rvApplyVoucherShimmer.showShimmer(true)
        binding.llVoucherEligible.setVisibleOrGone(false)
        binding.rvMitalorEligibleVoucher.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.rvMitalorEligibleVoucher.setAdapter(adapterEligibleVoucher)
        binding.llVoucherNotEligible.setVisibleOrGone(false)
        binding.rvMitalorNotEligibleVoucher.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.rvMitalorNotEligibleVoucher.setAdapter(adapterNotEligibleVoucher)
    }

    override fun initEventListener() {
        // Toolbar back and system back both go through returnResult, so the previous screen gets a
        // result on every exit; the back callback follows the view lifecycle.
        binding.toolbar.onClickLeadingIcon { returnResult() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { returnResult() }

        binding.btnUsePromo.onClickButtonPrimary {
            val currentSelectedItem = adapterEligibleVoucher.currentSelectedItem
            currentSelectedItem?.apply {
                // The cashback text is chosen by benefit type; for example, a POINT voucher gets
                // the points string with its formatted redemption value.
                cashbackInfo = when (benefitType) {
                    BalanceType.BALANCE -> getString(R.string.jaldezo_sdk_mitalor_voucher_cashback_balance, redemptionValueFormatted)
                    BalanceType.POINT -> getString(R.string.jaldezo_sdk_mitalor_voucher_cashback_point, redemptionValueFormatted)
                    BalanceType.DISCOUNT -> getString(R.string.jaldezo_sdk_mitalor_voucher_discount, redemptionValueFormatted)
                }
                // The number of vouchers checked in the adapter is stored with the voucher.
                countSelected = adapterEligibleVoucher.selectedDataSize
                cacheAuth.saveSelectedVoucher(this)
            } ?: cacheAuth.clearSelectedVoucher()
            returnResult()
        }

        // Each view-more button asks its own view model for its next page.
        binding.btnViewMoreEligible.setOnClick { loadVouchers(viewModelEligible, reload = false) }
        binding.btnViewMoreNotEligible.setOnClick { loadVouchers(viewModelNotEligible, reload = false) }

        adapterEligibleVoucher.setOnItemClickListener(object : SelectableListAdapter.ItemClickListener<VoucherData> {
            override fun onItemClick(position: Int, data: VoucherData) {
                // The adapter toggles the row's selection, then the bottom button is relabelled to
                // match.
                adapterEligibleVoucher.onCheckBoxChecked(position, data)
                updateApplyButton()
            }
        })

        adapterEligibleVoucher.setOnItemDetailClickListener(object : SelectableListAdapter.ItemDetailClickListener<VoucherData> {
            override fun onItemClick(position: Int, data: VoucherData) {
                // The sheet's button selects the voucher, or takes it back when it is the one selected.
                val properties = adapterEligibleVoucher.getBottomBarBtnPrimaryProperties(data.isSelected)
                dialogBottomSheet.show(
                    style = BottomSheetStyle.PLAIN,
                    cancelable = false,
                    primaryButtonText = properties.label,
                    layoutRes = R.layout.dlg_sheet_apply_voucher_detail,
                    decorator = { view, _ -> bindVoucherView(view, data) },
                    onClickButtonPrimary = {
                        adapterEligibleVoucher.onCheckBoxChecked(position, data)
                        updateApplyButton()
                    }
                )
            }
        })

        // A voucher that does not apply can be read, not chosen.
        adapterNotEligibleVoucher.setOnItemDetailClickListener(object : SelectableListAdapter.ItemDetailClickListener<VoucherData> {
            override fun onItemClick(position: Int, data: VoucherData) {
                // Only showCloseButton is set here; with no onClickButtonPrimary, nothing in this
                // sheet changes the selection.
                dialogBottomSheet.show(
                    style = BottomSheetStyle.PLAIN,
                    cancelable = false,
                    showCloseButton = true,
                    layoutRes = R.layout.dlg_sheet_apply_voucher_detail,
                    decorator = { view, _ -> bindVoucherView(view, data) }
                )
            }
        })
    }

    override fun initObserver() {
        observe(viewModelEligible, eligible = true)
        observe(viewModelNotEligible, eligible = false)
    }

    /** Both sections load at once; each stops the shimmer with its own first answer. */
    override fun loadData() {
        loadVouchers(viewModelEligible, reload = true)
        loadVouchers(viewModelNotEligible, reload = true)
    }

    /**
     * Both sections query with the same reference code, total price and payment method; only the
     * view model and the reload flag differ.
     */
    private fun loadVouchers(viewModel: BaseInquiryViewModel, reload: Boolean) {
        viewModel.getVoucherList(reload, args.voucher.referenceCode, args.voucher.totalPrice, args.paymentMethod)
    }

    private fun observe(viewModel: BaseInquiryViewModel, eligible: Boolean) {
        // The flag picks the adapter and views of one section, so each view model updates only its
        // own list.
        val adapter: SelectableListAdapter<VoucherData> = if (eligible) adapterEligibleVoucher else adapterNotEligibleVoucher
        val section = if (eligible) binding.llVoucherEligible else binding.llVoucherNotEligible
        val viewMore = if (eligible) binding.clViewMoreEligible else binding.clViewMoreNotEligible

        // An error stops the shimmer and shows the message in a sheet; the section's list is left
        // as it was.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            stopShimmer()
            dialogBottomSheet.show(message = it.message)
        })
        viewModel.liveReloadVoucherResult.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { vouchers ->
                stopShimmer()
                binding.llVoucherAll.setVisibleOrGone(true)
                adapter.refreshData(vouchers)
                section.setVisibleOrGone(true)
                // The list leaves out the voucher chosen before; the adapter puts it back on top, chosen.
                if (eligible) cacheAuth.selectedVoucher?.let { adapterEligibleVoucher.setSelectedVoucher(it) }
                // View more shows only above two vouchers, counted after setSelectedVoucher has
                // run: three shows it, two hides it.
                viewMore.setVisibleOrGone(adapter.getDataSize() > minimumLoadData)
                updateApplyButton()
            }
        })
        // A later page is appended; null content is ignored.
        viewModel.liveLoadMoreVoucherResult.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { adapter.addData(it) }
        })
        viewModel.liveLastPage.observe(viewLifecycleOwner, EventObserver {
            // The last page hides view more for that section only.
            viewMore.setVisibleOrGone(false)
        })
        viewModel.liveShowEmptyMessage.observe(viewLifecycleOwner, EventObserver {
            // Each empty report counts once; with one section empty the other's content stays on
            // screen, and only the second empty report swaps the whole list for the empty layout.
            countEmptySection += 1
            adapter.clearData()
            section.setVisibleOrGone(false)
            if (countEmptySection == totalVoucherSection) {
                stopShimmer()
                binding.llVoucherAll.setVisibleOrGone(false)
                binding.emptyLayoutApplyVoucher.setVisibleOrGone(true)
            }
        })
    }

    private fun stopShimmer() {
        // Called by whichever section answers first, and again by the other.
        binding.rvApplyVoucherShimmer.showShimmer(false)
        binding.rvApplyVoucherShimmer.setVisibleOrGone(false)
    }

    private fun bindVoucherView(view: View, data: VoucherData) {
        view.findViewById<TextView>(R.id.tv_voucher_title).text = data.title
        // The description and terms go through HtmlConverter.fromString, while the title is set as
        // plain text.
        view.findViewById<TextView>(R.id.tv_voucher_description).text = spannableHelper.fromString(data.description)
        view.findViewById<TextView>(R.id.tv_voucher_tnc).text = spannableHelper.fromString(data.termAndCondition)
    }

    /** With a voucher checked the bar offers to use it; with none, to go on without one. */
    private fun updateApplyButton() {
        // The button appears once the first list loads and stays visible after every change of
        // selection.
        binding.btnUsePromo.setVisibleOrGone(true)
        if (adapterEligibleVoucher.selectedDataSize > 0) {
            // With one voucher checked, for example, the label is formatted with the count 1 and
            // the button is filled.
            binding.btnUsePromo.buttonPrimaryLabel = getString(
                R.string.jaldezo_sdk_mitalor_btn_use_voucher_total_voucher, adapterEligibleVoucher.selectedDataSize.toString()
            )
            binding.btnUsePromo.buttonPrimaryType = ButtonType.PRIMARY
            binding.btnUsePromo.buttonPrimaryStyle = ButtonStyle.FILLED
        } else {
            binding.btnUsePromo.buttonPrimaryLabel = getString(R.string.jaldezo_sdk_mitalor_btn_continue_without_voucher)
            binding.btnUsePromo.buttonPrimaryType = ButtonType.PRIMARY
            binding.btnUsePromo.buttonPrimaryStyle = ButtonStyle.OUTLINE
        }
    }

    /** Hands the voucher kept in AuthCache (or none) and the payment method back, then leaves. */
    private fun returnResult() {
        // With no previous back-stack entry nothing is set, and the screen still pops.
        val previous = findNavController().previousBackStackEntry?.savedStateHandle
        // The voucher comes from AuthCache, not the adapter, so leaving by back without pressing
        // the button returns whatever the cache already held.
        previous?.set(SavedStateKey.SelectedVoucher.name, cacheAuth.selectedVoucher)
        previous?.set(SavedStateKey.SelectedPaymentMethod.name, args.paymentMethod)
        findNavController().popBackStack()
    }
}
