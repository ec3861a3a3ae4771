package ui.telkominquiry;

/**
 * The fragment casts its component to this type in inject(), so the component must implement this
 * interface.
 */
public interface TelkomInquiryComponent {

  void injectTelkomInquiryFragment(TelkomBillerFragment fragment);

}
