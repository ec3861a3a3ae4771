/*
 * Builds the NavDirections objects that move between the biller screens. Most factories in the
 * companion simply forward their arguments to BillerNavDirections2 and return what it builds. The
 * three actions that leave the FIF installment nominal screen are instead built here as private
 * data classes, each pairing a fixed R.id action with a Bundle assembled on demand. Every Bundle
 * key and every toString fragment is fetched from StringDecoder.getDecodedStringCached by numeric
 * id, so a sender and its receiving screen must agree on those ids. Argument objects are stored as
 * Parcelable or Serializable depending on what their class implements.
 */
package app.ui.biller.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.ui.checkout.model.PaymentSummary
import app.biller.model.ProductListType
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.biller.contract.quote.ProductQuote
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers reach everything through
 * the companion object.
 */
class BillerNavDirections private constructor() {
    /**
     * Each factory returns a new NavDirections value and keeps no state between calls, so the
     * factories can be called in any order.
     */
    companion object {
    /**
     * Actions with no parameters carry no arguments of their own here; whatever action id and
     * Bundle they have comes entirely from BillerNavDirections2.
     */
    fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

    fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

    fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

    fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)

    fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.actToBpjsTkLandingRegistration()

    /**
     * The provider detail is passed through as given; this layer does not inspect or validate it.
     */
    fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

    fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

    /**
     * The Boolean is forwarded unchanged alongside the label, so the receiving screen decides what
     * secondMessage switches.
     */
    fun actToInstallmentMaucash(
        billerType: BillerType,
        labelName: String,
        secondMessage: Boolean
    ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

    fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentFif(billerType, labelName)

    fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
        BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

    fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

    fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToMaintenanceNotice(billerType)

    /**
     * When the caller omits webViewType or id, both default to the same StringDecoder entry, so
     * the two defaults always hold equal values.
     */
    fun actToNavBillerWebViewFragment(
        toolbarTitle: String,
        webViewUrl: String,
        webViewType: String = StringDecoder.getDecodedStringCached("25161"),
        id: String = StringDecoder.getDecodedStringCached("25161")
    ): NavDirections =
        BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

    fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToNavDonationProviderSelector(billerType)

    fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

    fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product):
        NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

    fun actToNavInternetTvCableProductChoose(): NavDirections =
        BillerNavDirections2.actToNavInternetTvCableProductChoose()

    fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

    fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

    fun actToNavVoucherGameProductChoose(): NavDirections =
        BillerNavDirections2.actToNavVoucherGameProductChoose()

    fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

    fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

    fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

    fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
        BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

    fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)

    /**
     * All four values are forwarded in this order, and the call only compiles if
     * BillerNavDirections2 accepts the same order.
     */
    fun actToProductBasedDonation(
        billerType: BillerType,
        productItemView: ProductInfo,
        productListType: ProductListType,
        uniqueProviderFromProduct: ProviderDetail
    ): NavDirections =
        BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)

    fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
        NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

    fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

    fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
        BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)


    /**
     * The name describes a move from the biller starter to the recurring bill starter, but the
     * target is resolved entirely in BillerNavDirections2.
     */
    fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()

    /**
     * This takes the same billerType and labelName as actToInstalmentTaf, yet it calls a separate
     * BillerNavDirections2 factory.
     */
    fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
            NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

    /**
     * The cacheKey default comes from StringDecoder, so callers that omit it all share one key
     * value.
     */
    fun actionInstallmentFifNominalFragment(
        inquriyData: String,
        billerType: BillerType,
        cacheKey: String = StringDecoder.getDecodedStringCached("25162")
    ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

    /**
     * When no payment method is given, BALANCE is used; productNameAnalytic may be null and is
     * forwarded unchanged.
     */
    fun actionNavConfirmationBillerFragmentToMitalorNavigation(
        category: ProductCategory,
        applyvoucher: PaymentSummary,
        productNameAnalytic: String?,
        paymentMethod: PaymentMethod = PaymentMethod.BALANCE
    ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher,
        productNameAnalytic, paymentMethod)

    /**
     * Unlike the factories above, this one builds a local data class, so its action id and Bundle
     * layout are defined in this file.
     */
    fun actionNavInstallmentFifNominalFragmentToBillerConfirmationFifFragment(
        argumentData: String,
        installmentFifInquiryViewData: ProductQuote,
        billerType: BillerType,
        billerInquiryResponse: String
    ): NavDirections =
        ActionNavInstallmentFifNominalFragmentToBillerConfirmationFifFragment(
            argumentData,
            installmentFifInquiryViewData,
            billerType,
            billerInquiryResponse
        )

    /**
     * Both trailing parameters default to null, so callers may pass only the billerType and the
     * two strings.
     */
    fun actionNavInstallmentFifNominalFragmentToConfirmationFragment(
        billerType: BillerType,
        paymentInfo: String,
        confirmationDetail: String,
        billerProductCategory: BillerConfig? = null,
        uniqueProviderFromProduct: ProviderDetail? = null
    ): NavDirections =
        ActionNavInstallmentFifNominalFragmentToConfirmationFragment(
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct
        )

    /**
     * This takes the same inputs as the confirmation action above, plus a leading cacheKey and an
     * optional bundleData, and it targets a different action id.
     */
    fun actionNavInstallmentFifNominalFragmentToConfirmationWithComponentFragment(
        cacheKey: String,
        billerType: BillerType,
        paymentInfo: String,
        confirmationDetail: String,
        billerProductCategory: BillerConfig? = null,
        uniqueProviderFromProduct: ProviderDetail? = null,
        bundleData: String? = null
    ): NavDirections =
        ActionNavInstallmentFifNominalFragmentToConfirmationWithComponentFragment(
            cacheKey,
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct,
            bundleData
        )
    }

    /**
     * Holds the four values passed to the FIF confirmation screen. Because equals, hashCode and
     * toString are overridden explicitly, only copy and the componentN functions still come from
     * the data-class generator.
     */
    private data class ActionNavInstallmentFifNominalFragmentToBillerConfirmationFifFragment(
        val argumentData: String,
        val installmentFifInquiryViewData: ProductQuote,
        val billerType: BillerType,
        val billerInquiryResponse: String
    ) : NavDirections {
        /**
         * The id is read from R on every access, so it always matches the navigation graph that
         * ships with the build.
         */
        override val actionId: Int get() =
            R.id.action_navInstallmentFifNominalFragment_to_billerConfirmationFifFragment

        /**
         * This is a getter, so every read builds a fresh Bundle, and changes to one returned
         * Bundle never affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The receiving screen must read this value back with the same StringDecoder id.
            result.putString(StringDecoder.getDecodedStringCached("24580"), this.argumentData)
            // The check runs on the declared class rather than on the runtime object, so the same
            // branch is taken on every call; Parcelable is tried first, so a class that implements
            // both interfaces is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ProductQuote::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24584"),
                            this.installmentFifInquiryViewData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductQuote::class.java)) {
                // The Serializable branch writes under the same key id as the Parcelable branch,
                // so the receiver uses one key whichever branch ran.
                result.putSerializable(StringDecoder.getDecodedStringCached("24584"), this.installmentFifInquiryViewData as Serializable)
            } else {
                // The quote is required, so if its class implements neither interface, building
                // the arguments fails instead of silently leaving the entry out.
                throw
                        UnsupportedOperationException(ProductQuote::class.java.name + StringDecoder.getDecodedStringCached("24582"))
            }
            // BillerType goes through the same Parcelable-then-Serializable choice, and it also
            // throws when neither interface applies.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)
            ) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24585"), this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)
            ) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24585"), this.billerType as Serializable)
            } else {
                throw
                        UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("24582"))
            }
            // The inquiry response travels as a plain String, so it needs no type check.
            result.putString(StringDecoder.getDecodedStringCached("24586"), this.billerInquiryResponse)
            return result
        }

        /**
         * Two actions are equal only when all four fields are equal, which the navigation code can
         * use to tell repeated directions apart.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The !is test also smart-casts other, so the field comparisons below can read its
            // properties directly.
            if (other == null || other !is BillerNavDirections.ActionNavInstallmentFifNominalFragmentToBillerConfirmationFifFragment) return false

            if (this.argumentData != other.argumentData) return false
            if (this.installmentFifInquiryViewData != other.installmentFifInquiryViewData) return false
            if (this.billerType != other.billerType) return false
            if (this.billerInquiryResponse != other.billerInquiryResponse) return false

            return true
        }

        /**
         * The four field hashes are folded with a multiplier of 31, so field hashes 1, 2, 3 and 4
         * give ((1*31+2)*31+3)*31+4 = 31810; Int overflow simply wraps around.
         */
        override fun hashCode(): Int {
            var result = this.argumentData.hashCode()
            result = 31 * result + this.installmentFifInquiryViewData.hashCode()
            result = 31 * result + this.billerType.hashCode()
            result = 31 * result + this.billerInquiryResponse.hashCode()
            return result
        }

        /**
         * The text is built from StringDecoder fragments placed between the field values and
         * closed with a literal parenthesis.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("24587") +
                argumentData + StringDecoder.getDecodedStringCached("24588") +
                installmentFifInquiryViewData + StringDecoder.getDecodedStringCached("24589") +
                billerType + StringDecoder.getDecodedStringCached("24590") +
                billerInquiryResponse + ")"    }

    /**
     * Carries the arguments for the plain confirmation screen; the two trailing fields are
     * optional and default to null.
     */
    private data class ActionNavInstallmentFifNominalFragmentToConfirmationFragment(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * This action id differs from the one used by the component confirmation class below, even
         * though the two argument sets overlap.
         */
        override val actionId: Int get() = R.id.action_navInstallmentFifNominalFragment_to_confirmationFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // BillerType is required here as well, so if it implements neither interface, this
            // getter throws.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24693"), this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24693"), this.billerType as Serializable)
            } else {
                throw
                        UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("24700"))
            }
            // Both strings are stored without checks, and because neither parameter is nullable,
            // these entries are always non-null.
            result.putString(StringDecoder.getDecodedStringCached("24696"), this.paymentInfo)
            result.putString(StringDecoder.getDecodedStringCached("24697"), this.confirmationDetail)
            // Unlike the required fields, this chain has no else, so if BillerConfig implements
            // neither interface, the key is simply left out. A null value is cast with as
            // Parcelable? and is still written under the key.
            if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24698"), this.billerProductCategory as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24698"), this.billerProductCategory as
                        Serializable?)
            }
            // ProviderDetail follows the same optional rule: a null value is written as null, and
            // the key is skipped only when the class implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24699"), this.uniqueProviderFromProduct as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24699"), this.uniqueProviderFromProduct as
                        Serializable?)
            }
            return result
        }

        /**
         * Nullable fields are compared with !=, which treats two nulls as equal, so actions that
         * both omit the optional values can still match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is BillerNavDirections.ActionNavInstallmentFifNominalFragmentToConfirmationFragment) return false

            if (this.billerType != other.billerType) return false
            if (this.paymentInfo != other.paymentInfo) return false
            if (this.confirmationDetail != other.confirmationDetail) return false
            if (this.billerProductCategory != other.billerProductCategory) return false
            if (this.uniqueProviderFromProduct != other.uniqueProviderFromProduct) return false

            return true
        }

        /**
         * Calling hashCode on a nullable value returns 0 for null, so hashes 1, 2 and 3 with both
         * optional fields null give ((1*31+2)*31+3)*31*31 = 985986.
         */
        override fun hashCode(): Int {
            var result = this.billerType.hashCode()
            result = 31 * result + this.paymentInfo.hashCode()
            result = 31 * result + this.confirmationDetail.hashCode()
            result = 31 * result + this.billerProductCategory.hashCode()
            result = 31 * result + this.uniqueProviderFromProduct.hashCode()
            return result
        }

        /**
         * Null optional fields print as the text null, because string concatenation turns null
         * into that word.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("24701") + billerType + StringDecoder.getDecodedStringCached("24702") +
                paymentInfo + StringDecoder.getDecodedStringCached("24703") +
                confirmationDetail + StringDecoder.getDecodedStringCached("24704") + billerProductCategory + StringDecoder.getDecodedStringCached("24705") +
                uniqueProviderFromProduct + ")"    }

    /**
     * The component confirmation variant adds a cacheKey at the front and an optional bundleData
     * string at the end to the plain confirmation argument set.
     */
    private data class ActionNavInstallmentFifNominalFragmentToConfirmationWithComponentFragment(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_navInstallmentFifNominalFragment_to_confirmationWithComponentFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // cacheKey is not nullable, so this entry is always present and always holds a string.
            result.putString(StringDecoder.getDecodedStringCached("24963"), this.cacheKey)
            // As in the other classes, a missing interface on BillerType makes this getter throw,
            // so it would fail on the first navigate call.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24964"), this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24964"), this.billerType as Serializable)
            } else {
                throw
                        UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("24972"))
            }
            result.putString(StringDecoder.getDecodedStringCached("24967"), this.paymentInfo)
            result.putString(StringDecoder.getDecodedStringCached("24968"), this.confirmationDetail)
            // The optional config is skipped without an error when BillerConfig implements neither
            // interface; otherwise a null value is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24969"), this.billerProductCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24969"), this.billerProductCategory as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putParcelable(StringDecoder.getDecodedStringCached("24970"), this.uniqueProviderFromProduct as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)
            ) {
                result.putSerializable(StringDecoder.getDecodedStringCached("24970"), this.uniqueProviderFromProduct as Serializable?)
            }
            // bundleData may be null, and Bundle.putString accepts a null value, so the key is
            // written in either case.
            result.putString(StringDecoder.getDecodedStringCached("24971"), this.bundleData)
            return result
        }

        /**
         * All seven fields take part in equality, including the two nullable objects and the
         * nullable bundleData.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is BillerNavDirections.ActionNavInstallmentFifNominalFragmentToConfirmationWithComponentFragment) return false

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
         * With seven fields there are six multiply-and-add steps after the first hash, and each
         * null field adds 0 at its step.
         */
        override fun hashCode(): Int {
            var result = this.cacheKey.hashCode()
            result = 31 * result + this.billerType.hashCode()
            result = 31 * result + this.paymentInfo.hashCode()
            result = 31 * result + this.confirmationDetail.hashCode()
            result = 31 * result + this.billerProductCategory.hashCode()
            result = 31 * result + this.uniqueProviderFromProduct.hashCode()
            result = 31 * result + this.bundleData.hashCode()
            return result
        }

        /**
         * The string lists all seven fields in declaration order, each one preceded by its own
         * StringDecoder fragment.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("24973") + cacheKey + StringDecoder.getDecodedStringCached("24974") +
                billerType + StringDecoder.getDecodedStringCached("24975") + paymentInfo + StringDecoder.getDecodedStringCached("24976") +
                confirmationDetail + StringDecoder.getDecodedStringCached("24977") +
                billerProductCategory + StringDecoder.getDecodedStringCached("24978") +
                uniqueProviderFromProduct + StringDecoder.getDecodedStringCached("24979") + bundleData + ")"    }

}
