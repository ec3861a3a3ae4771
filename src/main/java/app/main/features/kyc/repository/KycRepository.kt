/*
 * Runs each call of an injected KycService client on a background coroutine dispatcher and hands
 * the client's Retrofit Response back unchanged. Every public method is a suspend function that
 * switches context with withContext and calls exactly one client method, passing its arguments in
 * the same order. Nothing is cached, mapped or handled here. The only shared state is the optional
 * dispatcher chosen at construction, so callers can issue these requests in any order and from any
 * coroutine.
 */
package app.main.features.kyc.repository

import app.di.feature.kyc.remote.KycService
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ClaimRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ConsentRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileRef
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCardData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPartnerInfo
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycStatusRecord
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.OtpRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageDataAlt
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageResponse
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageResponse2
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PersonalDetails
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PhotoUpload
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ApiResponse3
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.AuthSession
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ContentWrapper
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.EmptyModel
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.UpgradeRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.UserDeviceInfo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

import javax.inject.Inject

/**
 * Supplying a dispatcher replaces the IO fallback for every method at once, which lets a test run
 * all calls on its own dispatcher. With null, all work goes to Dispatchers.IO.
 */
class KycRepository @Inject constructor(
    private val kycServiceClient: KycService,
    private val dispatcher: CoroutineDispatcher? = null
) {
    // Falls back to the IO dispatcher when none is injected.
    private val ioDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    /**
     * The province string is passed through as given. An empty or unknown value is not checked
     * here, so what comes back depends only on the client.
     */
    suspend fun getCityList(province: String): Response<PageDataAlt> {
        return withContext(ioDispatcher) {
            kycServiceClient.getCityList(province)
        }
    }

    /**
     * Arguments are forwarded narrowest first, city then province, matching the client method's
     * parameter order. Since both are strings, swapping them here would compile but send each
     * value to the other parameter.
     */
    suspend fun getDistrictList(city: String, province: String): Response<PageData> {
        return withContext(ioDispatcher) {
            kycServiceClient.getDistrictList(city, province)
        }
    }

    suspend fun getKycPartner(): Response<KycPartnerInfo> {
        return withContext(ioDispatcher) {
            kycServiceClient.getKycPartner()
        }
    }

    suspend fun getOccupationList(): Response<ContentWrapper> {
        return withContext(ioDispatcher) {
            kycServiceClient.getOccupationList()
        }
    }

    suspend fun getProvinceList(): Response<PageResponse> {
        return withContext(ioDispatcher) {
            kycServiceClient.getProvinceList()
        }
    }

    /**
     * Uses the same narrowest-first order as getDistrictList: district, city, province.
     */
    suspend fun getVillageList(
        district: String,
        city: String,
        province: String
    ): Response<PageResponse2> {
        return withContext(ioDispatcher) {
            kycServiceClient.getVillageList(district, city, province)
        }
    }

    suspend fun requestCompareDataKycPartner(data: PersonalDetails): Response<Boolean> {
        // Exceptions thrown by the client call, such as network failures, are not caught here.
        // They propagate out of withContext to the caller's coroutine.
        return withContext(ioDispatcher) {
            kycServiceClient.postCompareDataKycPartner(data)
        }
    }

    suspend fun requestKycAutoPreferred(data: ConsentRequest): Response<KycPartnerInfo> {
        return withContext(ioDispatcher) {
            kycServiceClient.postAutoPreferredKyc(data)
        }
    }

    suspend fun requestOcrKtp(data: FileRef): Response<ApiResponse3> {
        return withContext(ioDispatcher) {
            kycServiceClient.getOcrKtp(data)
        }
    }

    /**
     * kycId is forwarded unchanged as the first argument of the patch call, ahead of the photo
     * payload that replaces the earlier submission data.
     */
    suspend fun requestResubmitKyc(
        kycId: Long,
        data: KycPhotoSubmission
    ): Response<UpgradeRequest> {
        return withContext(ioDispatcher) {
            kycServiceClient.patchResubmitKyc(kycId, data)
        }
    }

    suspend fun requestSubmitKyc(data: KycSubmission): Response<UpgradeRequest> {
        return withContext(ioDispatcher) {
            kycServiceClient.postSubmitKyc(data)
        }
    }

    /**
     * kycPartnerId is forwarded as the first argument of the patch call. Nothing here checks that
     * it refers to a partner record obtained earlier, for example from requestKycAutoPreferred.
     */
    suspend fun requestUpdateDataKycAutoPreferred(
        kycPartnerId: Long,
        data: PhotoUpload
    ): Response<KycStatusRecord> {
        return withContext(ioDispatcher) {
            kycServiceClient.patchUpdateDataAutoPreferredKyc(kycPartnerId, data)
        }
    }

    suspend fun requestUploadOcrResult(data: IdCardData): Response<EmptyModel> {
        return withContext(ioDispatcher) {
            kycServiceClient.postUploadOcrResult(data)
        }
    }

    /**
     * otpId is forwarded ahead of the device info, keeping the client's parameter order.
     */
    suspend fun requestVerifyOtp(otpId: String, data: UserDeviceInfo): Response<AuthSession> {
        return withContext(ioDispatcher) {
            kycServiceClient.postVerifyOtp(otpId, data)
        }
    }

    suspend fun requestOtp(data: ClaimRequest): Response<OtpRequest> {
        return withContext(ioDispatcher) {
            kycServiceClient.postRequestOtp(data)
        }
    }
}
