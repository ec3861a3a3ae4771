/*
 * Loads balance limits from UserRenovationRepository.balancePolicies, pairs them with the cached
 * user's phone number, and publishes the resulting AccountLimits wrapped in an Event on
 * liveTopUpBalance. Each requestUserTopUpNewBalance call starts its own coroutine in
 * viewModelScope with exceptionHandler, so the work is cancelled when the view model is cleared.
 */
package app.ui.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.account.api.UserRenovationRepository
import app.auth.model.AccountBalanceResponse
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.ui.account.profile.AccountLimits
import javax.inject.Inject
import kotlinx.coroutines.launch

public class HomeTopUpViewModel @Inject constructor(
    private val userRenovationService: UserRenovationRepository,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {
    /**
     * The backing MutableLiveData is created on first access, whether through this field or
     * through liveTopUpBalance.
     */
    private val liveTopUpBalanceData: MutableLiveData<Event<AccountLimits>> by lazy {
        MutableLiveData<Event<AccountLimits>>()
    }

    public val liveTopUpBalance: LiveData<Event<AccountLimits>>
        get() = liveTopUpBalanceData

    public fun requestUserTopUpNewBalance() {
        viewModelScope.launch(exceptionHandler) {
            // Without cached user data or a phone number, the account falls back to a StringLookup
            // value.
            val phoneNum = cacheAuth.getUserData()?.phoneNumber ?:
                    app.strings.StringLookup.getDecodedStringCached("48707")
            val response = userRenovationService.balancePolicies()

            // Each !! throws if the body or that field is null. That ends this coroutine before
            // any value is posted, and exceptionHandler posts liveError.
            val data = AccountBalanceResponse(
                    account = phoneNum,
                    maximumBalance = response.body()?.maximumBalanceTier!!,
                    maximumBalanceAdd = response.body()?.maxCreditBalance!!,
                    totalBalanceAdd = response.body()?.monthlyIncome!!)

            var model = AccountLimits.from(data)
            // Assigning value requires the main thread; viewModelScope runs on the main dispatcher
            // by default, so postValue is not needed.
            liveTopUpBalanceData.value = Event(model)
        }
    }
}
