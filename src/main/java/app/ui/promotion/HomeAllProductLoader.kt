package app.ui.promotion

import app.auth.model.DataListResponse
import app.core.event.Event
import app.ui.account.profile.ThumbnailLink

@Suppress("UNCHECKED_CAST")
internal suspend fun loadProductsByCategory(
    owner: HomeAllProductViewModel,
    resetToFirstPage: Boolean,
    categoryId: String?,
) {
    if (resetToFirstPage) {
        // Paging is reset before currentPage is read below, so the request uses the reset page.
        owner.resetPaging()
    }

    val response = owner.repository.requestProductInfoByCategory(
        owner.currentPage,
        10,
        categoryId,
    )
    val response1 = response
    // body()!! throws when the response has no body; the cast does not check element types at
    // runtime.
    val page = (response1.body()!! as DataListResponse).data.map(ThumbnailLink.Companion::from)

    if (resetToFirstPage) {
        if (page.isEmpty()) {
            owner.emptyResultLiveData.value = Event(Unit)
        } else {
            owner.onItemsLoaded()
            owner.replaceProductsLiveData.value = Event(page)
        }
    } else {
        if (page.isNotEmpty()) {
            owner.onItemsLoaded()
        }
        // Emitted even when empty; onItemsLoaded runs only when items arrived.
        owner.appendProductsLiveData.value = Event(page)
    }
}
