/*
 * Builds the NavDirections objects for the navigation actions available from the FIF installment
 * screen. Two actions are built locally by private data classes. Every other factory in the
 * companion object passes its arguments to BillerNavDirections2 and returns the result. Each local
 * directions object pairs a fixed R.id action with an arguments Bundle that is rebuilt each time
 * it is read, using keys looked up through StringLookup. Callers can only obtain directions
 * through the companion factories, because the holder's constructor is private and both data
 * classes are private to the file.
 */
package app.ui.biller.contract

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
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * Directions to the confirmation screen. billerType, paymentInfo and confirmationDetail are
 * required, while the biller config and provider detail may be null and default to null.
 */
private data class ActionNavInstallmentFifToConfirmation(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_navInstallmentFifFragment_to_confirmationFragment

        @Suppress("CHECKSTYLE:LineLength")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so edits made to one returned
                // Bundle never appear in the next.
                val result = Bundle()
                // The check runs on the BillerType class, not the value, so every call takes the
                // same branch. Parcelable is preferred when the class implements both interfaces,
                // and the non-null cast is sound because billerType is non-nullable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24520"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24520"), this.billerType as Serializable)
                } else {
                    // A required argument whose type is neither Parcelable nor Serializable cannot
                    // go into a Bundle, so reading arguments fails here with the class name
                    // followed by a looked-up message.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24527"))
                }
                                // Both strings are non-nullable and are stored directly, with no
                                // type check.
                                result.putString(StringLookup.getDecodedStringCached("24523"), this.paymentInfo)
                                result.putString(StringLookup.getDecodedStringCached("24524"), this.confirmationDetail)
                // The optional config uses the same class check but casts to a nullable type, so a
                // null value is stored as a null entry under its key. If the class matched neither
                // interface, the key would be left out without throwing, unlike the required
                // billerType.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24525"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24525"), this.billerProductCategory as Serializable?)
                }
                                // ProviderDetail follows the same nullable pattern as the config:
                                // Parcelable first, then Serializable, otherwise the key is left
                                // out.
                                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24526"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24526"), this.uniqueProviderFromProduct as java.io.Serializable?)
                }
                                return result
            }

        /**
         * Equality compares the same five fields that arguments writes, so two instances with
         * equal fields are interchangeable as directions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavInstallmentFifToConfirmation) return false

            if (this.billerType != other.billerType) return false
            if (this.paymentInfo != other.paymentInfo) return false
            if (this.confirmationDetail != other.confirmationDetail) return false
            if (this.billerProductCategory != other.billerProductCategory) return false
            if (this.uniqueProviderFromProduct != other.uniqueProviderFromProduct) return false

            return true
        }

        /**
         * Field hashes are combined with the multiplier 31, and a null optional field counts as 0.
         * For example, with field hashes 1, 2 and 3 and both optionals null: 1*31+2=33,
         * 33*31+3=1026, 1026*31=31806, 31806*31=985986.
         */
        override fun hashCode(): Int {
            var result = this.billerType.hashCode()
            result = 31 * result + this.paymentInfo.hashCode()
            result = 31 * result + this.confirmationDetail.hashCode()
            result = 31 * result + (this.billerProductCategory?.hashCode() ?: 0)
            result = 31 * result + (this.uniqueProviderFromProduct?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Looked-up label segments are joined with each field in declaration order, followed
            // by a closing parenthesis. Null optional fields print as null through string
            // concatenation.
            return StringLookup.getDecodedStringCached("24528") + this.billerType + StringLookup.getDecodedStringCached("24529") + this.paymentInfo + StringLookup.getDecodedStringCached("24530") + this.confirmationDetail + StringLookup.getDecodedStringCached("24531") + this.billerProductCategory + StringLookup.getDecodedStringCached("24532") + this.uniqueProviderFromProduct + ")"
        }
    }

/**
 * Directions to the FIF nominal screen. They carry the inquiry data string, the biller type and a
 * cache key whose default is looked up when the object is created without one.
 */
private data class ActionInstallmentFifToNominal(
    val inquriyData: String,
    val billerType: BillerType,
    val cacheKey: String = StringLookup.getDecodedStringCached("24299")
    ) : NavDirections {
        override val actionId: Int = R.id.action_installmentFifFragment_to_navInstallmentFifNominalFragment

        @Suppress("CHECKSTYLE:LineLength")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cacheKey and inquriyData are non-nullable strings and go in directly, so only
                // billerType needs the Parcelable or Serializable choice below.
                result.putString(StringLookup.getDecodedStringCached("24303"), this.cacheKey)
                                result.putString(StringLookup.getDecodedStringCached("24304"), this.inquriyData)
                // Same class-based choice as in the confirmation directions. Here it is the only
                // typed argument, and an unsupported type throws below.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("24305"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("24305"), this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24308"))
                }
                                return result
            }

        /**
         * All three constructor fields take part in equality, matching what arguments writes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionInstallmentFifToNominal) return false

            if (this.inquriyData != other.inquriyData) return false
            if (this.billerType != other.billerType) return false
            if (this.cacheKey != other.cacheKey) return false

            return true
        }

        /**
         * Fields are hashed in declaration order with the multiplier 31. None is nullable, so no 0
         * substitution is needed.
         */
        override fun hashCode(): Int {
            var result = this.inquriyData.hashCode()
            result = 31 * result + this.billerType.hashCode()
            result = 31 * result + this.cacheKey.hashCode()
            return result
        }

        /**
         * Prints each field after its looked-up label and ends with a closing parenthesis, in the
         * same order as the constructor.
         */
        override fun toString(): String {
            return StringLookup.getDecodedStringCached("24309") + this.inquriyData + StringLookup.getDecodedStringCached("24310") + this.billerType + StringLookup.getDecodedStringCached("24311") + this.cacheKey + ")"
        }
    }

