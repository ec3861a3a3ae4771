/*
 * Runs one capture at a time through activity-result launchers that onCreate registers and
 * onDestroy drops. An open call first stores the context, both callbacks and the launch step via
 * prepare. The launch runs at once if the permissions are already held; otherwise it runs after
 * the permission result comes back through deliverPermission or deliverPermissions. A photo
 * arrives as a bitmap in deliverBitmap and is inserted into the image store. A video is recorded
 * straight into a media-store entry made before launch. The open calls dereference the launchers,
 * so onCreate must first have run with a Fragment owner.
 */
package app.di.common.components

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.di.common.DateTimeHelper
import java.util.Date
import java.util.Locale

/**
 * Takes a photo or records a video with the device's camera app for a web page's file chooser. The
 * camera permission (and the microphone's, for a video) is asked first; what was taken is stored in the
 * media store under the time it was taken, and its address handed to the caller.
 */
class CameraImagePicker(private val dateTime: DateTimeHelper) : LifecycleCallbacks() {

    /**
     * These hold the context, callbacks and pending launch step of the latest request. A newer
     * request overwrites them, so only one capture is tracked.
     */
    private var context: Context? = null
    private var onPicked: ((Uri) -> Unit)? = null
    private var onFailed: (() -> Unit)? = null
    private var whenGranted: (() -> Unit)? = null
    /**
     * The media-store entry the video is recorded into, read back when recording returns.
     */
    private var videoUri: Uri? = null

    private var cameraPermissionRequest: ActivityResultLauncher<String>? = null
    private var videoPermissionsRequest: ActivityResultLauncher<Array<String>>? = null
    private var photoCapture: ActivityResultLauncher<Void?>? = null
    private var videoCapture: ActivityResultLauncher<Uri>? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Launchers are registered only for a Fragment owner; with any other owner they stay null.
        if (owner !is Fragment) return
        cameraPermissionRequest = owner.registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePermissionCallback(this))
        videoPermissionsRequest = owner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ImagePermissionMapCallback(this))
        photoCapture = owner.registerForActivityResult(ActivityResultContracts.TakePicturePreview(), BitmapResultCallback(this))
        // A successful recording hands on the entry made before launch. A recording that was not
        // saved reports failure.
        videoCapture = owner.registerForActivityResult(ActivityResultContracts.CaptureVideo()) { recorded ->
            val uri = videoUri
            if (recorded && uri != null) onPicked?.invoke(uri) else onFailed?.invoke()
        }
    }

    /**
     * Clears the launchers and callbacks so the picker holds no context or callback after the
     * owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cameraPermissionRequest = null
        videoPermissionsRequest = null
        photoCapture = null
        videoCapture = null
        context = null
        onPicked = null
        onFailed = null
        whenGranted = null
    }

    fun openCameraForImage(context: Context, onPicked: (Uri) -> Unit, onFailed: () -> Unit) {
        // TakePicturePreview takes no input, hence null, and returns a bitmap that goes to
        // deliverBitmap.
        prepare(context, onPicked, onFailed) { photoCapture!!.launch(null) }
        if (granted(context, Manifest.permission.CAMERA)) launchGranted()
        else cameraPermissionRequest!!.launch(Manifest.permission.CAMERA)
    }

    fun openCameraForVideo(context: Context, onPicked: (Uri) -> Unit, onFailed: () -> Unit) {
        prepare(context, onPicked, onFailed) {
            val values = ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, timeTaken()) }
            // insert returns null if the store refuses the entry; failure is then reported without
            // launching the camera.
            videoUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            videoUri?.let { videoCapture!!.launch(it) } ?: onFailed()
        }
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Both camera and microphone must already be granted to skip the request.
        if (permissions.all { granted(context, it) }) launchGranted() else videoPermissionsRequest!!.launch(permissions)
    }

    fun deliverPermission(isGranted: Boolean) {
        // Runs the launch step stored by prepare, or reports failure.
        if (isGranted) launchGranted() else onFailed?.invoke()
    }

    fun deliverPermissions(result: Map<String, Boolean>) {
        // An empty result map counts as denied; otherwise every requested permission must be
        // granted.
        deliverPermission(result.isNotEmpty() && result.values.all { it })
    }

    fun deliverBitmap(bitmap: Bitmap?) {
        val context = context
        // A missing bitmap, or a context already cleared by onDestroy, reports failure and stops.
        if (bitmap == null || context == null) return onFailed?.invoke() ?: Unit
        // insertImage names the image after the capture time and returns its content address as a
        // string, or null if the insert failed.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, timeTaken(), null)
        if (path == null) onFailed?.invoke() else onPicked?.invoke(Uri.parse(path))
    }

    private fun prepare(context: Context, onPicked: (Uri) -> Unit, onFailed: () -> Unit, launch: () -> Unit) {
        this.context = context
        this.onPicked = onPicked
        this.onFailed = onFailed
        whenGranted = launch
    }

    private fun launchGranted() {
        whenGranted?.invoke()
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The pattern gives an eight-digit date, an underscore and a six-digit time, and Locale.US
     * keeps the digits ASCII. A null from format becomes an empty name.
     */
    private fun timeTaken(): String = dateTime.format(Date(), TIME_PATTERN, Locale.US).orEmpty()

    private companion object {
        const val TIME_PATTERN = "yyyyMMdd_HHmmss"
    }
}
