/*
 * Sends broadcasts through the context held by ContextHolder, and limits protected actions to this
 * package and a permission. The JSON-string doDispatch converts and adjusts its metadata, then
 * calls the Bundle overload. That overload sends the intent and, unless probablyBooting is set,
 * posts a reflective delivery to two named classes through invokeReceiver. The sendBroadcast
 * overloads ask NativeBridge whether the action is protected before choosing a targeted,
 * permission-guarded send or a plain one.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.ContextHolder;
import app.bootstrap.ActivityLifecycleHooks;
import app.bootstrap.NativeBridge;
import app.strings.StringDecoder;

public class BroadcastDispatcher {

	public static void doDispatch(final String broadcastActionName, final Bundle metaData,
			boolean probablyBooting) {
		// Null or empty action names are dropped, as is any call made before a context is
		// available.
		if (TextUtils.isEmpty(broadcastActionName)) return;
		final Context context = ContextHolder.get();
		if (context == null)
			return;
		final Intent intent = new Intent(broadcastActionName);
		// Setting the package keeps the broadcast inside this app, and the permission further
		// limits who may receive it.
		intent.setPackage(context.getPackageName());
		intent.putExtras(metaData);
		context.sendBroadcast(intent,
				BroadcastPermissions.getBroadcastPermission());

		// The reflective delivery runs later on the main thread and is skipped when
		// probablyBooting is true.
		if (!probablyBooting)
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					invokeReceiver(StringDecoder.getDecodedStringCached("102902"), context,
							intent);
					invokeReceiver(StringDecoder.getDecodedStringCached("102903"), context,
							intent);
				}
			});
	}

	public static void doDispatch(String broadcastActionName, String metaDataJson,
			boolean probablyBooting) {
		Bundle metaData = BundleJson.jsonToBundle(metaDataJson);
		final String customKey = StringDecoder.getDecodedStringCached("103004");
		// Only a string stored under the custom key is rewritten: each occurrence of a decoded
		// placeholder becomes the display name.
		String custom = metaData.getString(customKey);
		if (custom != null) {
			String displayName = ActivityLifecycleHooks.getDisplayName();
			metaData.putString(customKey,
					custom.replace(StringDecoder.getDecodedStringCached("103005"), displayName));
		}
		doDispatch(broadcastActionName, metaData, probablyBooting);
	}

	public static void broadcastIntent(Intent thisIntent) {
		if (thisIntent == null)
			return;
		sendBroadcast(null, thisIntent);
	}

	public static boolean isAppAction(Intent thisIntent) {
		if (thisIntent == null)
			return false;
		else
			return NativeBridge.isProtectedAction(thisIntent.getAction());
	}

	/**
	 * Loads clsName and calls its static Context-taking method to get an instance, then calls an
	 * Intent-taking method on that instance. Any failure, such as a missing class or method, is
	 * swallowed.
	 */
	public static void invokeReceiver(String clsName, Context context, Intent intent) {
		try {
			Class<?> clazz = Class.forName(clsName);
			Method m = clazz.getMethod(StringDecoder.getDecodedStringCached("103002"),
					new Class<?>[] {Context.class});
			Object o = m.invoke(null, context);
			m = clazz.getMethod(StringDecoder.getDecodedStringCached("103003"),
					new Class<?>[] {Intent.class});
			m.invoke(o, intent);
		} catch (Exception e) {
			// ignored
		}

	}

	public static void sendBroadcast(Object sender, Intent intent) {
		Context context = ContextHolder.get();
		if (context == null)
			return;
		// Protected actions go only to this package under the shared broadcast permission, while
		// other actions are broadcast without restriction.
		if (intent.getAction() != null && NativeBridge.isProtectedAction(intent.getAction())) {
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent,
					BroadcastPermissions.getBroadcastPermission());
		} else
			context.sendBroadcast(intent);
	}

	public static void sendBroadcast(Object thisAct, Intent thisIntent,
			String thisBroadcastPermission) {
		Context context = ContextHolder.get();
		if (context == null)
			return;
		if (thisIntent.getAction() != null
				&& NativeBridge.isProtectedAction(thisIntent.getAction())) {
			thisIntent.setPackage(context.getPackageName());
			// A null or empty caller permission falls back to the shared broadcast permission.
			context.sendBroadcast(thisIntent,
					TextUtils.isEmpty(thisBroadcastPermission)
							? BroadcastPermissions.getBroadcastPermission()
									: thisBroadcastPermission);
		} else
			context.sendBroadcast(thisIntent);
	}
}
