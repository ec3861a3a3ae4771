/*
 * Fetches one ten-item page of products for a category through the view model's repository and
 * posts it as an Event. On a reset, the page either replaces the list or, when empty, signals
 * emptiness; later pages are appended.
 */
package app.ui.promotion

import app.core.event.Event
import app.ui.account.profile.ThumbnailLink

internal suspend fun loadProductsByCategory(
    owner: HomeAllProductViewModel,
    resetToFirstPage: Boolean,
    categoryId: String?,
) {
    if (resetToFirstPage) {
        owner.resetPaging()
    }

    val response = owner.repository.requestProductInfoByCategory(
        owner.currentPage,
        10,
        categoryId,
    )
    // body()!! throws when the response has no body.
    val page = response.body()!!.data.map(ThumbnailLink.Companion::from)

    if (resetToFirstPage) {
        if (page.isEmpty()) {
            owner.emptyResultLiveData.value = Event(Unit)
        } else {
            owner.onItemsLoaded()
            owner.replaceProductsLiveData.value = Event(page)
        }
    } else {
        // An empty later page is still posted to the append LiveData, but onItemsLoaded is
        // skipped.
        if (page.isNotEmpty()) {
            owner.onItemsLoaded()
        }
        owner.appendProductsLiveData.value = Event(page)
    }
}
