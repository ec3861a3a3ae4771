/*
 * Checks whether the user already has an active withdrawal and routes them accordingly. On load it
 * asks the view model for the withdraw status, then reacts to whichever LiveData fires: an error
 * opens the info sheet, no active withdrawal goes to cashout type selection, and each active kind
 * opens its own reservation success screen.
 */
package app.cashout.ui.navigation

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import app.R
import app.ui.dialog.SheetInfoDialog
import app.core.event.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserStarterFragment : CcwStarterFragmentBase(R.layout.user_starter) {

    /**
     * Injected by Hilt and used only to display error messages.
     */
    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    private val viewModel: CcwStarterViewModel by viewModels()

    private fun navigateTo(dir: NavDirections) = navigate(dir)

    override fun initObserver() {
        // Observing with viewLifecycleOwner detaches these observers when the fragment's view is
        // destroyed.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showInfo(message = it.message)
        })
        viewModel.liveNoActiveWithdraw.observe(viewLifecycleOwner, EventObserver {
            CcwStarterDirections.actionCcwStarterFragmentToCashoutTypeFragment()
                .apply(::navigateTo)
        })
        viewModel.liveActiveWithdrawPermata.observe(viewLifecycleOwner, EventObserver {
            // When the event carries null content, nothing happens and the user stays on this
            // screen.
            it.content?.apply {
                CcwStarterDirections
                    .actionCcwStarterFragmentToWithdrawReservationSuccessFragment(
                        reservationCode = reservationCode,
                        expiry = expiry,
                        transactionNumber = transactionNumber
                    ).apply(::navigateTo)
            }
        })
        // Receives the same three fields as above, passed by position.
        viewModel.liveActiveWithdrawMitra.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.apply {
                CcwStarterDirections
                    .actionCcwStarterFragmentToMitraReservationSuccesFragment(
                        reservationCode,
                        expiry,
                        transactionNumber
                    ).apply(::navigateTo)
            }
        })
    }

    override fun initStatusBar() = useBlueStatusBar()

    /**
     * The result arrives through the LiveData observed in initObserver.
     */
    override fun loadData() = viewModel.requestCheckWithdrawStatus()

}
