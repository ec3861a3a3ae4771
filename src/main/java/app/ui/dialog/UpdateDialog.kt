package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import app.di.R
import app.auth.model.NeedUpdateStatus
import app.strings.StringLookup
import app.ui.binding.DlgCheckVersionBinding
import javax.inject.Inject

/**
 * Dialog for displaying app update information.
 * 
 * Shows update details (title, message) and provides upgrade/close actions.
 * Hides close button if update is forced.
 *
 * @param context The context for dialog creation
 */
class UpdateDialog @Inject constructor(@ActivityContext private val context: Context) {

    private val dlg = Dialog(context, R.style.Theme_JaldeZo)
    private var binding: DlgCheckVersionBinding
    private lateinit var needUpdate: NeedUpdateStatus
    private var versionCode = StringLookup.getDecodedStringCached("50434")
    private var titleText = StringLookup.getDecodedStringCached("50434")
    private var messageText = StringLookup.getDecodedStringCached("50434")
    private var updateUrl = StringLookup.getDecodedStringCached("50434")

    init {
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DlgCheckVersionBinding.inflate(LayoutInflater.from(context))
        dlg.setContentView(binding.root)
        dlg.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside touches cannot close the dialog, so with a forced update the
        // close button is removed and nothing else dismisses it.
        dlg.setCancelable(false)
    }

    /**
     * Opens the update URL, falling back to two alternative URIs and finally a toast.
     */
    private fun openUpdateUrl() {
        val actionView = StringLookup.getDecodedStringCached("50436")
        val appId = StringLookup.getDecodedStringCached("50437")
        
        try {
            // Each startActivity throws ActivityNotFoundException when no app handles the URI. The
            // next attempt then builds a URI from another prefix plus appId, and the toast shows
            // only after all three fail.
            context.startActivity(Intent(actionView, Uri.parse(updateUrl)))
        } catch (anfe: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(actionView, Uri.parse(StringLookup.getDecodedStringCached("50438").plus(appId))))
            } catch (anfe2: ActivityNotFoundException) {
                try {
                    context.startActivity(Intent(actionView, Uri.parse(StringLookup.getDecodedStringCached("50439").plus(appId))))
                } catch (anfe3: ActivityNotFoundException) {
                    Toast.makeText(context, StringLookup.getDecodedStringCached("50440"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Hides and dismisses the dialog.
     */
    fun hide() {
        dlg.dismiss()
        dlg.cancel()
    }

    /**
     * Shows the update dialog with specified information.
     *
     * @param title Dialog title text
     * @param message Dialog message text
     * @param updateUrl URL for the update
     * @param needUpdate Update status (determines if close button is visible)
     * @param onDismiss Callback to execute after dismissing
     */
    fun show(title: String, message: String, updateUrl: String, needUpdate: NeedUpdateStatus, onDismiss: () -> Unit) {
        // Stored before the upgrade listener is set, so openUpdateUrl always reads the URL from
        // the latest show call.
        this.updateUrl = updateUrl
        messageText = message
        titleText = title
        this.needUpdate = needUpdate
        
        // Hide close button if update is forced
        binding.btnClose.visibility = if (this.needUpdate== NeedUpdateStatus.UPDATEFORCE) View.GONE else View.VISIBLE
        binding.titleDialogCustom.text = titleText
        binding.descDialogCustom.text = messageText
        
        // Tapping upgrade leaves the dialog showing.
        binding.btnUpgrade.setOnClickListener {
            openUpdateUrl()
        }
        
        // Listeners are replaced on every show, so only the most recent onDismiss runs.
        binding.btnClose.setOnClickListener {
            hide()
            onDismiss.invoke()
        }
        
        dlg.show()
    }
}
