/*
 * Shows a back-camera preview and reads QR and Aztec codes with ML Kit, from live frames or from
 * an image file, passing each decoded value as a string to one registered callback. startCamera
 * waits for the camera provider, then bindCamera binds a preview and an analysis use case to the
 * given lifecycle. Each analysis frame is handled by scanImage on a single-thread executor. While
 * status is true the scanned frame stays open, so the host must call closeCurrentImage to resume
 * analysis.
 */
package app.ui.overlay

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.QrScannerBinding

class BarcodeScannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and added as a child in init; the overlay's surface is layered as
     * a media overlay, above ordinary surface views.
     */
    private val viewBinding = QrScannerBinding.inflate(context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater).apply {
        cameraOverlay.setZOrderMediaOverlay(true)
    }
    private lateinit var executor: ExecutorService
    private var barcodeCallback: ((barcode: String) -> Unit)? = null
    private lateinit var camera: Camera
    /**
     * Most recent frame given to scanImage; closeCurrentImage throws if no frame has arrived yet.
     */
    private lateinit var currentImage: ImageProxy
    private var torchOn = false
    /**
     * Set by handleBarcodes to whether the last processed frame held any code.
     */
    var status = false

    // To specify barcode formats to scan (if needed)
    private val scannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_QR_CODE,
            Barcode.FORMAT_AZTEC
            // Add other formats if desired
        )
        .build()

    /**
     * Shared by every live frame; scanFile builds its own client from the same options.
     */
    private val scanner = BarcodeScanning.getClient(scannerOptions)

    init {
        executor = Executors.newSingleThreadExecutor()
        addView(viewBinding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A shut-down executor rejects new tasks, so reattaching replaces it.
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executor.shutdown()
    }

    fun startCamera(lifecycleOwner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The provider arrives asynchronously; binding runs on the main thread once the future
        // completes, so get() in bindCamera returns at once.
        cameraProviderFuture.addListener({ bindCamera(cameraProviderFuture, lifecycleOwner) }, ContextCompat.getMainExecutor(context))

    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        lifecycleOwner: LifecycleOwner
    ) {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider) // Set the surface provider to the PreviewView
            }

        // KEEP_ONLY_LATEST delivers no new frame while one is still open, so a frame left unclosed
        // pauses analysis.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetRotation(Surface.ROTATION_90)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(executor) { imageProxy ->
                    analyzeFrame(imageProxy)
                }
            }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Unbind use cases before rebinding
        try {
            // Clearing earlier use cases lets startCamera be called again; if binding throws,
            // camera stays uninitialised.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview, // Use case for camera preview
                imageAnalyzer // Use case for barcode scanning
            )
        } catch (exc: Exception) {
            Log.e(StringDecoder.decode("54162"), exc.toString())
        }
    }

    private fun analyzeFrame(imageProxy: ImageProxy) = scanImage(imageProxy)

    fun scanFile(uri: Uri) {
        try {
            // Throws IOException if the file cannot be read, and the callback then gets a fixed
            // decoded message instead of a code.
            val image = InputImage.fromFilePath(context, uri)

            BarcodeScanning.getClient(scannerOptions).process(image)
                .addOnSuccessListener(::handleBarcodeList)
                .addOnFailureListener { handleError(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            barcodeCallback?.invoke(StringDecoder.decode("54167"))
        }
    }

    /**
     * The success listener reports codes, and the completion listener closes the frame unless
     * status became true.
     */
    fun scanImage(imageProxy: ImageProxy) {
        currentImage = imageProxy

        val image = imageProxy.image!!
        val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)


        scanner.process(inputImage)
            .addOnSuccessListener { barcodes -> handleBarcodes(barcodes) }
            .addOnFailureListener { exception -> logAndClose(imageProxy, exception) }
            .addOnCompleteListener { task -> closeImageIfNotStatus(imageProxy, task) }
    }
    fun closeCurrentImage() {
        currentImage.close()
    }
    /**
     * File results: each code is reported, with a fixed decoded string when rawValue is null;
     * status is left unchanged.
     */
    private fun handleBarcodeList(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            barcodeCallback?.invoke(barcode.rawValue?:StringDecoder.decode("54153"))
        }
    }


    private fun handleError(exception: Exception) {
        exception.printStackTrace()
        barcodeCallback?.invoke(StringDecoder.decode("54150"))
    }

    /**
     * A frame that held codes stays open until closeCurrentImage.
     */
    private fun closeImageIfNotStatus(imageProxy: ImageProxy, task: Task<*>) {
        if (!status) {
            imageProxy.close()
        }
    }

    private fun handleBarcodes(barcodes: List<Barcode>) {
        // Two codes set status true and invoke the callback twice; an empty list sets it false, so
        // the frame is closed.
        status = barcodes.isNotEmpty()
        barcodes.forEach { barcode ->
            // A barcode without bounds throws here, as the dropped position check against the
            // focus rect did; that check never decided whether the callback is invoked.
            barcode.boundingBox!!

            barcodeCallback?.invoke(barcode.rawValue?:StringDecoder.decode("54147"))
        }
    }

    /**
     * Only one callback is held; a later call replaces it, and results before the first call are
     * dropped.
     */
    fun setBarcodeCallback(callback: (String) -> Unit) {
        barcodeCallback = callback
    }

    private fun logAndClose(imageProxy: ImageProxy, exception: Exception) {
        exception.printStackTrace()
        imageProxy.close()
    }
    fun toggleTorch() {
        torchOn = !torchOn
        // Needs a successful bindCamera first; torchOn flips before the call, so it tracks
        // requests, not confirmed torch state.
        camera.cameraControl.enableTorch(torchOn)
    }

}
