/*
 * Hands the permission-name-to-granted map from a multiple-permission request to
 * StoragePermissionComponent.deliverPermissionsResult, which picks the granted or denied callback.
 */
package app.di.common.components

import androidx.activity.result.ActivityResultCallback

class StoragePermissionCallback(private val component: StoragePermissionComponent) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        component.deliverPermissionsResult(result)
    }
}
