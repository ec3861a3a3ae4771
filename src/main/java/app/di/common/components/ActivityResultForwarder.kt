/*
 * Acts as an activity-result callback that passes each received name-to-flag map unchanged to the
 * picker's handleResult.
 */
package app.di.common.components

import androidx.activity.result.ActivityResultCallback

class ActivityResultForwarder(
    private val picker: CustomCameraImagePicker
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        picker.handleResult(result)
    }
}
