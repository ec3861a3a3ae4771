/*
 * Builds the NavDirections objects that callers pass to the Navigation library to move between
 * screens, each pairing a fixed action id with a Bundle of arguments. Callers reach everything
 * through the companion factories. The factories without parameters return
 * ActionOnlyNavDirections, and the others wrap their parameters in a private data class. Each of
 * those classes fills a new Bundle in its arguments getter and gets every key from
 * StringDecoder.getDecodedStringCached by a numeric id. Object arguments go through a
 * Parcelable-then-Serializable check on their declared class, and a class that is neither makes
 * the getter throw UnsupportedOperationException. No state is shared between the classes, so the
 * factories can be called in any order.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can exist. The companion factories
 * are the only entry point, and each returns the NavDirections interface, so callers never see the
 * private action classes behind it.
 */
class BillerNavDirections2 private constructor() {
    /**
     * Carries a single BillerType. Because it is a data class, two instances built from equal
     * BillerType values are equal and have the same hash code.
     */
    private data class BillerOutsideHoursAction(
        public val billerType: BillerType,
    ) : NavDirections {
        /**
         * The id is set once per instance. Navigating with this object pairs the id with whatever
         * the arguments getter returns at that moment.
         */
        public override val actionId: Int = R.id.act_to_biller_outside_operational_hours

        /**
         * The getter runs on every read, so each read builds and returns a separate Bundle.
         * Changing one returned Bundle leaves later reads unaffected.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class BillerType::class.java, not the runtime class
                // of the value. The branch chosen is therefore the same for every instance.
                // Parcelable wins when the class is both Parcelable and Serializable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // Both branches write under the key from id 15272, so the receiving screen
                    // reads one key whichever branch ran. The cast cannot fail here, because the
                    // value's declared class has already passed the check.
                    result.putParcelable(StringDecoder.getDecodedStringCached("15272"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15272"),
                            this.billerType as Serializable)
                } else {
                    // When BillerType is neither Parcelable nor Serializable, the exception
                    // message is the class name followed by the decoded suffix, and no Bundle is
                    // returned.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15275"))
                }
                return result
            }
    }

    /**
     * Same single-BillerType layout as the outside-hours action, with its own action id and its
     * own key ids, 15297 for the key and 15300 for the error suffix.
     */
    private data class BpjsTkAction(
        public val billerType: BillerType,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_bpjsTk

        /**
         * The Bundle ends with exactly one entry, the BillerType under the key from id 15297, or
         * the getter throws.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15297"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15297"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15300"))
                }
                return result
            }
    }

    /**
     * Holds a BillerType and a ProviderDetail, and each goes through its own type check. The two
     * error branches use the same suffix id, 15355, so only the class name in the message shows
     * which argument failed.
     */
    private data class GasAction(
        public val billerType: BillerType,
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_gas

        /**
         * The BillerType is put first and the ProviderDetail second. A successful read returns a
         * Bundle with these two entries under the keys from ids 15357 and 15358.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15357"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15357"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15355"))
                }
                // This check runs only when the BillerType step did not throw. If this one throws,
                // the partly filled Bundle is discarded, because the getter never returns it.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15358"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15358"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    // Same suffix id as the BillerType failure above.
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("15355"))
                }
                return result
            }
    }

    /**
     * Holds a BillerType, a String label and a Boolean flag. Only the BillerType needs a type
     * check, because Bundle has typed putters for String and Boolean.
     */
    private data class InstallmentMaucashAction(
        public val billerType: BillerType,
        public val labelName: String,
        public val secondMessage: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_installmentMaucash

        public override val arguments: Bundle
            get() {
                // For a successful read the Bundle holds three entries. The BillerType goes under
                // the key from id 15426, the label under 15429 and the flag under 15430.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15426"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15426"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15431"))
                }
                // The label is stored as given. An empty label is still written under its key.
                result.putString(StringDecoder.getDecodedStringCached("15429"), this.labelName)
                // Both false and true are written under the key, so the receiving screen always
                // finds a value for it after a successful read.
                result.putBoolean(StringDecoder.getDecodedStringCached("15430"), this.secondMessage)
                return result
            }
    }

    /**
     * Holds a BillerType and a label. The BillerType goes through the type check first, then the
     * label is written as a plain String.
     */
    private data class InstalmentFifAction(
        public val billerType: BillerType,
        public val labelName: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_instalmentFif

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15781"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15781"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15785"))
                }
                // This put is reached only after the BillerType step has succeeded, so a failing
                // BillerType check leaves the label unwritten.
                result.putString(StringDecoder.getDecodedStringCached("15784"), this.labelName)
                return result
            }
    }

