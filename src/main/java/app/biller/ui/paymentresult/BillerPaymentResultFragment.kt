/*
 * Shows the result of a biller payment, taken from the navigation arguments, and lets the user
 * retry, open the transaction detail or go home. loadData hands the argument data to
 * PaymentResultViewModel. The observers registered in initObserver then redraw the title,
 * animation, description and both button labels for whichever success, failed, pending, not-found
 * or default event the view model emits. Presses of the first button go to the view model with the
 * current result type, and the failed observer rewrites that type to FAILED. A start-timer event
 * arms a one-second timer that re-checks the transaction status; onDestroyView cancels it.
 */
package app.biller.ui.paymentresult

import android.os.CountDownTimer
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductPurchaseEvent2
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerError
import app.biller.model.PaymentResultType
import app.strings.StringDecoder
import app.di.common.ui.HtmlConverter
import app.ui.dialog.WaitDialog
import app.ui.binding.BillerPaymentResultBinding
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerPaymentResultFragment : ComponentFragment(R.layout.biller_payment_result) {

    private val binding: BillerPaymentResultBinding by viewBinding(BillerPaymentResultBinding::bind)
    private val viewModel: PaymentResultViewModel by viewModels()
    private val args: BillerPaymentArgs by navArgs()

    /**
     * Milliseconds, used as both the total duration and the tick interval of the re-check timer,
     * so the timer does nothing until onFinish after about one second.
     */
    val ONE_SECOND: Long = 1000

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var spannableHelper: HtmlConverter

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private var errorType: String? = null


    override fun initComponent() {
        binding.labelTitle.text = args.data.title
        // The message goes through spannableHelper before display instead of being set as plain
        // text.
        binding.labelDescription.text = spannableHelper.fromString(args.data.message)
    }

    override fun initEventListener() {
        // Registered against viewLifecycleOwner, so the callback is removed with the view; while
        // it is active, back always goes home instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToHome()
        }

        binding.btnOkFirst.setOnClick {
            // Reads args.data.type at click time, so after a failed event this sends FAILED.
            viewModel.onBtnOkFirstPressed(args.data.type)
        }

        binding.btnOkSecond.setOnClick {
            navigateToHome()
        }
    }

    override fun initObserver() {
        viewModel.liveTypeSuccess.observe(viewLifecycleOwner, EventObserver {
            binding.imgIcon.setAnimation(R.raw.transaction_success)
            binding.labelTitle.text = getString(R.string.transaction_success)
            binding.imgIcon.playAnimation()
            binding.btnOkFirst.setBtnLabel(getString(R.string.check_detail_transaction))
            binding.btnOkSecond.setBtnLabel(getString(
                R.string.back_to_home))

            // When the event carries no content, the success screen is still drawn but no
            // analytics are logged.
            it.content?.let { data ->
                viewModel.logAnalyticPaymentResultStatus(data)
            }
        })

        viewModel.liveTypeFailed.observe(viewLifecycleOwner, EventObserver {
            binding.labelTitle.text = getString(R.string.transaction_failed)
            binding.imgIcon.setAnimation(R.raw.transaction_failed)
            binding.imgIcon.playAnimation()
            // Mutates the shared argument object, so later presses of the first button and any
            // later view model calls that receive args.data see FAILED.
            this.args.data.type = PaymentResultType.FAILED
            binding.labelDescription.text = getString(
                    R.string.payment_failed_text
            )

            // Replaces the listener set in initEventListener, so from now on a press logs a retry
            // event before forwarding to the view model.
            binding.btnOkFirst.setOnClick {
                logAnalyticBillerRetryClicked(
                    StringDecoder.getDecodedStringCached("27821"),
                    args.data.productCategory,
                    args.data.productType,
                    args.data.provider,
                    args.data.totalAmountPaid,
                    args.data.productName,
                    args.data.partner,
                )

                viewModel.onBtnOkFirstPressed(args.data.type)
            }
            binding.btnOkFirst.setBtnLabel(getString(
                R.string.retry))
            binding.btnOkSecond.setBtnLabel(getString(
                R.string.back_to_home))

            it.content?.let { data ->
                viewModel.logAnalyticPaymentResultStatus(data)
            }
        })

        viewModel.liveTypePending.observe(viewLifecycleOwner, EventObserver {
            binding.imgIcon.setAnimation(R.raw.transaction_processing)
            binding.imgIcon.playAnimation()
            binding.btnOkFirst.setBtnLabel(getString(R.string.check_detail_transaction))
            binding.btnOkSecond.setBtnLabel(getString(
                R.string.back_to_home))

            // Unlike success and failure, a pending result logs nothing here and only passes the
            // data to retryStatus.
            it.content?.let { data ->
                viewModel.retryStatus(data)
            }
        })

        viewModel.liveTypeNotFound.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { data ->
                viewModel.logAnalyticPaymentResultStatusWrongNumber(data)
            }
            // Title and description come from the BillerError constant, not from string resources.
            binding.labelTitle.text = BillerError.BENEFICIARY_NOT_FOUND.code
            binding.imgIcon.setAnimation(R.raw.transaction_failed)
            binding.imgIcon.playAnimation()
            binding.labelDescription.text = BillerError.BENEFICIARY_NOT_FOUND.message

            binding.btnOkFirst.setOnClick {
                logAnalyticBillerRetryClicked(
                    StringDecoder.getDecodedStringCached("25424"),
                    args.data.productCategory,
                    args.data.productType,
                    args.data.provider,
                    args.data.totalAmountPaid,
                    args.data.productName,
                    args.data.partner,
                )

                viewModel.onBtnOkFirstPressed(args.data.type)
            }
            binding.btnOkFirst.setBtnLabel(getString(R.string.retry))
            binding.btnOkSecond.setBtnLabel(getString(
                R.string.back_to_home))
        })

        viewModel.liveDefaultValue.observe(viewLifecycleOwner, EventObserver {
            binding.imgIcon.setAnimation(R.raw.transaction_processing)
            binding.imgIcon.playAnimation()
        })

        viewModel.liveStartTimer.observe(viewLifecycleOwner, EventObserver { data ->
            // Wait one second, then log the result and check the transaction status again
            if (this::countDownTimer.isInitialized) countDownTimer.cancel()
            // The check on the line above is needed because the lateinit field stays unset until
            // the first timer event. Cancelling any earlier timer first means only one delayed
            // re-check is outstanding at a time.
            countDownTimer = object : CountDownTimer(ONE_SECOND, ONE_SECOND) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    data.content?.let { viewModel.logAnalyticPaymentResultStatus(it) }
                    // Re-checks with the original transaction id and argument data; the view model
                    // may answer with another result event, which can restart this timer.
                    viewModel.checkTransactionStatus(args.data.transactionId, args.data)
                }
            }.start()
        })

        viewModel.liveReturnToFirstPage.observe(viewLifecycleOwner, EventObserver {
            // The route back depends on the biller type passed in, through its actionId.
            navigate(args.billerType.actionId)
        })

        viewModel.liveGoToHistory.observe(viewLifecycleOwner, EventObserver {
            // The wait dialog stays up until the transaction history event arrives and hides it.
            dlgWait.show()
            viewModel.requestTransactionHistory(requireContext(), args.data, args.billerType)
        })

        viewModel.liveTransactionHistory.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The dialog is hidden even when the event has no content, in which case the user
            // stays on this screen.
            it.content?.let { data ->
                navigate(
                    BillerNavDirections.actBillerPaymentResultFragmentToDetailTransactionNavigation(
                        data.header,
                        data.detail,
                        data.payment
                    )
                )
            }
        })
    }

    override fun loadData() {
        viewModel.publishPaymentResult(args.data)
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down keeps onFinish from calling into the view model
        // after this view is gone.
        if (this::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Shared by the failed and not-found retry handlers, which pass different event names and
     * otherwise the same product fields from args.data. The fields are passed to
     * ProductPurchaseEvent2 positionally, so their order here must match its constructor.
     */
    fun logAnalyticBillerRetryClicked(
        eventName: String,
        productCategoryName: String,
        productType: String,
        providerName: String,
        totalAmount: String,
        productName: String,
        partnerName: String,
    ) {

        apLogAnalytic.publish(
            ProductPurchaseEvent2(
               eventName,
               productCategoryName,
               productType,
               providerName,
               totalAmount,
               productName,
               partnerName))
    }

    /**
     * Assigned only by the liveStartTimer observer, so every use first checks isInitialized.
     */
    lateinit var countDownTimer: CountDownTimer
}
