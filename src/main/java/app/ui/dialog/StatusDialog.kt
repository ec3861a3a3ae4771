/*
 * Builds one full-screen, titleless dialog and reuses it for every status message, which shows an
 * icon or animation, a title, a description and two buttons. Each public show or showAnimated
 * overload fills the shared binding and then calls dlg.show(). Most overloads do this through
 * prepareDialog or setupAnimatedContent; the callback variant fills it directly. The dialog, views
 * and listeners exist once, so each call overwrites the previous call's text, click handlers and
 * cancel or dismiss listeners. Button labels and visibility come only from setButtonFirst and
 * setButtonSecond, and those values carry over between shows.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.InfoFullscreenDialogBinding
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import javax.inject.Inject

class StatusDialog @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * These drawable defaults serve the static overloads; the animated overloads use the raw ids
     * below, because setAnimation takes a raw resource.
     */
    val iconSuccess: Int = R.drawable.ic_illustration_success
    val iconError: Int = R.drawable.ic_illustration_error

    val iconSuccessAnimated: Int = R.raw.transaction_success
    val iconErrorAnimated: Int = R.raw.transaction_failed

    /**
     * Holds the label of the last button pressed in the callback overload of show. It is never
     * reset between shows, so a back-press dismissal reports whatever value was stored before.
     */
    var titleButtonClicked: String = StringDecoder.getDecodedStringCached("52300")

    /**
     * requestWindowFeature has to run before setContentView. It therefore happens here, and the
     * binding, declared after this field, attaches its root only once dlg exists.
     */
    private val dlg: Dialog = Dialog(context, R.style.Theme_JaldeZo).apply {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
    /**
     * The binding is inflated once, and every overload writes into these same views, so a field
     * that one overload leaves untouched keeps its earlier value.
     */
    private val binding: InfoFullscreenDialogBinding = InfoFullscreenDialogBinding.inflate(LayoutInflater.from(context))
        .apply { dlg.setContentView(root) }

    private fun prepareDialog(
        @DrawableRes icon: Int,
        title: String,
        message: String,
        btnOkFirstCallback: (() -> Unit)?,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?
    ) {
        binding.imgIcon.setImageResource(icon)
        binding.labelTitle.text = title
        binding.labelDescription.text = message

        // The callback runs while the dialog is still open, and hide() follows;
        // setupAnimatedContent uses the reverse order.
        binding.btnOkFirst.setOnClickListener {
            btnOkFirstCallback?.invoke()
            this@StatusDialog.hide()
        }
        binding.btnOkSecond.setOnClickListener {
            btnOkSecondCallback?.invoke()
            this@StatusDialog.hide()
        }

        // This listener fires only on a cancel such as a back press, not on hide(), because
        // dismiss() does not cancel. Clearing the dismiss listener drops any callback left behind
        // by the callback overload of show.
        dlg.setOnCancelListener { onCancelCallback?.invoke() }
        dlg.setOnDismissListener(null)
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52312"),
        message: String = StringDecoder.getDecodedStringCached("52313"),
        callback: ((title: String) -> Unit)? = null
    ) {
        binding.imgIcon.setImageResource(icon)
        binding.labelTitle.text = title
        binding.labelDescription.text = message

        binding.btnOkFirst.setOnClickListener {
            // The reported title is read from the button text at click time, so it reflects the
            // last setButtonFirst call. For example, after setButtonFirst(true, "Retry") a click
            // stores "Retry", and hide() then passes it to callback through the dismiss listener.
            titleButtonClicked = binding.btnOkFirst.text.toString()
            this@StatusDialog.hide()
        }
        binding.btnOkSecond.setOnClickListener {
            titleButtonClicked = binding.btnOkSecond.text.toString()
            this@StatusDialog.hide()
        }

        // This dismiss listener fires on every dismissal, including back-press cancels and hide().
        // The other overloads clear it when they set up the dialog, so this callback does not run
        // on their dismissals.
        dlg?.setOnCancelListener(null)
        dlg?.setOnDismissListener { callback?.invoke(titleButtonClicked) }
        dlg?.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52308"),
        message: String = StringDecoder.getDecodedStringCached("52309"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit
    ) {
        prepareDialog(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, null)
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52310"),
        message: String = StringDecoder.getDecodedStringCached("52311"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        prepareDialog(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, onCancelCallback)
        dlg.show()
    }


//    Dialogs With Animations
    private fun setupAnimatedContent(
        @RawRes icon: Int,
        title: String,
        message: String,
        btnOkFirstCallback: (() -> Unit)?,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?
    ) {
        // The raw resource is loaded and its playback started during setup, before dlg.show()
        // makes the window visible.
        binding.imgIcon.setAnimation(icon)
        binding.imgIcon.playAnimation()
        binding.labelTitle.text = title
        binding.labelDescription.text = message
        // here the dialog is closed before the callback runs
        binding.btnOkFirst.setOnClickListener {
            this@StatusDialog.hide()
            btnOkFirstCallback?.invoke()
        }
        binding.btnOkSecond.setOnClickListener {
            this@StatusDialog.hide()
            btnOkSecondCallback?.invoke()
        }
        dlg.setOnCancelListener { onCancelCallback?.invoke() }
        dlg.setOnDismissListener(null)
    }

    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringDecoder.getDecodedStringCached("52318"),
        message: String = StringDecoder.getDecodedStringCached("52319"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit
    ) {
        setupAnimatedContent(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, null)
        dlg.show()
    }

    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringDecoder.getDecodedStringCached("52320"),
        message: String = StringDecoder.getDecodedStringCached("52321"),
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        setupAnimatedContent(icon, title, message, btnOkFirstCallback, btnOkSecondCallback, onCancelCallback)
        dlg.show()
    }

    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52306"),
        message: Spannable,
        paymentMadeToMerchantName: String,
        paymentDate: String,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        // The decoded text passed to prepareDialog is replaced on the next line by the Spannable,
        // so the Spannable is what labelDescription displays. prepareDialog still supplies the
        // icon, the title and the listeners.
        prepareDialog(icon, title, StringDecoder.getDecodedStringCached("52334"), btnOkFirstCallback, btnOkSecondCallback, onCancelCallback)
        binding.labelDescription.text = message
        // The merchant block is shown only for a non-empty name, while the name and date are
        // written in every case.
        binding.llMerchantInfo.setVisibleOrGone(paymentMadeToMerchantName.isNotEmpty())
        binding.tvNameMerchant.text = paymentMadeToMerchantName
        binding.tvTransactionDate.text = paymentDate
        dlg.show()
    }


    fun show(
        @DrawableRes icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52307"),
        message: Spannable,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        // The Spannable overwrites the placeholder description as in the merchant overload, but
        // llMerchantInfo keeps whatever visibility the last show gave it.
        prepareDialog(icon, title, StringDecoder.getDecodedStringCached("52341"), btnOkFirstCallback, btnOkSecondCallback, onCancelCallback)
        binding.labelDescription.text = message
        dlg.show()
    }


    fun showAnimated(
        @RawRes icon: Int = iconSuccessAnimated,
        title: String = StringDecoder.getDecodedStringCached("52317"),
        message: Spannable,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        // This is the animated counterpart of the Spannable overload, and it also leaves
        // llMerchantInfo untouched.
        setupAnimatedContent(icon, title, StringDecoder.getDecodedStringCached("52358"), btnOkFirstCallback, btnOkSecondCallback, onCancelCallback)
        binding.labelDescription.text = message
        dlg.show()
    }

    /**
     * Text and visibility persist across shows because no overload resets them.
     */
    fun setButtonFirst(enable: Boolean, title: String) {
        binding.btnOkFirst.text = title
        binding.btnOkFirst.setVisibleOrInvisible(enable)
    }

    fun setButtonSecond(enable: Boolean, title: String) {
        binding.btnOkSecond.text = title
        binding.btnOkSecond.setVisibleOrInvisible(enable)
    }


    /**
     * Every button handler calls this method. While the callback overload's listener is set, it
     * also delivers titleButtonClicked to that callback.
     */
    fun hide() {
        dlg?.dismiss()
    }
}
