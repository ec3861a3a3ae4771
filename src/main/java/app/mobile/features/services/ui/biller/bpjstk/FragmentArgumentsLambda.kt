package app.mobile.features.services.ui.biller.bpjstk

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringLookup

/**
 * Provides the fragment's arguments [Bundle] for its navigation arguments,
 * or throws [IllegalStateException] when the fragment has none.
 */
class FragmentArgumentsLambda(
    private val `$this_navArgs`: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = `$this_navArgs`.getArguments()
        if (args != null) return args
        // A missing arguments Bundle is an error and is never replaced by an empty one. The
        // message embeds the fragment's toString.
        throw IllegalStateException(
            StringLookup.getDecodedStringCached("25285") +
                `$this_navArgs` +
                StringLookup.getDecodedStringCached("25286")
        )
    }
}
