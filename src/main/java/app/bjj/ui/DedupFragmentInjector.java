package app.bjj.ui;

/**
 * Component entry point that injects {@link DedupPageFragment}.
 */
public interface DedupFragmentInjector {

    /**
     * The component that implements this interface sets the fragment's injectable fields.
     */
    void injectDedupPageFragment(DedupPageFragment fragment);
}
