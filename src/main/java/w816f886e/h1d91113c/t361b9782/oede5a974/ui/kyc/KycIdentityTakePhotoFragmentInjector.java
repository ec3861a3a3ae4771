package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

/**
 * Lets a component inject fields into an IdentityPhotoFragment instance.
 */
public interface KycIdentityTakePhotoFragmentInjector {
  void injectKycIdentityTakePhotoFragment(IdentityPhotoFragment instance);
}
