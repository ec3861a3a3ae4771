/*
 * Validates the input fields of donation and zakat forms and turns a chosen provider into a
 * navigation destination. Some checks return their answer directly, as a Boolean or a
 * ValidationResult. The provider choice, the button state and the beneficiary checks instead post
 * their outcome to the LiveData fields, each wrapped in an Event. Apart from those LiveData
 * holders and the two amount bounds, no state is kept between calls. Message text comes from
 * StringDecoder keys or Android string resources.
 */
package app.ui.billervalidation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.app.BaseViewModel
import app.di.R
import app.payment.model4.ProviderDetail
import app.ui.biller.dropdown.model.ProductInfo
import app.core.event.Event
import app.biller.model.BillerType
import app.core.text2.CurrencyFormatter
import app.biller.model.ProductListType

class BillerValidationViewModel: BaseViewModel() {
    /**
     * Both bounds are inclusive in validateAmountZakat, so 10001.0 and 20000000.0 themselves pass.
     */
    private val MIN_AMOUNT = 10001.0
    private val MAX_AMOUNT = 20000000.0

    /**
     * Each LiveData is created lazily on first access.
     */
    val liveBtnDisabled by lazy { MutableLiveData<Event<Boolean>>() }
    val liveProviderChosen by lazy {
        MutableLiveData<Event<NavDirections>>()
    }
    val liveBeneficiaryValid by lazy { MutableLiveData<Event<ProductInfo>>() }
    val liveBeneficiaryNotValid by lazy { MutableLiveData<Event<String>>() }

    /**
     * Picks the prefix key by the direction of the mismatch and inserts the expected count when
     * too few names were given, or the actual count when there are too many. For example, actual 2
     * and expected 3 give the "24935" text, then 3, then the suffix.
     */
    private fun buildCountMessage(actual: Int, expected: Int): String {
        val suffix = app.strings.StringDecoder.getDecodedStringCached("24934")
        return if (actual < expected) {
            app.strings.StringDecoder.getDecodedStringCached("24935") + expected + suffix
        } else {
            app.strings.StringDecoder.getDecodedStringCached("24936") + actual + suffix
        }
    }


    /**
     * The button is disabled when either error flag is true, and enabled only when both are false.
     */
    fun isBtnDisable(errorName : Boolean, errorNominal : Boolean){
        liveBtnDisabled.value = Event(errorName || errorNominal)
    }

    /**
     * Returns true for an empty string, so true marks missing input.
     */
    fun validateInput(input : String) = input.isEmpty()

    /**
     * A null or empty amount becomes 0.0, which falls below the minimum and gets the minimum
     * message. "10000" fails as 10000.0 < 10001.0, and "25000000" gets the maximum message.
     */
    fun validateAmountZakat(context: Context, amount : String): ValidationResult {
        val inputAmount = if(!amount.isNullOrEmpty()) amount.toDouble() else 0.0
        val isValid = inputAmount in MIN_AMOUNT..MAX_AMOUNT
        val showError = !isValid

        // The message is built on every call, so an in-range amount also carries the
        // maximum-amount text.
        val errorMessage = if(inputAmount < MIN_AMOUNT){
            context.getString(
                R.string.biller_zakat_validation_min,
                CurrencyFormatter.formatIdr(MIN_AMOUNT)
            )
        }else{
            context.getString(
                R.string.biller_zakat_validation_max,
                CurrencyFormatter.formatIdr(MAX_AMOUNT)
            )
        }
        return ValidationResult(showError, !isValid, inputAmount, errorMessage)
    }

