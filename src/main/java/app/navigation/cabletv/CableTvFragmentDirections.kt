/*
 * Builds the navigation actions that lead away from the cable TV screen. Only the action to the
 * confirmation screen is built here: a private data class turns its seven values into a Bundle
 * under keys fetched from StringLookup. Every other companion function passes its parameters, in
 * the same order, to the function of the same name on BillerNavDirections2 and returns that
 * result. Callers go through the companion only, and each read of arguments builds a new Bundle,
 * so no state is kept between calls.
 */
package app.navigation.cabletv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only usable part of this class.
 */
class CableTvFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode cover all seven values, so two directions built from
   * equal arguments compare equal. The last three values are optional and default to null.
   */
  private data class ActionCableTvToConfirmation(
    val cacheKey: String,
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
    val bundleData: String? = null
  ) : NavDirections {
    /**
     * The same action id is used for every instance, and the navigation call reads it together
     * with arguments.
     */
    override val actionId: Int = R.id.action_cableTvFragment_to_confirmationWithComponent

    /**
     * Nothing is cached: each read builds a new Bundle from the current fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key comes from StringLookup by a numeric id. Both branches below use the same id
        // for billerType, so the value can be read under one key whichever put method stored it.
        result.putString(StringLookup.getDecodedStringCached("25972"), this.cacheKey)
        // The check runs on the declared class, not on the value, so every instance takes the same
        // branch. Parcelable is tested first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("25973"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("25973"), this.billerType as Serializable)
        } else {
          // billerType is required, so if its type implements neither interface the getter throws.
          // The message is the class name followed by a suffix from StringLookup.
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("25981"))
        }
        result.putString(StringLookup.getDecodedStringCached("25976"), this.paymentInfo)
        result.putString(StringLookup.getDecodedStringCached("25977"), this.confirmationDetail)
        // The casts allow null, so a missing config is stored as a null entry. If the type
        // implements neither interface, the key is left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("25978"),
              this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("25978"),
              this.billerProductCategory as Serializable?)
        }
        // The provider detail follows the same rule: a null value is stored, and the key is
        // omitted if the type implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("25979"),
              this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("25979"),
              this.uniqueProviderFromProduct as Serializable?)
        }
        // putString accepts null, so this key is always present, possibly holding null.
        result.putString(StringLookup.getDecodedStringCached("25980"), this.bundleData)
        return result
      }
  }

  companion object {
    /**
     * This is the only way code outside the class can create the confirmation action, and it is
     * returned as plain NavDirections. A call with just the first four arguments leaves the
     * config, provider and bundle data null in the resulting Bundle.
     */
    public fun actionCableTvFragmentToConfirmationWithComponent(
      cacheKey: String,
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
      bundleData: String? = null
    ): NavDirections = ActionCableTvToConfirmation(
        cacheKey,
        billerType,
        paymentInfo,
        confirmationDetail,
        billerProductCategory,
        uniqueProviderFromProduct,
        bundleData
    )

    /**
     * This function and the ones below hold no logic of their own. The action id and Bundle come
     * from BillerNavDirections2.
     */
    public fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    /**
     * If paymentMethod is omitted, PaymentMethod.BALANCE is passed on.
     */
    public fun actionNavConfirmationBillerFragmentToMitalorNavigation(
        category: ProductCategory,
        applyvoucher: PaymentSummary,
        productNameAnalytic: String?,
        paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections =
        BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
        applyvoucher, productNameAnalytic, paymentMethod)

    public fun actToLoginPhoneFragment(): NavDirections =
            BillerNavDirections2.actToLoginPhoneFragment()

    /**
     * The default cacheKey is looked up from StringLookup on each call that omits it, because
     * Kotlin evaluates default expressions per call.
     */
    public fun actionInstallmentFifNominalFragment(
        inquriyData: String,
        billerType: BillerType,
        cacheKey: String = StringLookup.getDecodedStringCached("26139")
    ): NavDirections =
        BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

    /**
     * billerType and labelName are passed on unchanged.
     */
    public fun actionGlobalNavInstallmentTafFragment(
        billerType: BillerType,
        labelName: String
    ): NavDirections =
        BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

    /**
     * The selected Product is passed on as given, together with the biller type.
     */
    public fun actToNavInternetTvCableInquiryFragment(
        billerType: BillerType,
        products: Product
    ): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    public fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    public fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    public fun actToPrePaid(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPrePaid(billerType)

    public fun actToInstallmentMaucash(
        billerType: BillerType,
        labelName: String,
        secondMessage: Boolean
    ): NavDirections =
        BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

    public fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    /**
     * Both arguments are non-null here, unlike the optional provider of the confirmation action.
     */
    public fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    public fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    public fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    public fun actToNavVoucherGameProductChoose(): NavDirections =
            BillerNavDirections2.actToNavVoucherGameProductChoose()

    /**
     * The provider detail is required for this destination.
     */
    public fun actToNominalBasedDonation(
        billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail
    ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

    public fun actToNavPlnProductType(): NavDirections =
            BillerNavDirections2.actToNavPlnProductType()

    public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    public fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    /**
     * The four arguments keep their order when passed on.
     */
    public fun actToProductBasedDonation(
        billerType: BillerType,
        productItemView: ProductInfo,
        productListType: ProductListType,
        uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType,
        uniqueProviderFromProduct)

    public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    /**
     * If omitted, webViewType and id both default to the string looked up under the same id.
     */
    public fun actToNavBillerWebViewFragment(
        toolbarTitle: String,
        webViewUrl: String,
        webViewType: String = StringLookup.getDecodedStringCached("26138"),
        id: String = StringLookup.getDecodedStringCached("26138")
    ): NavDirections =
        BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType,
        id)

    public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToMaintenanceNotice(billerType)

    public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    public fun actToNavInternetTvCableProductChoose(): NavDirections =
            BillerNavDirections2.actToNavInternetTvCableProductChoose()

    public fun actToBpjsTk(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBpjsTk(billerType)

    public fun actToNavGasProductChoose(): NavDirections =
            BillerNavDirections2.actToNavGasProductChoose()

    /**
     * The provider detail is required here as well.
     */
    public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    /**
     * Same argument shape as the gas action, forwarded to the voucher game inquiry destination.
     */
    public fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
            NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
            uniqueProviderFromProduct)

    /**
     * Takes no arguments; the returned directions come from BillerNavDirections2 as they are.
     */
    public fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()
  }
}
