/*
 * Builds and shows one full-screen result dialog that is inflated once and reused. Each show or
 * showAnimated call rewrites the shared views' icon, texts and listeners, then displays the same
 * Dialog. Static variants load a drawable and animated variants load a raw resource into the same
 * image view. One show overload reports the clicked button's text through a dismiss listener,
 * while the others take separate per-button and cancel callbacks and clear that dismiss listener.
 */
package app.payment.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import app.di.sdk.R
import app.strings.StringLookup
import unnamed.InfoFullscreenBinding
import unnamed.setInvisible
import unnamed.setVisible

class ResultDialog(private val context: Context) {

    /**
     * Drawable defaults for the show overloads. The raw resources below feed showAnimated, because
     * imgIcon.setAnimation expects a raw animation rather than a drawable.
     */
    val iconSuccess: Int = R.drawable.jaldezo_sdk_ic_illustration_success
    val iconError: Int = R.drawable.jaldezo_sdk_ic_illustration_error

    // For animated dialog
    val iconSuccessAnimated: Int = R.raw.transaction_success
    val iconErrorAnimated: Int = R.raw.transaction_failed

    /**
     * Written by the single-callback show overload when a button is clicked, then read by its
     * dismiss listener. It is never reset, so a dismissal with no click reports the previous
     * value, or this initial lookup on the first use.
     */
    var titleButtonClicked: String = StringLookup.getDecodedStringCached("53223")

    /**
     * A single Dialog and binding are shared by every call, so each show replaces whatever
     * listeners the previous call set.
     */
    private val dlg: Dialog

    private val binding: InfoFullscreenBinding

    init {
        dlg = Dialog(context, R.style.Theme_JaldeZo)
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = InfoFullscreenBinding.inflate(LayoutInflater.from(context))
        dlg.setContentView(binding.rootLayout)
    }

    private fun prepareAnimatedDialog(
        @RawRes iconResId: Int,
        title: String,
        desc: String,
        btnOkFirstCallback: (() -> Unit)?,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?,
    ) {
        // Set animation resource
        binding.imgIcon.setAnimation(iconResId)
        // Playback starts during preparation, before dlg.show() runs.
        binding.imgIcon.playAnimation()

        binding.labelTitle.text = title
        binding.labelDescription.text = desc

        // Here hide() runs before the callback, so the dialog is already dismissed when the
        // callback runs. prepareDialog uses the reverse order.
        binding.btnOkFirst.setOnClickListener {
            hide()
            btnOkFirstCallback?.invoke()
        }
        binding.btnOkSecond.setOnClickListener {
            hide()
            btnOkSecondCallback?.invoke()
        }
        // Clears the dismiss listener that the single-callback show may have installed, so it does
        // not fire again when these buttons dismiss the dialog.
        dlg.setOnDismissListener(null)

        // Only a cancel, such as back or an outside touch, reaches this listener. Button clicks
        // call dismiss(), which does not trigger it.
        dlg.setOnCancelListener {
            if (onCancelCallback != null) {
                onCancelCallback.invoke()
            }
        }
    }

    private fun prepareDialog(
        @DrawableRes iconResId: Int,
        title: String,
        desc: String,
        btnOkFirstCallback: (() -> Unit)?,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?,
    ) {
        // Set icon simpanan untuk lottie
        binding.imgIcon.setImageResource(iconResId)

        binding.labelTitle.text = title
        binding.labelDescription.text = desc
        // The callback runs while the dialog is still showing, and hide() follows it.
        binding.btnOkFirst.setOnClickListener {
            btnOkFirstCallback?.invoke()
            hide()
        }
        binding.btnOkSecond.setOnClickListener {
            btnOkSecondCallback?.invoke()
            hide()
        }
        dlg.setOnDismissListener(null)

        dlg.setOnCancelListener {
            if (onCancelCallback != null) {
                onCancelCallback.invoke()
            }
        }
    }

    fun hide() {
        if (null != dlg) {
            dlg.dismiss()
        }
    }

    /**
     * Changes only the label and visibility. Click handlers still come from the next show call,
     * and this label is what the single-callback show reports.
     */
    fun setButtonFirst(enable: Boolean, title: String) {
        binding.btnOkFirst.text = title
        binding.btnOkFirst.setInvisible(enable)
    }

