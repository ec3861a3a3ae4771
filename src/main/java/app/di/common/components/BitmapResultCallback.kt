/*
 * Forwards each nullable Bitmap from an activity result straight to the picker's deliverBitmap
 * method.
 */
package app.di.common.components

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback

class BitmapResultCallback(private val picker: CameraImagePicker) : ActivityResultCallback<Bitmap?> {
    override fun onActivityResult(result: Bitmap?) {
        picker.deliverBitmap(result)
    }
}
