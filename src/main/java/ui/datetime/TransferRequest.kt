/*
 * Parcelable transfer input holding destination number, name, amount and notes.
 */
package ui.datetime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferRequest(
    val destinationNumber: String,
    val destinationName: String,
    val amount: Double,
    val notes: String,
) : Parcelable