    fun setButtonSecond(enable: Boolean, title: String) {
        binding.btnOkSecond.text = title
        binding.btnOkSecond.setInvisible(enable)
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringLookup.getDecodedStringCached("53229"),
        message: Spannable,
        paymentMadeToMerchantName: String,
        paymentDate: String,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        // The description passed here is overwritten two lines below, so the Spannable must be set
        // after prepareDialog, not before it.
        prepareDialog(
            icon,
            title,
            StringLookup.getDecodedStringCached("53257"), // placeholder description, will be replaced
            btnOkFirstCallback,
            btnOkSecondCallback,
            onCancelCallback,
        )
        // Set custom description spannable
        binding.labelDescription.text = message
        // Set merchant info if provided
        binding.merchantInfo.setVisible(paymentMadeToMerchantName.isNotEmpty())
        binding.merchantName.text = paymentMadeToMerchantName
        binding.transactionDate.text = paymentDate
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringLookup.getDecodedStringCached("53230"),
        message: Spannable,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        prepareDialog(
            icon,
            title,
            StringLookup.getDecodedStringCached("53264"), // placeholder description, will be replaced
            btnOkFirstCallback,
            btnOkSecondCallback,
            onCancelCallback,
        )
        // Set custom description spannable
        binding.labelDescription.text = message
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringLookup.getDecodedStringCached("53231"),
        message: String = StringLookup.getDecodedStringCached("53232"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
    ) {
        // Passing null makes a cancel do nothing beyond closing the dialog. Callers giving only
        // two lambdas resolve to this overload rather than the next one.
        prepareDialog(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, null)
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringLookup.getDecodedStringCached("53233"),
        message: String = StringLookup.getDecodedStringCached("53234"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        prepareDialog(
            icon, title, message,
            btnOkFirstCallback, btnOkSecondCallback, onCancelCallback
        )
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringLookup.getDecodedStringCached("53235"),
        message: String = StringLookup.getDecodedStringCached("53236"),
        callback: ((String) -> Unit)? = null,
    ) {
        // Set icon simpanan untuk lottie
        binding.imgIcon.setImageResource(icon)

        binding.labelTitle.text = title
        binding.labelDescription.text = message
        // Each button stores its current text before hiding, so the callback receives whatever
        // label setButtonFirst or setButtonSecond last set.
        binding.btnOkFirst.setOnClickListener { titleButtonClicked = binding.btnOkFirst.text.toString(); hide() }
        binding.btnOkSecond.setOnClickListener { titleButtonClicked = binding.btnOkSecond.text.toString(); hide() }

        // A dismiss fires after both clicks and cancels, so the callback runs in either case. A
        // cancel passes the stored, possibly stale, value. This overload does not replace the
        // cancel listener, so one set by an earlier call stays active.
        dlg?.setOnDismissListener {
            // Ensure callback is non-null before invoking
            if (callback != null) {
                callback.invoke(titleButtonClicked)
            }
        }
        dlg?.show()
    }

    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringLookup.getDecodedStringCached("53240"),
        message: Spannable,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        // The animated variant follows the same pattern: the looked-up description is replaced by
        // the Spannable right after preparation.
        prepareAnimatedDialog(
            icon,
            title,
            StringLookup.getDecodedStringCached("53281"), // placeholder description, will be replaced
            btnOkFirstCallback,
            btnOkSecondCallback,
            onCancelCallback,
        )
        // Set custom description spannable
        binding.labelDescription.text = message
        dlg.show()
    }

    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringLookup.getDecodedStringCached("53241"),
        message: String = StringLookup.getDecodedStringCached("53242"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
    ) {
        // As with the static overload, no cancel callback is passed, so only the button callbacks
        // react.
        prepareAnimatedDialog(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, null)
        dlg.show()
    }

    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringLookup.getDecodedStringCached("53243"),
        message: String = StringLookup.getDecodedStringCached("53244"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        prepareAnimatedDialog(
            icon, title, message,
            btnOkFirstCallback, btnOkSecondCallback, onCancelCallback
        )
        dlg.show()
    }
}
