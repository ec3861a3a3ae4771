/*
 * Supplies the NavDirections the biller screens use to move between destinations. Each factory
 * takes the screen's arguments and returns an action object holding an action id and an argument
 * Bundle. Most factories forward their parameters unchanged to BillerNavDirections2 and add
 * nothing but Kotlin default values. The two prepaid-to-confirmation factories instead build
 * private data-class actions here, and those build their Bundle on each read of arguments. No
 * state is shared between calls, and each factory call returns an independent action, so factories
 * can be called in any order.
 */
package app.ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import java.io.Serializable
import app.strings.StringDecoder

/**
 * The private constructor means no instance is ever made; every factory is reached through the
 * companion object.
 */
class BillerNavDirections private constructor() {
  public companion object {
    public fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    public fun actToLoginPhoneFragment(): NavDirections =
        BillerNavDirections2.actToLoginPhoneFragment()

    /**
     * When the caller omits cacheKey, the default is decoded on every call and passed on like any
     * other value.
     */
    public fun actionInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringDecoder.decode("28575"),
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData,
        billerType, cacheKey)

    public fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    public fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product):
        NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    public fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    public fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    public fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType,
        uniqueProviderFromProduct)

    public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    public fun actToPrePaid(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPrePaid(billerType)

    public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
        NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType,
        labelName)

    public fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    /**
     * If paymentMethod is omitted it is PaymentMethod.BALANCE. A null productNameAnalytic is
     * forwarded as is, with no substitution here.
     */
    public fun actionNavConfirmationBillerFragmentToMitalorNavigation(
      category: ProductCategory,
      applyvoucher: PaymentSummary,
      productNameAnalytic: String?,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
    ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
        applyvoucher, productNameAnalytic, paymentMethod)

    public fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    public fun actToBpjsTk(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBpjsTk(billerType)

    /**
     * webViewType and id fall back to the same decoded default, so a call that gives only
     * toolbarTitle and webViewUrl sends equal values for both.
     */
    public fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringDecoder.decode("28574"),
      id: String = StringDecoder.decode("28574"),
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)

    public fun actToNavGasProductChoose(): NavDirections =
        BillerNavDirections2.actToNavGasProductChoose()

    public fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
        uniqueProviderFromProduct)

    public fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    /**
     * secondMessage has no default, so every caller must choose it explicitly.
     */
    public fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean,
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName,
        secondMessage)

    public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    public fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    public fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
        productListType, uniqueProviderFromProduct)

    public fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()

    public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    public fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    /**
     * Unlike most factories, this one constructs PrepaidToConfirmationAction locally. Omitted
     * billerProductCategory and uniqueProviderFromProduct stay null and are still written into the
     * Bundle as null entries when their types qualify.
     */
    public fun actPrepaidToConfirmationFragment(
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
    ): NavDirections = PrepaidToConfirmationAction(billerType, paymentInfo, confirmationDetail,
        billerProductCategory, uniqueProviderFromProduct)

    /**
     * This takes the same values as actPrepaidToConfirmationFragment plus a required cacheKey and
     * an optional bundleData. It targets a different action id and uses a different set of
     * argument keys.
     */
    public fun actPrepaidToConfirmationFragmentWithComponent(
      cacheKey: String,
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
      bundleData: String? = null,
    ): NavDirections = PrepaidToConfirmationWithComponentAction(cacheKey, billerType, paymentInfo,
        confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData)

    public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    public fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    /**
     * The navigation action is built here instead of delegating to BillerNavDirections2, so the
     * argument keys below must match the keys the destination reads. Because it is a data class,
     * two actions with equal fields are equal.
     */
    private data class PrepaidToConfirmationAction(
      public val billerType: BillerType,
      public val paymentInfo: String,
      public val confirmationDetail: String,
      public val billerProductCategory: BillerConfig? = null,
      public val uniqueProviderFromProduct: ProviderDetail? = null,
    ) : NavDirections {
      // The id is fixed when the action is constructed, so every instance of this class points at
      // the same navigation action.
      override val actionId: Int = R.id.act_prepaid_to_confirmationFragment

      override val arguments: Bundle
        get() {
          // A fresh Bundle is built on every read, so changing a returned Bundle never affects a
          // later read or the data-class fields.
          val result = Bundle()
          // The check tests the declared class BillerType, not the runtime value, so the same
          // branch runs on every call. Parcelable is tried before Serializable, so a type
          // implementing both is stored as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringDecoder.decode("28189"), this.billerType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringDecoder.decode("28189"), this.billerType as Serializable)
          } else {
            // Neither interface matched, so every read of arguments throws. The message is the
            // class name followed by a decoded suffix.
            throw UnsupportedOperationException(BillerType::class.java.name +
                StringDecoder.decode("28196"))
          }
          // The two String fields are non-null and are written unconditionally under their own
          // keys.
          result.putString(StringDecoder.decode("28192"), this.paymentInfo)
          result.putString(StringDecoder.decode("28193"), this.confirmationDetail)
          // The nullable cast lets a null billerProductCategory be stored as a null entry. This
          // block has no else branch, so if BillerConfig implements neither interface the key is
          // simply left out instead of throwing as billerType does.
          if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.putParcelable(StringDecoder.decode("28194"), this.billerProductCategory as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.putSerializable(StringDecoder.decode("28194"),
                this.billerProductCategory as Serializable?)
          }
          // The same rule as billerProductCategory applies: a null value is stored as null, and an
          // unsupported type leaves the key absent.
          if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putParcelable(StringDecoder.decode("28195"),
                this.uniqueProviderFromProduct as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(StringDecoder.decode("28195"),
                this.uniqueProviderFromProduct as Serializable?)
          }
          // The returned Bundle holds at most five entries, one per constructor field.
          return result
        }
    }

    /**
     * This mirrors PrepaidToConfirmationAction with two extra String fields. Its keys are decoded
     * from their own identifiers, separate from the other class's keys, so a destination must read
     * this class's key set. Data-class equality again covers all seven fields.
     */
    private data class PrepaidToConfirmationWithComponentAction(
      public val cacheKey: String,
      public val billerType: BillerType,
      public val paymentInfo: String,
      public val confirmationDetail: String,
      public val billerProductCategory: BillerConfig? = null,
      public val uniqueProviderFromProduct: ProviderDetail? = null,
      public val bundleData: String? = null,
    ) : NavDirections {
      /**
       * The id differs from PrepaidToConfirmationAction's, so the two factories lead to separate
       * actions even with identical shared arguments.
       */
      override val actionId: Int = R.id.act_prepaid_to_confirmationFragmentWithComponent

      override val arguments: Bundle
        get() {
          // As in the other action, every read yields a new, independent Bundle.
          val result = Bundle()
          // cacheKey is non-null and is written first. Bundle lookup is by key, so the order of
          // the puts does not matter to readers.
          result.putString(StringDecoder.decode("28355"), this.cacheKey)
          // Serialization is chosen by BillerType's declared class, with Parcelable preferred. If
          // neither interface applies, the getter throws below.
          if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringDecoder.decode("28356"), this.billerType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringDecoder.decode("28356"), this.billerType as Serializable)
          } else {
            throw UnsupportedOperationException(BillerType::class.java.name +
                StringDecoder.decode("28364"))
          }
          // paymentInfo and confirmationDetail are required Strings and always present.
          result.putString(StringDecoder.decode("28359"), this.paymentInfo)
          result.putString(StringDecoder.decode("28360"), this.confirmationDetail)
          // A null billerProductCategory becomes a null entry. If BillerConfig implements neither
          // interface, the key is omitted without an error.
          if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.putParcelable(StringDecoder.decode("28361"), this.billerProductCategory as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.putSerializable(StringDecoder.decode("28361"),
                this.billerProductCategory as Serializable?)
          }
          // uniqueProviderFromProduct follows the same Parcelable-then-Serializable choice, with
          // null stored as null and an unsupported type leaving the key absent.
          if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putParcelable(StringDecoder.decode("28362"),
                this.uniqueProviderFromProduct as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(StringDecoder.decode("28362"),
                this.uniqueProviderFromProduct as Serializable?)
          }
          // bundleData defaults to null, and putString stores that null under its key, so the key
          // is present even when no data was given.
          result.putString(StringDecoder.decode("28363"), this.bundleData)
          // The result carries up to seven entries; only the two optional object fields can be
          // missing, and only when their types fit neither interface.
          return result
        }
    }
  }
}
