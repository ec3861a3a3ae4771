/*
 * Packs a bill-payment screen's arguments into a Bundle or SavedStateHandle and rebuilds them from
 * either one. Each writer and reader checks at runtime whether BillerType and PaymentConfirmation
 * implement Parcelable or Serializable, and picks the matching storage call or throws. Every key
 * is fetched through StringLookup. Readers reject a missing or null biller type and a missing
 * operational-hours flag. They fill absent optional entries with defaults: a looked-up string,
 * false, or null.
 */
package contactpicker.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import ui.billing.PaymentConfirmation
import java.io.Serializable

/**
 * Only billerType and isWithinOperationalHours lack defaults, so they are the two values the
 * readers demand.
 */
data class BillPaymentArgs(
    val billerType: BillerType,
    val isWithinOperationalHours: Boolean,
    val inquriyData: String = StringLookup.lookup("20988"),
    val isRecurring: Boolean = false,
    val isRecentBeficiary: Boolean = false,
    val recentBeneficiaryArgs: PaymentConfirmation? = null
) : NavArgs {
    /**
     * Every cast below runs only after an isAssignableFrom check shows the type implements the
     * target interface; the annotation silences the warning for casts that look impossible.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(
                StringLookup.lookup("20991"), this.billerType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(
                StringLookup.lookup("20991"), this.billerType as Serializable
            )
        } else {
            // A BillerType implementing neither interface can't go into a Bundle, so the method
            // throws before writing anything else.
            throw UnsupportedOperationException(
                BillerType::class.java.getName() +
                        StringLookup.lookup("20999")
            )
        }

        // Both flags and the inquiry string are written unconditionally, including defaults such
        // as false.
        result.putBoolean(StringLookup.lookup("20994"), this.isWithinOperationalHours)
        result.putString(StringLookup.lookup("20995"), this.inquriyData)
        result.putBoolean(StringLookup.lookup("20996"), this.isRecurring)
        result.putBoolean(StringLookup.lookup("20997"), this.isRecentBeficiary)
        // The nullable casts let a null recentBeneficiaryArgs be stored as an explicit null entry.
        // If PaymentConfirmation implements neither interface, no entry is written and nothing is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
            result.putParcelable(
                StringLookup.lookup("20998"),
                this.recentBeneficiaryArgs as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
            result.putSerializable(
                StringLookup.lookup("20998"),
                this.recentBeneficiaryArgs as Serializable?
            )
        }

        return result
    }

    /**
     * Mirrors toBundle but writes through SavedStateHandle.set, with keys from a separate set of
     * lookup ids.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same Parcelable-before-Serializable order as toBundle, and the same exception when
        // neither applies.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(
                StringLookup.lookup("21000"), this.billerType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(
                StringLookup.lookup("21000"), this.billerType as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.getName() +
                        StringLookup.lookup("21008")
            )
        }

        result.set(StringLookup.lookup("21003"), this.isWithinOperationalHours)
        result.set(StringLookup.lookup("21004"), this.inquriyData)
        result.set(StringLookup.lookup("21005"), this.isRecurring)
        result.set(StringLookup.lookup("21006"), this.isRecentBeficiary)
        // As in toBundle, a PaymentConfirmation of neither kind is skipped silently rather than
        // rejected.
        if (Parcelable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
            result.set(
                StringLookup.lookup("21007"),
                this.recentBeneficiaryArgs as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
            result.set(
                StringLookup.lookup("21007"),
                this.recentBeneficiaryArgs as Serializable?
            )
        }

        return result
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentArgs {
            // The Bundle needs this class's loader to instantiate the app's own Parcelable or
            // Serializable classes when it is unmarshalled.
            bundle.classLoader=BillPaymentArgs::class.java.classLoader


            // Declared nullable because bundle.get may return null even when the key exists; the
            // check further down turns that into an error.
            val __billerType : BillerType?
            if (bundle.containsKey(StringLookup.lookup("20853"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // bundle.get returns Any?, so a stored value of another type fails this cast
                    // with ClassCastException.
                    __billerType = bundle.get(StringLookup.lookup("20853")) as BillerType?

                } else {
                    throw UnsupportedOperationException(
                        BillerType::class.java.getName() +
                                StringLookup.lookup("20854")
                    )
                }

                // A key that is present but holds null counts as invalid, the same as a missing
                // key.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.lookup("20863"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.lookup("20864"))
            }

            val __isWithinOperationalHours : Boolean
            if (bundle.containsKey(StringLookup.lookup("20855"))) {
                // getBoolean can't express null, so once the key exists any stored boolean is
                // accepted as is.
                __isWithinOperationalHours = bundle.getBoolean(StringLookup.lookup("20855"))

            } else {
                throw IllegalArgumentException(StringLookup.lookup("20862"))
            }

            // Three cases. A present non-null string is used; a present null throws; an absent key
            // falls back to a looked-up default.
            val __inquriyData : String
            if (bundle.containsKey(StringLookup.lookup("20856"))) {
                __inquriyData = bundle.getString(StringLookup.lookup("20856"))
                    ?: throw IllegalArgumentException(StringLookup.lookup("20857"))
                 
            } else {
                __inquriyData = StringLookup.lookup("20858")
            }

            // Absent optional flags become false, matching the constructor defaults.
            val __isRecurring : Boolean
            if (bundle.containsKey(StringLookup.lookup("20859"))) {
                __isRecurring = bundle.getBoolean(StringLookup.lookup("20859"))

            } else {
                __isRecurring = false
            }

            val __isRecentBeficiary : Boolean
            if (bundle.containsKey(StringLookup.lookup("20860"))) {
                __isRecentBeficiary = bundle.getBoolean(StringLookup.lookup("20860"))

            } else {
                __isRecentBeficiary = false
            }

            // Unlike billerType, a present null or an absent key both yield null here, with no
            // error.
            val __recentBeneficiaryArgs : PaymentConfirmation?
            if (bundle.containsKey(StringLookup.lookup("20861"))) {
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmation::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
                    __recentBeneficiaryArgs =
                        bundle.get(StringLookup.lookup("20861")) as PaymentConfirmation?

                } else {
                    throw UnsupportedOperationException(
                        PaymentConfirmation::class.java.getName() +
                                    StringLookup.lookup("20854")
                    )
                }

            } else {
                __recentBeneficiaryArgs = null
            }

            // The null check above smart-casts __billerType to non-null, so it can go straight to
            // the constructor.
            return BillPaymentArgs(__billerType, __isWithinOperationalHours, __inquriyData,
                        __isRecurring, __isRecentBeficiary, __recentBeneficiaryArgs)
        }

        /**
         * Mirrors fromBundle, but SavedStateHandle returns nullable boxed values, so even the
         * boolean entries need explicit null checks.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillPaymentArgs {
            val __billerType : BillerType?
            if (savedStateHandle.contains(StringLookup.lookup("20866"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    __billerType = savedStateHandle.get(StringLookup.lookup("20866")) as BillerType?

                } else {
                    throw UnsupportedOperationException(
                        BillerType::class.java.getName() +
                                StringLookup.lookup("20867")
                    )
                }

                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.lookup("20879"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.lookup("20880"))
            }

            val __isWithinOperationalHours : Boolean?
            if (savedStateHandle.contains(StringLookup.lookup("20868"))) {
                // The Boolean? type of the target variable drives the generic type inferred for
                // this indexed get.
                __isWithinOperationalHours = savedStateHandle[StringLookup.lookup("20868")]

                // A present key holding null is rejected; after this check the value is smart-cast
                // to Boolean.
                if (__isWithinOperationalHours == null) {
                    throw IllegalArgumentException(StringLookup.lookup("20877"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.lookup("20878"))
            }

            val __inquriyData : String
            if (savedStateHandle.contains(StringLookup.lookup("20869"))) {
                // The explicit get<String> type argument lets the elvis operator throw when the
                // key holds null.
                __inquriyData = savedStateHandle.get<String>(StringLookup.lookup("20869"))
                    ?: throw IllegalArgumentException(StringLookup.lookup("20870"))
            } else {
                __inquriyData = StringLookup.lookup("20871")
            }

            // The optional flags throw only when their key is present with a null value. Example:
            // a handle holding just billerType and isWithinOperationalHours = false yields the
            // default inquiry string, false, false and null.
            val __isRecurring : Boolean?
            if (savedStateHandle.contains(StringLookup.lookup("20872"))) {
                __isRecurring = savedStateHandle[StringLookup.lookup("20872")]

                if (__isRecurring == null) {
                    throw IllegalArgumentException(StringLookup.lookup("20873"))
                }
            } else {
                __isRecurring = false
            }

            val __isRecentBeficiary : Boolean?
            if (savedStateHandle.contains(StringLookup.lookup("20874"))) {
                __isRecentBeficiary = savedStateHandle[StringLookup.lookup("20874")]

                if (__isRecentBeficiary == null) {
                    throw IllegalArgumentException(StringLookup.lookup("20875"))
                }
            } else {
                __isRecentBeficiary = false
            }

            val __recentBeneficiaryArgs : PaymentConfirmation?
            if (savedStateHandle.contains(StringLookup.lookup("20876"))) {
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmation::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
                    // The declared type of __recentBeneficiaryArgs drives the inferred type of
                    // this get, and a stored null is accepted.
                    __recentBeneficiaryArgs =
                        savedStateHandle[StringLookup.lookup("20876")]

                } else {
                    throw UnsupportedOperationException(
                        PaymentConfirmation::class.java.getName() +
                                    StringLookup.lookup("20867")
                    )
                }

            } else {
                __recentBeneficiaryArgs = null
            }

            // Every variable is definitely assigned or the method has thrown by now, so the
            // constructor receives non-null values for all but recentBeneficiaryArgs.
            return BillPaymentArgs(__billerType, __isWithinOperationalHours, __inquriyData,
                        __isRecurring, __isRecentBeficiary, __recentBeneficiaryArgs)
        }
    }
}
