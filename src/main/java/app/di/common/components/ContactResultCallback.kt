/*
 * Passes the contact Uri result, which may be null, to ContactPickerComponent.deliverContact,
 * which calls the stored callback.
 */
package app.di.common.components

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class ContactResultCallback(private val picker: ContactPickerComponent) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        picker.deliverContact(result)
    }
}
