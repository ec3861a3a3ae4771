/*
 * Builds the navigation requests that the other-menu screen uses to move to its destinations, each
 * pairing a destination action id with a Bundle of arguments. The companion object is the only
 * public entry point, and every factory returns the NavDirections interface. Three private data
 * classes carry arguments: a biller type with an operational-hours flag, a deeplink identifier, or
 * a biller name. The two destinations that take no arguments use ActionOnlyNavDirections. Every
 * Bundle key and toString prefix comes from StringDecoder, so the navigation graph must declare
 * arguments under those same decoded names.
 */
package app.ui.othermenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.biller.model.BillerType
import app.di.hashBoolean
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers go through the companion
 * factories.
 */
class OtherFragmentDirections private constructor() {
    /**
     * The default of true for isWithinOperationalHours matches the companion factory's default, so
     * both entry points behave the same when the flag is omitted.
     */
    private data class BillerNavigationAction(val billerType: BillerType, val isWithinOperationalHours: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.act_new_otherFragment_to_biller_navigation

        /**
         * A new Bundle is built on every read of this property, so changing a returned Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // A reflection check on the class decides the storage method, and Parcelable is tried
            // before Serializable.
            val isParcelable = Parcelable::class.java.isAssignableFrom(BillerType::class.java)
            val billerTypeKey = StringDecoder.getDecodedStringCached("46148")
            if (isParcelable) {
                result.putParcelable(billerTypeKey, this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(billerTypeKey, this.billerType as Serializable)
            } else {
                // Thrown on every read when BillerType implements neither Parcelable nor
                // Serializable, so such a type cannot be sent as an argument.
                throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("46152"))
            }
            // The flag is stored on every read, including when it is left at its default of true.
            result.putBoolean(StringDecoder.getDecodedStringCached("46151"), this.isWithinOperationalHours)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BillerNavigationAction) return false
            if (this.billerType !== other.billerType) return false
            if (this.isWithinOperationalHours != other.isWithinOperationalHours) return false
            return true
        }

        /**
         * Combines the two fields with the usual factor of 31, so a billerType hash of 2 gives 62
         * plus the flag's hashBoolean value.
         */
        override fun hashCode(): Int =
            this.billerType.hashCode() * 31 + this.isWithinOperationalHours.hashBoolean()

        override fun toString(): String {
            // The output is the decoded prefix, then the field values, then a closing parenthesis,
            // in the style of a data class.
            val b = StringBuilder(StringDecoder.getDecodedStringCached("46153"))
            b.append(this.billerType)
            b.append(StringDecoder.getDecodedStringCached("46154"))
            b.append(this.isWithinOperationalHours)
            b.append(')')
            return b.toString()
        }
    }

    /**
     * Carries only the deeplink identifier, and equality and hashing both follow that single
     * string.
     */
    private data class PartnerInAppNavigationAction(val deeplinkIdentifier: String) : NavDirections {
        override val actionId: Int = R.id.act_new_otherFragment_to_partner_in_app_navigation

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString(StringDecoder.getDecodedStringCached("46202"), this.deeplinkIdentifier)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PartnerInAppNavigationAction) return false
            if (this.deeplinkIdentifier != other.deeplinkIdentifier) return false
            return true
        }

        override fun hashCode(): Int = this.deeplinkIdentifier.hashCode()

        override fun toString(): String {
            val b = StringBuilder(StringDecoder.getDecodedStringCached("46203"))
            b.append(this.deeplinkIdentifier)
            b.append(')')
            return b.toString()
        }
    }

    /**
     * Holds the biller name that the maintenance notice receives under one decoded key.
     */
    private data class MaintenanceNoticeAction(val billerName: String) : NavDirections {
        override val actionId: Int = R.id.act_otherFragment_to_maintenance_notice

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString(StringDecoder.getDecodedStringCached("46257"), this.billerName)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaintenanceNoticeAction) return false
            if (this.billerName != other.billerName) return false
            return true
        }

        override fun hashCode(): Int = this.billerName.hashCode()

        override fun toString(): String {
            val b = StringBuilder(StringDecoder.getDecodedStringCached("46258"))
            b.append(this.billerName)
            b.append(')')
            return b.toString()
        }
    }

    companion object {
        public fun actNewOtherFragmentToBillerNavigation(billerType: BillerType, isWithinOperationalHours: Boolean = true): NavDirections = BillerNavigationAction(billerType, isWithinOperationalHours)

        public fun actNewOtherFragmentToPartnerInAppNavigation(deeplinkIdentifier: String): NavDirections = PartnerInAppNavigationAction(deeplinkIdentifier)

        /**
         * The destination takes no arguments, so ActionOnlyNavDirections supplies just the action
         * id.
         */
        public fun actNewOtherFragmentToRecurringBillStarter(): NavDirections =
            ActionOnlyNavDirections(R.id.act_new_otherFragment_to_recurringBillStarter)

        public fun actOtherFragmentToMaintenanceNotice(billerName: String): NavDirections = MaintenanceNoticeAction(billerName)

        /**
         * Like the recurring-bill starter, this destination needs only its action id and no
         * arguments.
         */
        public fun actionNavOtherFragmentToBjjNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navOtherFragment_to_bjj_navigation)
    }
}
