/*
 * Tests member transfers, bank transfers and cash withdrawals one layer below the screens, through
 * TransferMemberRepository and TransferApiRepository, against StandInBackend. start() seeds PINs
 * for two accounts and builds a Retrofit whose every request carries a token for me, so every call
 * acts as me. Balances are read straight from the backend state, and refusals are checked through
 * detail(), which parses the error body's first detail code. Dispatchers.Unconfined starts
 * repository work in the runBlocking caller's thread.
 */
package app.cashout

import app.bank.transfer.ui.altobank.model.BankListType
import app.cashout.factories.TransferApiRepository
import app.cashout.factories.TransferMemberRepository
import app.di.data.model.CashoutType
import app.di.data.network.model.ErrorResponse
import app.jaldezo.transfer.AuthApi
import app.jaldezo.transfer.BankApi
import app.jaldezo.transfer.CashoutDraftApi
import app.network.auth.NetworkModule
import app.payment.model3.BankAccount2
import app.payment.model3.CashoutStatus
import app.payment.model3.CashoutTransaction
import app.payment.model3.ClaimRequest
import app.payment.model3.OtpPayload
import app.payment.model3.PinTransferRequest
import app.payment.model3.TransferDraft
import app.payment.model3.TypedPage
import app.payment.model3.WithdrawRequest
import app.strings.StringDecoder
import backend.AuthRoutes
import backend.BillerRoutes
import backend.CashoutRoutes
import backend.StandInBackend
import client.mobile.core.mechanism.OtpMechanism
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit

