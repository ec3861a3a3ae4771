/*
 * Collects the app's shared settings in one object tree. Numeric limits, timeouts, page sizes and
 * status codes are compile-time constants, while every text value is fetched through
 * StringDecoder.getDecodedStringCached with a numeric key. Callers read members by path, for
 * example AppConstants.BillInfo.BillStatus.statusPaid, and nothing here calls back into other
 * code. Each nested object is its own class, so its lookups run only when that object is first
 * touched. Reading a const never triggers a lookup because its value is inlined into the caller.
 * Two groups are declared var and act as mutable state shared across the whole process.
 */
package app.di.common

import app.di.R
import app.strings.StringDecoder

/**
 * Holds no logic. The six vals directly below are looked up together the first time a non-const
 * member of AppConstants itself is read. If a lookup throws there, the object's initializer fails
 * and later reads of AppConstants in the same process keep failing.
 */
object AppConstants {
    /**
     * These are plain val rather than const because the value is only known at runtime, so they
     * cannot appear in annotation arguments or anywhere else that demands a compile-time constant.
     */
    val DEFAULT_CURRENCY = StringDecoder.getDecodedStringCached("58157")
    val billerPaymentPostpaid = StringDecoder.getDecodedStringCached("58158")
    val issuer = StringDecoder.getDecodedStringCached("58159")
    val logTag = StringDecoder.getDecodedStringCached("58160")
    val merchantCodePaylater: String = StringDecoder.getDecodedStringCached("58161")
    val sourceRequest = StringDecoder.getDecodedStringCached("58162")
    /**
     * LengthLimits and CodeLengthLimits hold the same 10 to 20 bounds but are separate constants,
     * so editing one leaves the other unchanged. Because const values are inlined, callers must be
     * recompiled to pick up a change.
     */
    object LengthLimits {
        const val maximumLength = 20
        const val minimumLength = 10
    }
    object CodeLengthLimits {
        const val maximumLength = 20
        const val minimumLength = 10
    }
    /**
     * This group mixes looked-up strings with consts. Touching mask or mask8Digits runs both
     * lookups, while digitsToMask (4) and the 9 to 12 length bounds are inlined and run none.
     */
    object MaskConfig {
        val mask = StringDecoder.getDecodedStringCached("61980")
        val mask8Digits = StringDecoder.getDecodedStringCached("61981")
        const val digitsToMask = 4
        const val maximumLength = 12
        const val minimumLength = 9
    }

    /**
     * These are Int bounds, and OVER_LIMIT (10,000,000) is exactly 1000 times UNDER_LIMIT
     * (10,000). Comparing them with Long or Double amounts widens these values.
     */
    object AmountLimits {
        const val OVER_LIMIT = 10000000
        const val UNDER_LIMIT = 10000
    }

    object RequestLimits {
        const val maximumRequest = 3
        /**
         * This has the same value 6 as OtpLength.requiredExactLength but is declared separately,
         * so the two drift apart if only one is edited.
         */
        const val requiredExactLength = 6
    }

    /**
     * All eighteen values in these six groups are 10, and each is its own const, so tuning one
     * kind of call means changing only that group. No unit is fixed here.
     */
    object TimeoutConfig {
        object DefaultTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }

