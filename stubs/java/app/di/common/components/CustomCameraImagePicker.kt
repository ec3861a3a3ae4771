/*
 * Stand-in for the app's camera component (a CameraX preview in cameraView with a focus frame): the camera is
 * a device's. Permission is the context's own CAMERA permission; a picture is the photo that a test hands in
 * with [CustomCameraImagePicker.handInPhoto], written to the file that takePicture is given. Without a photo
 * handed in, a capture stays pending, as a camera that has not shot yet.
 */
package app.di.common.components

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.io.File

class CustomCameraImagePicker(
    facing: Facing,
    private val cameraView: () -> View,
    private val focusView: () -> View,
) : LifecycleCallbacks() {

    enum class Facing { Front, Back }

    enum class FlashState { On, Off }

    /** What requestPermission found: the camera permission granted or not. */
    class PermissionResult(private val granted: Map<String, Boolean>) {
        fun isAllGranted(): Boolean = granted.values.all { it }
    }

    fun interface PermissionCallback {
        fun onPermissionResult(permissionResult: PermissionResult)
    }

    /** A capture in progress: [whenAvailable] runs its block on the main thread once the file holds the photo. */
    class PendingPicture internal constructor(val file: File) {
        private val blocks = mutableListOf<() -> Unit>()
        private var available = false

        fun whenAvailable(block: () -> Unit) {
            if (available) block() else blocks += block
        }

        internal fun complete() {
            available = true
            blocks.toList().also { blocks.clear() }.forEach { it() }
        }
    }

    var facing: Facing = facing
        private set
    var isRunning: Boolean = false
        private set
    var flash: FlashState = FlashState.Off
        private set

    fun requestPermission(context: Context, callback: PermissionCallback) {
        permissionCallback = callback
        val granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        callback.onPermissionResult(PermissionResult(mapOf(Manifest.permission.CAMERA to granted)))
    }

    private var permissionCallback: PermissionCallback? = null

    /** A permission result handed on by ActivityResultForwarder goes to the last requestPermission's callback. */
    fun handleResult(result: Map<String, Boolean>) {
        permissionCallback?.onPermissionResult(PermissionResult(result))
    }

    fun start() {
        isRunning = true
        cameraView().visibility = View.VISIBLE
        focusView().visibility = View.VISIBLE
    }

    fun stop() {
        isRunning = false
    }

    fun switchCamera() {
        facing = if (facing == Facing.Front) Facing.Back else Facing.Front
    }

    fun turnOnFlash() {
        flash = FlashState.On
    }

    fun turnOffFlash() {
        flash = FlashState.Off
    }

    /** Takes a picture into [file]; it is available once a photo has been handed in and the camera runs. */
    fun takePicture(file: File): PendingPicture {
        val pending = PendingPicture(file)
        synchronized(Companion) { waiting += this to pending }
        deliver()
        return pending
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        isRunning = false
        synchronized(Companion) { waiting.removeAll { it.first === this } }
    }

    companion object {
        private val photos = ArrayDeque<ByteArray>()
        private val waiting = mutableListOf<Pair<CustomCameraImagePicker, PendingPicture>>()

        /** Hands the camera the next photo it shoots (JPEG bytes); a pending capture takes it at once. */
        fun handInPhoto(jpeg: ByteArray) {
            synchronized(this) { photos.addLast(jpeg) }
            deliver()
        }

        private fun deliver() {
            val shot = synchronized(this) {
                val index = waiting.indexOfFirst { it.first.isRunning }
                if (index < 0 || photos.isEmpty()) return
                waiting.removeAt(index).second to photos.removeFirst()
            }
            shot.first.file.writeBytes(shot.second)
            Handler(Looper.getMainLooper()).post { shot.first.complete() }
        }
    }
}
