/*
 * Forwards a single boolean permission-request result unchanged to the picker's deliverPermission
 * method.
 */
package app.di.common.components

import androidx.activity.result.ActivityResultCallback

class ImagePermissionCallback(private val picker: CameraImagePicker) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        picker.deliverPermission(result)
    }
}
