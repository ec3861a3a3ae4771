/*
 * Shows the user's balance and a grid of cash-out denominations, and runs a withdrawal through a
 * fragment-scoped view model. Loading is chained: loadData asks for the balance, and the balance
 * observer then asks for the denominations. Tapping a denomination requests a draft. The draft
 * observer opens a confirmation dialog, then a PIN sheet whose callback submits the draft with the
 * PIN. A success result navigates to the reservation success screen. The injected dialogs are
 * shared by all observers, so the failure observers hide whichever of them a step may have left
 * open before showing an info sheet.
 */
package app.cashout.ui.navigation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.di.MainNavDirections
import app.R
import app.cashout.options.CashoutConfirmDialog
import app.cashout.options.DenomAdapter
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.ui.binding.CashoutMitraMainBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.PasswordDialog
import app.ui.dialog.WaitDialog
import app.ui.listener.ItemClickListener
import app.ui.search.model.BankChannel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashoutMitraMainFragment : CashoutMitraFragmentBase(R.layout.cashout_mitra_main) {
    //region Property
    private val binding by viewBinding(CashoutMitraMainBinding::bind)

    /**
     * Scoped to this fragment, so pending state survives configuration changes; its LiveData emit
     * one-shot events read through EventObserver.
     */
    private val viewModel by viewModels<FragmentViewModelTwo>()

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgInfo: DialogSheetInfo

    @Inject
    lateinit var dlgConfirmation: CashoutConfirmDialog

    @Inject
    lateinit var dlgSheetPassword: PasswordDialog

    @Inject
    lateinit var adapter: DenomAdapter

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var spannableHelper: HtmlConverter
    //endregion

    //region Override Method
    override fun initComponent() {
        binding.toolbar.title = getString(R.string.cashout_mitra_toolbar_title)

        binding.rvDenoms.adapter = adapter
        // Two-column vertical grid, so denominations appear two per row.
        binding.rvDenoms.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    override fun initEventListener() {
        // Tapping the toolbar leaves this screen by popping the back stack.
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        adapter.setOnClickListener(object : ItemClickListener<BankChannel> {
            override fun onItemClick(view: View, data: BankChannel) {
                // This wait dialog is hidden later by the draft, error, timeout or limit
                // observers, whichever the request produces.
                dlgWait.show()
                viewModel.requestMitraWithdrawDraft(data)
            }
        })

        binding.tvListMitra.setOnClickListener {
            viewModel.liveAdminFeeInfo
            val directions = WithdrawNavDirections.actToListMitra()
            navigate(directions)
        }
    }

    override fun initObserver() {
        // An error can arrive at any stage of the flow, so every dialog that might be open is
        // hidden before the error message from the event is shown.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgConfirmation.hide()
            dlgInfo.showInfo(
                requireContext(),
                title = getString(R.string.cashout_ccw_deposit_error_title),
                message = it.message,
                buttonText = getString(R.string.button_ok),
                onClick = { }
            )
        })

        // Handled like an error, but with the generic connection-lost sheet in place of a server
        // message.
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgConfirmation.hide()
            dlgInfo.showConnectionLost(requireContext())
        })

        // The denomination request is issued even when the balance content is null, so the grid
        // still loads if the balance is missing; only the balance area depends on content.
        viewModel.liveUserBalance.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { balance ->
                binding.balanceShimmer.stopShimmer()
                binding.balanceShimmer.setVisibleOrGone(false)
                binding.lytBalanceInfo.tvBalance.text = CurrencyFormatter.formatIdr(balance)
                binding.lytBalanceInfo.root.setVisibleOrInvisible(true)
            }
            viewModel.requestDenomsListMitra()
        })

        // With null content the shimmer stays visible and the grid stays hidden.
        viewModel.liveDenoms.observe(viewLifecycleOwner, EventObserver {
            val content = it.content ?: return@EventObserver
            binding.denomsShimmer.root.setVisibleOrGone(false)
            binding.rvDenoms.setVisibleOrGone(true)
            adapter.refreshData(content)
        })

        // The event's value is only checked for null; the texts come from HTML string resources,
        // not from the event.
        viewModel.liveAdminFeeInfo.observe(viewLifecycleOwner, EventObserver {
            it.content ?: return@EventObserver
            binding.pbInformation.setVisibleOrGone(false)
            binding.tvInformation1.text = spannableHelper.fromString(getString(R.string.cashout_mitra_info))
            binding.tvInformation2.text = spannableHelper.fromString(getString(R.string.cashout_mitra_info2))
            binding.tvListMitra.text = spannableHelper.fromString(getString(R.string.cashout_mitra_list))
            binding.tvListMitra.setVisibleOrGone(true)
            binding.ivInformation1.setVisibleOrGone(true)
            binding.tvInformation1.setVisibleOrGone(true)
            binding.tvInformation2.setVisibleOrGone(true)
        })

        // Only the first info line and its icon are set here; the second line and the list link
        // keep their prior state.
        viewModel.liveFreeAdminInfo.observe(viewLifecycleOwner, EventObserver {
            it.content ?: return@EventObserver
            binding.tvInformation1.text = spannableHelper.fromString(getString(R.string.cashout_ccw_info))
            binding.ivInformation1.setVisibleOrGone(true)
            binding.tvInformation1.setVisibleOrGone(true)
            binding.pbInformation.setVisibleOrGone(false)
        })

        viewModel.liveFreeAdminInfo.observe(viewLifecycleOwner, EventObserver {
            it.content ?: return@EventObserver
            binding.pbInformation.setVisibleOrGone(false)
            binding.tvInformation1.apply {
                text = spannableHelper.fromString(getString(R.string.cashout_ccw_info))
                setVisibleOrGone(true)
                binding.ivInformation1.setVisibleOrGone(true)
            }
        })

        // The PIN sheet stays open and shows the error, so the user can retry without restarting
        // the flow.
        viewModel.liveIncorrectPin.observe(viewLifecycleOwner, EventObserver {
            val content = it.content ?: return@EventObserver
            dlgSheetPassword.showError(content)
        })

        // A null draft only clears the wait dialog. Otherwise, with amount 100000 and adminFee
        // 2500, the dialog shows 100000, 2500 and a total of 102500; with adminFee 0 the fee is
        // shown as the free label, and the total equals the amount.
        viewModel.liveDraftWithdraw.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val draft = it.content
            if (draft != null) {
                val total = draft.amount + draft.adminFee
                val amount = CurrencyFormatter.formatIdr(draft.amount)
                val fee = if (draft.adminFee > 0) CurrencyFormatter.formatIdr(draft.adminFee) else requireContext().getString(R.string.free)
                val totalStr = CurrencyFormatter.formatIdr(total)
                dlgConfirmation.show(amount, fee, totalStr, {
                    dlgConfirmation.hide()
                    // The entered PIN is sent with the same draft; the outcome returns through the
                    // success, incorrect-PIN, locked or limit observers.
                    dlgSheetPassword.show({ pin ->
                        viewModel.requestProcessWithdrawDraft(draft, pin)
                    }, null, childFragmentManager)
                })
            }
        })

        // The reservation code, expiry and transaction number become arguments of the success
        // destination.
        viewModel.liveWithdrawDraftSuccess.observe(viewLifecycleOwner, EventObserver {
            val content = it.content ?: return@EventObserver
            val directions = CashoutMitraMainDirections.actionCashoutMitraMainFragmentToMitraReservationSuccesFragment(
                content.reservationCode,
                content.expiry,
                content.transactionNumber,
            )
            navigate(directions)
        })

        // The first button pops this screen and then opens history from the main graph; the second
        // button returns home.
        viewModel.liveWithdrawOverDailyLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgInfo.showWithIcon(requireContext(),
                R.drawable.ic_icon_over_limit,
                getString(R.string.cashout_ccw_over_limit_title),
                getString(R.string.cashout_ccw_over_limit_desc),
                getString(R.string.lihat_riwayat_transaksi),
                getString(R.string.back_to_home),
                {
                    dlgInfo.hide()
                    findNavController().popBackStack()
                    findNavController().navigate(MainNavDirections.actHomeFragmentToHistoryNavigation())
                }, {
                    dlgInfo.hide()
                    navigateToHome()
                })
        })

        // A locked PIN ends the flow; the only action offered is to go home.
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            dlgInfo.showPinLocked(requireContext()) { navigateToHome() }
        })

        // Same layout as the daily-limit sheet, with a description for the reservation limit
        // instead.
        viewModel.liveWithdrawReservationLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgInfo.showWithIcon(
                requireContext(),
                R.drawable.ic_icon_over_limit,
                getString(R.string.cashout_ccw_over_limit_title),
                getString(R.string.cashout_ccw_over_limit_reserve_desc),
                getString(R.string.lihat_riwayat_transaksi),
                getString(R.string.back_to_home),
                {
                    findNavController().popBackStack()
                    findNavController().navigate(MainNavDirections.actHomeFragmentToHistoryNavigation())
                }, {
                    navigateToHome()
                }
            )
        })

        // The need-logout flag is saved in the auth cache before going home.
        viewModel.liveAccountLocked.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            dlgInfo.showAccountLocked(requireContext(), {
                cacheAuth.saveNeedLogout(true)
                navigateToHome() })
        })

        // Shows a fixed message from resources rather than one from the event, and its only button
        // returns home.
        viewModel.liveDepositBelowThreshold.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgInfo.showInfo(requireContext(),
                title = getString(R.string.cashout_ccw_deposit_error_title),
                message = getString(R.string.cashout_ccw_deposit_error_desc),
                buttonText = getString(R.string.back_to_home),
                onClick = {
                    navigateToHome()
                })
        })
    }

    /**
     * Starts the loading chain described at the balance observer: balance first, then
     * denominations.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()
    }
    //endregion
}