/**
 * A holder for factory functions only. The private constructor prevents instances, so callers use
 * the companion functions.
 */
class InstallmentFifDirections private constructor() {
  companion object {
    /**
     * This and most of the following factories forward their arguments unchanged to
     * BillerNavDirections2, so the action id and Bundle come from that call.
     */
    fun actBillerStarterToRecurringBillStarter(): NavDirections =
        BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actToBpjsTk(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBpjsTk(billerType)

    fun actToBpjsTkLandingRegistration(): NavDirections =
        BillerNavDirections2.actToBpjsTkLandingRegistration()

    /**
     * The gas action requires a non-null ProviderDetail, unlike the nullable one accepted by the
     * local confirmation directions.
     */
    fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToGas(billerType,
        uniqueProviderFromProduct)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    fun actToInstallmentMaucash(
      billerType: BillerType,
      labelName: String,
      secondMessage: Boolean
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName,
        secondMessage)

    fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    /**
     * webViewType and id share the same looked-up default. It is resolved only when the caller
     * omits the argument, and then passed through explicitly.
     */
    fun actToNavBillerWebViewFragment(
      toolbarTitle: String,
      webViewUrl: String,
      webViewType: String = StringLookup.getDecodedStringCached("24758"),
      id: String = StringLookup.getDecodedStringCached("24758")
    ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
        webViewType, id)

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    fun actToNavGasProductChoose(): NavDirections =
        BillerNavDirections2.actToNavGasProductChoose()

    fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product):
        NavDirections =
        BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    fun actToNavPlnProductType(): NavDirections =
        BillerNavDirections2.actToNavPlnProductType()

    fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct:
        ProviderDetail): NavDirections =
        BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
        uniqueProviderFromProduct)

    fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct:
        ProviderDetail): NavDirections =
        BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToPrePaid(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPrePaid(billerType)

    /**
     * All four values are forwarded in the same order, including the product view data and the
     * list type used by product-based donations.
     */
    fun actToProductBasedDonation(
      billerType: BillerType,
      productItemView: ProductInfo,
      productListType: ProductListType,
      uniqueProviderFromProduct: ProviderDetail
    ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
        productListType, uniqueProviderFromProduct)

    fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
        NavDirections =
        BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
        NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType,
        labelName)

    /**
     * Builds the local ActionInstallmentFifToNominal, whose action id is fixed in this file. The
     * cacheKey default here is looked up at call time and always passed explicitly to the data
     * class.
     */
    fun actionInstallmentFifFragmentToNavInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringLookup.getDecodedStringCached("24759")
    ): NavDirections = ActionInstallmentFifToNominal(inquriyData, billerType, cacheKey)

    /**
     * Takes the same parameters as the factory above but delegates to BillerNavDirections2, so its
     * action id and Bundle come from there rather than from the local data class.
     */
    fun actionInstallmentFifNominalFragment(
      inquriyData: String,
      billerType: BillerType,
      cacheKey: String = StringLookup.getDecodedStringCached("24760")
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData,
        billerType, cacheKey)

    /**
     * paymentMethod defaults to PaymentMethod.BALANCE when omitted, and a null productNameAnalytic
     * is forwarded as is.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
      category: ProductCategory,
      applyvoucher: PaymentSummary,
      productNameAnalytic: String?,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections =
        BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
        applyvoucher, productNameAnalytic, paymentMethod)

    /**
     * Builds the local confirmation directions. Omitting the last two arguments leaves them null,
     * and arguments then writes them as null entries when their types are Parcelable or
     * Serializable.
     */
    fun actionNavInstallmentFifFragmentToConfirmationFragment(
      billerType: BillerType,
      paymentInfo: String,
      confirmationDetail: String,
      billerProductCategory: BillerConfig? = null,
      uniqueProviderFromProduct: ProviderDetail? = null
    ): NavDirections =
        ActionNavInstallmentFifToConfirmation(billerType, paymentInfo, confirmationDetail,
        billerProductCategory, uniqueProviderFromProduct)
  }
}
