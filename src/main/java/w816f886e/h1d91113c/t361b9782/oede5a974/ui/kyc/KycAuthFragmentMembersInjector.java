/*
 * Fills the injectable fields of KycUpgradeRejectedFragment. It keeps five providers and, on each
 * injectMembers call, takes a fresh value from each one and writes it into the fragment. The base
 * fragment fields are set first through BaseActivityMembersInjector, then the fragment's own
 * fields. There are two AuthCache providers: cacheProvider feeds the base cache field and
 * cacheAuthProvider feeds cacheAuth.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;

public final class KycAuthFragmentMembersInjector implements MembersInjector<KycUpgradeRejectedFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;
    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

    /**
     * The parameter order (holder, cache, remote config, dialog, cacheAuth) differs from the field
     * order; callers of create must follow this order so the two AuthCache providers are not
     * swapped.
     */
    public KycAuthFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.apRemoteConfigProvider = apRemoteConfigProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<KycUpgradeRejectedFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<AuthCache> cacheAuthProvider) {
        return new KycAuthFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, apRemoteConfigProvider, dialogBottomSheetProvider, cacheAuthProvider);
    }

    /**
     * The static setters write the fragment's fields directly, so those fields must be visible
     * within this package.
     */
    public static void setApRemoteConfig(KycUpgradeRejectedFragment kycUpgradeRejectedFragment, RemoteConfigRepository remoteConfigRepository) {
        kycUpgradeRejectedFragment.apRemoteConfig = remoteConfigRepository;
    }

    public static void setCacheAuth(KycUpgradeRejectedFragment kycUpgradeRejectedFragment, AuthCache authCache) {
        kycUpgradeRejectedFragment.cacheAuth = authCache;
    }

    public static void setDialogBottomSheet(KycUpgradeRejectedFragment kycUpgradeRejectedFragment, DialogBottomSheet dialogBottomSheet) {
        kycUpgradeRejectedFragment.dialogBottomSheet = dialogBottomSheet;
    }

    @Override
    public void injectMembers(KycUpgradeRejectedFragment kycUpgradeRejectedFragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(kycUpgradeRejectedFragment, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(kycUpgradeRejectedFragment, cacheProvider.get());
        setApRemoteConfig(kycUpgradeRejectedFragment, apRemoteConfigProvider.get());
        setDialogBottomSheet(kycUpgradeRejectedFragment, dialogBottomSheetProvider.get());
        setCacheAuth(kycUpgradeRejectedFragment, cacheAuthProvider.get());
    }
}
