/*
 * Declares the entry point that fills a HelpCenterFragment's injected fields.
 */
package app.paylater.ui;

public interface PaylaterFaqWebviewInjector {
  void injectPaylaterMaucashFaqWebviewFragment(HelpCenterFragment fragment);
}
