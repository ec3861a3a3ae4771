/*
 * Pairs the list type of a biller's recent-number list with its trigger.
 */
package app2.app.features.payment.domain.content

import app2.app.features.payment.types.ListType
import app2.app.features.payment.types.TriggerType

interface RecentNumberListContent {
    val listType: ListType
    val triggerType: TriggerType
}
