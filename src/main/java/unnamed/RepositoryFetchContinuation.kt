package unnamed

/**
 * Requests the data from the repository's payment API client.
 */
suspend fun fetchBalanceFromRepository(repository: PaymentRepository): Inquiry? {
    // Any exception thrown by the API call reaches the caller uncaught.
    return repository.paymentApi.getBalance()
}
