/*
 * Hosts a paylater payment page in a WebView and turns view-model events into results for the
 * previous navigation destination. The navigation args supply the page URL (first), a number used
 * by the payment and balance requests (second), and a string used by the eKYC status and balance
 * calls (third). The toolbar back action and system back both go through the view model, which
 * answers with either a WebView goBack or an eKYC status check. Outcome events write an
 * EventWrapper into the previous back-stack entry's savedStateHandle under a looked-up key and
 * then pop this screen, so the caller reads its result from that handle.
 */
package app.paylater.webview

import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.R
import app.api.model.EventObserver
import app.payment.dialog.WaitDialog
import app.payment.response.PaymentStatus
import app.ui.base.fragment.webview.BaseWebviewFragment
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.payment.transfer.TransactionData
import app.strings.StringLookup
import app.ui.component.AppToolbar
import kotlinx.coroutines.launch
import unnamed.PaymentViewModel
import unnamed.StringTripleArgs
import unnamed.WebViewContainerBinding
import app.di.common.ui.viewBinding

class PaylaterWebviewFragment : BaseWebviewFragment(R.layout.module_profile_webview) {

    private val binding by viewBinding(WebViewContainerBinding::bind)
    /**
     * The fragment itself owns the view model, so it and its viewModelScope live exactly as long
     * as this fragment, not the activity.
     */
    private val viewModel: PaymentViewModel by viewModels(ownerProducer = { this })
    private val args: StringTripleArgs by navArgs()

    /**
     * The same partner id goes to both getEkycStatus and refreshBalance.
     */
    private val paylaterPartnerId = 1

    private val dlgWait by lazy { WaitDialog(requireContext()) }

    /**
     * Makes sure a close message from the page requests navigation to the result once per fragment
     * instance, even if the page sends close more than once.
     */
    private var isAlreadyReceiveClose = false

    override val title: String get() = getString(R.string.paylater_payment_webview_title)

    override val url: String get() = args.first

    override val webviewView: WebView get() = binding.webView

    override val toolbar: AppToolbar get() = binding.bodyView

    override fun initComponent() {
        super.initComponent()
        // Starting disabled lets onPause, which checks isEnabled, refresh the balance while the
        // user is on the page. Back actions and onReceiveClose re-enable it, which stops that
        // refresh.
        viewModel.setEnabled(false)
        viewModel.savedStateHandle[StringLookup.get("54376")] = false
    }

    override fun initEventListener() {
        // Passes whether the WebView has history, and the observers below react with goBack or an
        // eKYC status check.
        binding.bodyView.setBackClickAction {
            viewModel.setEnabled(true)
            viewModel.requestGoBack(binding.webView.canGoBack())
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.setEnabled(true)
            viewModel.requestGoBack(binding.webView.canGoBack())
        }
    }

    override fun initObserver() {
        viewModel.apply {
            liveRequestGoBackWebview.observe(viewLifecycleOwner, EventObserver {
                binding.webView.goBack()
            })
            liveRequestGoBackScreen.observe(viewLifecycleOwner, EventObserver {
                getEkycStatus(paylaterPartnerId, args.third)
            })
            paymentRequestData.observe(viewLifecycleOwner, EventObserver {
                // toInt throws NumberFormatException if the second arg is not numeric. The same
                // holds in onPause.
                requestPayment(args.second.toInt(), StringLookup.get("53866"))
            })
            otherTrxStatusData.observe(viewLifecycleOwner, EventObserver {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(StringLookup.get("53925"), EventWrapper(EventCode.ON_OTHER_TRX_STATUS))
                findNavController().popBackStack()
            })
            errorTrxStatusData.observe(viewLifecycleOwner, EventObserver {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(StringLookup.get("54024"), EventWrapper(EventCode.ON_ERROR_TRX_STATUS))
                findNavController().popBackStack()
            })
            backgroundUpdateData.observe(viewLifecycleOwner, EventObserver {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(StringLookup.get("54079"), EventWrapper(EventCode.ON_BACKGROUND_UPDATE_TRX))
                findNavController().popBackStack()
            })

            liveNavigateToResult.observe(viewLifecycleOwner, EventObserver {
                // Reached only after onReceiveClose, and it sends the payment request with the
                // SUCCESS status name.
                requestPayment(args.second.toInt(), PaymentStatus.SUCCESS.name)
            })

            successData.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        StringLookup.get("54200"),
                        EventWrapper(
                            EventCode.ON_SUCCESS_UPDATE_TRX,
                            TransactionData(
                                it.content!!.transactionId!!,
                                it.content.amount,
                                PaymentStatus.SUCCESS.name
                            )
                        )
                    )
                findNavController().popBackStack()
            })
            pendingData.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()
                // Same result shape as success, but with the pending event code and the PENDING
                // status name.
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        StringLookup.get("54236"),
                        EventWrapper(
                            EventCode.ON_PENDING_UPDATE_TRX,
                            TransactionData(
                                it.content!!.transactionId!!,
                                it.content.amount,
                                PaymentStatus.PENDING.name
                            )
                        )
                    )
                findNavController().popBackStack()
            })
            exceptionData.observe(viewLifecycleOwner, EventObserver {
                dlgWait.show()
                // Exception and load-error results use the same key and event code, so the caller
                // cannot tell them apart.
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        StringLookup.get("53747"),
                        EventWrapper(EventCode.ON_ERROR_UPDATE_TRX)
                    )
                dlgWait.hide()
                findNavController().popBackStack()
            })
            loadErrorData.observe(viewLifecycleOwner, EventObserver {
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(StringLookup.get("53747"), EventWrapper(EventCode.ON_ERROR_UPDATE_TRX))
                findNavController().popBackStack()
            })
        }
    }

    override fun onPause() {
        super.onPause()
        val ekyDocumentCode = args.third
        val redirectUtility = args.second.toInt()
        if (!viewModel.isEnabled) {
            viewModel.let {
                // The refresh runs in viewModelScope, so it keeps going while the fragment is
                // paused. Its failures go to the view model's exceptionHandler.
                it.viewModelScope.launch(it.exceptionHandler) {
                    it.refreshBalance(paylaterPartnerId, ekyDocumentCode, redirectUtility)
                }
            }
        }
    }

    override fun onReceiveClose(jsonData: String) {
        viewModel.setEnabled(true)
        // Any close message re-enables the view model, but the result is requested only when the
        // JSON contains the looked-up marker.
        if (jsonData.contains(StringLookup.get("54380")) && !isAlreadyReceiveClose) {
            viewModel.onRequestNavigateToResult()
            isAlreadyReceiveClose = true
        }
    }
}
