/*
 * The notice is started through start, which copies the threat's texts into the intent. onCreate
 * reads them back and shows them in a dialog sheet, and its button ends the whole task.
 */
package app.ui.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.dialog.DialogSheetInfo
import app.ui.security.model.ThreatEventReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the user that a security threat was found on the device; closing the notice closes the app.
 */
@AndroidEntryPoint
class SecurityThreatNoticeActivity : SecurityThreatNoticeBaseActivity() {

    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finishAffinity closes this activity and every activity below it in the same task, which
        // is how closing the notice closes the app.
        dlgSheetInfoWithTitle.show(
            context = this,
            title = intent.getStringExtra(EXTRA_TITLE),
            message = intent.getStringExtra(EXTRA_MESSAGE),
            onClick = { finishAffinity() }
        )
    }

    companion object {
        /**
         * start and onCreate must use these same keys: the threat's defaultMessage goes in as the
         * title and its message as the body.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        fun start(context: Context, threat: ThreatEventReport) {
            context.startActivity(
                Intent(context, SecurityThreatNoticeActivity::class.java)
                    .putExtra(EXTRA_TITLE, threat.defaultMessage)
                    .putExtra(EXTRA_MESSAGE, threat.message)
            )
        }
    }
}
