/*
 * Runs a cash withdrawal screen. Loading data asks for the user's balance, and the balance event
 * in turn asks for the list of denominations. Tapping a denomination asks for a withdrawal draft.
 * The draft opens a confirmation dialog and then a PIN sheet, and the PIN is sent back with the
 * draft to be processed. A successful reservation navigates to the success screen. The view model
 * reports each outcome through LiveData observed here, and the error observers first hide
 * whichever of the wait, PIN and confirmation dialogs may be open. Analytics events are sent at
 * each step of the confirmation flow.
 */
package com.app.feature.cashout.ui.navigation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cashout.ui.navigation.TransferCcwMainFragmentBase
import app.cashout.ui.navigation.TransferCcwMainViewModel
import app.cashout.ui.navigation.WithdrawNavDirections
import app.di.MainNavDirections
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.di.common.ui.viewBinding
import app.ui.binding.CashoutTransferBinding
import app.ui.search.model.BankChannel
import app.cashout.options.CashoutConfirmDialog
import app.cashout.options.DenomAdapter
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.PasswordDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.ui.listener.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class TransferCcwMainFragment :
    TransferCcwMainFragmentBase(R.layout.cashout_transfer_ccw_main) {
    private val binding: CashoutTransferBinding by viewBinding(CashoutTransferBinding::bind)
    /**
     * Scoped to this fragment, so the draft and PIN results arrive on the same view model instance
     * that the click and PIN callbacks call.
     */
    private val viewModel: TransferCcwMainViewModel by viewModels()

    @Inject
    lateinit var spannableHelper: HtmlConverter

    @Inject
    lateinit var adapter: DenomAdapter

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgInfo: DialogSheetInfo

    @Inject
    lateinit var dlgSheetPassword: PasswordDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgConfirmation: CashoutConfirmDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * Sets up the toolbar title and the denomination grid before any data arrives; the list itself
     * stays hidden behind a shimmer until the denominations observer shows it.
     */
    override fun initComponent() {
        binding.toolbar.title = getString(R.string.cashout_ccw_toolbar_title)
        binding.rvDenoms.adapter = adapter
        // The grid has two columns and scrolls vertically.
        binding.rvDenoms.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }

        // The wait dialog is shown before the request. It is hidden again by the draft, error,
        // timeout, daily limit, reservation limit or deposit observer, whichever the view model
        // fires.
        adapter.setOnClickListener(object : ItemClickListener<BankChannel> {
            override fun onItemClick(
                view: View,
                data: BankChannel,
            ) {
                dlgWait.show()

                viewModel.requestWithdrawDraft(data)
            }
        })
    }

    override fun initObserver() {
        // An error can arrive while any of the three dialogs is open, so all of them are hidden
        // before the problem sheet is shown with the error's message.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgConfirmation.hide()

            dlgSheetInfo.showProblem(it.message)
        })

        // Handles a timeout like an error, but shows a connection-lost dialog instead of the
        // message.
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()
            dlgConfirmation.hide()

            dlgInfo.showConnectionLost(requireContext())
        })

        viewModel.liveUserBalance.observe(viewLifecycleOwner, EventObserver {
            // A null balance leaves the shimmer running and the balance layout untouched.
            it.content?.let {
                val balance: Double = it

                binding.balanceShimmer.stopShimmer()
                binding.balanceShimmer.setVisibleOrGone(false)

                binding.lytBalanceInfo.tvBalance.text = CurrencyFormatter.formatIdr(balance)
                binding.lytBalanceInfo.root.setVisibleOrInvisible(true)
            }

            // This call sits outside the null check, so the denominations are requested even when
            // the balance content is null.
            viewModel.requestDenomsList()
        })

        // The shimmer is swapped for the list only when the content is non-null, and the adapter's
        // data is then replaced by the new list.
        viewModel.liveDenoms.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                binding.denomsShimmer.root.setVisibleOrGone(false)
                binding.rvDenoms.setVisibleOrGone(true)

                adapter.refreshData(it)
            }
        })

        // Fills the same information row as the free-admin observer. Whichever event arrives last
        // decides the text.
        viewModel.liveAdminFeeInfo.observe(
            viewLifecycleOwner,
            EventObserver {
                it.content?.let {
                    val adminFee: Double = it

                    binding.pbInformation.setVisibleOrGone(false)

                    // The fee is formatted as IDR and put into the string resource, then run
                    // through the HTML converter. For example, a fee of 2500 is formatted and
                    // placed into the admin-fee sentence.
                    binding.tvInformation1.text =
                        spannableHelper.fromString(
                            getString(R.string.cashout_ccw_admin_fee_info, CurrencyFormatter.formatIdr(adminFee)),
                        )
                    binding.tvInformation1.setVisibleOrGone(true)
                    binding.ivInformation1.setVisibleOrGone(true)
                }
            },
        )

        viewModel.liveDraftWithdraw.observe(viewLifecycleOwner, EventObserver {
            // The wait dialog is hidden before the null check, so a draft without content still
            // clears the spinner.
            dlgWait.hide()

            it.content?.let {
                val withdrawn = CurrencyFormatter.formatIdr(it.amount)

                val adminFee =
                    when {
                        // Only a fee strictly above zero is shown as an amount; a fee of 0 shows
                        // the "free" string instead.
                        it.adminFee > .0 -> {
                            CurrencyFormatter.formatIdr(it.adminFee)
                        }

                        else -> {
                            requireContext().getString(R.string.free)
                        }
                    }

                // The fee is added even when it is labelled free. For example, an amount of 100000
                // with a fee of 2500 shows a total of 102500, and with a fee of 0 it shows 100000.
                val totalMoney = CurrencyFormatter.formatIdr(it.amount + it.adminFee)

                // Continuing closes the confirmation and opens the PIN sheet in the child fragment
                // manager. A validated PIN is sent together with this same draft object to be
                // processed, and analytics events are sent around each step.
                dlgConfirmation.show(
                    amount = withdrawn,
                    adminFee = adminFee,
                    totalAmount = totalMoney,
                    onContinue = {
                        dlgConfirmation.hide()

                        viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35823"))

                        dlgSheetPassword.show(
                            onValidate = { inputPin ->
                                viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35794"))

                                viewModel.requestProcessWithdrawDraft(
                                    it,
                                    inputPin,
                                )
                            },
                            null,
                            fragmentManager = childFragmentManager,
                        )

                        viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35825"))
                    },
                    onCancel = {
                        viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35832"))
                    },
                    onDialogCancel = {
                        viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35864"))
                    },
                )

                // Sent after the confirmation dialog has been asked to show.
                viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35937"))
            }
        })

        viewModel.liveFreeAdminInfo.observe(
            viewLifecycleOwner,
            EventObserver {
                // Uses the fixed info text instead of an admin-fee amount, and shows the icon and
                // text once the progress bar is hidden.
                it.content?.let {
                    binding.pbInformation.setVisibleOrGone(false)

                    binding.tvInformation1.text =
                        spannableHelper.fromString(getString(R.string.cashout_ccw_info))
                    binding.ivInformation1.setVisibleOrGone(true)
                    binding.tvInformation1.setVisibleOrGone(true)
                }
            },
        )

        // Sends a success analytics event and then passes the reservation code, expiry and
        // transaction number to the reservation success screen.
        viewModel.liveWithdrawDraftSuccess.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("35990"))

                val action =
                    WithdrawNavDirections
                        .actTransferCcwFragmentToWithdrawReservationSuccessFragment(
                            reservationCode = it.reservationCode,
                            expiry = it.expiry,
                            transactionNumber = it.transactionNumber,
                        )

                navigate(action)
            }
        })

        viewModel.liveIncorrectPin.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                // Shows the message inside the PIN sheet and leaves it open, so the user can enter
                // the PIN again.
                dlgSheetPassword.showError(it)
            }
        })

        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            // The PIN sheet is closed, and confirming the locked dialog leaves the flow for home.
            dlgSheetPassword.hide()

            dlgInfo.showPinLocked(context = requireContext(), onConfirmed = {
                navigateToHome()
            })
        })

        // The need-logout flag is saved in the auth cache before navigating home, so a locked
        // account is marked for logout.
        viewModel.liveAccountLocked.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgSheetPassword.hide()

                dlgSheetInfo.showAccountLocked(
                    message = it.content,
                    callback = {
                        cacheAuth.saveNeedLogout(true)
                        navigateToHome()
                    },
                )
            },
        )

        // The history option hides the info dialog, pops this screen off the back stack and then
        // opens history navigation.
        viewModel.liveWithdrawOverDailyLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()

            dlgInfo.showOverLimit(
                context = requireContext(),
                icon = R.drawable.ic_icon_over_limit,
                title = getString(R.string.cashout_ccw_over_limit_title),
                description = getString(R.string.cashout_ccw_over_limit_desc),
                historyText = getString(R.string.lihat_riwayat_transaksi),
                homeText = getString(R.string.back_to_home),
                onClickHistory = {
                    dlgInfo.hide()

                    findNavController().popBackStack()

                    findNavController().navigate(MainNavDirections.actHomeFragmentToHistoryNavigation())
                },
                onClickHome = {
                    dlgInfo.hide()

                    navigateToHome()
                },
            )
        })

        // Uses the same dialog as the daily limit, with the reservation-limit description. Its
        // callbacks navigate without calling hide on the info dialog first.
        viewModel.liveWithdrawReservationLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()

            dlgInfo.showOverLimit(
                context = requireContext(),
                icon = R.drawable.ic_icon_over_limit,
                title = getString(R.string.cashout_ccw_over_limit_title),
                description = getString(R.string.cashout_ccw_over_limit_reserve_desc),
                historyText = getString(R.string.lihat_riwayat_transaksi),
                homeText = getString(R.string.back_to_home),
                onClickHistory = {
                    findNavController().popBackStack()
                    findNavController().navigate(MainNavDirections.actHomeFragmentToHistoryNavigation())
                },
                onClickHome = {
                    navigateToHome()
                },
            )
        })

        // Only a home option is offered when the deposit is below the threshold.
        viewModel.liveDepositBelowThreshold.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetPassword.hide()

            dlgInfo.showDepositError(
                context = requireContext(),
                title = getString(R.string.cashout_ccw_deposit_error_title),
                description = getString(R.string.cashout_ccw_deposit_error_desc),
                homeText = getString(R.string.back_to_home),
                onClickHome = {
                    navigateToHome()
                },
            )
        })
    }

    /**
     * Entry point of the loading chain: the balance request leads to the denominations request in
     * the balance observer. An analytics event is also sent here.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()

        viewModel.sendAnalyticsInitTranserCcwEvent(StringLookup.getDecodedStringCached("36351"))
    }
}
