package app.bjj.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import app.strings.StringLookup

// Returns the fragment's arguments and fails when the fragment has none.
class FragmentArgumentsLambda(internal val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        if (bundle != null) {
            return bundle
        }
        // Missing arguments are a caller error, so this throws with the fragment named rather than
        // returning an empty bundle.
        throw IllegalStateException(StringLookup.decodedStringCached("32663") + fragment + StringLookup.decodedStringCached("32664"))
    }
}
