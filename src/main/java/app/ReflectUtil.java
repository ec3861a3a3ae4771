package app;

import android.util.Log;

/**
 * Reports a failure that a runtime helper caught (a reflective call, a malformed setting): a
 * non-fatal one is logged and the caller carries on; a fatal one is thrown again, unchecked.
 */
public final class ReflectUtil {
  private static final String TAG = "ReflectUtil";

  private ReflectUtil() {}

  public static void reportException(Throwable e, boolean fatal) {
    if (fatal) {
      throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
    Log.w(TAG, e);
  }
}
