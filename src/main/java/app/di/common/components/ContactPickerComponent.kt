package app.di.common.components

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder

class ContactPickerComponent : LifecycleCallbacks() {

    /**
     * Resolved once per instance and used for both the self-check and the request.
     */
    private val permission = StringDecoder.getDecodedStringCached("56976")

    // Holds the latest callback/result so the Launcher callbacks can deliver to the correct caller.
    private var _onResult: ((Uri?) -> Unit)? = null
    /**
     * Only one pending callback of each kind is held, so a new request replaces an earlier one
     * that has not returned.
     */
    private var _onPermissionResult: ((Boolean) -> Unit)? = null

    // Launcher to initiate the contact selection screen.
    private var _contactPicker: ActivityResultLauncher<Void?>? = null
    private var _contactPermissionRequest: ActivityResultLauncher<String>? = null

    private fun notifyContactResult(uri: Uri?) {
        _onResult?.invoke(uri)
    }

    /**
     * Called from ContactResultCallback; a null uri reaches the caller unchanged.
     */
    fun deliverContact(uri: Uri?) {
        notifyContactResult(uri)
    }

    private fun notifyPermissionResult(isGranted: Boolean) {
        _onPermissionResult?.invoke(isGranted)
    }

    fun deliverPermission(isGranted: Boolean) {
        notifyPermissionResult(isGranted)
    }

    // Initiates contact selection (UI launch) with the given callback.
    fun launch(onResult: (Uri?) -> Unit) {
        _onResult = onResult
        // Throws if the launcher is not registered: before onCreate, after onDestroy, or when the
        // owner was not a fragment.
        _contactPicker!!.launch(null)
    }

    // Registers the launchers when the owner is a fragment.
    override fun onCreate(owner: LifecycleOwner) {
        // Non-fragment owners register nothing, so launch and both requestPermission overloads
        // later throw.
        if (owner !is Fragment) return
        _contactPicker = owner.registerForActivityResult(
            ActivityResultContracts.PickContact(), ContactResultCallback(this)
        )
        _contactPermissionRequest = owner.registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ContactPermissionCallback(this)
        )
    }

    // Drops the launchers and any pending callbacks.
    override fun onDestroy(owner: LifecycleOwner) {
        _contactPicker = null
        _contactPermissionRequest = null
        _onResult = null
        _onPermissionResult = null
    }

    // Check contact permission and run callback with grant result.
    fun requestPermission(context: Context, onPermissionResult: (Boolean) -> Unit) {
        // If already granted, the callback runs synchronously and no request is launched.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult(true)
        } else {
            _onPermissionResult = onPermissionResult
            _contactPermissionRequest!!.launch(permission)
        }
    }

    // Request contact permission and run callback with grant result.
    fun requestPermission(onPermissionResult: (Boolean) -> Unit) {
        // Always launches the request, even if it is already granted; the result comes back
        // through ContactPermissionCallback.
        _onPermissionResult = onPermissionResult
        _contactPermissionRequest!!.launch(permission)
    }
}
