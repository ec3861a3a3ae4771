/*
 * Shows a short toast near the top of the screen using a custom layout. show builds a fresh
 * binding on every call, styles it by toast type, disables the container and re-enables it after
 * 200 ms. showCustomToast instead inflates the layout into a container found under the given
 * parent, sets only the message, and disables that parent for two seconds. Both set the gravity,
 * duration and view, then call Toast's own show as their last step.
 */
package app.ui.components

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.di.R
import app.di.common.ui.setEnabledState
import app.resources.styles.ToastType
import app.ui.binding.ClipboardToastBinding

class ClipboardToast(val context: Context) : Toast(context) {
    /**
     * Replaced on every show call. The delayed re-enable lambda reads this field when it runs, so
     * a second call within 200 ms makes the first callback act on the newer container.
     */
    private lateinit var binding: ClipboardToastBinding

    fun show(message: String, toastType: ToastType) {
        val inflater = LayoutInflater.from(context)
        binding = ClipboardToastBinding.inflate(inflater)

        binding.clipboardToastMessage.text = message

        // DANGER uses its own background with a fixed warning icon, SUCCESS uses both of its own
        // drawables, and any other type keeps the layout's default background and icon.
        when(toastType) {
            ToastType.DANGER -> {
                binding.toastBackground.setBackgroundResource(ToastType.DANGER.backgroundDrawable)
                binding.clipboardIcon.setImageResource(R.drawable.ic_warning)
            }
            ToastType.SUCCESS -> {
                binding.toastBackground.setBackgroundResource(ToastType.SUCCESS.backgroundDrawable)
                binding.clipboardIcon.setImageResource(ToastType.SUCCESS.leftIconImageDrawable)
            }
            else -> {}
        }

        binding.toastContainer.setEnabledState(false)

        // Re-enable the container shortly after the toast appears
        binding.toastContainer.postDelayed({ binding.toastContainer.setEnabledState(true) }, 200)

        setGravity(Gravity.TOP, 0, 150)
        duration = LENGTH_SHORT
        view = binding.toastContainer
        show()
    }

    fun showCustomToast(message: String, parent: View) {
        val inflater = LayoutInflater.from(context)

        // With a non-null root, inflate attaches the new views to that container and returns the
        // container itself. If the id is not found, the root is null and layout is the freshly
        // inflated view.
        val layout = inflater.inflate(
            R.layout.clipboard_toast,
            parent.findViewById(R.id.toast_container)
        )

        layout.findViewById<TextView>(R.id.clipboard_toast_message).text = message

        parent.setEnabledState(false)

        parent.postDelayed({ parent.setEnabledState(true) }, 2000)

        setGravity(Gravity.TOP, 0, 150)
        duration = LENGTH_SHORT
        view = layout
        show()
    }
}
