/*
 * Dagger members injector for ConnectedAppsFragment. It holds four providers and, when asked to
 * inject a fragment, takes one value from each and writes it into that fragment. The holder
 * listener and cache go through the static setters of BaseActivityMembersInjector. The wait dialog
 * and adapter are assigned directly to the fragment's fields by the two static helpers here.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.remoteconfig.di.ConnectedAppsAdapter;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;

public final class ConnectedAppsFragmentMembersInjector
	implements MembersInjector
{
	private final Provider<HolderProvider> activityholderlistenerProvider;

	private final Provider<AuthCache> cacheProvider;

	private final Provider<WaitDialog> dlgWaitProvider;

	private final Provider<ConnectedAppsAdapter> adapterProvider;

	public ConnectedAppsFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<ConnectedAppsAdapter> adapterProvider)
	{
		this.activityholderlistenerProvider = activityholderlistenerProvider;
		this.cacheProvider = cacheProvider;
		this.dlgWaitProvider = dlgWaitProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override // dagger.MembersInjector
	public void injectMembers(Object instance)
	{
		// This is the raw-typed entry point from MembersInjector; any instance that is not a
		// ConnectedAppsFragment fails the cast with ClassCastException.
		injectMembers((ConnectedAppsFragment) instance);
	}

	public static MembersInjector<ConnectedAppsFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<ConnectedAppsAdapter> adapterProvider)
	{
		return new ConnectedAppsFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, adapterProvider);
	}

	public void injectMembers(ConnectedAppsFragment instance)
	{
		// The fields handled by the shared base injector are set first and the fragment's own two
		// after them; each provider is asked once per call.
		BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
		BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
		injectDlgWait(instance, this.dlgWaitProvider.get());
		injectAdapter(instance, this.adapterProvider.get());
	}

	public static void injectDlgWait(ConnectedAppsFragment instance, WaitDialog dlgWait)
	{
		instance.dlgWait = dlgWait;
	}

	public static void injectAdapter(ConnectedAppsFragment instance, ConnectedAppsAdapter adapter)
	{
		instance.adapter = adapter;
	}
}
