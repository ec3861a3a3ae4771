/*
 * Supplies the NavDirections that the biller screens use to move between destinations, all through
 * static factories on a companion object. Nearly every factory hands its arguments to
 * BillerNavDirections2.Companion and returns that result. The confirmation route after the BPJS
 * inquiry is the exception: it returns a private data class that keeps its fields and packs them
 * into a Bundle only when the navigation component reads its arguments. Bundle keys, some defaults
 * and the toString labels all come from StringDecoder lookups by numeric id. Nothing here holds
 * mutable state, and the factories can be called in any order.
 */
package app.ui.biller.bpjs.inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.strings.StringDecoder
import app.biller.model.ProductListType
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance, so every use goes through the
 * companion's factories.
 */
class BillerNavDirections private constructor() {

    companion object {

        /**
         * Most factories here pass their arguments straight to BillerNavDirections2 unchanged.
         * Any defaults come only from this file's parameter lists.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.Companion.actBillerStarterToRecurringBillStarter()

        /**
         * The last three parameters default to null, so a caller can pass only the four required
         * values. The null fields are still written into the Bundle, under their keys with null
         * values, rather than left out.
         */
        fun actBpjsInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = BpjsInquiryConfirmationDirections(
            cacheKey,
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct,
            bundleData
        )

        fun actToAstralife(): NavDirections = BillerNavDirections2.Companion.actToAstralife()

        /**
         * Callers pass the BillerType through to the destination unchanged, so the same factory
         * serves every biller type that can be outside its operating hours.
         */
        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs(): NavDirections = BillerNavDirections2.Companion.actToBpjs()

        fun actToBpjsTk(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration(): NavDirections =
            BillerNavDirections2.Companion.actToBpjsTkLandingRegistration()

        /**
         * Unlike the confirmation factory, the provider here is non-null, so the caller must
         * resolve a ProviderDetail before it navigates.
         */
        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.Companion.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.Companion.actToInstallmentAcc()

        /**
         * The label and the secondMessage flag pass through as they are, and this layer does not
         * check or set any default for them.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections =
            BillerNavDirections2.Companion.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ): NavDirections = BillerNavDirections2.Companion.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ): NavDirections = BillerNavDirections2.Companion.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.Companion.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToMaintenanceNotice(billerType)

        /**
         * Both optional parameters default to the same decoded table entry, so leaving out both
         * gives webViewType and id equal values. Passing only one still leaves the other at that
         * shared value.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("25909"),
            id: String = StringDecoder.getDecodedStringCached("25909")
        ): NavDirections = BillerNavDirections2.Companion.actToNavBillerWebViewFragment(
            toolbarTitle,
            webViewUrl,
            webViewType,
            id
        )

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.Companion.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections =
            BillerNavDirections2.Companion.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavInternetTvCableProductChoose(): NavDirections =
            BillerNavDirections2.Companion.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.Companion.actToNavPlnProductType()

        /**
         * Same argument shape as actToGas and actToNominalBasedDonation: a biller type plus a
         * required provider.
         */
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
            BillerNavDirections2.Companion.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToNavVoucherGameProductChoose(): NavDirections =
            BillerNavDirections2.Companion.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
            BillerNavDirections2.Companion.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb(): NavDirections = BillerNavDirections2.Companion.actToPbb()

        fun actToPdam(): NavDirections = BillerNavDirections2.Companion.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType): NavDirections =
            BillerNavDirections2.Companion.actToPrePaid(billerType)

        /**
         * This is the widest forwarder. The product view, list type and provider all go through,
         * and none has a default.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.Companion.actToProductBasedDonation(
            billerType,
            productItemView,
            productListType,
            uniqueProviderFromProduct
        )

        /**
         * Unlike the other donation-style routes, this one takes no BillerType, so the target
         * screen gets only the product and the provider.
         */
        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
            BillerNavDirections2.Companion.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom(): NavDirections = BillerNavDirections2.Companion.actToTelkom()

        /**
         * Only the provider is passed on, with no biller type or product.
         */
        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.Companion.actToZakatFitrah(uniqueProviderFromProduct)

        /**
         * This is a global action, so it does not depend on the current destination, but it takes
         * the same two values as actToInstalmentTaf.
         */
        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections = BillerNavDirections2.Companion.actionGlobalNavInstallmentTafFragment(
            billerType,
            labelName
        )

        /**
         * When cacheKey is left out, it resolves to a fixed decoded table entry, so every such
         * call shares one key value.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("25910")
        ): NavDirections = BillerNavDirections2.Companion.actionInstallmentFifNominalFragment(
            inquriyData,
            billerType,
            cacheKey
        )

        /**
         * The analytics product name is nullable but has no default, so callers must pass null on
         * purpose. Only the payment method falls back, to BALANCE.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections =
            BillerNavDirections2.Companion.actionNavConfirmationBillerFragmentToMitalorNavigation(
                category,
                applyvoucher,
                productNameAnalytic,
                paymentMethod
            )
    }

    /**
     * This is the only action in this file that is built locally rather than handed on to
     * BillerNavDirections2. As a data class, equality and hashCode cover all seven constructor
     * fields, including the private ones.
     */
    private data class BpjsInquiryConfirmationDirections(
        val cacheKey: String,
        val billerType: BillerType,
        private val paymentInfo: String,
        private val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        private val bundleData: String? = null
    ) : NavDirections {

        /**
         * The id is fixed for every instance, so equal argument values always lead to the same
         * navigation action.
         */
        override val actionId: Int = R.id.act_bpjsInquiryFragment_to_confirmationWithComponentFragment

        /**
         * The getter builds a new Bundle on each read, so it always shows the current field
         * values, and callers get no shared Bundle to change.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The receiving screen must read values under the same decoded keys, so changing a
                // table id here without changing it there breaks argument lookup.
                putString(StringDecoder.getDecodedStringCached("25672"), cacheKey)
                // The check runs on BillerType's class at the time the Bundle is built. Parcelable
                // is tried first, so a type that implements both interfaces is stored as a
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // Both branches use the same key, so the receiver reads one key whichever way
                    // the value was stored.
                    putParcelable(StringDecoder.getDecodedStringCached("25673"), billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    putSerializable(StringDecoder.getDecodedStringCached("25673"), billerType as Serializable)
                } else {
                    // For the required BillerType, an unsupported class makes every read of
                    // arguments throw, which stops the navigation. The message is the class name
                    // followed by a decoded suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("25681"))
                }
                putString(StringDecoder.getDecodedStringCached("25676"), paymentInfo)
                putString(StringDecoder.getDecodedStringCached("25677"), confirmationDetail)
                // The casts allow null, so a missing category goes in as null under its key. This
                // optional field has no else branch, so if the class supports neither interface,
                // the key is skipped quietly.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    putParcelable(StringDecoder.getDecodedStringCached("25678"), billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    putSerializable(StringDecoder.getDecodedStringCached("25678"), billerProductCategory as Serializable?)
                }
                // This follows the same rule as the category above: Parcelable first, then
                // Serializable, and a silent skip if neither applies.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    putParcelable(StringDecoder.getDecodedStringCached("25679"), uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    putSerializable(StringDecoder.getDecodedStringCached("25679"), uniqueProviderFromProduct as Serializable?)
                }
                // A null bundleData is stored as a null string, so on the receiving side it looks
                // the same as an argument that was never set.
                putString(StringDecoder.getDecodedStringCached("25680"), bundleData)
            }

        /**
         * These three fields are private in the constructor, so these explicit getters are the
         * only way to read them from outside. The public vals get their getters from Kotlin.
         */
        fun getPaymentInfo(): String = paymentInfo

        fun getBundleData(): String? = bundleData

        fun getConfirmationDetail(): String = confirmationDetail

        // Labels come from the encoded string table rather than the generated data class format
        override fun toString(): String =
            StringDecoder.getDecodedStringCached("25682") + cacheKey +
                StringDecoder.getDecodedStringCached("25683") + billerType +
                StringDecoder.getDecodedStringCached("25684") + paymentInfo +
                StringDecoder.getDecodedStringCached("25685") + confirmationDetail +
                StringDecoder.getDecodedStringCached("25686") + billerProductCategory +
                StringDecoder.getDecodedStringCached("25687") + uniqueProviderFromProduct +
                StringDecoder.getDecodedStringCached("25688") + bundleData + ")"
    }
}
