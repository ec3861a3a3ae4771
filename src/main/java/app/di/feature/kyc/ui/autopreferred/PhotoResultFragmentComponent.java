/*
 * Declares the method that fills a SelfiePhotoResultFragment's injected members.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface PhotoResultFragmentComponent {
  void injectKycAutoPreferredSelfiePhotoResultFragment(SelfiePhotoResultFragment fragment);
}
