/*
 * Backs a gas bill inquiry screen by looking up the product that matches a beneficiary number and
 * biller type, and by checking the number's length. The first product found becomes the selected
 * product. That product's code is stored both in a property and in the SavedStateHandle. Outcomes
 * reach the UI as one-shot Event values on three LiveData streams: input validation, no product
 * found, and network timeout.
 */
package app.biller.ui.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.R
import app.payment.model4.ProductQuery
import app.transaction.repository.TransactionRepository
import app.core.event.Event
import app.biller.model.BillerType
import app.strings.StringDecoder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GasInquiryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billerTransactionNewApiService: TransactionRepository
) : BaseViewModel() {
    private val inputValidationLiveData: MutableLiveData<Event<InputValidation>> by lazy { MutableLiveData() }
    private val productNotFoundLiveData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    private val timeoutLiveData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /** Holds code of selected Product */
    var selectedProduct: String? = savedStateHandle[StringDecoder.decode("23533")]
        private set

    /**
     * The screen observes these read-only views, while only this class posts to the mutable
     * backing fields.
     */
    val liveInputValidation: LiveData<Event<InputValidation>> get() = inputValidationLiveData
    val liveProductNotFound: LiveData<Event<Unit>> get() = productNotFoundLiveData
    val liveTimeout: LiveData<Event<Unit>> get() = timeoutLiveData

    /**
     * getProductGas calls this after a successful lookup, so the saved state and the property are
     * updated together.
     */
    fun setSelectedProduct(value: String?) {
        savedStateHandle[StringDecoder.decode("23536")] = value
        selectedProduct = value
    }

    fun getProductGas(beneficiaryNumber: String, billerType: BillerType) {
        // Socket timeouts and unknown hosts become a timeout event, and every other error goes to
        // the inherited exceptionHandler.
        val handler = CoroutineExceptionHandler { context, throwable ->
            when (throwable) {
                is SocketTimeoutException, is UnknownHostException -> {
                    timeoutLiveData.value = Event(Unit)
                }
                else -> exceptionHandler.handleException(context, throwable)
            }
        }
        viewModelScope.launch(handler) {
            val response = billerTransactionNewApiService.getProducts(
                ProductQuery(
                    beneficiaryNumber = beneficiaryNumber,
                    providerCode = billerType.provider,
                    productCategoryCode = billerType.productCategory,
                    type = billerType.productType
                )
            )
            // A null body throws a NullPointerException here, which reaches the handler's else
            // branch.
            val body = response.body()!!
            val content = body.content
            // A null or empty list posts not-found. Otherwise only the first item counts, so with
            // three products the first one's code is selected.
            if (content.isNullOrEmpty()) {
                productNotFoundLiveData.value = Event(Unit)
            } else {
                val item = content.first()
                setSelectedProduct(item.code)
            }
        }
    }

    fun validateForm(beneficiaryNumber: String) {
        // a beneficiary number shorter than 3 characters is invalid
        val isValid = beneficiaryNumber.length !in 0..2
        val formColor = if (isValid) R.color.jaldezo_blue else R.color.jaldezo_red_500
        inputValidationLiveData.value = Event(InputValidation(isValid, formColor))
    }

    data class InputValidation(
        val isInputValid: Boolean, val formColor: Int
    )
}
