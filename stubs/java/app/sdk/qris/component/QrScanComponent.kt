/*
 * Stand-in for the QRIS SDK's camera scanner view (a CameraX preview whose frames Google's ML Kit barcode
 * scanner reads: a device's camera and native scanner, neither of which runs here). It shows an empty frame;
 * the text of a QR code is handed in by a test's own call (handIn) and reaches onScanResult while scanning runs.
 * A detection pauses scanning until resumeScanning, as the camera's frame analysis does.
 */
package app.sdk.qris.component

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class QrScanComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Receives the text of each QR code read. */
    var onScanResult: ((String) -> Unit)? = null

    /** The torch state last requested from the camera. */
    var torchOn = false

    val camera = Camera()

    /** True while codes are read: from startCamera (or an image pick) until a detection or pauseScanning. */
    var isScanning = false
        private set

    /** The image last picked from the gallery, read in place of the camera until a code is found. */
    var pickedImage: Uri? = null
        private set

    fun startCamera(lifecycleOwner: LifecycleOwner) {
        isScanning = true
    }

    fun scanImage(uri: Uri) {
        pickedImage = uri
        isScanning = true
    }

    fun pauseScanning() {
        isScanning = false
    }

    fun resumeScanning() {
        isScanning = true
    }

    /** A test's own call: the camera (or the picked image) reads [qrText]. Returns false when not scanning. */
    fun handIn(qrText: String): Boolean {
        if (!isScanning) return false
        isScanning = false
        onScanResult?.invoke(qrText)
        return true
    }

    /** The camera bound to the preview: no flash unit on this host. */
    class Camera {
        val cameraInfo = Info()
        val cameraControl = Control()

        class Info {
            fun hasFlashUnit(): Boolean = false
        }

        class Control {
            fun enableTorch(on: Boolean) {}
        }
    }
}
