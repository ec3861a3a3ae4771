/*
 * Declares the injection call used for BillerInquiryInternetTvCableFragment instances.
 */
package app.navigation.cabletv;

public interface InternetTvCableInquiryFragmentComponent {
	void injectInternetTvCableInquiryFragment(BillerInquiryInternetTvCableFragment billerInternetTvCableInquiryFragment);

}
