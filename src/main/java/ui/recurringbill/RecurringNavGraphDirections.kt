/*
 * Builds NavDirections for the recurring-bill navigation graph. Two private data classes pair an
 * R.id action with a Bundle that is built each time arguments is read. One carries the billing
 * data string to the editor, and the other carries the biller type, inquiry data and two flags to
 * the confirmation screen. The companion factories are the only way to create these classes. The
 * remaining actions return whatever BillerNavActions gives for the same names, and all bundle keys
 * come from StringDecoder by numeric id.
 */
package ui.recurringbill

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.di.BillerNavActions
import app.di.R
import app.biller.model.BillerType
import app.strings.StringDecoder

import java.io.Serializable

class RecurringNavGraphDirections private constructor() {
    /**
     * Direction to the bill editor. Its bundle holds only billingData, stored as a String.
     */
    private data class BillingDataDirections(
        val billingData: String
    ) : NavDirections {
        override val actionId: Int = R.id.act_RecurringBillsFragment_to_recurringBillEditorFragment
        /**
         * arguments is a getter, so each access builds a new Bundle instead of reusing one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached(
                    "27816"
                ), this.billingData)
                return result
            }
    }

    private data class BillerConfirmDirections(
        val billerType: BillerType,
        val inquriyData: String,
        val isWithinOperationalHours: Boolean = true,
        val isRecurring: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.act_recurring_to_biller_confirm
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses how to store billerType by checking, by reflection on the declared
                // BillerType class rather than on the instance, whether it implements Parcelable
                // and otherwise Serializable. If it implements neither, reading arguments throws
                // UnsupportedOperationException, whose message starts with the class name.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached(
                        "28013"
                    ), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached(
                        "28013"
                    ), this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached(
                                "28019"
                            ))
                }
                // The two booleans and inquriyData are written after billerType, so the bundle is
                // only completed once the type check has passed.
                result.putBoolean(StringDecoder.getDecodedStringCached(
                    "28016"
                ), this.isWithinOperationalHours)
                result.putString(StringDecoder.getDecodedStringCached(
                    "28017"
                ), this.inquriyData)
                result.putBoolean(StringDecoder.getDecodedStringCached(
                    "28018"
                ), this.isRecurring)
                return result
            }
    }

    companion object {
        fun actRecurringBillsFragmentToRecurringBillEditorFragment(billingData: String): NavDirections {
            return BillingDataDirections(billingData)
        }

        /**
         * Both flags default to true, matching the data class defaults, so callers may pass only
         * billerType and inquriyData.
         */
        fun actRecurringToBillerConfirm(
            billerType: BillerType,
            inquriyData: String,
            isWithinOperationalHours: Boolean = true,
            isRecurring: Boolean = true
        ): NavDirections {
            return BillerConfirmDirections(billerType, inquriyData, isWithinOperationalHours, isRecurring)
        }

        /**
         * The remaining factories delegate unchanged to BillerNavActions.
         */
        fun actToFailedLoadData(): NavDirections {
            return BillerNavActions.actToFailedLoadData()
        }

        fun actToFifRecurringFragment(billerType: BillerType): NavDirections {
            return BillerNavActions.actToFifRecurringFragment(billerType)
        }

        fun actToRecurringBills(): NavDirections {
            return BillerNavActions.actToRecurringBills()
        }

        fun actToRecurringLanding(): NavDirections {
            return BillerNavActions.actToRecurringLanding()
        }

        fun actionInstallmentFifNominalFragment(): NavDirections {
            return BillerNavActions.actionInstallmentFifNominalFragment()
        }
    }
}
