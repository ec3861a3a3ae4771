/*
 * Pairs an optional ApplyStatus with a reapply date-time string, and both default to null.
 */
package app.identity.model

import app.di.data.model.ApplyStatus
import com.squareup.moshi.Json

data class ReapplyStatus(
    @field:Json(name = "status")
    val status: ApplyStatus? = null,

    @field:Json(name = "reApplyDateTime")
    val reApplyDateTime: String? = null,
)
