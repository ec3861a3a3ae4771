/*
 * Builds the navigation directions the confirmation screen uses to leave it. Two destinations that
 * carry values get private direction types. Each packs its values into a fresh Bundle whenever
 * arguments is read, and each defines equality on its two fields. One destination needs no
 * arguments and uses ActionOnlyNavDirections with a fixed action id. The other companion functions
 * pass their parameters straight to BillerNavDirections2. Bundle keys, exception suffixes and
 * toString fragments all come from StringDecoder.getDecodedStringCached lookups, so changing a
 * lookup id changes the key a value is stored under.
 */
package app.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.biller.dropdown.model.ProductInfo
import app.payment.ui.receipt.model.PaymentReceipt
import app.ui.checkout.model.PaymentSummary
import ui.paylater.inquiry.InquiryRequest
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means the class itself is never created; callers use only the companion
 * functions.
 */
class ConfirmationFragmentDirections private constructor() {
  /**
   * Carries a payment receipt and a biller type to the payment result destination. Because it is
   * private, callers see it only as the NavDirections returned by
   * actionConfirmationFragmentToBillerPaymentResultFragment.
   */
  private data class ToBillerPaymentResultAction(
        val `data`: PaymentReceipt,
        val billerType: BillerType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_confirmationFragment_to_billerPaymentResultFragment

    /**
     * The storage method is chosen from the declared class, not the runtime object. Parcelable is
     * tested first, so a type implementing both interfaces goes through putParcelable. A type
     * implementing neither makes this getter throw UnsupportedOperationException, with a message
     * that starts with that class name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("21416"), this.`data` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("21416"), this.`data` as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentReceipt::class.java.name + StringDecoder.getDecodedStringCached("21414"))
      }
      // The biller type gets the same Parcelable-then-Serializable choice under its own key. If
      // the receipt check already threw, this step is never reached.
      if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("21417"), this.billerType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("21417"), this.billerType as
            Serializable)
      } else {
        throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("21414"))
      }
      return result
    }

    /**
     * Combines the fields as first times 31 plus second; hash codes 2 and 5 give 2*31+5 = 67. It
     * uses the same two fields that equals compares, so equal actions share a hash code.
     */
    override fun hashCode(): Int = data.hashCode() * 31 + billerType.hashCode()

    /**
     * The identity check returns early. Otherwise the result is true only when the other object is
     * this same private type and both its receipt and its biller type are equal by ==.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ToBillerPaymentResultAction) {
        return false
      }
      if (data != other.`data`) {
        return false
      }
      if (billerType != other.billerType) {
        return false
      }
      return true
    }

    /**
     * Joins a decoded prefix, the receipt, a decoded separator, the biller type and a closing
     * parenthesis.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("21418") +
        "${this.`data`}" + StringDecoder.getDecodedStringCached("21419") +
        "${this.billerType}" + ")"
  }

  /**
   * Carries a pay-later inquiry request and a biller type to the pay-later payment destination. It
   * is built only through actConfirmationFragmentToPaylaterPaymentNavigation.
   */
  private data class ToPaylaterPaymentAction(
        val paymentInfo: InquiryRequest,
        val billerType: BillerType
  ) : NavDirections {
    override val actionId: Int get() = R.id.act_confirmationFragment_to_paylater_payment_navigation

    /**
     * Follows the same packing rule as the result action, but reads its keys and exception suffix
     * from different lookup ids. Its bundle keys can therefore differ from those of the result
     * action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("21234"), this.paymentInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InquiryRequest::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("21234"), this.paymentInfo as Serializable)
      } else {
        throw UnsupportedOperationException(InquiryRequest::class.java.name + StringDecoder.getDecodedStringCached("21232"))
      }
      if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
        result.putParcelable(StringDecoder.getDecodedStringCached("21235"), this.billerType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
        result.putSerializable(StringDecoder.getDecodedStringCached("21235"), this.billerType as
            Serializable)
      } else {
        throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("21232"))
      }
      return result
    }

    /**
     * Uses the same 31-based combination; hash codes 10 and 3 give 10*31+3 = 313.
     */
    override fun hashCode(): Int = paymentInfo.hashCode() * 31 + billerType.hashCode()

    /**
     * A result action is never equal to this one, even with a matching biller type, because the
     * type check fails first.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ToPaylaterPaymentAction) {
        return false
      }
      if (paymentInfo != other.paymentInfo) {
        return false
      }
      if (billerType != other.billerType) {
        return false
      }
      return true
    }

    /**
     * Has the same shape as the result action's text, with this action's own decoded prefix and
     * separator.
     */
    override fun toString(): String = StringDecoder.getDecodedStringCached("21236") +
        "${this.paymentInfo}" +
        StringDecoder.getDecodedStringCached("21237") + "${this.billerType}" +
        ")"
  }

  // Local actions are built here; global ones are delegated to the shared biller directions.
  companion object {
    /**
     * Returns the private receipt action typed as NavDirections. No Bundle is built until
     * arguments is read. An unsupported receipt or biller type class therefore fails at that later
     * read, not here.
     */
    fun actionConfirmationFragmentToBillerPaymentResultFragment(`data`: PaymentReceipt,
        billerType: BillerType): NavDirections = ToBillerPaymentResultAction(`data`, billerType)

    /**
     * Takes no parameters. ActionOnlyNavDirections supplies this action id and an empty arguments
     * bundle.
     */
    fun actConfirmationFragmentToPaylaterNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.act_confirmationFragment_to_paylater_navigation)

    fun actConfirmationFragmentToPaylaterPaymentNavigation(
      paymentInfo: InquiryRequest,
      billerType: BillerType
    ): NavDirections = ToPaylaterPaymentAction(paymentInfo, billerType)

    /**
     * Forwards all four values in order. When the caller leaves out paymentMethod, BALANCE is
     * passed on.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
      category: ProductCategory,
      applyvoucher: PaymentSummary,
      productNameAnalytic: String?,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections =
        BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher,
        productNameAnalytic, paymentMethod)

    /**
     * Each forwarding function below returns whatever BillerNavDirections2 builds, adding no
     * checks or defaults of its own unless its signature declares one.
     */
    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName,
        secondMessage)

    fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    /**
     * This function, actToNominalBasedDonation and actToGas take the same biller type and provider
     * pair, each sent to its own BillerNavDirections2 function.
     */
    fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

    fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    fun actToNominalBasedDonation(billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

    /**
     * The four values are forwarded in the order they are declared, so the product info stays
     * second and the provider detail last.
     */
    fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
        productListType, uniqueProviderFromProduct)

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    /**
     * When cacheKey is left out, the decoded string for lookup id 21652 is passed as the key.
     */
    fun actionInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringDecoder.getDecodedStringCached("21652")
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType,
        cacheKey)

    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
        NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

    fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)

    /**
     * A single Product is forwarded under the name products, not a collection.
     */
    fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections
        = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)

    fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.actToBpjsTkLandingRegistration()

    /**
     * Unlike most forwards here, no biller type is passed; only the product info and the provider
     * detail are forwarded.
     */
    fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    /**
     * webViewType and id both default to the decoded string of the same lookup id. Leaving out
     * both therefore sends them the same value.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringDecoder.getDecodedStringCached("21651"),
      id: String = StringDecoder.getDecodedStringCached("21651")
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)
  }
}
