package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.BackendRepository
import app.account.api.UserRenovationRepository
import app.account.api.UserRenovationRepository2
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.context.MoEngageTracker
import app.analytics.settings.ProfileLoadedEventMapper
import app.core.event.Event
import app.di.cache.DeepLinkHandler
import app.di.core.cache.AuthCache
import app.inbox.service.InboxRepository
import app.notification.IntentDataHandler
import app.notification.LoginDeviceNotifier
import app.payment.model4.PaymentTransaction
import app.transaction.repository.TransactionRepository
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home view model as the payment screens hold it: keeps whether the session must end, and
 * marks it in the auth cache so that the next start goes to login. Home reads through it the
 * transaction of a tapped notification, once.
 */
@HiltViewModel
class HomeMainViewModel @Inject constructor(
    private val homeService: BackendRepository,
    private val userRenovationService: UserRenovationRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deepLinkService: DeepLinkHandler,
    private val transactionNotificationIntentService: IntentDataHandler,
    private val profileLoadedEventDtoFactory: ProfileLoadedEventMapper,
    private val homeRenovationService: UserRenovationRepository2,
    private val newLoginDeviceService: LoginDeviceNotifier,
    private val logAnalytic: DefaultAnalyticsPublisher,
    private val authenticationNewApiService: AuthRemoteSource,
    private val transactionNewApiService: TransactionRepository,
    private val inboxNotificationService: InboxRepository,
    private val apMoEngage: MoEngageTracker,
) : BaseViewModel() {

    private var logout = false

    val liveNotificationTransaction = MutableLiveData<Event<PaymentTransaction>>()

    /** The transaction whose id a tapped notification left (HomeActivity keeps it): read once, then loaded. */
    fun requestNotificationTransaction() {
        val transactionId = transactionNotificationIntentService.requestIntentData() ?: return
        viewModelScope.launch(exceptionHandler) {
            transactionNewApiService.getTransactionDetail(transactionId).body()?.let { liveNotificationTransaction.value = Event(it) }
        }
    }

    fun setLogout(logout: Boolean) {
        this.logout = logout
    }

    fun isNeedLogout(): Boolean {
        if (logout) cacheAuth.saveNeedLogout(true)
        return logout
    }
}
