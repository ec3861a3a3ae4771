package app.di.data.network.model

import com.squareup.moshi.Json

/** One page of a paged list answer: the page's items plus the paging fields of [Page]. */
data class PageResponse<T>(
    @Json(name = "content") val content: List<T>? = null
) : Page()
