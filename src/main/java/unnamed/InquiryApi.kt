package unnamed

/** The QRIS SDK's inquiry service client; PaymentRepository holds one. */
interface InquiryApi
