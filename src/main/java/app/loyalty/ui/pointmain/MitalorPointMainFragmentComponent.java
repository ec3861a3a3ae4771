package app.loyalty.ui.pointmain;

/**
 * Injects the members of {@link PointMainFragment}.
 */
public interface MitalorPointMainFragmentComponent {
    /**
     * Called from MitalorPointMainFragmentBase.inject on the first attach only.
     */
    void injectMitalorPointMainFragment(
            PointMainFragment injectedInstance
    );
}
