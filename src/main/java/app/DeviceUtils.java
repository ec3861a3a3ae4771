/*
 * Static helpers for device and package queries, file copying, preference storage and a passphrase
 * dialog. Many methods read the application context from ContextHolder.get() and fall back to a
 * looked-up string or a default value when it is null or a query fails. Device facts such as the
 * Android ID and the carrier code and name are pushed into NativeBridge setters. The passphrase
 * prompt returns at once and answers later through NativeBridge.reportPassphrase. Preference bytes
 * are kept as Base64 strings, so storePreferenceBytes and getPreferenceBytes work as a pair.
 * copyFile and copyStreamToFile both end in copyStream, which takes over and closes the streams.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import app.strings.StringLookup;
import app.bootstrap.ActivityLifecycleHooks;
import app.bootstrap.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
  /**
   * Default for getPreferenceBytes, assigned in the static block below. It holds a Base64 string,
   * so decoding it gives back the bytes of the looked-up text.
   */
  private static String APP_SETTINGS_DEFAULT = null;
  private static final String NO_CARRIER =
      StringLookup.getDecodedStringCached("102693");

  static {
    // Encoding the default here lets getPreferenceBytes decode stored and default values along the
    // same path, with no special case for a missing key.
    APP_SETTINGS_DEFAULT = Base64.encodeToString(
        StringLookup.getDecodedStringCached("102694").getBytes(), Base64.DEFAULT);
  }

  /**
   * Weak references to activities that currently show a passphrase dialog. The set is created
   * lazily on the first prompt, and it is only read or changed inside the posted runnable and the
   * dialog callbacks, which all run on the main thread.
   */
  private static Set<WeakReference<Activity>> activitiesWithPromptForPassphrase =
      null;

  /**
   * Returns false for null. Otherwise it returns only the result of deleting the top-level file or
   * directory.
   */
  public static boolean deleteRecursive(File fileOrDirectory) {
    if (fileOrDirectory == null) {
      return false;
    }

    // Children are deleted first because File.delete fails on a non-empty directory. A failed
    // child delete is not reported directly; it just makes the parent delete fail.
    if (fileOrDirectory.isDirectory()) {
      File[] files = fileOrDirectory.listFiles();
      // listFiles can return null, for example on an I/O error, so the loop is skipped in that
      // case.
      if (files != null) {
        for (File child : files) {
          deleteRecursive(child);
        }
      }
    }
    return fileOrDirectory.delete();
  }

  /**
   * Decodes the Base64 string stored under key. When there is no context or the key is absent, it
   * returns the bytes of the default text instead.
   */
  public static byte[] getPreferenceBytes(String key) {
    Context context = ContextHolder.get();
    String encodedValue = context == null
        ? APP_SETTINGS_DEFAULT
        : PreferenceManager.getDefaultSharedPreferences(context)
              .getString(key, APP_SETTINGS_DEFAULT);
    return Base64.decode(encodedValue, Base64.DEFAULT);
  }

  /**
   * Does nothing without a context. apply writes asynchronously, so the value is visible in memory
   * at once but may not be on disk yet.
   */
  public static void storePreferenceBytes(String key, byte[] bytes) {
    Context context = ContextHolder.get();
    if (context == null) {
      return;
    }

    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(key, Base64.encodeToString(bytes, Base64.DEFAULT));
    editor.apply();
  }

  /**
   * Same as the prefixed variant, using a looked-up prefix.
   */
  public static void saveJsonToPreferences(JSONObject json, Context context) {
    saveJsonToPreferencesWithPrefix(json, context,
        StringLookup.getDecodedStringCached("102720"));
  }

  /**
   * Each JSON key is written twice: always under prefix+key, and under the bare key only when the
   * device has no value there yet.
   */
  public static void saveJsonToPreferencesWithPrefix(
      JSONObject json, Context context, String prefix) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = prefs.edit();

    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      try {
        Object value = json.get(key);
        String actualKey = prefix + key;

        // "Not set" is detected through each type's sentinel default. A string counts as unset
        // when it is null. A boolean counts as unset when it is false, so a stored false is
        // overwritten while a stored true is kept. An int counts as unset at -1, and a float at
        // -1.0f.
        if (value instanceof String) {
          editor.putString(actualKey, (String) value);
          String devicePreferenceValue = prefs.getString(key, null);
          if (devicePreferenceValue == null) {
            editor.putString(key, (String) value);
          }
        } else if (value instanceof Boolean) {
          editor.putBoolean(actualKey, (Boolean) value);
          boolean devicePreferenceValue = prefs.getBoolean(key, false);
          if (!devicePreferenceValue) {
            editor.putBoolean(key, (Boolean) value);
          }
        } else if (value instanceof Integer) {
          editor.putInt(actualKey, (Integer) value);
          int devicePreferenceValue = prefs.getInt(key, -1);
          if (devicePreferenceValue == -1) {
            editor.putInt(key, (Integer) value);
          }
        } else if (value instanceof Float) {
          editor.putFloat(actualKey, (Float) value);
          float devicePreferenceValue = prefs.getFloat(key, -1.0f);
          if (devicePreferenceValue == -1.0f) {
            editor.putFloat(key, (Float) value);
          }
        } else {
          editor.putString(actualKey, value.toString());
          String devicePreferenceValue = prefs.getString(key, null);
          if (devicePreferenceValue == null) {
            editor.putString(key, value.toString());
          }
        }
      } catch (JSONException e) {
        // A failing key is reported and skipped; the other keys are still committed by the single
        // apply below.
        ReflectUtil.reportException(e, false);
      }
    }
    editor.apply();
  }

  public static String bundleToJson(Bundle bundle) {
    // JSONObject.wrap exists only from KITKAT on, so older releases get null instead of JSON.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return null;
    }
    JSONObject json = new JSONObject();
    // Keys whose value cannot be put are dropped silently. wrap turns collections, arrays and
    // nested values into JSON-compatible forms.
    for (String key : bundle.keySet()) {
      try {
        json.put(key, JSONObject.wrap(bundle.get(key)));
      } catch (JSONException e) {
      }
    }
    return json.toString();
  }

  public static boolean isAtLeastOreo() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  public static boolean isAtLeastTiramisu() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  public static boolean isAtLeastAndroidQ() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  /**
   * Renders entries as key="value" separated by ", "; for example a map {a=1, b=2} gives a="1",
   * b="2", in the map's iteration order. An empty map gives an empty string.
   */
  public static <T, U> String mapToString(Map<T, U> map) {
    StringBuilder sb = new StringBuilder();
    Iterator<Map.Entry<T, U>> iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<T, U> entry = iterator.next();
      sb.append(entry.getKey());
      sb.append('=').append('"');
      sb.append(entry.getValue());
      sb.append('"');
      if (iterator.hasNext()) {
        sb.append(',').append(' ');
      }
    }
    return sb.toString();
  }

  public static void reportAndroidId() {
    NativeBridge.setAndroidId(getAndroidId());
  }

  /**
   * Returns 0 when the package is not found.
   */
  public static int getAppVersionCode() {
    PackageManager pm = ContextHolder.get().getPackageManager();
    try {
      return pm
          .getPackageInfo(StringLookup.getDecodedStringCached("102698"),
              1073741824)
          .versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /**
   * Builds an intent for the activity class whose name is the current one without the suffix,
   * copying the launch details of the current intent. For example, a class app.MainAlias with
   * suffix Alias targets app.MainAlias minus Alias, that is app.Main. If the name lacks the
   * suffix, the same class is used.
   */
  public static Intent createRelaunchIntent(
      Activity currentActivity, String suffix) {
    Intent intent = currentActivity.getIntent();
    String className = currentActivity.getClass().getName();
    if (className.endsWith(suffix)) {
      className = className.substring(0, className.length() - suffix.length());
    }
    Intent newIntent = null;
    try {
      newIntent = new Intent(currentActivity, Class.forName(className));
      if (intent != null) {
        Uri intentUri = intent.getData();
        // Data and type are copied as alternatives: when there is a URI it is set, and otherwise
        // only the type is set.
        if (intentUri != null) {
          newIntent.setData(intentUri);
        } else {
          newIntent.setType(intent.getType());
        }
        newIntent.putExtras(intent);
        newIntent.setClipData(intent.getClipData());
        newIntent.setAction(intent.getAction());
        newIntent.setSourceBounds(intent.getSourceBounds());
        if (intent.getPackage() != null) {
          newIntent.setPackage(intent.getPackage());
        }
        if (intent.getSelector() != null) {
          newIntent.setSelector(intent.getSelector());
        }

        Set<String> categories = intent.getCategories();
        // Launcher-category intents get a fixed flag value; all others keep the flags of the
        // original intent.
        if (categories != null &&
            categories.contains(Intent.CATEGORY_LAUNCHER)) {
          newIntent.setFlags(android.R.id.background);
        } else {
          newIntent.setFlags(intent.getFlags());
        }
      }
    } catch (ClassNotFoundException e) {
    }

    // Null when the derived class name cannot be loaded.
    return newIntent;
  }

  /**
   * The fallback string is used both when there is no context and when the setting returns null.
   */
  public static String getAndroidId() {
    Context context = ContextHolder.get();
    String fallback = StringLookup.getDecodedStringCached("102699");
    String result = fallback;
    if (context != null) {
      result = Settings.Secure.getString(context.getContentResolver(),
          StringLookup.getDecodedStringCached("102700"));
    }
    return result != null ? result : fallback;
  }

  /**
   * Returns the APK path from ApplicationInfo.sourceDir, or a looked-up fallback string when the
   * package is not installed.
   */
  public static String getApplicationSourcePath(String packageName) {
    PackageManager pm = ContextHolder.get().getPackageManager();
    try {
      ApplicationInfo info =
          pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      return info.sourceDir;
    } catch (PackageManager.NameNotFoundException e) {
      return StringLookup.getDecodedStringCached("102697");
    }
  }

  /**
   * A null name gives false. Otherwise the name counts as installed when getPackageInfo succeeds
   * without NameNotFoundException.
   */
  public static boolean isPackageInstalled(String packageName) {
    PackageManager pm = ContextHolder.get().getPackageManager();
    if (packageName == null) {
      return false;
    }
    try {
      pm.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Copies through a 2048-byte buffer until read returns -1, then flushes. When either stream is
   * null it returns without closing the other one.
   */
  public static void copyStream(
      FileInputStream fromStream, FileOutputStream toStream)
      throws IOException {
    if (fromStream == null || toStream == null) {
      return;
    }
    try {
      int length = -1;
      byte[] buffer = new byte[2048];
      while ((length = fromStream.read(buffer, 0, buffer.length)) != -1) {
        toStream.write(buffer, 0, length);
      }
      toStream.flush();
    } finally {
      try {
        fromStream.close();
      } catch (Exception ex) {
      }
      try {
        toStream.close();
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Sends the carrier code and name to NativeBridge, always calling both setters. Each empty or
   * missing value is replaced on its own by the looked-up fallback, so a known code can go out
   * with a fallback name.
   */
  public static void reportCarrierInfo() {
    Context context = ContextHolder.get();

    TelephonyManager telephonyManager = context == null
        ? null
        : (TelephonyManager) context.getSystemService(
              StringLookup.getDecodedStringCached("102721"));

    String noCarrier = StringLookup.getDecodedStringCached("102722");
    String code = noCarrier;
    String name = noCarrier;

    if (telephonyManager == null) {
      NativeBridge.setCarrierCode(code);
      NativeBridge.setCarrierName(name);
      return;
    }

    code = telephonyManager.getNetworkOperator();
    if (TextUtils.isEmpty(code)) {
      code = noCarrier;
    }
    NativeBridge.setCarrierCode(code);

    name = telephonyManager.getNetworkOperatorName();
    if (TextUtils.isEmpty(name)) {
      name = noCarrier;
    }

    NativeBridge.setCarrierName(name);
  }

  /**
   * Returns the network operator value from TelephonyManager, or the looked-up fallback when the
   * service is unavailable or the value is empty.
   */
  public static String getCarrierName() {
    Context context = ContextHolder.get();

    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(
            StringLookup.getDecodedStringCached("102717"));

    String fallback = StringLookup.getDecodedStringCached("102718");

    if (telephonyManager == null) {
      return fallback;
    }

    String name = telephonyManager.getNetworkOperator();
    if (TextUtils.isEmpty(name)) {
      name = fallback;
    }

    return name;
  }

  /**
   * Before Oreo it reads a settings integer, where 1 means enabled. Devices whose manufacturer
   * matches the looked-up name skip this read and stay false. From Oreo on it calls a looked-up
   * PackageManager method by reflection.
   */
  static public boolean isAdbEnabled() {
    boolean result = false;
    Context context = ContextHolder.get();
    if (!DeviceUtils.isAtLeastOreo()) {
      if (!StringLookup.getDecodedStringCached("102724").equalsIgnoreCase(
          android.os.Build.MANUFACTURER)) {
        final String STR = StringLookup.getDecodedStringCached("102725");
        // Before JELLY_BEAN_MR1 the setting is read from Settings.Secure, and from then on from
        // Settings.Global.
        if (android.os.Build.VERSION.SDK_INT <
            android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
          result = Settings.Secure.getInt(
                       context.getContentResolver(), STR,
                       0) == 1;
        } else {
          result = Settings.Global.getInt(
                       context.getContentResolver(), STR,
                       0) == 1;
        }
      }
    } else {
      PackageManager pm = context.getPackageManager();

      try {
        Method method = PackageManager.class.getMethod(
            StringLookup.getDecodedStringCached("102723"));

        result = (Boolean) method.invoke(pm);
      } catch (Exception e) {
        ReflectUtil.reportException(e, false);
      }
    }
    return result;
  }

  /**
   * Concatenates a fixed sequence of label and value pairs. The labels are looked-up strings and
   * the values come from NativeBridge fields 1 to 14, in that order, so changing the order changes
   * the output format.
   */
  public static String getDeviceInfo() {
    String info =
        StringLookup.getDecodedStringCached(
            "102701") +
        StringLookup.getDecodedStringCached("102702") +
        NativeBridge.getInfoField1();
    info += StringLookup.getDecodedStringCached("102703") +
        NativeBridge.getInfoField2();
    info += StringLookup.getDecodedStringCached("102704") +
        NativeBridge.getInfoField3();
    info += StringLookup.getDecodedStringCached("102705") +
        NativeBridge.getInfoField4();
    info += StringLookup.getDecodedStringCached("102706") +
        NativeBridge.getInfoField5() +
        StringLookup.getDecodedStringCached("102707") +
        NativeBridge.getInfoField6();
    info += StringLookup.getDecodedStringCached("102708") +
        NativeBridge.getInfoField7();
    info += StringLookup.getDecodedStringCached("102709") +
        NativeBridge.getInfoField8();
    info += StringLookup.getDecodedStringCached("102710") +
        NativeBridge.getInfoField9();
    info += StringLookup.getDecodedStringCached("102711") +
        NativeBridge.getInfoField10();
    info += StringLookup.getDecodedStringCached("102712") +
        NativeBridge.getInfoField11();
    info += StringLookup.getDecodedStringCached("102713") +
        NativeBridge.getInfoField12();
    info += StringLookup.getDecodedStringCached("102714") +
        NativeBridge.getInfoField13();
    info += StringLookup.getDecodedStringCached("102715") +
        NativeBridge.getInfoField14() +
        StringLookup.getDecodedStringCached("102716");
    return info;
  }

  /**
   * Loads the class packagePrefix plus a looked-up name and calls its static method that takes
   * (Activity, String[], int). A missing class or method is reported rather than thrown.
   */
  public static void requestPermissions(
      String packagePrefix, Activity currentActivity, String[] permissions) {
    Class<?> compatActivityClazz;
    try {
      compatActivityClazz = Class.forName(
          packagePrefix + StringLookup.getDecodedStringCached("102695"));

      Method method =
          compatActivityClazz.getMethod(
              StringLookup.getDecodedStringCached(
                  "102696"),
              Activity.class, String[].class, int.class);

      // Fixed request code passed to the reflected call.
      method.invoke(
          null, currentActivity, permissions, 0x1993);
    } catch (Exception e) {
      ReflectUtil.reportException(e, false);
    }
  }

  /**
   * Always returns true at once. The real answer arrives later through
   * NativeBridge.reportPassphrase(success, value, userData), which is called once per shown
   * dialog. An empty host is replaced by a looked-up default before it goes into the message.
   */
  public static boolean showPassphrasePrompt(
      final String httpPasswordHost, final long userData) {
    final String host = httpPasswordHost.length() <= 0
        ? StringLookup.getDecodedStringCached("102719")
        : httpPasswordHost;

    // The dialog is shown on the main thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        Activity currentActivity = ActivityLifecycleHooks.getCurrentActivity();
        // With no current activity nothing is shown and nothing is reported.
        if (currentActivity == null) {
          return;
        }

        final WeakReference<Activity> weakUsedActivity =
            new WeakReference<Activity>(currentActivity);

        if (activitiesWithPromptForPassphrase == null) {
          activitiesWithPromptForPassphrase = new HashSet<WeakReference<Activity>>();
        } else {
          // Entries whose activity has been collected are pruned. If this activity already has an
          // open prompt, failure is reported at once and no second dialog is shown.
          Iterator<WeakReference<Activity>> it =
              activitiesWithPromptForPassphrase.iterator();
          while (it.hasNext()) {
            WeakReference<Activity> ref = it.next();
            if (ref.get() == null) {
              it.remove();
            } else if (ref.get() == weakUsedActivity.get()) {
              NativeBridge.reportPassphrase(false,
                  StringLookup.getDecodedStringCached(
                      "102579"),
                  userData);
              return;
            }
          }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);

        builder.setTitle(StringLookup.getDecodedStringCached("102580"));
        String message = host +
            StringLookup.getDecodedStringCached("102581");
        builder.setMessage(message);

        final EditText passphraseEditText = new EditText(currentActivity);
        passphraseEditText.setInputType(InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(passphraseEditText);

        // Each of the four callbacks reports only while this exact reference is still in the set,
        // then removes it. The first of OK, Cancel, cancel or dismiss therefore wins. For example,
        // OK reports the text, and the later dismiss finds the reference gone and stays silent.
        DialogInterface.OnClickListener positiveListener =
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (activitiesWithPromptForPassphrase.contains(
                        weakUsedActivity)) {
                  String passwordValue =
                      passphraseEditText.getText().toString();
                  NativeBridge.reportPassphrase(true, passwordValue, userData);
                  activitiesWithPromptForPassphrase.remove(weakUsedActivity);
                }
              }
            };
        builder.setPositiveButton(StringLookup.getDecodedStringCached("102582"),
            positiveListener);

        // The negative button reports before calling cancel, so the cancel listener it triggers
        // finds nothing left to report.
        DialogInterface.OnClickListener negativeListener =
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (activitiesWithPromptForPassphrase.contains(
                        weakUsedActivity)) {
                  NativeBridge.reportPassphrase(false,
                      StringLookup.getDecodedStringCached(
                          "102289"),
                      userData);
                  activitiesWithPromptForPassphrase.remove(weakUsedActivity);
                }
                dialog.cancel();
              }
            };
        builder.setNegativeButton(StringLookup.getDecodedStringCached("102583"),
            negativeListener);

        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            if (activitiesWithPromptForPassphrase.contains(weakUsedActivity)) {
              NativeBridge.reportPassphrase(false,
                  StringLookup.getDecodedStringCached(
                      "102381"),
                  userData);
              activitiesWithPromptForPassphrase.remove(weakUsedActivity);
            }
          }
        });
        // Dismiss fires after every close. It reports only when no button or cancel has reported
        // first, for example when the activity is torn down.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            if (activitiesWithPromptForPassphrase.contains(weakUsedActivity)) {
              NativeBridge.reportPassphrase(false,
                  StringLookup.getDecodedStringCached(
                      "102494"),
                  userData);
              activitiesWithPromptForPassphrase.remove(weakUsedActivity);
            }
          }
        });

        // The reference is added before show so that every callback can find it. Set lookups match
        // this same WeakReference object by identity.
        activitiesWithPromptForPassphrase.add(weakUsedActivity);
        dialog.show();
      }
    });
    return true;
  }

  /**
   * Deletes any existing destination, creates its parent directories, and then copies. If opening
   * the output fails, the input is closed before the exception is rethrown, because copyStream,
   * which would close it, is never reached.
   */
  public static void copyFile(File source, File destination) throws IOException {
    destination.delete();
    destination.getParentFile().mkdirs();
    FileInputStream fromStream = new FileInputStream(source);
    FileOutputStream toStream;
    try {
      toStream = new FileOutputStream(destination);
    } catch (IOException e) {
      fromStream.close();
      throw e;
    }
    DeviceUtils.copyStream(fromStream, toStream);
  }

  /**
   * Names follow the order returned by getInstalledApplications.
   */
  public static List<String> getInstalledPackageNames() {
    Context context = ContextHolder.get();
    PackageManager pm = context.getPackageManager();
    List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
    int packageCount = packages.size();
    List<String> packageNameList = new ArrayList<String>();
    for (int i = 0; i < packageCount; i++) {
        packageNameList.add(packages.get(i).packageName);
    }
    return packageNameList;
  }

  /**
   * The new output stream is handed to copyStream, which closes it along with the input.
   */
  public static void copyStreamToFile(FileInputStream stream, File destination) throws IOException {
    DeviceUtils.copyStream(stream, new FileOutputStream(destination));
  }

  /**
   * A null bundle is returned unchanged. Each JSON value is stored as a string through getString.
   * Invalid JSON stops the loop silently, and any keys added before the error stay in the bundle.
   */
  public static Bundle putJsonIntoBundle(Bundle emptyBundle, String json) {
    if (emptyBundle == null) {
      return emptyBundle;
    }

    JSONObject originalJson;
    try {
      originalJson = new JSONObject(json);
      Iterator<String> iterator = originalJson.keys();
      while(iterator.hasNext()) {
        String key = iterator.next();
        emptyBundle.putString(key, originalJson.getString(key));
      }
    } catch (JSONException e) {
    }

    return emptyBundle;
  }
}
