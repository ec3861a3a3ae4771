/*
 * Returns a fragment's argument bundle on demand, and throws IllegalStateException when the
 * fragment has none.
 */
package app.qris.ui.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringLookup

class ArgumentsProvider(private val fragment: Fragment) :
    (() -> Bundle) {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            StringLookup.decode("55672") +
                    "$fragment" +
                    StringLookup.decode("55673"),
        )
}
