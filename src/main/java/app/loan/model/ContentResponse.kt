/*
 * Page subclass whose "content" array maps to TransactionRecord items; it stays null when absent.
 */
package app.loan.model

import app.di.data.network.model.Page
import com.squareup.moshi.Json

data class ContentResponse(
  /** 数据列表. */
  @Json(name = "content") val content: List<TransactionRecord>? = null

) : Page()
