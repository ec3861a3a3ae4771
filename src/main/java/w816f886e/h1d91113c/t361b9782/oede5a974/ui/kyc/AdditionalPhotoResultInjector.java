/*
 * Declares the component method that injects an AdditionalPhotoResultFragment's dependencies.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface AdditionalPhotoResultInjector {
  void injectKycAdditionalPhotoResultFragment(
      AdditionalPhotoResultFragment additionalPhotoResultFragment);
}
