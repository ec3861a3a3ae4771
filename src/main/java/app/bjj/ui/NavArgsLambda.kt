/*
 * Returns the fragment's arguments bundle, or fails fast with an IllegalStateException whose
 * message names the fragment when it has none.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

import app.strings.StringDecoder

class NavArgsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException(StringDecoder.getDecodedStringCached("33270") + fragment + StringDecoder.getDecodedStringCached("33271"))
}
