/*
 * Per-biller settings for a period list: its total, its sort and its list type.
 */
package app2.app.features.payment.domain.content

import app2.app.features.payment.types.PeriodListType

interface PeriodListContent {

    val periodsTotal: Int
    val periodSort: Int
    val periodListType: PeriodListType
}
