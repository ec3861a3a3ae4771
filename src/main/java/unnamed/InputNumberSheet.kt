package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.strings.StringDecoder
import client.sdk.resources.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for entering a number, which is reformatted as it is typed. initialValue is read
 * only in onCreateView, so it must be set before the view is created.
 */
internal class InputNumberSheet : BottomSheetDialogFragment() {

    var onConfirm: ((String) -> Unit)? = null
    /**
     * Assigned in onCreateView. The watcher and handleConfirm use it only after that.
     */
    private lateinit var binding: FormInputBinding
    var initialValue: String? = null

    override fun getTheme(): Int = R.style.JaldezoSdkBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog 
    = BottomSheetDialog(requireContext(), R.style.JaldezoSdkBottomSheetDialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormInputBinding.inflate(inflater)
        // Lets the window resize for the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.submitButton.isEnabled = true
        binding.submitButton.setOnClickListener { handleConfirm(it) }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // setText below re-enters this callback. The flag turns the nested call into a
                // no-op.
                if (!formatting) {
                    formatting = true

                    val text = s.toString()
                    val isTyping = text.length > 0
                    val fallback = StringDecoder.decode("13")

                    // Buang karakter pertama bila teks sebelumnya sama dengan nilai pengganti
                    var modifiedText = if (isTyping) text else fallback
                    if (lastText == fallback) modifiedText = modifiedText.substring(1)

                    binding.hintLabel.visibility = View.INVISIBLE
                    lastText = modifiedText

                    // Format ulang angka; bila gagal pakai nilai pengganti
                    var formatted = fallback
                    // If parsing or formatting throws, the field is reset to the fallback value.
                    try {
                        val number = modifiedText.replace(StringDecoder.decode("16"), StringDecoder.decode("17"))
                            .toDouble()
                        formatted = String.format(StringDecoder.decode("19"), number)
                            .replace(Regex(StringDecoder.decode("21")), StringDecoder.decode("22"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // setText resets the cursor, hence the setSelection that follows.
                    binding.inputField.setText(formatted)

                    // Set cursor ke akhir
                    binding.inputField.setSelection(binding.inputField.text!!.length)
                }
                formatting = false
            }
        })

        // The watcher is already registered, so the initial value is formatted like typed input.
        if (!initialValue.isNullOrEmpty()) {
            binding.inputField.setText(initialValue)
        }

        return binding.root
    }

    private var formatting = false
    private var lastText = StringDecoder.decode("24")
    private var savedValue: String? = null

    /**
     * Passes the text with the decoded substitution applied, then closes the sheet. An empty field
     * is passed on too.
     */
    private fun handleConfirm(v: View) {
        onConfirm?.invoke(
            binding.inputField.text.toString().replace(StringDecoder.decode("27"), StringDecoder.decode("28"))
        )
        dismiss()
    }
}
