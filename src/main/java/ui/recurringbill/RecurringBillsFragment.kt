/*
 * Runs the screen that lists a user's recurring bills next to their balance. initComponent shows
 * loading shimmers and asks recurringViewModel for the bill summary. The summary is kept in
 * recurringBills and passed to viewModel, whose events fill the nearest and incoming lists and
 * show the balance check. Bill taps and the toolbar menu start inquiry or operational-hour checks
 * in other view models, and the result observers then navigate or show a dialog. The shared
 * dlgWait dialog is shown before each of these calls and hidden in the observer that receives the
 * answer.
 */
package ui.recurringbill

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.MainNavDirections
import com.app.R
import com.app.analytics.payload.installment.HomeTUBalanceCardTapped
import com.app.analytics.payload.installment.InstallmentHomeTbIconTapped
import com.app.analytics.payload.installment.InstallmentViewMyRepaymentOpened
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.RecurringMenuDialog
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.BillerMyRepaymentBinding
import app.reminder.datepicker.ReminderDatePicker
import biller.inquiry.view.BillerInquiryViewData
import app.ui.billerhours.OperationalTimeFormatter
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.recurringbiller.RepaymentAdapter
import app.ui.recurringbiller.AdapterType
import app.ui.billpayment.RecurringBillItem
import app.ui.billpayment.BillSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class RecurringBillsFragment :
  RecurringBillsFragmentBase(R.layout.biller_my_repayment) {

  /**
   * Turns inquiry view data and bill items into JSON strings, which are passed as navigation
   * arguments.
   */
  @Inject lateinit var dataConvert: JsonConverter
  /**
   * Adapter for the nearest list; its type, data and listeners are set only when
   * liveNearestBillIsNotEmpty fires.
   */
  @Inject lateinit var adapterBillingNearest: RepaymentAdapter
  /**
   * Adapter for the incoming list, set up the same way in liveIncomingBillIsNotEmpty.
   */
  @Inject lateinit var adapterBillingLater: RepaymentAdapter

  @Inject lateinit var dlgCalendar: ReminderDatePicker
  @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
  @Inject lateinit var dlgSheetBillerRecurring: RecurringMenuDialog
  @Inject lateinit var dialogBottomSheet: DialogBottomSheet

  private val viewModel by viewModels<RecurringBillsViewModel>()
  private val recurringViewModel by viewModels<RecurringBillViewModel2>()
  private val productListViewModel by viewModels<BillerProductViewModel>()
  private val billerOperationalHoursViewModel by viewModels<OperationalTimeFormatter>()
  private val binding by viewBinding(BillerMyRepaymentBinding::bind)

  /**
   * Last summary from liveRecurringDataExist; while it is null the list observers fall back to
   * empty lists.
   */
  private var recurringBills: BillSummary? = null

  /**
   * The fetch result comes back through liveRecurringDataExist, liveRecurringDataEmpty or
   * liveTimeout, and those paths hide or replace the shimmers.
   */
  override fun initComponent() {
    super.initComponent()
    binding.run {
      balanceShimmer.showShimmer(true)
      billShimmer.showShimmer(true)
      this@RecurringBillsFragment.recurringViewModel.getRecurringBill()
    }
  }

  override fun initEventListener() {
    super.initEventListener()

    binding.run {
      toolbar.run {
        onClickLeadingIcon {
          findNavController().popBackStack()
        }
        onClickButton {
          apLogAnalytic.publish(InstallmentHomeTbIconTapped())
          // The menu returns the chosen bill type; dlgWait stays up until liveOperationalOff or
          // liveOperationalOn hides it.
          dlgSheetBillerRecurring.show(requireContext()) { billType ->
            dlgWait.show()
            productListViewModel.recurringBillOperationalValidation(billType)
          }
        }
      }

      labelGoToTopUp.setOnClickListener {
        navigateToTopUp(it)
      }
    }

    with(apLogAnalytic) {
      publish(InstallmentViewMyRepaymentOpened())
    }
  }

  override fun initObserver() {
    super.initObserver()

    viewModel.run {
      // Shows the validation block and exactly one of its two layouts: true shows the sufficient
      // layout, false the insufficient one.
      liveBalanceValidation.observe(viewLifecycleOwner, EventObserver {
        binding.layoutBalanceValidation.run {
          visibility = View.VISIBLE
          binding.layoutSufficientBalance.visibility = if (it.content!!) View.VISIBLE else View.GONE
          binding.layoutInsufficientBalance.visibility = if (it.content!!) View.GONE else View.VISIBLE
        }
      })

      // A null amount is shown as a formatted 0.0; the balance shimmer is then swapped for the
      // balance layout.
      liveBalanceAmount.observe(viewLifecycleOwner, EventObserver {
        binding.labelBalance.run {
          text = CurrencyFormatter.formatIdr(it.content ?: 0.0)
        }
        binding.balanceShimmer.visibility = View.GONE
        binding.layoutBalance.visibility = View.VISIBLE

      })

      // Hides the divider and the incoming title, but liveBillListExist sets titles visible again,
      // so what the user sees depends on which event arrives last.
      liveNearestBillIsNotEmpty.observe(viewLifecycleOwner, EventObserver {
        adapterBillingNearest.adapterType = AdapterType.NearestBilling
        adapterBillingNearest.datas = recurringBills?.nearest ?: emptyList()
        setupBillListeners(adapterBillingNearest)

        binding.nearestRecycler.run {
          layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
          adapter = adapterBillingNearest
        }
        binding.billsDivider.visibility = View.GONE
        binding.incomingTitle.visibility = View.GONE
        binding.billShimmer.visibility = View.GONE
        dlgWait.hide()
      })

      // Mirrors the nearest observer: it hides the nearest title instead and fills the incoming
      // list from recurringBills.
      liveIncomingBillIsNotEmpty.observe(viewLifecycleOwner, EventObserver {
        adapterBillingLater.adapterType = AdapterType.LaterBilling
        adapterBillingLater.datas = recurringBills?.incoming ?: emptyList()
        setupBillListeners(adapterBillingLater)

        binding.incomingRecycler.run {
          layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
          adapter = adapterBillingLater
        }
        binding.billsDivider.visibility = View.GONE
        binding.nearestTitle.visibility = View.GONE
        binding.billShimmer.visibility = View.GONE
        dlgWait.hide()
      })

      // The divider shows only when the content is true, while both section titles are always made
      // visible.
      liveBillListExist.observe(viewLifecycleOwner, EventObserver {
        binding.billsDivider.visibility = if (it.content!!) View.VISIBLE else View.GONE
        binding.nearestTitle.visibility = View.VISIBLE
        binding.incomingTitle.visibility = View.VISIBLE
      })
    }

    inquiryBillerV2ViewModel.run {

      // A null result only closes dlgWait; otherwise the view data goes to the confirm screen as
      // JSON, marked as recurring.
      liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
        dlgWait.hide()
        it.content?.let { viewData ->
          val json = dataConvert.toJson(viewData)

          navigate(
            RecurringNavGraphDirections.actRecurringToBillerConfirm(
              billerType = BillerType.InstallmentFif,
              inquriyData = json,
              isRecurring = true
            )
          )
        }
      })

      // Fetches the summary again, which runs the whole flow through liveRecurringDataExist once
      // more.
      liveRefreshBillData.observe(viewLifecycleOwner, EventObserver {
        recurringViewModel.getRecurringBill()
      })
    }

    with(productListViewModel) {
      liveOperationalOff.observe(
        this@RecurringBillsFragment,
        EventObserver {
          dlgWait.hide()
          dlgSheetBillerRecurring.dismiss()

          // If the event carries no type, BillerType.Other supplies both the provider code and the
          // name in the message.
          showOperationalTimeDialog(it.content ?: BillerType.Other, getString(R.string.operational_time_fif_recurring_message, it.content?.billerName ?: BillerType.Other.billerName))
        }
      )

      liveOperationalOn.observe(
        this@RecurringBillsFragment,
        EventObserver {
          dlgWait.hide()
          dlgSheetBillerRecurring.dismiss()

          // Navigates only when the chosen biller type has a recurringBillNav; otherwise the sheet
          // just closes.
          it.content?.recurringBillNav?.let { nav -> navigate(nav) }
        }
      )
    }

    with(inquiryBillerV2ViewModel) {
      liveOperationalOffResponse.observe(
        viewLifecycleOwner,
        EventObserver {
          dlgWait.hide()

          // Uses the response's defaultMessage when there is one, and the decoded fallback string
          // otherwise.
          showOperationalTimeDialog(
            billerType = BillerType.InstallmentFif,
            message =  it.content?.defaultMessage ?: StringDecoder.decode("29079")
          )
        }
      )
    }

    with(recurringViewModel) {
      // recurringBills is assigned before populateBills, so the list observers that follow read
      // the new summary rather than empty lists.
      liveRecurringDataExist.observe(viewLifecycleOwner, EventObserver {
        recurringBills = it.content!!
        viewModel.populateBills(it.content!!)
        viewModel.validateBalance(it.content!!.totalUnpaidBills)

        binding.labelAmount.text = it.content!!.totalUnpaidBillsFormatted
        binding.billsContainer.visibility = View.VISIBLE
      })

      // With no recurring bills the user is sent to the landing screen, and on timeout to the
      // failed-load screen.
      liveRecurringDataEmpty.observe(viewLifecycleOwner, EventObserver {
        navigate(InstallmentNavActions.actToRecurringLanding())
      })

      liveTimeout.observe(viewLifecycleOwner, EventObserver {
        findNavController().navigate(InstallmentNavActions.actToFailedLoadData())
      })
    }
  }

  /**
   * Logs the balance-card tap, then opens the top-up screen.
   */
  fun navigateToTopUp(view: View) {
    apLogAnalytic.publish(HomeTUBalanceCardTapped())
    navigate(MainNavDirections.actToHomeTopUpFragment())
  }

  /**
   * Builds the detail text from the biller's provider code and the message; the dialog button's
   * action does nothing.
   */
  private fun showOperationalTimeDialog(billerType: BillerType, message: String) {
    val information = billerOperationalHoursViewModel
      .setOperationalTimeInformation(
        providerCode = billerType.provider,
        message = message
      )

    dlgSheetInfoWithTitle.show(
      activityOrContext = requireContext(),
      iconDrawableId = R.drawable.sorry,
      titleMsgId = getString(R.string.service_not_available),
      detailMsgId = information,
      buttonDetailMsg = StringDecoder.decode("28115"),
      action = {}
    )
  }

  // Wires the pay, more and status actions of a bill list.
  private fun setupBillListeners(adapter: RepaymentAdapter) {
    // The pay and status actions run the same inquiry and differ only in bpjsCircuitEnabled, false
    // here and true for status. The answer comes back through liveInquiryWithComponentData or
    // liveOperationalOffResponse, and both hide dlgWait.
    adapter.listenerBtn = { bill ->
      dlgWait.show()
      inquiryBillerV2ViewModel.recurringBillInquiry(
        context = requireContext(),
        billItem = bill,
        bpjsCircuitEnabled = false,
        billerType = BillerType.InstallmentFif
      )
    }

    // Sends the whole bill as JSON to the editor screen.
    adapter.listenerMore = { bill ->
      dlgWait.show()
      val json = dataConvert.toJson(bill)

      navigate(RecurringNavGraphDirections.actRecurringBillsFragmentToRecurringBillEditorFragment(json))
    }

    adapter.listenerStatus = { bill ->
      dlgWait.show()
      inquiryBillerV2ViewModel.recurringBillInquiry(
        context = requireContext(),
        billItem = bill,
        bpjsCircuitEnabled = true,
        billerType = BillerType.InstallmentFif
      )
    }
  }
}
