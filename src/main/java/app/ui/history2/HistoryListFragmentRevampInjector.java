package app.ui.history2;

/**
 * Component entry point that injects the members of {@link HistoryListFragmentRevamp}.
 */
public interface HistoryListFragmentRevampInjector {

  /**
   * InjectableFragment.inject casts the fragment's component to this type to make this call.
   */
  void injectHistoryListFragmentRevamp(
      HistoryListFragmentRevamp mainactivity);
}
