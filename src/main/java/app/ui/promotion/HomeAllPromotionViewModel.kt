package app.ui.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.BackendRepository
import app.core.event.Event
import app.ui.account.profile.WidgetCard
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list of all promotions, read page by page: a first load replaces the list (or tells it is
 * empty), each later page is appended.
 */
@HiltViewModel
class HomeAllPromotionViewModel @Inject constructor(
    internal val repository: BackendRepository,
) : BaseViewModel() {

    internal var currentPage = FIRST_PAGE
        private set

    internal val appendPromotionsLiveData: MutableLiveData<Event<List<WidgetCard>>> by lazy(PromotionAppendWidgetsLiveData)
    internal val replacePromotionsLiveData: MutableLiveData<Event<List<WidgetCard>>> by lazy(PromotionReplaceWidgetsLiveData)
    internal val emptyResultLiveData: MutableLiveData<Event<Unit>> by lazy(PromotionEmptyLiveData)

    val livePromotion: LiveData<Event<List<WidgetCard>>> get() = appendPromotionsLiveData
    val liveReloadPromotion: LiveData<Event<List<WidgetCard>>> get() = replacePromotionsLiveData
    val livePromotionEmpty: LiveData<Event<Unit>> get() = emptyResultLiveData

    internal fun resetPaging() {
        currentPage = FIRST_PAGE
    }

    /** A page came back with items: the next request asks for the page after it. */
    internal fun onItemsLoaded() {
        currentPage++
    }

    fun requestPromotion(isFirstLoad: Boolean = false) {
        viewModelScope.launch(exceptionHandler) {
            loadPromotions(this@HomeAllPromotionViewModel, isFirstLoad)
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
