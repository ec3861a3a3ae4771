/*
 * Shows a redeemable code inside a FrameLayout holding an inflated binding, and lets the user copy
 * the code or tap a guide link. showRedeemable must run before the icons react, because it writes
 * the code and attaches both click handlers. A clipboard tap copies the code with the key as its
 * label and shows a toast; a guide tap calls whatever lambda is stored in clickListener at that
 * moment.
 */
package app.ui.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.CompRedeemableCodeBinding
import app.ui.dialog.WaitDialog
import javax.inject.Inject

class RedeemableView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var clickListener: (() -> Unit)? = null
    /**
     * The inflater is fetched from the context as a system service; init then attaches the
     * inflated root to this layout.
     */
    private val binding = CompRedeemableCodeBinding.inflate(
        context.getSystemService(StringDecoder.getDecodedStringCached(token = "52127")) as LayoutInflater
    )

    @Inject
    lateinit var dlgWait: WaitDialog

    init {
        addView(binding.root)
    }

    /**
     * This overload takes a Kotlin lambda and only stores it in clickListener; it registers no
     * View click listener.
     */
    fun setOnClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    fun showRedeemable(key: String, code: String) {
        binding.redeemableCode.text = code
        // Each call replaces both handlers, so the key and code from the latest call are the ones
        // used on a tap.
        binding.clipboardIcon.setOnClickListener {
            onClipboardClick(key, code, this, it)
        }
        binding.redeemableGuide.setOnClickListener {
            onGuideClick(this, it)
        }
    }

    companion object {

        private fun copyRedeemCodeWithToast(
            key: String,
            code: String,
            redeemableView: RedeemableView,
            view: View
        ) {
            val clipboardManager =
                view.context.getSystemService(StringDecoder.getDecodedStringCached(token = "52133")) as ClipboardManager
            // The key becomes the clip label and the code its text, e.g. key "PIN" with code
            // "1234" gives a clip labelled "PIN" that holds "1234".
            clipboardManager.setPrimaryClip(ClipData.newPlainText(key, code))
            // The toast text is the key, a space, then the localized copy message, and it is shown
            // against the tapped view.
            ClipboardToast(view.context).showCustomToast("$key ${redeemableView.context.getString(R.string.copy_to_clipboard)}", view)
        }

        private fun notifyClickListener(redeemableView: RedeemableView, view: View) {
            // With no listener set, a guide tap does nothing.
            redeemableView.clickListener?.invoke()
        }

        fun onGuideClick(redeemableView: RedeemableView, view: View) {
            notifyClickListener(redeemableView, view)
        }


        fun onClipboardClick(
            key: String,
            code: String,
            redeemableView: RedeemableView,
            view: View
        ) {
            copyRedeemCodeWithToast(
                key, code, redeemableView, view
            )
        }
    }
}
