/*
 * Forwards the boolean permission result to ContactPickerComponent.deliverPermission, which
 * invokes the last stored permission callback.
 */
package app.di.common.components

import androidx.activity.result.ActivityResultCallback

class ContactPermissionCallback(private val picker: ContactPickerComponent) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        picker.deliverPermission(result)
    }
}
