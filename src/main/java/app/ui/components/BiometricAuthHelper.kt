/*
 * Wraps the AndroidX biometric APIs for strong biometrics. checkBiometric asks BiometricManager
 * whether authentication is possible and calls one of two optional lambdas. showBiometricPrompt
 * builds a prompt bound to a fragment and maps the outcomes of the AuthenticationCallback onto
 * caller lambdas. The lateinit executor, prompt and promptInfo fields are assigned afresh on each
 * showBiometricPrompt call, which overwrites the previous ones.
 */
package app.ui.components

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.strings.StringLookup
import java.util.concurrent.Executor
import javax.inject.Inject

class BiometricAuthHelper @Inject constructor(
    private val context: Context
) {

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    fun checkBiometric(
        onAvailable: (() -> Unit)? = null,
        onNoBiometricAvailable: (() -> Unit)? = null
    ) {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG is checked, so a device with weak biometrics alone falls to the
        // else branch.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onAvailable?.let { it() } ?: run { }
                Log.d(StringLookup.getDecodedStringCached("50605"), StringLookup.getDecodedStringCached("50606"))

            }
            // Hardware is present but nothing is enrolled, so the caller can offer enrollment or
            // another path.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                onNoBiometricAvailable?.let { it() } ?: run { }
            }
            else -> {
                // Other results, such as missing or unavailable hardware, are only logged and call
                // neither lambda.
                Log.d(StringLookup.getDecodedStringCached("50603"), StringLookup.getDecodedStringCached("50604"))
            }
        }
    }

    fun showBiometricPrompt(
        title: String,
        subtitle: String,
        negativeButtonText: String,
        fragment: Fragment,
        onSucceeded: () -> Unit,
        onFailed: () -> Unit,
        onError: () -> Unit,
        onOtherError: (() -> Unit)? = null
    ) {
        // The main executor makes every callback below run on the main thread, so the lambdas may
        // update UI.
        executor = ContextCompat.getMainExecutor(context)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                val tag = StringLookup.getDecodedStringCached("50469")
                // Lockout calls onError. User cancel, the negative button and every other code go
                // to onOtherError, or do nothing when it is null.
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT,
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        onError()
                        Log.d(tag, StringLookup.getDecodedStringCached("50471"))
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        onOtherError?.let { it() } ?: run { }
                        Log.d(tag, StringLookup.getDecodedStringCached("50470"))
                    }

                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> onOtherError?.let { it() } ?: run { }
                    else -> {
                        onOtherError?.let { it() } ?: run { }

                    }
                }

            }

            // A rejected attempt leaves the prompt open, calls onFailed and is logged.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onFailed()
                Log.d(StringLookup.getDecodedStringCached("50472"), StringLookup.getDecodedStringCached("50473"))
            }

            // Called once per successful authentication, after which the prompt closes.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSucceeded.let { it() } ?: run { }
            }
        }
        // Binding to the fragment ties the prompt to that fragment's lifecycle.
        biometricPrompt = BiometricPrompt(fragment, executor, callback)

        // Device credentials are not allowed here, so the negative button text must not be empty,
        // or build() throws.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .build()

        // Shows the prompt immediately, and the result arrives only through the callback above.
        biometricPrompt.authenticate(promptInfo)
    }
}
