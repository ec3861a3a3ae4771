/*
 * Shows the screen for a failed recurring-bill list, with ways to go back, go home, or open the
 * recurring-bill menu. Choosing a menu item shows a wait dialog and asks BillerProductViewModel to
 * check the biller's operational hours. The two observers in initObserver react to the result.
 * Each one hides the wait dialog and dismisses the menu, then either shows an info sheet
 * explaining the service is unavailable or navigates onward.
 */
package ui.recurringbill

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.mobile.R
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.RecurringMenuDialog
import app.ui.dialog.WaitDialog
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerRecurringListFailedBinding
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.billerhours.OperationalTimeFormatter
import app.strings.StringDecoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerRecurringFailedFragment : RecurringBillNotLoadFragmentBase(R.layout.biller_recurring_list_failed) {

    private val binding: BillerRecurringListFailedBinding by viewBinding(BillerRecurringListFailedBinding::bind)

    @Inject
    lateinit var dlgSheetBillerRecurring: RecurringMenuDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    private val productListViewModel: BillerProductViewModel by viewModels()
    private val billerOperationalHoursViewModel: OperationalTimeFormatter by viewModels()

    /**
     * Enables the home button and makes sure no wait dialog is left showing when the view is set
     * up.
     */
    override fun initComponent() {
        super.initComponent()

        binding.btnBackToHome.buttonPrimaryDisable = false

        dlgWait.hide()
    }

    override fun initEventListener() {
        // Going back pops two destinations from the back stack
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        (requireActivity()).onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        binding.toolbar.onClickButton {
            // The selected menu item is passed straight to the validation, and the wait dialog
            // stays up until one of the observers below hides it.
            dlgSheetBillerRecurring.show(requireContext()) {
                dlgWait.show()
                productListViewModel.recurringBillOperationalValidation(it)
            }
        }

        binding.btnBackToHome.onClickButtonPrimary {
            navigateToHome()
        }
    }

    private var firstChar = 73
    private var lastChar = 87
    override fun initObserver() {
        super.initObserver()

        // For the outside-hours case, the sheet's message combines the provider's operational time
        // with a string naming the biller; content is non-null-asserted, so an event without
        // content throws here.
        productListViewModel.liveOperationalOff.observe(this, EventObserver {
            dlgWait.hide()
            dlgSheetBillerRecurring.dismiss()
            dlgSheetInfoWithTitle.show(
                requireContext(),
                R.drawable.sorry,
                getString(R.string.service_not_available),
                billerOperationalHoursViewModel.setOperationalTimeInformation(
                    it.content!!.provider,
                    requireContext().getString(R.string.operational_time_fif_recurring_message, it.content.billerName)
                ),
                StringDecoder.getDecodedStringCached("28288"),
                {
                })
        })
        // For the within-hours case, navigation happens only when the event carries a
        // recurringBillNav destination; otherwise the dialogs just close.
        productListViewModel.liveOperationalOn.observe(this, EventObserver {
            dlgWait.hide()
            dlgSheetBillerRecurring.dismiss()
            it.content?.recurringBillNav?.let { nav -> navigate(nav) }
        })
    }
}
