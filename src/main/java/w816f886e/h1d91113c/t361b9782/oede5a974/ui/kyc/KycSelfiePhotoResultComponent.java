/*
 * Declares the one method that injects a SelfiePhotoResultFragment's dependencies.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface KycSelfiePhotoResultComponent {
  void injectKycSelfiePhotoResultFragment(SelfiePhotoResultFragment instance);
}
