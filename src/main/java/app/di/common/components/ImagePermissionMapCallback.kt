/*
 * Forwards the map of permission names to grant flags from a multi-permission request to the
 * picker's deliverPermissions.
 */
package app.di.common.components

import androidx.activity.result.ActivityResultCallback

class ImagePermissionMapCallback(private val picker: CameraImagePicker) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        picker.deliverPermissions(result)
    }
}
