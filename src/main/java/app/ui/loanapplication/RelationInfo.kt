/*
 * Carries two string lists, each with a type string, and moves them through Android Parcels.
 * Parcel fields have no names, so writeToParcel and createFromParcel must use the same order.
 */
package app.ui.loanapplication

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder

data class RelationInfo(
    val relationValue: List<String>,
    val relationType: String,
    val loanRelationValue: List<String>,
    val loanRelationType: String
) : Parcelable {

    override fun toString(): String {
        return "${StringDecoder.getDecodedStringCached("34338")}$relationValue${StringDecoder.getDecodedStringCached("34339")}$relationType${StringDecoder.getDecodedStringCached("34340")}$loanRelationValue${StringDecoder.getDecodedStringCached("34341")}$loanRelationType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is relationValue, relationType, loanRelationValue, loanRelationType, and
     * createFromParcel relies on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(relationValue)
        parcel.writeString(relationType)
        parcel.writeStringList(loanRelationValue)
        parcel.writeString(loanRelationType)
    }

    companion object CREATOR : Parcelable.Creator<RelationInfo> {
        override fun createFromParcel(parcel: Parcel): RelationInfo {
            // Each !! turns a null list or string in the parcel into an exception instead of a
            // partly built object.
            return RelationInfo(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RelationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
