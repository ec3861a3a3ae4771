/*
 * Fills the injectable fields of KycIdentityGuideFragment from three providers. The base holder
 * and cache fields are set through BaseActivityMembersInjector, and then dlgSheetKycGuide is set
 * from a fresh KycGuideHelper.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.KycGuideHelper;

public final class KycDialogSheetMembersInjector implements MembersInjector<KycIdentityGuideFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<KycGuideHelper> dlgSheetKycGuideProvider;

    public KycDialogSheetMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<KycGuideHelper> dlgSheetKycGuideProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgSheetKycGuideProvider = dlgSheetKycGuideProvider;
    }

    public static MembersInjector<KycIdentityGuideFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<KycGuideHelper> dlgSheetKycGuideProvider) {
        return new KycDialogSheetMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetKycGuideProvider);
    }

    /**
     * Assigns the field directly; used by injectMembers and usable by other generated code.
     */
    public static void setDlgSheetKycGuide(KycIdentityGuideFragment kycIdentityGuideFragment, KycGuideHelper kycGuideHelper) {
        kycIdentityGuideFragment.dlgSheetKycGuide = kycGuideHelper;
    }

    @Override
    public void injectMembers(KycIdentityGuideFragment kycIdentityGuideFragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(kycIdentityGuideFragment, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(kycIdentityGuideFragment, cacheProvider.get());
        setDlgSheetKycGuide(kycIdentityGuideFragment, dlgSheetKycGuideProvider.get());
    }
}
