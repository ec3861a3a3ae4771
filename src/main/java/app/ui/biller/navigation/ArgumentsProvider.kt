/*
 * Hands out the fragment's arguments bundle on demand and fails with IllegalStateException when
 * the fragment has none.
 */
package app.ui.biller.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringLookup

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // The error message puts the fragment's own text between two looked-up strings.
        val args = fragment.arguments
            ?: throw IllegalStateException(StringLookup.getDecodedStringCached("27366") + fragment + StringLookup.getDecodedStringCached("27367"))
        return args
    }
}
