/*
 * Routes a received intent: it gets a runtime object and its logger from the context and logs the
 * intent's action. If the action matches one looked-up string, it builds an explicit intent with
 * that action and hands it to the injected starter; a second matching action is only logged.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.Intent;

import app.strings.StringLookup;

import com.google.android.gms.common.internal.Preconditions;

public final class zzff {

	private final zzff.zza zza;

	public zzff(zzff.zza serviceStarter) {
		// A null starter is rejected here, so later calls need no null check.
		Preconditions.checkNotNull(serviceStarter);
		this.zza = serviceStarter;
	}

	public final void zza(Context context, Intent intent) {
		zzfu runtime = zzfu.zzC(context, null, null);
		zzem logger = runtime.zzau();
		if (intent == null) {
			logger.zze().zza(StringLookup.getDecodedStringCached("69600"));
			return;
		}
		runtime.zzat();
		String action = intent.getAction();
		logger.zzk().zzb(StringLookup.getDecodedStringCached("69601"), action);
		String expectedAction = StringLookup.getDecodedStringCached("69602");
		// Calling equals on the looked-up constant means a null action simply fails the match
		// instead of throwing.
		if (expectedAction.equals(action)) {
			Intent className = new Intent().setClassName(context, StringLookup.getDecodedStringCached("69603"));
			className.setAction(expectedAction);
			logger.zzk().zza(StringLookup.getDecodedStringCached("69604"));
			// The new intent names a class in this context and reuses the matched action.
			zza.doStartService(context, className);
			return;
		}
		if (StringLookup.getDecodedStringCached("69605").equals(action)) {
			logger.zze().zza(StringLookup.getDecodedStringCached("69606"));
			return;
		}
	}
}