/** Money out through the app's repositories and cash-out graph against the stand-in backend. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CashoutFlowsTest {
    private val me = "6281234567890"
    private val friend = "6281298765432"
    /**
     * My PIN; the friend gets a different one, so a transfer cannot pass using the receiver's PIN.
     */
    private val pin = "135790"
    private lateinit var retrofit: Retrofit

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth").apply { put("pin:$me", pin); put("pin:$friend", "246801") }
        val token = StandInBackend.state.issueToken(me)
        val base = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        // One token for the whole test, issued before the client is built.
        val client = (base.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        retrofit = base.newBuilder().client(client).build()
    }

    @After fun stop() = StandInBackend.stop()

    private fun balance(account: String) = BillerRoutes.balance(StandInBackend.state, account)

    /**
     * Converts the error body with Retrofit's own ErrorResponse converter and returns its first
     * detail code, or null when there are no details; a successful response has no error body, so
     * the !! fails the test.
     */
    private fun detail(response: Response<*>): String? = retrofit
        .responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf())
        .convert(response.errorBody()!!)!!.details?.firstOrNull()?.code

    private fun members() = TransferMemberRepository(retrofit.create(BankApi::class.java), Dispatchers.Unconfined)

    /**
     * A withdrawal draft with no bank account; draftId ties the inquiry to the reservation
     * returned by postDraftWithdraw.
     */
    private fun withdraw(amount: Double, draftId: String?, pin: String = this.pin) =
        TransferDraft(amount, "IDR", "", pin, null, CashoutType.WITHDRAW, draftId = draftId)

    private fun cashouts() = TransferApiRepository(
        retrofit.create(AuthApi::class.java), retrofit.create(CashoutDraftApi::class.java), Dispatchers.Unconfined)

    // The receiver is looked up, the PIN-confirmed transfer moves the money and is listed as a recent receiver.
    @Test fun memberTransferMovesMoneyToTheReceiver() = runBlocking {
        val repo = members()
        // The local form "081298765432" resolves to the friend's stored "6281298765432".
        assertEquals(friend, repo.requestVerifyTransfer("081298765432").body()!!.phoneNumber)
        val done = repo.postCommitTransfer(PinTransferRequest("081298765432", 50_000.0, pin, "lunch")).body()!!
        assertEquals("SUCCESS", done.status)
        assertEquals(BillerRoutes.INITIAL_BALANCE - 50_000.0, balance(me), 0.0)
        // The 50,000 moves whole, with no fee, from my balance to the friend's.
        assertEquals(BillerRoutes.INITIAL_BALANCE + 50_000.0, balance(friend), 0.0)
        assertEquals("lunch", repo.getTransactionRecord(done.id!!).body()!!.notes)
        // The history holds exactly one receiver, the friend.
        assertEquals(friend, repo.requestHistory(5).body()!!.content!!.single().phoneNumberDestination)
    }

    @Test fun memberTransferRefusesWrongPinUnknownNumberSelfAndOverdraft() = runBlocking {
        val repo = members()
        // The wrong PIN "000000" is refused with the code StringDecoder returns for that key.
        assertEquals(StringDecoder.getDecodedStringCached("47503"), detail(repo.postCommitTransfer(PinTransferRequest(friend, 10_000.0, "000000", ""))))
        assertEquals(404, repo.requestVerifyTransfer("081200000000").code())
        // A transfer to my own full number is refused by code, not by lookup.
        assertEquals("TRANSFER_TO_SELF", detail(repo.postCommitTransfer(PinTransferRequest(me, 10_000.0, pin, ""))))
        // 2,000,000 is above the balance, so it is refused as an overdraft.
        assertEquals("INSUFFICIENT_BALANCE", detail(repo.postCommitTransfer(PinTransferRequest(friend, 2_000_000.0, pin, ""))))
        // None of the four refusals moved any money.
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
    }

    // Bank and account check, inquiry with the PIN, OTP to the phone, commit with the code.
    @Test fun bankTransferIsCommittedWithTheOtpSentToThePhone() = runBlocking {
        val repo = cashouts()
        val bank = repo.getBankList(TypedPage(BankListType.BANK, 0)).body()!!.contentBank.first().id!!
        val account = repo.verifyBankNumber(BankAccount2(bankId = bank, accountNumber = "1234567890")).body()!!
        // The inquiry needs the PIN and the verified account's id, and it does not debit yet;
        // needOtp says a code must follow.
        val inquiry = repo.postInquiryTransfer(TransferDraft(100_000.0, "IDR", "rent", pin, account.userBankAccountId, CashoutType.TRANSFER_BANK)).body()!!
        assertEquals(true, inquiry.needOtp)
        val otp = repo.requestOtpV1(ClaimRequest(OtpMechanism.SMS)).body()!!
        val wrong = repo.postCommitInquiryTransaction(inquiry.id!!, otp.otpId.toString(), OtpPayload("000000"))
        assertEquals("OTP_NOT_MATCH", detail(wrong))
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
        // Reads the code the backend recorded as sent by SMS, so the test commits with exactly
        // that code.
        val code = AuthRoutes.lastSms(StandInBackend.state, me)!!
        repo.postCommitInquiryTransaction(inquiry.id!!, otp.otpId.toString(), OtpPayload(code)).body()!!
        // The commit debits the amount plus the bank's admin fee.
        assertEquals(BillerRoutes.INITIAL_BALANCE - 100_000.0 - CashoutRoutes.BANK_ADMIN_FEE, balance(me), 0.0)
    }

    @Test fun bankTransferInquiryRefusesWrongPinAndUnverifiedAccount() = runBlocking {
        val repo = cashouts()
        val account = repo.verifyBankNumber(BankAccount2(bankId = "BCA", accountNumber = "1234567890")).body()!!
        // "111111" is not my PIN, so the inquiry is refused before any account use.
        assertEquals(StringDecoder.getDecodedStringCached("47503"), detail(repo.postInquiryTransfer(TransferDraft(10_000.0, "IDR", "", "111111", account.userBankAccountId, CashoutType.TRANSFER_BANK))))
        // 99 is an account id never verified, so the inquiry gets a 404.
        assertEquals(404, repo.postInquiryTransfer(TransferDraft(10_000.0, "IDR", "", pin, 99, CashoutType.TRANSFER_BANK)).code())
        // The account number "12" is not found, so verification gets a 404.
        assertEquals(404, repo.verifyBankNumber(BankAccount2(bankId = "BCA", accountNumber = "12")).code())
    }

    // The denominations, a withdrawal reservation (amount held), and the active-reservation check.
    @Test fun withdrawReservationHoldsTheAmountAndIsFoundAsActive() = runBlocking {
        val repo = cashouts()
        val denom = repo.getDenomsList().body()!!.content!!.first().amount!!
        val draft = repo.postDraftWithdraw(WithdrawRequest(denom, "MITRA", "1")).body()!!
        // The draft alone holds no money.
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
        val trx = repo.postInquiryTransfer(withdraw(denom, draft.id)).body()!!
        assertEquals(6, trx.referenceNumber!!.length)
        // The inquiry on the draft takes the denomination from the balance.
        assertEquals(BillerRoutes.INITIAL_BALANCE - denom, balance(me), 0.0)
        // Finds active withdrawals by status INQUIRY and type WITHDRAW; exactly one, the new one,
        // is expected.
        val active = repo.getCashoutStatus(CashoutTransaction(null, CashoutStatus.INQUIRY, CashoutType.WITHDRAW, true)).body()!!
        assertEquals(trx.transactionNumber, active.content!!.single().transactionNumber)
        // Looked up by transaction number within the last hour, it returns the same expiry.
        val byNumber = repo.getCashoutStatus(CashoutTransaction(trx.transactionNumber, lastOneHour = true)).body()!!
        assertEquals(trx.expiry, byNumber.content!!.single().expiry)
    }

    @Test fun secondReservationOddAmountAndOverdraftAreRefused() = runBlocking {
        val repo = cashouts()
        // 123 is not one of the denominations.
        assertEquals("INVALID_DENOM", detail(repo.postDraftWithdraw(WithdrawRequest(123.0, "ATM", "1"))))
        // Sets my balance to 150,000 directly in the backend's records.
        StandInBackend.state.records("biller")["balance:$me"] = 150_000.0
        // 200,000 is above the 150,000 balance.
        assertEquals("INSUFFICIENT_BALANCE", detail(repo.postDraftWithdraw(WithdrawRequest(200_000.0, "ATM", "1"))))
        val draft = repo.postDraftWithdraw(WithdrawRequest(100_000.0, "ATM", "1")).body()!!
        // The wrong PIN on the inquiry is refused, and the draft stays usable for the right PIN.
        assertEquals(StringDecoder.getDecodedStringCached("47503"), detail(repo.postInquiryTransfer(withdraw(100_000.0, draft.id, "111111"))))
        repo.postInquiryTransfer(withdraw(100_000.0, draft.id)).body()!!
        // A second draft is refused while the first reservation is active.
        assertEquals("RESERVATION_ACTIVE", detail(repo.postDraftWithdraw(WithdrawRequest(100_000.0, "ATM", "1"))))
        // 150,000 − 100,000 = 50,000: only the one accepted inquiry took money.
        assertEquals(50_000.0, balance(me), 0.0)
        // A reservation is not COMPLETE, so the COMPLETE query comes back empty.
        assertTrue(repo.getCashoutStatus(CashoutTransaction(null, CashoutStatus.COMPLETE, CashoutType.WITHDRAW, false)).body()!!.content!!.isEmpty())
    }
}
