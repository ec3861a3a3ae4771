/*
 * Holds one page of campaigns under the JSON key content; entries may be null.
 */
package app.billing.transaction

import app.di.data.network.model.Page
import com.squareup.moshi.Json

data class CampaignResponse(
    @field:Json(name = "content")
    val content: List<Campaign?> = listOf()
) : Page(
)
