package unnamed

import app.payment.account.AccountBalance
import retrofit2.Response

/**
 * Requests the data from the repository's payment API client.
 */
suspend fun fetchBalanceFromRepository(repository: PaymentRepository): Response<AccountBalance?> {
    // Any exception thrown by the API call reaches the caller uncaught.
    return repository.paymentApi.getBalance()
}
