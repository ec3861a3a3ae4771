/*
 * Requests storage permissions for a fragment and reports the outcome through a granted or denied
 * callback. onCreate registers a RequestMultiplePermissions launcher, whose results return through
 * StoragePermissionCallback into deliverPermissionsResult, and onDestroy drops the launcher and
 * stored callbacks. requestPermission first checks the current grants and calls
 * onPermissionGranted at once if they suffice; otherwise it stores both callbacks and launches a
 * request for the write permission plus the read permission. The read permission and the rule for
 * "all granted" both depend on the SDK level.
 */
package app.di.common.components

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder
import javax.inject.Inject

class StoragePermissionComponent @Inject constructor() : LifecycleCallbacks() {
    private val permissionWriteExternalStorage =
        StringDecoder.getDecodedStringCached("57494")
    private val permissionReadExternalStorage =
        StringDecoder.getDecodedStringCached("57495")
    private val permissionReadMediaImages = StringDecoder.getDecodedStringCached("57496")
    // Holds the latest callbacks so the Launcher callback can deliver to the correct caller.
    private var _onPermissionGranted: (() -> Unit)? = null
    private var _onPermissionDenied: (() -> Unit)? = null

    // Launcher for the storage permission request.
    private var _permissionRequester: ActivityResultLauncher<Array<String>>? = null

    /**
     * Picks permissionReadMediaImages on API 33 (TIRAMISU) and newer, else
     * permissionReadExternalStorage; both the check and the request use this choice.
     */
    private fun permissionName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionReadMediaImages
        } else {
            permissionReadExternalStorage
        }
    }

    private fun notifyPermissionsResult(permissions: Map<String, Boolean>) {
        // Looks up the same two names that launchPermissionRequest put in the request; the !!
        // makes a result lacking either name throw.
        val hasReadExternalStorage = permissions[permissionName()]!!
        val hasWriteExternalStorage = permissions[permissionWriteExternalStorage]!!
        val permissionState = StoragePermissionState(hasReadExternalStorage, hasWriteExternalStorage)

        // Example: on API 33 with read granted and write denied, isAllGranted is true and the
        // granted callback runs, while below API 33 the same map runs the denied callback.
        if (permissionState.isAllGranted()) {
            _onPermissionGranted?.invoke()
        } else {
            _onPermissionDenied?.invoke()
        }
    }

    fun deliverPermissionsResult(permissions: Map<String, Boolean>) {
        notifyPermissionsResult(permissions)
    }

    // Registers the launcher when the owner is a fragment.
    override fun onCreate(owner: LifecycleOwner) {
        if (owner !is Fragment) return
        _permissionRequester = owner.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            StoragePermissionCallback(this)
        )
    }

    // Drops the launcher and any pending callbacks.
    override fun onDestroy(owner: LifecycleOwner) {
        _permissionRequester = null
        _onPermissionGranted = null
        _onPermissionDenied = null
    }

    private fun launchPermissionRequest() {
        // Does nothing when no launcher is registered, because the owner was not a Fragment or
        // onDestroy cleared it; the stored callbacks then never fire.
        _permissionRequester?.let { launcher ->
            val requirePermissions = arrayOf(permissionWriteExternalStorage, permissionName())
            launcher.launch(requirePermissions)
        }
    }

    // Check storage permission and run the callback once it is granted.
    fun requestPermission(context: Context, onPermissionGranted: () -> Unit) {
        // Passes a no-op denial handler, so a refusal produces no callback.
        requestPermission(context, onPermissionDenied = {}, onPermissionGranted)
    }

    fun requestPermission(
        context: Context,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        // Check if permission is already granted
        if (StoragePermissionState(
                readExternalStorage = ContextCompat.checkSelfPermission(
                    context,
                    permissionName()
                ) == PackageManager.PERMISSION_GRANTED,
                writeExternalStorage = ContextCompat.checkSelfPermission(
                    context,
                    permissionWriteExternalStorage
                ) == PackageManager.PERMISSION_GRANTED
            ).isAllGranted()
        ) {
            onPermissionGranted()
        } else {
            // Store the callback and launch the permission request
            _onPermissionGranted = onPermissionGranted
            // Only the latest pair of callbacks is kept, so a second call before the first result
            // replaces them.
            _onPermissionDenied = onPermissionDenied
            launchPermissionRequest()
        }
    }

    data class StoragePermissionState(
        val readExternalStorage: Boolean,
        val writeExternalStorage: Boolean
    ) {
        /**
         * On API 33 and newer only the read flag counts and the write flag is ignored; older
         * versions need both flags.
         */
        fun isAllGranted(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readExternalStorage
            } else {
                readExternalStorage && writeExternalStorage
            }
        }
    }
}
