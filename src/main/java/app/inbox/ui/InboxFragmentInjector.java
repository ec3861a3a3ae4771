/*
 * Declares the entry point that fills an InboxMainFragment's injected fields.
 */
package app.inbox.ui;

public interface InboxFragmentInjector {
  void injectInboxMainFragment(InboxMainFragment fragment);
}
