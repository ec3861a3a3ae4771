/*
 * Moves account renewal and registration calls off the caller's thread and hands them to two HTTP
 * clients. Each suspend method wraps a single client call in withContext on the chosen dispatcher
 * and returns that call's result unchanged, so no mapping, retry or error handling happens here.
 * Only checkPhoneNumber and registerConsent use the registration client; the rest go to the
 * renovation client. The dispatcher is the only shared state, and the class imposes no order on
 * its calls.
 */
package app.account.api

import app.auth.api.RegistrationApi
import app.auth.api.UserRenovationClient
import app.auth.model.AccountSetupRequest
import app.auth.model.AgreementProduct
import app.auth.model.AgreementRequest
import app.auth.model.EmailRequest
import app.auth.model.EmailRequest2
import app.auth.model.OtpVerification
import app.auth.model.PhoneConsent
import app.auth.model.TransferRequest
import app.auth.model.UserAgreementUpdateBody
import app.auth.model.UserProfile3
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserRenovationRepository @Inject constructor(
    private val userRenovationClient: UserRenovationClient,
    private val userRegistrationClient: RegistrationApi,
    private val dispatcher: CoroutineDispatcher? = null,
) {

    /**
     * Read on each call: a null dispatcher falls back to Dispatchers.IO, while a supplied one,
     * such as a test dispatcher, replaces it for every method.
     */
    private val getDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun submitRenovation(data: AgreementRequest) = withContext(getDispatcher) {
        userRenovationClient.submitRenovation(data)
    }

    suspend fun balancePolicies() = withContext(getDispatcher) {
        userRenovationClient.getPoliciesBalance()
    }

    suspend fun checkPhoneNumber(data: String) = withContext(getDispatcher) {
        userRegistrationClient.checkPhoneNumber(data)
    }

    suspend fun closureInQuery(data: TransferRequest) = withContext(getDispatcher) {
        userRenovationClient.closureInQuery(data)
    }

    /**
     * Passes trxId separately from the OTP body, and both go unchanged to the client.
     */
    suspend fun closureTransaction(trxId: String, data: OtpVerification) = withContext(getDispatcher) {
        userRenovationClient.closureTransaction(trxId, data)
    }

    suspend fun getUserAgreement(agreementProduct: AgreementProduct) = withContext(getDispatcher) {
        userRenovationClient.getUserAgreement(agreementProduct)
    }

    /**
     * Forwards to newRegisterRenovation on the renovation client, keeping registrationId apart
     * from the setup body.
     */
    suspend fun newRegisterService(
        registrationId: String,
        data: AccountSetupRequest,
    ) = withContext(getDispatcher) {
        userRenovationClient.newRegisterRenovation(registrationId, data)
    }

    suspend fun registerConsent(data: PhoneConsent) = withContext(getDispatcher) {
        userRegistrationClient.registrationConsent(data)
    }

    suspend fun requestUserIdentity() = withContext(getDispatcher) {
        userRenovationClient.getUserIdentity()
    }

    suspend fun requestUserNewBalance() = withContext(getDispatcher) {
        userRenovationClient.userNewBalance()
    }

    suspend fun updateAndVerifyUserIdentity(data: EmailRequest2) = withContext(getDispatcher) {
        userRenovationClient.updateAndVerifyUserIdentity(data)
    }

    suspend fun updateProfile(data: UserProfile3) = withContext(getDispatcher) {
        userRenovationClient.updateProfile(data)
    }

    suspend fun verifyEmailRenovation(data: EmailRequest) = withContext(getDispatcher) {
        userRenovationClient.verifyEmailRenovation(data)
    }

    /**
     * Takes the same body type as updateAndVerifyUserIdentity, but also sends the numeric
     * userIdentityId to verifyUserIdentity.
     */
    suspend fun verifyUserIdentity(userIdentityId: Long, data: EmailRequest2) =
        withContext(getDispatcher) {
            userRenovationClient.verifyUserIdentity(userIdentityId, data)
        }

    suspend fun submitRenewal(data: UserAgreementUpdateBody) = withContext(getDispatcher) {
        userRenovationClient.submitRenewal(data)
    }
}
