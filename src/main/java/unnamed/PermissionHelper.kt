/*
 * Checks a runtime permission and requests it when it is denied.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionHelper(val context: Context) {
    /**
     * Returns true only if the permission is already granted; false means a request was launched,
     * and its result comes through the launcher's callback.
     */
    fun requestPermission(permission: String, launcher: ActivityResultLauncher<String>): Boolean {
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
            launcher.launch(permission)
            false
        } else {
            true
        }
    }
}
