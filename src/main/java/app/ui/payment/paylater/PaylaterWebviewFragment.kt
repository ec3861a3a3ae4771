/*
 * Hosts a paylater partner's web page in a WebView, loading the URL passed in the navigation
 * arguments. Both the toolbar's leading icon and the system back button mark the screen as in the
 * foreground and pass the WebView's back-history state to the view model. The view model replies
 * with one of two events: step back inside the page, or leave the screen. Leaving first runs a
 * transaction-status check, and the outcome decides whether the user goes to the payment result or
 * to home. Pausing the fragment starts a separate status check.
 */
package app.ui.payment.paylater

import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.ProfileWebviewBinding
import app.inputpin.TopAppBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaylaterWebviewFragment : Hilt_PaylaterWebviewFragment(R.layout.profile_webview) {

  @Inject
  lateinit var cacheAuth: AuthCache

  private val viewModel by viewModels<PaylaterViewModel>()
  private val binding by viewBinding(ProfileWebviewBinding::bind)
  private val args by navArgs<PaylaterWebviewFragmentArgs>()

  /**
   * The same partner id is sent with both the foreground status check and the on-pause status
   * check.
   */
  private val paylaterPartnerId = 1

  override fun initComponent() {
    super.initComponent()

    // The flag starts false. It is set true only on a user-driven exit: back press, toolbar icon
    // or a close message from the page.
    viewModel.setIsOnForeground(false)
  }

  override val title: String
    get() = getString(R.string.paylater_payment_webview_title)

  override val toolbar: TopAppBarView
    get() = binding.toolbar

  override val url: String
    get() = args.url

  override val webviewView: WebView
    get() = binding.webview

  override fun initEventListener() {
    binding.toolbar.onClickLeadingIcon {
      viewModel.setIsOnForeground(true)
      // The view model receives canGoBack() and emits either liveRequestGoBackWebview or
      // liveRequestGoBackScreen.
      viewModel.requestGoBack(binding.webview.canGoBack())
    }

    // Tied to viewLifecycleOwner so the callback is removed along with the view. It runs the same
    // two steps as the toolbar icon.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      viewModel.setIsOnForeground(true)
      viewModel.requestGoBack(binding.webview.canGoBack())
    }
  }

  override fun initObserver() {
    viewModel.liveRequestGoBackWebview.observe(viewLifecycleOwner, EventObserver {
      binding.webview.goBack()
    })

    // Leaving the screen does not navigate directly. The status result chooses the destination
    // through the observers below.
    viewModel.liveRequestGoBackScreen.observe(viewLifecycleOwner, EventObserver {
      viewModel.checkTransactionStatus(paylaterPartnerId, args.referenceNumber)
    })

    viewModel.liveTransactionStatusInProcess.observe(viewLifecycleOwner, EventObserver {
      navigate(PaymentWebviewDirections.actPaymentWebviewFragmentToPaymentResultFragment(
          args.transactionId,
          args.billerType,
      ))
    })

    viewModel.liveTransactionStatusOthers.observe(viewLifecycleOwner, EventObserver {
      navigateToHome()
    })

    viewModel.liveErrorGetTransactionStatus.observe(viewLifecycleOwner, EventObserver {
      navigateToHome()
    })

    viewModel.liveTransactionPatchedAfterOnBackground.observe(viewLifecycleOwner, EventObserver {
      navigateToHome()
    })

    viewModel.liveNavigateToResult.observe(viewLifecycleOwner, EventObserver {
      navigate(PaymentWebviewDirections.actPaymentWebviewFragmentToPaymentResultFragment(
          args.transactionId,
          args.billerType,
      ))
    })
  }

  override fun onPause() {
    super.onPause()

    // Runs on every pause, including when the user leaves through the paths above.
    viewModel.checkTransactionStatusOnBackground(
        paylaterPartnerId = paylaterPartnerId,
        referenceNumber = args.referenceNumber,
        transactionId = args.transactionId
    )
  }

  override fun onReceiveClose(jsonData: String) {
    // The foreground flag is set before the navigation request, the same order the back handlers
    // use.
    viewModel.setIsOnForeground(true)
    viewModel.onRequestNavigateToResult()
  }

}
