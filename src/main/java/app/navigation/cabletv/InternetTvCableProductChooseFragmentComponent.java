/*
 * Declares the call InternetTvCableProductChooseFragmentBase.inject makes on its component to
 * inject.
 */
package app.navigation.cabletv;

public interface InternetTvCableProductChooseFragmentComponent {
	void injectInternetTvCableProductChooseFragment(
					InternetTvCableProductFragment billerInquiryInternetTvCableProductFragment);

}
