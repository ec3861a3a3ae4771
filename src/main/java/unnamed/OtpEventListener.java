/*
 * Callbacks for OTP request, submit, limit and expiry events.
 */
package unnamed;

public interface OtpEventListener {
    void onOtpRequest();
    void onOtpRequestLimit();
    void onOtpSubmit(String otp);
    void onOtpSubmitLimit();
    void onOtpTransactionExpired();
}
