/*
 * Activity that requests a runtime permission as soon as it is created, reports the answer and
 * closes itself. The launcher delivers the user's choice to onPermissionResult, which informs
 * NotificationHelper listeners, starts the granted or denied flow with this activity's intent
 * extras, then finishes; lifecycle callbacks mostly log and forward to ActivityLifecycleHooks.
 */
package app.notify.permission

import android.os.Bundle
import app.bootstrap.ActivityLifecycleHooks
import app.strings.StringLookup
import inapp.logging.SdkLogger
import sdk.push.notify.core.helper.NotificationHelper

class NotificationPermissionActivity : androidx.appcompat.app.AppCompatActivity() {

    private val tag = StringLookup.lookup("88651")
    /**
     * Registered as a field initializer so it runs during construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    private val requestNotificationPermissionLauncher:
            androidx.activity.result.ActivityResultLauncher<String> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
        ) { granted -> onPermissionResult(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook sees the activity before super.onCreate runs.
        ActivityLifecycleHooks.onActivityCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        SdkLogger.print { tag + StringLookup.lookup("88098") }
        requestNotificationPermission()
    }

    private fun requestNotificationPermission() {
        try {
            SdkLogger.print { tag + StringLookup.lookup("88424") }
            requestNotificationPermissionLauncher.launch(StringLookup.lookup("88653"))
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { tag + StringLookup.lookup("88441") }
        }
    }

    // Informs listeners of the outcome, runs the matching flow and closes the activity.
    private fun onPermissionResult(granted: Boolean) {
        try {
            // Listeners hear the outcome first, whichever branch follows.
            NotificationHelper.notifyListeners(granted)

            if (granted) {
                SdkLogger.print { tag + StringLookup.lookup("88483") }
                // intent.extras may be null and is handed over unchanged.
                NotificationHelper.startGrantedFlow(applicationContext, intent.extras)
            } else {
                SdkLogger.print { tag + StringLookup.lookup("88509") }
                NotificationHelper.startDeniedFlow(applicationContext, intent.extras)
            }

            SdkLogger.print { tag + StringLookup.lookup("88552") }
            finish()
        } catch (t: Throwable) {
            // Any throw from a listener or flow skips finish, leaving the activity open.
            SdkLogger.print(1, t) { tag + StringLookup.lookup("88591") }
        }
    }

    override fun onResume() {
        ActivityLifecycleHooks.onActivityResumed(this)
        super.onResume()
        SdkLogger.print { tag + StringLookup.lookup("88276") }
    }

    override fun onPause() {
        ActivityLifecycleHooks.onActivityPaused(this)
        super.onPause()
        SdkLogger.print { tag + StringLookup.lookup("88197") }
    }

    /**
     * Stop and start only log; they do not call ActivityLifecycleHooks.
     */
    override fun onStop() {
        super.onStop()
        SdkLogger.print { tag + StringLookup.lookup("88401") }
    }

    override fun onStart() {
        super.onStart()
        SdkLogger.print { tag + StringLookup.lookup("88332") }
    }


}