    /**
     * Maps the biller type to a navigation action that carries the provider. Any type not listed
     * explicitly is routed as Wakaf, with a COLLECTION product list.
     */
    fun validateProvider(billerType: BillerType, unique: ProviderDetail) {
        liveProviderChosen.value = Event(
            when(billerType) {
                BillerType.Infaq -> app.di.BillerNavDirections2.actToProductBasedDonation(
                    BillerType.Infaq,
                    ProductInfo(
                        providerName = unique.providerName,
                        productName = app.strings.StringDecoder.getDecodedStringCached("24954"),
                        sellPriceShown = 0,
                        descriptionShown = 8,
                        tagTitleShown = 0
                    ),
                    ProductListType.CARD_LIST,
                    unique
                )
                BillerType.ZakatFitrah -> app.di.BillerNavDirections2.actToZakatFitrah(unique)
                BillerType.Qurban -> app.di.BillerNavDirections2.actToQurban(
                    ProductInfo(
                        providerName = unique.providerName,
                        productName = app.strings.StringDecoder.getDecodedStringCached("24953"),
                        sellPriceShown = 0,
                        descriptionShown = 8,
                        tagTitleShown = 0
                    ), unique
                )
                BillerType.ZakatMaal -> app.di.BillerNavDirections2.actToNominalBasedDonation(
                    BillerType.ZakatMaal,
                    unique
                )
                BillerType.ZakatProfesi -> app.di.BillerNavDirections2.actToNominalBasedDonation(
                    BillerType.ZakatProfesi,
                    unique
                )
                else -> app.di.BillerNavDirections2.actToProductBasedDonation(
                    BillerType.Wakaf,
                    ProductInfo(
                        providerName = unique.providerName,
                        sellPriceShown = 8,
                        descriptionShown = 8,
                        tagTitleShown = 8
                    ),
                    ProductListType.COLLECTION,
                    unique
                )
            }
        )
    }

    /**
     * Regex.matches needs the whole name to fit the pattern, so true here means the name does not
     * fit.
     */
    fun validateInputAlphabet(beneficiaryName: String) = !app.strings.StringDecoder.getDecodedStringCached("24948").toRegex().matches(beneficiaryName)

    fun validateInputAlphabetComma(beneficiaryName: String) = !app.strings.StringDecoder.getDecodedStringCached("24950").toRegex().matches(beneficiaryName)

    // Validation Form Zakat Fitrah
    fun validateBeneficiaryZakatFitrah(beneficiaryName: String, productItemViewData: ProductInfo) {
        // Blank entries are dropped, so "a, ,b" counts as 2 names. The kept entries are not
        // trimmed.
        val attendeeList = ArrayList<String>(beneficiaryName.split(',').filter { it.trim().isNotEmpty() })
        // A present but empty description returns early without posting any event.
        if((productItemViewData.description ?: app.strings.StringDecoder.getDecodedStringCached("24941")).isEmpty()) return
        var maxParticipant = 0
        // the participant count sits at characters 6..7 of the description
        maxParticipant = productItemViewData.description?.substring(6, 8)?.trim()?.toInt() ?: 0
        // The count check runs first, so a wrong count is reported even when the names also fail
        // the pattern.
        if (attendeeList.size != maxParticipant) {
            val message = buildCountMessage(attendeeList.size, maxParticipant)
            liveBeneficiaryNotValid.value = Event(message)
        } else if (validateInputAlphabetComma(beneficiaryName)){
            liveBeneficiaryNotValid.value = Event(app.strings.StringDecoder.getDecodedStringCached("24943"))
        }else{
            liveBeneficiaryValid.value = Event(productItemViewData)
        }
    }

    // Validation Form Qurban
    fun validateFormQurban(productNumber: String): Boolean {
        // Returns true, meaning invalid, for an empty number or one that does not fully match the
        // pattern.
        return productNumber.isEmpty() || !app.strings.StringDecoder.getDecodedStringCached("24945").toRegex().matches(productNumber)
    }

    /**
     * validateAmountZakat sets isShown and isBtnDisable from the same range check.
     */
    data class ValidationResult(
        val isShown: Boolean,
        val isBtnDisable : Boolean,
        val amount: Double,
        val errorMsg: String
    )
}
