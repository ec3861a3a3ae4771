/*
 * Shows a full-screen PIN entry dialog that takes input from an on-screen keypad. The constructor
 * inflates the layout and wires up the keypad, and show then registers the callbacks. Each key
 * press edits the field, and the sixth character passes the PIN out. The caller reports the result
 * back through showError, which either shows a message and clears the field or hands the case to
 * the listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.sdk.core.R
import app.api.model.password.PasswordErrors
import app.strings.StringDecoder

class PinDialog2(context: Context) {

    private val dialog = Dialog(context, R.style.Theme_JaldeZo_Sdk)
    private lateinit var binding: PasswordFullScreenBinding
    /**
     * Both stay null until show runs, so keypad input or a showError call before that reaches no
     * callback.
     */
    private var onPinComplete: ((String) -> Unit)? = null
    private var listener: PasswordLockListener? = null

    init {
        binding = PasswordFullScreenBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.rootLayout)
        dialog.window?.statusBarColor = ContextCompat.getColor(context, R.color.jaldezo_sdk_white)
        setupButtons()
        setupListeners()
    }

    fun show(
        onPinComplete: (String) -> Unit,
        onDismiss: () -> Unit,
        listener: PasswordLockListener
    ) {
        dialog.show()
        // The callbacks are set after dialog.show(), and calling show again replaces them.
        this.onPinComplete = onPinComplete
        this.listener = listener
        dialog.setOnDismissListener { onDismiss() }
    }

    /**
     * The field is cleared one second after the dismiss, not at once.
     */
    fun dismiss() {
        dialog.dismiss()
        scheduleClear()
    }

    fun showError(error: PasswordErrors.PasswordError) {
        binding.edtPassword.visibility = View.VISIBLE
        when (error) {
            // Handled the same way as TRANSACTION_TOKEN_EXPIRED.
            PasswordErrors.PasswordError.DEFAULT_ERROR_PIN -> {
                listener?.onPasswordTransactionExpired()
            }
            PasswordErrors.PasswordError.TRANSACTION_TOKEN_EXPIRED -> {
                listener?.onPasswordTransactionExpired()
            }
            PasswordErrors.PasswordError.WRONG_PIN -> {
                binding.lblMessages.text = StringDecoder.getDecodedStringCached("55872")
                binding.lblMessages.visibility = View.VISIBLE
                scheduleClear()

            }
            PasswordErrors.PasswordError.PIN_LAST_TRY -> {
                binding.lblMessages.text = StringDecoder.getDecodedStringCached("55871")
                binding.lblMessages.visibility = View.VISIBLE
                scheduleClear()
            }
            PasswordErrors.PasswordError.PIN_TEMPORARY_LOCK -> {
                listener?.onPasswordTemporaryLocked()
            }
            PasswordErrors.PasswordError.PIN_PERMANENT_LOCK -> {
                listener?.onPasswordPermanentLocked()
            }
            else -> {}
        }
    }

    private fun scheduleClear() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler().postDelayed({ clearInput() }, 1000)
    }
    private fun clearInput() {
        binding.edtPassword.setText(null)
    }

    private fun setupButtons() {
        binding.fanToolbar.setOnBackClick {
            dismiss()
        }
        // trget focus ke passwordfield
        binding.edtPassword.requestFocus()
    }

    private fun setupListeners() {
        // disable field interaction
        binding.edtPassword.setOnTouchListener { _, _ -> true }

        // clear error when user starts typing
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field leaves the message on screen; the message hides only when a
                // new character arrives.
                if (s.toString().isNotEmpty()) {
                    binding.lblMessages.setVisible(false)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // pin keyboard input
        binding.cpKeyboardPinView.listener = { buttonText ->
            val currentText = binding.edtPassword.text.toString()
            val newText = if (buttonText.isEmpty() && currentText.isNotEmpty()) {
                // An empty buttonText acts as backspace, so "123" becomes "12". On an empty field
                // nothing is appended and the text stays empty.
                currentText.dropLast(1)  // backspace
            } else {
                currentText + buttonText
            }
            binding.edtPassword.setText(newText)

            if (newText.length == 6) {
                // This fires only when the length is exactly six, that is, on the sixth digit. A
                // seventh press gives length seven and no call, and the field is not cleared here.
                onPinComplete?.invoke(newText)
            }
        }
    }
}
