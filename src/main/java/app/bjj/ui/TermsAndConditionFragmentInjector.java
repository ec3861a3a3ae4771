package app.bjj.ui;

/**
 * Component method that fills TermsAndConditionFragment's injected fields. Call it before they are
 * used.
 */
public interface TermsAndConditionFragmentInjector {
  abstract void injectTermsAndConditionFragment(
      TermsAndConditionFragment fragment
  );
}
