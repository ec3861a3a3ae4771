/*
 * Single callback that reports an OTP outcome as a TrackingSource.
 */
package unnamed;

public interface OtpResultListener {
    void onResult(TrackingSource resultCode);
}
