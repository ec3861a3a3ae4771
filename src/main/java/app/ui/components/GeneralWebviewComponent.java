package app.ui.components;

/**
 * ComponentFragment.inject() casts its component to this type to inject itself.
 */
public interface GeneralWebviewComponent {
    // Inject into our Hilt Fragment.
    void injectGeneralWebviewFragment(ProfileWebViewFragment fragment);
}
