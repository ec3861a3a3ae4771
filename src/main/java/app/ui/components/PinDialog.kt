package app.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.InputPinComponentBinding
import app.ui.dialog.WaitDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hosts the PIN keyboard in a full-screen Dialog and hands a six-character PIN to the callback
 * given to show().
 */
class PinDialog @Inject constructor(
    private val context: Context
) {
    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var dlgWait: WaitDialog
    private val dlg: Dialog
    private val binding: InputPinComponentBinding
    private var pinCallback: ((String) -> Unit)? = null

    /**
     * binding must be assigned before initComponent and initEventListener run. Injected fields are
     * set only after construction, so init touches dlgWait only inside a click lambda.
     */
    init {
        dlg = Dialog(context, R.style.Theme_JaldeZo)
        binding = InputPinComponentBinding.inflate(LayoutInflater.from(context))
        dlg.setContentView(binding.root)
        dlg.window?.statusBarColor = ContextCompat.getColor(context, R.color.white)
        initComponent()
        initEventListener()
    }

    /**
     * Toggles the visibility of a biometric button on the keyboard interface.
     *
     * @param visible Boolean value indicating whether the biometric button should be visible
     *                or hidden. Defaults to false (hidden).
     */
    fun isBiometricVisible(visible: Boolean = false) {
        binding.keyboardPinComp.isBiometricButtonVisible(visible)
    }

    /**
     * Clears the PIN input field after a 1-second delay.
     */
    fun clearInput() {
        Handler().postDelayed({
            binding.inputtedPin.text = null
        }, 1000)
    }

    /**
     * Dismisses the dialog.
     */
    fun hide() {
        dlg?.dismiss()
    }

    /**
     * Initializes the components and layout of the PIN input dialog.
     */
    fun initComponent() {
        Firebase.crashlytics.log(StringDecoder.decode("51147"))
        binding.toolbar.dropShadow = false
        binding.toolbar.onClick {
            dlg?.dismiss()
            dlgWait.hide()
        }
        binding.keyboardPinComp.isBiometricButtonVisible(false)
        binding.inputtedPin.requestFocus()
        // Keeps the system soft keyboard down, since digits come only from keyboardPinComp.
        dlg?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Initializes the event listeners for the PIN input dialog.
     */
    fun initEventListener() {
        // Every touch on the PIN field is consumed; input comes from the PIN keyboard only.
        binding.inputtedPin.setOnTouchListener { _, _ -> true }
        binding.inputtedPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Hides the error only once text is present. Clearing the field leaves an error shown.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()){
                    binding.textPinValidation.visibility = View.INVISIBLE
                }
            }
        })
        binding.keyboardPinComp.onKeyPressed { key ->
            var pin = binding.inputtedPin.text.toString()
            // An empty key means backspace. On an empty PIN it appends "", so the PIN stays empty.
            pin = if (key.isEmpty() && pin.isNotEmpty()) {
                pin.dropLast(1)
            } else {
                pin + key
            }
            binding.inputtedPin.setText(pin)
            // Runs on every key. The callback fires only at exactly six characters, so a seventh
            // key (length 7) does not fire it again.
            validatePinLength(pin)
        }
    }

    /**
     * Displays the PIN input dialog and sets a callback for PIN validation.
     *
     * @param onValidate A lambda or function to be invoked once six digits have been entered. The
     * function receives the entered PIN as a [String] parameter.
     */
    fun show(onValidate: (pin: String) -> Unit) {
        dlg?.show()
        pinCallback = onValidate
        // The system keyboard is hidden again here because showing the dialog can raise it.
        activityHolder.holder.hideKeyboard()
    }

    /**
     * Displays a validation error message for the PIN input.
     *
     * @param message The error message to display.
     */
    fun showErrorValidation(message: String) {
        binding.inputtedPin.setError(true)
        binding.textPinValidation.text = message
        binding.textPinValidation.visibility = View.VISIBLE
        // The delay leaves the rejected digits visible for one second next to the error.
        clearInput()
    }

    /**
     * Displays the remaining time for a PIN lock in a formatted string.
     *
     * @param second The remaining time in seconds.
     * @return A formatted string with the remaining time in minutes, or in seconds when it is
     * under a minute.
     */
    fun showPinLockValidation(second: Double): String {
        // Hours are counted as minutes, e.g. 3700 s gives about 61.7, rounding to 62 minutes.
        // 150 s gives 2.5, which rounds to 3.
        val time = second
        val minutes = (time / 60).roundToInt()
        var value = "$minutes" + StringDecoder.decode("51153")
        // Under a minute, whole seconds are shown, e.g. 44.6 gives 45.
        if (second < 60) {
            value = second.roundToInt().toString() + StringDecoder.decode("51154")
        }
        return value
    }

    /**
     * Validates the length of the entered PIN and triggers a callback if valid.
     *
     * @param pin The entered PIN.
     */
    fun validatePinLength(pin: String) {
        if (pin.length == 6) {
            pinCallback?.invoke(pin)
            // The wait dialog opens after the callback has returned.
            dlgWait.show()
        }
    }
}
