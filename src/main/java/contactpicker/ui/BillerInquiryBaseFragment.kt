/*
 * Base fragment that turns the inquiry view model's LiveData events into analytics events and
 * error dialogs. initObserver registers four observers on the view lifecycle owner. One logs a
 * successful inquiry check. The other three each hide the wait dialog, publish a
 * BillerInquiryCheckEvent and show the matching error dialog. Subclasses share the view model, the
 * injected dialogs and the publisher, and call the two form-opened logging helpers. The injected
 * fields must be set before initObserver runs.
 */
package contactpicker.ui

import androidx.fragment.app.viewModels
import app.di.BaseFragment
import app.strings.StringDecoder
import app.ui.dialog.WaitDialog
import app.biller.errordialog.BillerErrorDialog
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerInquiryCheckEvent
import app.analytics.payload.events.ProductCategoryTypeProviderEvent
import app.analytics.payload.events.SubCategoryProviderEvent5
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import biller.inquiry.view.BillerInquiryViewData
import com.app.feature.biller.data.InquiryErrorMapper
import com.app.feature.biller.common.model.BillerEventData
import app.core.event.EventObserver

import javax.inject.Inject

abstract class BillerInquiryBaseFragment(layout: Int) : BaseFragment(layout) {

    /**
     * Scoped to this fragment and created lazily on first access, so subclasses and the observers
     * below share one instance.
     */
    protected val inquiryBillerV2ViewModel by viewModels<InquiryViewModel>()

    @Inject
    open lateinit var dlgWait: WaitDialog

    @Inject
    open lateinit var billerErrorDialog: BillerErrorDialog

    @Inject
    open lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * These three texts are decoded once per fragment instance, when it is built. They fill
     * errorMessage and actionStatus in the connection and timeout payloads.
     */
    private val GENERAL_ERROR = StringDecoder.getDecodedStringCached("20394")
    private val CONNECTION_LOST = StringDecoder.getDecodedStringCached("20395")
    private val FAILED = StringDecoder.getDecodedStringCached("20396")

    /**
     * The payload is built from paymentInfo. A null productCategoryName falls back to another
     * decoded text, the amount is sent as its toString form, and actionStatus is always the same
     * decoded value.
     */
    private fun logInquiryAnalytic(eventData: BillerInquiryViewData) {
        val payloadData = BillerEventData(
            productType = eventData.paymentInfo.productCategoryName ?: StringDecoder.getDecodedStringCached("20397"),
            billerType = eventData.paymentInfo.product.type,
            billerName = eventData.paymentInfo.product.provider.name,
            billerAmount = eventData.paymentInfo.amountToPay.toString(),
            billerInfo = eventData.paymentInfo.productName,
            paymentMethod = eventData.paymentInfo.partner.name,
            actionStatus = StringDecoder.getDecodedStringCached("20398"),
        )
        apLogAnalytic.publish(BillerInquiryCheckEvent(payloadData))
    }

    override fun initObserver() {
        // Calling super first keeps the base class's observers registered alongside these.
        super.initObserver()
        inquiryBillerV2ViewModel.apply {
            liveInquiryLogAnalytic.observe(viewLifecycleOwner, EventObserver {
                // If the event has no content, nothing is logged.
                it.content?.let {
                    logInquiryAnalytic(it)
                }
            })

            liveConnectionError.observe(viewLifecycleOwner,  EventObserver {
                // The wait dialog is hidden before the error dialog is shown.
                dlgWait.hide()
                // A null content or billerType leaves productType and billerType null. The same
                // payload goes to both analytics and the dialog, so both report identical data.
                val payloadData = BillerEventData(
                    errorMessage = CONNECTION_LOST,
                    productType = it.content?.billerType?.categoryName,
                    billerType = it.content?.billerType?.billerCategory?.type,
                    actionStatus = FAILED
                )
                apLogAnalytic.publish(BillerInquiryCheckEvent(payloadData))
                billerErrorDialog.showErrorConnectionLost(payloadData)
            })
            // Same flow as the connection error, but with GENERAL_ERROR and the general error
            // dialog.
            liveTimeoutError.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()
                val payloadData = BillerEventData(
                    errorMessage = GENERAL_ERROR,
                    productType = it.content?.billerType?.categoryName,
                    billerType = it.content?.billerType?.billerCategory?.type,
                    actionStatus = FAILED
                )
                apLogAnalytic.publish(BillerInquiryCheckEvent(payloadData))
                billerErrorDialog.showErrorGeneral(payloadData)
            })
            liveInquiryError.observe(viewLifecycleOwner,  EventObserver {
                dlgWait.hide()
                // The mapper builds the payload from errorData, which may be null. The dialog gets
                // both the raw errorData and a second mapped payload.
                apLogAnalytic.publish(BillerInquiryCheckEvent(InquiryErrorMapper.inquiryErrorData(it.content?.errorData)))
                billerErrorDialog.showErrorInquiry(it.content?.errorData, InquiryErrorMapper.inquiryErrorData(it.content?.errorData))
            })
        }
    }

    /**
     * Public, so any caller can publish the event for an opened inquiry form from its category,
     * type and provider names.
     */
    fun logAnalyticBillerInquiryFormOpened(
        productCategoryName: String, productType: String, providerName: String
    ) {
        apLogAnalytic.publish(
            ProductCategoryTypeProviderEvent(
                productCategory = productCategoryName,
                productType = productType,
                providerName = providerName
            )
        )
    }

    /**
     * Protected, so only subclasses publish this event. The arguments are passed by name.
     */
    protected fun logAnalyticBillerZakatIntentionOpened(
        subCategoryName: String,
        provider: String,
        productType: String
    ) {
        apLogAnalytic.publish(
            SubCategoryProviderEvent5(
                subCategoryName = subCategoryName,
                provider = provider,
                productType = productType
            )
        )
    }
}
