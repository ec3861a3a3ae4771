/*
 * Drives a form for checking a BPJS TK bill by turning input checks into one-shot Event values on
 * LiveData streams that the screen observes. Each stream is a lazily created MutableLiveData,
 * exposed through a read-only getter at the end of the class. The product code chosen through
 * setProductCodeBpjsTk is kept as state and later read when the inquiry request is built. Several
 * "not ready" branches share one stream, the still-in-process stream, rather than each having its
 * own.
 */
package app.biller.navigation

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.di.R
import app.core.event.Event
import ui.itemdetail.biller.BpjsTkInquiryRequest
import ui.itemdetail.biller.FormValidationState
import com.app.feature.biller.ui.itemdetail.bpjstk.model.PaymentPeriod
import javax.inject.Inject
import app.strings.StringDecoder

class BpjsTkViewModel @Inject constructor() : BaseViewModel() {

    private val _livePembayaranHinggaListPopup by lazy { MutableLiveData<Event<List<String>>>() }

    /**
     * Only stores the code; it takes effect the next time setRequestInquiryBpjsTkViewData builds a
     * request.
     */
    fun setProductCodeBpjsTk(choosenProductCode:String){
        productCodeBpjsTk = choosenProductCode
    }
    /*********request view data **********/
    private val _liveRequestInquiryBpjsTkData by lazy { MutableLiveData<Event<BpjsTkInquiryRequest>>() }
    private val _liveEnableCekTagihan by lazy { MutableLiveData<Event<Unit>>() }
    /**cek if product is chosen, beneficiary number is 10 to 30 char and "pembayaran hingga" is chosen**/
    fun updateEnableCekTagihan(product: String, beneficiaryNumberBpjsTk: String, pembayaranHingga: String) {
        // All three fields are compared against this same decoded default string, and a field
        // equal to it counts as not chosen.
        val defaultTextSelectItem = StringDecoder.getDecodedStringCached("27468")
        // For example, a chosen product with the 5-character number "12345" fails the length check
        // and falls through to the else branch.
        if (product != defaultTextSelectItem &&
            (isBeneficiaryNumberLengthValid(beneficiaryNumberBpjsTk) && beneficiaryNumberBpjsTk != defaultTextSelectItem) &&
            pembayaranHingga != defaultTextSelectItem
        ) {
            _liveEnableCekTagihan.value = Event(Unit)
        } else {
            // A failed check does not post a separate disable event; it posts to the
            // still-in-process stream.
            _liveInquiryBpjsTkIsStillInProcess.value = Event(Unit)
        }
    }

    /** The form's fields as shown (product, number, pay-until period) decide whether the bill can be checked. */
    fun setInputs(product: String, beneficiaryNumberBpjsTk: String, pembayaranHingga: String) {
        updateEnableCekTagihan(product, beneficiaryNumberBpjsTk, pembayaranHingga)
    }

    fun showPembayaranHinggaDialog(){
        val  listDataPembayaranHingga = PaymentPeriod.getListOfNames ()
        _livePembayaranHinggaListPopup.value = Event(listDataPembayaranHingga)
    }

    /**
     * This initial value is only used if setProductCodeBpjsTk is never called before a request is
     * built.
     */
    private var productCodeBpjsTk = StringDecoder.getDecodedStringCached("27461")

     fun setRequestInquiryBpjsTkViewData(beneficiaryNumber:String,pembayaranHingga:String) {
        // The product code is read at call time, so a code set after this call does not change a
        // request that has already been sent.
        val request = BpjsTkInquiryRequest(productCodeBpjsTk, beneficiaryNumber, PaymentPeriod.getPeriodByName(pembayaranHingga))
        _liveRequestInquiryBpjsTkData.value = Event(request)
    }

    /*************input data validation ************/
    private val _liveInputBeneficiaryNumberValidation by lazy { MutableLiveData<Event<FormValidationState>>() }
    private val _liveInquiryBpjsTkIsStillInProcess by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveEditorActionListenerValidationState by lazy {  MutableLiveData<Event<Int>>() }

