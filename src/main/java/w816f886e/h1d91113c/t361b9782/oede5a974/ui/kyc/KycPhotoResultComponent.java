package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

/**
 * Declares how a component injects a KycPhotoResultFragment's fields.
 */
public interface KycPhotoResultComponent {
  void injectKycIdentityPhotoResultFragment(KycPhotoResultFragment injectedFragment);
}
