// Stand-in for ML Kit's BarcodeScanning and BarcodeScanner (com.google.mlkit:barcode-scanning): the detector runs
// natively on a device's camera frames, so here the codes "seen" next are handed in by a test's own call (handIn),
// and each process() call reports those of the scanner's formats.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
    fun close() {}
}

object BarcodeScanning {
    private val pending = ArrayDeque<Barcode>()

    /** The codes that the next scanned image shows. */
    @JvmStatic
    fun handIn(vararg barcodes: Barcode) = synchronized(pending) { pending.addAll(barcodes) }

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        override fun process(image: InputImage): Task<List<Barcode>> {
            val seen = synchronized(pending) { pending.toList().also { pending.clear() } }
            return Tasks.forResult(seen.filter { it.format in options.formats })
        }
    }
}
