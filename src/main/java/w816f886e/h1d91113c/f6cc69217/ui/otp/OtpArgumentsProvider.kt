/*
 * Supplies a fragment's arguments Bundle on demand as a Function0, and throws
 * IllegalStateException when the fragment has none. The exception message is two looked-up strings
 * with the fragment placed between them.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class OtpArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            StringLookup.getDecodedStringCached("58790") + fragment + StringLookup.getDecodedStringCached("58791"),
        )
    }
}
