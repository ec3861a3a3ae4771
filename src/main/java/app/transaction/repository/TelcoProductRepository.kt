package app.transaction.repository

import app2.app.feature.payment.remote.TelcoProductApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The telco product catalogue's repository over [productClient], its calls run on [dispatcher];
 * ProductRepositoryFactory builds it.
 */
class TelcoProductRepository @Inject constructor(
    private val productClient: TelcoProductApi,
    private val dispatcher: CoroutineDispatcher
)
