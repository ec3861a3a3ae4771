/*
 * Shows the recurring-bill landing screen. The user opens a bill-type menu sheet, and the product
 * view model checks whether that biller is operating. initComponent, initEventListener and
 * initObserver override base-class hooks, and each calls super first. A pick shows the wait dialog
 * until the view model sends an operational-on or operational-off event. Either event hides the
 * wait dialog and closes the menu, then navigates onward or explains that the service is
 * unavailable.
 */
package ui.recurringbill

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BlankEvent
import com.app.analytics.events.bill.OperationalOffEvent
import app.analytics.payload.events.PlainEvent
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.RecurringMenuDialog
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerRecurringBinding
import app.ui.billerhours.OperationalTimeFormatter
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.recurringbiller.BillerMenuAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class BillerRecurringFragment : RecurringBillLandingPageFragmentBase(R.layout.biller_recurring_fragment) {

    @Inject
    lateinit var recurringMenuAdapter: BillerMenuAdapter
    private val binding by viewBinding(BillerRecurringBinding::bind)

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var dlgSheetBillerRecurring: RecurringMenuDialog

    private val productListViewModel: BillerProductViewModel by viewModels()

    private val billerOperationalHoursViewModel: OperationalTimeFormatter by viewModels()

    private var firstChar = 'I'.code
    private var lastChar = 'W'.code

    override fun initComponent() {
        super.initComponent()
        setupTopAppBarTitle()

        // Starts with the wait dialog hidden, so it is visible only while a bill-type validation
        // is pending.
        dlgWait.hide()
        logScreen()
    }

    private fun logScreen() {
        apLogAnalytic.publish(BlankEvent())
    }

    private fun setupTopAppBarTitle() {
        val customString = getString(R.string.recurring_landing_toolbar)
        binding.toolbar.setTopAppBarTitle(customString)
    }

    override fun initEventListener() {
        super.initEventListener()

        // Leaves this screen together with the one beneath it.
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        // The system back press does the same two pops as the toolbar icon. Passing this fragment
        // as the lifecycle owner ties the callback to its lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        binding.btnCheckBill.onClickButtonPrimary {
            apLogAnalytic.publish(PlainEvent())
            // The sheet's callback gets the chosen bill type. The wait dialog shown here stays up
            // until one of the observers in initObserver hides it.
            dlgSheetBillerRecurring.show(requireContext()) { billType ->
                dlgWait.show()
                productListViewModel.recurringBillOperationalValidation(billType)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        productListViewModel.liveOperationalOn.observe(this, EventObserver { resource ->
            dlgWait.hide()
            dlgSheetBillerRecurring.dismiss()
            // If the content or its recurringBillNav is null, nothing navigates, but both dialogs
            // have already been closed.
            resource.content?.recurringBillNav?.let { recurringBillNav ->
                navigate(recurringBillNav)
            }
        })

        productListViewModel.liveOperationalOff.observe(this, EventObserver { resource ->
            dlgWait.hide()
            apLogAnalytic.publish(OperationalOffEvent())
            dlgSheetBillerRecurring.dismiss()

            // Passes the provider and a message naming the biller to
            // setOperationalTimeInformation. The text it returns becomes the body of the info
            // sheet.
            val operationalMessage =
                billerOperationalHoursViewModel.setOperationalTimeInformation(
                    resource.content!!.provider, requireContext().getString(
                        R.string.operational_time_fif_recurring_message,
                        resource.content!!.billerName
                    )
                )
            // The confirm action is empty, so the sheet only informs and the user stays on this
            // screen.
            dlgSheetInfoWithTitle.show(
                requireContext(),
                R.drawable.sorry,
                getString(R.string.service_not_available),
                operationalMessage,
                StringDecoder.getDecodedStringCached("27520"),
                {
                    // nothing to do on confirm
                }
            )
        })
    }
}
