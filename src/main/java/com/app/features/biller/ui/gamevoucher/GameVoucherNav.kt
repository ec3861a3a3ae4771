/*
 * Builds the navigation directions used from the game voucher inquiry screen and from other biller
 * screens. Three factories build their directions here: two through the private data classes below
 * and one as a plain ActionOnlyNavDirections. Every other factory passes its arguments unchanged
 * to BillerNavDirections2. The data classes hold their values as fields and only turn them into a
 * Bundle when `arguments` is read. Each Bundle key, and each label used in `toString`, is fetched
 * through StringLookup, so sender and receiver must agree on the same looked-up keys.
 */
package com.app.features.biller.ui.gamevoucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.strings.StringLookup
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers reach every factory through
 * the companion object.
 */
class GameVoucherNav private constructor() {
  companion object {

    /** Action ID: R.id.action_navVoucherGameInquiryFragment_to_confirmationFragment */
    fun actionNavVoucherGameInquiryFragmentToConfirmationFragment(
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
    ): NavDirections =
      ConfirmationNavDirections(billerType, paymentInfo, confirmationDetail,
          billerProductCategory, uniqueProviderFromProduct)

    /** Action ID: R.id.action_navVoucherGameInquiryFragment_to_confirmationWithComponentFragment */
    fun actionNavVoucherGameInquiryFragmentToConfirmationWithComponentFragment(
      cacheKey: String,
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
      bundleData: String? = null,
    ): NavDirections =
      ConfirmationWithComponentNavDirections(cacheKey, billerType, paymentInfo, confirmationDetail,
          billerProductCategory, uniqueProviderFromProduct, bundleData)

    /** Action ID: R.id.action_navVoucherGameInquiryFragment_to_navBillerWebViewFragment */
    fun actionNavVoucherGameInquiryFragmentToNavBillerWebViewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navVoucherGameInquiryFragment_to_navBillerWebViewFragment)

