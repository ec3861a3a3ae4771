/*
 * Inherits the whole withdrawal flow of TransferCcwMainViewModel and changes only where the
 * denominations come from. The balance check, the fee notices, the confirmation and the PIN commit
 * all run in the parent.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.SavedStateHandle
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.cashout.factories.TransferApiRepository
import app.cashout.factories.UserRepository
import app.core.common.device.DeviceIdentity
import app.di.core.cache.AuthCache
import app.ui.search.model.BankChannel
import javax.inject.Inject

/** The partner-store (mitra) withdrawal: the ATM withdrawal's steps over the partner stores' denominations. */
class FragmentViewModelTwo @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userService: UserRepository,
    userRenovationService: UserRenovationRepository,
    transferBankService: TransferApiRepository,
    cacheAuth: AuthCache,
    apLogAnalytic: DefaultAnalyticsPublisher,
    deviceInfo: DeviceIdentity,
) : TransferCcwMainViewModel(
    savedStateHandle, userService, userRenovationService, transferBankService, cacheAuth, apLogAnalytic, deviceInfo
) {
    /**
     * The same enabling and fee rules as requestDenomsList apply, because loadDenoms applies them
     * to whatever list the request returns.
     */
    fun requestDenomsListMitra() = loadDenoms { transferBankService.getDenomsListMitra() }

    /**
     * A plain alias: it makes the same balance-plus-fee check and posts the same events as
     * requestWithdrawDraft.
     */
    fun requestMitraWithdrawDraft(channel: BankChannel) = requestWithdrawDraft(channel)
}
