package app.ui.qris

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.sdk.R
import app.sdk.qris.core.AppConfig
import app.qris.api.model.Resource
import app.sdk.qris.feature.FeatureCode
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.sdk.constant.ServiceStatus
import app.ui.payment.qr.FeeConfig
import app.ui.payment.qr.Merchant
import app.ui.payment.qr.PaymentRequest
import app.ui.payment.qr.PromoCard
import app.ui.payment.qr.TransactionDetails
import app.strings.StringDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.ApLogAnalytic
import unnamed.BaseViewModel
import unnamed.FourFieldAnalyticsEvent
import unnamed.PaymentRepository
import unnamed.PreferenceStore
import unnamed.RequestException
import unnamed.SimpleAnalyticsEvent

/**
 * QRIS inquiry ViewModel
 *
 * Requests the QR inquiry and the cobrand features and exposes the results as live data.
 */
class QrisInquiryViewModel @Inject constructor(
    private var qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic
) : BaseViewModel() {

    /**
     * Each instance replaces the injected repository with a new PaymentRepository built from
     * cacheAuth, so the inquiry and feature calls below go through that one.
     */
    init {
        qrService = PaymentRepository(cacheAuth)
    }

    /**
     * mutable data of WS inquiry when the paylater component is disabled
     */
    private val _liveDataInquiry by lazy { MutableLiveData<Resource<PaymentRequest>>() }

    /**
     * mutable data of WS inquiry when the paylater component is enabled
     */
    private val _liveDataInquiryWithPaylaterComponent by lazy { MutableLiveData<Resource<PaymentRequest>>() }

    /**
     * immutable data of WS inquiry retrieved for public access by view objects
     */
    val liveDataInquiry: LiveData<Resource<PaymentRequest>>
        get() = _liveDataInquiry

    /**
     * immutable data of WS inquiry for paylater retrieved for public access by view objects
     */
    val liveDataInquiryWithPaylaterComponent: LiveData<Resource<PaymentRequest>>
        get() = _liveDataInquiryWithPaylaterComponent

    /**
     * mutable data of WS inquiry if the amount may be adjusted
     */
    val liveDataInquiryAdjustAmount by lazy { MutableLiveData<Resource<PaymentRequest>>() }

    /**
     * Publishes a non-adjustable inquiry result, choosing its stream from the amount limit and the
     * paylater setting. It is reached only from requestInquiryQr when adjustment is not allowed,
     * and it requires qrData, transactionAmount and maximumAmount to be non-null, since each `!!`
     * throws otherwise.
     */
    private fun dispatchInquiryData(inquiryData: PaymentRequest) {

        // An amount equal to the maximum still counts as within the limit. For example, 1,500,000
        // against a maximum of 2,000,000 is published, while 2,500,000 falls to the limit notice.
        if (inquiryData.qrData!!.transactionAmount!! <= inquiryData.maximumAmount!!) {

            // AppConfig.paylaterEnabled is read at dispatch time, so a change to it affects the
            // next inquiry, not results already published.
            if (!AppConfig.paylaterEnabled) {
                _liveDataInquiry.value = Resource(null, inquiryData)
            } else {
                _liveDataInquiryWithPaylaterComponent.value = Resource(null, inquiryData)
                // Only the paylater branch sends an analytics event, and it needs a non-null
                // merchant and merchantId.
                sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56042"), inquiryData.qrData.merchant!!.merchantId!!, StringDecoder.getDecodedStringCached("56043"))
            }

        } else {

            // The notice is chosen by an exact Double comparison with the maximum. A maximum of
            // exactly 2000000.0 yields the classic notice; any other value, such as 5000000.0 with
            // an amount of 6,000,000, yields the preferred notice.
            when (inquiryData.maximumAmount!!) {

                2000000.0 -> {
                    // The classic and preferred cards differ only in their two decoded texts; both
                    // use the rejected illustration.
                    val promoCard = PromoCard(StringDecoder.getDecodedStringCached("56044"), StringDecoder.getDecodedStringCached("56045"), R.drawable.jaldezo_sdk_illustration_rejected)
                    liveDataQrDynamicClassicLimit.value = Resource(null, promoCard)
                }

                else -> {
                    val promoCard = PromoCard(StringDecoder.getDecodedStringCached("56046"), StringDecoder.getDecodedStringCached("56047"), R.drawable.jaldezo_sdk_illustration_rejected)
                    liveDataQrDynamicPreferedLimit.value = Resource(null, promoCard)
                }

            }

        }

    }

    /**
     * limit notice when the amount exceeds a maximum amount of 2,000,000
     */
    val liveDataQrDynamicClassicLimit by lazy { MutableLiveData<Resource<PromoCard>>() }

    /**
     * limit notice when the amount exceeds any other maximum amount
     */
    val liveDataQrDynamicPreferedLimit by lazy { MutableLiveData<Resource<PromoCard>>() }

    /**
     * Decoded once when the ViewModel is built and used as the default for every parameter of
     * sendAnalyticsQrisWtihEventParameter.
     */
    val emptyString:String = StringDecoder.getDecodedStringCached("56041")

    /**
     * Handles failures in requestCobrandFeatures. A RequestException publishes an empty Resource
     * on liveInvalidToken, and other exceptions end the coroutine without touching any live data.
     */
    private val exceptionGetFeatures = CoroutineExceptionHandler{_, exception->
        if (exception is RequestException){
            liveInvalidToken.value = Resource()
        }
    }

    /**
     * fetches the cobrand features and updates the feature flags
     */
    fun requestCobrandFeatures() {

        // viewModelScope runs on the main dispatcher, so the AppConfig flags and liveInvalidToken
        // are written on the main thread.
        viewModelScope.launch(exceptionGetFeatures) {
            val response = qrService.getCobrandFeature()
            // A null body or null content throws here and reaches exceptionGetFeatures. An empty
            // list clears only paylaterOnUs and applyVoucherEnable, while paylaterOffUs and
            // qrisCpmEnable keep their earlier values.
            if (response.body()?.content!!.isEmpty()){
                AppConfig.paylaterOnUs = false
                AppConfig.applyVoucherEnable = false
            } else {
                response.body()!!.let {

                    // Items are matched by comparing featureCode with enum names, and null items
                    // or unknown codes are skipped. Flags whose code is absent keep their previous
                    // value, and if a code repeats, the last item wins.
                    it.content!!.forEach {
                        if (it?.featureCode == FeatureCode.PAYLATER_ON_US.name){
                            if (it?.status == ServiceStatus.ACTIVE.name){
                                AppConfig.paylaterOnUs = true
                            } else {
                                AppConfig.paylaterOnUs = false
                            }
                        } else if (it?.featureCode == FeatureCode.PAYLATER_OFF_US.name){
                            if (it?.status == ServiceStatus.ACTIVE.name){
                                AppConfig.paylaterOffUs = true
                            } else {
                                AppConfig.paylaterOffUs = false
                            }
                        } else if (it?.featureCode == FeatureCode.QRIS_CPM.name){
                            if (it?.status == ServiceStatus.ACTIVE.name){
                                AppConfig.qrisCpmEnable = true
                            } else {
                                AppConfig.qrisCpmEnable = false
                            }
                        } else if (it?.featureCode == PaymentMethod.VOUCHER.name){
                            if (it?.status == ServiceStatus.ACTIVE.name){
                                AppConfig.applyVoucherEnable = true
                            } else {
                                AppConfig.applyVoucherEnable = false
                            }
                        }
                    }

                }
            }

        }

    }

    /**
     * requests the inquiry for the given QR string and publishes the result
     *
     * @param rawQr raw data of QRIS data string
     */
    fun requestInquiryQr(rawQr: String) {
        // Uses exceptionHandler, not exceptionGetFeatures, so a null body from the `!!` on the
        // next lines is handled there.
        viewModelScope.launch(exceptionHandler) {
            val response = qrService.getInquiry(rawQr)
            val responseBody = response.body()!!
            // Maps the response into a PaymentRequest with defaults for missing fields: the
            // decoded fallback text for the token, city and name, 0.0 for the amount and tip
            // values, and 0 for the id. maximumAmount is passed through as-is, so it may stay
            // null.
            val paymentRequest = PaymentRequest(
                transactionToken = responseBody.transactionToken ?: StringDecoder.getDecodedStringCached("55994"),
                adjustAmountAllowed = responseBody.adjustAmountAllowed,
                qrData = TransactionDetails(
                    transactionAmount = responseBody.qrInquiryQrisDto?.transactionAmount ?: 0.0,
                    merchant = Merchant(
                        merchantCity = responseBody.qrInquiryQrisDto?.merchant?.merchantCity
                                ?: StringDecoder.getDecodedStringCached("55994"),
                        merchantName = responseBody.qrInquiryQrisDto?.merchant?.merchantName
                                ?: StringDecoder.getDecodedStringCached("55994"),
                        merchantId = responseBody.qrInquiryQrisDto?.merchant?.merchantId,
                        acquirerNns = responseBody.qrInquiryQrisDto?.merchant?.acquirerNns,
                        postalCode = responseBody.qrInquiryQrisDto?.merchant?.postalCode,
                        countryCode = responseBody.qrInquiryQrisDto?.merchant?.countryCode,
                        mpan = responseBody.qrInquiryQrisDto?.merchant?.mpan,
                        acquirerName = responseBody.qrInquiryQrisDto?.merchant?.acquirerName
                    ),
                    tip = FeeConfig(
                        amount = responseBody.qrInquiryQrisDto?.tip?.amount ?: 0.0,
                        percentage = responseBody.qrInquiryQrisDto?.tip?.percentage
                                ?: 0.0,
                        type = responseBody.qrInquiryQrisDto?.tip?.type
                    )
                ),
                paymentMethods = responseBody.paymentMethods,
                id = responseBody.id ?: 0,
                createdAt = responseBody.createdAt,
                maximumAmount = responseBody.maximumAmount
            )

            val adjustAmountAllowed = paymentRequest.adjustAmountAllowed
            // The token is stored globally before either result is published, so observers
            // reacting to the live data already see it.
            AppConfig.AppFlags.transactionToken = paymentRequest.transactionToken
                    ?: StringDecoder.getDecodedStringCached("55994")

            // When adjustment is allowed, the maximum-amount check and the paylater split are
            // skipped entirely, and the request goes straight to liveDataInquiryAdjustAmount.
            if (adjustAmountAllowed) {
                liveDataInquiryAdjustAmount.value = Resource(null, paymentRequest)
                // This event needs a non-null merchantId.
                sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("55996"), paymentRequest.qrData.merchant!!.merchantId!!, StringDecoder.getDecodedStringCached("55997"))
            } else {
                dispatchInquiryData(paymentRequest)
            }
        }
    }

    /**
     * trigger analytic activity to track user activity inside this app
     *
     * @param eventName - name of event that you will send to analytic
     */
    fun sendAnalyticsQris(eventName: String) {
        // Sends an event carrying only its name.
        apLogAnalytic.run(SimpleAnalyticsEvent(eventName))
    }

    /**
     * trigger analytic activity to track user activity inside this app
     *
     * @param eventName - name of event that you will send to analytic
     */
    fun sendAnalyticsQrisWtihEventParameter(eventName: String = emptyString, mid: String = emptyString, qrType: String = emptyString, errorMessage: String = emptyString) {
        // Sends all four fields in this order, and any field the caller leaves out is filled with
        // emptyString.
        apLogAnalytic.run(FourFieldAnalyticsEvent(eventName, mid, qrType, errorMessage))
    }

}
