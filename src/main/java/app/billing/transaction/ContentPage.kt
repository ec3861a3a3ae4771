/*
 * Holds a page's JSON content field as named references, defaulting to an empty list.
 */
package app.billing.transaction

import app.di.data.network.model.Page
import com.squareup.moshi.Json

data class ContentPage(
    @field:Json(name = "content")
    val content: List<NamedRef> = emptyList()
) : Page()
