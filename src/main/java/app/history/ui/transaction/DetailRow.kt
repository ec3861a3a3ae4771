package app.history.ui.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One label/value row of the transaction detail, with whether its value
 * may be copied and the key the row belongs to.
 */
@Parcelize
data class DetailRow(
    val title: String,
    val value: String,
    val isCopyable: Boolean,
    val key: String
) : Parcelable
