package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import app.sdk.common.R
import app.strings.StringDecoder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet PIN entry; six characters go to onPinComplete and lock the sheet until it is
 * dismissed, which resets it.
 */
class PinDialog : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.JaldezoSdkBottomSheetDialogTheme
    private lateinit var binding: StatusPanelBinding
    /**
     * Receives the six-character PIN; the caller sets it before the sheet shows. A sheet the
     * system re-creates through the no-argument constructor has none and closes.
     */
    var onPinComplete: ((String) -> Unit)? = null
    /**
     * Stops the lock step from repeating while the text stays at six characters; cleared only in
     * onDismiss.
     */
    private var submitting: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(
            R.layout.jaldezo_sdk_dlg_sheet_password,
            null, false
        )

        binding = StatusPanelBinding.bind(v)
        if (onPinComplete == null) return binding.contentLayout.also { dismiss() }

        // Resize mode keeps the PIN field above the soft keyboard.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return binding.contentLayout
    }

    /**
     * Restores every view and flag the lock step changed, so the same instance opens fresh next
     * time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        submitting = false

        binding.pinInput.setText(StringDecoder.getDecodedStringCached("55077"))
        binding.pinInput.visibility = VISIBLE
        binding.progressIndicator.visibility = GONE
        binding.lblErrorPassword.text = StringDecoder.getDecodedStringCached("55077")
        binding.lblErrorPassword.visibility = GONE

        // Turns back on the back-press and outside-touch dismissal that the lock step disabled.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lblErrorPassword.visibility = INVISIBLE
        binding.progressIndicator.visibility = GONE
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A complete 6-digit PIN locks the dialog, shows the progress indicator and goes to
                // onPinComplete
                if (s.toString().length == 6 && !submitting) {
                    submitting = true
                    binding.pinInput.visibility = INVISIBLE
                    binding.progressIndicator.visibility = VISIBLE
                    // Dismissal stays blocked until onDismiss runs.
                    isCancelable = false
                    onPinComplete?.invoke(s.toString())
                }
            }
        })



        binding.pinInput.requestFocus()
    }
}
