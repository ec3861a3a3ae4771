package app.ui.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.BackendRepository
import app.core.event.Event
import app.ui.account.profile.CategoryFilter
import app.ui.account.profile.ThumbnailLink
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All products, of every category or of the one chosen, read page by page: a first load replaces
 * the list (or tells it is empty), each later page is appended. The categories come separately.
 */
@HiltViewModel
class HomeAllProductViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val repository: BackendRepository,
) : BaseViewModel() {

    internal var currentPage = FIRST_PAGE
        private set

    internal val appendProductsLiveData: MutableLiveData<Event<List<ThumbnailLink>>> by lazy(HomeAllAppendProductsLiveData)
    internal val replaceProductsLiveData: MutableLiveData<Event<List<ThumbnailLink>>> by lazy(HomeAllReplaceProductsLiveData)
    internal val emptyResultLiveData: MutableLiveData<Event<Unit>> by lazy(HomeAllEmptyLiveData)
    private val categoriesLiveData: MutableLiveData<Event<List<CategoryFilter>>> by lazy(HomeAllCategoriesLiveData)

    val liveProductInfo: LiveData<Event<List<ThumbnailLink>>> get() = appendProductsLiveData
    val liveReloadProductInfo: LiveData<Event<List<ThumbnailLink>>> get() = replaceProductsLiveData
    val liveProductInfoEmpty: LiveData<Event<Unit>> get() = emptyResultLiveData
    val liveProductCategory: LiveData<Event<List<CategoryFilter>>> get() = categoriesLiveData

    internal fun resetPaging() {
        currentPage = FIRST_PAGE
    }

    /** A page came back with items: the next request asks for the page after it. */
    internal fun onItemsLoaded() {
        currentPage++
    }

    fun requestProductCategories() {
        viewModelScope.launch(exceptionHandler) {
            val categories = repository.requestProductCategory().body().orEmpty()
            categoriesLiveData.value = Event(categories.map { CategoryFilter(categoryId = it.id, categoryValue = it.value) })
        }
    }

    fun requestProductInfo(categoryId: String? = null, isFirstLoad: Boolean = false) {
        viewModelScope.launch(exceptionHandler) {
            loadProductsByCategory(this@HomeAllProductViewModel, isFirstLoad, categoryId)
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