    /**
     * Has the same two fields and the same Bundle shape as the Fif instalment action, but a
     * different action id and different key ids, 15912, 15915 and 15916.
     */
    private data class InstalmentTafAction(
        public val billerType: BillerType,
        public val labelName: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_instalmentTaf

        public override val arguments: Bundle
            get() {
                // A successful read gives a two-entry Bundle, the BillerType under the key from id
                // 15912 and the label under 15915.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("15912"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("15912"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("15916"))
                }
                result.putString(StringDecoder.getDecodedStringCached("15915"), this.labelName)
                return result
            }
    }

    /**
     * A single-BillerType action whose key id is 16027 and whose error suffix id is 16030.
     */
    private data class MaintenanceNoticeAction(
        public val billerType: BillerType,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_maintenance_notice

        public override val arguments: Bundle
            get() {
                // As in the other single-argument actions, the Bundle holds at most one entry and
                // is rebuilt on each read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16027"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16027"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16030"))
                }
                return result
            }
    }

    /**
     * Holds four Strings and no object arguments, so the getter never takes the type-check path
     * and never throws UnsupportedOperationException. The defaults from id 16114 take effect only
     * when the constructor is called without the last two arguments. The companion factory passes
     * all four, so through it the defaults from id 18120 apply instead.
     */
    private data class BillerWebViewAction(
        public val toolbarTitle: String,
        public val webViewUrl: String,
        public val webViewType: String = StringDecoder.getDecodedStringCached("16114"),
        public val id: String = StringDecoder.getDecodedStringCached("16114"),
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_navBillerWebViewFragment

        /**
         * Writes four String entries, always in the same order and under the keys from ids 16119
         * to 16122.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The title and the URL are written exactly as given, and no check is made on the
                // URL.
                result.putString(StringDecoder.getDecodedStringCached("16119"), this.toolbarTitle)
                result.putString(StringDecoder.getDecodedStringCached("16120"), this.webViewUrl)
                // The type and the id are written even when they still hold their default values,
                // so the receiving screen finds all four keys on every read.
                result.putString(StringDecoder.getDecodedStringCached("16121"), this.webViewType)
                result.putString(StringDecoder.getDecodedStringCached("16122"), this.id)
                return result
            }
    }

    /**
     * A single-BillerType action. Its key comes from id 16293 and its error suffix from id 16296.
     */
    private data class DonationProviderSelectorAction(
        public val billerType: BillerType,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_navDonationProviderSelector

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16293"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16293"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16296"))
                }
                return result
            }
    }

    /**
     * Carries a BillerType and a Product. Each goes through its own
     * Parcelable-or-Serializable check, and both failure branches share one message suffix id.
     */
    private data class InternetTvCableInquiryAction(
        public val billerType: BillerType,
        public val products: Product,
    ) : NavDirections {
        /**
         * This id is paired with a two-entry Bundle, the BillerType under the key from id 16400
         * and the Product under 16401.
         */
        public override val actionId: Int = R.id.act_to_navInternetTvCableInquiryFragment

        /**
         * As in the other actions, the Bundle is rebuilt on every read and the Product value is
         * put into it again each time.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The BillerType check runs before the Product check. A BillerType that is neither
                // Parcelable nor Serializable stops the getter before the Product is examined.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16400"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16400"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16398"))
                }
                // The whole Product object is put in the Bundle. Its size adds to the
                // arguments the destination receives.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16401"),
                            this.products as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16401"),
                            this.products as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            StringDecoder.getDecodedStringCached("16398"))
                }
                return result
            }
    }

    /**
     * Has the same fields and the same two-step layout as the gas action. Its own action id and
     * key ids are 16594 and 16595, with 16592 as the shared error suffix.
     */
    private data class VoucherGameInquiryAction(
        public val billerType: BillerType,
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_navVoucherGameInquiryFragment

        public override val arguments: Bundle
            get() {
                // The BillerType is put first and the ProviderDetail second. A failure at either
                // step throws, with a message that starts with the failing class's name.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16594"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16594"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16592"))
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16595"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16595"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("16592"))
                }
                return result
            }
    }

    /**
     * Another BillerType plus ProviderDetail pair. It uses key ids 16757 and 16758 and suffix id
     * 16755.
     */
    private data class NominalBasedDonationAction(
        public val billerType: BillerType,
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_nominal_based_donation

        public override val arguments: Bundle
            get() {
                // The order of the checks matches the other two-argument actions, so the
                // BillerType failure is the one reported when both classes would fail.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16757"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16757"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16755"))
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16758"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16758"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("16755"))
                }
                return result
            }
    }

    /**
     * A single-BillerType action. Its key id is 16827 and its error suffix id is 16830.
     */
    private data class PostpaidPulsaRenovAction(
        public val billerType: BillerType,
    ) : NavDirections {
        public override val actionId: Int = R.id.actToPostpaidPulsaRenov

        public override val arguments: Bundle
            get() {
                // The Bundle holds at most this one entry, and it is rebuilt on each read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("16827"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("16827"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("16830"))
                }
                return result
            }
    }

    /**
     * A single-BillerType action. Its key id is 17267 and its error suffix id is 17270.
     */
    private data class PrePaidAction(
        public val billerType: BillerType,
    ) : NavDirections {
        public override val actionId: Int = R.id.actToPrePaid

        public override val arguments: Bundle
            get() {
                // Same single-entry layout as the other one-argument BillerType actions.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17267"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17267"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("17270"))
                }
                return result
            }
    }

    /**
     * Carries four object arguments, each checked in turn, and every failure uses suffix id 17391.
     * Suppose BillerType and ProductInfo pass but ProductListType is neither Parcelable nor
     * Serializable. Then two entries are put, the third check throws, and the ProviderDetail is
     * never examined.
     */
    private data class ProductBasedDonationAction(
        public val billerType: BillerType,
        public val productItemView: ProductInfo,
        public val productListType: ProductListType,
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_product_based_donation

        public override val arguments: Bundle
            get() {
                // A successful read returns four entries under the keys from ids 17389, 17393,
                // 17394 and 17395, in that order.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17389"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17389"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("17391"))
                }
                // The ProductInfo is checked only after the BillerType has been stored.
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17393"),
                            this.productItemView as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17393"),
                            this.productItemView as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name +
                            StringDecoder.getDecodedStringCached("17391"))
                }
                // Reached only when the first two values were stored, so a failure here names
                // ProductListType in the message.
                if (Parcelable::class.java.isAssignableFrom(ProductListType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17394"),
                            this.productListType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductListType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17394"),
                            this.productListType as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductListType::class.java.name +
                            StringDecoder.getDecodedStringCached("17391"))
                }
                // The last check. Passing it means all four entries are in the Bundle that is
                // returned.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17395"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17395"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("17391"))
                }
                return result
            }
    }

    /**
     * The only action here that carries a ProductInfo and a ProviderDetail without any BillerType.
     * Its key ids are 17596 and 17597, and its suffix id is 17594.
     */
    private data class QurbanAction(
        public val productItemViewData: ProductInfo,
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_qurban

        public override val arguments: Bundle
            get() {
                // The ProductInfo goes in first, and the ProviderDetail check runs only after it
                // succeeds.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17596"),
                            this.productItemViewData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17596"),
                            this.productItemViewData as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name +
                            StringDecoder.getDecodedStringCached("17594"))
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17597"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17597"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("17594"))
                }
                return result
            }
    }

    /**
     * Holds just a ProviderDetail, so its Bundle has one entry under the key from id 17744. A
     * failure message uses suffix id 17747.
     */
    private data class ZakatFitrahAction(
        public val uniqueProviderFromProduct: ProviderDetail,
    ) : NavDirections {
        public override val actionId: Int = R.id.act_to_zakat_fitrah

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17744"),
                            this.uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17744"),
                            this.uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("17747"))
                }
                return result
            }
    }

    /**
     * Has the same fields and Bundle shape as the Taf instalment action above, but a different
     * action id and key ids 17849 and 17852, with suffix id 17853.
     */
    private data class GlobalNavInstallmentTafAction(
        public val billerType: BillerType,
        public val labelName: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_navInstallmentTafFragment

        public override val arguments: Bundle
            get() {
                // Builds two entries, the BillerType and then the label, and a BillerType failure
                // leaves the label unwritten.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17849"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17849"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("17853"))
                }
                result.putString(StringDecoder.getDecodedStringCached("17852"), this.labelName)
                return result
            }
    }

    /**
     * Carries an inquiry String, a BillerType and a cache key. The cacheKey default from id 17968
     * applies only when the constructor gets two arguments. The companion factory always passes
     * all three, so callers of the factory get the default from id 18121 instead.
     */
    private data class InstallmentFifNominalAction(
        public val inquriyData: String,
        public val billerType: BillerType,
        public val cacheKey: String = StringDecoder.getDecodedStringCached("17968"),
    ) : NavDirections {
        public override val actionId: Int = R.id.action_installmentFifNominalFragment

        public override val arguments: Bundle
            get() {
                // Unlike most actions here, the Strings are written before the type check. A
                // failing BillerType check still throws, so the partly filled Bundle is not
                // returned.
                val result = Bundle()
                // The cache key is written even when it is the default, so the receiving screen
                // can always read it.
                result.putString(StringDecoder.getDecodedStringCached("17972"), this.cacheKey)
                result.putString(StringDecoder.getDecodedStringCached("17973"), this.inquriyData)
                // The BillerType goes under the key from id 17974. When the class is neither
                // Parcelable nor Serializable, the message uses suffix id 17977.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17974"),
                            this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17974"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("17977"))
                }
                return result
            }
    }

    /**
     * Carries a ProductCategory, a PaymentSummary, a nullable analytics name and a PaymentMethod
     * that defaults to PaymentMethod.BALANCE. The first two arguments share suffix id 18420 in
     * their failure messages.
     */
    private data class ConfirmationToMitalorAction(
        public val category: ProductCategory,
        public val applyvoucher: PaymentSummary,
        public val productNameAnalytic: String?,
        public val paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
    ) : NavDirections {
        /**
         * The action id leads from the biller confirmation screen into the mitalor navigation graph.
         * It only resolves when navigating from a destination that holds this action.
         */
        public override val actionId: Int =
                R.id.action_navConfirmationBillerFragment_to_mitalorNavigation

        /**
         * Rebuilt on every read. When all checks pass, the Bundle holds four entries under the
         * keys from ids 18421, 18424, 18425 and 18426.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The category is checked and stored first, so a failure here stops the getter
                // before the payment summary is looked at.
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("18421"),
                            this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("18421"),
                            this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            StringDecoder.getDecodedStringCached("18420"))
                }
                // Reached only after the category was stored. The summary goes under the key from
                // id 18424.
                if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("18424"),
                            this.applyvoucher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("18424"),
                            this.applyvoucher as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentSummary::class.java.name +
                            StringDecoder.getDecodedStringCached("18420"))
                }
                // Unlike the other checks in this file, this one has no throwing branch. If
                // PaymentMethod were neither Parcelable nor Serializable, its key would simply be
                // left out and the getter would go on.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("18425"),
                            this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("18425"),
                            this.paymentMethod as Serializable)
                }
                // The analytics name may be null. Bundle.putString accepts null, so the key is
                // still present, holding a null value.
                result.putString(StringDecoder.getDecodedStringCached("18426"), this.productNameAnalytic)
                return result
            }
    }

    /**
     * Every public way to get a direction from this class goes through these functions, and each
     * call returns a new object.
     */
    public companion object {
        /**
         * Wraps the BillerType in a new outside-hours action. Its Bundle is built only when
         * arguments is read.
         */
        public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
                BillerOutsideHoursAction(billerType)

        /**
         * ActionOnlyNavDirections carries the action id with an empty arguments Bundle, so the
         * destination receives no values from this call.
         */
        public fun actToBpjs(): NavDirections = ActionOnlyNavDirections(R.id.act_to_bpjs)

        /**
         * Returns a single-BillerType action keyed by id 15297.
         */
        public fun actToBpjsTk(billerType: BillerType): NavDirections = BpjsTkAction(billerType)

        public fun actToBpjsTkLandingRegistration(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_bpjsTkLandingRegistration)

        /**
         * Passes both values through unchanged, and type problems surface only when arguments is
         * read, not here.
         */
        public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = GasAction(billerType, uniqueProviderFromProduct)

        public fun actToInstallmentAcc(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_installmentAcc)

        /**
         * Builds the three-field Maucash action. The Boolean is stored as given when the Bundle is
         * built.
         */
        public fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean,
        ): NavDirections = InstallmentMaucashAction(billerType, labelName, secondMessage)

        /**
         * Returns the Fif instalment action. The label is not checked here or in the getter.
         */
        public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
                InstalmentFifAction(billerType, labelName)

        /**
         * Returns the Taf instalment action. Its Bundle shape matches the global Taf action but
         * uses different key ids.
         */
        public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
                InstalmentTafAction(billerType, labelName)

        public fun actToLoginPhoneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_loginPhoneFragment)

        /**
         * Returns the maintenance-notice action for the given BillerType.
         */
        public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
                MaintenanceNoticeAction(billerType)

        /**
         * Both defaults here come from id 18120 and are always passed through. Calling with only a
         * title and a URL therefore stores the values from id 18120, not those from id 16114.
         */
        public fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("18120"),
            id: String = StringDecoder.getDecodedStringCached("18120"),
        ): NavDirections = BillerWebViewAction(toolbarTitle, webViewUrl, webViewType, id)

        /**
         * Returns the donation-provider selector action carrying only the BillerType.
         */
        public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
                DonationProviderSelectorAction(billerType)

        public fun actToNavGasProductChoose(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_navGasProductChoose)

        /**
         * The Product is held by reference until arguments is read, and only then is it put into a
         * Bundle.
         */
        public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType,
                products: Product): NavDirections = InternetTvCableInquiryAction(billerType,
                products)

        public fun actToNavInternetTvCableProductChoose(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_navInternetTvCableProductChoose)

        public fun actToNavPlnProductType(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_navPlnProductType)

        /**
         * Returns the voucher-game inquiry action with the BillerType and the ProviderDetail in
         * that order.
         */
        public fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
                uniqueProviderFromProduct: ProviderDetail): NavDirections =
                VoucherGameInquiryAction(billerType, uniqueProviderFromProduct)

        public fun actToNavVoucherGameProductChoose(): NavDirections =
                ActionOnlyNavDirections(R.id.act_to_navVoucherGameProductChoose)

        /**
         * Returns the nominal-based donation action, which has the same two-argument shape as the
         * gas and voucher-game actions.
         */
        public fun actToNominalBasedDonation(billerType: BillerType,
                uniqueProviderFromProduct: ProviderDetail): NavDirections =
                NominalBasedDonationAction(billerType, uniqueProviderFromProduct)

        public fun actToPbb(): NavDirections = ActionOnlyNavDirections(R.id.act_to_pbb)

        public fun actToPdam(): NavDirections = ActionOnlyNavDirections(R.id.act_to_pdam)

        /**
         * Returns the postpaid action carrying only the BillerType.
         */
        public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
                PostpaidPulsaRenovAction(billerType)

        /**
         * Returns the prepaid action carrying only the BillerType.
         */
        public fun actToPrePaid(billerType: BillerType): NavDirections = PrePaidAction(billerType)

        /**
         * The four parameters go through in the same order the getter checks them, BillerType
         * first and ProviderDetail last.
         */
        public fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = ProductBasedDonationAction(billerType, productItemView, productListType,
                uniqueProviderFromProduct)

        /**
         * Returns the qurban action. It needs no BillerType, unlike the other donation-style
         * actions here.
         */
        public fun actToQurban(productItemViewData: ProductInfo,
                uniqueProviderFromProduct: ProviderDetail): NavDirections =
                QurbanAction(productItemViewData, uniqueProviderFromProduct)

        public fun actToTelkom(): NavDirections = ActionOnlyNavDirections(R.id.act_to_telkom)

        /**
         * Returns the action that carries only a ProviderDetail.
         */
        public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
                ZakatFitrahAction(uniqueProviderFromProduct)

        /**
         * Returns the global Taf action. It has the same parameters as actToInstalmentTaf but a
         * different action id.
         */
        public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType,
                labelName: String): NavDirections = GlobalNavInstallmentTafAction(billerType,
                labelName)

        /**
         * The cache key default comes from id 18121 and is always forwarded, so the data class
         * default from id 17968 is bypassed.
         */
        public fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("18121"),
        ): NavDirections = InstallmentFifNominalAction(inquriyData, billerType, cacheKey)

        /**
         * Leaving out paymentMethod gives PaymentMethod.BALANCE. A null productNameAnalytic is
         * accepted and stored as a null value.
         */
        public fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory,
                applyvoucher: PaymentSummary, productNameAnalytic: String?, paymentMethod:
                PaymentMethod = PaymentMethod.BALANCE): NavDirections =
                ConfirmationToMitalorAction(category, applyvoucher, productNameAnalytic, paymentMethod)

        /**
         * Returns an action-only direction, so no arguments reach the destination.
         */
        public fun actBillerStarterToRecurringBillStarter(): NavDirections =
                ActionOnlyNavDirections(R.id.act_billerStarter_to_recurringBillStarter)

        /**
         * Returns an action-only direction with an empty argument Bundle.
         */
        public fun actToAstralife(): NavDirections = ActionOnlyNavDirections(R.id.act_to_astralife)
    }
}
