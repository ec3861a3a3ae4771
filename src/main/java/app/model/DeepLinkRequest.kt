/*
 * Holds a target activity name with an optional intent URI and extras.
 */
package app.model

import android.net.Uri
import android.os.Bundle

class DeepLinkRequest(val activityName: String, val intentUri: Uri?, val intentExtras: Bundle?)
