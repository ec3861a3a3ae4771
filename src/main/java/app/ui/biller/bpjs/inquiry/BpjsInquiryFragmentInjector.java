/*
 * Declares the one method that injects a BpjsInquiryFragment's fields from a component.
 */
package app.ui.biller.bpjs.inquiry;

public interface BpjsInquiryFragmentInjector {
    void injectBpjsInquiryFragment(BpjsInquiryFragment bpjsInquiryFragment);
}
