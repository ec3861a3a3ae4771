/*
 * Bundles an IdCard OCR result with a validation flag and an OCR-failure flag so the whole scan
 * outcome travels in one Parcel.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable

data class DocumentScanResult(
    val ocrResult: IdCard,
    val isValidationPassed: Boolean,
    val isOcrFailed: Boolean
    ) : Parcelable{

    /**
     * Reads in exactly the order writeToParcel writes: the IdCard's fields through its creator,
     * then two ints where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        IdCard.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The IdCard is written inline with no type header, so reading uses IdCard.CREATOR
        // directly.
        ocrResult.writeToParcel(parcel, flags)
        // Booleans become 1 or 0; a passed validation with no OCR failure writes 1 then 0.
        parcel.writeInt(if (isValidationPassed) 1 else 0)
        parcel.writeInt(if (isOcrFailed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentScanResult> {
        override fun createFromParcel(parcel: Parcel): DocumentScanResult {
            return DocumentScanResult(parcel)
        }

        override fun newArray(size: Int): Array<DocumentScanResult?> {
            return arrayOfNulls(size)
        }
    }


}
