/*
 * Shows a bottom sheet with a password field that submits by itself once six characters are
 * entered. On submit it hides the field, shows a wait indicator, blocks cancelling and hands the
 * text to the `onValidate` callback. The caller must then call `showError` to let the user retry,
 * or `hide` to close the sheet. `isOnValidation` stops a second submission while one is pending.
 * `onDismiss` resets the fields and flags so the same instance opens clean next time, then calls
 * the dismiss callback.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.di.R
import app.ui.binding.PasswordSheetBinding
import app.strings.StringDecoder
import javax.inject.Inject

class PasswordDialog @Inject constructor() : BaseBottomSheetFragment() {

    private lateinit var binding: PasswordSheetBinding

    /**
     * True from submission until `showError` or dismissal, and checked before each submit.
     */
    private var isOnValidation: Boolean = false
    private var passwordCallback: ((String) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Dismisses only while the sheet is visible, so calling this when it is not showing does
     * nothing.
     */
    fun hide() {
        if (isVisible) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordSheetBinding.inflate(inflater)
        // Lets the keyboard resize the sheet instead of covering the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isOnValidation = false
        binding.password.setText(StringDecoder.decode("51561"))
        binding.password.isVisible = true
        binding.wait.isVisible = false
        binding.labelErrorPassword.text = StringDecoder.decode("51561")
        binding.labelErrorPassword.isGone = true
        // Undoes the block set during validation, so a later opening of the sheet can be
        // cancelled.
        isCancelable = true
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelErrorPassword.isInvisible = true
        binding.wait.isGone = true
        binding.password.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()
                // For example, typing the sixth character of "123456" submits once. Later edits
                // are ignored until the flag is cleared, and a seventh character does not submit
                // because the length is no longer 6.
                if (txt.length == 6 && !isOnValidation) {
                    isOnValidation = true
                    binding.password.isInvisible = true
                    binding.wait.isVisible = true
                    binding.labelErrorPassword.isInvisible = true
                    // Prevents back or outside taps from closing the sheet while validation is
                    // pending.
                    isCancelable = false
                    passwordCallback?.invoke(txt)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.password.requestFocus()
    }

    private var currentTag: String = StringDecoder.decode("51555")

    /**
     * The callbacks are stored before the fragment is shown, so they are in place when input
     * arrives.
     */
    fun show(onValidate: (String) -> Unit, onDismiss: (() -> Unit)?, fragmentManager: FragmentManager) {
        passwordCallback = onValidate
        dismissCallback = onDismiss
        currentTag = StringDecoder.decode("51567") + System.currentTimeMillis()
        show(fragmentManager, currentTag)
    }

    fun showError(msg: String) {
        isOnValidation = false
        binding.password.isVisible = true
        binding.wait.isVisible = false
        // An empty message keeps whatever error text is already shown.
        if (msg.isNotEmpty()) binding.labelErrorPassword.text = msg
        binding.labelErrorPassword.isVisible = true
        // Clearing the text fires `afterTextChanged` with length 0, which does not submit.
        binding.password.text = null
        isCancelable = true
    }
}
