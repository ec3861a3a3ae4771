/*
 * Carries five navigation arguments and converts them to and from the two containers Android
 * navigation and view models use. toBundle and toSavedStateHandle write each field under a key
 * obtained from StringLookup by numeric id, and the companion's fromBundle and
 * fromSavedStateHandle rebuild an instance by reading keys that are also looked up by id. Every
 * object-typed field goes through the same type test: Parcelable is preferred, then Serializable,
 * otherwise UnsupportedOperationException. The readers reject any absent key or stored null with
 * IllegalArgumentException, so an instance they return has every field present.
 */
package app.paylater.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import ui.billing.TenorPlan
import app.di.data.model.TransactionType
import ui.biller.summary.BillerOrderInfo
import java.io.Serializable
import app.strings.StringLookup

/**
 * Implements NavArgs so it can serve as a destination's typed argument holder; none of the five
 * fields has a default, so every caller must supply all of them.
 */
data class PaymentTenorArgs(
    val tenorList: Array<TenorPlan>,
    val transactionType: TransactionType,
    val paymentInfo: BillerOrderInfo,
    val allowTenor: Boolean,
    val billerType: BillerType,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Each field goes under its own key, so the order of writes
     * does not change the result. An object field whose type is neither Parcelable nor
     * Serializable aborts the call with UnsupportedOperationException, and no Bundle is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // This call compiles only because TenorPlan is Parcelable, since putParcelableArray takes
        // an array of Parcelable; an empty array is accepted as is.
        result.putParcelableArray(StringLookup.getDecodedStringCached("43721"), tenorList)
        // isAssignableFrom tests the declared class, not the runtime value, so the same branch is
        // taken on every call. A type implementing both interfaces takes the Parcelable branch. A
        // type implementing only Serializable, as every Java and Kotlin enum does, falls through
        // to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("43722"),
                    this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("43722"),
                    this.transactionType as Serializable)
        } else {
            // Reached only if the type implements neither interface; the message is the class's
            // fully qualified name followed by a looked-up suffix.
            throw UnsupportedOperationException(TransactionType::class.java.name +
                    StringLookup.getDecodedStringCached("43724"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("43726"),
                    this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("43726"),
                    this.paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(BillerOrderInfo::class.java.name +
                    StringLookup.getDecodedStringCached("43724"))
        }
        // allowTenor is a primitive, so it is stored directly with no type test.
        result.putBoolean(StringLookup.getDecodedStringCached("43727"), this.allowTenor)
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("43728"),
                    this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("43728"),
                    this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name +
                    StringLookup.getDecodedStringCached("43724"))
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, the container a view model receives. Its
     * keys and messages are looked up under their own ids, separate from the ids toBundle uses, so
     * a change to one method's keys does not carry over to the other.
     */
    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle.set accepts arrays of Parcelable, so the plans go in with no
        // conversion.
        result.set(StringLookup.getDecodedStringCached("43729"), this.tenorList)
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43730"), this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43730"), this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name +
                    StringLookup.getDecodedStringCached("43732"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43734"), this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43734"), this.paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(BillerOrderInfo::class.java.name +
                    StringLookup.getDecodedStringCached("43732"))
        }
        // Stored as a boxed Boolean. This is why fromSavedStateHandle must null-check it, while
        // the Bundle reader can use getBoolean.
        result.set(StringLookup.getDecodedStringCached("43735"), this.allowTenor)
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43736"),
                    this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("43736"),
                    this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name +
                    StringLookup.getDecodedStringCached("43732"))
        }
        return result
    }

    /**
     * Both factories validate in field order, so when several arguments are missing or null the
     * exception reports the first one: tenorList, then transactionType, paymentInfo, allowTenor
     * and billerType.
     */
    companion object {
        /**
         * Reads the five arguments back, throwing on the first problem. It then passes them by
         * position to the constructor, so their order must match the declared fields.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentTenorArgs {
            // Set before any read so the Bundle unmarshals custom Parcelable types such as
            // TenorPlan with this class's loader rather than a default one that may not find them.
            bundle.classLoader = PaymentTenorArgs::class.java.classLoader
            val tmpTenorList : Array<TenorPlan>?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43618"))) {
                // getParcelableArray returns Array<Parcelable>, not Array<TenorPlan>, so each
                // element is cast one by one and copied into a new typed array. For example, a
                // stored array of three plans becomes a three-element Array<TenorPlan>. An element
                // of another type raises ClassCastException here, not IllegalArgumentException.
                val tenorListArr = bundle.getParcelableArray(StringLookup.getDecodedStringCached("43618"))?.map {
                    it as TenorPlan
                }
                tmpTenorList = tenorListArr?.toTypedArray()
            } else {
                // An absent key and a key holding null are reported separately: this throw covers
                // absence, and the null check below covers a stored null.
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43633"))
            }
            // A present key holding null makes the safe-call chain above yield null, which lands
            // here.
            if (tmpTenorList == null) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43632"))
            }
            val tenorList : Array<TenorPlan> = tmpTenorList
            val transactionType: TransactionType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43620"))) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // bundle.get returns the value untyped. The nullable cast lets a stored null
                    // reach the explicit check below, while a value of another type throws
                    // ClassCastException.
                    transactionType = bundle.get(StringLookup.getDecodedStringCached("43620")) as
                            TransactionType?
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                            StringLookup.getDecodedStringCached("43621"))
                }
                // After this check the compiler treats transactionType as non-null, which the
                // constructor call at the end relies on.
                if (transactionType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43630"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43631"))
            }
            val paymentInfo: BillerOrderInfo?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43622"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerOrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
                    paymentInfo = bundle.get(StringLookup.getDecodedStringCached("43622")) as
                            BillerOrderInfo?
                } else {
                    throw UnsupportedOperationException(BillerOrderInfo::class.java.name +
                            StringLookup.getDecodedStringCached("43621"))
                }
                if (paymentInfo == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43628"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43629"))
            }
            val allowTenor: Boolean
            // getBoolean returns false for a missing key, so containsKey is tested first; without
            // it, absence would silently become false instead of an error.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43623"))) {
                allowTenor = bundle.getBoolean(StringLookup.getDecodedStringCached("43623"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43627"))
            }
            val billerType: BillerType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43624"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    billerType = bundle.get(StringLookup.getDecodedStringCached("43624")) as
                            BillerType?
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.getDecodedStringCached("43621"))
                }
                if (billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43625"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43626"))
            }
            return PaymentTenorArgs(tenorList, transactionType, paymentInfo, allowTenor,
                    billerType)
        }

        /**
         * Applies the same field order, null rules and exceptions as fromBundle, but reads from a
         * SavedStateHandle with its own key ids.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentTenorArgs {
            val tmpTenorList : Array<TenorPlan>?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43635"))) {
                // The typed get does not inspect the elements, so the per-element cast is what
                // confirms each entry is a TenorPlan; a wrong element raises ClassCastException.
                val tenorListArr = savedStateHandle.get<Array<Parcelable>>(StringLookup.getDecodedStringCached("43635"))?.map {
                    it as TenorPlan
                }
                tmpTenorList = tenorListArr?.toTypedArray()
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43651"))
            }
            if (tmpTenorList == null) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43650"))
            }
            val tenorList : Array<TenorPlan> = tmpTenorList
            val transactionType: TransactionType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43637"))) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // Only the type test above decides whether this read is attempted. A type that
                    // is neither Parcelable nor Serializable never reaches it, even when the key
                    // exists.
                    transactionType =
                            savedStateHandle.get<TransactionType?>(StringLookup.getDecodedStringCached("43637"))
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                            StringLookup.getDecodedStringCached("43638"))
                }
                if (transactionType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43648"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43649"))
            }
            val paymentInfo: BillerOrderInfo?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43639"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerOrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerOrderInfo::class.java)) {
                    paymentInfo =
                            savedStateHandle.get<BillerOrderInfo?>(StringLookup.getDecodedStringCached("43639"))
                } else {
                    throw UnsupportedOperationException(BillerOrderInfo::class.java.name +
                            StringLookup.getDecodedStringCached("43638"))
                }
                if (paymentInfo == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43646"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43647"))
            }
            // Declared nullable, unlike the Bundle path, because the handle can hold null under
            // this key.
            val allowTenor: Boolean?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43640"))) {
                // The null check below turns a stored null into IllegalArgumentException and lets
                // allowTenor be used as a plain Boolean afterwards.
                allowTenor = savedStateHandle.get<Boolean>(StringLookup.getDecodedStringCached("43640"))
                if (allowTenor == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43644"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43645"))
            }
            val billerType: BillerType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("43641"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("43641"))
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.getDecodedStringCached("43638"))
                }
                if (billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43642"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43643"))
            }
            // Reaching this line means all five values were present and non-null. Smart casts let
            // the nullable locals pass as the constructor's non-null parameters, in declaration
            // order.
            return PaymentTenorArgs(tenorList, transactionType, paymentInfo, allowTenor,
                    billerType)
        }
    }
}
