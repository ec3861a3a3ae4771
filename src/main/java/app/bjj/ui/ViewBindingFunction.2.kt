/*
 * Wraps LoginPageBinding.bind as a one-argument function object, so code that expects a (View) ->
 * LoginPageBinding can receive the shared INSTANCE.
 */
package app.bjj.ui

import android.view.View
import app.ui.binding.LoginPageBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings.StringLookup

// Function reference to LoginPageBinding.bind(View).
internal class ViewBindingFunction : FunctionReferenceImpl(
    1,
    LoginPageBinding::class.java,
    StringLookup.decodedStringCached("31477"),
    StringLookup.decodedStringCached("31478"),
    0
), (View) -> LoginPageBinding {

    override fun invoke(p1: View): LoginPageBinding {
        return LoginPageBinding.bind(p1)
    }

    companion object {
        /**
         * This single instance has no state of its own, so every caller can reuse it.
         */
        @JvmField
        val INSTANCE: ViewBindingFunction = ViewBindingFunction()
    }
}
