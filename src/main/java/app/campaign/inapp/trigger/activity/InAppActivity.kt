package app.campaign.inapp.trigger.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity an in-app campaign is shown in when it needs one of its own: InAppDisplayManager
 * launches it (InAppActivityLauncher), waits until it is the current activity, then adds the
 * campaign's view to its content.
 */
class InAppActivity : AppCompatActivity()
