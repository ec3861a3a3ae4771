/*
 * Declares the one call that injects dependencies into an InsuranceInquiryFragment.
 */
package com.app.feature.biller.ui.inquiry.insurance;

public interface InsuranceInquiryFragmentInjector {
  void injectAstralifeInquiryFragment(InsuranceInquiryFragment fragment);
}
