/*
 * Lets the user retry loading the account's binding and balance, or leave for home. The secondary
 * bottom-bar button shows the wait dialog and asks the view model with the current GPS
 * coordinates. The two observers below both close that dialog: success opens the landing page with
 * the account name and balance, and failure shows a lost-connection sheet.
 */
package app.bjj.ui

import androidx.fragment.app.viewModels
import com.app.R
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.viewBinding
import app.ui.binding.BjjLinkingStatusSuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinkingStatusSuccessFragment : HiltBjjLinkingStatusSuccessFragment(R.layout.bjj_linking_status_success_fragment) {
    /**
     * Scoped to this fragment, so the request and both observed results go through the same
     * instance.
     */
    private val viewModel by viewModels<BjjBalanceViewModel>()
    private val binding by viewBinding(BjjLinkingStatusSuccessFragmentBinding::bind)

    @Inject
    lateinit var dlgGeneralError: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var gpsTracker: LocationTracker

    override fun initObserver() {
        super.initObserver()
        // Using viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.liveGetBalanceSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // When content or one of its fields is null, an empty value is passed to the
            // landing page.
            navigate(BjjLinkingStatusDirections.actionBjjLinkingStatusSuccessFragmentToBjjLinkingLandingPageFragment(
                accountName = it.content?.accountName.orEmpty(),
                accountBalance = it.content?.balance.orEmpty()
            ))
        })
        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The same lost-connection text is shown whatever the error's content.
            dlgGeneralError.showInfo(message = getString(R.string.lost_connection_error))
        })

    }

    override fun initEventListener() {
        binding.bottomBar.onClickButtonPrimary { navigateToHome() }
        binding.bottomBar.onClickButtonSecondary {
            dlgWait.show()
            // Coordinates are read at click time and sent as strings.
            viewModel.getBindingAndBalanceInformation(
                latitude = gpsTracker.latitude.toString(),
                longitude = gpsTracker.longitude.toString()
            )
        }
    }

}
