/*
 * Declares the call that injects an OnboardingFragment's fields.
 */
package app.ui.onboarding;

public interface BoardingFragmentComponent {
  void injectBoardingFragment(OnboardingFragment onboardingFragment);
}