        object PaymentTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }

        object TransferTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }

        object InquiryTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }

        object SyncTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }

        object UploadTimeouts {
            const val ConnectTimeout = 10
            const val ReadTimeout = 10
            const val WriteTimeout = 10
        }
    }

    object OnboardingMode {
        /**
         * Reading either mode runs both lookups, since they share this object.
         */
        val AUTOPREFERRED_ONBOARDING = StringDecoder.getDecodedStringCached("60648")
        val MANUAL = StringDecoder.getDecodedStringCached("60649")
    }

    /**
     * These are Doubles, unlike the Int amount limits. The minimum exceeds the fee by 10000.0,
     * which matches AmountLimits.UNDER_LIMIT in value, but nothing here ties the three together,
     * so changing one does not move the others.
     */
    const val minimumSaldoCloseAccount: Double = 16500.0
    const val feeSaldoCloseAccount: Double = 6500.0

    /**
     * MembershipTier and TierLabels share the names CLASSIC and PREFERRED but use different keys,
     * so code must not assume one set's values equal the other's.
     */
    object MembershipTier {
        val CLASSIC = StringDecoder.getDecodedStringCached("60981")
        val PREFERRED = StringDecoder.getDecodedStringCached("60982")
    }

    object MembershipUpgrade {
        val MEMBERSHIP_CLASSIC_TO_PREFERRED = StringDecoder.getDecodedStringCached("57343")
    }
    object TierLabels {
        val CLASSIC = StringDecoder.getDecodedStringCached("57695")
        val PREFERRED = StringDecoder.getDecodedStringCached("57696")
    }

    /**
     * These are declared var, so any code can overwrite a status text at runtime, and every later
     * reader anywhere in the process sees the new value.
     */
    object TransactionStatusText {
        var approve: String = StringDecoder.getDecodedStringCached("57319")
        var pending: String = StringDecoder.getDecodedStringCached("57320")
        var rejected: String = StringDecoder.getDecodedStringCached("57321")
        var cancel: String = StringDecoder.getDecodedStringCached("57322")
        var expired: String = StringDecoder.getDecodedStringCached("57323")
        var waiting: String = StringDecoder.getDecodedStringCached("57324")
        var refund: String = StringDecoder.getDecodedStringCached("57325")
        /**
         * failed has no same-named entry in TransactionStatusColor, which offers etc instead, so
         * code that pairs text with color by name must handle that case.
         */
        var failed: String = StringDecoder.getDecodedStringCached("57326")
    }

    /**
     * Each value is an Android color resource id, not a color, so it must be resolved through a
     * Context or Resources before drawing. Several statuses share an id: rejected and cancel,
     * pending and waiting, and expired and refund. They are var, so reassigning one changes it for
     * every screen.
     */
    object TransactionStatusColor {
        var approve = R.color.jaldezo_trx_status_approve
        var pending = R.color.jaldezo_trx_status_onprocess
        var rejected = R.color.jaldezo_trx_status_failed
        var cancel = R.color.jaldezo_trx_status_failed
        var expired = R.color.jaldezo_dim_black
        var waiting = R.color.jaldezo_trx_status_onprocess
        var refund = R.color.jaldezo_dim_black
        var etc = R.color.jaldezo_orange_light_darker
    }

    /**
     * These use the same field names as NotificationConfig.NotificationExtras but are read from
     * other keys, so the two sets are not interchangeable unless their values are checked to
     * match.
     */
    object TransactionKeys {
        val TRANSACTION_ID = StringDecoder.getDecodedStringCached("57045")
        val TRANSACTION_DATA = StringDecoder.getDecodedStringCached("57044")
    }

    object NotificationConfig {
        val NOTIFICATION_CHANNEL_ID = StringDecoder.getDecodedStringCached("61376")
        val NOTIFICATION_CHANNEL_NAME = StringDecoder.getDecodedStringCached("61377")

        object NotificationExtras {
            val TRANSACTION_ID = StringDecoder.getDecodedStringCached("61086")
            val TRANSACTION_DATA = StringDecoder.getDecodedStringCached("61085")
        }
    }

    object TransferConstants {
        object AltoType {
            const val ALTO = 1
        }

        object DestinationBank {
            val destinationBankCode = StringDecoder.getDecodedStringCached("58427")
            /**
             * SubField is nested one level deeper, so reading destinationBankCode does not trigger
             * the sub lookup, and reading sub does not trigger destinationBankCode.
             */
            object SubField {
                val sub = StringDecoder.getDecodedStringCached("58227")
            }
        }

        object ImageSize {
            const val size = 150
        }

        /**
         * The note limit of 40 and the page size of 5 are independent of the top-level
         * defaultPageSize of 20 and of the LoadLimits values 5 and 10.
         */
        object HistoryNoteLimits {
            const val NOTE_MAX_LENGTH = 40
            const val HISTORY_PAGE_SIZE = 5
        }
    }

    object BillerGroup {
        object BillerInquiryType {
            val BillerInquiry = StringDecoder.getDecodedStringCached("60767")
        }
    }

    object BillInfo {
        /**
         * All 22 lookups in this object run together the first time any one of these fields is
         * read.
         */
        object BillFields {
            val BUTTON_LABEL = StringDecoder.getDecodedStringCached("57507")
            val COLL_FEE = StringDecoder.getDecodedStringCached("57509")
            val CUSTOMER_FEE_AMOUNT = StringDecoder.getDecodedStringCached("57510")
            val DESCRIPTION = StringDecoder.getDecodedStringCached("57511")
            val BENEFICIARY_NUMBER = StringDecoder.getDecodedStringCached("57506")
            val BENEFICIARY_NAME = StringDecoder.getDecodedStringCached("57505")
            val BUTTON_STYLE = StringDecoder.getDecodedStringCached("57508")
            val FINE = StringDecoder.getDecodedStringCached("57514")
            val ICON = StringDecoder.getDecodedStringCached("57515")
            val TITLE = StringDecoder.getDecodedStringCached("57526")
            val OUTSTANDING_TAZIR = StringDecoder.getDecodedStringCached("57521")
            val OUTSTANDING_COLLECTION_FEE = StringDecoder.getDecodedStringCached("57519")
            val OUTSTANDING_PENALTY = StringDecoder.getDecodedStringCached("57520")
            val MARGIN = StringDecoder.getDecodedStringCached("57518")
            val DUE_DATE = StringDecoder.getDecodedStringCached("57513")
            val INSTALLMENT_AMOUNT = StringDecoder.getDecodedStringCached("57517")
            val INCLUDED_SERVICE_CHARGE = StringDecoder.getDecodedStringCached("57516")
            val DISCOUNT = StringDecoder.getDecodedStringCached("57512")
            val PROMOTION_DISCOUNT = StringDecoder.getDecodedStringCached("57525")
            val PLATFORM_FIF = StringDecoder.getDecodedStringCached("57522")
            val PLATFORM_FIF_SHARIAH = StringDecoder.getDecodedStringCached("57524")
            val PLATFORM_FIF_KONVENSIONAL = StringDecoder.getDecodedStringCached("57523")
        }

        object BillStatus {
            val statusReady = StringDecoder.getDecodedStringCached("58081")
            val statusLast = StringDecoder.getDecodedStringCached("58079")
            val statusPaid = StringDecoder.getDecodedStringCached("58080")
            val statusError = StringDecoder.getDecodedStringCached("58078")
        }

        object OperationalHours {
            val operationalHour = StringDecoder.getDecodedStringCached("57810")
        }

        object FirstPartLength {
            /**
             * This is a const, so reading it runs none of the BillInfo string lookups.
             */
            const val firstPartMinimumLength = 12
        }
    }


    object EmailConfig {
        val type = StringDecoder.getDecodedStringCached("58001")
        /**
         * This 3 equals RequestLimits.maximumRequest, but the two are declared separately.
         */
        const val maximumEmailCount = 3
    }

    object ModuleNames {
        val login = StringDecoder.getDecodedStringCached("58643")
        val admin = StringDecoder.getDecodedStringCached("58641")
        val ekyc = StringDecoder.getDecodedStringCached("58642")
    }

    object VirtualAccountConfig {
        /**
         * dueDateAfterToday (5) and dueDateForMonth (25) are plain Ints with no unit or range
         * check here. Reading them does not run the vaNumberPrefix lookup.
         */
        const val dueDateAfterToday = 5
        const val dueDateForMonth = 25
        val vaNumberPrefix = StringDecoder.getDecodedStringCached("61865")

        object DueType {
            val dueTypePrincipal = StringDecoder.getDecodedStringCached("61644")
            val dueTypeInterest = StringDecoder.getDecodedStringCached("61642")
            val dueTypeLateFee = StringDecoder.getDecodedStringCached("61643")
        }

        object DueStatus {
            val statusPending = StringDecoder.getDecodedStringCached("61475")
            val statusNormal = StringDecoder.getDecodedStringCached("61473")
            val statusOverdue = StringDecoder.getDecodedStringCached("61474")
        }
    }

    object FontNames {
        val FONT_MEDIUM = StringDecoder.getDecodedStringCached("59997")
        val FONT_REGULAR = StringDecoder.getDecodedStringCached("59998")
    }

    /**
     * Each group is its own object, so code that only reads DisplayDateFormats never runs the
     * DateFormatPatterns lookups. The pattern-like member names do not decide the text, which
     * comes from the decoder, so a bad value shows up only at runtime.
     */
    object DateFormats {
        object TransactionDateGroup {
            object TransactionDateFields {
                val transactionDate = StringDecoder.getDecodedStringCached("59220")
                val transactionYear = StringDecoder.getDecodedStringCached("59221")
            }
        }

        object ShortDateFormats {
            val ddMMyyyy = StringDecoder.getDecodedStringCached("59456")
        }

        object DisplayDateFormats {
            val ddMMMyyyyHHmmDashed = StringDecoder.getDecodedStringCached("59808")
            val ddMMyyyySlash = StringDecoder.getDecodedStringCached("59809")
            val HHmmss = StringDecoder.getDecodedStringCached("59803")
            val ddMMMyyyyHHmm = StringDecoder.getDecodedStringCached("59807")
            val ddMMMMyyyy = StringDecoder.getDecodedStringCached("59805")
            val ddMMMyyyy = StringDecoder.getDecodedStringCached("59806")
            val MMddyyyySlash = StringDecoder.getDecodedStringCached("59804")
        }

        object DateTimeKeys {
            val time = StringDecoder.getDecodedStringCached("59674")
            val fullDateNoSecond = StringDecoder.getDecodedStringCached("59672")
            val date = StringDecoder.getDecodedStringCached("59671")
            val fulldate = StringDecoder.getDecodedStringCached("59673")
        }

        object DateFormatPatterns {
            val yyyyMMddTHHmmssSSS = StringDecoder.getDecodedStringCached("59066")
            val yyyyMMddHHmmss = StringDecoder.getDecodedStringCached("59063")
            val EEEEddMMMyyyy = StringDecoder.getDecodedStringCached("59060")
            val yyyyMMddTHHmmss = StringDecoder.getDecodedStringCached("59065")
            val yyyyMMdd = StringDecoder.getDecodedStringCached("59062")
            val yyyyMMddTHHmmssSSSZ = StringDecoder.getDecodedStringCached("59068")
            val ddMMyyyy = StringDecoder.getDecodedStringCached("59061")
            val yyyyMMddHHmmssSpaced = StringDecoder.getDecodedStringCached("59064")
            val yyyyMMddTHHmmssSSSSSS = StringDecoder.getDecodedStringCached("59067")
        }
    }

    object ScreenOrder {
        /**
         * selfieScreenOrder is 1, while signatureScreenOrder and identityScreenOrder both equal 2,
         * which is also maxPage, so those two share a position.
         */
        const val maxPage = 2
        const val selfieScreenOrder = 1
        const val signatureScreenOrder = 2
        const val identityScreenOrder = 2
    }

    object ScaleFactors {
        /**
         * These are Float literals, so they can be passed to Float parameters without conversion.
         */
        const val half = 0.5f
        const val full = 1.0f
    }

    object OtpLength {
        const val requiredExactLength = 6
    }

    object FilePaths {
        val SignatureFilePath = StringDecoder.getDecodedStringCached("57390")
        val SelfieFilePath = StringDecoder.getDecodedStringCached("57389")
        val AdditionalFilePath = StringDecoder.getDecodedStringCached("57387")
        val IdentityFilePath = StringDecoder.getDecodedStringCached("57388")
    }

    object SmsFields {
        val SmsBody = StringDecoder.getDecodedStringCached("60189")
        val Address = StringDecoder.getDecodedStringCached("60188")
    }

    /**
     * ProductCodes.fif and ProviderNames.FIF use different keys, so treat them as separate values
     * unless they are checked to match.
     */
    object ProductCodes {
        val taf = StringDecoder.getDecodedStringCached("56758")
        val maucash = StringDecoder.getDecodedStringCached("56757")
        val fif = StringDecoder.getDecodedStringCached("56756")
        val acc = StringDecoder.getDecodedStringCached("56755")
    }

    /**
     * This 20 also equals the LengthLimits maximums, but there is no link between them.
     */
    const val defaultPageSize = 20


    object DocumentStatus {
        /**
         * These are five distinct Int codes from 0 to 4, declared out of numeric order: EMPTY 0,
         * UPLOADED 1, APPROVED 2, REJECTED 3, BEFORE_APPROVED_BYADMIN 4. Being const, they can
         * serve as when branch labels, and any new code needs a value not already used.
         */
        const val UPLOADED = 1
        const val REJECTED = 3
        const val BEFORE_APPROVED_BYADMIN = 4
        const val EMPTY = 0
        const val APPROVED = 2
    }

    object ScrollConfig {
        const val scrollPositionIsOnTopWhenLessThanY = 2
    }

    object IdentityConstants {
        val PHOTO_FILE_TYPE_KTP = StringDecoder.getDecodedStringCached("60563")
        val PHOTO_FILE_TYPE_PASSPORT = StringDecoder.getDecodedStringCached("60564")
        val STEP = StringDecoder.getDecodedStringCached("60567")
        val DEFAULT_ID_TYPE = StringDecoder.getDecodedStringCached("60562")
        val PHOTO_FILE_TYPE_SELFIE = StringDecoder.getDecodedStringCached("60565")
        val PHOTO_FILE_TYPE_SIM = StringDecoder.getDecodedStringCached("60566")
        /**
         * This is the only const in this group, so reading it does not trigger the six string
         * lookups above.
         */
        const val NIK_LENGTH = 16
    }

    object OcrConfig {
        const val ocrMaxHeight = 600
    }

    object LoadLimits {
        const val loadLimitPerRequest_5 = 5
        const val loadLimitPerRequest_10 = 10
    }

    object ProviderNames {
        val FIF = StringDecoder.getDecodedStringCached("60358")
        val JALDEZO = StringDecoder.getDecodedStringCached("60357")
    }


}
