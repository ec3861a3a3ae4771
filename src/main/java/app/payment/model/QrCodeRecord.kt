/*
 * Holds a QR code record whose fields Moshi maps by the JSON names in the annotations, each
 * nullable and defaulting to null. Parcelable is implemented by hand: writeToParcel writes fields
 * in declaration order and CREATOR.createFromParcel reads them back in that same order, so both
 * must change together.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QrCodeRecord(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "qrContent")
    val qrContent: String? = null,
    @Json(name = "expiryTime")
    val expiryTime: Long? = null,
    @Json(name = "type")
    val type: CredentialType? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "updatedAt")
    val updatedAt: String? = null,
    @Json(name = "expiresAt")
    val expiresAt: String? = null
) : Parcelable {

    /**
     * Strings go straight to writeString, which can carry null itself, while writeLong has no null
     * form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable non-string fields are preceded by a 0/1 presence flag
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(qrContent)
        val expiryTime = this.expiryTime
        if (expiryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiryTime)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name; createFromParcel restores it with valueOf,
            // which throws on a name missing from CredentialType.
            parcel.writeString(type.name)
        }
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(expiresAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeRecord> {
        override fun createFromParcel(parcel: Parcel): QrCodeRecord {
            // Each read must match the write order: a null id reads flag 0 and skips the long, so
            // the next read is qrContent.
            return QrCodeRecord(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else CredentialType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QrCodeRecord?> {
            return arrayOfNulls(size)
        }
    }
}
