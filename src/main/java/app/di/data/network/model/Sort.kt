/*
 * Parcelable sort flags from JSON; each defaults to false, and Parcelize generates the parceling
 * code.
 */
package app.di.data.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sort(
    @Json(name = "empty") val empty: Boolean = false,
    @Json(name = "sorted") val sorted: Boolean = false,
    @Json(name = "unsorted") val unsorted: Boolean = false
) : Parcelable
