/*
 * Component contract that injects members into an ObvoMexFragment instance.
 */
package app.obvomex.ui;

public interface ExpiryFragmentComponent {
  void injectMitalorObvoMexFragment(ObvoMexFragment obvoMexFragment);
}
