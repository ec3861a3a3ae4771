/*
 * Shows a pay-later home screen with a tenor (limit) section and an active-loans list, both driven
 * by events from PaylaterViewModel. initComponent, initEventListener and initObserver prepare the
 * views, click handlers and subscriptions. loadData then asks the view model for tenor and loan
 * data, and the results reach the screen only through the observers. Each tenor event picks which
 * of the single, multiple or placeholder layouts is visible. Pay Now is handled by the view model,
 * which answers with either a repayment navigation or a not-allowed dialog.
 */
package app.paylater.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.binding.PaylaterHomeBinding
import app.core.features.paylater.util.LoanStatus
import app.paylater.ui.factory.SpendingAdapter
import app.paylater.ui.factory.TenorAdapter
import app.ui.installment.SelectableItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class PaylaterHomeFragment : HiltPaylaterHomeFragment(R.layout.paylater_home) {

    /**
     * Attached to rvActiveLoans in initComponent and refilled from liveActiveLoan.
     */
    @Inject
    lateinit var adapterLoanList: SpendingAdapter

    /**
     * Receives the full tenor list only when liveShowMultipleTenor fires.
     */
    @Inject
    lateinit var adapterTenorList: TenorAdapter

    /**
     * Used only by showRepaymentNotAllowed.
     */
    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    private val binding by viewBinding(PaylaterHomeBinding::bind)
    private val viewModel by viewModels<PaylaterViewModel>()

    override fun initComponent() {
        // Pay Now stays disabled until livePayNowButtonState enables it, and the spinner stays
        // visible until a loan event arrives.
        binding.btnPayNow.setBtnDisabled(true)
        binding.pbActiveLoans.setVisibleOrGone(true)
        binding.rvActiveLoans.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterLoanList
        }
        binding.rvTenor.apply {
            setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
            setAdapter(adapterTenorList)
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.labelInfo.setOnClickListener {
            // The FAQ webview destination gets whatever string StringDecoder returns for this key.
            val action = PaylaterHomeFragmentDirections
                .actNavPaylaterHomeFragmentToNavPaylaterMaucashFaqWebviewFragment(StringDecoder.getDecodedStringCached("43046"))
            navigate(action)
        }

        // The press only notifies the view model, and the follow-up arrives through
        // liveContinuePaymentAllowed or liveContinuePaymentNotAllowed.
        binding.btnPayNow.setOnClick { viewModel.onBtnPayPressed() }
    }

    override fun initObserver() {
        viewModel.liveShowTenorError.observe(viewLifecycleOwner, EventObserver {
            // Only the text is set here, and tvTenorError's visibility is left unchanged.
            binding.tvTenorError.text = getString(R.string.paylater_home_tenor_error)
        })

        viewModel.liveShowSingleTenor.observe(viewLifecycleOwner, EventObserver {
            binding.llSingleHomeTenor.setVisibleOrGone(true)
            binding.llMultiHomeTenor.setVisibleOrGone(false)
            binding.llPlaceholderHomeTenor.setVisibleOrGone(false)
            // The !! throws if the event carries null, and the unchecked it.content accesses on
            // the next lines rely on this smart cast.
            binding.tvTitleSingleTenor.text = requireContext().getString(it.content!!.tenor.tenorNameResId)
            binding.tvSubtitleSingleTenor.text = requireContext().getString(it.content.tenor.tenorUnitResId)
            binding.tvAmountLimitSingletenor.text = it.content.limit
        })

        viewModel.liveShowMultipleTenor.observe(viewLifecycleOwner, EventObserver {
            binding.llSingleHomeTenor.setVisibleOrGone(false)
            binding.llPlaceholderHomeTenor.setVisibleOrGone(false)
            binding.llMultiHomeTenor.setVisibleOrGone(true)
            adapterTenorList.refreshData(it.content!!)
        })

        viewModel.liveEmptyTenor.observe(viewLifecycleOwner, EventObserver {
            // No limit shows the info block and hides all three tenor layouts.
            binding.llInfoNoLimit.setVisibleOrGone(true)
            binding.llSingleHomeTenor.setVisibleOrGone(false)
            binding.llPlaceholderHomeTenor.setVisibleOrGone(false)
            binding.llMultiHomeTenor.setVisibleOrGone(false)
        })

        viewModel.liveEmptyActiveLoan.observe(viewLifecycleOwner, EventObserver {
            // Both loan events hide the spinner, so it disappears whether or not loans exist.
            hideActiveLoansProgress()
            binding.loansNotAvailable.setVisibleOrGone(true)
        })

        viewModel.liveActiveLoan.observe(viewLifecycleOwner, EventObserver {
            hideActiveLoansProgress()
            binding.loansNotAvailable.setVisibleOrGone(false)
            // The formatted due date is inserted into the paylater_loan_due_date template string.
            binding.tvDate.text = String.format(getString(R.string.paylater_loan_due_date), it.content!!.formattedDueDate)
            binding.tvTotalLoanAmount.text = it.content.formattedTotalAmount
            // The overdue label shows only when the status string equals LoanStatus.LATE.typeName.
            binding.tvOverdueText.setVisibleOrGone(it.content.status == LoanStatus.LATE.typeName)
            adapterLoanList.refreshData(it.content.activeLoan)
        })

        viewModel.livePayNowButtonState.observe(viewLifecycleOwner, EventObserver {
            // The event carries an "enabled" flag, so it is inverted, and true makes the button
            // clickable.
            binding.btnPayNow.setBtnDisabled(!it.content!!)
        })

        viewModel.liveContinuePaymentAllowed.observe(viewLifecycleOwner, EventObserver {
            // A null payload navigates nowhere.
            it.content?.also { data ->
                val items = data.closestLoans.mapIndexed { index, loan -> SelectableItem.from(loan, index) }.toTypedArray()
                navigate(
                    PaylaterHomeFragmentDirections.actNavPaylaterHomeFragmentToNavPaylaterRepaymentFragment(items, data.status)
                )
            }
        })

        viewModel.liveContinuePaymentNotAllowed.observe(viewLifecycleOwner, EventObserver {
            showRepaymentNotAllowed()
        })
    }

    override fun loadData() {
        // Starts both requests, and nothing is drawn here directly.
        viewModel.requestLoadTenor()
        viewModel.requestOrderLoans()
    }

    private fun showRepaymentNotAllowed() {
        // Both actions are empty lambdas, so OK and dismiss trigger no further work from this
        // screen.
        dlgSheetInfoWithTitle.showProblem(
            context = requireContext(),
            icon = R.drawable.ic_illustration_error,
            title = getString(R.string.repayment_not_allowed_title),
            desc = getString(R.string.repayment_not_allowed_desc),
            submit = getString(R.string.button_ok),
            submitAction = { },
            dismissAction = { }
        )
    }

    private fun hideActiveLoansProgress() {
        binding.pbActiveLoans.setVisibleOrGone(false)
    }
}
