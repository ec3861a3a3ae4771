package unnamed

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.sdk.qris.R
import app.api.model.Event
import app.qris.ui.confirm.QrTransactionViewModel
import app.strings.StringLookup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Info dialog with configurable primary/secondary actions.
 * Renders title, description, a status icon and optional merchant info.
 */
class MessageDialog constructor(val context: Context) {
    /**
     * Key of the transaction detail entry that holds the merchant name.
     */
    val KEY: String = StringLookup.getDecodedStringCached("78494")

    /**
     * The internal [Dialog] instance managed by this wrapper.
     */
    val dialog: Dialog?

    /**
     * The dialog's view binding.
     */
    val binding: DialogInfoFullscreenBinding

    /**
     * The dialog is always created here, so the null-safe calls on it below never skip.
     */
    init {
        dialog = Dialog(context, R.style.Theme_JaldeZo_Sdk)
        // Android requires window features to be requested before setContentView; reordering these
        // two calls throws at runtime.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent, so the root's own layout params are not applied until
        // setContentView attaches it.
        binding = DialogInfoFullscreenBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
    }

    /**
     * Updates the button label and visibility for the primary action button.
     *
     * @param visibility true to show, false to hide
     * @param text button label
     */
    fun setPrimaryText(visibility: Boolean, text: String) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so hiding one button
        // does not shift the other.
        binding.btnOkFirst.setText(text)
        val buttonVisibility: Int
        // hide or show the first button
        if (visibility) {
            buttonVisibility = View.VISIBLE
        } else {
            buttonVisibility = View.INVISIBLE
        }
        binding.btnOkFirst.setVisibility(buttonVisibility)
    }

    /**
     * Updates the button label and visibility for the secondary action button.
     *
     * @param visibility true to show, false to hide
     * @param text button label
     */
    fun setSecondaryText(visibility: Boolean, text: String) {
        binding.btnOkSecond.setText(text)
        val buttonVisibility: Int
        // hide or show the second button
        if (visibility) {
            buttonVisibility = View.VISIBLE
        } else {
            buttonVisibility = View.INVISIBLE
        }
        binding.btnOkSecond.setVisibility(buttonVisibility)
    }

    /**
     * Dismisses and cancels the dialog.
     */
    fun dismiss() {
        // cancel also notifies any cancel listener before dismissing; dismissing an already hidden
        // dialog does nothing.
        dialog?.dismiss()
        dialog?.cancel()
    }

    /**
     * Displays an informational dialog with the processing icon.
     *
     * @param title dialog title
     * @param message formatted description
     * @param onClickButtonOne callback for the primary action
     * @param onClickButtonTwo callback for the secondary action
     */
    fun showMessage(
        title: String,
        message: Spannable,
        onClickButtonOne: (() -> Unit)?,
        onClickButtonTwo: (() -> Unit)?
    ) {
        // The dialog instance is reused across calls, so each show method sets all three icons to
        // leave exactly one visible.
        binding.imgIconSuccess.setVisibility(View.GONE)
        binding.imgIconFail.setVisibility(View.GONE)
        binding.imgIconProcessing.setVisibility(View.VISIBLE)
        binding.labelTitle.setText(title)
        binding.labelDescription.setText(message)
        // Hidden for this variant; only showDatedMessage fills the merchant labels.
        binding.layoutMerchantInfo.setVisibility(View.GONE)
        // Each call replaces the previous listener; the callback runs before dismiss, while the
        // dialog is still showing.
        binding.btnOkFirst.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonOne?.invoke()
            dismiss()
        })
        binding.btnOkSecond.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonTwo?.invoke()
            dismiss()
        })

        dialog?.show()
    }

    /**
     * Shows a dialog with the success icon, including merchant name and transaction date.
     *
     * @param title dialog title
     * @param message formatted description
     * @param transactionDetailData event payload with transaction details
     * @param onClickButtonOne callback for the primary action
     * @param onClickButtonTwo callback for the secondary action
     */
    fun showDatedMessage(
        title: String,
        message: Spannable,
        transactionDetailData: Event<QrTransactionViewModel.TransactionDetailViewState?>,
        onClickButtonOne: (() -> Unit)?,
        onClickButtonTwo: (() -> Unit)?,
    ) {
        binding.imgIconSuccess.setVisibility(View.VISIBLE)
        binding.layoutMerchantInfo.setVisibility(View.VISIBLE)
        binding.imgIconFail.setVisibility(View.GONE)
        binding.imgIconProcessing.setVisibility(View.GONE)
        binding.labelTitle.setText(title)
        binding.labelDescription.setText(message)

        // A null event content throws here. If several entries match KEY, the last one wins; if
        // none match, the label keeps its previous text.
        val content = transactionDetailData.content
        for (dataDetails in content!!.transactionDetailData) {
            if ((KEY == dataDetails.key)) {
                binding.labelMerchantName.setText(dataDetails.value)
            }
        }
        var dateTimeString: String = content!!.transactionData.dateTime

        // Despite its name, this pattern formats the output: two looked-up parts joined by the
        // bullet string resource.
        var inputFormat: String = StringLookup.getDecodedStringCached("78511") + context.getString(R.string.jaldezo_sdk_bullet) + StringLookup.getDecodedStringCached("78512")
        // Pattern used to parse the incoming dateTime; both formats use the locale built from
        // LANGUAGE and COUNTRY.
        var dateTimeFormat: String = StringLookup.getDecodedStringCached("78513")

        // Create a SimpleDateFormat object with the date and time format of the date and time string
        val inputDateFormat: SimpleDateFormat = SimpleDateFormat(dateTimeFormat, Locale(LANGUAGE, COUNTRY))

        // On ParseException dateTimeString keeps its raw value, so the label shows the unformatted
        // text instead of failing. Only ParseException is caught.
        try {
            // Parse the date and time string to a Date object
            val date: Date? = inputDateFormat.parse(dateTimeString)

            // Create a SimpleDateFormat object with the desired output date and time format
            val outputDateFormat: SimpleDateFormat = SimpleDateFormat(inputFormat, Locale(LANGUAGE, COUNTRY))

            // Format the Date object using the desired output date and time format
            val outputDateTimeString: String = outputDateFormat.format(date!!)

            dateTimeString = outputDateTimeString
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        binding.labelTransactionDate.setText(dateTimeString)
        binding.btnOkFirst.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonOne?.invoke()
            dismiss()
        })
        binding.btnOkSecond.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonTwo?.invoke()
            dismiss()
        })


        dialog?.show()
    }

    /**
     * Displays a dialog with the failure icon and a plain-text description.
     *
     * @param title dialog title
     * @param message message to display
     * @param onClickButtonOne callback for the primary action
     * @param onClickButtonTwo callback for the secondary action
     */
    fun showTextMessage(
        title: String,
        message: String,
        onClickButtonOne: (() -> Unit)?,
        onClickButtonTwo: (() -> Unit)?
    ) {
        binding.imgIconSuccess.setVisibility(View.GONE)
        binding.imgIconFail.setVisibility(View.VISIBLE)
        binding.imgIconProcessing.setVisibility(View.GONE)
        binding.labelTitle.setText(title)
        binding.labelDescription.setText(message)
        binding.layoutMerchantInfo.setVisibility(View.GONE)
        binding.btnOkFirst.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonOne?.invoke()
            dismiss()
        })
        binding.btnOkSecond.setOnClickListener(View.OnClickListener { view: View? ->
            onClickButtonTwo?.invoke()
            dismiss()
        })

        dialog?.show()
    }

    /**
     * Looked up once when the class is first used and shared by all instances, unlike KEY, which
     * is looked up per instance.
     */
    companion object {
        private val COUNTRY = StringLookup.getDecodedStringCached("78518")
        private val LANGUAGE = StringLookup.getDecodedStringCached("78517")
    }
}