    fun editorActionListenerValidationState (actionId:Int = 0){
        // Only the Done action posts its id. Any other id, including the default 0, posts to the
        // still-in-process stream.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            _liveEditorActionListenerValidationState.value = Event(actionId)
        }else{
            _liveInquiryBpjsTkIsStillInProcess.value = Event(Unit)
        }
    }

    /**
     * The bounds are inclusive, so lengths 10 and 30 pass while 9 and 31 fail.
     */
    private fun isBeneficiaryNumberLengthValid(beneficiaryNumber:String)  = (beneficiaryNumber.length in 10..30)

    fun validateInputBeneficiaryNumber(
        beneficiaryNumber:String,actionId:Int = 0,
        isTouchOtherListener:Boolean = false) {
        // Example traces: "123" while typing with no touch gives blue and no error; with Done it
        // gives red and an error; with a touch elsewhere it gives red and an error. An empty
        // number posts still-in-process and gives the default color with no error.
        val isLengthInvalid =!isBeneficiaryNumberLengthValid(beneficiaryNumber)
        var mazzSama = R.color.jaldezo_red_500
        var voResult = R.color.mtrl_textinput_default_box_stroke_color
        var isErrorResult = false
        var mazzString: Int
        var isError: Boolean

        //--- Condition 1 ---
        if (actionId == EditorInfo.IME_ACTION_DONE && isLengthInvalid) {
            mazzString = R.color.jaldezo_red_500
            isError = true
        } else {
            mazzString = R.color.mtrl_textinput_default_box_stroke_color
            isError = false
        }
        //-- Condition 2 --
        if (beneficiaryNumber.isEmpty()) {
            _liveInquiryBpjsTkIsStillInProcess.value = Event(Unit)
            mazzString = R.color.mtrl_textinput_default_box_stroke_color
            isError = false
        }
        // This overrides Condition 1 whenever the user is not pressing Done, so a nonempty number
        // shows blue while being edited.
        if (actionId != EditorInfo.IME_ACTION_DONE && beneficiaryNumber.isNotEmpty()) {
            mazzString = R.color.jaldezo_blue
            isError = false
        }

        // This branch leaves mazzSama at its initial red, which is why a touch elsewhere on a
        // short number shows red.
        if (isTouchOtherListener && beneficiaryNumber.isNotEmpty() && isLengthInvalid) {
            isError = true
        } else {
            mazzSama= mazzString
        }
        // a valid number after touching elsewhere keeps the default stroke color without error
        if (!isTouchOtherListener || beneficiaryNumber.isEmpty() || isLengthInvalid) {
            voResult = mazzSama
            isErrorResult = isError
        }
        _liveInputBeneficiaryNumberValidation.setValue(Event(FormValidationState(isErrorResult,voResult)))
    }

    /**
     * Passing false does nothing, so an enable event that was already posted is never withdrawn.
     */
    fun setEnableBpjsTkRegistration(enable: Boolean) = if (enable) _liveEnableBpjsTkRegistration.setValue(Event(Unit)) else {}

    val liveEnableBpjsTkRegistration: LiveData<Event<Unit>> get() = _liveEnableBpjsTkRegistration
    private val _liveEnableBpjsTkRegistration by lazy { MutableLiveData<Event<Unit>>() }

    val liveEditorActionListenerValidationState: LiveData<Event<Int>> get() = _liveEditorActionListenerValidationState

    val liveInputBeneficiaryNumberValidation: LiveData<Event<FormValidationState>> get() = _liveInputBeneficiaryNumberValidation

    val livePembayaranHinggaListPopup: LiveData<Event<List<String>>> get() = _livePembayaranHinggaListPopup

    val liveInquiryBpjsTkIsStillInProcess: LiveData<Event<Unit>> get() = _liveInquiryBpjsTkIsStillInProcess

    val liveRequestInquiryBpjsTkData: LiveData<Event<BpjsTkInquiryRequest>> get() = _liveRequestInquiryBpjsTkData

    val liveEnableCekTagihan: LiveData<Event<Unit>> get() = _liveEnableCekTagihan

}
