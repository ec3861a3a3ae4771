/*
 * Builds NavDirections for the biller screens through the ActionFactory companion, since the
 * constructor is private. Four actions carry no arguments and use ActionOnlyNavDirections. The FIF
 * recurring action places a BillerType in its argument Bundle.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.biller.model.BillerType
import app.strings.StringDecoder
import java.io.Serializable

class BillerNavActions private constructor() {
    companion object ActionFactory {
        fun actToFailedLoadData(): NavDirections {
            return ActionOnlyNavDirections(R.id.act_to_failed_load_data)
        }

        /**
         * Returns a data class, so two directions with equal billerType compare equal.
         */
        fun actToFifRecurringFragment(billerType: BillerType): NavDirections {
            return ActToFifRecurringAction(billerType)
        }

        fun actToRecurringBills(): NavDirections {
            return ActionOnlyNavDirections(R.id.act_to_recurring_bills)
        }

        fun actToRecurringLanding(): NavDirections {
            return ActionOnlyNavDirections(R.id.act_to_recurring_landing)
        }

        fun actionInstallmentFifNominalFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_installmentFifNominalFragment)
        }
    }

    private data class ActToFifRecurringAction(val billerType: BillerType) : NavDirections {
        override val actionId: Int
            get() = R.id.act_to_fif_recurring_fragment

        override val arguments: Bundle
            /**
             * Suppresses the warning on the casts below; each cast runs only after the matching
             * isAssignableFrom check passes.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The put method is chosen from BillerType's class at run time. Parcelable is
                // tried first, then Serializable, and a type that is neither throws
                // UnsupportedOperationException naming the class.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("18457"), this.billerType as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                        throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("18460"))
                    }

                    result.putSerializable(StringDecoder.getDecodedStringCached("18457"), this.billerType as java.io.Serializable)
                }

                return result
            }
    }
}
