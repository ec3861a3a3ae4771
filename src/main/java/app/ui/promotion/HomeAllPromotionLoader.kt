/*
 * Follows the same flow for promotions, five per page. A reset restarts paging first, then the
 * page either replaces the widget list or fires the empty event; later pages are appended.
 */
package app.ui.promotion

import app.core.event.Event
import app.ui.account.profile.WidgetCard

internal suspend fun loadPromotions(owner: HomeAllPromotionViewModel, resetToFirstPage: Boolean) {
    if (resetToFirstPage) {
        owner.resetPaging()
    }

    val repository = owner.repository
    val response = repository.requestPromotion(owner.currentPage, 5)
    // Throws if the body is null.
    val page = response.body()!!.data.map(WidgetCard.Companion::from)

    // Assigning value directly is only allowed on the main thread, so this code must resume there
    // after the request.
    if (resetToFirstPage) {
        if (page.isEmpty()) {
            owner.emptyResultLiveData.value = Event(Unit)
        } else {
            owner.onItemsLoaded()
            owner.replacePromotionsLiveData.value = Event(page)
        }
    } else {
        if (page.isNotEmpty()) {
            owner.onItemsLoaded()
        }
        owner.appendPromotionsLiveData.value = Event(page)
    }
}
