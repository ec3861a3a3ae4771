/*
 * The component exposes this method so inject() can fill an FcmService's fields.
 */
package app.notification;

public interface FcmServiceGeneratedInjector {
  void injectJaldeZoMessageService(FcmService service);
}
