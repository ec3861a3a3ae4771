/*
 * Shows two error prompts: a bottom sheet for the login screen and a confirmation dialog for
 * transactions. The login prompt is built fresh on each call through AppBottomSheet.create, while
 * the transaction prompt reuses the dlgConfirmation field. In both, the primary button starts an
 * activity from an Intent whose action and data URI come from decoded strings. The secondary
 * button dismisses the prompt and hands control back to the caller's screen.
 */
package app.ui.dialog

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.di.R
import app.strings.StringDecoder
import app.inputpin.AppBottomSheet
import app.inputpin.ConfirmationDialog
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.DialogOrientation
import app.ui.binding.UserLoginInputPinBinding
import javax.inject.Inject

/**
 * Helper class for fraud-related dialogs.
 */
class FraudDialogHelper @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * Built from the injected activity context; initComponent replaces it with one bound to a
     * given FragmentActivity, and showFraudErrorTransaction uses whichever instance is current.
     */
    var dlgConfirmation: ConfirmationDialog =
        ConfirmationDialog(context)

    fun initComponent(fragmentActivity: FragmentActivity) {
        dlgConfirmation = ConfirmationDialog(fragmentActivity)
    }

    /**
     * Labels are read from the context argument, not from the injected one.
     */
    fun showFraudErrorLogin(
        fragmentActivity: FragmentActivity,
        context: Context,
        binding: UserLoginInputPinBinding
    ) {
        AppBottomSheet.create(fragmentActivity).apply {
            bottomSheetStyle = BottomSheetStyle.VERTICAL
            illustration = R.drawable.ic_illustration_unauthorized
            title = context.getString(R.string.fraud_login_title)
            description = context.getString(R.string.fraud_login_message)
            buttonPrimaryLabel = context.getString(R.string.fraud_button_ok)
            buttonSecondaryLabel = context.getString(R.string.nanti)
            dlgBtnCallback = object: AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    // The Intent is rebuilt from decoded strings on each tap, and the bottom sheet
                    // is dismissed after startActivity returns.
                    context.startActivity(
                        Intent(
                            StringDecoder.getDecodedStringCached("52448"),
                            Uri.parse(StringDecoder.getDecodedStringCached("52447"))
                        )
                    )
                    bottomSheet.dismiss()
                }

                override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                    bottomSheet.dismiss()
                    // Clears the password field in the given login binding, so the user must type
                    // it again.
                    binding.password.text = null
                }
            }
        }.show()
    }

    fun showFraudErrorTransaction(context: Context, navToPhoneForm : () -> Unit) {
        val title = context.getString(R.string.fraud_transaction_title)
        val message = context.getString(R.string.fraud_transaction_message)
        val positiveText = context.getString(R.string.fraud_button_ok)
        val negativeText = context.getString(R.string.fraud_button_no)

        dlgConfirmation.show(
            R.drawable.ic_illustration_unauthorized,
            DialogOrientation.VERTICAL,
            title,
            message,
            positiveText,
            negativeText,
            null,
            ButtonType.PRIMARY,
            null,
            ButtonStyle.OUTLINE,
            false,
            false,
            false,
            null,
            object : ConfirmationDialog.ApDialogListener {
                override fun onPrimaryButton() {
                    context.startActivity(
                        Intent(
                            StringDecoder.getDecodedStringCached("52475"),
                            Uri.parse(StringDecoder.getDecodedStringCached("52474"))
                        )
                    )
                }

                override fun onSecondaryButton() {
                    // The shared dlgConfirmation is dismissed before navToPhoneForm runs, so
                    // navigation starts only after the dialog is told to close.
                    dlgConfirmation.dismiss()
                    navToPhoneForm()
                }
            }
        )

    }
}
