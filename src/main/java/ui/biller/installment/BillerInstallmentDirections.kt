/*
 * Builds the NavDirections objects that the installment biller screens hand to the Navigation
 * component to move to other destinations. Nearly every factory in the companion delegates to
 * BillerNavDirections2, while the two confirmation factories construct one of the two private data
 * classes below. Those classes hold the navigation arguments as properties, report a fixed action
 * id from R.id, and assemble a fresh Bundle each time arguments is read. No state is shared
 * between calls, and each factory call returns a new object.
 */
package ui.biller.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.strings.StringDecoder
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the companion's factories are the only entry
 * point.
 */
class BillerInstallmentDirections private constructor() {
  companion object {
    /**
     * Most factories here forward unchanged to BillerNavDirections2, so their action ids and
     * argument keys are defined there.
     */
    fun actToLoginPhoneFragment(): NavDirections =
        BillerNavDirections2.actToLoginPhoneFragment()

    fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToQurban(productItemViewData,
        uniqueProviderFromProduct)

    fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail,
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
        productListType, uniqueProviderFromProduct)

    fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType,
        uniqueProviderFromProduct)

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)

    fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean,
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName,
        secondMessage)

    fun actToBpjsTk(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBpjsTk(billerType)

    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product):
        NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType,
        products)

    fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
        uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

    fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    /**
     * productNameAnalytic is nullable but has no default, so callers must pass it, possibly as
     * null. Only paymentMethod can be left out, in which case PaymentMethod.BALANCE is forwarded.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory,
        applyvoucher: PaymentSummary, productNameAnalytic: String?,
        paymentMethod: PaymentMethod = PaymentMethod.BALANCE): NavDirections =
        BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
        applyvoucher, productNameAnalytic, paymentMethod)

    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
        NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType,
        labelName)

    /**
     * When cacheKey is omitted, a fixed decoded constant is passed instead, so every call without
     * an explicit key forwards the same value.
     */
    fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType,
        cacheKey: String = StringDecoder.decode("24249")): NavDirections =
        BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

    /**
     * webViewType and id share the same decoded default, so a call giving only toolbarTitle and
     * webViewUrl forwards two equal strings for them.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringDecoder.decode("24248"),
      id: String = StringDecoder.decode("24248"),
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)

    /**
     * Unlike the forwarding factories, this one builds its own ConfirmationDirections. Omitted
     * billerProductCategory and uniqueProviderFromProduct stay null and still reach the arguments
     * Bundle as null entries when their types are Parcelable or Serializable.
     */
    fun actionNavInstallmentTafFragmentToConfirmationFragment(
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
    ): NavDirections = ConfirmationDirections(
      billerType,
      paymentInfo,
      confirmationDetail,
      billerProductCategory,
      uniqueProviderFromProduct,
    )

    /**
     * Works like the factory above but targets the component-based confirmation destination. It
     * requires a cacheKey as its first argument and adds an optional bundleData string that
     * defaults to null.
     */
    fun actionNavInstallmentTafFragmentToConfirmationWithComponentFragment(
      cacheKey: String,
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null,
      bundleData: String? = null,
    ): NavDirections = ConfirmationWithComponentDirections(
      cacheKey,
      billerType,
      paymentInfo,
      confirmationDetail,
      billerProductCategory,
      uniqueProviderFromProduct,
      bundleData,
    )
  }

  private data class ConfirmationDirections(
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
  ) : NavDirections {
    /**
     * The action id is a constant from the generated R class and is the same for every instance,
     * whatever the field values.
     */
    override val actionId: Int =
        R.id.action_navInstallmentTafFragment_to_confirmationFragment

    /**
     * The getter runs on every read, so each access builds a new Bundle rather than returning a
     * cached one. Changes made to a returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class BillerType, not by the runtime object, so for
        // a given build the same branch is taken every time. Parcelable is tried first, so a type
        // implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringDecoder.decode("26880"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringDecoder.decode("26880"), this.billerType as Serializable)
        } else {
          // billerType is required, so if BillerType is neither Parcelable nor Serializable,
          // reading arguments throws UnsupportedOperationException instead of producing a Bundle
          // without it.
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringDecoder.decode("26887"))
        }
        // paymentInfo and confirmationDetail are plain strings and go in with putString, with no
        // type check needed.
        result.putString(StringDecoder.decode("26883"), this.paymentInfo)
        result.putString(StringDecoder.decode("26884"), this.confirmationDetail)
        // Unlike billerType, there is no else branch here, so if BillerConfig implemented neither
        // interface the key would simply be missing. A null billerProductCategory passes the
        // nullable cast and is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putParcelable(StringDecoder.decode("26885"),
              this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putSerializable(StringDecoder.decode("26885"),
              this.billerProductCategory as Serializable?)
        }
        // Follows the same rule as billerProductCategory above. The field is optional and stored
        // as null when absent, and it is skipped without error if ProviderDetail fits neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putParcelable(StringDecoder.decode("26886"),
              this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putSerializable(StringDecoder.decode("26886"),
              this.uniqueProviderFromProduct as Serializable?)
        }
        return result
      }

    /**
     * Compares the same five fields the constructor declares, in declaration order, returning
     * false at the first mismatch. The identity check runs first and short-circuits comparing an
     * instance with itself.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmationDirections) return false
      if (this.billerType != other.billerType) return false
      if (this.paymentInfo != other.paymentInfo) return false
      if (this.confirmationDetail != other.confirmationDetail) return false
      if (this.billerProductCategory != other.billerProductCategory) return false
      if (this.uniqueProviderFromProduct != other.uniqueProviderFromProduct) return false
      return true
    }

    /**
     * Folds the field hashes with multiplier 31 in the same order as equals, so equal objects hash
     * equally, and null optional fields contribute 0. For example, with field hashes 1, 2 and 3
     * and both optionals null, the steps are 1, 31*1+2=33, 31*33+3=1026, 31*1026+0=31806, and
     * 31*31806+0=985986.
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
     * Joins decoded label fragments with each field value in declaration order and closes with a
     * parenthesis. Null optionals print as "null" through string concatenation.
     */
    override fun toString(): String = StringDecoder.decode("26888") + this.billerType +
        StringDecoder.decode("26889") + this.paymentInfo + StringDecoder.decode("26890") +
        this.confirmationDetail + StringDecoder.decode("26891") + this.billerProductCategory +
        StringDecoder.decode("26892") + this.uniqueProviderFromProduct + ")"
  }

  /**
   * Has the same structure as ConfirmationDirections plus a leading cacheKey and a trailing
   * optional bundleData, so it carries seven fields instead of five.
   */
  private data class ConfirmationWithComponentDirections(
    val cacheKey: String,
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
    val bundleData: String? = null,
  ) : NavDirections {
    /**
     * Fixed per class like the other action id, and it points at the component-based confirmation
     * destination.
     */
    override val actionId: Int =
        R.id.action_navInstallmentTafFragment_to_confirmationWithComponentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // cacheKey is written first, as a non-null string. The remaining fields follow in
        // declaration order under their own set of decoded keys, separate from those in
        // ConfirmationDirections.
        result.putString(StringDecoder.decode("23980"), this.cacheKey)
        // The same required-type rule as above applies. Parcelable wins when both interfaces
        // apply, and a BillerType implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringDecoder.decode("23981"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringDecoder.decode("23981"), this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringDecoder.decode("23989"))
        }
        result.putString(StringDecoder.decode("23984"), this.paymentInfo)
        result.putString(StringDecoder.decode("23985"), this.confirmationDetail)
        // Optional fields follow the same pattern as in ConfirmationDirections. Nulls are stored
        // as null values, and a type fitting neither interface leaves the key out silently.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putParcelable(StringDecoder.decode("23986"),
              this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
          result.putSerializable(StringDecoder.decode("23986"),
              this.billerProductCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putParcelable(StringDecoder.decode("23987"),
              this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
          result.putSerializable(StringDecoder.decode("23987"),
              this.uniqueProviderFromProduct as Serializable?)
        }
        // bundleData goes in with putString even when null, so its key is always present in this
        // Bundle and holds null when the caller omitted it.
        result.putString(StringDecoder.decode("23988"), this.bundleData)
        return result
      }

    /**
     * Checks all seven fields, starting with cacheKey, and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmationWithComponentDirections) return false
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
     * Uses the same 31-based fold as ConfirmationDirections but starts from cacheKey. A null
     * billerProductCategory, uniqueProviderFromProduct or bundleData each adds 0 before the next
     * multiply.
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
     * Builds the text in field order, from cacheKey through bundleData, alternating decoded
     * fragments with values. Any null field prints as "null".
     */
    override fun toString(): String =
        StringDecoder.decode("23990") + this.cacheKey + StringDecoder.decode("23991") +
            this.billerType + StringDecoder.decode("23992") + this.paymentInfo +
            StringDecoder.decode("23993") + this.confirmationDetail + StringDecoder.decode("23994") +
            this.billerProductCategory + StringDecoder.decode("23995") +
            this.uniqueProviderFromProduct + StringDecoder.decode("23996") + this.bundleData + ")"
  }
}