    /**
     * `inquriyData` and `billerType` are passed on as they are. When the caller omits `cacheKey`,
     * its default is fetched through StringLookup each time the function is called that way.
     */
    fun actionInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringLookup.getDecodedStringCached("28891"),
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType,
        cacheKey)

    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
        NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType,
        labelName)

    /**
     * When no payment method is given, PaymentMethod.BALANCE is passed on. `productNameAnalytic`
     * may be null and is forwarded as null.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
      category: ProductCategory,
      applyvoucher: PaymentSummary,
      productNameAnalytic: String?,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
    ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
        category, applyvoucher, productNameAnalytic, paymentMethod)

    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean,
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    fun actBillerStarterToRecurringBillStarter(): NavDirections =
      BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
      BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    fun actToNavDonationProviderSelector(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    fun actToQurban(
      productItemViewData: ProductInfo,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToQurban(productItemViewData,
        uniqueProviderFromProduct)

    fun actToBpjsTk(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)

    fun actToGas(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    fun actToNominalBasedDonation(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType,
        uniqueProviderFromProduct)

    fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
        productListType, uniqueProviderFromProduct)

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    /**
     * `webViewType` and `id` default to the same looked-up string. A caller who passes only the
     * title and URL therefore sends identical values for both.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringLookup.getDecodedStringCached("28890"),
      id: String = StringLookup.getDecodedStringCached("28890"),
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)

    fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    fun actToInstalmentFif(
      billerType: BillerType,
      labelName: String,
    ): NavDirections = BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstalmentTaf(
      billerType: BillerType,
      labelName: String,
    ): NavDirections = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToPostpaidPulsaRenov(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToBpjsTkLandingRegistration(): NavDirections =
      BillerNavDirections2.actToBpjsTkLandingRegistration()

    fun actToMaintenanceNotice(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToMaintenanceNotice(billerType)

    fun actToBillerOutsideOperationalHours(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    fun actToPrePaid(
      billerType: BillerType,
    ): NavDirections = BillerNavDirections2.actToPrePaid(billerType)

    fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    fun actToNavInternetTvCableProductChoose(): NavDirections =
      BillerNavDirections2.actToNavInternetTvCableProductChoose()

    fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    fun actToNavVoucherGameProductChoose(): NavDirections =
      BillerNavDirections2.actToNavVoucherGameProductChoose()

    fun actToNavInternetTvCableInquiryFragment(
      billerType: BillerType,
      products: Product,
    ): NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType,
        products)

    /**
     * Unlike the confirmation factories above, this one takes a non-null ProviderDetail, so a
     * provider must be known before the inquiry screen is opened.
     */
    fun actToNavVoucherGameInquiryFragment(
      billerType: BillerType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
        uniqueProviderFromProduct)
  }

  /**
   * Holds the arguments for the inquiry-to-confirmation action. Equality is by value, so two
   * instances built from equal arguments compare equal and hash alike.
   */
  private data class ConfirmationNavDirections(
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
  ) : NavDirections {
    /**
     * NavController.navigate(NavDirections) resolves this id as an action from the current
     * destination, so the action must exist there.
     */
    override val actionId: Int = R.id.action_navVoucherGameInquiryFragment_to_confirmationFragment

    override val arguments: Bundle
      /**
       * The getter builds a new Bundle on every read and caches nothing, so changes to a returned
       * Bundle never reach this object or later reads.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Each argument is stored as Parcelable or Serializable, whichever its type implements
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28421"),
              this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28421"),
              this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("28428"))
        }
        // Both strings are non-null here and go in directly under their own looked-up keys.
        result.putString(StringLookup.getDecodedStringCached("28424"), this.paymentInfo)
        result.putString(StringLookup.getDecodedStringCached("28425"), this.confirmationDetail)
        // A null value is still written under its key, so the receiver finds the key with no
        // value. If BillerConfig implements neither interface, the key is left out entirely and
        // nothing is thrown, unlike the required `billerType`.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28426"),
              this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28426"),
              this.billerProductCategory as Serializable?)
        }
        // Same rule as for `billerProductCategory`: a null is stored under the key, and an
        // unsupported type silently leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28427"),
              this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28427"),
              this.uniqueProviderFromProduct as Serializable?)
        }
        return result
      }

    /**
     * Folds the field hashes in declaration order with multiplier 31, Int overflow wrapping, and
     * each null field adding 0. Example: if billerType, paymentInfo and confirmationDetail hash to
     * 1, 2 and 3 and both optionals are null, the steps are 1, 33, 1026, 31806, then 985986.
     */
    override fun hashCode(): Int {
      var result = billerType.hashCode()
      result = 31 * result + paymentInfo.hashCode()
      result = 31 * result + confirmationDetail.hashCode()
      result = 31 * result + (billerProductCategory?.hashCode() ?: 0)
      result = 31 * result + (uniqueProviderFromProduct?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares the same five fields that `hashCode` uses, which keeps the two consistent. The
     * identity check returns at once for the same instance, and the first differing field ends the
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmationNavDirections) return false
      if (this.billerType != other.billerType) return false
      if (this.paymentInfo != other.paymentInfo) return false
      if (this.confirmationDetail != other.confirmationDetail) return false
      if (this.billerProductCategory != other.billerProductCategory) return false
      if (this.uniqueProviderFromProduct != other.uniqueProviderFromProduct) return false
      return true
    }

    /**
     * Joins looked-up labels with each field value and a closing parenthesis. Null fields show as
     * "null" through string concatenation.
     */
    override fun toString(): String {
      return StringLookup.getDecodedStringCached("28429") + this.billerType +
          StringLookup.getDecodedStringCached("28430") + this.paymentInfo +
          StringLookup.getDecodedStringCached("28431") + this.confirmationDetail +
          StringLookup.getDecodedStringCached("28432") + this.billerProductCategory +
          StringLookup.getDecodedStringCached("28433") + this.uniqueProviderFromProduct + ")"
    }
  }

  /**
   * Follows the same pattern as ConfirmationNavDirections, with a required `cacheKey` first and an
   * optional `bundleData` last. Its Bundle keys are fetched with their own lookup keys, separate
   * from those of the other class.
   */
  private data class ConfirmationWithComponentNavDirections(
    val cacheKey: String,
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
    val bundleData: String? = null,
  ) : NavDirections {
    /**
     * This action id must exist on the current destination for navigate to resolve it.
     */
    override val actionId: Int =
      R.id.action_navVoucherGameInquiryFragment_to_confirmationWithComponentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // As in the other class, a fresh Bundle is built on every read.
        val result = Bundle()
        // `cacheKey` is non-null and is always stored first, before any type check that could
        // throw.
        result.putString(StringLookup.getDecodedStringCached("28670"), this.cacheKey)
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28671"),
              this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28671"),
              this.billerType as Serializable)
        } else {
          // The throw stops the Bundle from being built, so none of the values in it reach the
          // caller.
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("28679"))
        }
        result.putString(StringLookup.getDecodedStringCached("28674"), this.paymentInfo)
        result.putString(StringLookup.getDecodedStringCached("28675"), this.confirmationDetail)
        // A null is stored under its key. If BillerConfig implements neither interface, the key is
        // left out without error.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28676"),
              this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28676"),
              this.billerProductCategory as Serializable?)
        }
        // ProviderDetail follows the same rule: a null is stored, and an unsupported type leaves
        // the key out.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("28677"),
              this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("28677"),
              this.uniqueProviderFromProduct as Serializable?)
        }
        // putString accepts null, so the key is present even when `bundleData` is null.
        result.putString(StringLookup.getDecodedStringCached("28678"), this.bundleData)
        return result
      }

    /**
     * Seven fields are folded with 31, starting from `cacheKey`, with nulls adding 0. Example:
     * cacheKey hash 1, billerType hash 2, and everything else 0 or null gives 1, then 33, then 33
     * times 31 four more times, ending at 30397473.
     */
    override fun hashCode(): Int {
      var result = cacheKey.hashCode()
      result = 31 * result + billerType.hashCode()
      result = 31 * result + paymentInfo.hashCode()
      result = 31 * result + confirmationDetail.hashCode()
      result = 31 * result + (billerProductCategory?.hashCode() ?: 0)
      result = 31 * result + (uniqueProviderFromProduct?.hashCode() ?: 0)
      result = 31 * result + (bundleData?.hashCode() ?: 0)
      return result
    }

    /**
     * Checks all seven fields, including `cacheKey` and `bundleData`, matching the fields hashed
     * above.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmationWithComponentNavDirections) return false
      if (this.cacheKey != other.cacheKey) return false
      if (this.billerType != other.billerType) return false
      if (this.paymentInfo != other.paymentInfo) return false
      if (this.confirmationDetail != other.confirmationDetail) return false
      if (this.billerProductCategory != other.billerProductCategory) return false
      if (this.uniqueProviderFromProduct != other.uniqueProviderFromProduct) return false
      if (this.bundleData != other.bundleData) return false
      return true
    }

    /**
     * Labels come from lookups and are joined with the seven field values in declaration order.
     * Nulls print as "null".
     */
    override fun toString(): String {
      return StringLookup.getDecodedStringCached("28680") + this.cacheKey +
          StringLookup.getDecodedStringCached("28681") + this.billerType +
          StringLookup.getDecodedStringCached("28682") + this.paymentInfo +
          StringLookup.getDecodedStringCached("28683") + this.confirmationDetail +
          StringLookup.getDecodedStringCached("28684") + this.billerProductCategory +
          StringLookup.getDecodedStringCached("28685") + this.uniqueProviderFromProduct +
          StringLookup.getDecodedStringCached("28686") + this.bundleData + ")"
    }
  }
}
