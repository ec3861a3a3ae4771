/*
 * Hosts a payment page in a web view, giving its base class the title, toolbar, URL and web view
 * to use. A toolbar back tap sends the view model whether the web view has history. The view model
 * replies through events that either step back in the page or pop this screen. A close message
 * from the page asks the view model to finish, and that event opens the result screen.
 */
package app.paylater.ui.payment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.di.R

import app.ui.binding.ProfileWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

import app.core.event.EventObserver
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class PaylaterPaymentWebviewFragment : PaylaterPaymentWebviewBaseFragment(R.layout.profile_webview) {

    private val viewModel by viewModels<PaymentWebviewViewModel>()
    private val args by navArgs<PaymentWebviewFragmentArgs>()
    private val binding by viewBinding { ProfileWebviewBinding.bind(it) }

    override val title get() = getString(R.string.paylater_payment_webview_title)
    override val toolbar get() =binding.toolbar
    override val url get() = args.url
    override val webviewView get() = binding.webview

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            // The view model uses this flag to choose between web history and leaving the screen.
            viewModel.requestGoBack(binding.webview.canGoBack())
        }
    }

    override fun initObserver() {
        with(viewModel) {
            liveRequestGoBackWebview.observe(viewLifecycleOwner, EventObserver {
                binding.webview.goBack()
            })
            liveRequestGoBackScreen.observe(viewLifecycleOwner, EventObserver {
                findNavController().popBackStack()
            })
            liveNavigateToResult.observe(viewLifecycleOwner, EventObserver {
                // The biller type and payment info are passed on unchanged from this screen's
                // arguments.
                navigate(
                    PaymentWebviewDirections.actionNavPaylaterPaymentWebviewFragmentToNavPaylaterPaymentResultFragment(
                        args.billerType,
                        args.paymentInfo,
                    )
                )
            })
        }
    }

    /**
     * The JSON payload is not read, so any close message leads to the result screen.
     */
    override fun onReceiveClose(jsonData: String) {
        viewModel.onRequestNavigateToResult()
    }
}
