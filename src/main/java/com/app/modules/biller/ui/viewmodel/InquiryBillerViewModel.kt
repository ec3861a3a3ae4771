/*
 * Validates a beneficiary number against a BillerConfig and publishes the result, each time as a
 * new Event on one of the lazily created LiveData streams the screen observes. The chosen product
 * code is kept in the SavedStateHandle, so it is restored with the handle, while the chosen period
 * lives only in a field. validateButtonState reads both, so it gives the right answer only after
 * onProductSelectionChanged, requestProductCode or calculateInsuranceMonthPeriods has stored them.
 * The periods set here reach InquiryViewModel.requestInquiry, which copies them into the
 * PaymentRequest.
 */
package com.app.modules.biller.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import app.payment.model4.BillerSearchRequest
import app.transaction.repository.TransactionRepository
import app2.app.features.payment.domain.content.biller.BillerConfig
import contactpicker.ui.ContactPickerViewModel
import kotlinx.coroutines.launch
import ui.period.model.NamedPeriod
import javax.inject.Inject

/**
 * Form state of the single-field inquiry screens: checks the beneficiary number against the
 * biller's rules, holds the chosen product and period, and looks up the product of a biller that
 * has exactly one.
 */
class InquiryBillerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billerTransaction: TransactionRepository,
    cacheAuth: AuthCache,
    contentResolverHelper: ContentResolverHelper,
    phoneNumberHelper: PhoneNumberHelper,
) : ContactPickerViewModel(cacheAuth, contentResolverHelper, phoneNumberHelper) {

    /**
     * periodEnd stays null when the periods come from calculateInsuranceMonthPeriods, because only
     * periodStart is filled there.
     */
    data class InquiryPeriods(val periodStart: String, val periodEnd: String? = null)

    /**
     * When isMessageInvisible is true the screen hides validationMessage, whatever text it holds.
     */
    data class InputValidationState(val validationMessage: String, val isMessageInvisible: Boolean)

    val liveInputValidation by lazy { MutableLiveData<Event<InputValidationState>>() }
    val liveButtonStateValidation by lazy { MutableLiveData<Event<Boolean>>() }
    val livePeriods by lazy { MutableLiveData<Event<InquiryPeriods>>() }
    val liveProductFound by lazy { MutableLiveData<Event<String>>() }
    val liveProductNotFound by lazy { MutableLiveData<Event<String>>() }

    /**
     * Saved under KEY_PRODUCT, so it is back after the handle is restored. It is null until a
     * product is picked or found.
     */
    private var selectedProductCode: String?
        get() = savedStateHandle[KEY_PRODUCT]
        set(value) { savedStateHandle[KEY_PRODUCT] = value }

    /**
     * This field is not in the saved state. After the ViewModel is recreated it is null, so a form
     * with a month list keeps the button disabled until a period is picked again.
     */
    private var selectedPeriods: InquiryPeriods? = null

    fun validateForm(number: String, billerProductCategory: BillerConfig) {
        val validation = billerProductCategory.inputValidation
        // This assigns .value, which LiveData allows only on the main thread, so callers must be
        // on it.
        liveInputValidation.value = Event(
            InputValidationState(
                validationMessage = validation.getValidationMessage(number),
                isMessageInvisible = validation.getValidationInvisibility(number)
            )
        )
    }

    /** The button needs a valid number, plus a product and a period where the form shows those. */
    fun validateButtonState(number: String, billerProductCategory: BillerConfig) {
        val visibility = billerProductCategory.contentVisibilty
        // If the dropdown is hidden, a product always counts as chosen. If it is shown and the
        // code is null or "", no product is chosen, and the button stays off even when the number
        // is valid.
        val productChosen = !visibility.productDropdownVisibility || !selectedProductCode.isNullOrEmpty()
        val periodChosen = !visibility.monthListsVisibility || selectedPeriods != null
        liveButtonStateValidation.value = Event(
            billerProductCategory.inputValidation.getButtonState(number) && productChosen && periodChosen
        )
    }

    /**
     * The code is stored unchecked. An empty code later counts as no choice in
     * validateButtonState.
     */
    fun onProductSelectionChanged(productCode: String) {
        selectedProductCode = productCode
    }

    fun calculateInsuranceMonthPeriods(months: NamedPeriod, billerProductCategory: BillerConfig) {
        // Only months.periodOf is used, as the start; the end is left null.
        val periods = InquiryPeriods(months.periodOf)
        selectedPeriods = periods
        livePeriods.value = Event(periods)
    }

    /** Billers with one product: its code comes from the product list of the biller's category. */
    fun requestProductCode(number: String, billerProductCategory: BillerConfig) {
        // Failures go to exceptionHandler from the base class. When that happens, neither
        // liveProductFound nor liveProductNotFound fires.
        viewModelScope.launch(exceptionHandler) {
            val response = billerTransaction.getProductList(
                BillerSearchRequest(
                    beneficiaryNumber = number,
                    providerCode = billerProductCategory.providerCode,
                    productCategoryCode = billerProductCategory.productCategoryCode,
                    type = billerProductCategory.type
                )
            )
            // Only the first listed product is taken. A missing body, missing content or an empty
            // list all lead to the not-found branch.
            val product = response.body()?.content?.firstOrNull()
            if (product == null) {
                // The stream carries the biller's category code, not the number that was searched.
                liveProductNotFound.value = Event(billerProductCategory.productCategoryCode)
            } else {
                // The code is saved before the event goes out, so a button check run by the
                // observer already sees the product.
                selectedProductCode = product.code
                liveProductFound.value = Event(product.code)
            }
        }
    }

    private companion object {
        const val KEY_PRODUCT = "productCode"
    }
}
