package ui.voucher

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringLookup

/** Returns the fragment's arguments, or throws IllegalStateException if they are null. */
class FragmentArgumentsLambda(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Fails fast when no arguments were set, naming the fragment in the message.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            StringLookup.get(
                "53448"
            ) + fragment + StringLookup.get("53449")
        )
    }
}
