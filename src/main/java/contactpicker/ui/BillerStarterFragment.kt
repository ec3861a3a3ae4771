/*
 * Acts as a routing step for a bill payment flow: it shows a wait dialog, asks the product view
 * model whether the biller is inside its operational hours, then navigates on to the biller,
 * product, maintenance, confirmation or outside-hours screen. Control runs from onViewCreated
 * through loadData to the view model, comes back through LiveData events to navigateAfterCheck,
 * and from there goes to one of the two direction builders. The isWithinOperationalHours field is
 * shared state: it is seeded from the navigation arguments and may be overwritten by the view
 * model's result before navigation reads it.
 */
package contactpicker.ui

import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.di.common.SdkVersionChecker
import app.di.core.cache.AuthCache
import app.di.core.cache.BillerCache
import app.biller.model.BillerType
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.UserStarterBinding
import app.biller.ui.navigation.BillerNavActions
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class BillerStarterFragment : BaseInjectableFragment(R.layout.user_starter) {

    private val binding by viewBinding(UserStarterBinding::bind)
    private val productListViewModel by viewModels<BillerProductViewModel>()

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheBiller: BillerCache

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    private val args : BillPaymentArgs by navArgs()
    /**
     * Read only by navigateAfterCheck; loadData replaces this default with the argument value, and
     * a later liveStarterDone event may replace it again.
     */
    private var isWithinOperationalHours = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.navRecurringBillsFragment, false)
            .build()
        // Recurring payments skip the check and leave at once, popping back to the recurring bills
        // screen while keeping that screen on the stack.
        if(args.isRecurring){
            findNavController().navigate(
                BillerNavDirections.actToRecurringPayment(
                    inquiryDetail = args.inquriyData,
                    billerType = args.billerType
                ),
                navOptions
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadData starts the hours check, so they are already
        // attached when the results arrive.
        initObserver()
        loadData()
    }

    private fun buildBillerNavDirections(billerType: BillerType): NavDirections {
        // Maintenance takes priority, then the recurring flag; otherwise the biller type supplies
        // its own direction.
        return when {
            // status 1 sends the user to the maintenance notice
            billerType.getMaintenanceStatus(apRemoteConfig) == 1 ->
                BillerNavDirections.actToMaintenanceNotice(billerType)

            args.isRecurring -> {
                BillerNavDirections.actToRecurringPayment(
                    inquiryDetail = args.inquriyData,
                    billerType = args.billerType
                )
            }
            else -> billerType.actionId
        }
    }

    private fun buildProductNavDirections(billerType: BillerType): NavDirections {
        return when {
            // Unlike buildBillerNavDirections, this has no recurring branch and relies on the
            // biller having a non-null category, since the !! throws on null.
            billerType.getMaintenanceStatus(apRemoteConfig) == 1 -> {
                BillerNavDirections.actToMaintenanceNotice(billerType)
            }
            else -> {
                val billerCategory = billerType.getBillerCategory()!!
                val resNavDirections = billerCategory.productNavigation
                resNavDirections
            }
        }
    }

    private fun setupStatusBar() {
        val window = requireActivity().window
        val white = ContextCompat.getColor(requireContext(), R.color.white)
        window.statusBarColor = white
        // API 30 and above set the light status bar appearance through the insets controller;
        // older versions OR the light status bar flag into the decor view's existing flags so that
        // other flags are kept.
        if (SdkVersionChecker().isSdk30Orhigher()) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.apply {
                @Suppress("DEPRECATION")
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    private fun initObserver() {
        // On an error the check result never arrives, so navigation goes ahead with the hours
        // value already held in the field, which is the argument value.
        productListViewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.hide()
                navigateAfterCheck()
            }
        )

        // Operational data with content starts the second step, which yields the liveStarterDone
        // result; an event with null content stops the chain, and the wait dialog stays shown.
        productListViewModel.liveOperationalData.observe(
            viewLifecycleOwner,
            EventObserver {
                it.content?.let {
                    productListViewModel.isWithinOperationalHours()
                }
            }
        )
        productListViewModel.liveStarterDone.observe(
            viewLifecycleOwner,
            EventObserver { value ->
                value.content?.let {
                    // The result is stored before navigateAfterCheck runs, because that method
                    // reads the field rather than taking a parameter.
                    isWithinOperationalHours = it
                    navigateAfterCheck()
                    dlgWait.hide()
                }
            }
        )
    }

    private fun loadData(){
        // The argument gives a fallback hours value, used if the view model reports an error.
        isWithinOperationalHours = args.isWithinOperationalHours
        dlgWait.show()
        binding.root.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        setupStatusBar()
        productListViewModel.operationalHoursChecker(args.billerType)
    }

    private fun navigateAfterCheck(){
        val billerType = args.billerType
        // The previous destination decides how far the back stack is popped, so returning from the
        // next screen lands on the menu the user came from.
        val previousEntry = findNavController().previousBackStackEntry
        val isFromOtherMenu  = previousEntry?.destination?.id == R.id.otherMenuFragment
        // Pop back to the other menu when opened from there, otherwise to home
        val navOptions = if (isFromOtherMenu) {
            NavOptions.Builder()
                .setPopUpTo(R.id.otherMenuFragment, inclusive = false)
                .build()
        } else {
            NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment, inclusive = false)
                .build()
        }

        // A recent beneficiary jumps straight to confirmation using the saved beneficiary details
        // and does not look at the operational hours result at all.
        if(args.isRecentBeficiary){
            findNavController().navigate(
                BillerNavDirections.actToBillerConfirmation (
                    StringLookup.lookup("20802"),
                    args.billerType,
                    args.recentBeneficiaryArgs?.paymentInfo ?:StringLookup.lookup("20801"),
                    args.recentBeneficiaryArgs?.confirmationDetail ?:StringLookup.lookup("20801"),
                    bundleData = args.recentBeneficiaryArgs?.bundleData ?:StringLookup.lookup("20801")
                ),
                navOptions
            )
        }
        else {
            if (isWithinOperationalHours) {
                // Single-fragment billers go through buildBillerNavDirections, and the rest go
                // through buildProductNavDirections; both of them can still divert to the
                // maintenance notice.
                if (billerType.isSingleFragment) {
                    findNavController().navigate(
                        buildBillerNavDirections(billerType),
                        navOptions
                    )
                }
                else {
                    findNavController().navigate(
                        buildProductNavDirections(billerType),
                        navOptions
                    )
                }
            }
            else {
                // Outside operational hours, the maintenance and product routing is skipped
                // entirely.
                findNavController().navigate(
                    BillerNavActions.actToBillerOutsideOperationalHours(billerType),
                    navOptions
                )
            }
        }
    }

}
